/*
 * Video display modes keyed by the strings "0", "1" and "2": toType parses such a string, toStr
 * returns it, and fromType returns its argument unchanged for each of the three.
 */
package midevel.sdk;

/*
    视频输出显示类型.
*/
public enum YeVideoShowType {

    SHOW_ALL("0"),               /**<Show both local and remote video */
    SHOW_REMOTE("1"),          /**< show remote video only */
    SHOW_LOCAL("2");             /**<show local video only */

    protected final String mValue;

    YeVideoShowType(String value) {
        mValue = value;
    }

    /**
     * Any other string throws RuntimeException; null throws NullPointerException at the switch.
     */
    protected static YeVideoShowType toType(String type) throws RuntimeException {
        switch (type) {
            case "0":
                return SHOW_ALL;
            case "1":
                return SHOW_REMOTE;
            case "2":
                return SHOW_LOCAL;
        }
        throw new RuntimeException("Unhandled enum value " + type + " for YeVideoShowType");
    }

    /**
     * Returns the same constant it receives; only null reaches the exception.
     */
    protected static YeVideoShowType fromType(YeVideoShowType type) throws RuntimeException {
        if (type == SHOW_ALL) {
            return SHOW_ALL;
        } else if (type == SHOW_REMOTE) {
            return SHOW_REMOTE;
        } else if (type == SHOW_LOCAL) {
            return SHOW_LOCAL;
        }
        throw new RuntimeException("Unhandled enum value " + type + " form AudioType");
    }

    public String toStr() {
        return mValue;
    }
}
