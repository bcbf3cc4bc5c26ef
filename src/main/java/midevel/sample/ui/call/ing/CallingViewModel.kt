/*
 * Backs the in-call screen: it exposes LiveData for the remote address, the running call duration,
 * each call button's look (icon, label and an optional highlight color) and several visibility
 * flags, and it forwards button actions to the Midevel SDK. The toggle actions call the SDK first,
 * then wait 500 ms on an IO coroutine, read the new state back and post it. initViewData starts a
 * one-second timer on a single-thread executor, and destroy shuts that timer down and removes the
 * call-info listener. The dial keypad and the more-buttons panel close each other, and navigation
 * goes through a callback set by setTurnToOtherPageListener.
 */
package midevel.sample.ui.call.ing

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SPStaticUtils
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

/**
 * <pre>
 *     desc   : 通话页面viewModel
 * </pre>
 */
class CallingViewModel : ViewModel() {

    /**
     * Holds the remote address passed into initViewData.
     */
    private val _callSip = MutableLiveData<String>().apply {
        value = ""
    }

    val callSip: LiveData<String> = _callSip

    /**
     * Shows the value from Utils.formatTime(timeDuration) and reads "00:00" until the timer's
     * first tick.
     */
    private val _callDuration = MutableLiveData<String>().apply {
        value = "00:00"
    }

    val callDuration: LiveData<String> = _callDuration

    /**
     * These defaults stay on screen until initViewData or a toggle posts the state read from the
     * SDK.
     */
    private val _callingSpeaker = MutableLiveData<CallBtnBean>().apply {
        value = CallBtnBean(R.drawable.speaker_close, R.string.speaker_close)
    }

    val callingSpeaker: LiveData<CallBtnBean> = _callingSpeaker

    private val _callingHolder = MutableLiveData<CallBtnBean>().apply {
        value = CallBtnBean(R.drawable.holder, R.string.holder_str)
    }

    val callingHolder: LiveData<CallBtnBean> = _callingHolder

    private val _callingKeyboard = MutableLiveData<CallBtnBean>().apply {
        value = CallBtnBean(R.drawable.dialer_hide, R.string.keyboard_str)
    }

    val callingKeyboard: LiveData<CallBtnBean> = _callingKeyboard

    private val _callingMore = MutableLiveData<CallBtnBean>().apply {
        value = CallBtnBean(R.drawable.more, R.string.more_str)
    }

    val callingMore: LiveData<CallBtnBean> = _callingMore

    private val _callingMute = MutableLiveData<CallBtnBean>().apply {
        value = CallBtnBean(R.drawable.mute, R.string.mute_str)
    }

    val callingMute: LiveData<CallBtnBean> = _callingMute

    private val _callingTransfer = MutableLiveData<CallBtnBean>().apply {
        value = CallBtnBean(R.drawable.transfer_call, R.string.transfer_call_str)
    }

    val callingTransfer: LiveData<CallBtnBean> = _callingTransfer

    private val _callingVoiceTurnVideo = MutableLiveData<CallBtnBean>().apply {
        value = CallBtnBean(R.drawable.video, R.string.video_str)
    }

    val callingVoiceTurnVideo: LiveData<CallBtnBean> = _callingVoiceTurnVideo

    private val _callingAddCall = MutableLiveData<CallBtnBean>().apply {
        value = CallBtnBean(R.drawable.add_call, R.string.add_call_str)
    }

    val callingAddCall: LiveData<CallBtnBean> = _callingAddCall

    /**
     * Visibility fields hold View.GONE, VISIBLE or INVISIBLE constants, so they can bind straight
     * to a view's visibility.
     */
    private val _showMoreBtn = MutableLiveData<Int>().apply {
        value = View.GONE
    }

    val showMoreBtn: LiveData<Int> = _showMoreBtn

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

    val showDialText: LiveData<Int> = _showDialText

    private val _videoEnabled = MutableLiveData<Boolean>().apply {
        value = false
    }

    val videoEnabled: LiveData<Boolean> = _videoEnabled

    private val _dialText = MutableLiveData<String>().apply {
        value = ""
    }

    val dialText: LiveData<String> = _dialText

    private val _callInfo = MutableLiveData<String>().apply {
        value = ""
    }

    val callInfo: LiveData<String> = _callInfo

    private val _showCallInfo = MutableLiveData<Boolean>().apply {
        // The starting value comes from the shared-preferences key "show_call_info", which
        // defaults to false; nothing in this class writes that key.
        value = SPStaticUtils.getBoolean("show_call_info", false)
    }

    val showCallInfo: LiveData<Boolean> = _showCallInfo

    //是否显示通话信息
    private var isShowCallInfo = false

    /**
     * Set through setTurnToOtherPageListener; while it is null, transferCall and addCall do
     * nothing.
     */
    private var mTurnToOtherPage: TurnToOtherPageCallBack? = null

    /**
     * Created lazily in initViewData, then shut down and set to null in destroy, so a later
     * initViewData builds a new one.
     */
    private var callTimeExecutor: ScheduledThreadPoolExecutor? = null
    /**
     * Seconds elapsed; it is incremented on the executor thread on each tick.
     */
    private var timeDuration: Int = 0

    /**
     * 挂断电话
     */
    fun hangup() {
        Midevel.terminateCall()
    }

    /**
     * 初始化页面数据
     */
    fun initViewData(callSip: String?, duration: Int, videoEnabled: Boolean?) {
        _callSip.value = callSip
        // maxOf stops the counter from going backwards: if the timer already reached 42 and
        // duration is 30 it stays 42, but a duration of 60 moves it to 60.
        timeDuration = maxOf(timeDuration, duration)
        if (callTimeExecutor == null) {
            callTimeExecutor = ScheduledThreadPoolExecutor(1)
        }
        // The first tick runs at once, then every second; it posts the formatted value before
        // incrementing, so the first value shown is the starting duration, and postValue is needed
        // because this thread is not the main thread.
        callTimeExecutor?.scheduleAtFixedRate({
            _callDuration.postValue(Utils.formatTime(timeDuration++))
        }, 0, 1, TimeUnit.SECONDS)
        // The speaker state is read from the SDK so the button matches the current audio route.
        if (Midevel.enabledSpeaker()) {
            _callingSpeaker.postValue(
                CallBtnBean(
                    R.drawable.speaker_open,
                    R.string.speaker_open,
                    R.color.callBtnSelectedBg
                )
            )
        } else {
            _callingSpeaker.postValue(CallBtnBean(R.drawable.speaker_close, R.string.speaker_close))
        }
        // In video mode the head view is hidden and the button offers a switch to voice; otherwise
        // the head is shown and the button offers video.
        if (videoEnabled == true) {
            _showHead.value = View.INVISIBLE
            _callingVoiceTurnVideo.value = CallBtnBean(R.drawable.voice, R.string.voice_str)
        } else {
            _showHead.value = View.VISIBLE
            _callingVoiceTurnVideo.value = CallBtnBean(R.drawable.video, R.string.video_str)
        }
        // Callers must pass a non-null videoEnabled, because !! throws a NullPointerException on
        // null.
        _videoEnabled.value = videoEnabled!!
    }

    /**
     * 显示更多按钮与否
     */
    fun toggleShowMoreBtn() {
        // A null value or anything other than GONE counts as shown, so this branch hides the
        // panel; only GONE opens it.
        if (showMoreBtn.value == null || showMoreBtn.value != View.GONE) {
            _showMoreBtn.value = View.GONE
            _callingMore.value = CallBtnBean(R.drawable.more, R.string.more_str)
        } else {
            _showMoreBtn.value = View.VISIBLE
            // The third argument is the highlight color that marks the button as selected.
            _callingMore.value = CallBtnBean(R.drawable.more_selected, R.string.more_str,
                R.color.callBtnSelectedBg
            )
            //将拨号键盘和更多按钮互斥
            _showDialLayout.value = View.GONE
            _callingKeyboard.value = CallBtnBean(R.drawable.dialer_hide, R.string.keyboard_str)
        }
    }

    /**
     * 切换扬声器
     */
    fun toggleSpeaker() {
        // The SDK toggles first, and the button updates only after the state is read back.
        Midevel.toggleSpeaker()
        CoroutineScope(Dispatchers.IO).launch {
            //延迟后再读取扬声器状态
            delay(500)
            // Reads the speaker state after a 500 ms delay; postValue is used because this code
            // runs on the IO dispatcher.
            if (Midevel.enabledSpeaker()) {
                _callingSpeaker.postValue(
                    CallBtnBean(
                        R.drawable.speaker_open,
                        R.string.speaker_open,
                        R.color.callBtnSelectedBg
                    )
                )
            } else {
                _callingSpeaker.postValue(
                    CallBtnBean(
                        R.drawable.speaker_close,
                        R.string.speaker_close
                    )
                )
            }
        }
    }

    /**
     * 保持；结束保持
     */
    fun holder() {
        // Follows the same toggle, wait and read-back pattern as toggleSpeaker, using the pause
        // state.
        Midevel.togglePause()
        CoroutineScope(Dispatchers.IO).launch {
            //延迟后再读取保持状态
            delay(500)
            if (Midevel.enabledPause()) {
                _callingHolder.postValue(
                    CallBtnBean(
                        R.drawable.holder_cancel,
                        R.string.holder_cancel_str,
                        R.color.callBtnSelectedBg
                    )
                )
            } else {
                _callingHolder.postValue(CallBtnBean(R.drawable.holder, R.string.holder_str))
            }
        }
    }

    /**
     * 开启取消静音
     */
    fun mute() {
        // Follows the same pattern; the icon and label are picked from the enabledMute result read
        // after 500 ms.
        Midevel.toggleMute()
        CoroutineScope(Dispatchers.IO).launch {
            //延迟后再读取静音状态
            delay(500)
            if (Midevel.enabledMute()) {
                _callingMute.postValue(CallBtnBean(R.drawable.mute, R.string.mute_str))
            } else {
                _callingMute.postValue(
                    CallBtnBean(
                        R.drawable.mute_cancel,
                        R.string.mute_cancel_str,
                        R.color.callBtnSelectedBg
                    )
                )
            }
        }
    }

    /**
     * 转移呼叫
     */
    fun transferCall() {
        // Goes to the shared destination nav_call_other; the tag "transfer_call" tells it the
        // purpose, while addCall passes "add_call".
        mTurnToOtherPage?.turnToOtherPage(R.id.nav_call_other, "transfer_call")
    }

    /**
     * 开启取消视频
     */
    fun turnVideo() {
        // Only toggles video in the SDK; callingVoiceTurnVideo and videoEnabled change only on the
        // next initViewData.
        Midevel.toggleVideo()
    }

    /**
     * 添加呼叫
     */
    fun addCall() {
        mTurnToOtherPage?.turnToOtherPage(R.id.nav_call_other, "add_call")
    }

    /**
     * 切换摄像头
     */
    fun switchCamera() {
        Midevel.switchCamera()
    }

    /**
     * 拨号键盘按键点击，追加号码并发送DTMF
     */
    fun itemClick(position: Int) {
        // Maps the keypad position to a key: 0 to 8 give "1" to "9", 9 gives "*", 10 gives "0" and
        // 11 gives "#". For example, position 4 becomes "5".
        val num = StringBuilder().run {
            when {
                position <= 8 -> append((position + 1).toString())
                position == 9 -> append("*")
                position == 10 -> append("0")
                position == 11 -> append("#")
                else -> append("")
            }
        }.toString()
        // Appends to the accumulated text so the whole dialled string is shown.
        _dialText.value += num
        // Only the newest character is sent as DTMF, so each press sends a single tone.
        if (!_dialText.value.isNullOrEmpty()) {
            Midevel.sendDtmf(_dialText.value!!.last())
        }
    }

    /**
     * 显示拨号键盘或者使其消失
     */
    fun toggleShowDial() {
        // Mirrors toggleShowMoreBtn: null or any non-GONE value hides the keypad.
        if (showDialLayout.value == null || showDialLayout.value != View.GONE) {
            _showDialLayout.value = View.GONE
            _callingKeyboard.value = CallBtnBean(R.drawable.dialer_hide, R.string.keyboard_str)
        } else {
            _showDialLayout.value = View.VISIBLE
            _callingKeyboard.value = CallBtnBean(
                R.drawable.dialer_show,
                R.string.keyboard_str,
                R.color.callBtnSelectedBg
            )
            // Opening the keypad closes the more panel and resets its button, keeping the two
            // panels exclusive.
            _showMoreBtn.value = View.GONE
            _callingMore.value = CallBtnBean(R.drawable.more, R.string.more_str)
        }
    }

    /**
     * Call this when the screen is finished: shutdownNow stops the timer thread, clearing the
     * listener stops stats delivery, and resetting the flag lets the next showCallInfo register
     * again.
     */
    fun destroy() {
        callTimeExecutor?.shutdownNow()
        callTimeExecutor = null
        isShowCallInfo = false
        Midevel.setOnCallInfoListener(null)
    }

    fun setTurnToOtherPageListener(turnToOtherPage: TurnToOtherPageCallBack) {
        mTurnToOtherPage = turnToOtherPage
    }

    /**
     * 是否显示通话信息
     */
    fun showCallInfo() {
        // Flips a local flag, so odd-numbered calls register the listener and even-numbered calls
        // remove it.
        isShowCallInfo = !isShowCallInfo
        if (isShowCallInfo) {
            // The SDK passes nine statistics, which are joined into one labelled multi-line
            // string; postValue lets this work from whatever thread the SDK calls on.
            Midevel.setOnCallInfoListener() { decoder, uploadBandWidth, downloadBandWidth, sentLostRate, receivedLostRate, sentResolution, receivedResolution, sentFps, receivedFps ->
                _callInfo.postValue(
                    "解码器:" + decoder + "\n" +
                            "上传带宽:" + uploadBandWidth + "\n" +
                            "下载带宽:" + downloadBandWidth + "\n" +
                            "发送丢失率:" + sentLostRate + "\n" +
                            "接收丢失率:" + receivedLostRate + "\n" +
                            "发送分辨率:" + sentResolution + "\n" +
                            "接收分辨率:" + receivedResolution + "\n" +
                            "发送帧率:" + sentFps + "\n" +
                            "接收帧率:" + receivedFps
                )
            }
        } else {
            // Unregisters the listener and posts an empty string so the info overlay clears.
            Midevel.setOnCallInfoListener(null)
            _callInfo.postValue("")
        }
    }
}
