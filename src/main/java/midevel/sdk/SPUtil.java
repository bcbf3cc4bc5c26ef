/*
 * Writes and reads typed values in one private preferences file. setParam chooses the typed put by
 * the value's runtime class, and each getter reads with the same type. A key must be read back
 * with the type it was stored as, or the preferences throw ClassCastException.
 */
package midevel.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SDK settings kept in SharedPreferences. A null Context stores nothing and reads the default.
 */
public class SPUtil {
    private static final String FILE_NAME = "midevel_sdk";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a Boolean, Integer, Float or String value under key.
     */
    public static void setParam(Context context, String key, Object value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = getSp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as Long or Double, is stored as its text; a null value passed
            // to putString removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context == null ? defValue : getSp(context).getBoolean(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        // A Long stored through setParam becomes a String, so reading it here throws
        // ClassCastException rather than returning defValue.
        return context == null ? defValue : getSp(context).getInt(key, defValue);
    }

    public static float getFloat(Context context, String key, float defValue) {
        return context == null ? defValue : getSp(context).getFloat(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return context == null ? defValue : getSp(context).getString(key, defValue);
    }
}
