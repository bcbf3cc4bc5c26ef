/* Stand-in for the linphone library's ConferenceParams: settings of a conference to create. */
package org.linphone.core;

public class ConferenceParams {
    private boolean videoEnabled;

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public void setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }
}
