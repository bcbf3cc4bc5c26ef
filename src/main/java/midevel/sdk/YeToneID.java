package midevel.sdk;

/**
 * Tones the core plays. The numbers are those of org.linphone.core.ToneID, which Midevel maps to
 * by toInt().
 */
public enum YeToneID {
    Undefined(0),
    Busy(1),
    CallWaiting(2),
    CallOnHold(3),
    CallLost(4),
    CallEnd(5);

    protected final int mValue;

    YeToneID(int value) {
        mValue = value;
    }

    public int toInt() {
        return mValue;
    }
}
