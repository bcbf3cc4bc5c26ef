/*
 * Holds the incoming caller SIP string and video flag as LiveData for data binding, and passes
 * answer and hang-up actions to the Midevel SDK.
 */
package midevel.sample.ui.call.`in`

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import midevel.sdk.Midevel

class CallInViewModel : ViewModel() {

    private val _incomingSip = MutableLiveData<String?>().apply {
        value = ""
    }
    val incomingSip: LiveData<String?> = _incomingSip

    private val _videoEnabled = MutableLiveData<Boolean?>().apply {
        value = false
    }
    val videoEnabled: LiveData<Boolean?> = _videoEnabled

    fun hangup() {
        Midevel.terminateCall()
    }

    fun acceptCall(enableVideo: Boolean) {
        Midevel.acceptCall(enableVideo)
    }

    /**
     * Null values are stored as given.
     */
    fun initViewData(callSip: String?, videoEnabled: Boolean?) {
        _incomingSip.value = callSip
        _videoEnabled.value = videoEnabled
    }

}
