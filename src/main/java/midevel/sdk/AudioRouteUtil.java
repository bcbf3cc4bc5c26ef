/*
 * Chooses and applies an audio device for a call by device type and capability.
 * changeCaptureDeviceToMatchAudioRoute probes the core's device list through the two private
 * availability checks, picks a list of device types and passes it to applyAudioRouteChange. That
 * method resolves which call to act on, then searches the core's extended device list for a device
 * of a listed type with the play or record capability, preferring the driver of the core's default
 * device. It sets that device on the active conference, the resolved call or the core. Every path
 * reads the core from MidevelService, and nothing is changed when the core has no call.
 */
package midevel.sdk;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.linphone.core.AudioDevice;
import org.linphone.core.Call;
import org.linphone.core.Conference;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;

/*
	判断是否蓝牙，是否外部线路，并切换音频路由。
*/
public class AudioRouteUtil {
    /**
     * Tries Bluetooth first, then a wired headset or headphones, then falls back to the earpiece
     * for playback and the microphone for capture.
     * The first group with a device reporting the needed capability wins, so reordering the
     * branches changes which device is chosen.
     */
    protected static void changeCaptureDeviceToMatchAudioRoute(Call call, boolean isPlayback) {
        // isPlayback is passed unchanged to the probe and to applyAudioRouteChange, so one call
        // routes either output or input, never both.
        if (isBluetoothAudioRecorderAvailable(isPlayback)) {
            Log.i("[Audio Route Helper] Bluetooth device is able to record audio, also change input audio device");
            applyAudioRouteChange(
                    call, Collections.singletonList(AudioDevice.Type.Bluetooth), isPlayback);
        } else if (isHeadsetAudioRecorderAvailable(isPlayback)) {
            Log.i(
                    "[Audio Route Helper] Headphones/headset device is able to record audio, also change input audio"
                            + " device");
            // applyAudioRouteChange only tests whether a type is in this list, so putting
            // Headphones first gives it no priority; the order of the core's extended devices
            // decides between the two.
            applyAudioRouteChange(
                    call,
                    Arrays.asList(AudioDevice.Type.Headphones, AudioDevice.Type.Headset),
                    isPlayback);
        } else {
            Log.i(
                    "[Audio Route Helper] Audio route requested to Earpice or speaker, setting input to Microphone");
            // This branch does not probe first; if no earpiece or microphone has the capability,
            // applyAudioRouteChange logs an error and leaves routing as it was.
            applyAudioRouteChange(call, Collections.singletonList(
                    isPlayback ? AudioDevice.Type.Earpiece : AudioDevice.Type.Microphone), isPlayback);
        }
    }

    /**
     * Returns true on the first Bluetooth device in the core's list that has the capability chosen
     * below. When isPlayback is true, the play capability is checked; otherwise the record
     * capability is checked, as applyAudioRouteChange needs.
     */
    private static boolean isBluetoothAudioRecorderAvailable(boolean isPlayback) {
        AudioDevice.Capabilities capability;
        if (isPlayback) {
            capability = AudioDevice.Capabilities.CapabilityPlay;
        } else {
            capability = AudioDevice.Capabilities.CapabilityRecord;
        }
        // This probe scans getAudioDevices, while the later switch in applyAudioRouteChange
        // searches getExtendedAudioDevices, so the check and the switch read different lists from
        // the core.
        for (AudioDevice audioDevice : MidevelService.getCore().getAudioDevices()) {
            // Logs every scanned device, matching or not, before the type test.
            android.util.Log.d("TAG", "isBluetoothAudioRecorderAvailable: " + audioDevice.getDeviceName() + "," + audioDevice.getType() + "," + audioDevice.getDeviceName() + "," + audioDevice.hasCapability(capability));
            if (audioDevice.getType() == AudioDevice.Type.Bluetooth
                    && audioDevice.hasCapability(capability)) {
                Log.i(
                        "[Audio Route Helper] Found bluetooth audio recorder [" + audioDevice.getDeviceName() + "]");
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as the Bluetooth check but accepts either Headset or Headphones; true on the first
     * such device with the play capability for playback or the record capability for capture, and
     * false when the device list is empty or nothing matches.
     */
    private static boolean isHeadsetAudioRecorderAvailable(boolean isPlayback) {
        AudioDevice.Capabilities capability;
        if (isPlayback) {
            capability = AudioDevice.Capabilities.CapabilityPlay;
        } else {
            capability = AudioDevice.Capabilities.CapabilityRecord;
        }
        for (AudioDevice audioDevice : MidevelService.getCore().getAudioDevices()) {
            android.util.Log.d("TAG", "isHeadsetAudioRecorderAvailable: " + audioDevice.getDeviceName() + "," + audioDevice.getType() + "," + audioDevice.getDeviceName() + "," + audioDevice.hasCapability(capability));
            if ((audioDevice.getType() == AudioDevice.Type.Headset
                    || audioDevice.getType() == AudioDevice.Type.Headphones)
                    && audioDevice.hasCapability(capability)) {
                Log.i(
                        "[Audio Route Helper] Found headset/headphones audio recorder [" + audioDevice.getDeviceName() + "]");
                return true;
            }
        }

        return false;
    }

    /**
     * Sets one device of the given types as output when isPlayback is true, else as input, on the
     * active conference, the resolved call or the core, in that order of preference; call may be
     * null. With no call at all, or no device matching both a listed type and the capability, it
     * logs an error and changes nothing.
     */
    protected static void applyAudioRouteChange(Call call, List<AudioDevice.Type> types, boolean isPlayback) {
        int listSize = types.size();
        // Joins the type names with "/" for the log only, e.g. [Headphones, Headset] gives
        // "Headphones/Headset".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < listSize; i++) {
            stringBuilder.append(types.get(i).name());
            if (i < listSize - 1) {
                stringBuilder.append("/");
            }
        }

        String typesNames = stringBuilder.toString();
        Core core = MidevelService.getCore();
        // Checked before anything else, so with zero calls neither the default devices nor the
        // device list are read.
        if (core.getCallsNb() == 0) {
            Log.e("[Audio Route Helper] No call found, aborting [" + typesNames + "] audio route change");
            return;
        }

        Call mCall;
        // A null call falls back to the core's current call, then to the first entry of
        // getCalls(); the count check above means at least one call exists here.
        if (call == null) {
            if (core.getCurrentCall() == null) {
                mCall = core.getCalls()[0];
            } else {
                mCall = core.getCurrentCall();
            }
        } else {
            mCall = call;
        }

        Conference conference = core.getConference();
        AudioDevice.Capabilities capability;
        String preferredDriver;
        if (isPlayback) {
            capability = AudioDevice.Capabilities.CapabilityPlay;
            // The default device's driver name is only a preference, used by the first pass below.
            preferredDriver = core.getDefaultOutputAudioDevice().getDriverName();
        } else {
            capability = AudioDevice.Capabilities.CapabilityRecord;
            preferredDriver = core.getDefaultInputAudioDevice().getDriverName();
        }

        AudioDevice audioDevice;
        AudioDevice[] extendedAudioDevices = core.getExtendedAudioDevices();
        AudioDevice find = null;
        // First pass: the first device in array order that is on the preferred driver, has a
        // listed type and has the capability.
        for (AudioDevice device : extendedAudioDevices) {
            if (device.getDriverName().equals(preferredDriver) && types.contains(device.getType())
                    && device.hasCapability(capability)) {
                find = device;
                break;
            }
        }
        audioDevice = find;
        // Second pass, run only when the first found nothing: the same type and capability test
        // with any driver.
        if (find == null) {
            for (AudioDevice mAudioDevice : extendedAudioDevices) {
                if (types.contains(mAudioDevice.getType()) && mAudioDevice.hasCapability(capability)) {
                    audioDevice = mAudioDevice;
                    break;
                }
            }
        }
        if (audioDevice == null) {
            Log.e("[Audio Route Helper] Couldn't find audio device with capability [" + capability + "] and type [" + types + "]");
            return;
        }

        // A conference the local side is in takes the device instead of the call; otherwise the
        // resolved call gets it, and the core only when no call was resolved.
        if (conference != null && conference.isIn()) {
            if (isPlayback) {
                conference.setOutputAudioDevice(audioDevice);
            } else {
                conference.setInputAudioDevice(audioDevice);
            }
        } else if (mCall != null) {
            if (isPlayback) {
                mCall.setOutputAudioDevice(audioDevice);
            } else {
                mCall.setInputAudioDevice(audioDevice);
            }
        } else {
            if (isPlayback) {
                core.setOutputAudioDevice(audioDevice);
            } else {
                core.setInputAudioDevice(audioDevice);
            }
        }
    }
}
