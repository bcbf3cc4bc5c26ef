/*
 * Shows the voice settings screen: a fragment-scoped VoiceSettingViewModel is passed to the
 * data-bound layout, and the codec RecyclerView is laid out as a vertical list with dividers while
 * the bottom navigation is hidden.
 */
package midevel.sample.ui.voice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import midevel.sample.databinding.FragmentVoiceSettingBinding
import midevel.sample.ui.base.BaseFragment

class VoiceSettingFragment : BaseFragment() {

    private var _binding: FragmentVoiceSettingBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window, when _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var voiceSettingViewModel: VoiceSettingViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the ViewModel and its codec list survive configuration
        // changes.
        voiceSettingViewModel =
            ViewModelProvider(this)[VoiceSettingViewModel::class.java]

        _binding = FragmentVoiceSettingBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.viewModel = voiceSettingViewModel

        binding.voiceCodecRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.voiceCodecRv.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        showBottomNavView(false)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old view tree, which the fragment may outlive.
        _binding = null
    }
}
