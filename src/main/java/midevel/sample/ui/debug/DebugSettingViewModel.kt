/*
 * Holds two debug toggles. The call-info flag is stored in shared preferences under
 * "show_call_info" and defaults to false. The log flag is read from and written to the Midevel
 * SDK. Each change updates the LiveData first, so observing switches follow it, and then saves the
 * value.
 */
package midevel.sample.ui.debug

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SPStaticUtils
import midevel.sdk.Midevel

class DebugSettingViewModel : ViewModel() {

    private val _showCallInfo: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = SPStaticUtils.getBoolean("show_call_info", false)
    }
    val showCallInfo: LiveData<Boolean> = _showCallInfo


    private val _writeLog: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value =Midevel.isLogEnabled()
    }
    val writeLog: LiveData<Boolean> = _writeLog


    fun callInfoChange(isChecked: Boolean) {
        _showCallInfo.value = isChecked
        // This key must match the one read at construction, or the setting will not survive a
        // restart.
        SPStaticUtils.put("show_call_info", isChecked);

    }

    fun logChange(isChecked: Boolean) {
        _writeLog.value = isChecked
        Midevel.setLogEnabled(isChecked)
    }

}
