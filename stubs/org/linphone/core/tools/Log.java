/* Stand-in for the linphone library's tools.Log: writes to Android's log. */
package org.linphone.core.tools;

/**
 * Logs arguments joined without separators under tag Linphone.
 */
public class Log {
    private static final String TAG = "Linphone";

    public static void i(Object... objects) {
        android.util.Log.i(TAG, join(objects));
    }

    public static void e(Object... objects) {
        android.util.Log.e(TAG, join(objects));
    }

    private static String join(Object... objects) {
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            sb.append(o);
        }
        return sb.toString();
    }
}
