/*
 * Exercises the call API of Midevel against a simulated far end: placing, receiving, accepting,
 * declining and ending calls, handling remote updates, holding, transferring and auto answer.
 * Tests set up through SdkTestBase helpers such as register, listenToCalls, listenToCallStates and
 * runningCall. They act through Midevel or farEnd(), then idle for some milliseconds before
 * comparing the shared events list or the call state. Event strings carry the SIP user, the state
 * or the video flag, so each expected list pins both the order in which listeners fire and what
 * they are told.
 */
package midevel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;

import org.junit.Test;
import org.linphone.core.FarEnd;
import org.linphone.core.Reason;

import java.util.ArrayList;
import java.util.List;

public class CallTest extends SdkTestBase {

    @Test
    public void createCallRingsTheFarEndWhichAnswers() {
        register();
        listenToCalls();
        listenToCallStates(events);
        // The call id is taken from the returned call's log, so the state entries, which end with
        // that id, can be matched exactly.
        String id = Midevel.createCall("1002", false, "net-7").getCallLog().getCallId();
        idle(3000);
        // Each state is reported twice, a core: entry before an old: entry. The outgoing, started
        // and running entries come just before the OutgoingInit, Connected and StreamsRunning
        // pairs.
        assertEquals(List.of(
                "outgoing:1002:false", "core:1002:OutgoingInit:" + id, "old:1002:OutgoingInit:" + id,
                "core:1002:OutgoingProgress:" + id, "old:1002:OutgoingProgress:" + id,
                "core:1002:OutgoingRinging:" + id, "old:1002:OutgoingRinging:" + id,
                "started:1002:false", "core:1002:Connected:" + id, "old:1002:Connected:" + id,
                "running:1002:false", "core:1002:StreamsRunning:" + id, "old:1002:StreamsRunning:" + id), events);
        // The third createCall argument reaches the far end as the X-Net-Code header.
        assertEquals("net-7", farEnd().getReceivedHeader("X-Net-Code"));
        assertEquals(YeCallState.StreamsRunning, Midevel.getCallState());

        // An empty number makes createCall return null without adding a call, so the running call
        // stays the only one.
        assertNull(Midevel.createCall("", false));
        assertEquals(1, Midevel.getCallNb());
    }

    @Test
    public void aCallTheFarEndRefusesEnds() {
        register();
        listenToCalls();
        // The far end refuses with Busy after 1000 ms. The 2000 ms idle leaves room for the
        // refusal to arrive and the call to end.
        farEnd().setReply(FarEnd.Reply.REFUSE, 1000, Reason.Busy);
        Midevel.createCall("sip:1002@example.org", true);
        idle(2000);
        assertEquals("outgoing:1002:true", events.get(0));
        assertEquals(List.of("ended:1002:true", "last"), events.subList(events.size() - 2, events.size()));
        // Without the net-code argument, no X-Net-Code header is sent.
        assertNull(farEnd().getReceivedHeader("X-Net-Code"));
        assertEquals(0, Midevel.getCallNb());
    }

    @Test
    public void incomingCallsReachEveryIncomingListener() {
        register();
        Midevel.addListener(new MidevelCoreListenerStub.IncomingListener() {
            @Override
            public void onIncomingReceived(YeCallLog log) {
                events.add("incoming:" + log.getSip() + ":" + log.isVideoEnabled());
            }
        });
        // Each setter adds one more receiver. The expected order puts the core listener first and
        // the IncomingListener added above last, even though it was registered first.
        Midevel.setOnIncomingListener(sip -> events.add("old:" + sip));
        Midevel.setOnIncomingCallListener((sip, video) -> events.add("call:" + sip + ":" + video));
        Midevel.setCustomOnIncomingCallListener("1004", (sip, video) -> events.add("custom:" + sip + ":" + video));
        Midevel.setMidevelCoreListener(new MidevelCoreListener() {
            @Override
            public void onIncomingCallback(String sip) {
                events.add("core:" + sip);
            }
        });
        farEnd().callIn("sip:1003@example.org", true, null);
        idle(100);
        // A bare number works like a URI. For 1004, the custom listener set for that number fires
        // in the place where the old: listener fired for 1003.
        farEnd().callIn("1004", false, null);
        idle(100);
        assertEquals(List.of("core:1003", "old:1003", "call:1003:true", "incoming:1003:true",
                "core:1004", "custom:1004:false", "call:1004:false", "incoming:1004:false"), events);
        // The second call is still ringing, so the state reads IncomingReceived.
        assertEquals(YeCallState.IncomingReceived, Midevel.getCallState());
    }

    @Test
    public void acceptCallAnswersWithTheChosenVideo() {
        register();
        listenToCalls();
        farEnd().callIn("1003", true, null);
        idle(100);
        // With no argument, the call is accepted with the video the far end offered. The boolean
        // overloads force video off or on.
        Midevel.acceptCall();
        idle(100);
        assertTrue(Midevel.enabledVideo());
        Midevel.terminateCall();
        idle(100);
        farEnd().callIn("1003", true, null);
        idle(100);
        Midevel.acceptCall(false);
        idle(100);
        assertFalse(Midevel.enabledVideo());
        Midevel.terminateCall();
        idle(100);
        farEnd().callIn("1003", true, null);
        idle(100);
        Midevel.acceptCall(true);
        idle(100);
        assertTrue(Midevel.enabledVideo());
        // Each accepted call adds a started and a running entry, and each ended call adds an ended
        // entry followed by last.
        assertEquals(List.of("started:1003:true", "running:1003:true", "ended:1003:true", "last",
                "started:1003:false", "running:1003:false", "ended:1003:false", "last",
                "started:1003:true", "running:1003:true"), events);
    }

    @Test
    public void declineEndsTheIncomingCallWithTheReason() {
        register();
        listenToCalls();
        Midevel.setOnCallStateListener((sip, state, message, callId, duration, video) ->
                events.add(state + ":" + message));
        // A one-element array lets the anonymous listener hand the incoming call id back to the
        // test.
        final String[] id = new String[1];
        Midevel.addListener(new MidevelCoreListenerStub.IncomingListener() {
            @Override
            public void onIncomingReceived(YeCallLog log) {
                id[0] = log.getCallId();
            }
        });
        farEnd().callIn("1003", false, null);
        idle(100);
        // Drops the ringing-phase entries so that only what decline causes is compared.
        events.clear();
        Midevel.decline(id[0], YeReason.Busy);
        idle(100);
        // The End entry carries the decline reason Busy, and the Released entry falls between the
        // ended entry and last.
        assertEquals(List.of("End:Busy", "ended:1003:false", "Released:Call released", "last"), events);
        assertEquals(0, Midevel.getCallNb());
    }

    @Test
    public void terminateCallEndsTheCall() {
        runningCall(false);
        listenToCalls();
        Midevel.terminateCall();
        idle(100);
        assertEquals(List.of("ended:1002:false", "last"), events);
        // With no call left, the state falls back to Idle.
        assertEquals(YeCallState.Idle, Midevel.getCallState());
    }

    @Test
    public void aRemoteUpdateIsDeferredThenAcceptedOrAcceptedByPolicy() {
        List<String> states = new ArrayList<>();
        // Registered before runningCall, so the StreamsRunning at the call's start is heard too.
        listenToCallStates(states);
        runningCall(false);
        Midevel.addListener(new MidevelCoreListenerStub.CallListener() {
            @Override
            public void UpdatedByRemote(YeCallLog log) {
                events.add("updated:" + log.isUpdateRemoteVideoEnabled());
                // Only the first update is deferred. The second is left to the core, which accepts
                // it without any acceptUpdate call.
                if (events.size() == 1) {
                    Midevel.deferUpdate();
                }
            }
        });
        farEnd().reInvite(true);
        idle(100);
        // A deferred update leaves the call in UpdatedByRemote until acceptUpdate is called.
        assertEquals(YeCallState.UpdatedByRemote, Midevel.getCallState());
        Midevel.acceptUpdate(true, true);
        idle(100);
        assertEquals(YeCallState.StreamsRunning, Midevel.getCallState());
        assertTrue(Midevel.enabledVideo());

        farEnd().reInvite(false);
        idle(100);
        // The undeferred update ends back in StreamsRunning with video off, as the far end asked.
        assertEquals(YeCallState.StreamsRunning, Midevel.getCallState());
        assertFalse(Midevel.enabledVideo());
        assertEquals(List.of("updated:true", "updated:false"), events);
        // Each deprecated listener heard StreamsRunning once, when the call started running.
        assertEquals(2, states.stream().filter(state -> state.contains(":StreamsRunning:")).count());
    }

    @Test
    public void togglePauseHoldsAndResumesTheCall() {
        runningCall(false);
        Midevel.togglePause();
        idle(100);
        // enabledPause reads true while the call is held and false after the second toggle resumes
        // it.
        assertTrue(Midevel.enabledPause());
        Midevel.togglePause();
        idle(100);
        assertFalse(Midevel.enabledPause());
        assertEquals(YeCallState.StreamsRunning, Midevel.getCallState());
    }

    @Test
    public void transferCallHandsTheFarEndOnAndEndsTheCall() {
        runningCall(false);
        listenToCalls();
        Midevel.transferCall("1005");
        idle(100);
        assertEquals("sip:1005@example.org", farEnd().getTransferTarget());
        assertEquals(List.of("ended:1002:false", "last"), events);
    }

    @Test
    public void callStateCountDurationAndLookupFollowTheCall() {
        YeCallLog log = runningCall(true);
        idle(5000);
        assertEquals(1, Midevel.getCallNb());
        assertEquals(YeCallState.StreamsRunning, Midevel.getCallState());
        // The lookup by call id and the log itself report the same whole-second duration.
        assertEquals(6, Midevel.getRealDurationByCallId(log.getCallId()));
        assertEquals(6, log.getRealDuration());
        YeCallLog found = Midevel.getCallByCallid(log.getCallId());
        assertEquals("1002", found.getSip());
        assertTrue(found.isVideoEnabled());
        // An unknown id gives null and a zero duration rather than an error.
        assertNull(Midevel.getCallByCallid("unknown"));
        assertEquals(0, Midevel.getRealDurationByCallId("unknown"));
        Midevel.terminateCall();
        idle(100);
        // Once the call has ended, it can no longer be found by its id.
        assertNull(Midevel.getCallByCallid(log.getCallId()));
        assertEquals(0, Midevel.getCallNb());
    }

    @Test
    public void autoAnswerAnswersAfterItsDelayWithItsType() {
        register();
        // Turns auto answer on with a delay of 3 and audio only; the getters return exactly these
        // values.
        Midevel.autoAnswer(true, 3, YeAcceptCallType.Audio);
        assertTrue(Midevel.isAutoAnswer());
        assertEquals(3, Midevel.getAutoAnswerDelay());
        assertEquals(YeAcceptCallType.Audio, Midevel.getAutoAnswerType());
        farEnd().callIn("1003", true, null);
        // At 2500 ms the delay of 3 has not passed, so the call still rings. At 3500 ms it has
        // been answered.
        idle(2500);
        assertEquals(YeCallState.IncomingReceived, Midevel.getCallState());
        idle(1000);
        assertEquals(YeCallState.StreamsRunning, Midevel.getCallState());
        // Video stays off although the far end offered it, because the answer type is Audio.
        assertFalse(Midevel.enabledVideo());
    }

    @Test
    public void anAnswerAfterCallInfoAnswersAtOnceOnTheSpeaker() {
        register();
        // The third callIn argument carries answer-after=0. The call is then answered within the
        // 1000 ms idle, without video and on the speaker, as checked below.
        farEnd().callIn("1003", true, "<sip:example.org>;answer-after=0");
        idle(1000);
        assertEquals(YeCallState.StreamsRunning, Midevel.getCallState());
        assertFalse(Midevel.enabledVideo());
        AudioManager am = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        assertTrue(am.isSpeakerphoneOn());
        assertTrue(Midevel.enabledSpeaker());
    }
}
