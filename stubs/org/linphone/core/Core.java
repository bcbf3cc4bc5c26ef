/* Stand-in for the linphone library's Core: accounts and their registration, calls, media
 * settings, codecs and devices, all kept in memory (no network, no media). Listeners hear every
 * change on the main looper. The other end of every call and the registrar are played by
 * FarEnd. */
package org.linphone.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Core {
    static final String STATIC_PICTURE = "StaticImage: Static picture";
    private static final String CAMERA_PREFIX = "AndroidCamera: ";
    private static final String AUDIO_DRIVER = "AAudio";
    private static final float DEFAULT_FRAMERATE = 15;
    private static final float HIGH_FRAMERATE = 60;

    private static Core sStarted;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FarEnd farEnd = new FarEnd(this);
    private final List<CoreListenerStub> listeners = new CopyOnWriteArrayList<>();
    private final List<Account> accounts = new CopyOnWriteArrayList<>();
    private final List<AuthInfo> authInfos = new CopyOnWriteArrayList<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private Account defaultAccount;
    private Conference conference;
    private boolean started;
    private int maxCalls = 1;

    private final PayloadType[] audioPayloadTypes = {
            new PayloadType("PCMU", 8000, false, 64, true),
            new PayloadType("PCMA", 8000, false, 64, true),
            new PayloadType("GSM", 8000, false, 13, false),
            new PayloadType("G722", 8000, false, 64, true),
            new PayloadType("G729", 8000, false, 8, false),
            new PayloadType("opus", 48000, true, 36, true),
    };
    private final PayloadType[] videoPayloadTypes = {
            new PayloadType("VP8", 90000, false, 512, true),
            new PayloadType("H264", 90000, false, 512, true),
    };

    private String userAgent;
    private VideoActivationPolicy videoActivationPolicy = new VideoActivationPolicy();
    private boolean videoCaptureEnabled;
    private boolean videoDisplayEnabled;
    private String videoDevice;
    private String videoPreset = "default";
    private float preferredFramerate;
    private VideoDefinition preferredVideoDefinition = Factory.videoDefinition("vga");
    private Object nativeVideoWindowId;
    private Object nativePreviewWindowId;
    private int deviceRotation;
    private boolean micEnabled = true;
    private float micGainDb;
    private float playbackGainDb;
    private boolean echoCancellationEnabled = true;
    private boolean echoLimiterEnabled;
    private boolean adaptiveRateControlEnabled = true;
    private MediaResourceMode mediaResourceMode = MediaResourceMode.ExclusiveMediaResources;
    private final int[] audioPortRange = new int[2];
    private final int[] videoPortRange = new int[2];
    private Transports transports;
    private boolean useRfc2833ForDtmf = true;
    private boolean useInfoForDtmf;
    private boolean chatEnabled;
    private String ring;
    private String ringback;
    private final Map<ToneID, String> tones = new EnumMap<>(ToneID.class);
    private final Map<Reason, String> callErrorTones = new EnumMap<>(Reason.class);

    private final Map<String, AudioDevice> knownAudioDevices = new LinkedHashMap<>();
    private AudioDevice defaultInputAudioDevice;
    private AudioDevice defaultOutputAudioDevice;

    private boolean networkReachable;
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            boolean reachable = readNetworkReachable();
            if (reachable != networkReachable) {
                networkReachable = reachable;
                for (CoreListenerStub listener : listeners) {
                    listener.onNetworkReachable(Core.this, reachable);
                }
            }
        }
    };

    /**
     * Only sip.sip_port and the two RTP port keys are read from config, and each RTP port becomes
     * a one-port range (7078 to 7078 by default); any other key is ignored, whereas linphone's
     * core applies its whole configuration.
     */
    Core(Context context, Map<String, String> config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        int sipPort = Integer.parseInt(config.getOrDefault("sip.sip_port", "5060"));
        transports = new Transports(sipPort, sipPort, 0);
        audioPortRange[0] = audioPortRange[1] = Integer.parseInt(config.getOrDefault("rtp.audio_rtp_port", "7078"));
        videoPortRange[0] = videoPortRange[1] = Integer.parseInt(config.getOrDefault("rtp.video_rtp_port", "9078"));
    }

    /** The started core, which FarEnd plays against. */
    static Core started() {
        return sStarted;
    }

    FarEnd getFarEnd() {
        return farEnd;
    }

    void post(Runnable runnable) {
        handler.post(runnable);
    }

    void postDelayed(Runnable runnable, long delayMs) {
        handler.postDelayed(runnable, delayMs);
    }

    // ---- life cycle and listeners

    public void start() {
        if (started) {
            return;
        }
        started = true;
        sStarted = this;
        networkReachable = readNetworkReachable();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(networkReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(networkReceiver, filter);
        }
        for (Account account : accounts) {
            if (account.getParams().isRegisterEnabled()) {
                account.register();
            }
        }
    }

    /** Drops calls and registrations at once, without telling the listeners. */
    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        if (sStarted == this) {
            sStarted = null;
        }
        context.unregisterReceiver(networkReceiver);
        handler.removeCallbacksAndMessages(null);
        for (Account account : accounts) {
            account.forget();
        }
        calls.clear();
        conference = null;
    }

    public void addListener(CoreListenerStub listener) {
        listeners.add(listener);
    }

    void notifyRegistration(ProxyConfig proxyConfig, RegistrationState state, String message) {
        for (CoreListenerStub listener : listeners) {
            listener.onRegistrationStateChanged(this, proxyConfig, state, message);
        }
    }

    void notifyCallState(Call call, Call.State state, String message) {
        for (CoreListenerStub listener : listeners) {
            listener.onCallStateChanged(this, call, state, message);
        }
    }

    void notifyDtmf(Call call, char dtmf) {
        for (CoreListenerStub listener : listeners) {
            listener.onDtmfReceived(this, call, dtmf);
        }
    }

    void notifyInfo(Call call, String text) {
        InfoMessage message = new InfoMessage(text);
        for (CoreListenerStub listener : listeners) {
            listener.onInfoReceived(this, call, message);
        }
    }

    void notifyMessage(String text) {
        ChatRoom chatRoom = new ChatRoom();
        ChatMessage message = new ChatMessage(text);
        for (CoreListenerStub listener : listeners) {
            listener.onMessageReceived(this, chatRoom, message);
        }
    }

    /**
     * Stored only, since nothing here sends a SIP request, whereas linphone puts this name/version
     * string in the User-Agent header.
     */
    public void setUserAgent(String name, String version) {
        userAgent = name + "/" + version;
    }

    // ---- accounts and registration

    public AccountParams createAccountParams() {
        return new AccountParams();
    }

    public Account createAccount(AccountParams params) {
        return new Account(this, params);
    }

    public void addAuthInfo(AuthInfo authInfo) {
        for (AuthInfo old : authInfos) {
            if (TextUtils.equals(old.getUsername(), authInfo.getUsername())) {
                authInfos.remove(old);
            }
        }
        authInfos.add(authInfo);
    }

    public int addAccount(Account account) {
        if (accounts.contains(account)) {
            return -1;
        }
        accounts.add(account);
        if (started && account.getParams().isRegisterEnabled()) {
            account.register();
        }
        return 0;
    }

    boolean holds(Account account) {
        return accounts.contains(account);
    }

    public void setDefaultAccount(Account account) {
        defaultAccount = account;
    }

    public Account getDefaultAccount() {
        return defaultAccount;
    }

    public ProxyConfig getDefaultProxyConfig() {
        return defaultAccount == null ? null : defaultAccount.getProxyConfig();
    }

    public ProxyConfig[] getProxyConfigList() {
        ProxyConfig[] list = new ProxyConfig[accounts.size()];
        for (int i = 0; i < list.length; i++) {
            list[i] = accounts.get(i).getProxyConfig();
        }
        return list;
    }

    public void removeProxyConfig(ProxyConfig proxyConfig) {
        Account account = proxyConfig.getAccount();
        account.forget();
        accounts.remove(account);
        if (defaultAccount == account) {
            defaultAccount = null;
        }
    }

    /** The registrar's answer: null when it accepts params, else why it refuses. */
    String registrarRefusal(AccountParams params) {
        if (farEnd.refusesRegistrations()) {
            return "Forbidden";
        }
        Address server = params.getServerAddress();
        if (server == null || TextUtils.isEmpty(server.getDomain())) {
            return "No registrar";
        }
        Address identity = params.getIdentityAddress();
        // No digest exchange happens here: the identity counts as authorized when any stored auth
        // info has the same username and a non-empty password, whatever that password is, unlike a
        // real registrar, which checks the credentials.
        for (AuthInfo authInfo : authInfos) {
            if (identity != null && TextUtils.equals(authInfo.getUsername(), identity.getUsername())
                    && !TextUtils.isEmpty(authInfo.getPassword())) {
                return null;
            }
        }
        return "Unauthorized";
    }

    /** Reads a SIP URI, "user@host" or a bare user, which gets the default account's domain. */
    public Address interpretUrl(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        String uri = url.trim();
        if (!uri.startsWith("sip:") && !uri.startsWith("sips:")) {
            if (!uri.contains("@")) {
                if (defaultAccount == null || defaultAccount.getParams().getIdentityAddress() == null) {
                    return null;
                }
                uri = uri + "@" + defaultAccount.getParams().getIdentityAddress().hostPort();
            }
            uri = "sip:" + uri;
        }
        return Address.parse(uri);
    }

    // ---- calls

    public void setMaxCalls(int maxCalls) {
        this.maxCalls = maxCalls;
    }

    boolean acceptsVideo() {
        return videoActivationPolicy.getAutomaticallyAccept() && videoCaptureEnabled && videoDisplayEnabled;
    }

    public CallParams createCallParams(Call call) {
        if (call != null) {
            return call.getCurrentParams().copy();
        }
        return new CallParams(videoActivationPolicy.getAutomaticallyInitiate() && videoCaptureEnabled);
    }

    public Call inviteAddress(Address address) {
        return inviteAddressWithParams(address, createCallParams(null));
    }

    /** Calls address; the far end rings, then answers, refuses or keeps ringing. */
    public Call inviteAddressWithParams(Address address, CallParams params) {
        if (!started || address == null || calls.size() >= maxCalls) {
            return null;
        }
        final Call call = new Call(this, false, address, params.copy(), new CallParams(params.isVideoEnabled()));
        calls.add(call);
        // All three outgoing states reach the listeners synchronously, before the call is
        // returned, whereas in linphone progress and ringing come later as the far end's SIP
        // replies arrive.
        call.changeState(Call.State.OutgoingInit, "Starting outgoing call");
        call.changeState(Call.State.OutgoingProgress, "Outgoing call in progress");
        call.changeState(Call.State.OutgoingRinging, "Remote ringing");
        farEnd.invited(call);
        return call;
    }

    /** A call from the far end; null when the core can't take one more. */
    Call receiveCall(Address from, CallParams remoteParams) {
        if (!started || calls.size() >= maxCalls) {
            return null;
        }
        Call call = new Call(this, true, from, null, remoteParams);
        calls.add(call);
        call.changeState(Call.State.IncomingReceived, "Incoming call");
        return call;
    }

    void removeCall(Call call) {
        calls.remove(call);
        if (conference != null) {
            conference.removeParticipant(call);
        }
        if (calls.isEmpty()) {
            for (CoreListenerStub listener : listeners) {
                listener.onLastCallEnded(this);
            }
        }
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    public int getCallsNb() {
        return calls.size();
    }

    /** The latest call that is neither paused nor ending. */
    public Call getCurrentCall() {
        for (int i = calls.size() - 1; i >= 0; i--) {
            Call call = calls.get(i);
            Call.State state = call.getState();
            if (call.isLive() && state != Call.State.Pausing && state != Call.State.Paused) {
                return call;
            }
        }
        return null;
    }

    public boolean inCall() {
        return getCurrentCall() != null;
    }

    public Call getCallByCallid(String callId) {
        for (Call call : calls) {
            if (call.getCallLog().getCallId().equals(callId)) {
                return call;
            }
        }
        return null;
    }

    public void terminateAllCalls() {
        for (Call call : calls) {
            call.terminate();
        }
    }

    // ---- conference

    public ConferenceParams createConferenceParams() {
        return new ConferenceParams();
    }

    /** Null while a conference already exists. */
    public Conference createConferenceWithParams(ConferenceParams params) {
        if (conference != null) {
            return null;
        }
        conference = new Conference(this, params);
        return conference;
    }

    public Conference getConference() {
        return conference;
    }

    void conferenceEnded(Conference ended) {
        if (conference == ended) {
            conference = null;
        }
    }

    // ---- DTMF, chat, tones

    public void setUseRfc2833ForDtmf(boolean use) {
        // This flag and the INFO one below are stored in private fields that no member reads, so
        // they change nothing here, unlike linphone, which chooses RFC 2833 or SIP INFO from them
        // when DTMF is sent.
        useRfc2833ForDtmf = use;
    }

    public void setUseInfoForDtmf(boolean use) {
        useInfoForDtmf = use;
    }

    /** Plays the key's tone on the device for durationMs. */
    public void playDtmf(char dtmf, int durationMs) {
        int tone;
        if (dtmf >= '0' && dtmf <= '9') {
            tone = ToneGenerator.TONE_DTMF_0 + (dtmf - '0');
        } else if (dtmf == '*') {
            tone = ToneGenerator.TONE_DTMF_S;
        } else if (dtmf == '#') {
            tone = ToneGenerator.TONE_DTMF_P;
        } else if (dtmf >= 'A' && dtmf <= 'D') {
            tone = ToneGenerator.TONE_DTMF_A + (dtmf - 'A');
        } else {
            return;
        }
        // Sounds through Android's ToneGenerator on the voice-call stream rather than through
        // linphone's own audio path.
        new ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME).startTone(tone, durationMs);
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }

    public void enableChat() {
        chatEnabled = true;
    }

    public void setRing(String path) {
        // Stored only, with no getter, so no ringtone is ever played from it, whereas linphone
        // plays this file for incoming calls.
        ring = path;
    }

    public void setRingback(String path) {
        ringback = path;
    }

    public String getRingback() {
        return ringback;
    }

    /** A null path goes back to the built-in tone. */
    public void setTone(ToneID toneID, String path) {
        tones.put(toneID, path);
    }

    public String getTone(ToneID toneID) {
        return tones.get(toneID);
    }

    public void setCallErrorTone(Reason reason, String path) {
        callErrorTones.put(reason, path);
    }

    public String getCallErrorTone(Reason reason) {
        return callErrorTones.get(reason);
    }

    // ---- network

    public Transports getTransports() {
        return transports.copy();
    }

    public int setTransports(Transports transports) {
        this.transports = transports.copy();
        return 0;
    }

    /**
     * Both port ranges are only stored and nothing reads them, as this core opens no RTP sockets,
     * unlike linphone, which binds its media streams within them.
     */
    public void setAudioPortRange(int min, int max) {
        audioPortRange[0] = min;
        audioPortRange[1] = max;
    }

    public void setVideoPortRange(int min, int max) {
        videoPortRange[0] = min;
        videoPortRange[1] = max;
    }

    public boolean isNetworkReachable() {
        return networkReachable;
    }

    private boolean readNetworkReachable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // ---- codecs

    public PayloadType[] getAudioPayloadTypes() {
        return audioPayloadTypes.clone();
    }

    public PayloadType[] getVideoPayloadTypes() {
        return videoPayloadTypes.clone();
    }

    // ---- sound

    public boolean isMicEnabled() {
        return micEnabled;
    }

    /**
     * The mic, gain, echo, media resource and adaptive rate settings are only stored and returned;
     * with no media here they change no sound or bitrate, unlike linphone.
     */
    public void setMicEnabled(boolean enabled) {
        micEnabled = enabled;
    }

    public float getMicGainDb() {
        return micGainDb;
    }

    public void setMicGainDb(float gain) {
        micGainDb = gain;
    }

    public float getPlaybackGainDb() {
        return playbackGainDb;
    }

    public void setPlaybackGainDb(float gain) {
        playbackGainDb = gain;
    }

    public boolean isEchoCancellationEnabled() {
        return echoCancellationEnabled;
    }

    public void setEchoCancellationEnabled(boolean enabled) {
        echoCancellationEnabled = enabled;
    }

    public boolean isEchoLimiterEnabled() {
        return echoLimiterEnabled;
    }

    public void setEchoLimiterEnabled(boolean enabled) {
        echoLimiterEnabled = enabled;
    }

    public MediaResourceMode getMediaResourceMode() {
        return mediaResourceMode;
    }

    public void setMediaResourceMode(MediaResourceMode mode) {
        mediaResourceMode = mode;
    }

    /** 0 once the core holds the sound device, -1 while it is not started. */
    public int preemptSoundResources() {
        return started ? 0 : -1;
    }

    // ---- audio devices

    /** Earpiece, speaker and the built-in microphone, plus each wired or Bluetooth device Android
     *  reports now. */
    public AudioDevice[] getAudioDevices() {
        Map<String, boolean[]> found = new LinkedHashMap<>();
        found.put("Earpiece", new boolean[]{true, true});
        found.put("Speaker", new boolean[]{false, true});
        found.put("Microphone", new boolean[]{true, false});
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Android devices are folded into one entry per type, so two wired headsets give one
        // Headset and Bluetooth SCO and A2DP share one Bluetooth entry, whereas linphone lists
        // each device and has a separate Bluetooth A2DP type; a type's flags are [input, output],
        // e.g. a headset seen among inputs and outputs gets both.
        for (int flag : new int[]{AudioManager.GET_DEVICES_INPUTS, AudioManager.GET_DEVICES_OUTPUTS}) {
            for (AudioDeviceInfo info : am.getDevices(flag)) {
                AudioDevice.Type type = typeOf(info.getType());
                if (type == null) {
                    continue;
                }
                boolean[] capabilities = found.get(type.name());
                if (capabilities == null) {
                    capabilities = new boolean[2];
                    found.put(type.name(), capabilities);
                }
                capabilities[flag == AudioManager.GET_DEVICES_INPUTS ? 0 : 1] = true;
            }
        }
        List<AudioDevice> devices = new ArrayList<>();
        for (Map.Entry<String, boolean[]> entry : found.entrySet()) {
            AudioDevice.Type type = AudioDevice.Type.valueOf(entry.getKey());
            AudioDevice device = new AudioDevice(AUDIO_DRIVER, entry.getKey(), type,
                    entry.getValue()[0], entry.getValue()[1]);
            AudioDevice known = knownAudioDevices.get(device.getId());
            if (known == null) {
                knownAudioDevices.put(device.getId(), device);
                known = device;
            }
            devices.add(known);
        }
        return devices.toArray(new AudioDevice[0]);
    }

    private static AudioDevice.Type typeOf(int androidType) {
        switch (androidType) {
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                return AudioDevice.Type.Headset;
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                return AudioDevice.Type.Headphones;
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                return AudioDevice.Type.Bluetooth;
            default:
                return null;
        }
    }

    /**
     * The same list as getAudioDevices here, whereas linphone's extended list keeps every device
     * where the short list keeps one per type.
     */
    public AudioDevice[] getExtendedAudioDevices() {
        return getAudioDevices();
    }

    public AudioDevice getDefaultInputAudioDevice() {
        if (defaultInputAudioDevice == null) {
            defaultInputAudioDevice = getAudioDevices()[0];
        }
        return defaultInputAudioDevice;
    }

    public void setDefaultInputAudioDevice(AudioDevice audioDevice) {
        defaultInputAudioDevice = audioDevice;
    }

    public AudioDevice getDefaultOutputAudioDevice() {
        if (defaultOutputAudioDevice == null) {
            defaultOutputAudioDevice = getAudioDevices()[0];
        }
        return defaultOutputAudioDevice;
    }

    public void setDefaultOutputAudioDevice(AudioDevice audioDevice) {
        defaultOutputAudioDevice = audioDevice;
    }

    /** The current call's device, else the default one. */
    public AudioDevice getInputAudioDevice() {
        Call call = getCurrentCall();
        return call != null ? call.getInputAudioDevice() : getDefaultInputAudioDevice();
    }

    public void setInputAudioDevice(AudioDevice audioDevice) {
        Call call = getCurrentCall();
        if (call != null) {
            call.setInputAudioDevice(audioDevice);
        } else {
            defaultInputAudioDevice = audioDevice;
        }
    }

    public AudioDevice getOutputAudioDevice() {
        Call call = getCurrentCall();
        return call != null ? call.getOutputAudioDevice() : getDefaultOutputAudioDevice();
    }

    public void setOutputAudioDevice(AudioDevice audioDevice) {
        Call call = getCurrentCall();
        if (call != null) {
            call.setOutputAudioDevice(audioDevice);
        } else {
            defaultOutputAudioDevice = audioDevice;
        }
    }

    // ---- video

    public VideoActivationPolicy getVideoActivationPolicy() {
        return videoActivationPolicy;
    }

    public void setVideoActivationPolicy(VideoActivationPolicy policy) {
        videoActivationPolicy = policy;
    }

    public void setVideoCaptureEnabled(boolean enabled) {
        videoCaptureEnabled = enabled;
    }

    public void setVideoDisplayEnabled(boolean enabled) {
        videoDisplayEnabled = enabled;
    }

    /** One entry per camera Android reports, then the static picture. */
    public String[] getVideoDevicesList() {
        List<String> list = new ArrayList<>();
        CameraManager cm = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cm.getCameraIdList()) {
                list.add(CAMERA_PREFIX + id);
            }
        } catch (CameraAccessException | RuntimeException e) {
            android.util.Log.w("Core", "No camera list: " + e);
        }
        list.add(STATIC_PICTURE);
        return list.toArray(new String[0]);
    }

    /** A name the device list lacks is refused. */
    public int setVideoDevice(String name) {
        for (String device : getVideoDevicesList()) {
            if (device.equals(name)) {
                videoDevice = name;
                return 0;
            }
        }
        return -1;
    }

    public String getVideoDevice() {
        String[] list = getVideoDevicesList();
        for (String device : list) {
            if (device.equals(videoDevice)) {
                return videoDevice;
            }
        }
        return list[0];
    }

    public void setVideoPreset(String preset) {
        videoPreset = preset;
    }

    public String getVideoPreset() {
        return videoPreset;
    }

    public void setPreferredFramerate(float fps) {
        preferredFramerate = fps;
    }

    public float getPreferredFramerate() {
        return preferredFramerate;
    }

    /** The frame rate a video call sends at under the current preset. */
    float getSentFramerate() {
        // Frame rates here come from the preset alone: custom with 24 gives 24, custom with 0
        // falls to 15, high-fps gives 60, any other preset 15; linphone instead reports what the
        // camera and encoder actually deliver.
        if ("custom".equals(videoPreset) && preferredFramerate > 0) {
            return preferredFramerate;
        }
        return "high-fps".equals(videoPreset) ? HIGH_FRAMERATE : DEFAULT_FRAMERATE;
    }

    /** A null definition (an unknown name) keeps the current one. */
    public void setPreferredVideoDefinition(VideoDefinition definition) {
        if (definition != null) {
            preferredVideoDefinition = definition;
        }
    }

    public VideoDefinition getPreferredVideoDefinition() {
        return preferredVideoDefinition;
    }

    public boolean isAdaptiveRateControlEnabled() {
        return adaptiveRateControlEnabled;
    }

    public void setAdaptiveRateControlEnabled(boolean enabled) {
        adaptiveRateControlEnabled = enabled;
    }

    /**
     * Both window ids are only stored and nothing renders into them, whereas linphone draws the
     * remote video and the camera preview into these views.
     */
    public void setNativeVideoWindowId(Object windowId) {
        nativeVideoWindowId = windowId;
    }

    public Object getNativeVideoWindowId() {
        return nativeVideoWindowId;
    }

    public void setNativePreviewWindowId(Object windowId) {
        nativePreviewWindowId = windowId;
    }

    public Object getNativePreviewWindowId() {
        return nativePreviewWindowId;
    }

    public void setDeviceRotation(int rotation) {
        deviceRotation = rotation;
    }

    public int getDeviceRotation() {
        return deviceRotation;
    }
}
