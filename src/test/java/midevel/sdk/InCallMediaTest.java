/*
 * Checks in-call media control through Midevel during a simulated call: speaker and audio routes,
 * microphone, video windows and camera, DTMF, INFO and messages, periodic call statistics and
 * conferences. Robolectric shadows supply the hardware. Audio devices are added to the shadow
 * AudioManager and cameras to the shadow CameraManager before runningCall, so the call picks its
 * routes from them when it starts. Checks compare Midevel's view with the core from core(), the
 * AudioManager or the far end, after idle where the effect arrives later.
 */
package midevel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.view.TextureView;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class InCallMediaTest extends SdkTestBase {

    @Test
    public void speakerTogglesAndFollowsTheCallsOutputDevice() {
        // Toggling with no call must not fail, and there is then no call output device to report.
        Midevel.toggleSpeaker();
        assertNull(Midevel.getCallCurrentOutputAudioDevice());
        runningCall(false);
        AudioManager am = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        assertFalse(Midevel.enabledSpeaker());
        // Without other devices, the call starts on the earpiece, so the speaker reads off.
        assertEquals(org.linphone.core.AudioDevice.Type.Earpiece, Midevel.getCallCurrentOutputAudioDevice().getType());
        Midevel.toggleSpeaker();
        assertTrue(Midevel.enabledSpeaker());
        // The speaker choice is mirrored in the AudioManager's speakerphone flag.
        assertTrue(am.isSpeakerphoneOn());
        Midevel.toggleSpeaker();
        assertFalse(Midevel.enabledSpeaker());
        // useSpeaker sets the route to the given value, whereas toggleSpeaker flips it.
        Midevel.useSpeaker(true);
        assertTrue(Midevel.enabledSpeaker());
        Midevel.useSpeaker(false);
        assertFalse(Midevel.enabledSpeaker());
        assertFalse(am.isSpeakerphoneOn());
    }

    @Test
    public void aCallGoesToTheHeadsetAndComesBackToItFromTheSpeaker() {
        AudioManager am = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build();
        // The headset is added as both input and output before the call starts, so the call opens
        // on it.
        shadowOf(am).addInputDevice(headset, false);
        shadowOf(am).addOutputDevice(headset, false);
        runningCall(false);
        assertEquals(org.linphone.core.AudioDevice.Type.Headset, Midevel.getCallCurrentOutputAudioDevice().getType());
        Midevel.toggleSpeaker();
        assertTrue(Midevel.enabledSpeaker());
        Midevel.toggleSpeaker();
        // Turning the speaker off returns the call to the headset rather than the earpiece.
        assertEquals(org.linphone.core.AudioDevice.Type.Headset, Midevel.getCallCurrentOutputAudioDevice().getType());
    }

    @Test
    public void playOnlyHeadphonesOrBluetoothTakeTheCallsSoundAndTheMicrophoneItsVoice() {
        AudioManager am = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Wired headphones are output-only. The call's sound goes to them, while the input stays
        // the built-in microphone.
        shadowOf(am).addOutputDevice(AudioDeviceInfoBuilder.newBuilder()
                .setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build(), false);
        runningCall(false);
        assertEquals(org.linphone.core.AudioDevice.Type.Headphones, Midevel.getCallCurrentOutputAudioDevice().getType());
        assertEquals(org.linphone.core.AudioDevice.Type.Microphone, core().getCurrentCall().getInputAudioDevice().getType());
        shadowOf(am).addOutputDevice(AudioDeviceInfoBuilder.newBuilder()
                .setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build(), false);
        // Two toggles make the route be chosen again after Bluetooth appeared. It lands on
        // Bluetooth, and since A2DP is output-only, the microphone stays the input.
        Midevel.toggleSpeaker();
        Midevel.toggleSpeaker();
        assertEquals(org.linphone.core.AudioDevice.Type.Bluetooth, Midevel.getCallCurrentOutputAudioDevice().getType());
        assertEquals(org.linphone.core.AudioDevice.Type.Microphone, core().getCurrentCall().getInputAudioDevice().getType());
    }

    @Test
    public void disabledMicComesBackAfterTheLastCall() {
        runningCall(false);
        // enabledMute reads false while the microphone is disabled.
        Midevel.disableMic();
        assertFalse(Midevel.enabledMute());
        Midevel.terminateCall();
        idle(100);
        // Ending the only call enables the microphone again.
        assertTrue(Midevel.enabledMute());
    }

    @Test
    public void videoWindowsVideoToggleCameraSwitchAndRotation() {
        CameraManager cm = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // Two cameras are added so that switchCamera has one to switch to.
        shadowOf(cm).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(cm).addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        runningCall(true);
        TextureView remote = new TextureView(app);
        TextureView local = new TextureView(app);
        Midevel.setVideoWindow(remote, local, YeVideoShowType.SHOW_ALL);
        // SHOW_ALL hands the remote view to the core as its video window and the local view as its
        // preview window.
        assertSame(remote, core().getNativeVideoWindowId());
        assertSame(local, core().getNativePreviewWindowId());
        assertEquals(View.VISIBLE, remote.getVisibility());
        Midevel.setVideoWindow(remote, local, YeVideoShowType.SHOW_LOCAL);
        // SHOW_LOCAL hides the remote view.
        assertEquals(View.GONE, remote.getVisibility());
        Midevel.setVideoWindow(remote, local, YeVideoShowType.SHOW_REMOTE);
        // SHOW_REMOTE does not hide the local view at once. It becomes GONE only after idle, so
        // that change is posted rather than made inside the call.
        assertEquals(View.VISIBLE, local.getVisibility());
        idle(100);
        assertEquals(View.GONE, local.getVisibility());

        assertTrue(Midevel.enabledVideo());
        assertTrue(Midevel.enabledVoice());
        // Turning video off and on again leaves the call in StreamsRunning both times.
        Midevel.toggleVideo();
        idle(100);
        assertFalse(Midevel.enabledVideo());
        assertEquals(YeCallState.StreamsRunning, Midevel.getCallState());
        Midevel.toggleVideo();
        idle(100);
        assertTrue(Midevel.enabledVideo());

        // switchCamera moves from camera 0 to 1 and back to 0, never stopping at a non-camera
        // device.
        Midevel.switchCamera();
        assertEquals("AndroidCamera: 1", core().getVideoDevice());
        Midevel.switchCamera();
        assertEquals("AndroidCamera: 0", core().getVideoDevice());

        // setDeviceRotation passes its value through unchanged (3 stays 3), while
        // setVideoRotation(1) gives the core 90.
        Midevel.setDeviceRotation(3);
        assertEquals(3, core().getDeviceRotation());
        Midevel.setVideoRotation(1);
        assertEquals(90, core().getDeviceRotation());
    }

    @Test
    public void dtmfInfoAndMessagesGoBothWays() {
        runningCall(false);
        // The digit goes to the far end and is also played locally as the matching DTMF tone, the
        // last tone played.
        Midevel.sendDtmf('5');
        idle(1000);
        assertEquals("5", farEnd().getReceivedDtmfs());
        List<ShadowToneGenerator.Tone> tones = ShadowToneGenerator.getPlayedTones();
        assertEquals(ToneGenerator.TONE_DTMF_5, tones.get(tones.size() - 1).type());

        // There are two DTMF receivers, and the expected order puts the core listener before the
        // dtmf listener.
        Midevel.setOnDtmfReceivedListener(dtmf -> events.add("dtmf:" + dtmf));
        Midevel.setMidevelCoreListener(new MidevelCoreListener() {
            @Override
            public void onDtmfReceived(String dtmf) {
                events.add("core:" + dtmf);
            }
        });
        Midevel.setOnInfoReceivedListener(msg -> events.add("info:" + msg));
        Midevel.setOnMessageReceivedListener(msg -> events.add("message:" + msg));
        farEnd().sendDtmf('#');
        farEnd().sendInfo("door open");
        farEnd().sendMessage("hello");
        idle(100);
        // Each incoming kind reaches only its own listener, once.
        assertEquals(List.of("core:#", "dtmf:#", "info:door open", "message:hello"), events);
    }

    @Test
    public void callInfoListenersHearTheCallsCodecBandwidthLossSizeAndFps() throws Exception {
        // H264 is set before the call, so the call is negotiated with it and the reported decoder
        // names it.
        Midevel.setVideoCode("H264");
        runningCall(true);
        // Counts down once per listener. The wait ends only when both the MidevelCallInfoListener
        // and the lambda listener have reported.
        final CountDownLatch heard = new CountDownLatch(2);
        // One slot per listener, so each listener's values are checked separately.
        final String[][] info = new String[2][];
        Midevel.setCallInfoCallBack(new MidevelCallInfoListener() {
            @Override
            public void onCallInfoCallBack(String decoder, String up, String down, String sentLost, String receivedLost,
                                           String sentSize, String receivedSize, String sentFps, String receivedFps) {
                info[0] = new String[]{decoder, up, down, sentLost, receivedLost, sentSize, receivedSize, sentFps, receivedFps};
                heard.countDown();
            }
        });
        Midevel.setOnCallInfoListener((decoder, up, down, sentLost, receivedLost, sentSize, receivedSize, sentFps, receivedFps) -> {
            info[1] = new String[]{decoder, up, down, sentLost, receivedLost, sentSize, receivedSize, sentFps, receivedFps};
            heard.countDown();
        });
        assertTrue(heard.await(10, TimeUnit.SECONDS));
        // The values arrive as formatted strings: rates in kbits/s, loss in percent, size as a
        // definition name and fps with one decimal.
        List<String> expected = List.of("H264 / 90kHz", "512.0 kbits/s", "512.0 kbits/s", "0%", "0%", "vga", "vga", "15.0", "15.0");
        assertEquals(expected, List.of(info[0]));
        assertEquals(expected, List.of(info[1]));

        // set again, the listener still hears one report a second, the first after 2 s
        final AtomicInteger reports = new AtomicInteger();
        MidevelCoreListenerStub.onCallInfoListener counting = (decoder, up, down, sentLost, receivedLost,
                sentSize, receivedSize, sentFps, receivedFps) -> reports.incrementAndGet();
        Midevel.setOnCallInfoListener(counting);
        Midevel.setOnCallInfoListener(counting);
        Thread.sleep(4500);
        // Over 4.5 s, that gives reports at about 2, 3 and 4 s. More than three would mean the
        // second set call added a second timer.
        assertTrue(reports.get() <= 3);
    }

    @Test
    public void addCallJoinsTheCallAndANewOneInAConference() {
        runningCall(false);
        listenToCalls();
        // With a call running, addCall places a second call, and both end up in the conference.
        Midevel.addCall("1003");
        idle(3000);
        // Only the new call's entries appear, because listenToCalls was called after the first
        // call was already running.
        assertEquals(List.of("outgoing:1003:false", "started:1003:false", "running:1003:false"), events);
        assertEquals(2, Midevel.getCallNb());
        assertTrue(core().getConference().isIn());
        Midevel.toggleSpeaker();
        assertTrue(Midevel.enabledSpeaker());
        // With a conference, the speaker toggle moves the conference's output device.
        assertEquals(org.linphone.core.AudioDevice.Type.Speaker, core().getConference().getOutputAudioDevice().getType());
    }
}
