/*
 * Shows the video settings screen: it binds text views to the view model's labels and, when the
 * view model reports a setting to change, opens a bottom list dialog for that setting type. The
 * listener is handed to the view model in onCreateView, so dialogs can open only once a view
 * exists. A pick in the dialog goes back through chooseResult, which updates the label LiveData
 * that the observers here display.
 */
package midevel.sample.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import midevel.sample.customview.BottomListDialogFragment
import midevel.sample.databinding.FragmentVideoSettingBinding
import midevel.sample.ui.base.BaseFragment

class VideoSettingFragment : BaseFragment() {
    private var _binding: FragmentVideoSettingBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    lateinit var videoSettingViewModel: VideoSettingViewModel
    /**
     * Built once per fragment and registered again on each view creation; dataType is both the
     * dialog's list type and the key that chooseResult switches on.
     */
    private val videoCallBackListener = object :VideoSettingClickListener{
        override fun clickCallback(dataType:String,selectedValue: String) {
            val bottomListDialogFragment = BottomListDialogFragment(dataType)
            bottomListDialogFragment.setSelectValue(selectedValue)
            bottomListDialogFragment.setItemOnClick(object :BottomListDialogFragment.BottomListItemOnClick{
                // Uses the outer dataType, not the dialog's type argument, so the result goes to
                // the setting that opened the dialog.
                override fun itemOnClickBack(key: String, value: String, type: String) {
                    // key is what gets applied and value is the label shown.
                    videoSettingViewModel.chooseResult(dataType, key, value)
                    bottomListDialogFragment.dismiss()
                }

            })
            // With no fragment manager the dialog is not shown and nothing is chosen.
            fragmentManager?.apply{
                bottomListDialogFragment.show(this,"")
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the view model and its labels outlive a view that is rebuilt
        // on a configuration change.
        videoSettingViewModel =
            ViewModelProvider(this).get(VideoSettingViewModel::class.java)

        _binding = FragmentVideoSettingBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.viewModel = videoSettingViewModel
        binding.videoCodecRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.videoCodecRv.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        val selectCameraTv = binding.selectedCameraTv
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // new ones attach on the next onCreateView.
        videoSettingViewModel.selectCameraName.observe(viewLifecycleOwner, Observer {
            selectCameraTv.text = it
        })
        val selectVideoSize = binding.videoSizeTv
        videoSettingViewModel.selectVideoSize.observe(viewLifecycleOwner, Observer {
            selectVideoSize.text = it
        })
        val selectVideoFps = binding.videoFpsTv
        videoSettingViewModel.selectVideoFps.observe(viewLifecycleOwner, Observer {
            selectVideoFps.text = it
        })
        val videoShow = binding.videoShowTv
        videoSettingViewModel.selectVideoShow.observe(viewLifecycleOwner, Observer {
            videoShow.text = it
        })
        val videoWh = binding.videoWhTv
        videoSettingViewModel.selectVideoWh.observe(viewLifecycleOwner, Observer {
            videoWh.text = it
        })
        videoSettingViewModel.setVideoSettingClickListener(videoCallBackListener)
        showBottomNavView(false)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, and binding throws after this point.
        _binding = null
    }
}
