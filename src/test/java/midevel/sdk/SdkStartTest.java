/*
 * Checks SDK startup and shutdown in Robolectric, starting each test from a bare application
 * instead of a running service. The first test plays Android's part itself: it takes the service
 * intent that initSdk asked for and builds the service from it. It then checks the ready callback,
 * notification 110, the voice codec list, and that a second initSdk only calls back. The second
 * test starts the SDK through the base class and destroys it.
 */
package midevel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class SdkStartTest extends SdkTestBase {

    @Override
    public void startSdk() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void initSdkStartsTheServiceWhichCallsBackPostsNotification110AndListsVoiceCodecs() {
        // A one-element array, so the lambda can count its calls.
        final int[] completed = {0};
        Midevel.initSdk(app, true, () -> completed[0]++);
        // Until the service is built below, initSdk has only asked for it, so the SDK is not ready
        // and createCall gives null.
        assertFalse(Midevel.isInitSdk());
        assertNull(Midevel.createCall("1002", false));
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(MidevelService.class.getName(), intent.getComponent().getClassName());
        // create and then startCommand(0, 1) run the service's start as Android would; the
        // assertions after it show that initSdk's callback ran during this step.
        service = Robolectric.buildService(MidevelService.class, intent).create().startCommand(0, 1);

        assertEquals(1, completed[0]);
        assertTrue(Midevel.isInitSdk());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(110));
        List<String> codecs = new ArrayList<>();
        for (YeCodec codec : Midevel.getVoiceCodec()) {
            codecs.add(codec.getMimeType() + "/" + codec.getClockRate());
        }
        assertEquals(List.of("PCMU/8kHz", "PCMA/8kHz", "G722/8kHz", "G729/8kHz"), codecs);

        // once ready, initSdk starts nothing and calls back at once
        Midevel.initSdk(app, true, () -> completed[0]++);
        assertEquals(2, completed[0]);
        // Null means no second service start was asked for.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void destroyStopsTheCoreAndRemovesNotification110() {
        // Calls the base class's start directly, because the override above skips it.
        super.startSdk();
        Midevel.destroy();
        assertFalse(Midevel.isInitSdk());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(nm).getNotification(110));
    }
}
