/* Stand-in for the linphone library's MediastreamerAndroidContext: the media engine's hold on
 * Android's sound routing. */
package org.linphone.mediastream;

import android.content.Context;
import android.media.AudioManager;

public class MediastreamerAndroidContext {
    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context;
    }

    /** Routes sound to the loudspeaker. */
    public static void enableSpeaker() {
        if (sContext != null) {
            ((AudioManager) sContext.getSystemService(Context.AUDIO_SERVICE)).setSpeakerphoneOn(true);
        }
    }
}
