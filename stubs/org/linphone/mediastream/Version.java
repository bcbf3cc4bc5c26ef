/* Stand-in for the linphone library's mediastream Version: facts about the device. */
package org.linphone.mediastream;

import android.os.Build;

public class Version {
    public static String[] getCpuAbis() {
        return Build.SUPPORTED_ABIS.clone();
    }
}
