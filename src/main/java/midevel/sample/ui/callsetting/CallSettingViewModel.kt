/*
 * Holds the call-answering settings (auto-answer on/off, delay, answer type and echo cancellation)
 * as LiveData for a settings screen. Each value is read from the Midevel SDK when the view model
 * is built, and each UI change sets the LiveData before pushing the value back to the SDK.
 * Choosing the answer type goes through the fragment: autoAcceptTypeChange asks the registered
 * listener to show a bottom dialog, and the dialog's pick comes back through autoAcceptCallBack.
 * setViewModelCallBackListener must run before autoAcceptTypeChange.
 */
package midevel.sample.ui.callsetting

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.StringUtils
import midevel.sdk.YeAcceptCallType
import midevel.sdk.Midevel

class CallSettingViewModel : ViewModel() {

    private val _autoAcceptDelayTime: MutableLiveData<String?> =
        MutableLiveData<String?>().apply {
            // The delay is kept as text so the input field can show it directly. It is converted
            // back to an Int only when it is saved.
            value = Midevel.getAutoAnswerDelay().toString()
        }
    val autoAcceptDelayTime: LiveData<String?> = _autoAcceptDelayTime

    private val _autoAcceptCall: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>().apply {
        value = Midevel.isAutoAnswer()
    }
    val autoAcceptCall: LiveData<Boolean?> = _autoAcceptCall

    private val _echoCancel: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>().apply {
        value = Midevel.isEchoCancellationEnabled()
    }
    val echoCancel: LiveData<Boolean?> = _echoCancel

    private val _autoAcceptType: MutableLiveData<String?> = MutableLiveData<String?>().apply {
        value = Midevel.getAutoAnswerType().toValue()
    }
    val autoAcceptType: LiveData<String?> = _autoAcceptType


    fun autoAcceptChange(isChecked: Boolean) {
        _autoAcceptCall.value = isChecked
        Midevel.autoAnswer(autoAcceptCall.value!!)
    }

    fun echoCancelChange(isChecked: Boolean) {
        _echoCancel.value = isChecked
        Midevel.setEchoCancellationEnabled(isChecked)
    }


    /**
     * This is lateinit, so reading it before setViewModelCallBackListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModelCallBackFragmentEvent: ViewModelCallBackFragmentEvent
    fun setViewModelCallBackListener(viewModelCallBackFragmentEvent: ViewModelCallBackFragmentEvent) {
        this.mViewModelCallBackFragmentEvent = viewModelCallBackFragmentEvent
    }

    fun autoAcceptTypeChange() {
        // Passes the current type key so the dialog can start with it selected.
        mViewModelCallBackFragmentEvent.showBottomDialogFragment(_autoAcceptType.value!!)
    }

    /**
     * Only key is used, and it must be non-null; label and type are ignored.
     */
    fun autoAcceptCallBack(label: String?, key: String?, type: String?) {
        _autoAcceptType.value = key
        // The key is stored in LiveData as a raw string, but the SDK gets it converted through
        // YeAcceptCallType.getValue.
        Midevel.setAutoAnswerType(YeAcceptCallType.getValue(key!!))
    }


    //accept call delay

    fun delayTextChange(editable: Editable) {
        // Empty text is skipped, so clearing the field leaves the last saved delay in place. For
        // example, typing "15" stores "15" and sets a delay of 15.
        if (!StringUtils.isEmpty(editable.toString())) {
            _autoAcceptDelayTime.value = editable.toString()
            Midevel.setAutoAnswerDelay(editable.toString().toInt())
        }

    }

}
