/*
 * Shows the outgoing-call screen, bound to a CallOutViewModel that ViewModelProvider scopes to
 * this fragment. While the view exists, the speaker button is redrawn from the view model's
 * speaker LiveData. On every resume, the "call_sip" argument (or null) is handed to the view model
 * again.
 */
package midevel.sample.ui.call.out

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import midevel.sample.databinding.FragmentCallOutBinding
import midevel.sample.ui.base.BaseFragment

class CallOutFragment : BaseFragment() {
    private var _binding: FragmentCallOutBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView, because _binding is
     * null at those times.
     */
    private val binding get() = _binding!!
    private lateinit var  callOutViewModel: CallOutViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        callOutViewModel =
        ViewModelProvider(this)[CallOutViewModel::class.java]

        _binding = FragmentCallOutBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.setViewModel(callOutViewModel)

        //speaker
        val speaker = binding.callOutSpeaker
        callOutViewModel.callOutSpeaker.observe(viewLifecycleOwner) {
            speaker.setCallBtnBean(it)
        }

        return root
    }


    override fun onResume() {
        super.onResume()
        //获取通话对方账号
        val sip = arguments?.getString("call_sip")
        callOutViewModel.initViewData(sip)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment itself
        // outlives its view.
        _binding = null
    }
}
