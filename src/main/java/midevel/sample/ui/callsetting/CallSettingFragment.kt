/*
 * Shows the call settings, bound to a fragment-scoped CallSettingViewModel, and mirrors its
 * LiveData into the views. The auto-accept switch also shows or hides the delay and type rows, the
 * echo-cancel switch follows its flag, and the type code is mapped to a label. The fragment
 * registers a callback that the view model uses to open a bottom list dialog of answer types. A
 * picked item goes back through autoAcceptCallBack, and then the dialog closes.
 */
package midevel.sample.ui.callsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import midevel.sample.R
import midevel.sample.customview.BottomListDialogFragment
import midevel.sample.databinding.FragmentCallSettingBinding
import midevel.sample.ui.base.BaseFragment

class CallSettingFragment  : BaseFragment(){
    private var _binding:FragmentCallSettingBinding? = null

    private val binding get() = _binding!!
    internal lateinit var callSettingViewModel: CallSettingViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        callSettingViewModel = ViewModelProvider(this)[CallSettingViewModel::class.java]
        _binding = FragmentCallSettingBinding.inflate(inflater,container,false)
        val root: View = binding.root
        binding.setViewModel(callSettingViewModel)

        //自动接听属性
        val autoAcceptCall = binding.autoAcceptCall
        val autoAcceptDelayLayout = binding.autoDelayLayout
        val autoAcceptTypeLayout = binding.autoAcceptTypeLayout
        callSettingViewModel.autoAcceptCall.observe(viewLifecycleOwner){
            // The !! throws if the LiveData ever holds null. True shows both auto-accept detail
            // rows; false sets them to GONE so they take up no space.
            autoAcceptCall.isChecked = it!!
            if(it){
                autoAcceptDelayLayout.visibility = View.VISIBLE;
                autoAcceptTypeLayout.visibility = View.VISIBLE;
            }else{
                autoAcceptDelayLayout.visibility = View.GONE;
                autoAcceptTypeLayout.visibility = View.GONE;
            }
        }

        //回声消除
        val echoCancel = binding.echoCancelSw
        callSettingViewModel.echoCancel.observe(viewLifecycleOwner){
            echoCancel.isChecked =it!!
        }

        val autoAcceptType = binding.autoAcceptType
        callSettingViewModel.autoAcceptType.observe(viewLifecycleOwner){
            // Codes "1" and "2" map to voice and video. "0" and any other value, including null,
            // show the default label. Once the fragment is detached, activity?. yields null text.
            autoAcceptType.text = when(it){
                "0" -> activity?.getString(R.string.auto_accept_type_default)
                "1" -> activity?.getString(R.string.voice_str)
                "2" -> activity?.getString(R.string.video_str)
                else -> activity?.getString(R.string.auto_accept_type_default)
            }
        }
        showBottomNavView(false)

        //自动接听type
       callSettingViewModel.setViewModelCallBackListener(object : ViewModelCallBackFragmentEvent{
           override fun showBottomDialogFragment(selectedValue:String) {
               val bottomListDialogFragment = BottomListDialogFragment("answer_type")
               //设置弹框的选中值
               bottomListDialogFragment.setSelectValue(selectedValue)
               bottomListDialogFragment.setItemOnClick(object :
                   BottomListDialogFragment.BottomListItemOnClick{
                   override fun itemOnClickBack(key: String, value: String, type: String) {

                       //传递到ViewModel层 并关闭弹框
                       callSettingViewModel.autoAcceptCallBack(value, key, type)
                       bottomListDialogFragment.dismiss()
                   }
               })
               // When fragmentManager is null, the dialog is not shown and no error is raised.
               fragmentManager?.let {
                   bottomListDialogFragment.show(it, "")
               }
           }
       })

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
