/*
 * Holds the LiveData that the outgoing-call screen binds to: the remote SIP string and one
 * CallBtnBean per call button. It also forwards hangup and speaker actions to Midevel. Of the
 * button beans, only the speaker bean changes after construction; holder, keyboard and more keep
 * their disabled beans.
 */
package midevel.sample.ui.call.out

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import midevel.sample.R
import midevel.sample.bean.CallBtnBean
import midevel.sdk.Midevel

class CallOutViewModel : ViewModel() {

    private val _callSip = MutableLiveData<String>().apply {
        value =""
    }
    val callSip: LiveData<String> = _callSip


    //speaker 数据
    private val _callOutSpeaker = MutableLiveData<CallBtnBean>().apply {
        value = CallBtnBean(R.drawable.speaker_close,R.string.speaker_close)
    }
    val callOutSpeaker: LiveData<CallBtnBean> = _callOutSpeaker

    //holder_disable 数据
    private val _callOutHolder = MutableLiveData<CallBtnBean>().apply {
        value = CallBtnBean(R.drawable.holder_disable,R.string.holder_str,R.color.callBtnDisabledColor)
    }
    val callOutHolder: LiveData<CallBtnBean> = _callOutHolder


    //kb 数据
    private val _callOutKeyboard = MutableLiveData<CallBtnBean>().apply {
        value = CallBtnBean(R.drawable.dialer_disabled,R.string.keyboard_str,R.color.callBtnDisabledColor)
    }
    val callOutKeyboard: LiveData<CallBtnBean> = _callOutKeyboard


    //more 数据
    private val _callOutMore = MutableLiveData<CallBtnBean>().apply {
        value = CallBtnBean(R.drawable.more_disable,R.string.more_str,R.color.callBtnDisabledColor)
    }
    val callOutMore: LiveData<CallBtnBean> = _callOutMore


    fun hangup(){
        Midevel.terminateCall()
    }


    fun initViewData(sip:String?){
        // setValue must run on the main thread. A null sip replaces the initial empty string.
        _callSip.value = sip
    }

    fun toggleSpeaker(){
        Midevel.toggleSpeaker()
        // The scope is created fresh and is not viewModelScope, so clearing the view model does
        // not cancel this job. postValue is needed because this code runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // The speaker state is read 500 ms after the toggle request, and the open or closed
            // bean is posted to match it.
            delay(500)
            if(Midevel.enabledSpeaker()){
                //打开扬声器
                _callOutSpeaker.postValue(CallBtnBean(R.drawable.speaker_open,R.string.speaker_open,R.color.callBtnSelectedBg))
            }else{
                //关闭扬声器
                _callOutSpeaker.postValue(CallBtnBean(R.drawable.speaker_close,R.string.speaker_close,R.color.white))
            }
        }
    }








}
