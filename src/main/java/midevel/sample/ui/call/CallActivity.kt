/*
 * Hosts one or more calls' screens in a navigation graph and builds a call record per remote SIP
 * address, saving each to a local database when its call ends. callLogic reads the launching
 * intent, opens the answer or outgoing screen and registers the SDK listener. The listener moves
 * to the single- or multi-call screen when a call runs, saves and drops a record when a call ends
 * and returns to any remaining call. On the last call's end it leaves the activity. recordMap,
 * keyed by SIP address, is shared by callLogic and every callback.
 */
package midevel.sample.ui.call

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.blankj.utilcode.util.TimeUtils
import midevel.sample.Application
import midevel.sample.MainActivity
import midevel.sample.R
import midevel.sample.bean.CallRecord
import midevel.sample.databinding.ActivityCallBinding
import midevel.sample.utils.BaseDatabaseHelper
import midevel.sdk.YeCallLog
import midevel.sdk.Midevel
import midevel.sdk.MidevelCoreListenerStub

// 通话Main Activity
class CallActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCallBinding

    private lateinit var navController: NavController
    /**
     * Created on the first ended call, opening "Control.db" at version 1.
     */
    private var helper: BaseDatabaseHelper? = null

    // 保存通话记录
    private var recordMap = HashMap<String,CallRecord>()

    /**
     * Each callback looks up or creates the record for the event's address, so events for an
     * address not seen in the intent still get one.
     */
    private val listener: MidevelCoreListenerStub.CallListener =
        object : MidevelCoreListenerStub.CallListener() {
            override fun onOutgoingStarted(yeCallLog: YeCallLog) {
                var callRecord = recordMap[yeCallLog.sip]
                if(callRecord == null){
                    callRecord = CallRecord()
                    recordMap[yeCallLog.sip] = callRecord
                }
                callRecord.name = yeCallLog.sip
                callRecord.number = yeCallLog.sip
                callRecord.type = if(yeCallLog.isVideoEnabled) "video_out_call" else "voice_out_call"
                // Start time stored as epoch milliseconds in text.
                callRecord.time = "${TimeUtils.getNowMills()}"
                return
            }

            override fun onCallRunning(yeCallLog: YeCallLog) {
                // Arguments for the in-call screen: address, duration, a "call_ing" state and
                // whether video is on.
                val bundle = Bundle()
                bundle.putString("call_sip", yeCallLog.sip)
                bundle.putInt("call_duration", yeCallLog.duration)
                bundle.putString("call_type", "call_ing")
                bundle.putBoolean("video_enabled", yeCallLog.isVideoEnabled)
                var callRecord = recordMap[yeCallLog.sip]
                if(callRecord == null){
                    callRecord = CallRecord()
                    recordMap[yeCallLog.sip] = callRecord
                }
                callRecord.name = yeCallLog.sip
                callRecord.number = yeCallLog.sip
                callRecord.callId = yeCallLog.callId
                // An incoming call still marked unanswered becomes an incoming call once it runs,
                // video or voice by its current state.
                if("voice_un_call".equals(callRecord.type) || "video_un_call".equals(callRecord.type)){
                    callRecord.type = if(yeCallLog.isVideoEnabled) "video_incoming_call" else "voice_incoming_call"
                }
                // Video calls turn the speaker on if it is off; voice calls leave it as it is.
                if (yeCallLog.isVideoEnabled && !Midevel.enabledSpeaker()) {
                    Midevel.toggleSpeaker()
                }
                // With more than one call, the other record's id goes in firstCallid and this
                // call's in secondCallid; e.g. A running and B starting gives firstCallid=A,
                // secondCallid=B. With more than two, the other key iterated last wins.
                val nb = Midevel.getCallNb()
                if(nb > 1){
                    for(key in recordMap.keys){
                        callRecord = recordMap[key]
                        if(key != yeCallLog.sip) bundle.putString("firstCallid",callRecord!!.callId)
                        else bundle.putString("secondCallid",callRecord!!.callId)
                    }
                    navController.navigate(R.id.nav_calling_mult, bundle)
                }else navController.navigate(R.id.nav_calling, bundle)
            }

            override fun onCallEnded(yeCallLog: YeCallLog) {
                var callRecord = recordMap[yeCallLog.sip]
                if(callRecord == null){
                    callRecord = CallRecord()
                    recordMap[yeCallLog.sip] = callRecord
                }
                // The SDK's integer duration is stored as text.
                callRecord.duration = yeCallLog.duration.toString()
                if (null == helper) {
                    helper = BaseDatabaseHelper(this@CallActivity,"Control.db",null,1)
                }
                // If convertCV returns null nothing is saved, yet the record is still removed
                // below.
                val values = callRecord.convertCV(callRecord)
                if (values != null) {
                    helper!!.insert(values,"call_record")
                }
                // The ended call's record is saved, so it leaves the map.
                recordMap.remove(yeCallLog.sip)
                // The ended address is already gone from the map, so the first key iterated is
                // taken. If the map is empty, callRecord stays null, the !! throws and the catch
                // prints it without navigating.
                val nb = Midevel.getCallNb()
                if(nb > 0){
                    callRecord = null
                    for(key in recordMap.keys){
                        if(key != yeCallLog.sip){
                            callRecord = recordMap[key]
                            break
                        }
                    }
                    try {
                        val callByCallid = Midevel.getCallByCallid(callRecord!!.callId)
                        if(callByCallid != null){
                            val bundle = Bundle()
                            bundle.putString("call_sip", callByCallid.sip)
                            bundle.putInt("call_duration", callByCallid.duration)
                            bundle.putString("call_type", "call_ing")
                            bundle.putBoolean("video_enabled", callByCallid.isVideoEnabled)
                            navController.navigate(R.id.nav_calling, bundle)
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                    return
                }
            }

            override fun onLastCallEnded(yeCallLog: YeCallLog) {
                // MainActivity is started only when this activity is on top; the activity finishes
                // either way.
                val topActivityName = Application.getTopActivityName(this@CallActivity)
                if (topActivityName.contains("CallActivity")) {
                    val intent = Intent(this@CallActivity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navController = Navigation.findNavController(this, R.id.nav_fragment_call)
        window.statusBarColor = getColor(R.color.colorPrimary)
        // The call setup uses only the launching intent.
        callLogic(intent)
    }

    /**
     * Back is consumed and does nothing; other keys keep their default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {}
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    private fun callLogic(intent: Intent) {
        // Expected "call_in" or "call_out"; any other value only creates the record and registers
        // the listener.
        val callType = intent.getStringExtra("call_type")
        val callSip = intent.getStringExtra("call_sip")
        // callSip must be in the intent when no record exists yet, or the !! below throws.
        var callRecord = recordMap[callSip]
        if(callRecord == null){
            callRecord = CallRecord()
            recordMap[callSip!!] = callRecord
        }
        val videoEnabled = intent.getBooleanExtra("video_enabled", false)
        // Registered after the record exists, so the first callback finds it.
        Midevel.addListener(listener)
        if ("call_in" == callType) {
            callRecord.name = callSip
            callRecord.number = callSip
            // Marked unanswered until onCallRunning sees it run.
            callRecord.type = if(videoEnabled) "video_un_call" else "voice_un_call"
            val bundle = Bundle()
            bundle.putString("call_sip", callSip)
            bundle.putBoolean("video_enabled", videoEnabled)
            navController.navigate(R.id.nav_call_answer, bundle)
            callRecord.time = "${TimeUtils.getNowMills()}"
        } else if ("call_out" == callType) {
            val bundle = Bundle()
            bundle.putString("call_sip", callSip)
            // Missing duration defaults to 0.
            bundle.putInt("call_duration", intent.getIntExtra("call_duration", 0))
            bundle.putString("call_type", callType)
            callRecord.name = callSip
            callRecord.number = callSip
            callRecord.type = if(videoEnabled) "video_out_call" else "voice_out_call"
            navController.navigate(R.id.nav_call_out, bundle)
            callRecord.time = "${TimeUtils.getNowMills()}"
        }
    }
}
