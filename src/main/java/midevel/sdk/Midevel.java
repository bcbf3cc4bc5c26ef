/*
 * Exposes a set of static calls that drive a Linphone Core owned by MidevelService: registration,
 * placing and answering calls, mid-call controls, audio and video devices, codecs, and ringtones.
 * initSdk must run first, because it starts the service and creates the lock. Almost every other
 * method goes through getCore, which returns null until the service reports ready, and then either
 * returns early or returns a fallback value. Several settings are also written through SPUtil
 * preferences, and some getters read those stored values back instead of asking the core. When the
 * "log_enabled" preference is on, writeLog appends a trace line for most calls.
 */
package midevel.sdk;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.AudioDevice;
import org.linphone.core.AuthInfo;
import org.linphone.core.Call;
import org.linphone.core.CallParams;
import org.linphone.core.Conference;
import org.linphone.core.ConferenceParams;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.core.MediaResourceMode;
import org.linphone.core.PayloadType;
import org.linphone.core.ProxyConfig;
import org.linphone.core.Reason;
import org.linphone.core.RegistrationState;
import org.linphone.core.ToneID;
import org.linphone.core.TransportType;
import org.linphone.core.Transports;
import org.linphone.core.VideoDefinition;
import org.linphone.mediastream.MediastreamerAndroidContext;
import org.linphone.mediastream.video.AndroidVideoWindowImpl;

/**
 * <p>
 * Midevel SDK
 * <br></br>
 *
 * <p>
 * All interfaces are static, you can directly use the interface
 * <br></br>
 * Midevel
 * <br></br>
 * <p>
 * A. Initialize and start SDK
 * <br></br>
 * - Initialize and start SDK
 * <br></br>
 * {@link #initSdk(Context, boolean)}
 * <br></br>
 * - Destroy SDK
 * <br></br>
 * {@link #destroy()}
 * <br></br>
 * <p>
 * B. Register monitoring
 * <br></br>
 * - Register the interface of the sip account
 * <br></br>
 * {@link #registerSip(String, String, String)}
 * <br></br>
 * -Whether the account is registered or not
 * <br></br>
 * {@link #isRegisterSip()}
 * <br></br>
 * - Registration callback setting
 * <br></br>
 * {@link #setOnRegistrationStateListener(MidevelCoreListenerStub.onRegistrationStateListener)}
 * <br></br>
 * <p>
 * C. Monitor the call
 * <br></br>
 * - Get incoming calls interface
 * <br></br>
 * {@link #setOnIncomingListener(MidevelCoreListenerStub.onIncomingListener)}
 * <br></br>
 * - Call state callback, you need to set this listener to be called successfully
 * <br></br>
 * {@link #setOnCallStateListener(MidevelCoreListenerStub.onCallStateListener)}
 * <br></br>
 * - Call information callback (bandwidth, packet loss, network state, etc.), you need to set this listener to call succesfully,
 * <br></br>
 * {@link #setOnCallInfoListener(MidevelCoreListenerStub.onCallInfoListener)}
 * <br></br>
 * - DTMF callback, you need to set this listener to be called successfully
 * <br></br>
 * {@link #setOnDtmfReceivedListener(MidevelCoreListenerStub.onDtmfReceivedListener)}
 * <br></br>
 * <p>
 * D. Monitor sip message
 * <br></br>
 * {@link #setOnMessageReceivedListener(MidevelCoreListenerStub.onMessageReceivedListener)}
 * <br></br>
 * <p>
 * E. Make a phone call
 * <br></br>
 * {@link #createCall(String, boolean)}
 * <br></br>
 * Extended use
 * <br></br>
 * - Show/hide Video
 * <br></br>
 * {@link #setVideoWindow(TextureView, TextureView, YeVideoShowType, View)}
 * <br></br>
 * - Pause call (control local/hosting pause)
 * <br></br>
 * {@link #togglePause()}
 * <br></br>
 * - Whether the call is paused now
 * <br></br>
 * {@link #enabledPause()}
 * <br></br>
 * -Send DTMF
 * <br></br>
 * {@link #sendDtmf(char)}
 * <br></br>
 * - Mute local microphone
 * <br></br>
 * {@link #toggleMute()}
 * <br></br>
 * - Gets whether local microphone is enabled
 * <br></br>
 * {@link #enabledMute()}
 * <br></br>
 * - Switch speakers and receivers
 * <br></br>
 * {@link #toggleSpeaker()}
 * <br></br>
 * -Gets whether to use the speaker
 * <br></br>
 * {@link #enabledSpeaker()}
 * <br></br>
 * <p>
 * F. Accept the call
 * <br></br>
 * {@link #acceptCall()}
 * <br></br>
 * <p>
 * G. Reject the call
 * <br></br>
 * {@link #terminateCall()}
 * <br></br>
 * <p>
 * Camera related
 * <br></br>
 * - Videos send enabled
 * <br></br>
 * {@link #toggleVideo()}
 * <br></br>
 * - Check whether video sending is enabled
 * <br></br>
 * {@link #enabledVideo()}
 * <br></br>
 *
 */
public class Midevel {

    private static final String TAG = "[MidevelSdk] Midevel";
    /**
     * Set by initSdk. When it is null, getAudioMode, setAudioMode, toggleSpeaker and useSpeaker
     * fill it from the service instance. getContext reads the service instance as a fallback
     * without storing it here.
     */
    protected static Context mContext;
    /**
     * Created once by initSdk and taken only by isRegisterSip while it reads the registration
     * state of the default proxy config.
     */
    private static Lock lock;
    /**
     * Completion callback for initialization. initSdk and addListener(SDKInitCompleteListener)
     * both overwrite it, and it is protected so other classes in the package can reach it.
     */
    protected static InitSdkCompleteListener mInitSdkCompleteListener;

    /**
     * The sound encodings supported by sdk in default
     */
    private static String defaultVoiceCodec = "PCMU、PCMA、G729、G722";
    /**
     * The video encodings supported by sdk in default
     */
    private static String defaultVideoCodec = "H264、VP8";

    /**
     * initialization
     *
     * @param context
     */
    public static void initSdk(Context context) {
        // Starts the service in the background (not as a foreground service) with no completion
        // callback.
        initSdk(context, false);
    }

    /**
     * initialization
     *
     * @param context
     * @param isForegroundService Whether to start as a foreground service
     */
    public static void initSdk(Context context, boolean isForegroundService) {
        // Same as the three-argument form with a null callback, so only a service that is already
        // ready gives no notification at all.
        initSdk(context, isForegroundService, null);
    }

    /**
     * initialization
     *
     * @param context
     * @param isForegroundService     Whether to start as a foreground service
     * @param initSdkCompleteListener Initialization complete callback，not mandatory, it is for clients who want to
     *                                know when sdk launch is completed
     */
    public static void initSdk(Context context, boolean isForegroundService, InitSdkCompleteListener initSdkCompleteListener) {
        // The listener and context are stored before the readiness check, so a repeated call
        // replaces both even when the service is already running.
        mInitSdkCompleteListener = initSdkCompleteListener;
        mContext = context;
        // The foreground flag is written to MidevelService before the start request is sent. It is
        // not written again once the service is ready.
        if (!MidevelService.isReady()) {
            MidevelService.isForegroundService = isForegroundService;
            // A foreground start is used only when it was requested and the device runs API 26 or
            // higher. For example, a request on API 25 falls through to startService.
            if (isForegroundService && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent().setClass(context, MidevelService.class));
            } else {
                context.startService(new Intent().setClass(context, MidevelService.class));
            }
        } else {
            // The callback fires synchronously here only when the service was already ready.
            // Otherwise it just stays in mInitSdkCompleteListener.
            if (mInitSdkCompleteListener != null) {
                mInitSdkCompleteListener.initSdkCompleteCallBack();
            }
            Log.i(TAG, "MidevelService is already");
        }

        // The lock is created once, so repeated initialization keeps the same instance that
        // isRegisterSip relies on.
        if (null == lock) {
            lock = new ReentrantLock();
        }
    }

    /**
     * Is SDK initialization complete
     *
     * @return
     */
    public static boolean isInitSdk() {
        // Reflects only the readiness of the service. It does not check registration or the stored
        // context.
        return MidevelService.isReady();
    }

    /**
     * Register a sip account, default transport protocol is UDP, default registration time is 3600s
     * <br></br>
     * related API: {@link #registerSip(String, String, String, YeTransportType)}
     *
     * @param domain   sip domain
     * @param username sip username
     * @param password sip password
     */
    public static void registerSip(String domain, String username, String password) {
        // Uses UDP, an empty display name (so the username is displayed) and a timeout of 0, which
        // the full overload turns into 3600 seconds.
        registerSip(domain, username, password, YeTransportType.Udp, "", 0);
    }

    /**
     * {@link #registerSip(String, String, String)}
     *
     * @param domain        sip domain
     * @param username      sip username
     * @param password      sip password
     * @param transportType transportType
     */
    public static void registerSip(String domain, String username, String password, YeTransportType transportType) {
        // Same defaults as above, but with a chosen transport.
        registerSip(domain, username, password, transportType, "", 0);
    }

    /**
     * <p>
     * Registration
     * <br></br>
     * related  API:  {@link #registerSip(String, String, String)}
     * <br></br>
     * <p>
     * <p>
     * Related metrics: registration time, transport protocol, display name
     *
     * @param domain        sip domain
     * @param username      sip username
     * @param password      sip password
     * @param transportType Transport protocol udp, tcp and tls
     * @param displayname   Displayed name, display business name on receiving, call list, etc
     * @param timeOut       Time for registration in seconds (default is 3600S)
     */
    public static void registerSip(String domain, String username, String password, YeTransportType transportType, String displayname, int timeOut) {
        Log.i(TAG, "register sip domain = " + domain + "，username = " + username + ",TransportType = " + transportType);
        if (isLogEnabled()) {
            writeLog(username, "registerSip: domain = " + domain + "，username = " + username + ",TransportType = " + transportType);
        }
        // Without a ready core, the method returns before any account, auth info or proxy config
        // is changed.
        Core core = getCore();
        if (core == null) {
            Log.e(TAG, "Midevel Service start failed ");
            if (isLogEnabled()) {
                writeLog(username, "Midevel Service start failed");
            }
            return;
        }
        Factory factory = Factory.instance();
        AccountParams accountParams = core.createAccountParams();
        // Any non-positive timeout becomes 3600 seconds. For example, -5 or 0 gives 3600, while
        // 600 stays 600.
        if (timeOut <= 0) {
            timeOut = 3600;
        }
        accountParams.setExpires(timeOut);
        accountParams.setRegisterEnabled(true);
        // The identity is built by plain concatenation. For example, username "1001" with domain
        // "d" gives "sip:1001@d", with display name "1001" unless displayname is non-empty.
        String identity = "sip:" + username + "@" + domain;
        Address identityAddress = factory.createAddress(identity);
        if (!displayname.equals("")) {
            identityAddress.setDisplayName(displayname);
        } else {
            identityAddress.setDisplayName(username);
        }
        accountParams.setIdentityAddress(identityAddress);

        // The server address holds only the domain. Its transport comes from getTransportType, so
        // Tls maps to TLS and any unmapped value maps to TCP.
        String server = "sip:" + domain;
        Address serverAddress = factory.createAddress(server);
        TransportType transport = getTransportType(transportType);
        serverAddress.setTransport(transport);
        accountParams.setServerAddress(serverAddress);
        accountParams.setRegisterEnabled(true);
        Account account = core.createAccount(accountParams);

        // Credentials are keyed by username and domain. Auth entries added by earlier
        // registrations are not removed here.
        AuthInfo authInfo = Factory.instance().createAuthInfo(username, null, password, null, null, domain, null);
        core.addAuthInfo(authInfo);
        // Accounts added earlier are removed, so only the new one registers.
        for (ProxyConfig proxy : core.getProxyConfigList()) {
            core.removeProxyConfig(proxy);
        }
        core.addAccount(account);
        // Every call creates and adds a new account and makes it the default. isRegisterSip and
        // getRegistrationState read only the default.
        core.setDefaultAccount(account);
    }

    /**
     * Whether account registered successfully
     * <br></br>
     * related API: {@link #getRegistrationState()}
     *
     * @return Registration success, true
     */
    public static boolean isRegisterSip() {
        // Returns true only when the default proxy config reports RegistrationState.Ok. A missing
        // core, a missing default config, or an exception while reading all return false.
        if (isLogEnabled()) {
            writeLog("", "isRegisterSip");
        }
        Core core = getCore();
        if (core != null) {
            ProxyConfig lpc = core.getDefaultProxyConfig();
            // Waits while another thread holds the lock. Any exception while reading the state ends
            // in false. The lock exists only after initSdk has run.
            if (lpc != null) {
                lock.lock();
                try {
                    Log.d(TAG, "isRegisterSip: get lock");
                    return lpc.getState() == RegistrationState.Ok;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    lock.unlock();
                    Log.d(TAG, "isRegisterSip: release lock");
                }
            }
        }
        return false;
    }

    /**
     * Return whether the account is registered
     * <br></br>
     * related:  {@link #isRegisterSip()}
     *
     * @return {@link YeRegistrationState}
     */
    public static YeRegistrationState getRegistrationState() {
        // Never returns null. Failed means no core, None means no default proxy config, and
        // anything else is the core state converted through YeRegistrationState.fromInt.
        if (isLogEnabled()) {
            writeLog("", "getRegistrationState");
        }
        Core core = getCore();
        if (core == null) {
            return YeRegistrationState.Failed;
        }
        // Reads the same default proxy config that isRegisterSip checks, but without taking the
        // lock.
        ProxyConfig proxyConfig = getCore().getDefaultProxyConfig();
        if (proxyConfig != null) {
            return YeRegistrationState.fromInt(proxyConfig.getState());
        } else {
            return YeRegistrationState.None;
        }
    }

    /**
     * Is there a call
     *
     * @return
     */
    public static YeCallState getCallState() {
        if (isLogEnabled()) {
            writeLog("", "getCallState");
        }
        // Error means the service is not ready. Idle means no current call. Otherwise the core's
        // state for the current call is mapped through YeCallState.fromInt.
        Core core = getCore();
        if (core != null) {
            Call currentCall = MidevelService.getCore().getCurrentCall();
            if (currentCall == null) {
                return YeCallState.Idle;
            }
            return YeCallState.fromInt(currentCall.getState());
        }
        return YeCallState.Error;
    }

    /**
     * get Core
     *
     * @return
     */
    private static Core getCore() {
        // Single gate used by most methods. Callers treat null as "service not started" and skip
        // their work.
        if (MidevelService.isReady()) {
            return MidevelService.getCore();
        } else {
            Log.i(TAG, "MidevelService is not start");
            return null;
        }
    }

    /**
     * Outgoing call（core.interpretUrl(callNumber) == null  return null）
     * @param callNumber
     * @param isVideoCall Whether or not to use video
     * @return
     */
    public static Call createCall(String callNumber, boolean isVideoCall) {
        // Passes an empty customerData, so no X-Net-Code header is added.
        return createCall(callNumber, isVideoCall, "");
    }

    /**
     *
     * @param callNumber
     * @param isVideoCall
     * @param customerData  Value sent in the X-Net-Code header
     * @return
     */
    public static Call createCall(String callNumber, boolean isVideoCall, String customerData) {
        if (isLogEnabled()) {
            writeLog("", "createCall, callNumber=" + callNumber + ",videoEnabled=" + isVideoCall);
        }
        Core core = getCore();
        if (core == null) {
            return null;
        }
        // interpretUrl turns the dialed string into a SIP address. A null result means nothing is
        // dialed and null is returned.
        Address address = core.interpretUrl(callNumber);
        if (address == null) {
            return null;
        }
        // If no call params can be made, a plain invite is still sent. The Call it returns is
        // discarded, so the caller gets null even in that case.
        CallParams callParams = core.createCallParams(null);
        if (callParams == null) {
            core.inviteAddress(address);
            return null;
        }
        // Low-bandwidth mode is enabled only when the service's network check says the link is
        // slow. Otherwise the default from the params is kept.
        if (MidevelService.getInstance().checkIfNetworkHasLowBandwidth()) {
            callParams.setLowBandwidthEnabled(true);
        }
        // The custom header is added only for a non-empty value, so the two-argument createCall
        // never sends it.
        if (!("").equals(customerData)) {
            callParams.addCustomHeader("X-Net-Code", customerData);
        }

        // The video flag is set last. The returned Call is the one created by
        // inviteAddressWithParams, or null if the core returns none.
        callParams.setVideoEnabled(isVideoCall);
        return core.inviteAddressWithParams(address, callParams);
    }

    /**
     * Acceptd default call
     */
    public static void acceptCall() {
        if (isLogEnabled()) {
            writeLog("", "acceptCall");
        }
        Core core = getCore();
        if (core == null) {
            return;
        }
        // Acts only on the core's current call. With no current call, nothing is accepted.
        Call call = core.getCurrentCall();
        if (call != null) {
            CallParams callParams = core.createCallParams(call);
            if (callParams != null) {
                // Video is always requested here, whatever the incoming offer was. Low bandwidth
                // follows the same network check as createCall.
                callParams.setVideoEnabled(true);
                if (MidevelService.getInstance().checkIfNetworkHasLowBandwidth()) {
                    callParams.setLowBandwidthEnabled(true);
                }
                call.acceptWithParams(callParams);
            } else {
                // Fallback when the core gives no params: accepts with the call's defaults.
                call.accept();
            }
        }
    }

    public static void acceptCall(boolean videoEnabled) {
        if (isLogEnabled()) {
            writeLog("", "acceptCall: enableVideo=" + videoEnabled);
        }
        Core core = getCore();
        if (core == null) {
            return;
        }
        // Unlike acceptCall(), this form lets the caller choose video and never turns on
        // low-bandwidth mode.
        Call mCall = core.getCurrentCall();
        if (mCall == null) {
            return;
        }
        CallParams mCallParams = core.createCallParams(mCall);
        if (mCallParams == null) {
            mCall.accept();
        } else {
            mCallParams.setVideoEnabled(videoEnabled);
            mCall.acceptWithParams(mCallParams);
        }
    }


    /**
     * Accepts the pending call update of the current call
     *
     * @param acceptUpdate false accepts without new params
     */
    public static void acceptUpdate(boolean acceptUpdate, boolean enableVideo) {
        if (isLogEnabled()) {
            writeLog("", "acceptCall: enableVideo=" + enableVideo);
        }
        Core core = getCore();
        if (core == null) {
            return;
        }
        Call currentCall = core.getCurrentCall();
        if (currentCall == null) {
            return;
        }
        Log.d("acceptUpdate", " actionUpdate=" + acceptUpdate + " enableVideo=" + enableVideo);
        // When acceptUpdate is false, the remote update is accepted with null params. When it is
        // true, params are built from the call with the requested video flag, and null params are
        // used if none can be built.
        if (!acceptUpdate) {
            int res = currentCall.acceptUpdate(null);
            Log.d("acceptUpdate", " in not " + res);
        } else {
            CallParams mCallParams = core.createCallParams(currentCall);
            if (mCallParams == null) {
                int res = currentCall.acceptUpdate(null);
                Log.d("acceptUpdate", "currently in no  params" + res);
            } else {
                mCallParams.setVideoEnabled(enableVideo);
                int res = currentCall.acceptUpdate(mCallParams);
                Log.d("acceptUpdate", "currently in params2 " + res);

            }

        }

    }

    /**
     * Wait for renewal
     */
    public static void deferUpdate() {
        if (isLogEnabled()) {
            writeLog("", "deferUpdate");
        }
        Core core = getCore();
        if (core == null) {
            return;
        }
        Call currentCall = core.getCurrentCall();
        if (currentCall == null) {
            return;
        }
        Log.d("deferUpdate", " current calls ");
        // Postpones the answer to a pending remote update. Pair it with acceptUpdate once the user
        // has decided.
        currentCall.deferUpdate();

    }


    public static void terminateCall() {
        if (isLogEnabled()) {
            writeLog("", "terminateCall");
        }
        Core core = getCore();
        if (core == null) {
            return;
        }
        // Ends every call in the core, not just the current one.
        core.terminateAllCalls();
    }

    /**
     * Rejected call
     *
     * @param callid  call id
     * @param yeReason reason
     */
    public static void decline(String callid, YeReason yeReason) {
        if (isLogEnabled()) {
            writeLog("", "declinecall");
        }
        Core core = getCore();
        if (core == null) {
            return;
        }
        // Looks the call up by its call id. An unknown id does nothing. The reason is converted by
        // its integer value, the same way getReason does it.
        Call call = core.getCallByCallid(callid);
        if (call != null) {
            Reason reason = Reason.fromInt(yeReason.toInt());
            call.decline(reason);
        }
    }

    /**
     * Sets a windows and local camera image TextureView window to display the video
     *
     * @param remoteVideoView
     * @param localVideoView
     */
    public static void setVideoWindow(TextureView remoteVideoView, TextureView localVideoView) {
        // SHOW_ALL matches no case in the switch, so both views are attached and neither is
        // hidden.
        setVideoWindow(remoteVideoView, localVideoView, YeVideoShowType.SHOW_ALL);
    }

    /**
     * Sets a windows and local camera image TextureView window to display the video
     *
     * @param remoteVideoView
     * @param localVideoView
     * @param showType        video display mode
     */
    public static void setVideoWindow(final TextureView remoteVideoView, final TextureView localVideoView, final YeVideoShowType showType) {
        setVideoWindow(remoteVideoView, localVideoView, showType, null);
    }

    /**
     * Sets a windows and local camera image TextureView window to display the video
     *
     * @param remoteVideoView
     * @param localVideoView
     * @param showType        video display mode
     */
    public static void setVideoWindow(final TextureView remoteVideoView, final TextureView localVideoView, final YeVideoShowType showType, final View view) {
        if (isLogEnabled()) {
            writeLog("", "setVideoWindow: showType=" + showType.toStr());
        }
        Core core = getCore();
        if (core != null) {
            // Only non-null views are handed to the core. Passing null leaves whatever window the
            // core already has.
            if (remoteVideoView != null) {
                core.setNativeVideoWindowId(remoteVideoView);
            }
            if (localVideoView != null) {
                core.setNativePreviewWindowId(localVideoView);
            }
        }
        switch (showType) {
            case SHOW_LOCAL:
                // When a covering view is given, it is hidden instead of the texture view. This is
                // checked again in each branch.
                if (view != null) {
                    view.setVisibility(View.GONE);
                } else if (remoteVideoView != null) {
                    remoteVideoView.setVisibility(View.GONE);
                }
                break;
            case SHOW_REMOTE:
                // The local-view hide is posted to the main looper 100 ms later, so the caller's
                // thread is not blocked and the preview window is assigned first.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        } else if (localVideoView != null) {
                            localVideoView.setVisibility(View.GONE);
                        }
                    }
                }, 100);
                break;
        }
    }

    private static TransportType getTransportType(YeTransportType yetran) {
        TransportType transportType;
        // Dtls, Udp and Tls map one to one. Every other YeTransportType value becomes TCP.
        switch (yetran) {
            case Dtls:
                transportType = TransportType.Dtls;
                break;
            case Udp:
                transportType = TransportType.Udp;
                break;
            case Tls:
                transportType = TransportType.Tls;
                break;
            default:
                transportType = TransportType.Tcp;
                break;
        }
        return transportType;
    }

    private static ToneID getToneID(YeToneID yeToneID) {
        // Conversion relies on the two enums sharing integer values. The same is true for
        // getReason below.
        return ToneID.fromInt(yeToneID.toInt());
    }

    private static Reason getReason(YeReason yeReason) {
        return Reason.fromInt(yeReason.toInt());
    }

    /**
     * Set audio encoding
     *
     * @param args mime types, currently support :PCMU + PCMA + G729 + G722
     */
    public static void setVoiceCode(String... args) {
        // Wraps the varargs array as a list and applies the same enabling rule.
        setVoiceCode(Arrays.asList(args));
    }

    /**
     * Set audio encoding
     *
     * @param args mime types, currently support :PCMU + PCMA + G729 + G722
     */
    public static void setVoiceCode(List<String> args) {
        if (isLogEnabled()) {
            writeLog("", "setVoiceCode: voiceEncode=" + args.toString());
        }
        // An empty list returns before the loop, so it never disables every codec.
        if (args.isEmpty()) {
            return;
        }
        Core core = getCore();
        if (core != null) {
            // Every audio payload is enabled exactly when its mime type is in the list, using
            // case-sensitive equality. For example, ["PCMU","G722"] enables those two and disables
            // PCMA, G729 and any others the core lists.
            for (final PayloadType pt : core.getAudioPayloadTypes()) {
                if (args.contains(pt.getMimeType())) {
                    pt.enable(true);
                } else {
                    pt.enable(false);
                }
            }
        }
    }

    /**
     * Set video encoding
     *
     * @param args mime types，currently support：H264 + VP8
     */
    public static void setVideoCode(String... args) {
        setVideoCode(Arrays.asList(args));
    }

    /**
     * Set video encoding
     *
     * @param args mime types，currently support：H264 + VP8
     */
    public static void setVideoCode(List<String> args) {
        if (isLogEnabled()) {
            writeLog("", "setVideoCode: videoEncode=" + args);
        }
        if (args.isEmpty()) {
            return;
        }
        Core core = getCore();
        if (core != null) {
            // Same all-or-nothing rule as setVoiceCode, applied to video payloads.
            for (final PayloadType pt : core.getVideoPayloadTypes()) {
                if (args.contains(pt.getMimeType())) {
                    pt.enable(true);
                    // For H264, whenever it is enabled, the receive fmtp is replaced with this
                    // fixed profile string.
                    if ("H264".equals(pt.getMimeType())) {
                        pt.setRecvFmtp("profile-level-id=42801F");
                    }
                } else {
                    pt.enable(false);
                }
            }
        }
    }

    /**
     * Gets the current audio mode
     *
     * @return AudioManager.MODE_INVALID
     * AudioManager.MODE_CURRENT
     * AudioManager.MODE_NORMAL
     * AudioManager.MODE_RINGTONE
     * AudioManager.MODE_IN_CALL
     * AudioManager.MODE_IN_COMMUNICATION
     */
    public static int getAudioMode() {
        // Falls back to the service instance as the context, and stores it in mContext for later
        // calls.
        if (mContext == null) {
            mContext = MidevelService.getInstance();
        }
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getMode();
    }

    /**
     * set audio mode
     *
     * @param mode AudioManager.MODE_xx
     */
    public static void setAudioMode(int mode) {
        if (mContext == null) {
            mContext = MidevelService.getInstance();
        }
        // Changes the system-wide AudioManager mode, not a setting inside the core.
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(mode);
    }

    /**
     * Setting the video size
     *
     * @param videoSize QVGA < qvga < vga < ccif < cif < 4cif < 720p < 1080p
     */
    public static void setVideoSize(YeVideoSize videoSize) {
        if (isLogEnabled()) {
            writeLog("", "setVideoSize: videoSize=" + videoSize.toStr());
        }
        if (getCore() == null) {
            return;
        }
        // The size name is saved to preferences before the core is updated. The same name is then
        // turned into a VideoDefinition through Factory.createVideoDefinitionFromName.
        SPUtil.setParam(getContext(), "video_size", videoSize.toStr());
        VideoDefinition videoDefinition = Factory.instance().createVideoDefinitionFromName(videoSize.toStr());
        getCore().setPreferredVideoDefinition(videoDefinition);
    }

    /**
     * Gets the size of the video
     *
     * @return
     */
    public static YeVideoSize getVideoSize() {
        if (getCore() == null) {
            return YeVideoSize.VGA;
        }
        // Maps the core's preferred definition name back through YeVideoSize.fromStr. VGA is
        // returned only when the core is missing.
        String size = getCore().getPreferredVideoDefinition().getName();
        return YeVideoSize.fromStr(size);
    }

    /**
     * Mic mute setting
     */
    public static void toggleMute() {
        Core core = getCore();
        if (core == null) {
            return;
        }
        // Flips the core-wide microphone flag. Per-call mute is not touched, unlike enabledMic and
        // disableMic.
        boolean micEnabled = core.isMicEnabled();
        if (isLogEnabled()) {
            writeLog("", "toggleMute: isMicEnabled=" + micEnabled);
        }
        core.setMicEnabled(!micEnabled);
    }

    /**
     * Mic open
     */
    public static void enabledMic() {
        Core core = getCore();
        if (core == null) {
            return;
        }
        // Enables the microphone both on the core and, if there is a current call, on that call,
        // so both levels agree.
        core.setMicEnabled(true);

        Call call = core.getCurrentCall();
        if (call != null) {
            call.setMicrophoneMuted(false);
        }

    }

    /**
     * Mic mute
     */
    public static void disableMic() {
        Core core = getCore();
        if (core == null) {
            return;
        }
        // Mirror of enabledMic: the core mic is disabled and the current call, if any, is muted.
        core.setMicEnabled(false);

        Call call = core.getCurrentCall();
        if (call != null) {
            call.setMicrophoneMuted(true);
        }
    }

    /**
     * Sets the device rotation on the core
     *
     * @param rotation
     */
    public static void setDeviceRotation(int rotation) {
        Core core = getCore();
        if (core == null) {
            return;
        }
        // Takes the value as the core's device rotation as it is, with no conversion.
        core.setDeviceRotation(rotation);
    }

    public static void setVideoRotation(int rotation) {
        // Converts the Android rotation constant through AndroidVideoWindowImpl.rotationToAngle
        // before passing it on.
        setDeviceRotation(AndroidVideoWindowImpl.rotationToAngle(rotation));
    }

    /**
     * Switches the media resource mode
     *
     * @param mode 1 -> shared media resources, otherwise exclusive media resources
     */
    public static void setMediaResourceMode(int mode) {
        Core core = getCore();
        if (core == null) {
            return;
        }
        // A change is made only when the requested int differs from the current mode's int. Any
        // value other than 1 selects exclusive mode.
        int currentMode = core.getMediaResourceMode().toInt();
        Log.d("core", currentMode + " currentMediaResourceMode=" + mode);
        if (mode != currentMode) {
            if (mode == 1) {
                core.setMediaResourceMode(MediaResourceMode.SharedMediaResources);
            } else {
                core.setMediaResourceMode(MediaResourceMode.ExclusiveMediaResources);
            }
        }
    }

    /**
     * Preempts the sound resources
     *
     * @return result of the core, -1 when the core is not started
     */
    public static int freeSoundResource() {
        Core core = getCore();
        if (core == null) {
            return -1;
        }
        // Returns the core's own result code. The value -1 is reserved above for a missing core.
        int result = core.preemptSoundResources();
        Log.d("core", " preemptSoundResources=" + result);
        return result;
    }

    /**
     * Gets whether the local microphone is enabled
     *
     * @return true -> microphone enabled; false -> microphone disabled
     */
    public static boolean enabledMute() {
        Core core = getCore();
        if (core == null) {
            return false;
        }
        // Despite the name, true means the microphone is enabled (not muted). It is false when
        // there is no core.
        return core.isMicEnabled();
    }

    /**
     * Switches between the speaker and the other audio route
     */
    public static void toggleSpeaker() {
        Core core = getCore();
        if (core == null) {
            return;
        }
        // With zero calls, the route is left alone and the change is logged as aborted.
        if (core.getCallsNb() == 0) {
            Log.e(TAG, "[Audio Route Helper] No call found, aborting audio route change");
            if (isLogEnabled()) {
                writeLog("", "[Audio Route Helper] No call found, aborting audio route change");
            }
            return;
        }
        if (mContext == null) {
            mContext = MidevelService.getInstance();
        }
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // The current route comes from enabledSpeaker, so being in a conference decides which
        // output device is checked.
        boolean mSpeakerEnabled = enabledSpeaker();
        if (isLogEnabled()) {
            writeLog("", "toggleSpeaker: enabledSpeaker=" + mSpeakerEnabled);
        }
        if (!mSpeakerEnabled) {
            // Turning the speaker on sets the AudioManager speakerphone and applies a Speaker
            // route with a null call. Turning it off clears speakerphone and makes two
            // capture-device adjustments, one with true and one with false.
            audioManager.setSpeakerphoneOn(true);
            AudioRouteUtil.applyAudioRouteChange(null, Collections.singletonList(AudioDevice.Type.Speaker), true);
        } else {
            audioManager.setSpeakerphoneOn(false);
            Call call = core.getCurrentCall();
            AudioRouteUtil.changeCaptureDeviceToMatchAudioRoute(call, true);
            AudioRouteUtil.changeCaptureDeviceToMatchAudioRoute(call, false);
        }
    }

    /**
     * @return true -> 开启扬声器; false -> 未开启扬声器
     */
    public static boolean enabledSpeaker() {
        Core core = getCore();
        // Returns false when there is no core or no call, so toggleSpeaker then treats the speaker
        // as off.
        if (core == null || core.getCallsNb() == 0) {
            Log.i(TAG, "[Audio Route Helper] No call found, so speaker audio route isn't used");
            return false;
        }
        AudioDevice dev = null;
        Conference conference = core.getConference();
        // A conference the core is in takes precedence over the current call when picking the
        // output device.
        if (conference != null && conference.isIn()) {
            dev = conference.getOutputAudioDevice();
        } else {
            Call call = core.getCurrentCall();
            if (call != null) {
                dev = core.getCurrentCall().getOutputAudioDevice();
            }
        }

        if (dev == null) {
            Log.e(TAG, "NO Audio device");
            return false;

        }

        if (isLogEnabled()) {
            writeLog("", "enabledSpeaker: [Audio Route Helper] Audio device currently in use is [" + dev.getDeviceName() + "] with type (" + dev.getType() + ")");
        }
        Log.i(TAG, "[Audio Route Helper] Audio device currently in use is [" + dev.getDeviceName() + "] with type (" + dev.getType() + ")");
        // Only a device of type Speaker counts. Earpiece, headset and Bluetooth all give false.
        if (dev.getType() == AudioDevice.Type.Speaker) {
            return true;
        }
        return false;
    }

    /**
     * @param enabledSpeaker -> true 打开扬声器 false 打开其他设备
     */
    public static void useSpeaker(boolean enabledSpeaker) {
        Core core = getCore();
        if (core != null) {
            if (core.getCallsNb() == 0) {
                Log.e(TAG, "[Audio Route Helper] No call found, aborting audio route change");
                if (isLogEnabled()) {
                    writeLog("", "[Audio Route Helper] No call found, aborting audio route change");
                }
                return;
            }
            if (mContext == null) {
                mContext = MidevelService.getInstance();
            }
            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);


            // Unlike toggleSpeaker, the current call is passed to the route change and the
            // Mediastreamer speaker is also enabled.
            if (enabledSpeaker) {
                Call call = core.getCurrentCall();
                Log.e(TAG, "setSpeakerMuted false");
                MediastreamerAndroidContext.enableSpeaker();
                audioManager.setSpeakerphoneOn(true);
                AudioRouteUtil.applyAudioRouteChange(call,
                        Collections.singletonList(AudioDevice.Type.Speaker), true);

            } else {
                if (!enabledSpeaker) {
                    Call call = core.getCurrentCall();
                    Log.e(TAG, "setSpeakerMuted true");
                    audioManager.setSpeakerphoneOn(false);
                    AudioRouteUtil.changeCaptureDeviceToMatchAudioRoute(call, true);
                    AudioRouteUtil.changeCaptureDeviceToMatchAudioRoute(call, false);
                }
            }
        }
    }


    /**
     * Gets the output audio device of the current call or conference
     *
     * @return null when there is no call or no device
     */
    public static AudioDevice getCallCurrentOutputAudioDevice() {
        Core core = getCore();
        // Same device lookup as enabledSpeaker, but it returns the device itself and null where
        // enabledSpeaker would return false.
        if (core == null || core.getCallsNb() == 0) {
            Log.i(TAG, "[Audio Route Helper] No call found, so speaker audio route isn't used");
            return null;
        }

        AudioDevice dev = null;
        Conference conference = core.getConference();
        if (conference != null && conference.isIn()) {
            dev = conference.getOutputAudioDevice();
        } else {
            Call call = core.getCurrentCall();
            if (call != null) {
                dev = core.getCurrentCall().getOutputAudioDevice();
            }
        }

        if (dev == null) {
            Log.e(TAG, "NO Audio device");
            return null;
        }

        if (isLogEnabled()) {
            writeLog("", "enabledSpeaker: [current Audio Route Helper] Audio device currently in use is [" + dev.getDeviceName() + "] with type (" + dev.getType() + ")");
        }
        Log.i(TAG, "[current Audio Route Helper] Audio device currently in use is [" + dev.getDeviceName() + "] with type (" + dev.getType() + ")");
        return dev;
    }


    /**
     * Pause/on hold
     */
    public static void togglePause() {
        if (isLogEnabled()) {
            writeLog("", "togglePause");
        }
        Core core = getCore();
        if (core != null) {
            // When there is no current call, the sole call is used if exactly one exists. With two
            // or more calls and none current, nothing happens.
            Call call = core.getCurrentCall();// 当前电话
            if (call == null) {
                Call[] calls = getCore().getCalls();
                if (calls.length == 1) {
                    call = calls[0];
                }
            }
            if (call == null) {
                return;
            }
            // A Paused call is resumed. Any other state, including calls that are still ringing,
            // gets a pause request.
            if (call.getState() == Call.State.Paused) {
                call.resume();
            } else {
                call.pause();
            }
        }
    }

    /**
     * 是否 hold on 回来
     * @return
     */
    public static boolean enabledPause() {
        if (isLogEnabled()) {
            writeLog("", "enabledPause");
        }
        Core core = getCore();
        // Picks the call the same way as togglePause, so both methods agree on which call they
        // mean.
        if (core != null) {
            Call call = core.getCurrentCall();// 当前电话
            if (call == null) {
                Call[] calls = getCore().getCalls();
                if (calls.length == 1) {
                    call = calls[0];
                }
            }
            if (call == null) {
                return false;
            }
            return call.getState() == Call.State.Paused;
        }
        return false;
    }

    /**
     * 发送按键
     * @param number
     */
    public static void sendDtmf(char number) {
        if (isLogEnabled()) {
            writeLog("", "sendDtmf: number=" + number);
        }
        final Core core = getCore();
        // The in-call check happens when the task is posted, and the tone is sent 1000 ms later on
        // the main looper. The try block covers only the posting, not the delayed run.
        if (core != null && core.inCall()) {
            final Handler handler = new Handler(Looper.getMainLooper());
            try {
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // The tone is played locally with a duration argument of 50, then the same
                        // digit is sent on every call in the core, not only the current one.
                        core.playDtmf(number, 50);
                        Call[] calls = core.getCalls();
                        for (Call call : calls) {
                            call.sendDtmf(number);
                        }
                    }
                }, 1000);
            } catch (Exception e) {
                // Failures are silently ignored
            }
        }
    }

    /**
     * 打开/关闭发送视频
     */
    public static void toggleVideo() {
        Core core = getCore();
        if (core != null) {
            Call call = core.getCurrentCall();
            if (call == null) {
                return;
            }
            // Calls in End or Released state are skipped, so no update is sent for them.
            if (call.getState() == Call.State.End || call.getState() == Call.State.Released) {
                return;
            }

            // Toggles based on the negotiated (current) params. For example, a call now running
            // with video gets camera off and a re-INVITE without video.
            boolean videoEnabled = call.getCurrentParams().isVideoEnabled();
            if (isLogEnabled()) {
                writeLog("", "toggleVideo: videoEnabled=" + videoEnabled);
            }
            Log.d("toggleVideo", "currently in use is " + videoEnabled);
            CallParams mCallParams = core.createCallParams(call);
            if (mCallParams == null) {
                // Without params, the update is sent unchanged and the video state stays as it
                // was.
                call.update(null);
            } else {
                call.setCameraEnabled(!videoEnabled);
                mCallParams.setVideoEnabled(!videoEnabled);
                call.update(mCallParams);
            }
        }

    }

    /**
     * 获取摄像头是否关闭
     */
    public static boolean enabledVideo() {
        if (isLogEnabled()) {
            writeLog("", "enabledVideo");
        }
        Core core = getCore();
        if (core != null) {
            Call call = core.getCurrentCall();
            if (call == null) {
                return false;
            }

            // Reports the negotiated video state of the current call. It is false when there is no
            // call or no core.
            return call.getCurrentParams().isVideoEnabled();
        }
        return false;
    }

    /**
     * 获取声音是否静音
     */
    public static boolean enabledVoice() {
        if (isLogEnabled()) {
            writeLog("", "enabledVoice");
        }
        Core core = getCore();
        if (core != null) {
            Call call = core.getCurrentCall();
            if (call == null) {
                return false;
            }
            // Reports whether audio is enabled in the current call's negotiated params. It is
            // false when there is no call or no core.
            return call.getCurrentParams().isAudioEnabled();
        }
        return false;
    }

    /**
     * 摄像头切换:前置--后置--视频流（如果有）
     */
    public static void switchCamera() {
        Core core = getCore();
        if (core == null) {
            return;
        }
        String currentDevice = core.getVideoDevice();
        Log.i(TAG, "[Call Manager] Current camera device is " + currentDevice);
        if (isLogEnabled()) {
            writeLog("", "switchCamera: Current camera device is " + currentDevice);
        }
        // Takes the first device in list order that is neither the current one nor the static
        // image. For example, with [A, B, static] and current A it picks B, and with current B it
        // picks A. A single camera leaves the device unchanged.
        for (String camera : core.getVideoDevicesList()) {
            if (camera.equals(currentDevice)) {
                continue;
            }
            if (camera.equals("StaticImage: Static picture")) {
                continue;
            }
            Log.i(TAG, "[Call Manager] New camera device will be " + camera);
            if (isLogEnabled()) {
                writeLog("", "switchCamera: New camera device will be " + camera);
            }
            core.setVideoDevice(camera);
            break;
        }

        Call call = core.getCurrentCall();
        if (call == null) {
            Log.i(TAG, "[Call Manager] Switching camera while not in call");
            return;
        }

        // An active call is updated with null params so the new capture device takes effect in the
        // stream.
        call.update(null);
    }

    /**
     * 获取摄像头列表
     * @return
     */
    public static List<String> getVideoDevicesList() {
        Core core = getCore();
        if (core != null) {
            // Wraps the core's array in a fixed-size list. The empty list returned when there is
            // no core is a growable ArrayList.
            return Arrays.asList(core.getVideoDevicesList());
        }
        return new ArrayList<>();
    }

    /**
     * 获取设备列表 YeAudioType
     * @return
     */
    public static List<YeAudioDevice> getSoundDevicesList() {
        Core core = getCore();
        List<YeAudioDevice> mAudioDeviceList = new ArrayList<>();
        if (core == null) {
            return mAudioDeviceList;
        }
        // Uses the extended device set and drops any device whose type maps to
        // YeAudioType.Unknown.
        AudioDevice[] audioDeviceList = core.getExtendedAudioDevices();
        for (AudioDevice audioDevice : audioDeviceList) {
            YeAudioType yeAudioType = YeAudioType.fromType(audioDevice.getType());
            if (yeAudioType != YeAudioType.Unknown) {
                YeAudioDevice yeAudioDevice = new YeAudioDevice();
                yeAudioDevice.setType(YeAudioType.fromType(audioDevice.getType()));
                yeAudioDevice.setDriverName(audioDevice.getDriverName());
                yeAudioDevice.setDeviceName(audioDevice.getDeviceName());
                yeAudioDevice.setId(audioDevice.getId());
                mAudioDeviceList.add(yeAudioDevice);
            }
        }
        return mAudioDeviceList;
    }

    /**
     * 不经过注销的操作，设置为不接受来电==Register = false
     */
    public static void offLine() {
        if (isLogEnabled()) {
            writeLog("", "offLine ");
        }
        Core core = getCore();
        if (core != null) {
            // All calls are ended first. Then registration is disabled on a clone of the default
            // account's params, so the account stays configured but stops registering.
            core.terminateAllCalls();

            Account account = core.getDefaultAccount();
            if (account != null) {
                AccountParams accountParams = account.getParams().clone();
                accountParams.setRegisterEnabled(false);
                account.setParams(accountParams);
            }

        }
    }

    /**
     * 下线（{@link #offLine()}）并销毁服务
     */
    public static void destroy() {
        offLine();
        if (isLogEnabled()) {
            writeLog("", "destroy ");
        }
        // Runs offLine first, then calls the service's onDestroy directly rather than stopping the
        // service through the context.
        MidevelService.getInstance().onDestroy();
    }

    /**
     * 当前通话转移
     */
    public static void transferCall(String transferSip) {
        if (isLogEnabled()) {
            writeLog("", "transferCall: transferSip=" + transferSip);
        }
        Core core = getCore();
        if (core == null) {
            return;
        }
        Call call = core.getCurrentCall();
        if (call == null) {
            return;
        }

        // Transfers the current call to the given target string. With no current call or no core,
        // nothing happens.
        call.transfer(transferSip);
    }

    /**
     * 添加通话（会议）
     * @param addSip
     */
    public static void addCall(String addSip) {
        if (isLogEnabled()) {
            writeLog("", "addCall: addSip=" + addSip);
        }
        Core core = getCore();
        if (core == null) {
            return;
        }

        Address address = core.interpretUrl(addSip);
        if (address == null) {
            return;
        }
        // The invite params are audio-only. If they cannot be created, null is passed to
        // inviteParticipants.
        CallParams callParams = core.createCallParams(null);
        if (callParams != null) {
            callParams.setVideoEnabled(false);
        }

        ConferenceParams mConferenceParams = core.createConferenceParams();
        mConferenceParams.setVideoEnabled(false);
        // A new audio-only conference is created. If that fails, the core's existing conference is
        // used, and with neither the method does nothing.
        Conference conference = core.createConferenceWithParams(mConferenceParams);
        if (conference == null) {
            conference = core.getConference();
        }
        if (conference != null) {
            // Every existing call joins the conference before the new address is invited.
            conference.addParticipants(core.getCalls());
            Address[] addresses = new Address[]{address};
            conference.inviteParticipants(addresses, callParams);
        }
    }


    /**
     * Set incoming call ring
     *
     * @param resid res
     */
    public static void setRing(int resid) {
        if (isLogEnabled()) {
            writeLog("", "setRing: ringResId=" + resid);
        }
        // Passes an Android resource id to the service, unlike the private setRing(String), which
        // gives the core a file path.
        MidevelService.getInstance().setIncomingRingToneId(resid);
    }

    /**
     * Set incoming call ring
     *
     * @param ring absolute path
     */
    private static void setRing(String ring) {
        if (isLogEnabled()) {
            writeLog("", "setRing: path=" + ring);
        }
        Core core = getCore();
        if (core == null) {
            return;
        }
        Log.i("setRing", ring);
        // Sets the core ring to an absolute file path. It is private, so only this class can call
        // it.
        core.setRing(ring);
    }

    /**
     * Set ringback tone
     *
     * @param ringback absolute path
     */
    public static void setRingBack(String ringback) {
        if (isLogEnabled()) {
            writeLog("", "setRingBack: ringResId=" + ringback);
        }
        Core core = getCore();
        if (core == null) {
            return;
        }
        Log.i("setRingBack", ringback);
        // The path goes straight to the core as the ringback file, with no existence check.
        core.setRingback(ringback);
    }

    /**
     * Default tone sound，call error sound
     *
     * @param toneId speak path = clear
     */
    public static void setTone(YeToneID toneId, String speak) {
        if (isLogEnabled()) {
            writeLog("", "setTone: ringResId=" + speak);
        }
        Core core = getCore();
        if (core == null) {
            return;
        }
        Log.i("setTone", speak);
        // An empty path is passed as null, which clears any custom sound for that tone.
        if (speak.isEmpty()) {
            core.setTone(getToneID(toneId), null);
        } else {
            core.setTone(getToneID(toneId), speak);
        }
    }

    /**
     * Default tone sound，call error sound
     *
     * @param reason speak path = clear
     */
    public static void setCallErrorTone(YeReason reason, String speak) {
        if (isLogEnabled()) {
            writeLog("", "setTone: ringResId=" + speak);
        }
        Core core = getCore();
        if (core == null) {
            return;
        }
        Log.i("setCallErrorTone", speak);
        // Same empty-to-null rule as setTone, keyed by call error reason instead of tone id.
        if (speak.isEmpty()) {
            core.setCallErrorTone(getReason(reason), null);
        } else {
            core.setCallErrorTone(getReason(reason), speak);
        }
    }

    /**
     * Auto answer params
     *
     * @param autoAnswer auto answer status
     */
    public static void autoAnswer(boolean autoAnswer) {
        // -1 and a null accept type are passed through as the delay and type for the service.
        autoAnswer(autoAnswer, -1);
    }

    /**
     * Auto answer params
     *
     * @param autoAnswer  auto answer status
     * @param delaySecond delaySecond mean delay accept call
     */
    public static void autoAnswer(boolean autoAnswer, int delaySecond) {
        MidevelService.getInstance().setAutoAnswer(autoAnswer, delaySecond, null);
    }

    /**
     * Auto answer params
     *
     * @param autoAnswer  autoAnswer auto answer status
     * @param delaySecond delaySecond mean delay accept call
     *                    <p>
     *                    acceptCallType Accect call type video/audio/defalut(follow server)
     */
    public static void autoAnswer(boolean autoAnswer, int delaySecond, YeAcceptCallType acceptCallType) {
        MidevelService.getInstance().setAutoAnswer(autoAnswer, delaySecond, acceptCallType);
    }

    /**
     * Auto answer delay
     *
     * @param delaySecond
     */
    public static void setAutoAnswerDelay(int delaySecond) {
        // Changes only the delay. The null type is forwarded alongside it.
        MidevelService.getInstance().setAutoAnswerParam(delaySecond, null);
    }


    /**
     * 自动接受的type
     *
     * @param yeAcceptCallType video audio defalut
     */
    public static void setAutoAnswerType(YeAcceptCallType yeAcceptCallType) {
        // Changes only the accept type, forwarding -1 in place of a delay.
        MidevelService.getInstance().setAutoAnswerParam(-1, yeAcceptCallType);
    }


    public static Boolean isAutoAnswer() {
        if (isLogEnabled()) {
            writeLog("", "isAutoAnswer");
        }
        // Reads the "auto_answer" preference rather than the service, defaulting to false.
        return SPUtil.getBoolean(getContext(), "auto_answer", false);
    }

    public static YeAcceptCallType getAutoAnswerType() {
        if (isLogEnabled()) {
            writeLog("", "getAutoAnswerType");
        }
        // The stored string is converted with YeAcceptCallType.getValue. If nothing is stored, the
        // default is the Defalut value.
        return YeAcceptCallType.getValue(SPUtil.getString(getContext(), "auto_answer_type", YeAcceptCallType.Defalut.toValue()));
    }

    public static int getAutoAnswerDelay() {
        if (isLogEnabled()) {
            writeLog("", "getAutoAnswerDelay");
        }
        // Stored delay, or 0 when none has been saved.
        return SPUtil.getInt(getContext(), "auto_answer_delay", 0);
    }

    /**
     * 判断是否有耳机连接
     * @param mAudioDeviceList
     * @return
     */
    public static Boolean isHeadsetAudioRouteAvailable(List<YeAudioDevice> mAudioDeviceList) {
        // Returns true on the first Bluetooth, Headset or Headphones entry. An empty list or one
        // with only other types returns false.
        for (YeAudioDevice audioDevice : mAudioDeviceList) {
            if (((audioDevice.getType() == YeAudioType.Bluetooth)
                    || (audioDevice.getType() == YeAudioType.Headset)
                    || (audioDevice.getType() == YeAudioType.Headphones))) {
                Log.i("isHeadsetAudioRouteAvailable", "[Audio Route Helper] Found headset/headphones audio device [{" + audioDevice.getDeviceName() + "@" + audioDevice.getDriverName() + "}] " + audioDevice.getType());
                return true;
            }
        }
        return false;
    }


    /**
     * 按类型设置默认的音频输出设备
     *
     * @param audioType YeAudioType
     */
    public static void setOutputAudioDeviceType(YeAudioType audioType) {
        if (isLogEnabled()) {
            writeLog("", "setOutputAudioDeviceType: audioType=" + audioType.toString());
        }
        Core core = getCore();
        if (core == null) {
            Log.e(TAG, "Midevel Call is null");
            return;
        }
        // Searches the extended device set for the first device of the mapped type that can play.
        // If none matches, the default output stays as it was.
        List<AudioDevice.Type> outputsToCheck = Collections.singletonList(YeAudioType.toType(audioType));
        AudioDevice[] audioDevices = core.getExtendedAudioDevices();
        for (AudioDevice audioDevice : audioDevices) {
            if (outputsToCheck.contains(audioDevice.getType())
                    && audioDevice.hasCapability(AudioDevice.Capabilities.CapabilityPlay)) {
                core.setDefaultOutputAudioDevice(audioDevice);
                Log.i(TAG, "[Audio Route Helper] set DefaultOutputAudioDevice.deviceName[" + audioDevice.getDeviceName() +
                        "],driverName[" + audioDevice.getDriverName() +
                        "],type[" + audioDevice.getType() + "]");
                return;
            }
        }
    }

    /**
     * Sets the default input audio device by type
     *
     * @param audioType YeAudioType
     */
    public static void setInputAudioDeviceType(YeAudioType audioType) {
        Core core = getCore();
        if (core == null) {
            Log.e(TAG, "Midevel Call is null");
            return;
        }
        // Uses the core's regular device list and requires record capability. The first match
        // becomes the default input.
        List<AudioDevice.Type> outputsToCheck = Collections.singletonList(YeAudioType.toType(audioType));
        AudioDevice[] audioDevices = core.getAudioDevices();
        for (AudioDevice audioDevice : audioDevices) {
            if (outputsToCheck.contains(audioDevice.getType())
                    && audioDevice.hasCapability(AudioDevice.Capabilities.CapabilityRecord)) {
                core.setDefaultInputAudioDevice(audioDevice);
                if (isLogEnabled()) {
                    writeLog("", "[Audio Route Helper] set DefaultInputAudioDevice.deviceName[" + audioDevice.getDeviceName() +
                            "],driverName[" + audioDevice.getDriverName() +
                            "],type[" + audioDevice.getType() + "]");
                }
                Log.i(TAG, "[Audio Route Helper] set DefaultInputAudioDevice.deviceName[" + audioDevice.getDeviceName() +
                        "],driverName[" + audioDevice.getDriverName() +
                        "],type[" + audioDevice.getType() + "]");
                return;
            }
        }
    }


    /**
     * setInputAudioDevice  Input
     *
     * @param mAudioDevice
     */
    public static void setInputAudioDevice(YeAudioDevice mAudioDevice) {
        Core core = getCore();
        if (core == null) {
            Log.e(TAG, "Midevel Call is null");
            return;
        }
        AudioDevice[] audioDevices = core.getExtendedAudioDevices();
        for (AudioDevice audioDevice : audioDevices) {
            // Matches by device id within the extended set. The first match wins, and an unknown
            // id changes nothing.
            if (mAudioDevice.getId().equals(audioDevice.getId())) {
                core.setDefaultInputAudioDevice(audioDevice);
                if (isLogEnabled()) {
                    writeLog("", "[Audio Route Helper] set DefaultInputAudioDevice.deviceName[" + audioDevice.getDeviceName() +
                            "],driverName[" + audioDevice.getDriverName() +
                            "],type[" + audioDevice.getType() + "]");
                }
                Log.i(TAG, "[Audio Route Helper] set DefaultInputAudioDevice.deviceName[" + audioDevice.getDeviceName() +
                        "],driverName[" + audioDevice.getDriverName() +
                        "],type[" + audioDevice.getType() + "]");
                return;
            }
        }
    }

    /**
     * setOutputAudioDevice  Output
     *
     * @param mAudioDevice
     */
    public static void setOutputAudioDevice(YeAudioDevice mAudioDevice) {
        Core core = getCore();
        if (core == null) {
            Log.e(TAG, "Midevel Call is null");
            return;
        }
        AudioDevice[] audioDevices = core.getAudioDevices();
        for (AudioDevice audioDevice : audioDevices) {
            // Matches by id within the regular (not extended) device list, then sets the default
            // output.
            if (mAudioDevice.getId().equals(audioDevice.getId())) {
                core.setDefaultOutputAudioDevice(audioDevice);
                if (isLogEnabled()) {
                    writeLog("", "[Audio Route Helper] set DefaultOutputAudioDevice.deviceName[" + audioDevice.getDeviceName() +
                            "],driverName[" + audioDevice.getDriverName() +
                            "],type[" + audioDevice.getType() + "]");
                }
                Log.i(TAG, "[Audio Route Helper] set DefaultOutputAudioDevice.deviceName[" + audioDevice.getDeviceName() +
                        "],driverName[" + audioDevice.getDriverName() +
                        "],type[" + audioDevice.getType() + "]");
                return;
            }
        }
    }


    /**
     * Get audio input device list
     *
     * @return list of YeAudioDevice
     */
    public static List<YeAudioDevice> getInputAudioDevice() {
        if (isLogEnabled()) {
            writeLog("", "getInputAudioDevice");
        }
        Core core = getCore();
        List<YeAudioDevice> mAudioDeviceList = new ArrayList<>();
        if (core == null) {
            Log.e(TAG, "Midevel Call is null");
            return mAudioDeviceList;
        }
        AudioDevice[] audioDeviceList = core.getAudioDevices();
        for (AudioDevice audioItem : audioDeviceList) {
            // Adds only devices that can record, but logs the name of every device the core lists.
            if (audioItem.hasCapability(AudioDevice.Capabilities.CapabilityRecord)) {
                YeAudioDevice yeAudioDevice = new YeAudioDevice();
                yeAudioDevice.setDeviceName(audioItem.getDeviceName());
                yeAudioDevice.setDriverName(audioItem.getDriverName());
                yeAudioDevice.setId(audioItem.getId());
                yeAudioDevice.setType(YeAudioType.fromType(audioItem.getType()));
                mAudioDeviceList.add(yeAudioDevice);
            }
            Log.i("audioItem", audioItem.getDeviceName());
        }
        return mAudioDeviceList;
    }


    /**
     * Get the current input audio device
     *
     * @return YeAudioDevice, or null
     */
    public static YeAudioDevice getCurrentInputAudioDevice() {
        if (isLogEnabled()) {
            writeLog("", "getInputAudioDevice");
        }
        Core core = getCore();
        if (core == null) {
            Log.e(TAG, "Midevel Call is null");
            return null;
        }

        // Wraps the core's current input device, or returns null when there is none.
        AudioDevice mAudioDevice = core.getInputAudioDevice();
        if (mAudioDevice != null) {
            YeAudioDevice yeAudioDevice = new YeAudioDevice();
            yeAudioDevice.setDeviceName(mAudioDevice.getDeviceName());
            yeAudioDevice.setDriverName(mAudioDevice.getDriverName());
            yeAudioDevice.setId(mAudioDevice.getId());
            yeAudioDevice.setType(YeAudioType.fromType(mAudioDevice.getType()));
            return yeAudioDevice;
        }
        return null;
    }

    /**
     * Get the current output audio device
     *
     * @return YeAudioDevice, or null
     */
    public static YeAudioDevice getCurrentOutputAudioDevice() {
        if (isLogEnabled()) {
            writeLog("", "getInputAudioDevice");
        }
        Core core = getCore();
        if (core == null) {
            Log.e(TAG, "Midevel Call is null");
            return null;
        }
        // Same wrapping for the current output device.
        AudioDevice mAudioDevice = core.getOutputAudioDevice();
        if (mAudioDevice != null) {
            YeAudioDevice yeAudioDevice = new YeAudioDevice();
            yeAudioDevice.setDeviceName(mAudioDevice.getDeviceName());
            yeAudioDevice.setDriverName(mAudioDevice.getDriverName());
            yeAudioDevice.setId(mAudioDevice.getId());
            yeAudioDevice.setType(YeAudioType.fromType(mAudioDevice.getType()));
            return yeAudioDevice;
        }
        return null;
    }

    /**
     * Gets an audio output (handset\speaker\bluetooth\headphones) device list
     *
     * @return list of YeAudioDevice
     */
    public static List<YeAudioDevice> getOutputAudioDevice() {
        if (isLogEnabled()) {
            writeLog("", "getOutputAudioDevice");
        }
        Core core = getCore();
        List<YeAudioDevice> mAudioDeviceList = new ArrayList<>();
        if (core == null) {
            Log.e(TAG, "Midevel Call is null");
            return mAudioDeviceList;
        }

        AudioDevice[] audioDeviceList = core.getAudioDevices();
        for (AudioDevice audioItem : audioDeviceList) {
            // Keeps only devices with play capability, keeping the core's order.
            if (audioItem.hasCapability(AudioDevice.Capabilities.CapabilityPlay)) {
                YeAudioDevice yeAudioDevice = new YeAudioDevice();
                yeAudioDevice.setDeviceName(audioItem.getDeviceName());
                yeAudioDevice.setDriverName(audioItem.getDriverName());
                yeAudioDevice.setId(audioItem.getId());
                yeAudioDevice.setType(YeAudioType.fromType(audioItem.getType()));
                mAudioDeviceList.add(yeAudioDevice);
            }
        }
        return mAudioDeviceList;
    }

    /**
     * 获取默认的音频编码
     * @return
     */
    public static String getDefaultVoiceCodec() {
        // The built-in list joined into one string. getVoiceCodec tests mime types against it as a
        // substring.
        return defaultVoiceCodec;
    }

    /**
     *
     * @return 获取当前已经开启的音频编码
     */
    public static List<YeCodec> getVoiceCodec() {
        if (isLogEnabled()) {
            writeLog("", "getVoiceCodec");
        }
        Core core = getCore();
        if (core == null) {
            return new ArrayList<>();
        }
        PayloadType[] payloadTypeArr = core.getAudioPayloadTypes();
        List<YeCodec> list = new ArrayList<>();
        // Keeps payloads whose mime type appears anywhere in defaultVoiceCodec, whether enabled or
        // not. The rate is clockRate/1000 with integer division, so 8000 gives "8kHz" and 44100
        // gives "44kHz".
        for (PayloadType payloadType : payloadTypeArr) {
            if (defaultVoiceCodec.contains(payloadType.getMimeType())) {
                YeCodec yeCodec = new YeCodec(payloadType.getMimeType(), payloadType.getClockRate() / 1000 + "kHz");
                list.add(yeCodec);
            }
        }
        return list;
    }

    public static List<YeCodec> getVideoCodec() {
        if (isLogEnabled()) {
            writeLog("", "getVideoCodec");
        }
        Core core = getCore();
        if (core == null) {
            return new ArrayList<>();
        }
        PayloadType[] payloadTypeArr = core.getVideoPayloadTypes();
        List<YeCodec> list = new ArrayList<>();
        for (PayloadType payloadType : payloadTypeArr) {
            // Same substring filter against defaultVideoCodec, but no clock rate is given.
            if (defaultVideoCodec.contains(payloadType.getMimeType())) {
                YeCodec yeCodec = new YeCodec(payloadType.getMimeType());
                list.add(yeCodec);
            }
        }
        return list;
    }

    /**
     * 设置摄像头
     *
     * @param cameraName （getVideoDevicesList）
     */
    public static void setOwnCamera(String cameraName) {
        if (isLogEnabled()) {
            writeLog("", "setOwnCamera: cameraName=" + cameraName);
        }
        if (getCore() == null) {
            return;
        }
        // The name is saved first, so getOwnCamera returns it even if the core does not accept
        // that device.
        SPUtil.setParam(getContext(), "own_camera", cameraName);
        getCore().setVideoDevice(cameraName);
    }

    /**
     * 获取当前使用的摄像头
     *
     * @return
     */
    public static String getOwnCamera() {
        if (isLogEnabled()) {
            writeLog("", "getOwnCamera");
        }
        if (getCore() == null) {
            return "";
        }
        // Returns the saved camera name, or the core's current video device when nothing was
        // saved.
        return SPUtil.getString(getContext(), "own_camera", getCore().getVideoDevice());
    }

    /**
     * 设置视频发送fps
     *
     * @param videoFps
     */
    public static void setVideoFps(float videoFps) {
        if (isLogEnabled()) {
            writeLog("", "setVideoFps: fps=" + videoFps);
        }
        Core core = getCore();
        if (core == null) {
            return;
        }
        // The raw value is saved before the range checks. A value of 0 or less selects "default",
        // above 30 selects "high-fps", and anything else uses "custom" at that rate; for example
        // 25 gives custom with 25 fps.
        SPUtil.setParam(getContext(), "video_fps", videoFps);

        if (videoFps <= 0) {
            core.setVideoPreset("default");
        } else if (videoFps > 30) {
            core.setVideoPreset("high-fps");
        } else {
            core.setVideoPreset("custom");
            core.setPreferredFramerate(videoFps);
        }
    }

    /**
     * 获取视频发送fps
     *
     * @return
     */
    public static float getVideoFps() {
        if (isLogEnabled()) {
            writeLog("", "getVideoFps");
        }
        // Returns the raw stored value, so a saved 0 or a negative number comes back as is.
        return SPUtil.getFloat(getContext(), "video_fps", 0);
    }

    private static void setVideoWh(int width,int height){
    }

    /**
     * 设置除噪功能
     * @param enabled
     */
    public static void setEchoCancellationEnabled(boolean enabled) {
        if (isLogEnabled()) {
            writeLog("", "setEchoCancellationEnabled: echoEnabled=" + enabled);
        }
        Core core = getCore();
        if (core == null) {
            return;
        }
        // The echo limiter is always turned off, whichever way cancellation is set, and the choice
        // is saved.
        core.setEchoCancellationEnabled(enabled);
        core.setEchoLimiterEnabled(false);
        SPUtil.setParam(getContext(), "echo_cancellation", enabled);
    }

    /**
     * 获取除噪功能是否开启
     * @return
     */
    public static boolean isEchoCancellationEnabled() {
        if (isLogEnabled()) {
            writeLog("", "isEchoCancellationEnabled");
        }
        if (getCore() == null) {
            return false;
        }
        // Reads the core's live setting rather than the saved preference.
        return getCore().isEchoCancellationEnabled();
    }

    public static boolean isNetworkReachable() {
        if (isLogEnabled()) {
            writeLog("", "isNetworkReachable");
        }
        if (getCore() == null) {
            return false;
        }
        // Reports the core's own view of reachability. It is false when there is no core.
        return getCore().isNetworkReachable();
    }

    /**
     * 设置是否允许SDK写log到文件，默认不输出
     *
     * @param logEnabled
     */
    public static void setLogEnabled(boolean logEnabled) {
        if (isLogEnabled()) {
            writeLog("", "setLogEnabled: logEnabled=" + logEnabled);
        }
        // The trace line is written only if logging was already on, so turning logging on leaves
        // no entry and turning it off does.
        SPUtil.setParam(getContext(), "log_enabled", logEnabled);
    }

    public static boolean isLogEnabled() {
        // Before initialization, a line is still written to the log file and false is returned.
        if (!isInitSdk()) {
            writeLog("", "Midevel SDK is not init, please check or initSdk");
            return false;
        }
        return SPUtil.getBoolean(getContext(), "log_enabled", false);
    }

    public static void setCodecBitrate(YeCodecBitrate yeCodecBitrate) {
        if (isLogEnabled()) {
            writeLog("", "setCodecBitrate: yeCodecBitrate=" + YeCodecBitrate.toInt(yeCodecBitrate));
        }
        if (getCore() == null) {
            return;
        }
        // Only variable-bitrate audio payloads get the new normal bitrate. Fixed-rate codecs are
        // skipped.
        for (final PayloadType pt : getCore().getAudioPayloadTypes()) {
            if (pt.isVbr()) {
                pt.setNormalBitrate(YeCodecBitrate.toInt(yeCodecBitrate));
            }
        }
    }

    public static YeCodecBitrate getCodecBitrate() {
        // Takes the first VBR payload's normal bitrate. With no VBR payload, THIRTY_SIX's value is
        // kept and mapped through fromInt.
        int bit = YeCodecBitrate.THIRTY_SIX.mValue;
        if (getCore() == null) {
            return YeCodecBitrate.THIRTY_SIX;
        } else {
            for (final PayloadType pt : getCore().getAudioPayloadTypes()) {
                if (pt.isVbr()) {
                    bit = pt.getNormalBitrate();
                    break;
                }
            }
            if (isLogEnabled()) {
                writeLog("", "getCodecBitrate: yeCodecBitrate=" + bit);
            }
            return YeCodecBitrate.fromInt(bit);
        }
    }

    public static void setMicrophoneVolumeGain(float gain) {
        if (isLogEnabled()) {
            writeLog("", "setMicrophoneVolumeGain: gain=" + gain);
        }
        if (getCore() == null) {
            return;
        }
        // Negative gains are clamped, so -3 is applied and saved as 0.
        if (gain < 0) {
            gain = 0;
        }
        getCore().setMicGainDb(gain);
        SPUtil.setParam(getContext(), "volume_gain", gain);
    }

    public static float getMicrophoneVolumeGain() {
        if (getCore() == null) {
            return 0;
        }
        if (isLogEnabled()) {
            writeLog("", "getMicrophoneVolumeGain");
        }
        // Reads the live core value, not the saved "volume_gain".
        return getCore().getMicGainDb();
    }

    public static void setPlayVolumeGain(float gain) {
        if (isLogEnabled()) {
            writeLog("", "setPlayVolumeGain: gain=" + gain);
        }
        if (getCore() == null) {
            return;
        }
        // Same clamp as the microphone gain, applied to playback and saved under
        // "play_volume_gain".
        if (gain < 0) {
            gain = 0;
        }
        getCore().setPlaybackGainDb(gain);
        SPUtil.setParam(getContext(), "play_volume_gain", gain);
    }

    public static float getPlayVolumeGain() {
        if (getCore() == null) {
            return 0;
        }
        return getCore().getPlaybackGainDb();
    }

    /**
     * 设置SIP端口
     *
     * @param sipPort 0～65535
     */
    public static void setSipPort(int sipPort) {
        if (isLogEnabled()) {
            writeLog("", "setSipPort: sipPort=" + sipPort);
        }
        Core core = getCore();
        if (core == null) {
            return;
        }
        Transports transport = core.getTransports();
        // TLS is set to -1, while UDP and TCP share the given port. The port is saved under
        // "random_port", which getSipPort reads.
        transport.setTlsPort(-1);
        transport.setUdpPort(sipPort);
        transport.setTcpPort(sipPort);
        core.setTransports(transport);
        SPUtil.setParam(getContext(), "random_port", sipPort);
    }

    /**
     * 返回上一次设置SIP端口
     *
     * @return
     */
    public static int getSipPort() {
        if (isLogEnabled()) {
            writeLog("", "getRandomSipPort");
        }
        // Returns -1 when no port has been saved.
        return SPUtil.getInt(getContext(), "random_port", -1);
    }

    /**
     * 获取实时通话的时长
     *
     * @return
     */
    public static int getRealDurationByCallId(String callId) {
        if (isLogEnabled()) {
            writeLog("", "getRealDurationByCallId: callId=" + callId);
        }
        if (getCore() == null) {
            return 0;
        }

        // Returns 0 for a null id, a missing core or an unknown call. Otherwise it returns the
        // core's duration for that call.
        if (callId != null) {
            Call call = getCore().getCallByCallid(callId);
            if (call == null) {
                return 0;
            }
            return call.getDuration();
        }
        return 0;
    }

    /**
     * 获取当前的通话个数
     *
     * @return
     */
    public static int getCallNb() {
        if (isLogEnabled()) {
            writeLog("", "getCallNb");
        }
        if (getCore() == null) {
            return 0;
        }
        // Counts every call the core holds, including paused ones.
        return getCore().getCallsNb();
    }

    /**
     * 根据callid 获取通话
     *
     * @param callId
     * @return
     */
    public static YeCallLog getCallByCallid(String callId) {
        if (isLogEnabled()) {
            writeLog("", "getCallByCallid: callId=" + callId);
        }
        if (getCore() == null) {
            return null;
        }
        if (callId != null) {
            Call call = getCore().getCallByCallid(callId);
            if (call == null) {
                return null;
            }
            // Copies the call id from the call log and the remote username. The name field gets
            // the same username.
            YeCallLog callLogBean = new YeCallLog();
            callLogBean.setCallId(call.getCallLog().getCallId());
            callLogBean.setSip(call.getRemoteAddress().getUsername());
            callLogBean.setName(callLogBean.getSip());
            callLogBean.setDuration(call.getDuration());
            callLogBean.setVideoEnabled(call.getCurrentParams().isVideoEnabled());
            return callLogBean;
        }
        return null;
    }

    /**
     * 切换是否开启视频自适应
     * @param enabled
     */
    public static void setAdaptiveRateControlEnabled(boolean enabled) {
        if (isLogEnabled()) {
            writeLog("", "setAdaptiveRateControlEnabled: enabled=" + enabled);
        }
        Core core = getCore();
        if (core == null) {
            return;
        }

        // The flag is saved before it is applied to the core.
        SPUtil.setParam(getContext(), "adaptive_rate_control_enabled", enabled);
        core.setAdaptiveRateControlEnabled(enabled);
    }

    /**
     * 是否开启视频自适应
     * @return
     */
    public static boolean isAdaptiveRateControlEnabled() {
        if (isLogEnabled()) {
            writeLog("", "isAdaptiveRateControlEnabled");
        }
        Core core = getCore();
        if (core == null) {
            return false;
        }
        // Reads the core's live flag. It is false when there is no core.
        return core.isAdaptiveRateControlEnabled();
    }


    public static void addListener(MidevelCoreListenerStub.CallListener callListener) {
        // These setters dereference the service instance directly, so initSdk must have run. Only
        // removeMidevelCoreListener checks for a null instance.
        MidevelService.getInstance().setCallListener(callListener);
    }

    public static void addListener(MidevelCoreListenerStub.IncomingListener incomingListener) {
        MidevelService.getInstance().setIncomingListener(incomingListener);
    }

    public static void addListener(MidevelCoreListenerStub.RegistrationListener registrationListener) {
        MidevelService.getInstance().setRegistrationListener(registrationListener);
    }

    public static void addListener(MidevelCoreListenerStub.SDKInitCompleteListener sdkInitCompleteListener) {
        // Overwrites the same field as initSdk's callback, so the last one set wins.
        mInitSdkCompleteListener = sdkInitCompleteListener;
    }

    /**
     * @param onDtmfReceivedListener DTMF方式，接收发方发送的按键监听
     */
    public static void setOnDtmfReceivedListener(MidevelCoreListenerStub.onDtmfReceivedListener onDtmfReceivedListener) {
        MidevelService.getInstance().setOnDtmfReceivedListener(onDtmfReceivedListener);
    }

    /**
     * @param onInfoReceivedListener INFO方式，接收发方发送的按键监听
     */
    public static void setOnInfoReceivedListener(MidevelCoreListenerStub.onInfoReceivedListener onInfoReceivedListener) {
        MidevelService.getInstance().setOnInfoReceivedListener(onInfoReceivedListener);
    }

    /**
     * @param onMessageReceivedListener 消息接收监听
     */
    public static void setOnMessageReceivedListener(MidevelCoreListenerStub.onMessageReceivedListener onMessageReceivedListener) {
        MidevelService.getInstance().setOnMessageReceivedListener(onMessageReceivedListener);
    }

    /**
     * @param onCallInfoListener 通话中实时回调信息
     */
    public static void setOnCallInfoListener(MidevelCoreListenerStub.onCallInfoListener onCallInfoListener) {
        MidevelService.getInstance().setOnCallInfoListener(onCallInfoListener);
    }

    /**
     * @param onNetworkListener 通话中实时网络回调信息
     */
    public static void setOnNetworkListener(MidevelCoreListenerStub.onNetworkListener onNetworkListener) {
        MidevelService.getInstance().setonNetworkListener(onNetworkListener);
    }

    protected static Context getContext() {
        // Uses the stored context, or the service instance if none is stored, and always returns
        // the application context. If both are null, the exception is caught and null is returned.
        Context context = mContext;
        if (context == null) {
            context = MidevelService.getInstance();
        }
        try {
            context = context.getApplicationContext();
        } catch (NullPointerException npe) {
            Log.e(TAG, "getContext: service is destory");
        }
        return context;
    }

    public static void writeLog(String sip, String mes) {
        try {
            // Each entry is one line holding the date, the sip and the message, appended to
            // logs/midevel.txt in the app's external files directory. The file is opened and
            // closed on every write, and any failure is swallowed.
            String data = new Date().toString() + "    sip:" + sip + "->message:" + mes + "\n";
            File dir = getContext().getExternalFilesDir("logs");
            String logPath = dir + "/midevel.txt";
            File file = new File(logPath);
            try (FileOutputStream fos = new FileOutputStream(file, true)) {
                fos.write(data.getBytes());
                fos.flush();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    @Deprecated
    public static void setMidevelCoreListener(MidevelCoreListener mListener) {
        if (isLogEnabled()) {
            writeLog("", "setMidevelCoreListener");
        }
        // Delegates to the service with no readiness check, so initSdk must have run.
        MidevelService.getInstance().setMidevelCoreListener(mListener);
    }

    @Deprecated
    public static void removeMidevelCoreListener() {
        if (isLogEnabled()) {
            writeLog("", "removeMidevelCoreListener");
        }
        // Clears every listener slot on the service, including the custom incoming listener (set
        // with an empty sip). Nothing happens when there is no service instance.
        if (MidevelService.getInstance() != null) {
            MidevelService.getInstance().setMidevelCoreListener(null);
            MidevelService.getInstance().setOnCallInfoListener(null);
            MidevelService.getInstance().setOnRegistrationStateListener(null);
            MidevelService.getInstance().setOnDtmfReceivedListener(null);
            MidevelService.getInstance().setOnInfoReceivedListener(null);
            MidevelService.getInstance().setOnMessageReceivedListener(null);
            MidevelService.getInstance().setOnIncomingListener(null);
            MidevelService.getInstance().setOnCallStateListener(null);
            MidevelService.getInstance().setOnCustomIncomingCallListener("", null);
            MidevelService.getInstance().setMidevelCallInfoListener(null);
            MidevelService.getInstance().setOnIncomingCallListener(null);
        }
    }

    /**
     * 获取当前的网络信息
     *
     * @param mMidevelCallInfoListener
     */
    @Deprecated
    public static void setCallInfoCallBack(MidevelCallInfoListener mMidevelCallInfoListener) {
        // Replaces the call-info listener held by the service.
        MidevelService.getInstance().setMidevelCallInfoListener(mMidevelCallInfoListener);
    }

    /**
     * 接入端的sip的注册情况，当且只有当注册成功的情况下才能打电话
     *
     * @param mOnRegistrationStateListener {@link YeRegistrationState}
     */
    @Deprecated
    public static void setOnRegistrationStateListener(MidevelCoreListenerStub.onRegistrationStateListener mOnRegistrationStateListener) {
        // Replaces the registration listener that removeMidevelCoreListener later clears.
        MidevelService.getInstance().setOnRegistrationStateListener(mOnRegistrationStateListener);
    }

    /**
     * some state (call failed,high-rate us get ringing,play ringback tone or early media,connected,Incoming,Accepting,Decline,...)
     * <br></br>
     * <li> * 当终端为callee时：FROM_IDLE---》INCOMING_RECEIVED---》CONNECTED---》END（call failed, Declined, Missed）</li>
     * <li> * 当终端为caller时：OUTGOING_INIT---》CONNECTED---》END（call failed, Declined, Missed）</li>
     *
     * @param mOnCallStateListener 不需要可以不实现
     */
    @Deprecated
    public static void setOnCallStateListener(MidevelCoreListenerStub.onCallStateListener mOnCallStateListener) {
        // Replaces the call-state listener on the service.
        MidevelService.getInstance().setOnCallStateListener(mOnCallStateListener);
    }

    /**
     * 新来电的监听
     *
     * @param mOnIncomingListener 新来电返回JSON数据
     */
    @Deprecated
    public static void setOnIncomingListener(MidevelCoreListenerStub.onIncomingListener mOnIncomingListener) {
        // Replaces the incoming listener on the service.
        MidevelService.getInstance().setOnIncomingListener(mOnIncomingListener);
    }

    /**
     * 新来电的监听
     *
     * @param mOnIncomingCallListener 新来电返回Call数据
     */
    @Deprecated
    public static void setOnIncomingCallListener(MidevelCoreListenerStub.onIncomingCallListener mOnIncomingCallListener) {
        // Replaces the listener that receives incoming Call objects.
        MidevelService.getInstance().setOnIncomingCallListener(mOnIncomingCallListener);
    }

    /**
     * 通过sip去区分来电，因为如果接入的sip和接受的sip是同一个sip则无法区分
     *
     * @param mCustomSip              需要被监听的sip
     * @param mOnIncomingCallListener 来电监听
     */
    @Deprecated
    public static void setCustomOnIncomingCallListener(String mCustomSip, final MidevelCoreListenerStub.onCustomIncomingCallListener mOnIncomingCallListener) {
        // The listener is tied to the given sip on the service. removeMidevelCoreListener resets
        // it with an empty sip and a null listener.
        MidevelService.getInstance().setOnCustomIncomingCallListener(mCustomSip, mOnIncomingCallListener);
    }
}
