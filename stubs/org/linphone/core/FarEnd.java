/* Part of the stand-in for the linphone library, with no counterpart there: the other end of
 * every call and the registrar, for tests and tries only. It calls in, answers, refuses or keeps
 * ringing our calls, hangs up, re-INVITEs, sends DTMF, INFO and chat messages, and keeps what
 * reached it (DTMF, INVITE headers, transfers). */
package org.linphone.core;

public class FarEnd {
    public enum Reply {
        ANSWER,
        REFUSE,
        RING
    }

    private final Core core;
    private Reply reply = Reply.ANSWER;
    private Reason refuseReason = Reason.Declined;
    private long ringMs = 2000;
    private boolean refuseRegistrations;
    private final StringBuilder receivedDtmfs = new StringBuilder();
    private String transferTarget;
    private CallParams lastInvite;

    FarEnd(Core core) {
        this.core = core;
    }

    /** The far end of the started core; null while no core is started. */
    public static FarEnd get() {
        Core core = Core.started();
        return core == null ? null : core.getFarEnd();
    }

    /** How the next outgoing calls are met after ringing for ringMs: answered (the default,
     *  after 2 s), refused with reason, or left ringing until answer() or refuse(). */
    public void setReply(Reply reply, long ringMs, Reason reason) {
        this.reply = reply;
        this.ringMs = ringMs;
        this.refuseReason = reason;
    }

    void invited(final Call call) {
        lastInvite = call.getLocalParams();
        final Reply reply = this.reply;
        final Reason reason = refuseReason;
        core.postDelayed(() -> {
            if (reply == Reply.ANSWER) {
                call.answeredByFarEnd();
            } else if (reply == Reply.REFUSE) {
                call.refusedByFarEnd(reason);
            }
        }, ringMs);
    }

    private Call ringingCall() {
        for (Call call : core.getCalls()) {
            if (!call.isIncoming() && call.isLive() && call.getState() == Call.State.OutgoingRinging) {
                return call;
            }
        }
        return null;
    }

    /** Answers our ringing call now. */
    public void answer() {
        Call call = ringingCall();
        if (call != null) {
            call.answeredByFarEnd();
        }
    }

    /** Refuses our ringing call now. */
    public void refuse(Reason reason) {
        Call call = ringingCall();
        if (call != null) {
            call.refusedByFarEnd(reason);
        }
    }

    /** Calls us from "sip:user@host" (or a bare user of our domain), offering video or not,
     *  with a Call-Info header when callInfo is not null. Null when we can't take the call. */
    public Call callIn(String from, boolean video, String callInfo) {
        Address address = core.interpretUrl(from);
        if (address == null) {
            throw new IllegalArgumentException("Unreadable address " + from);
        }
        CallParams params = new CallParams(video);
        if (callInfo != null) {
            params.addCustomHeader("Call-Info", callInfo);
        }
        return core.receiveCall(address, params);
    }

    private Call activeCall() {
        Call call = core.getCurrentCall();
        if (call == null) {
            Call[] calls = core.getCalls();
            for (int i = calls.length - 1; i >= 0 && call == null; i--) {
                call = calls[i].isLive() ? calls[i] : null;
            }
        }
        return call;
    }

    /** Hangs up our current call (else the latest one still up). */
    public void hangUp() {
        Call call = activeCall();
        if (call != null) {
            call.end("Call terminated by remote");
        }
    }

    /** Re-INVITEs our current call, with or without video; false when it isn't running. */
    public boolean reInvite(boolean video) {
        Call call = core.getCurrentCall();
        return call != null && call.updatedByFarEnd(video);
    }

    /** While set, the registrar refuses every registration. */
    public void setRefuseRegistrations(boolean refuse) {
        refuseRegistrations = refuse;
    }

    boolean refusesRegistrations() {
        return refuseRegistrations;
    }

    public void sendDtmf(final char dtmf) {
        final Call call = core.getCurrentCall();
        if (call != null) {
            core.post(() -> core.notifyDtmf(call, dtmf));
        }
    }

    public void sendInfo(final String text) {
        final Call call = core.getCurrentCall();
        if (call != null) {
            core.post(() -> core.notifyInfo(call, text));
        }
    }

    public void sendMessage(final String text) {
        core.post(() -> core.notifyMessage(text));
    }

    void receiveDtmf(char dtmf) {
        receivedDtmfs.append(dtmf);
    }

    /** The DTMF keys our calls sent, in order. */
    public String getReceivedDtmfs() {
        return receivedDtmfs.toString();
    }

    void transferTo(Address target) {
        transferTarget = target.asStringUriOnly();
    }

    /** Where our last transfer sent the far end. */
    public String getTransferTarget() {
        return transferTarget;
    }

    /** A custom header of our latest INVITE. */
    public String getReceivedHeader(String name) {
        return lastInvite == null ? null : lastInvite.getCustomHeader(name);
    }
}
