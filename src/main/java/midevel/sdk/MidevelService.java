/*
 * Runs the SIP calling engine as an Android service. onCreate builds a linphone Core from two
 * config files copied out of raw resources, onStartCommand starts that Core once and publishes the
 * instance through static accessors, and onDestroy stops it. coreListenerStub turns Core callbacks
 * for registration, call state, DTMF, INFO, chat and network into YeCallLog snapshots or plain
 * values, and passes them to whichever listeners the setters stored. Incoming calls start the
 * looping ringtone and the Vibrator, every later call state stops them, and a call can be
 * auto-answered from stored preferences or from a Call-Info header. A single-thread scheduled
 * executor polls the current call's statistics each second for the call-info listeners, and in
 * foreground mode notification id 110 mirrors the registration state.
 */
package midevel.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.linphone.core.Buffer;
import org.linphone.core.Call;
import org.linphone.core.CallParams;
import org.linphone.core.CallStats;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatMessageListenerStub;
import org.linphone.core.ChatRoom;
import org.linphone.core.Content;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.Factory;
import org.linphone.core.InfoMessage;
import org.linphone.core.PayloadType;
import org.linphone.core.ProxyConfig;
import org.linphone.core.RegistrationState;
import org.linphone.core.StreamType;
import org.linphone.core.VideoActivationPolicy;
import org.linphone.core.VideoDefinition;
import org.linphone.mediastream.Version;

/**
 * 通话核心服务类
 */
public class MidevelService extends Service {

    /**
     * Set in onStartCommand and cleared in onDestroy; getInstance, getCore and isReady all read
     * it, so it is null before the first start command and after destruction.
     */
    private static MidevelService sInstance;
    /**
     * Read only in onStartCommand and in the registration callback: when true, startForeground
     * posts notification id 110 and each registration change rewrites it. It must be set before
     * the service starts for the foreground step to run.
     */
    protected static boolean isForegroundService = false; //是否启动notification前台服务


    /**
     * Created in onCreate and nulled in onDestroy; every engine event reaches this class through
     * coreListenerStub, which onCreate adds to it.
     */
    private Core mCore;
    /**
     * Looping incoming ringtone: created in onCreate, replaced by setIncomingRingToneId, released
     * in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    private static final String TAG = "MidevelSdk YeService";

    /**
     * Receives YeCallLog snapshots for outgoing start, connection, running, remote update, call
     * end and last call end.
     */
    private MidevelCoreListenerStub.CallListener mCallListener;
    /**
     * Receives each incoming call as a YeCallLog whose video flag comes from the caller's offer.
     */
    private MidevelCoreListenerStub.IncomingListener mIncomingListener;
    /**
     * Receives success, failure and cleared events keyed by the account's contact user name.
     */
    private MidevelCoreListenerStub.RegistrationListener mRegistrationListener;


    @Deprecated
    private MidevelCoreListenerStub.onIncomingCallListener onIncomingCallListener;
    @Deprecated
    private MidevelCoreListenerStub.onIncomingListener onIncomingListener;
    @Deprecated
    private MidevelCoreListenerStub.onRegistrationStateListener onRegistrationStateListener;
    @Deprecated
    private MidevelCoreListenerStub.onCustomIncomingCallListener onCustomIncomingCallListener;
    /**
     * Remote user name compared with each incoming caller to choose between the custom and the
     * plain incoming listener.
     */
    private String targetIncomingSip;
    @Deprecated
    private MidevelCoreListenerStub.onCallStateListener onCallStateListener;
    /**
     * Still notified of registration, incoming calls, call states and DTMF alongside the newer
     * listeners.
     */
    private MidevelCoreListener midevelCoreListener;
    /**
     * Gets the same nine statistics strings as onCallInfoListener on each timer tick.
     */
    private MidevelCallInfoListener midevelCallInfoListener;

    private MidevelCoreListenerStub.onNetworkListener onNetworkListener;
    private MidevelCoreListenerStub.onCallInfoListener onCallInfoListener;
    /**
     * Executor and handle for the statistics task; the handle is cancelled on last call end, when
     * no current call remains, or when the call-info listener is cleared.
     */
    private ScheduledThreadPoolExecutor infoExecutor;
    private ScheduledFuture infoScheduled;
    private MidevelCoreListenerStub.onInfoReceivedListener onInfoReceivedListener;
    private MidevelCoreListenerStub.onMessageReceivedListener onMessageReceivedListener;
    private MidevelCoreListenerStub.onDtmfReceivedListener onDtmfReceivedListener;
    /**
     * Obtained in onCreate or lazily in playVibrate; cancelled by every call state other than
     * IncomingReceived and by onDestroy.
     */
    private Vibrator vibrator;
    /**
     * Consecutive registration failures; static, so it spans all proxy configs and service
     * instances. Ok or None resets it to 0.
     */
    private static int regFailedCnt = 0;

    /**
     * These setters only store the listener. coreListenerStub reads the field on each event, so
     * null switches that callback off and a replacement applies from the next event.
     */
    public void setCallListener(MidevelCoreListenerStub.CallListener callListener) {
        this.mCallListener = callListener;
    }

    public void setIncomingListener(MidevelCoreListenerStub.IncomingListener incomingListener) {
        this.mIncomingListener = incomingListener;
    }

    public void setRegistrationListener(MidevelCoreListenerStub.RegistrationListener registrationListener) {
        this.mRegistrationListener = registrationListener;
    }

    protected void setOnDtmfReceivedListener(MidevelCoreListenerStub.onDtmfReceivedListener onDtmfReceivedListener) {
        this.onDtmfReceivedListener = onDtmfReceivedListener;
    }

    protected void setOnInfoReceivedListener(MidevelCoreListenerStub.onInfoReceivedListener onInfoReceivedListener) {
        this.onInfoReceivedListener = onInfoReceivedListener;
    }

    protected void setOnMessageReceivedListener(MidevelCoreListenerStub.onMessageReceivedListener onMessageReceivedListener) {
        this.onMessageReceivedListener = onMessageReceivedListener;
    }

    /**
     * A non-null listener starts the statistics timer at once, restarting it if it already runs.
     * Null cancels the task, shuts the executor down and drops it, so a later initTimer builds a
     * fresh executor.
     */
    protected void setOnCallInfoListener(MidevelCoreListenerStub.onCallInfoListener onCallInfoListener) {
        this.onCallInfoListener = onCallInfoListener;
        if (onCallInfoListener != null) {
            initTimer();
        } else {
            if (null != infoScheduled) {
                infoScheduled.cancel(false);
            }
            if (null != infoExecutor) {
                infoExecutor.shutdownNow();
                infoExecutor = null;
            }
        }
    }

    protected void setonNetworkListener(MidevelCoreListenerStub.onNetworkListener onNetworkListener) {
        this.onNetworkListener = onNetworkListener;
    }

    /**
     * Stores the flag under auto_answer. The IncomingReceived branch reads it again for every
     * incoming call, so a change applies from the next call.
     */
    protected void setAutoAnswer(boolean isAutoAnswer, int answerDelay, YeAcceptCallType type) {
        SPUtil.setParam(Midevel.getContext(), "auto_answer", isAutoAnswer);
        setAutoAnswerParam(answerDelay, type);
        if (Midevel.isLogEnabled()) {
            Midevel.writeLog("", "setAutoAnswer: isAutoAnswer=" + isAutoAnswer + ",answerDelay=" + answerDelay + ",YeAcceptCallType=" + (type != null ? type.toValue() : null));
        }
    }

    /**
     * Only positive delays and non-null types are written, so passing 0 or null keeps the stored
     * value. With nothing stored, the incoming branch uses delay 0, which becomes 1 second, and
     * the default accept type.
     */
    protected void setAutoAnswerParam(int answerDelay, YeAcceptCallType type) {
        if (answerDelay > 0) {
            SPUtil.setParam(Midevel.getContext(), "auto_answer_delay", answerDelay);
        }
        if (type != null) {
            SPUtil.setParam(Midevel.getContext(), "auto_answer_type", type.toValue());
        }
    }

    /**
     * Swaps the ringtone only when a player already exists, that is between onCreate and
     * onDestroy; otherwise the id is logged and dropped. Looping is set again because the new
     * player does not keep the setting configureCore gave the old one.
     */
    protected void setIncomingRingToneId(int incomingRingToneId) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            mediaPlayer = MediaPlayer.create(this, incomingRingToneId);
            mediaPlayer.setLooping(true);
            if (Midevel.isLogEnabled()) {
                Midevel.writeLog("", "setIncomingRingToneId: incomingRingToneId=" + incomingRingToneId);
            }
        } else {
            if (Midevel.isLogEnabled()) {
                Midevel.writeLog("", "mediaPlayer is null: incomingRingToneId=" + incomingRingToneId);
            }
            Log.d(TAG, "mediaPlayer is null ");
        }

    }

    /**
     * The deprecated listeners are still called next to the newer ones in coreListenerStub, so an
     * app that registers both gets each event through both.
     */
    @Deprecated
    void setOnRegistrationStateListener(MidevelCoreListenerStub.onRegistrationStateListener onRegistrationStateListener) {
        this.onRegistrationStateListener = onRegistrationStateListener;
    }

    @Deprecated
    void setOnCallStateListener(MidevelCoreListenerStub.onCallStateListener onCallStateListener) {
        this.onCallStateListener = onCallStateListener;
    }


    @Deprecated
    void setOnIncomingListener(MidevelCoreListenerStub.onIncomingListener onIncomingListener) {
        this.onIncomingListener = onIncomingListener;
    }

    @Deprecated
    void setOnIncomingCallListener(MidevelCoreListenerStub.onIncomingCallListener listener) {
        onIncomingCallListener = listener;
    }

    @Deprecated
    void setOnCustomIncomingCallListener(String sip, MidevelCoreListenerStub.onCustomIncomingCallListener listener) {
        // Only calls from exactly this user name go to the custom listener; all other callers go
        // to onIncomingListener.
        targetIncomingSip = sip;
        onCustomIncomingCallListener = listener;
    }

    @Deprecated
    protected void setMidevelCoreListener(MidevelCoreListener listener) {
        midevelCoreListener = listener;
    }

    @Deprecated
    protected void setMidevelCallInfoListener(MidevelCallInfoListener midevelCallInfoListener) {
        this.midevelCallInfoListener = midevelCallInfoListener;
    }

    /**
     * Indicates whether this service is running or not.
     *
     * @return true if MidevelService is started but not destroyed.
     */
    protected static boolean isReady() {
        // mCore is assigned in onCreate but sInstance only in onStartCommand, so this turns true
        // with the first start command and false again in onDestroy.
        return sInstance != null && sInstance.mCore != null;
    }

    /**
     * Null before the first start command and after onDestroy.
     */
    public static MidevelService getInstance() {
        return sInstance;
    }

    protected static Core getCore() {
        // Dereferences sInstance without a check, so it may be called only while the service is
        // started; the statistics task calls it on every tick.
        return sInstance.mCore;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients reach the service through getInstance.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both config paths sit in the app's files directory, where openFileOutput in
        // copyFromPackage also writes.
        String basePath = getFilesDir().getAbsolutePath();
        Log.i(TAG, "MidevelService onCreate");
        try {
            // The user config is copied only when it is missing, so values the Core saved there
            // survive restarts, while the factory config is overwritten on every create to match
            // the packaged resource. A copy failure is only logged, and the Core is still created
            // from whatever files exist.
            copyIfNotExist(R.raw.linphonerc_default, basePath + "/.linphonerc");
            copyFromPackage(R.raw.linphonerc_factory, "linphonerc");
        } catch (IOException ioe) {
            ioe.printStackTrace();
            Log.e(TAG, ioe.getMessage());
        }
        // The Core is built here but started in onStartCommand, so the listener and the settings
        // below are in place before it runs.
        mCore = Factory.instance().createCore(basePath + "/.linphonerc", basePath + "/linphonerc", this);
        // Proxy configs restored from the saved config get registration switched off inside
        // edit/done and are then removed, so no account registers until one is added again.
        for (ProxyConfig proxy : mCore.getProxyConfigList()) {
            if (proxy != null) {
                proxy.edit();
                proxy.setRegisterEnabled(false);
                proxy.done();
                mCore.removeProxyConfig(proxy);
            }
        }
        mCore.setUserAgent("MidevelSdk(5.1.73.1)", Build.DEVICE + "-" + Build.MODEL);
        mCore.addListener(coreListenerStub);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.incoming_ring_tone);
        }
        if (vibrator == null) {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        }
        // Video is offered on outgoing calls and accepted on incoming ones without asking, and
        // both capture and display are on.
        VideoActivationPolicy policy = mCore.getVideoActivationPolicy();
        policy.setAutomaticallyAccept(true);
        policy.setAutomaticallyInitiate(true);
        mCore.setVideoActivationPolicy(policy);
        mCore.setVideoCaptureEnabled(true);
        mCore.setVideoDisplayEnabled(true);

        // Codecs whose MIME type appears in the SDK's default list are switched on; the others
        // keep the state the config gave them.
        for (PayloadType pt : mCore.getAudioPayloadTypes()) {
            if (Midevel.getDefaultVoiceCodec().contains(pt.getMimeType())) {
                pt.enable(true);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A repeated start command returns here, so the Core is started and configured, and the
        // init callback fires, only once per service instance.
        if (null != sInstance) {
            return START_STICKY;
        }
        // The notification id 110 is the same one updateNotifiction replaces and onDestroy
        // cancels.
        if (isForegroundService) {
            Notification notification = createNotification("服务已启动");
            startForeground(110, notification);
        }
        // Published before start and configureCore, so callbacks and the static accessors they
        // reach already see this instance.
        sInstance = this;
        mCore.start();
        configureCore();
        dumpDeviceInformation();
        // Fired after configureCore, so the stored preferences are already applied when the SDK
        // user is told the Core is ready.
        if (Midevel.mInitSdkCompleteListener != null) {
            Midevel.mInitSdkCompleteListener.initSdkCompleteCallBack();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down in a fixed order: notification, ringtone, vibration, statistics executor,
        // then the Core, and last the static instance, so isReady turns false only at the end.
        NotificationManager manager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(110);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
        stopSelf();
        if (infoExecutor != null) {
            infoExecutor.shutdownNow();
            infoExecutor = null;
        }
        if (mCore != null) {
            mCore.stop();
        }
        mCore = null;
        sInstance = null;
        Log.i(TAG, "MidevelService onDestroy");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task from recents stops the service, which leads to onDestroy and
        // stops the Core.
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    /**
     * A null call or a call without a remote user agent passes. Otherwise the agent must start
     * with the fixed prefix, and onCallStateChanged terminates any call that fails this check.
     */
    private boolean allowUserAgent(Call call) {
        if (null == call || call.getRemoteUserAgent() == null) {
            return true;
        }
        return call.getRemoteUserAgent().startsWith("YunEasy");
    }

    /**
     * Logs device, model, maker, SDK level and CPU ABIs once per start, to logcat and to the SDK
     * log when logging is on.
     */
    private void dumpDeviceInformation() {
        StringBuilder sb = new StringBuilder();
        sb.append("DEVICE=").append(Build.DEVICE).append("\n");
        sb.append("MODEL=").append(Build.MODEL).append("\n");
        sb.append("MANUFACTURER=").append(Build.MANUFACTURER).append("\n");
        sb.append("SDK=").append(Build.VERSION.SDK_INT).append("\n");
        sb.append("Supported ABIs=");
        // Each ABI is followed by ", ", so the list ends with a trailing separator.
        for (String abi : Version.getCpuAbis()) {
            sb.append(abi).append(", ");
        }
        sb.append("\n");
        if (Midevel.isLogEnabled()) {
            Midevel.writeLog("", sb.toString());
        }
        Log.i(TAG, sb.toString());
    }

    /**
     * Logs the host app's version name and code, or "unknown" when the package lookup fails.
     */
    private void dumpInstalledLinphoneInformation() {
        PackageInfo info = null;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException nnfe) {
            nnfe.printStackTrace();
            Log.e(TAG, nnfe.getMessage());
        }
        if (info != null) {
            Log.i(TAG, "[MidevelService] version is " + info.versionName + " (" + info.versionCode + ")");
        } else {
            Log.i(TAG, "[MidevelService] version is unknown");
        }
    }

    /**
     * 拷贝配置到内存目录
     */
    private void copyIfNotExist(int ressourceId, String target) throws IOException {
        // Only the file name is passed on, so target must lie directly in getFilesDir for the
        // existence check and the copy to point at the same file.
        File lFileToCopy = new File(target);
        if (!lFileToCopy.exists()) {
            copyFromPackage(ressourceId, lFileToCopy.getName());
        }
    }

    /**
     * Streams the raw resource into a private file in the files directory and replaces any
     * existing file; an IOException from reading or writing goes up to onCreate.
     */
    private void copyFromPackage(int ressourceId, String target) throws IOException {
        FileOutputStream lOutputStream = openFileOutput(target, Context.MODE_PRIVATE);
        InputStream lInputStream = getResources().openRawResource(ressourceId);
        int readByte;
        // Each read takes up to 8048 bytes, and only the readByte bytes actually read are written.
        byte[] buff = new byte[8048];
        while ((readByte = lInputStream.read(buff)) != -1) {
            lOutputStream.write(buff, 0, readByte);
        }
        lOutputStream.flush();
        lOutputStream.close();
        lInputStream.close();
    }

    /**
     * On a message it is attached to, this forwards the message text to the message listener on
     * every state change, not only on receipt.
     */
    ChatMessageListenerStub chatMessageListenerStub = new ChatMessageListenerStub() {

        @Override
        public void onMsgStateChanged(ChatMessage message, ChatMessage.State state) {
            String msg = message.getUtf8Text();
            Log.d(TAG, "onmessage=" + msg);
            if (Midevel.isLogEnabled()) {
                Midevel.writeLog("", "onMessageReceived: message=" + msg);
            }
            if (onMessageReceivedListener != null) {
                onMessageReceivedListener.onMessageReceived(msg);
            }
        }

        @Override
        public void onFileTransferRecv(ChatMessage message, Content content, Buffer buffer) {
        }

        @Override
        public void onEphemeralMessageDeleted(ChatMessage message) {
        }
    };

    /**
     * The one Core listener, added in onCreate. For each event it logs first, then calls the
     * newer, deprecated and purpose-specific listeners in a fixed order.
     */
    CoreListenerStub coreListenerStub = new CoreListenerStub() {

        @Override
        public void onRegistrationStateChanged(Core core, ProxyConfig cfg, RegistrationState cstate, String message) {
            Log.d(TAG, "sip:" + cfg.getContact().getUsername() + "--state:" + cstate +"-- message:" + message);
            if (Midevel.isLogEnabled()) {
                Midevel.writeLog(cfg.getContact().getUsername(), "onRegistrationStateChanged: sip=" + cfg.getContact().getUsername() + ",state=" + cstate + ",message=" + message);
            }
            // Three failures in a row, such as Failed, Failed, Failed with no Ok or None between
            // them, switch registration off for the proxy that failed third. The count is shared,
            // so failures on different accounts add up.
            if (cstate == RegistrationState.Failed) {
                regFailedCnt++;
                Log.d(TAG, "onRegistrationStateChanged: regFailedCnt=" + regFailedCnt);
                if (regFailedCnt >= 3) {
                    cfg.edit();
                    cfg.setRegisterEnabled(false);
                    cfg.done();
                    if (Midevel.isLogEnabled()) {
                        Midevel.writeLog(cfg.getContact().getUsername(), "onRegistrationStateChanged: sip=" + cfg.getContact().getUsername() + "注册失败，次数为" + regFailedCnt + ",停止注册");
                    }
                    Log.d(TAG, "onRegistrationStateChanged: sip=" + cfg.getContact().getUsername() + "注册失败，次数为" + regFailedCnt + ",停止注册");
                }
            } else if (cstate == RegistrationState.Ok || cstate == RegistrationState.None) {
                regFailedCnt = 0;
            }
            // The notification title becomes the status plus the user name, e.g. "注册成功:1001";
            // every state other than Ok and Failed shows as not registered.
            if (isForegroundService) {
                if (cstate == RegistrationState.Ok) {
                    updateNotifiction(cfg.getContact().getUsername(), "注册成功");
                } else if (cstate == RegistrationState.Failed) {
                    updateNotifiction(cfg.getContact().getUsername(), "注册失败");
                } else {
                    updateNotifiction(cfg.getContact().getUsername(), "未注册");
                }
            }
            if (midevelCoreListener != null) {
                midevelCoreListener.onRegistrationStateChanged(cfg.getContact().getUsername(), YeRegistrationState.fromInt(cstate), message);
            }
            if (onRegistrationStateListener != null) {
                onRegistrationStateListener.onRegistrationStateChanged(cfg.getContact().getUsername(), YeRegistrationState.fromInt(cstate), message);
            }
            // Progress and other intermediate states are not reported to this listener, while
            // Cleared and None both count as cleared.
            if (mRegistrationListener != null) {
                if (cstate == RegistrationState.Ok) {
                    mRegistrationListener.RegistrationSuccess(cfg.getContact().getUsername());
                } else if (cstate == RegistrationState.Failed) {
                    mRegistrationListener.RegistrationFailed(cfg.getContact().getUsername(), message);
                } else if (cstate == RegistrationState.Cleared || cstate == RegistrationState.None) {
                    mRegistrationListener.RegistrationCleared(cfg.getContact().getUsername());
                }
            }

        }

        @Override
        public void onCallStateChanged(Core core, Call call, Call.State cstate, String message) {
            if (Midevel.isLogEnabled()) {
                Midevel.writeLog("", "onCallStateChanged: state=" + cstate.toInt() + ",message=" + message);
            }
            Log.e(TAG, "onCallStateChanged: state=" + cstate.toInt() + ",message=" + message + " videouse=" + call.getCurrentParams().isVideoEnabled());
            // Calls that fail the agent check skip every listener and are terminated in the else
            // branch below, and previousCallState is left unchanged for them.
            if (allowUserAgent(call)) {
                // A fresh snapshot is built on every state change, so duration and video flag show
                // the call as it is at this moment.
                YeCallLog log = new YeCallLog();
                log.setCallId(call.getCallLog().getCallId());
                log.setSip(call.getRemoteAddress().getUsername());
                log.setName(call.getRemoteAddress().getDisplayName());
                log.setDuration(call.getDuration());
                log.setVideoEnabled(call.getCurrentParams().isVideoEnabled());
                log.setMessage(message);
                log.setYeCallState(YeCallState.fromInt(cstate));
                if (cstate == Call.State.OutgoingInit) {
                    if (mCallListener != null) {
                        mCallListener.onOutgoingStarted(log);
                    }
                } else if (cstate == Call.State.OutgoingProgress) {
                    // Capture routing is realigned only when this is the only call, so a second
                    // call does not move the device of an active one; the helper is called once
                    // with each flag value.
                    if (mCore.getCallsNb() == 1) {
                        AudioRouteUtil.changeCaptureDeviceToMatchAudioRoute(call, true);
                        AudioRouteUtil.changeCaptureDeviceToMatchAudioRoute(call, false);
                    }

                } else if (cstate == Call.State.IncomingReceived) {
                    // An answer-after= hint in the caller's Call-Info header answers audio-only
                    // after 500 ms on the main thread and switches the speaker on. The same hint
                    // keeps the ringtone and vibration from starting.
                    boolean isAnswerHead = false;
                    CallParams params = call.getRemoteParams();
                    if (params != null) {
                        String call_info = params.getCustomHeader("Call-Info");
                        if (null != call_info && call_info.indexOf("answer-after=") != -1) {
                            isAnswerHead = true;
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    Midevel.acceptCall(false);
                                    if (!Midevel.enabledSpeaker()) {
                                        Midevel.useSpeaker(true);
                                    }
                                }
                            }, 500);

                        }
                    }
                    // After stop the player needs prepare before it can start again, so it is
                    // re-prepared on every incoming call even when it was not playing.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        try {
                            mediaPlayer.prepare();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (!isAnswerHead) {
                            // getRingerMode turns normal mode into 3 (vibrate when ringing) or 4,
                            // so the ringtone plays only in normal mode (>1) and vibration runs
                            // for 1 or 3. Silent (0) does neither, vibrate mode (1) only vibrates,
                            // and normal with vibrate-when-ringing (3) does both.
                            int rmode = getRingerMode();
                            if (rmode > 1) {
                                mediaPlayer.start();
                            }
                            if (rmode == AudioManager.RINGER_MODE_VIBRATE || rmode == 3) {
                                playVibrate(true);
                            }
                        }
                    }
                    if (midevelCoreListener != null) {
                        midevelCoreListener.onIncomingCallback(call.getRemoteAddress().getUsername());
                    }
                    // Compared with the target set by setOnCustomIncomingCallListener; when no
                    // target is set, every caller goes to onIncomingListener.
                    if (call.getRemoteAddress().getUsername().equals(targetIncomingSip)) {
                        if (onCustomIncomingCallListener != null) {
                            onCustomIncomingCallListener.onCustomIncomingCallback(call.getRemoteAddress().getUsername(), call.getCurrentParams().isVideoEnabled());
                        }
                    } else {
                        if (onIncomingListener != null) {
                            onIncomingListener.onIncomingCallback(call.getRemoteAddress().getUsername());
                        }
                    }
                    if (onIncomingCallListener != null) {
                        onIncomingCallListener.onIncomingCallback(call.getRemoteAddress().getUsername(), call.getRemoteParams().isVideoEnabled());
                    }
                    // The stored auto-answer settings are read per call. A delay of 0 or less
                    // becomes 1 second and 3 gives 3000 ms. A stored type that matches none of the
                    // three values answers nothing.
                    if (SPUtil.getBoolean(Midevel.getContext(), "auto_answer", false)) {
                        final int answerDelay = SPUtil.getInt(Midevel.getContext(), "auto_answer_delay", 0);
                        final String autoAnswerType = SPUtil.getString(Midevel.getContext(), "auto_answer_type", YeAcceptCallType.Defalut.toValue());
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                if (autoAnswerType.equals(YeAcceptCallType.Defalut.toValue())) {
                                    Midevel.acceptCall();
                                } else if (autoAnswerType.equals(YeAcceptCallType.Audio.toValue())) {
                                    Midevel.acceptCall(false);
                                } else if (autoAnswerType.equals(YeAcceptCallType.Video.toValue())) {
                                    Midevel.acceptCall(true);
                                }

                            }
                        }, (answerDelay < 1 ? 1 : answerDelay) * 1000);
                    }

                    if (mIncomingListener != null) {
                        // Reports the video flag from the caller's offer (remote params) instead
                        // of the current params the other callbacks use.
                        log.setVideoEnabled(call.getRemoteParams().isVideoEnabled());
                        mIncomingListener.onIncomingReceived(log);
                    }
                } else if (cstate == Call.State.Connected) {
                    // onCallStarted fires at Connected, before media flows; onCallRunning follows
                    // once StreamsRunning arrives.
                    if (mCallListener != null) {
                        mCallListener.onCallStarted(log);
                    }
                    if (mCore.getCallsNb() == 1) {
                        AudioRouteUtil.changeCaptureDeviceToMatchAudioRoute(call, true);
                        AudioRouteUtil.changeCaptureDeviceToMatchAudioRoute(call, false);
                    }

                } else if (cstate == Call.State.StreamsRunning) {
                    // StreamsRunning right after Connected is the first media flow, so routing and
                    // the statistics timer are set up here; after Updating it is a renegotiation,
                    // and only onCallRunning fires. After any other earlier state this branch
                    // calls nothing.
                    if (previousCallState == Call.State.Connected) {
                        if (mCore.getCallsNb() == 1) {
                            AudioRouteUtil.changeCaptureDeviceToMatchAudioRoute(call, true);
                            AudioRouteUtil.changeCaptureDeviceToMatchAudioRoute(call, false);
                            // The timer starts only when a statistics listener exists; initTimer
                            // replaces any earlier schedule.
                            if (onCallInfoListener != null || midevelCallInfoListener != null) {
                                initTimer();
                            }
                        }
                        if (mCallListener != null) {
                            mCallListener.onCallRunning(log);
                        }
                    } else if (previousCallState == Call.State.Updating) {
                        if (mCallListener != null) {
                            mCallListener.onCallRunning(log);
                        }
                    }
                } else if (cstate == Call.State.Error || cstate == Call.State.Released) {
                    // Error and Released each report onCallEnded with the snapshot taken at that
                    // state.
                    if (mCallListener != null) {
                        mCallListener.onCallEnded(log);
                    }
                } else if (cstate == Call.State.UpdatedByRemote) {
                    if (mCallListener != null) {
                        // The log carries what the remote side now asks for in video, taken from
                        // its params, and is built only when a call listener is set.
                        CallParams callParams = call.getRemoteParams();
                        Log.i(TAG, "UpdatedByRemote isVideoEnabled " + callParams.isVideoEnabled());
                        log.setUpdateRemoteVideoEnabled(callParams.isVideoEnabled());
                        mCallListener.UpdatedByRemote(log);
                    }
                }
                // Every state other than IncomingReceived silences the ringtone and vibration, so
                // answering, declining or an error all stop ringing.
                if (cstate != Call.State.IncomingReceived) {
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                    }
                    if (vibrator != null) {
                        vibrator.cancel();
                    }
                }
                // The deprecated listeners are skipped when the message equals this text; every
                // other allowed state reaches them with call id, user name, duration and video
                // flag.
                if (!"LinphoneCallStreamsRunning".equals(message)) {
                    if (midevelCoreListener != null) {
                        midevelCoreListener.onCallStateChanged(call.getCallLog().getCallId(), YeCallState.fromInt(cstate), message, call.getRemoteAddress().getUsername(), call.getDuration(), call.getCurrentParams().isVideoEnabled());
                    }
                    if (onCallStateListener != null) {
                        onCallStateListener.onCallState(call.getRemoteAddress().getUsername(), YeCallState.fromInt(cstate), message, call.getCallLog().getCallId(), call.getDuration(), call.getCurrentParams().isVideoEnabled());
                    }
                }
                // One field for all calls: the StreamsRunning branch compares against the last
                // state seen for any allowed call.
                previousCallState = cstate;
            } else {
                // A rejected call is ended at once. The exception is built and caught only to
                // print a stack trace, and nothing is thrown back to the Core.
                call.terminate();
                Log.e(TAG, "Not target server, not allowed");
                if (Midevel.isLogEnabled()) {
                    Midevel.writeLog("", "Not target server, not allowed");
                }
                try {
                    throw new Exception("Not target server, not allowed");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }

        @Override
        public void onLastCallEnded(Core core) {
            // The statistics task stops here, but the executor is kept so the next call's
            // initTimer can reuse it.
            if (null != infoScheduled) {
                //没有通话中，就走这里
                Log.i(TAG, "mInfoIxecutor is cancel");
                if (Midevel.isLogEnabled()) {
                    Midevel.writeLog("", "mInfoIxecutor is cancel");
                }
                infoScheduled.cancel(false);
            }
            // A mute left on from the ended call would carry into the next one, so the mic is
            // switched back on here.
            if (!core.isMicEnabled()) {
                Log.w(TAG, "[Context] Mic was muted in Core, enabling it back for next call");
                core.setMicEnabled(true);
            }
            if (mCallListener != null) {
                YeCallLog log = new YeCallLog();
                // With the last call gone there may be no current call, and then onLastCallEnded
                // gets a log with no fields set.
                Call call = core.getCurrentCall();
                if (call != null) {
                    log.setCallId(call.getCallLog().getCallId());
                    log.setSip(call.getRemoteAddress().getUsername());
                    log.setName(log.getSip());
                    log.setDuration(call.getDuration());
                    log.setVideoEnabled(call.getCurrentParams().isVideoEnabled());
                }
                mCallListener.onLastCallEnded(log);
            }
        }

        @Override
        public void onDtmfReceived(Core core, Call call, int dtmf) {
            if (Midevel.isLogEnabled()) {
                Midevel.writeLog("", "onDtmfReceived: dtmf=" + dec2Str(String.valueOf(dtmf)));
            }
            String dtmfstr = dec2Str(String.valueOf(dtmf));
            Log.d(TAG, "dtmfstr=" + dtmfstr);
            if (midevelCoreListener != null) {
                midevelCoreListener.onDtmfReceived(dec2Str(String.valueOf(dtmf)));
            }
            if (onDtmfReceivedListener != null) {
                onDtmfReceivedListener.onDtmfReceived(dec2Str(String.valueOf(dtmf)));
            }

        }

        @Override
        public void onInfoReceived(Core core, Call call, InfoMessage message) {
            // The INFO body is read as UTF-8 text and handed to the info listener only.
            Log.d(TAG, "onInfo=" + message.getContent().getUtf8Text());
            String msg = message.getContent().getUtf8Text();
            if (Midevel.isLogEnabled()) {
                Midevel.writeLog("", "onInfoReceived: message=" + message.getContent().getUtf8Text());
            }
            if (onInfoReceivedListener != null) {
                onInfoReceivedListener.onInfoReceived(msg);
            }
        }

        @Override
        public void onMessageReceived(Core core, ChatRoom cr, ChatMessage message) {
            // Same forwarding as the chat message stub, but fired once when a message arrives in
            // any chat room.
            String msg = message.getUtf8Text();
            Log.d(TAG, "onmessage=" + msg);
            if (Midevel.isLogEnabled()) {
                Midevel.writeLog("", "onMessageReceived: message=" + msg);
            }
            if (onMessageReceivedListener != null) {
                onMessageReceivedListener.onMessageReceived(msg);
            }
        }

        @Override
        public void onNetworkReachable(Core core, boolean reachable) {
            // Runs only when a network listener is set. With no connected network it reports type
            // -1 and the name 无网络, and low bandwidth is true only on an EDGE, GPRS or iDEN mobile
            // link.
            if (onNetworkListener != null) {
                int networkType = -1;
                String networkName = "无网络";
                NetworkInfo info = getNetwork();
                if (info != null && info.isConnected()) {
                    networkType = info.getType();
                    networkName = info.getTypeName();
                }
                boolean hasLowBandwidth = checkIfNetworkHasLowBandwidth();
                if (Midevel.isLogEnabled()) {
                    Midevel.writeLog("", "onNetworkReachable: reachable= " + reachable + ",networkType=" + networkType + ",networkName=" + networkName + ",hasLowBandwidth=" + hasLowBandwidth);
                }
                onNetworkListener.onNetworkReachable(reachable, networkType, networkName, checkIfNetworkHasLowBandwidth());
            }

        }
    };

    /**
     * 将每两位十进制数字转换为对应字符
     */
    private String dec2Str(String ascii) {
        StringBuilder sb = new StringBuilder();
        // Reads two decimal digits at a time as one char code, so "4950" gives '1' then '2'. With
        // an odd length the last digit is dropped, so "123" gives only char 12, and a single digit
        // gives an empty string.
        for (int i = 0; i < ascii.length() - 1; i = i + 2) {
            int decimal = Integer.parseInt(ascii.substring(i, i + 2), 10);
            sb.append((char) decimal);
        }
        return sb.toString();
    }

    /**
     * Last state reported for an allowed call, starting at Idle; the StreamsRunning branch reads
     * it to tell the first media flow from a renegotiation.
     */
    private Call.State previousCallState = Call.State.Idle;

    /**
     * Applies the stored preferences to the Core once, right after onStartCommand starts it.
     */
    private void configureCore() {

        if (mediaPlayer != null) {
            try {
                mediaPlayer.setLooping(true);
                // On a playback error the player is reset to idle, and returning false lets
                // MediaPlayer go on to call its completion listener.
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        mp.reset();
                        return false;
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        Log.i(TAG, "Configuring Core");
        // An empty stored camera id leaves the Core's current video device in place.
        String camera = SPUtil.getString(Midevel.getContext(), "own_camera", "");
        if (camera != null && !camera.isEmpty()) {
            mCore.setVideoDevice(camera);
        }
        // A rate of 0 or less uses the default preset, above 30 uses the high-fps preset, and
        // anything between uses a custom preset at that rate, so 15 gives custom at 15 fps.
        float videoFps = SPUtil.getFloat(Midevel.getContext(), "video_fps", 0);
        if (videoFps <= 0) {
            mCore.setVideoPreset("default");
        } else if (videoFps > 30) {
            mCore.setVideoPreset("high-fps");
        } else {
            mCore.setVideoPreset("custom");
            mCore.setPreferredFramerate(videoFps);
        }
        // The stored size name, VGA by default, is turned into a video definition by the Factory.
        String videoSize = SPUtil.getString(Midevel.getContext(), "video_size", YeVideoSize.VGA.toStr());
        VideoDefinition videoDefinition = Factory.instance().createVideoDefinitionFromName(videoSize);
        mCore.setPreferredVideoDefinition(videoDefinition);//视频尺寸 默认vga
        boolean echoEnabled = SPUtil.getBoolean(Midevel.getContext(), "echo_cancellation", true);

        // The echo limiter is always off, while echo cancellation follows the stored flag, which
        // defaults to on.
        mCore.setEchoLimiterEnabled(false);
        mCore.setEchoCancellationEnabled(echoEnabled);

        // Both gains are in decibels and default to 0, which leaves the level unchanged; mic gain
        // shapes what is sent and playback gain what is heard.
        float gain = SPUtil.getFloat(Midevel.getContext(), "volume_gain", 0f);
        mCore.setMicGainDb(gain);//推流
        float playGain = SPUtil.getFloat(Midevel.getContext(), "play_volume_gain", 0f);
        mCore.setPlaybackGainDb(playGain);//播放

        // RTP ports come from these ranges: audio from 10002 and video from 10004, both up to
        // 65535.
        mCore.setAudioPortRange(10002, 65535);
        mCore.setVideoPortRange(10004, 65535);

        boolean controlEnable = SPUtil.getBoolean(Midevel.getContext(), "adaptive_rate_control_enabled", true);
        mCore.setAdaptiveRateControlEnabled(controlEnable);

        // At most two calls at once, which is why the routing code checks for a single call.
        mCore.setMaxCalls(2);

        // DTMF travels as RFC 2833 events, not as SIP INFO.
        mCore.setUseRfc2833ForDtmf(true);

        mCore.setUseInfoForDtmf(false);
        Log.i(TAG, "isChatEnabled:" + mCore.isChatEnabled());
        mCore.enableChat();
    }

    /**
     * Runs the statistics task once per second on a lazily created single-thread executor, with
     * the first run 2 seconds after scheduling.
     */
    private void initTimer() {
        Log.i(TAG, "Midevel CallInfo");
        //通话质量
        if (infoExecutor == null) {
            // corePoolSize is 1, so one thread runs every tick.
            infoExecutor = new ScheduledThreadPoolExecutor(corePoolSize);
        }
        if (Midevel.isLogEnabled()) {
            Midevel.writeLog("", "Midevel CallInfo initTimer");
        }
        // A timer started earlier is stopped, so only one reports at a time.
        if (infoScheduled != null) {
            infoScheduled.cancel(false);
        }
        infoScheduled = infoExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // No current call means the call has ended, so the task cancels its own schedule
                // and returns.
                Call mCall = getCore().getCurrentCall();
                if (mCall == null) {
                    //没有通话中，就走这里
                    infoScheduled.cancel(false);
                    Log.i(TAG, "mCall is null,mInfoIxecutor is cancel");
                    if (Midevel.isLogEnabled()) {
                        Midevel.writeLog("", "mCall is null,mInfoIxecutor is cancel");
                    }
                    return;
                }
                try {
                    // Released calls are skipped, but the task keeps running until getCurrentCall
                    // returns null.
                    if (mCall.getState() == Call.State.Released) {
                        return;
                    }
                    CallParams params = mCall.getCurrentParams();
                    // Audio stats and codec are used unless video is on, in which case both switch
                    // to the video stream.
                    CallStats stats = mCall.getStats(StreamType.Audio);
                    PayloadType payload = params.getUsedAudioPayloadType();
                    if (params.isVideoEnabled()) {//视频
                        stats = mCall.getStats(StreamType.Video);
                        payload = params.getUsedVideoPayloadType();
                    }
                    // The codec text divides the clock rate by 1000 with integer division, so
                    // 48000 Hz gives "48kHz" and 8000 Hz gives "8kHz". Loss rates use ##.##, so
                    // 1.2345 becomes "1.23%", and a missing video definition gives an empty
                    // string.
                    if (stats != null && payload != null) {
                        if (midevelCallInfoListener != null) {//已经废除
                            midevelCallInfoListener.onCallInfoCallBack(payload.getMimeType() + " / " + (payload.getClockRate() / 1000) + "kHz",
                                    stats.getUploadBandwidth() + " kbits/s",
                                    stats.getDownloadBandwidth() + " kbits/s",
                                    new DecimalFormat("##.##").format(stats.getSenderLossRate()) + "%",
                                    new DecimalFormat("##.##").format(stats.getReceiverLossRate()) + "%",
                                    params.getSentVideoDefinition() != null ? params.getSentVideoDefinition().getName() : "",
                                    params.getReceivedVideoDefinition() != null ? params.getReceivedVideoDefinition().getName() : "",
                                    params.getSentFramerate() + "",
                                    params.getReceivedFramerate() + ""
                            );
                        }
                        if (onCallInfoListener != null) {
                            onCallInfoListener.onCallInfo(
                                    payload.getMimeType() + " / " + (payload.getClockRate() / 1000) + "kHz",
                                    stats.getUploadBandwidth() + " kbits/s",
                                    stats.getDownloadBandwidth() + " kbits/s",//下载速率
                                    new DecimalFormat("##.##").format(stats.getSenderLossRate()) + "%",
                                    new DecimalFormat("##.##").format(stats.getReceiverLossRate()) + "%",
                                    params.getSentVideoDefinition() != null ? params.getSentVideoDefinition().getName() : "",
                                    params.getReceivedVideoDefinition() != null ? params.getReceivedVideoDefinition().getName() : "",
                                    params.getSentFramerate() + "",
                                    params.getReceivedFramerate() + ""
                            );
                        }
                    }
                } catch (Throwable ex) {
                    // Throwable is caught so one failed tick does not stop the schedule, since an
                    // exception escaping a scheduleAtFixedRate task suppresses all later runs.
                    ex.printStackTrace();
                }
            }
        }, 2, 1, TimeUnit.SECONDS);
        Log.i(TAG, "mInfoIxecutor is start");
        if (Midevel.isLogEnabled()) {
            Midevel.writeLog("", "mInfoIxecutor is start");
        }
    }


    /**
     * Turns PCMU on and every other audio codec off in the running Core; does nothing when the
     * Core is null.
     */
    private void setVoiceCode() {
        if (mCore != null) {
            for (PayloadType pt : mCore.getAudioPayloadTypes()) {
                if ("PCMU".equals(pt.getMimeType())) {
                    pt.enable(true);
                } else {
                    pt.enable(false);
                }
            }
        }
    }

    /**
     * Thread count for the statistics executor.
     */
    private final int corePoolSize = 1;


    /**
     * Builds the foreground notification with status as its title. Tapping it, and its full-screen
     * intent on Android 8+, opens the app's launcher activity.
     */
    private Notification createNotification(String status) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent nIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            NotificationManager manager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The high-importance channel has no sound; creating it again with the same id on each
            // update leaves the existing channel in place.
            NotificationChannel channel = new NotificationChannel("MidevelSdk", "MidevelSdk", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);

            PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(this, 0, nIntent, PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "MidevelSdk");
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nIntent, PendingIntent.FLAG_IMMUTABLE);
            notification.setContentIntent(pendingIntent)
                    .setContentText("若要在后台可接听电话这是必要的")
                    .setContentTitle(status)
                    .setFullScreenIntent(fullScreenPendingIntent, true)
                    .setSmallIcon(getAppIcon(this))
                    .setWhen(System.currentTimeMillis());
            notification.setOnlyAlertOnce(true);
            return notification.build();
        } else {
            // Before Android 8 there are no channels, so sound is switched off on the builder
            // itself.
            Notification.Builder builder = new Notification.Builder(getApplicationContext());
            Intent nfIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE); //设置PendingIntent
            builder.setContentIntent(pendingIntent)
                    .setContentText("若要在后台可接听电话这是必要的")
                    .setContentTitle(status) //设置通知栏标题
                    .setSmallIcon(getAppIcon(this)) //设置通知小ICON
                    .setOnlyAlertOnce(true)
                    .setSound(null, null)
                    .setWhen(System.currentTimeMillis());

            return builder.build();
        }
    }

    /**
     * Replaces notification id 110, the one startForeground posted, with the title status:sip,
     * e.g. 注册失败:1001.
     */
    private void updateNotifiction(String sip, String status) {
        Notification notification = createNotification(status + ":" + sip);
        NotificationManager manager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(110, notification);
    }

    /**
     * Returns the host app's icon as the small icon, or 0 when the package lookup fails.
     */
    private int getAppIcon(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.applicationInfo.icon;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Only a connected mobile network can count as low bandwidth; Wi-Fi or no network returns
     * false.
     */
    protected boolean checkIfNetworkHasLowBandwidth() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connMgr.getActiveNetworkInfo();

        if (network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_MOBILE) {
            // EDGE, GPRS, IDEN
            return network.getSubtype() == TelephonyManager.NETWORK_TYPE_EDGE || network.getSubtype() == TelephonyManager.NETWORK_TYPE_GPRS || network.getSubtype() == TelephonyManager.NETWORK_TYPE_IDEN;
        }
        return false;
    }

    /**
     * Can return null when no network is active, which onNetworkReachable treats as no network.
     */
    private NetworkInfo getNetwork() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connMgr.getActiveNetworkInfo();
    }

    /**
     * The pattern waits 1000 ms, vibrates 500 ms and pauses 2000 ms. With repeat, index 1 loops
     * the 500/2000 part until cancel, which any later call state or onDestroy triggers. Any
     * exception is swallowed.
     */
    public void playVibrate(boolean isRepeat) {
        try {
            if (vibrator == null) {
                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            }
            long[] patern = {1000, 500, 2000};
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                vibrator.vibrate(patern, isRepeat ? 1 : -1);
            } else {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build();
                vibrator.vibrate(patern, isRepeat ? 1 : -1, audioAttributes);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the system mode, except that normal mode becomes 3 when the vibrate_when_ringing
     * setting is 1 and 4 otherwise; silent (0) and vibrate (1) pass through unchanged.
     */
    private int getRingerMode() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int rmode = am.getRingerMode();
        switch (rmode) {
            case AudioManager.RINGER_MODE_NORMAL: {
                if (1 == Settings.System.getInt(getContentResolver(), "vibrate_when_ringing", 0)) {
                    rmode = 3;
                } else {
                    rmode = 4;
                }
            }
        }
        return rmode;
    }

}
