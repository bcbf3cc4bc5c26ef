/* Stand-in for the linphone library's CallParams: what a call offers or runs with. */
package org.linphone.core;

import java.util.HashMap;
import java.util.Map;

public class CallParams {
    private boolean videoEnabled;
    private boolean lowBandwidthEnabled;
    private final Map<String, String> customHeaders = new HashMap<>();
    private PayloadType usedAudioPayloadType;
    private PayloadType usedVideoPayloadType;
    private VideoDefinition sentVideoDefinition;
    private VideoDefinition receivedVideoDefinition;
    private float sentFramerate;
    private float receivedFramerate;

    CallParams(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

    CallParams copy() {
        CallParams params = new CallParams(videoEnabled);
        params.lowBandwidthEnabled = lowBandwidthEnabled;
        params.customHeaders.putAll(customHeaders);
        return params;
    }

    /**
     * Sets what the call runs with once both ends agreed on video.
     */
    void negotiate(Core core, boolean video) {
        videoEnabled = video;
        // The used codecs are just the first enabled audio and video entries in the core's lists,
        // and what is received copies what is sent, rather than coming from an SDP offer and
        // answer as in linphone.
        usedAudioPayloadType = firstEnabled(core.getAudioPayloadTypes());
        usedVideoPayloadType = video ? firstEnabled(core.getVideoPayloadTypes()) : null;
        sentVideoDefinition = video ? core.getPreferredVideoDefinition() : null;
        receivedVideoDefinition = sentVideoDefinition;
        sentFramerate = video ? core.getSentFramerate() : 0;
        receivedFramerate = sentFramerate;
    }

    private static PayloadType firstEnabled(PayloadType[] payloadTypes) {
        for (PayloadType pt : payloadTypes) {
            if (pt.enabled()) {
                return pt;
            }
        }
        return null;
    }

    /**
     * Always true in this stub, whereas linphone's CallParams lets audio be turned off.
     */
    public boolean isAudioEnabled() {
        return true;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public void setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

    public void setLowBandwidthEnabled(boolean lowBandwidthEnabled) {
        this.lowBandwidthEnabled = lowBandwidthEnabled;
    }

    public void addCustomHeader(String name, String value) {
        customHeaders.put(name, value);
    }

    public String getCustomHeader(String name) {
        return customHeaders.get(name);
    }

    public PayloadType getUsedAudioPayloadType() {
        return usedAudioPayloadType;
    }

    public PayloadType getUsedVideoPayloadType() {
        return usedVideoPayloadType;
    }

    public VideoDefinition getSentVideoDefinition() {
        return sentVideoDefinition;
    }

    public VideoDefinition getReceivedVideoDefinition() {
        return receivedVideoDefinition;
    }

    public float getSentFramerate() {
        return sentFramerate;
    }

    public float getReceivedFramerate() {
        return receivedFramerate;
    }
}
