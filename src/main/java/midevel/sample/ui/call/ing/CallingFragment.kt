/*
 * Builds the in-call screen. onCreateView inflates the layout once per view, binds a
 * CallingViewModel, and adds one observer per LiveData, so button beans, duration, dial text, call
 * info and layout visibility follow the view model. Dial-grid taps go to the view model by
 * position, and the view model calls back through TurnToOtherPageCallBack to navigate. Fragment
 * arguments supply the caller, an optional starting duration and whether video surfaces are handed
 * to the SDK according to stored display preferences. onDestroyView clears the cached view and
 * calls destroy on the view model.
 */
package midevel.sample.ui.call.ing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPStaticUtils
import midevel.sample.adapter.DialGvAdapter
import midevel.sample.databinding.FragmentCallingBinding
import midevel.sample.ui.base.BaseFragment
import midevel.sdk.YeVideoShowType
import midevel.sdk.Midevel

class CallingFragment : BaseFragment() {

    private lateinit var callingViewModel: CallingViewModel

    private lateinit var gridAdapter: DialGvAdapter

    private var _binding: FragmentCallingBinding? = null

    private val binding get() = _binding!!

    /**
     * Cached root view; while it is non-null, onCreateView returns it without repeating any setup.
     */
    private var root: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The setup below runs for each new view; onDestroyView drops the root with its observers.
        if (root == null) {
            // The instance is scoped to the fragment, so the same view model comes back after the
            // view is recreated.
            callingViewModel = ViewModelProvider(this).get(CallingViewModel::class.java)

            _binding = FragmentCallingBinding.inflate(inflater, container, false)
            root = binding.root

            binding.viewModel = callingViewModel

            val speaker = binding.callingSpeaker
            callingViewModel.callingSpeaker.observe(
                viewLifecycleOwner
            ) { callSpeaker ->
                speaker.setCallBtnBean(callSpeaker)
            }
            val holder = binding.callingHolder
            callingViewModel.callingHolder.observe(
                viewLifecycleOwner
            ) { callHolder ->
                holder.setCallBtnBean(callHolder)
            }
            val more = binding.callingMore
            callingViewModel.callingMore.observe(
                viewLifecycleOwner
            ) { callMore ->
                more.setCallBtnBean(callMore)
            }
            val mute = binding.callingMute
            callingViewModel.callingMute.observe(
                viewLifecycleOwner
            ) { callMute ->
                mute.setCallBtnBean(callMute)
            }
            val keypad = binding.callingKeyboard
            callingViewModel.callingKeyboard.observe(
                viewLifecycleOwner
            ) { callKeypad ->
                keypad.setCallBtnBean(callKeypad)
            }
            val durationTv = binding.callDuration
            callingViewModel.callDuration.observe(
                viewLifecycleOwner
            ) { callDuration ->
                durationTv.text = callDuration
            }

            val moreBtnLayout = binding.moreBtnLayout
            // showMoreBtn and showDialLayout carry an Int visibility value that is assigned
            // straight to the layout.
            callingViewModel.showMoreBtn.observe(
                viewLifecycleOwner
            ) { showMoreBtn ->
                moreBtnLayout.visibility = showMoreBtn
            }

            val dialLayout = binding.dialLayout
            callingViewModel.showDialLayout.observe(
                viewLifecycleOwner
            ) { showDialLayout ->
                dialLayout.visibility = showDialLayout
            }

            val dialText = binding.dialText
            callingViewModel.dialText.observe(
                viewLifecycleOwner
            ) { v: String? ->
                dialText.text = v
                // Reads back the view's own text instead of v, so a null v counts as empty and
                // hides the view.
                val content: CharSequence = dialText.text
                if (content.isNotEmpty()) {
                    dialText.visibility = View.VISIBLE
                } else {
                    dialText.visibility = View.GONE
                }
            }

            val callInfo = binding.callInfo
            callingViewModel.callInfo.observe(viewLifecycleOwner) { v -> callInfo.text = v }

            gridAdapter = DialGvAdapter(activity)
            val callingDialGv = binding.callingDialGv
            callingDialGv.adapter = gridAdapter
            callingDialGv.onItemClickListener = gridItemClick

            // The view model calls this to navigate, and the source string reaches the target
            // under "transfer_or_add_page".
            callingViewModel.setTurnToOtherPageListener(object : TurnToOtherPageCallBack {
                override fun turnToOtherPage(fragmentId: Int, fragmentSource: String) {
                    val bundle = Bundle()
                    bundle.putString("transfer_or_add_page", fragmentSource)
                    navController.navigate(fragmentId, bundle)
                }
            })

            val callSip = arguments?.getString("call_sip")
            val callType = arguments?.getString("call_type")
            val videoEnabled = arguments?.getBoolean("video_enabled")
            // Only call_type "call_ing" reads a starting duration from the arguments (0 if the key
            // is absent); any other type starts at 0.
            var callDuration = 0
            if ("call_ing" == callType) {
                callDuration = arguments?.getInt("call_duration")!!
            }

            // A null or false flag skips all video window setup.
            if (videoEnabled == true) {
                //显示视频
                val showType: String = SPStaticUtils.getString("video_show", YeVideoShowType.SHOW_ALL.toStr())
                // The "video_show" preference defaults to SHOW_ALL and picks how the remote and
                // local surfaces go to the SDK; a value that matches none of the three sets no
                // window.
                if (showType == YeVideoShowType.SHOW_ALL.toStr()) {
                    Midevel.setVideoWindow(binding.videoSurface.videoRemote, binding.videoSurface.videoLocal)
                } else if (showType == YeVideoShowType.SHOW_REMOTE.toStr()) {
                    Midevel.setVideoWindow(binding.videoSurface.videoRemote, binding.videoSurface.videoLocal, YeVideoShowType.SHOW_REMOTE, binding.videoSurface.videoLocalLayout)
                } else if (showType == YeVideoShowType.SHOW_LOCAL.toStr()) {
                    Midevel.setVideoWindow(binding.videoSurface.videoRemote, binding.videoSurface.videoLocal, YeVideoShowType.SHOW_LOCAL)
                    // For SHOW_LOCAL, the local layout is stretched to fill its parent and the
                    // camera-switch control is hidden.
                    binding.videoSurface.videoLocalLayout.layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                    binding.videoSurface.videoLocalLayout.layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
                    binding.videoSurface.changeCameraLl.visibility = View.GONE
                }
                // When "video_wh" is "1", the remote view is scaled four times vertically.
                if ("1" == SPStaticUtils.getString("video_wh", "0")) {
                    binding.videoSurface.videoRemote.scaleY = 4f
                }
            }
            // Runs after any video windows are set, once per newly created view.
            callingViewModel.initViewData(callSip, callDuration, videoEnabled)

        }
        return root
    }

    /**
     * Passes the tapped grid position to the view model; this property is set at construction,
     * before onCreateView attaches it to the grid.
     */
    private val gridItemClick = AdapterView.OnItemClickListener { _, _, position, _ ->
        callingViewModel.itemClick(position)
    }

    /**
     * Clearing root makes the next onCreateView rebuild the view, its observers and the video
     * windows. The view model's destroy runs on every view teardown, while the ViewModel instance
     * stays with the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        root = null
        callingViewModel.destroy()
    }
}
