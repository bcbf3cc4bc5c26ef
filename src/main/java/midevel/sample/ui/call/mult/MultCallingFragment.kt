/*
 * Shows a screen for two calls at once. It gets MultCallingViewModel and inflates the layout
 * binding, then ties each LiveData from the view model to a view: button beans, both call
 * durations, keypad visibility and typed digits. Keypad grid taps pass the tapped position to the
 * view model. On every resume it passes the two call ids from the arguments to initViewData. When
 * the view is destroyed it drops the binding and calls destroy.
 */
package midevel.sample.ui.call.mult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import midevel.sample.adapter.DialGvAdapter
import midevel.sample.databinding.FragmentMultCallingBinding
import midevel.sample.ui.base.BaseFragment

/**
 * Describe: 两路通话界面
 */
class MultCallingFragment: BaseFragment() {
    private var _binding: FragmentMultCallingBinding? = null
    private lateinit var multCallingViewModel: MultCallingViewModel
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private lateinit var gridAdapter:DialGvAdapter
    /**
     * The view model is read only when a click happens, so building this listener before
     * onCreateView assigns the view model is fine.
     */
    private val gridItemClick =
        AdapterView.OnItemClickListener { _, _, position, _ ->
            multCallingViewModel.itemClick(position)
        }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        multCallingViewModel = ViewModelProvider(this)[MultCallingViewModel::class.java]
        _binding = FragmentMultCallingBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.viewModel = multCallingViewModel
        val  mcSpeakerBinding = binding.callingSpeaker
        // Observers use viewLifecycleOwner, so updates stop once the view is destroyed.
        multCallingViewModel.callingSpeaker.observe(viewLifecycleOwner){
            mcSpeakerBinding.callBtnBean = it
        }
        val  mcMuteBinding = binding.callingMute
        multCallingViewModel.callingMute.observe(viewLifecycleOwner){
            mcMuteBinding.callBtnBean = it
        }
        val callDurationTv = binding.callDuration
        multCallingViewModel.callDuration.observe(viewLifecycleOwner){
            callDurationTv.text = it
        }
        val secondCallDurationTv = binding.secondCallDuration
        multCallingViewModel.secondCallDuration.observe(viewLifecycleOwner){
            secondCallDurationTv.text = it
        }

        val  mcKeyboardBinding = binding.callingKeyboard
        multCallingViewModel.callingKeyboard.observe(viewLifecycleOwner){
            mcKeyboardBinding.callBtnBean = it
        }
        val dialLayout = binding.dialLayout
        multCallingViewModel.showDialLayout.observe(viewLifecycleOwner){
            // The emitted Int is used directly as a View visibility constant.
            dialLayout.visibility = it
        }
        val dialText = binding.dialText
        multCallingViewModel.dialText.observe(viewLifecycleOwner){
            dialText.text = it
            // Hide the digits row when empty: "" gives GONE, "12" gives VISIBLE.
            if(dialText.text.isNotEmpty()){
                dialText.visibility = View.VISIBLE
            } else{
                dialText.visibility = View.GONE
            }
        }
        // 初始化键盘
        gridAdapter = DialGvAdapter(activity)
        binding.callingDialGv.adapter = gridAdapter
        binding.callingDialGv.onItemClickListener = gridItemClick
        return root
    }

    override fun onResume() {
        super.onResume()
        val firstCallid = arguments?.getString("firstCallid")
        val secondCallid = arguments?.getString("secondCallid")
        // secondCallid must be in the arguments or this throws; firstCallid may be null. This runs
        // on every resume, not only the first.
        multCallingViewModel.initViewData(firstCallid, secondCallid!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        multCallingViewModel.destroy()
    }
}
