/*
 * Video size names mapped to lowercase strings, e.g. P720 to "720p"; fromStr parses such a string
 * and toStr returns it.
 */
package midevel.sdk;

public enum YeVideoSize {
    P1080("1080p"),
    P720("720p"),
    VGA("vga"),
    CIF("cif"),
    QVGA("qvga"),
    QCIF("qcif");

    protected final String mValue;

    YeVideoSize(String value) {
        mValue = value;
    }

    /**
     * Matching is exact and case-sensitive, so "VGA" throws RuntimeException, as does any unlisted
     * string; null throws NullPointerException.
     */
    public static YeVideoSize fromStr(String value) throws RuntimeException {
        switch (value) {
            case "1080p":
                return P1080;
            case "720p":
                return P720;
            case "vga":
                return VGA;
            case "cif":
                return CIF;
            case "qvga":
                return QVGA;
            case "qcif":
                return QCIF;
        }
        throw new RuntimeException("Unhandled enum value " + value + " for VideoSize ");
    }

    public String toStr() {
        return mValue;
    }
}
