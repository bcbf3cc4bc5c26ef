/*
 * Checks how the SDK reports SIP registration against the stub registrar. Three listeners write
 * tagged strings into the shared events list: the RegistrationListener given to addListener, and
 * the two set with setOnRegistrationStateListener and setMidevelCoreListener. Each test registers
 * through SdkTestBase, moves simulated time on with idle so queued answers are applied, and then
 * compares the recorded order and the SDK's registration state.
 */
package midevel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class RegistrationTest extends SdkTestBase {

    /**
     * Tags each event with its source (success, failed and cleared from the added listener, old
     * and core from the two set ones), so one list shows both which listener fired and in what
     * order. Calling it after register() or after a first request keeps earlier events out of the
     * list, and the second and third tests rely on that.
     */
    private void listenToRegistration() {
        Midevel.addListener(new MidevelCoreListenerStub.RegistrationListener() {
            @Override
            public void RegistrationSuccess(String msg) {
                events.add("success:" + msg);
            }

            @Override
            public void RegistrationFailed(String msg, String reason) {
                events.add("failed:" + msg + ":" + reason);
            }

            @Override
            public void RegistrationCleared(String msg) {
                events.add("cleared:" + msg);
            }
        });
        Midevel.setOnRegistrationStateListener((sip, state, message) -> events.add("old:" + sip + ":" + state));
        Midevel.setMidevelCoreListener(new MidevelCoreListener() {
            @Override
            public void onRegistrationStateChanged(String sip, YeRegistrationState state, String message) {
                events.add("core:" + sip + ":" + state);
            }
        });
    }

    @Test
    public void registerSipRegistersTheAccount() {
        listenToRegistration();
        register();
        // For each state the core listener is told before the old one, and the added listener only
        // reports the end result after both have seen Ok.
        assertEquals(List.of("core:1001:Progress", "old:1001:Progress",
                "core:1001:Ok", "old:1001:Ok", "success:1001"), events);
        assertEquals(YeRegistrationState.Ok, Midevel.getRegistrationState());
        assertTrue(Midevel.isRegisterSip());

        // registering again replaces the account
        Midevel.registerSip("example.org", "1002", "secret");
        // 1000 ms outlasts the stub registrar's 300 ms answer delay, so the new request has been
        // answered.
        idle(1000);
        // One proxy config, not two, shows that the new account took the place of 1001 rather than
        // being added beside it.
        assertEquals(1, core().getProxyConfigList().length);
        assertTrue(Midevel.isRegisterSip());
    }

    @Test
    public void aRefusedRegistrationIsTriedAgainAndStopsAfterThreeFailures() {
        register(); // an Ok starts the failure count afresh
        farEnd().setRefuseRegistrations(true);
        // The first refusal comes within the 1000 ms idle, before the listeners are attached, so
        // it is not in the list below.
        Midevel.registerSip("example.org", "1001", "secret");
        idle(1000);
        assertEquals(YeRegistrationState.Failed, Midevel.getRegistrationState());
        listenToRegistration();
        // 60 s covers the stub's 10 s retry delay several times over, but the list shows only two
        // more tries, each Progress then Failed with Forbidden, and then Cleared. Together with
        // the unrecorded first refusal that makes three failures, after which the SDK stops
        // registering.
        idle(60_000);
        assertEquals(List.of("core:1001:Progress", "old:1001:Progress",
                "core:1001:Failed", "old:1001:Failed", "failed:1001:Forbidden",
                "core:1001:Progress", "old:1001:Progress",
                "core:1001:Failed", "old:1001:Failed", "failed:1001:Forbidden",
                "core:1001:Cleared", "old:1001:Cleared", "cleared:1001"), events);
        assertEquals(YeRegistrationState.Cleared, Midevel.getRegistrationState());
        assertFalse(Midevel.isRegisterSip());
    }

    @Test
    public void offLineClearsTheRegistration() {
        register();
        listenToRegistration();
        Midevel.offLine();
        idle(1000);
        // Going offline gives a single Cleared to each listener, with no Progress before it.
        assertEquals(List.of("core:1001:Cleared", "old:1001:Cleared", "cleared:1001"), events);
        assertEquals(YeRegistrationState.Cleared, Midevel.getRegistrationState());
        assertFalse(Midevel.isRegisterSip());
    }
}
