/*
 * Loads the codec list from Midevel.getVoiceCodec() once, when the ViewModel is created, and
 * exposes it wrapped in a VoiceCodecAdapter through read-only LiveData.
 */
package midevel.sample.ui.voice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import midevel.sample.adapter.VoiceCodecAdapter
import midevel.sdk.YeCodec
import midevel.sdk.Midevel

class VoiceSettingViewModel : ViewModel() {

    private val _voiceCodec = MutableLiveData<VoiceCodecAdapter>()

    val voiceCodecAdapter : LiveData<VoiceCodecAdapter> = _voiceCodec

    init {
        val voiceCodec = Midevel.getVoiceCodec() as ArrayList<YeCodec>
        _voiceCodec.value = VoiceCodecAdapter(voiceCodec)
    }
}
