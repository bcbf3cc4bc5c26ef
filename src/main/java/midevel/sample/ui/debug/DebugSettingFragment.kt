/*
 * Builds the debug settings screen from a data-bound layout and gives the layout the
 * DebugSettingViewModel. It copies the view model's two flags into the call-info and log switches,
 * so the switches show the current state. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package midevel.sample.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import midevel.sample.databinding.FragmentDebugSettingBinding
import midevel.sample.ui.base.BaseFragment

class DebugSettingFragment : BaseFragment() {

    private var _binding: FragmentDebugSettingBinding? = null

    /**
     * Throws if it is read outside the view's lifetime, because _binding is null then.
     */
    private val binding get() = _binding!!
    private lateinit var debugSettingViewModel: DebugSettingViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        debugSettingViewModel =
            ViewModelProvider(this).get(DebugSettingViewModel::class.java)

        _binding = FragmentDebugSettingBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.viewModel = debugSettingViewModel
        //show call info switch
        binding.callInfoSw.apply {
            // Observing with viewLifecycleOwner stops the updates once the view is destroyed. This
            // keeps the callback from touching a switch that is gone.
            debugSettingViewModel.showCallInfo.observe(viewLifecycleOwner) { showCallInfo: Boolean ->
                isChecked = showCallInfo
            }
        }

        //write log switch
        binding.logSw.apply {
            debugSettingViewModel.writeLog.observe(viewLifecycleOwner) { writeLog: Boolean ->
                isChecked = writeLog
            }
        }

        showBottomNavView(false)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, so the destroyed layout is not held while the fragment lives
        // on.
        _binding = null
    }
}
