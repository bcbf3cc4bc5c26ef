package midevel.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.linphone.core.Core;
import org.linphone.core.FarEnd;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the SDK as an app does, playing Android's part: initSdk asks for the service, the
 * service controller starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    protected Application app;
    /**
     * Kept so that stopSdk destroys the same controller the test started.
     */
    protected ServiceController<MidevelService> service;
    /** Events of the call and registration listeners, in order. */
    protected final List<String> events = new ArrayList<>();

    @Before
    public void startSdk() {
        app = RuntimeEnvironment.getApplication();
        // With no callback: initSdk only asks Android for the service, and the intent fetched next
        // is what the controller builds the service from.
        Midevel.initSdk(app, true);
        Intent intent = shadowOf(app).getNextStartedService();
        // The arguments are the start flags (none) and start id 1.
        service = Robolectric.buildService(MidevelService.class, intent).create().startCommand(0, 1);
    }

    @After
    public void stopSdk() {
        // Destroys only while MidevelService reports an instance, so a test that left no running
        // service does not trigger a second teardown.
        if (MidevelService.getInstance() != null) {
            service.destroy();
        }
    }

    protected static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task due in that time, delayed
        // ones included. This lets the stub's 300 ms registrar answer and 10 s retries happen
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static Core core() {
        return MidevelService.getCore();
    }

    protected static FarEnd farEnd() {
        return FarEnd.get();
    }

    /** Registers 1001@example.org and waits for the registrar's answer. */
    protected void register() {
        Midevel.registerSip("example.org", "1001", "secret");
        // 1000 ms lets the registrar's answer, posted 300 ms after the request, be applied.
        idle(1000);
    }

    /** Records every CallListener event as "name:sip:video". */
    protected void listenToCalls() {
        Midevel.addListener(new MidevelCoreListenerStub.CallListener() {
            @Override
            public void onOutgoingStarted(YeCallLog log) {
                record("outgoing", log);
            }

            @Override
            public void onCallStarted(YeCallLog log) {
                record("started", log);
            }

            @Override
            public void onCallRunning(YeCallLog log) {
                record("running", log);
            }

            @Override
            public void onCallEnded(YeCallLog log) {
                record("ended", log);
            }

            @Override
            public void onLastCallEnded(YeCallLog log) {
                events.add("last");
            }

            @Override
            public void UpdatedByRemote(YeCallLog log) {
                // Records the video flag the remote offered in its update, not the call's own
                // video state.
                events.add("updated:" + log.isUpdateRemoteVideoEnabled());
            }
        });
    }

    /** Adds the two deprecated call-state listeners' events to the list, as "core:sip:state:callId" and "old:...". */
    protected static void listenToCallStates(List<String> into) {
        // Both listeners write to the list they are given rather than to events, so a test can
        // keep call states apart from the CallListener events.
        Midevel.setOnCallStateListener((sip, state, message, callId, duration, video) ->
                into.add("old:" + sip + ":" + state + ":" + callId));
        Midevel.setMidevelCoreListener(new MidevelCoreListener() {
            @Override
            public void onCallStateChanged(String callId, YeCallState state, String message, String sip,
                                           int duration, boolean videoEnabled) {
                into.add("core:" + sip + ":" + state + ":" + callId);
            }
        });
    }

    private void record(String name, YeCallLog log) {
        events.add(name + ":" + log.getSip() + ":" + log.isVideoEnabled());
    }

    /** Places a call to 1002 that the far end answers, and lets it run. */
    protected YeCallLog runningCall(boolean video) {
        register();
        // Only the call id is kept; the call is looked up again once it is running, so the
        // returned log reflects the answered call.
        String callId = Midevel.createCall("1002", video).getCallLog().getCallId();
        // 3000 ms of looper time lets the far end answer and the queued Connected and
        // StreamsRunning changes be applied.
        idle(3000);
        return Midevel.getCallByCallid(callId);
    }
}
