package midevel.sdk;

/**
 * Reason of a declined or failed call. The numbers are those of org.linphone.core.Reason, which
 * Midevel maps to by toInt().
 */
public enum YeReason {
    None(0),
    NoResponse(1),
    Forbidden(2),
    Declined(3),
    NotFound(4),
    NotAnswered(5),
    Busy(6),
    Unknown(7);

    protected final int mValue;

    YeReason(int value) {
        mValue = value;
    }

    public int toInt() {
        return mValue;
    }
}
