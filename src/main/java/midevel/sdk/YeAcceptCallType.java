/*
 * Accept modes keyed by code strings: toValue returns a constant's code and getValue parses one
 * back.
 */
package midevel.sdk;

public enum YeAcceptCallType {
    //正常
    Defalut("0"),
    //只显示音频
    Audio("1"),
    //直接显示视频
    Video("2");

    protected final String mValue;

    YeAcceptCallType(String value) {
        mValue = value;
    }

    public String toValue() {
        return mValue;
    }


    /**
     * Any string other than "1" or "2", including "0" and unknown text, yields Defalut; a null
     * argument throws NullPointerException at the string switch.
     */
    public static YeAcceptCallType getValue(String value) {
        switch (value) {
            case "1":
                return Audio;
            case "2":
                return Video;
            default:
                return Defalut;
        }

    }
}
