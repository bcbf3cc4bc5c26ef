/*
 * Checks Midevel's settings API outside calls: SIP port, microphone and gains, audio mode, audio
 * device lists and selection, camera and video options, codecs and bitrate, echo cancellation,
 * tones, network reachability and logging. Most tests set a value through Midevel and read it back
 * both through Midevel and from the core returned by core(), since many setters map onto core
 * settings. One test restarts the service to show that stored settings are applied again on start.
 * The two static helpers turn payload arrays and device lists into plain names, so they compare
 * with List.of.
 */
package midevel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.linphone.core.PayloadType;
import org.linphone.core.Reason;
import org.linphone.core.ToneID;
import org.linphone.core.Transports;
import org.robolectric.Robolectric;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class MediaSettingsTest extends SdkTestBase {

    /**
     * Lists the mime types of the enabled payload types, in the order the core returns them.
     */
    private static List<String> enabled(PayloadType[] payloadTypes) {
        List<String> names = new ArrayList<>();
        for (PayloadType pt : payloadTypes) {
            if (pt.enabled()) {
                names.add(pt.getMimeType());
            }
        }
        return names;
    }

    /**
     * Maps each device to its type's enum name, keeping the list order.
     */
    private static List<String> names(List<YeAudioDevice> devices) {
        List<String> names = new ArrayList<>();
        for (YeAudioDevice device : devices) {
            names.add(device.getType().name());
        }
        return names;
    }

    @Test
    public void setSipPortSetsUdpAndTcpAndTurnsTlsOff() {
        // The port reads -1 before one is set.
        assertEquals(-1, Midevel.getSipPort());
        Midevel.setSipPort(5080);
        assertEquals(5080, Midevel.getSipPort());
        Transports transports = core().getTransports();
        assertEquals(5080, transports.getUdpPort());
        assertEquals(5080, transports.getTcpPort());
        // Setting one port gives both UDP and TCP that port and turns TLS off with -1.
        assertEquals(-1, transports.getTlsPort());
    }

    @Test
    public void microphoneMuteAndGains() {
        // One toggle makes enabledMute read false and a second makes it true. disableMic and
        // enabledMic set it to false and true.
        Midevel.toggleMute();
        assertFalse(Midevel.enabledMute());
        Midevel.toggleMute();
        assertTrue(Midevel.enabledMute());
        Midevel.disableMic();
        assertFalse(Midevel.enabledMute());
        Midevel.enabledMic();
        assertTrue(Midevel.enabledMute());

        // Negative gains are raised to 0: -3 and -2.5 both read back as 0, while 6 and 4 are kept.
        Midevel.setMicrophoneVolumeGain(-3);
        assertEquals(0, Midevel.getMicrophoneVolumeGain(), 0);
        Midevel.setMicrophoneVolumeGain(6);
        assertEquals(6, Midevel.getMicrophoneVolumeGain(), 0);
        Midevel.setPlayVolumeGain(-2.5f);
        assertEquals(0, Midevel.getPlayVolumeGain(), 0);
        Midevel.setPlayVolumeGain(4);
        assertEquals(4, Midevel.getPlayVolumeGain(), 0);
    }

    @Test
    public void audioModeMediaResourceModeAndSoundResources() {
        Midevel.setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, Midevel.getAudioMode());
        // The int passed in is the core's media resource mode value, read back with toInt.
        Midevel.setMediaResourceMode(1);
        assertEquals(1, core().getMediaResourceMode().toInt());
        Midevel.setMediaResourceMode(0);
        assertEquals(0, core().getMediaResourceMode().toInt());
        // Freeing the sound resources returns 0 here.
        assertEquals(0, Midevel.freeSoundResource());
    }

    @Test
    public void audioDeviceListsFollowTheHeadsetAndSelectionSetsTheDefaults() {
        // Without accessories, only earpiece and speaker are listed, so no headset route is
        // available.
        assertEquals(List.of("Earpiece", "Speaker"), names(Midevel.getSoundDevicesList()));
        assertFalse(Midevel.isHeadsetAudioRouteAvailable(Midevel.getSoundDevicesList()));

        AudioManager am = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build();
        shadowOf(am).addInputDevice(headset, false);
        // The headset is added as both input and output, so it appears in each list, after the
        // built-in devices.
        shadowOf(am).addOutputDevice(headset, false);
        List<YeAudioDevice> devices = Midevel.getSoundDevicesList();
        assertEquals(List.of("Earpiece", "Speaker", "Headset"), names(devices));
        assertTrue(Midevel.isHeadsetAudioRouteAvailable(devices));
        assertEquals(List.of("Earpiece", "Unknown", "Headset"), names(Midevel.getInputAudioDevice())); // the microphone has no YeAudioType
        assertEquals(List.of("Earpiece", "Speaker", "Headset"), names(Midevel.getOutputAudioDevice()));

        // Output can be chosen by type or by device; devices.get(2) is the headset, per the list
        // order above.
        Midevel.setOutputAudioDeviceType(YeAudioType.Speaker);
        assertEquals(YeAudioType.Speaker, Midevel.getCurrentOutputAudioDevice().getType());
        Midevel.setOutputAudioDevice(devices.get(2));
        assertEquals(YeAudioType.Headset, Midevel.getCurrentOutputAudioDevice().getType());
        Midevel.setInputAudioDevice(devices.get(2));
        assertEquals(YeAudioType.Headset, Midevel.getCurrentInputAudioDevice().getType());
        // Choosing the input by type replaces the earlier choice by device.
        Midevel.setInputAudioDeviceType(YeAudioType.Earpiece);
        assertEquals(YeAudioType.Earpiece, Midevel.getCurrentInputAudioDevice().getType());
    }

    @Test
    public void cameraVideoSizeFpsPresetAndAdaptiveRate() {
        CameraManager cm = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cm).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(cm).addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        // The cameras come first, in the order they were added, followed by a static picture
        // device.
        assertEquals(List.of("AndroidCamera: 0", "AndroidCamera: 1", "StaticImage: Static picture"),
                Midevel.getVideoDevicesList());
        assertEquals("AndroidCamera: 0", Midevel.getOwnCamera());
        Midevel.setOwnCamera("AndroidCamera: 1");
        assertEquals("AndroidCamera: 1", core().getVideoDevice());
        // An unknown name is stored and returned by getOwnCamera, but the core keeps the last
        // valid camera.
        Midevel.setOwnCamera("no such camera");
        assertEquals("no such camera", Midevel.getOwnCamera());
        assertEquals("AndroidCamera: 1", core().getVideoDevice());

        assertEquals(YeVideoSize.VGA, Midevel.getVideoSize());
        Midevel.setVideoSize(YeVideoSize.P720);
        assertEquals(YeVideoSize.P720, Midevel.getVideoSize());
        // P720 gives the core a preferred definition 1280 pixels wide.
        assertEquals(1280, core().getPreferredVideoDefinition().getWidth());

        // The fps picks the preset: 15 gives custom with a framerate of 15, 60 gives high-fps, and
        // 0 returns to default, with getVideoFps then reading 0.
        Midevel.setVideoFps(15);
        assertEquals("custom", core().getVideoPreset());
        assertEquals(15, core().getPreferredFramerate(), 0);
        Midevel.setVideoFps(60);
        assertEquals("high-fps", core().getVideoPreset());
        Midevel.setVideoFps(0);
        assertEquals("default", core().getVideoPreset());
        assertEquals(0, Midevel.getVideoFps(), 0);

        // Adaptive rate control starts enabled.
        assertTrue(Midevel.isAdaptiveRateControlEnabled());
        Midevel.setAdaptiveRateControlEnabled(false);
        assertFalse(Midevel.isAdaptiveRateControlEnabled());
    }

    @Test
    public void storedSettingsAreAppliedWhenTheServiceStartsAgain() {
        Midevel.setVideoFps(20);
        Midevel.setVideoSize(YeVideoSize.CIF);
        Midevel.setEchoCancellationEnabled(false);
        Midevel.setMicrophoneVolumeGain(3);
        Midevel.setAdaptiveRateControlEnabled(false);
        // After the service is destroyed, initSdk starts a new one. Robolectric records that
        // start, and its intent is used to build and start the service by hand.
        service.destroy();
        Midevel.initSdk(app, true);
        service = Robolectric.buildService(MidevelService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        // 20 fps leads to the custom preset again, as 15 does in the camera test, so the stored
        // fps was applied on start.
        assertEquals("custom", core().getVideoPreset());
        assertEquals(20, core().getPreferredFramerate(), 0);
        assertEquals(YeVideoSize.CIF, Midevel.getVideoSize());
        assertFalse(Midevel.isEchoCancellationEnabled());
        assertEquals(3, Midevel.getMicrophoneVolumeGain(), 0);
        assertFalse(Midevel.isAdaptiveRateControlEnabled());
    }

    @Test
    public void codecsEnableExactlyTheNamedOnesAndBitrateGoesToTheVariableOne() {
        // Exactly the named codecs end up enabled, and every other audio payload is off.
        Midevel.setVoiceCode("PCMA", "G729");
        assertEquals(List.of("PCMA", "G729"), enabled(core().getAudioPayloadTypes()));
        // With no names nothing changes, so PCMA and G729 stay enabled.
        Midevel.setVoiceCode();
        assertEquals(List.of("PCMA", "G729"), enabled(core().getAudioPayloadTypes()));
        Midevel.setVideoCode("H264");
        assertEquals(List.of("H264"), enabled(core().getVideoPayloadTypes()));
        // The second video payload carries this H264 profile in its receive fmtp.
        assertEquals("profile-level-id=42801F", core().getVideoPayloadTypes()[1].getRecvFmtp());
        List<String> video = new ArrayList<>();
        // getVideoCodec lists every video codec, VP8 included although it is disabled.
        for (YeCodec codec : Midevel.getVideoCodec()) {
            video.add(codec.getMimeType());
        }
        assertEquals(List.of("VP8", "H264"), video);

        // The bitrate starts at THIRTY_SIX.
        assertEquals(YeCodecBitrate.THIRTY_SIX, Midevel.getCodecBitrate());
        Midevel.setCodecBitrate(YeCodecBitrate.SIXTY_FOUR);
        assertEquals(YeCodecBitrate.SIXTY_FOUR, Midevel.getCodecBitrate());
    }

    @Test
    public void echoCancellationTurnsTheLimiterOff() {
        // The limiter is turned on first, so the test shows that turning echo cancellation off
        // also turns the limiter off.
        core().setEchoLimiterEnabled(true);
        Midevel.setEchoCancellationEnabled(false);
        assertFalse(Midevel.isEchoCancellationEnabled());
        assertFalse(core().isEchoLimiterEnabled());
        Midevel.setEchoCancellationEnabled(true);
        assertTrue(Midevel.isEchoCancellationEnabled());
    }

    @Test
    public void ringbackTonesAndCallErrorTonesReachTheCore() {
        Midevel.setRingBack("/sounds/ringback.wav");
        assertEquals("/sounds/ringback.wav", core().getRingback());
        Midevel.setTone(YeToneID.CallEnd, "/sounds/end.wav");
        assertEquals("/sounds/end.wav", core().getTone(ToneID.CallEnd));
        Midevel.setTone(YeToneID.CallEnd, "");
        assertNull(core().getTone(ToneID.CallEnd));
        // YeReason.Busy maps onto the core's Reason.Busy for the error tone.
        Midevel.setCallErrorTone(YeReason.Busy, "/sounds/busy.wav");
        assertEquals("/sounds/busy.wav", core().getCallErrorTone(Reason.Busy));
    }

    @Test
    public void networkListenerHearsWhenTheNetworkGoes() {
        // The network reads reachable at the start.
        assertTrue(Midevel.isNetworkReachable());
        Midevel.setOnNetworkListener((on, type, name, low) -> events.add(on + ":" + type + ":" + name + ":" + low));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network and broadcasting the connectivity change simulates losing
        // the network.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(100);
        // The listener hears reachable false, type -1 and low false, once.
        assertEquals(List.of("false:-1:无网络:false"), events);
        assertFalse(Midevel.isNetworkReachable());
    }

    @Test
    public void logEnabledAppendsEachCallToTheLogFile() throws Exception {
        // Once logging is on, each SDK call appends a line "->message:" plus the method name to
        // midevel.txt under the app's external "logs" directory.
        Midevel.setLogEnabled(true);
        assertTrue(Midevel.isLogEnabled());
        Midevel.getCallNb();
        Midevel.isNetworkReachable();
        File log = new File(app.getExternalFilesDir("logs"), "midevel.txt");
        // The whole file is read as UTF-8 and passed as the failure message, so a failing check
        // prints the log.
        String text = new String(Files.readAllBytes(log.toPath()), "UTF-8");
        assertTrue(text, text.contains("->message:getCallNb\n"));
        assertTrue(text, text.contains("->message:isNetworkReachable\n"));
    }
}
