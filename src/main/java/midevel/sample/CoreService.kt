/*
 * Runs as a started service that initialises the calling SDK once. When the SDK reports that
 * initialisation is complete, the service registers the saved SIP account, applies the codec lists
 * and subscribes to registration and incoming-call events. Each registration result is stored
 * under REG_STATUS and shown in a single notification with id 110. An incoming call wakes and
 * unlocks the screen, then opens CallActivity with the caller's SIP, the call type and the video
 * flag. A static instance, set in onStartCommand and cleared in onDestroy, is what isReady reports
 * on.
 */
package midevel.sample

import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.PowerManager

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.SPStaticUtils

import midevel.sample.ui.call.CallActivity
import midevel.sdk.YeCallLog
import midevel.sdk.YeRegistrationState
import midevel.sdk.YeTransportType
import midevel.sdk.Midevel
import midevel.sdk.MidevelCoreListenerStub

class CoreService : Service() {

    /**
     * 註冊結果通知
     */
    private val registrationListener: MidevelCoreListenerStub.RegistrationListener =
        object : MidevelCoreListenerStub.RegistrationListener() {
            // The three callbacks each store their YeRegistrationState as an int, so other code
            // can read the status without a listener. They all reuse notification 110, so only the
            // latest state is shown.
            override fun RegistrationSuccess(username: String) {
                // 將註冊狀態持久化保存到 SP 中
                SPStaticUtils.put(
                    Constant.REG_STATUS,
                    YeRegistrationState.Ok.toInt()
                )
                updateNotification("註冊成功:$username", "若要在後台可接聽電話這是必要的")
            }

            override fun RegistrationFailed(username: String, message: String) {

                // 將註冊狀態持久化保存到 SP 中
                SPStaticUtils.put(
                    Constant.REG_STATUS,
                    YeRegistrationState.Failed.toInt()
                )
                updateNotification("註冊失敗:$username", "若要在後台可接聽電話這是必要的")
            }

            override fun RegistrationCleared(username: String) {

                // 將註冊狀態持久化保存到 SP 中
                SPStaticUtils.put(
                    Constant.REG_STATUS,
                    YeRegistrationState.None.toInt()
                )
                updateNotification("未註冊:$username", "若要在後台可接聽電話這是必要的")
            }
        }
    private val incomingListener: MidevelCoreListenerStub.IncomingListener =
        object : MidevelCoreListenerStub.IncomingListener() {
            // The screen is woken before CallActivity starts, so the call page can be seen on a
            // locked or dark device.
            override fun onIncomingReceived(yeCallLog: YeCallLog) {
                // 喚醒手機螢幕並解鎖
                wakeUpAndUnlock()

                // 進入通話頁面
                val callStartIntent = Intent(baseContext, CallActivity::class.java);
                // 帶入對方SIP
                callStartIntent.putExtra(Constant.CALL_SIP, yeCallLog.sip)
                // 從 Service 啟動頁面需要加入 NEW_TASK flag
                callStartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // 撥打類型：來電
                callStartIntent.putExtra(Constant.CALL_TYPE, Constant.CALL_IN)
                // 來電帶入影片開啟狀態
                callStartIntent.putExtra(Constant.VIDEO_ENABLED, yeCallLog.isVideoEnabled)
                // The application context is used to start the activity, which works together with
                // the NEW_TASK flag set above.
                application.startActivity(callStartIntent)
            }
        }
    private val sdkListener: MidevelCoreListenerStub.SDKInitCompleteListener =
        object : MidevelCoreListenerStub.SDKInitCompleteListener() {
            override fun initSdkCompleteCallBack() {
                // The stored port is appended to the domain. For example, domain "host" and port
                // "5060" become "host:5060", and an empty port gives "host:".
                val regId = SPStaticUtils.getString(Constant.REG_PORT)
                var regDomain = SPStaticUtils.getString(Constant.REG_DOMAIN)
                val regUser = SPStaticUtils.getString(Constant.REG_USER)
                val regPwd = SPStaticUtils.getString(Constant.REG_PWD)
                // If no transport was saved, the stored int defaults to Udp.
                val regType = SPStaticUtils.getInt(
                    Constant.REG_TYPE,
                    YeTransportType.Udp.toInt()
                )
                // 註冊
                if (regDomain.isNotEmpty() && regUser.isNotEmpty() && regPwd.isNotEmpty()) {
                    regDomain = "${regDomain}:$regId"

                    // 將保存的數值轉換為傳輸協定
                    val transType = if (regType == YeTransportType.Tcp.toInt()) {
                        // Only the Tcp and Tls ints map to those transports. Any other stored
                        // value falls back to Udp.
                        YeTransportType.Tcp
                    } else if (regType == YeTransportType.Tls.toInt()) {
                        YeTransportType.Tls
                    } else {
                        YeTransportType.Udp
                    }
                    // 檢查是否需要註冊
                    val regEnable = SPStaticUtils.getBoolean(Constant.REG_ENABLE)
                    // 需要註冊
                    if (regEnable) {
                        // Registration happens only when domain, user and password are all
                        // non-empty and REG_ENABLE is true. Otherwise the SDK is started without
                        // an account.
                        Midevel.registerSip(regDomain, regUser, regPwd, transType, Constant.YUAN_HSUN, 30)
                    }
                }
                // 音訊編碼
                val voiceCode = SPStaticUtils.getString(Constant.VOICE_CODEC)
                // The default "PCMU,PCMA,GSM" splits into three codec names. An empty stored
                // string would give a list holding one empty entry.
                Midevel.setVoiceCode(voiceCode.split(","))

                // 影片編碼
                val videoCode = SPStaticUtils.getString(Constant.VIDEO_CODEC)
                Midevel.setVideoCode(videoCode.split(","))

                // These listeners are attached only here, after initialisation has finished. Until
                // then, no registration or incoming-call events are handled.
                Midevel.addListener(registrationListener);
                Midevel.addListener(incomingListener);

                // 預設攝影機(必要實作，SDK限制了需要傳入)
                Midevel.setOwnCamera("StaticImage: Static picture")
                // This first notification confirms the service started. Later registration
                // callbacks replace its text.
                updateNotification("服務已啟動", "若要在後台可接聽電話這是必要的")
            }
        }

    /**
     * 單例
     */
    companion object {
        /**
         * This is non-null only between onStartCommand and onDestroy.
         */
        private var sInstance: CoreService? = null
        fun isReady(): Boolean {
            return sInstance != null
        }
    }

    override fun onBind(intent: Intent): IBinder {
        TODO("Not yet implemented")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The instance is recorded on every start command. startService itself skips SDK setup
        // once the SDK has been initialised.
        sInstance = this
        startService()
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 初始化 SDK
     */
    private fun startService() {
        // 是否已初始化 SDK
        if (!Midevel.isInitSdk()) {
            // 初始化 SDK
            Midevel.initSdk(this, true);
            // 添加初始化 SDK 結果通知事件
            Midevel.addListener(sdkListener);
            // 關閉通知欄
            closeNotification()
        }
    }

    /**
     * 喚醒手機並解鎖
     */
    private fun wakeUpAndUnlock() {
        val pm = application.getSystemService(Context.POWER_SERVICE) as PowerManager
        val screenOn = pm.isScreenOn
        // 判斷螢幕是否亮屏
        if (!screenOn) {
            // A wake lock is created only when the screen is off. ACQUIRE_CAUSES_WAKEUP turns the
            // screen on when the lock is acquired.
            val wl = pm.newWakeLock(
                PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                "bright"
            )
            // The lock is acquired with a 10,000 ms timeout and then released straight away.
            wl.acquire(10000) // 點亮螢幕
            wl.release() // 任務結束後釋放
        }
        val km = application.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val kl = km.newKeyguardLock("unLock")
        // The keyguard is re-enabled and then disabled, so this lock always ends in the disabled
        // state.
        kl.reenableKeyguard()
        kl.disableKeyguard() //解鎖
    }

    /**
     * 關閉通知欄
     */
    private fun closeNotification() {
        // This uses the same id as updateNotification, so cancelling it removes the status
        // notification.
        val notificationId = 110
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
    }

    /**
     * 修改通知欄內容
     */
    private fun updateNotification(title: String, text: String) {
        val channelId = "MidevelSdk"
        // Reusing id 110 replaces the existing notification instead of adding another one.
        val notificationId = 110
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title).setContentText(text)
            .setSmallIcon(Application.getAppIcon(this))
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, mBuilder.build())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the instance makes isReady return false once the service is destroyed.
        sInstance = null
    }
}
