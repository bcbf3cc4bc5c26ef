/*
 * Shows the incoming-call screen. onCreateView gets a fragment-scoped CallInViewModel, inflates
 * the layout and binds the view model to it. onResume copies the caller SIP string and video flag
 * from the arguments into that view model.
 */
package midevel.sample.ui.call.`in`

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import midevel.sample.databinding.FragmentCallInBinding
import midevel.sample.ui.base.BaseFragment

class CallInFragment : BaseFragment() {

    private lateinit var callInViewModel: CallInViewModel

    private var _binding: FragmentCallInBinding? = null

    /**
     * Throws when read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        callInViewModel = ViewModelProvider(this).get(CallInViewModel::class.java)

        _binding = FragmentCallInBinding.inflate(inflater, container, false)
        val root: View = binding.getRoot()

        binding.setViewModel(callInViewModel)
        return root
    }

    override fun onResume() {
        super.onResume()
        val callSip = arguments?.getString("call_sip")
        // A missing key gives false, and missing arguments give null.
        val videoEnabled = arguments?.getBoolean("video_enabled")
        // Runs on every resume, so the view model is refilled each time the fragment returns to
        // the foreground.
        callInViewModel.initViewData(callSip, videoEnabled)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
