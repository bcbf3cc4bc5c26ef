/* Stand-in for the linphone library's Call: one call and its state machine. Every state change
 * is applied and reported on the main looper, in the order it was asked for; only answering an
 * incoming call applies Connected and StreamsRunning before accept returns, as the library does. */
package org.linphone.core;

import android.os.SystemClock;

import java.util.UUID;

public class Call {
    /**
     * Lacks linphone's PushIncomingReceived, whose value is 2, so the numbers here skip from 1 to
     * 3.
     */
    public enum State {
        Idle(0),
        IncomingReceived(1),
        OutgoingInit(3),
        OutgoingProgress(4),
        OutgoingRinging(5),
        OutgoingEarlyMedia(6),
        Connected(7),
        StreamsRunning(8),
        Pausing(9),
        Paused(10),
        Resuming(11),
        Referred(12),
        Error(13),
        End(14),
        PausedByRemote(15),
        UpdatedByRemote(16),
        IncomingEarlyMedia(17),
        Updating(18),
        Released(19),
        EarlyUpdatedByRemote(20),
        EarlyUpdating(21);

        protected final int mValue;

        State(int value) {
            mValue = value;
        }

        public int toInt() {
            return mValue;
        }
    }

    private final Core core;
    private final boolean incoming;
    private final Address remoteAddress;
    /** What the far end offers; a far-end re-INVITE changes it. */
    private final CallParams remoteParams;
    /** What this end offered, with the custom headers it sent. */
    private CallParams localParams;
    private final CallParams currentParams;
    private final CallLog callLog = new CallLog(UUID.randomUUID().toString());
    private State state = State.Idle;
    private boolean answered;
    private boolean ending;
    private boolean updatePending;
    private boolean updateDeferred;
    private long connectedAt = -1;
    private long endedAt = -1;
    private AudioDevice outputAudioDevice;
    private AudioDevice inputAudioDevice;
    private boolean microphoneMuted;
    private boolean cameraEnabled = true;

    Call(Core core, boolean incoming, Address remoteAddress, CallParams localParams, CallParams remoteParams) {
        this.core = core;
        this.incoming = incoming;
        this.remoteAddress = remoteAddress;
        this.localParams = localParams;
        this.remoteParams = remoteParams;
        boolean video = incoming ? remoteParams.isVideoEnabled() && core.acceptsVideo() : localParams.isVideoEnabled();
        currentParams = new CallParams(video);
        outputAudioDevice = core.getDefaultOutputAudioDevice();
        inputAudioDevice = core.getDefaultInputAudioDevice();
    }

    /** Queues a state change; it is applied and reported when the main looper gets to it. */
    void changeState(final State newState, final String message) {
        core.post(() -> applyState(newState, message));
    }

    private void applyState(State newState, String message) {
        if (state == State.Released) {
            return;
        }
        state = newState;
        long now = SystemClock.elapsedRealtime();
        if (newState == State.Connected && connectedAt < 0) {
            connectedAt = now;
        } else if ((newState == State.End || newState == State.Error) && endedAt < 0) {
            endedAt = now;
        }
        core.notifyCallState(this, newState, message);
        if (newState == State.Released) {
            core.removeCall(this);
        }
    }

    boolean isLive() {
        return !ending && state != State.Released;
    }

    boolean isIncoming() {
        return incoming;
    }

    CallParams getLocalParams() {
        return localParams;
    }

    /** The far end picked up this outgoing call. */
    void answeredByFarEnd() {
        if (incoming || answered || ending) {
            return;
        }
        answered = true;
        currentParams.negotiate(core, localParams.isVideoEnabled());
        changeState(State.Connected, "Connected");
        changeState(State.StreamsRunning, "Streams running");
    }

    /** The far end refused this outgoing call. */
    void refusedByFarEnd(Reason reason) {
        if (incoming || answered || ending) {
            return;
        }
        ending = true;
        changeState(State.Error, reason.name());
        changeState(State.Released, "Call released");
    }

    /** The far end sent a re-INVITE; unless a listener defers it, it is accepted by the policy. */
    boolean updatedByFarEnd(final boolean video) {
        if (state != State.StreamsRunning || ending) {
            return false;
        }
        core.post(() -> {
            remoteParams.setVideoEnabled(video);
            updatePending = true;
            updateDeferred = false;
            applyState(State.UpdatedByRemote, "Call updated by remote");
            if (updatePending && !updateDeferred) {
                acceptUpdate(null);
            }
        });
        return true;
    }

    public State getState() {
        return state;
    }

    public CallLog getCallLog() {
        return callLog;
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    public CallParams getCurrentParams() {
        return currentParams;
    }

    public CallParams getRemoteParams() {
        return remoteParams;
    }

    /** The far end sends no User-Agent header. */
    public String getRemoteUserAgent() {
        return null;
    }

    /** Seconds since Connected, frozen once the call ended. */
    public int getDuration() {
        if (connectedAt < 0) {
            return 0;
        }
        long end = endedAt >= 0 ? endedAt : SystemClock.elapsedRealtime();
        return (int) ((end - connectedAt) / 1000);
    }

    /** Bandwidth is the used payload type's bitrate while the streams run; nothing is lost. */
    public CallStats getStats(StreamType type) {
        PayloadType pt = type == StreamType.Audio
                ? currentParams.getUsedAudioPayloadType() : currentParams.getUsedVideoPayloadType();
        float bandwidth = state == State.StreamsRunning && pt != null ? pt.getNormalBitrate() : 0;
        return new CallStats(bandwidth, bandwidth, 0, 0);
    }

    public int accept() {
        return acceptWithParams(null);
    }

    public int acceptWithParams(CallParams params) {
        if (!incoming || answered || ending || state != State.IncomingReceived) {
            return -1;
        }
        answered = true;
        boolean video = remoteParams.isVideoEnabled()
                && (params != null ? params.isVideoEnabled() : core.acceptsVideo());
        localParams = params != null ? params.copy() : new CallParams(video);
        currentParams.negotiate(core, video);
        applyState(State.Connected, "Connected");
        applyState(State.StreamsRunning, "Connected (streams running)");
        return 0;
    }

    public int decline(Reason reason) {
        if (!incoming || answered || ending) {
            return -1;
        }
        return end(reason.name());
    }

    public int terminate() {
        return end("Call terminated");
    }

    int end(String message) {
        if (ending || state == State.Released) {
            return -1;
        }
        ending = true;
        changeState(State.End, message);
        changeState(State.Released, "Call released");
        return 0;
    }

    public int pause() {
        if (ending || state != State.StreamsRunning) {
            return -1;
        }
        changeState(State.Pausing, "Pausing call");
        changeState(State.Paused, "Call paused");
        return 0;
    }

    public int resume() {
        if (ending || state != State.Paused) {
            return -1;
        }
        changeState(State.Resuming, "Resuming");
        changeState(State.StreamsRunning, "Streams running");
        return 0;
    }

    /** Re-INVITEs the far end with params (null keeps the current ones); it accepts them. */
    public int update(CallParams params) {
        if (ending || state != State.StreamsRunning) {
            return -1;
        }
        currentParams.negotiate(core, params != null ? params.isVideoEnabled() : currentParams.isVideoEnabled());
        changeState(State.Updating, "Updating call");
        changeState(State.StreamsRunning, "Streams running");
        return 0;
    }

    public int acceptUpdate(CallParams params) {
        if (!updatePending || state != State.UpdatedByRemote) {
            return -1;
        }
        updatePending = false;
        boolean video = remoteParams.isVideoEnabled()
                && (params != null ? params.isVideoEnabled() : core.acceptsVideo());
        currentParams.negotiate(core, video);
        changeState(State.StreamsRunning, "LinphoneCallStreamsRunning");
        return 0;
    }

    public int deferUpdate() {
        if (!updatePending || state != State.UpdatedByRemote) {
            return -1;
        }
        updateDeferred = true;
        return 0;
    }

    public int sendDtmf(char dtmf) {
        if (ending || state != State.StreamsRunning) {
            return -1;
        }
        core.getFarEnd().receiveDtmf(dtmf);
        return 0;
    }

    /** Hands the far end on to referTo, then this call ends. */
    public int transfer(String referTo) {
        Address target = core.interpretUrl(referTo);
        if (target == null || ending) {
            return -1;
        }
        core.getFarEnd().transferTo(target);
        return end("Call transferred");
    }

    public AudioDevice getOutputAudioDevice() {
        return outputAudioDevice;
    }

    /**
     * Only stores the device; linphone also routes the call's sound to it.
     */
    public void setOutputAudioDevice(AudioDevice audioDevice) {
        outputAudioDevice = audioDevice;
    }

    public AudioDevice getInputAudioDevice() {
        return inputAudioDevice;
    }

    /**
     * Only stores the device; linphone also switches recording to it.
     */
    public void setInputAudioDevice(AudioDevice audioDevice) {
        inputAudioDevice = audioDevice;
    }

    /**
     * Only stores the flag; in linphone, muting also stops sending the microphone's sound.
     */
    public void setMicrophoneMuted(boolean muted) {
        microphoneMuted = muted;
    }

    /**
     * Only stores the flag; in linphone it also starts or stops sending the camera's picture.
     */
    public void setCameraEnabled(boolean enabled) {
        cameraEnabled = enabled;
    }
}
