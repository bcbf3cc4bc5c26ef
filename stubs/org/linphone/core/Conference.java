/* Stand-in for the linphone library's Conference: calls mixed together with the local user. It
 * ends when its last call ends. */
package org.linphone.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Conference {
    private final Core core;
    private final ConferenceParams params;
    private final List<Call> participants = new CopyOnWriteArrayList<>();
    private boolean in;
    private AudioDevice outputAudioDevice;
    private AudioDevice inputAudioDevice;

    Conference(Core core, ConferenceParams params) {
        this.core = core;
        this.params = params;
        outputAudioDevice = core.getDefaultOutputAudioDevice();
        inputAudioDevice = core.getDefaultInputAudioDevice();
    }

    public int addParticipants(Call[] calls) {
        for (Call call : calls) {
            if (call.isLive() && !participants.contains(call)) {
                participants.add(call);
            }
        }
        in = true;
        return 0;
    }

    /** Places a call to each address; params null offers what the conference params say. */
    public int inviteParticipants(Address[] addresses, CallParams callParams) {
        for (Address address : addresses) {
            CallParams p = callParams != null ? callParams : new CallParams(params.isVideoEnabled());
            Call call = core.inviteAddressWithParams(address, p);
            if (call == null) {
                return -1;
            }
            participants.add(call);
        }
        in = true;
        return 0;
    }

    void removeParticipant(Call call) {
        if (participants.remove(call) && participants.isEmpty()) {
            in = false;
            core.conferenceEnded(this);
        }
    }

    public boolean isIn() {
        return in;
    }

    public AudioDevice getOutputAudioDevice() {
        return outputAudioDevice;
    }

    /**
     * Both devices are only stored here and no sound is routed, unlike linphone, which moves the
     * conference's audio to the chosen device.
     */
    public void setOutputAudioDevice(AudioDevice audioDevice) {
        outputAudioDevice = audioDevice;
    }

    public void setInputAudioDevice(AudioDevice audioDevice) {
        inputAudioDevice = audioDevice;
    }
}
