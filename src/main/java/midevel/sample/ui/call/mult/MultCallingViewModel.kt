/*
 * Backs a screen showing two calls at once. It looks up both calls through the Midevel SDK,
 * exposes their SIP addresses and running durations as LiveData, and passes hangup, speaker, mute
 * and DTMF keypad actions to the SDK. initViewData must run first: it starts a one-second ticker
 * on a background thread that advances each call's duration and posts it formatted. The speaker
 * and mute buttons are refreshed by reading the SDK state half a second after each toggle. destroy
 * stops the ticker, and a later initViewData starts a new one.
 */
package midevel.sample.ui.call.mult

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import midevel.sample.R
import midevel.sample.bean.CallBtnBean
import midevel.sample.utils.Utils
import midevel.sdk.Midevel

class MultCallingViewModel : ViewModel() {

    /**
     * Created lazily by initViewData and cleared by destroy. It has one thread, so ticks never
     * overlap.
     */
    private var callTimeExecutor: ScheduledThreadPoolExecutor? = null
    /**
     * Kept so that a repeated initViewData can cancel the running ticker before scheduling
     * another.
     */
    private var tickTask: ScheduledFuture<*>? = null
    private val _callSip = MutableLiveData<String>().apply {
        value = ""
    }
    private var timeDuration: Int = 0
    private var isShowCallInfo = false

    val callSip: LiveData<String> = _callSip
    private val _callDuration = MutableLiveData<String>().apply {
        value = "00:00"
    }
    val callDuration: LiveData<String> = _callDuration
    private val _secondCallSip = MutableLiveData<String>().apply {
        value = ""
    }
    val secondCallSip: LiveData<String> = _secondCallSip
    private val _secondCallDuration = MutableLiveData<String>().apply {
        value = ""
    }
    val secondCallDuration: LiveData<String> = _secondCallDuration
    private val _callingSpeaker = MutableLiveData<CallBtnBean>().apply {
        value = CallBtnBean(R.drawable.speaker_close, R.string.speaker_close)
    }
    val callingSpeaker: LiveData<CallBtnBean> = _callingSpeaker
    private val _callingKeyboard = MutableLiveData<CallBtnBean>().apply {
        value = CallBtnBean(R.drawable.dialer_hide, R.string.keyboard_str)
    }

    fun hangup() {
        Midevel.terminateCall()
    }

    val callingKeyboard: LiveData<CallBtnBean> = _callingKeyboard
    private val _callingMute = MutableLiveData<CallBtnBean>().apply {
        value = CallBtnBean(R.drawable.mute, R.string.mute_str)
    }
    val callingMute: LiveData<CallBtnBean> = _callingMute

    fun initViewData(callId: String?, secondCallId: String) {

        val call = Midevel.getCallByCallid(callId)
        val secondCall = Midevel.getCallByCallid(secondCallId)
        if (call != null) {
            _callSip.value = call.sip
        }
        if (secondCall != null) {
            _secondCallSip.value = secondCall.sip
        }
        if (callTimeExecutor == null) {
            callTimeExecutor = ScheduledThreadPoolExecutor(1)
        }
        // Every second, show the current duration of each call and advance it by one. A task
        // scheduled by an earlier call is cancelled first, so only one ticks.
        tickTask?.cancel(false)
        // The first tick runs at once and posts the duration before raising it, so a call at 65
        // seconds shows Utils.formatTime(65) and then holds 66. postValue is needed because this
        // runs off the main thread.
        tickTask = callTimeExecutor!!.scheduleAtFixedRate(
            {
                // A call whose lookup returned null is skipped on every tick, so its duration text
                // keeps its initial value.
                if (call != null) {
                    val duration = call.duration
                    call.setDuration(duration + 1)
                    _callDuration.postValue(Utils.formatTime(duration))
                }
                if (secondCall != null) {
                    val duration = secondCall.duration
                    secondCall.setDuration(duration + 1)
                    _secondCallDuration.postValue(Utils.formatTime(duration))
                }

            }, 0, 1, TimeUnit.SECONDS
        )
    }

    fun toggleSpeaker() {
        Midevel.toggleSpeaker()
        val showSpeaker =
            CallBtnBean(R.drawable.speaker_open, R.string.speaker_open, R.color.callBtnSelectedBg)
        val hideSpeaker =
            CallBtnBean(R.drawable.speaker_close, R.string.speaker_close)
        // The SDK state is read 500 ms after toggling, not right away, and the result is posted
        // from the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            delay(500)
            if (Midevel.enabledSpeaker()) {
                _callingSpeaker.postValue(showSpeaker)
            } else {
                _callingSpeaker.postValue(hideSpeaker)
            }
        }
    }

    fun mute() {
        Midevel.toggleMute()
        val showMute = CallBtnBean(R.drawable.mute, R.string.mute_str)
        val hideMute = CallBtnBean(
            R.drawable.mute_cancel,
            R.string.mute_cancel_str,
            R.color.callBtnSelectedBg
        )
        // As in toggleSpeaker, the mute state read from the SDK after 500 ms picks which of the
        // two button looks is posted.
        CoroutineScope(Dispatchers.IO).launch {
            delay(500)
            if (Midevel.enabledMute()) {
                _callingMute.postValue(showMute)
            } else {
                _callingMute.postValue(hideMute)
            }
        }
    }

    /**
     * Maps a keypad grid position to a key: 0 to 8 give digits 1 to 9, 9 gives *, 10 gives 0 and
     * 11 gives #. For example, position 4 appends 5. Any other position appends nothing.
     */
    fun itemClick(position: Int) {
        val num = StringBuilder().apply {
            if (position <= 8) {
                append((position + 1).toString())
            } else if (position == 9) {
                append("*")
            } else if (position == 10) {
                append("0")
            } else if (position == 11) {
                append("#")
            } else {
                append("")
            }
        }.toString()
        _dialText.value += num
        if (_dialText.value != null && _dialText.value!!.length > 0) {
            // Only the last character of the accumulated dial text is sent as DTMF. That is the
            // key just pressed when one was appended.
            Midevel.sendDtmf(_dialText.value!!.last())
        }
    }

    fun toggleShowDial() {
        val showKey =
            CallBtnBean(R.drawable.dialer_show, R.string.keyboard_str, R.color.callBtnSelectedBg)
        val hideKey = CallBtnBean(R.drawable.dialer_hide, R.string.keyboard_str)
        // The layout starts as GONE, so the first call shows the keypad and selects the keyboard
        // button, and the next call hides it again. A null value is treated as visible and gets
        // hidden.
        if (showDialLayout.value == null || showDialLayout.value != View.GONE) {
            _showDialLayout.value = View.GONE
            _callingKeyboard.value = hideKey
            return
        }
        _showDialLayout.value = View.VISIBLE
        _callingKeyboard.value = showKey
    }

    fun destroy() {
        // shutdownNow also stops the scheduled ticker. Clearing the field makes the next
        // initViewData build a fresh executor.
        callTimeExecutor?.shutdownNow()
        callTimeExecutor = null
        isShowCallInfo = false
    }

    private val _showHead = MutableLiveData<Int>().apply {
        value = View.INVISIBLE
    }
    val showHead: LiveData<Int> = _showHead
    private val _showDialLayout = MutableLiveData<Int>().apply {
        value = View.GONE
    }
    val showDialLayout: LiveData<Int> = _showDialLayout
    private val _showDialText = MutableLiveData<Int>().apply {
        value = View.GONE
    }
    private val _dialText = MutableLiveData<String>().apply {
        value = ""
    }
    val dialText: LiveData<String> = _dialText
}
