/* Stand-in for the linphone library's Reason: why a call was declined or failed. midevel.sdk.YeReason shares these numbers. */
package org.linphone.core;

public enum Reason {
    None(0),
    NoResponse(1),
    Forbidden(2),
    Declined(3),
    NotFound(4),
    NotAnswered(5),
    Busy(6),
    Unknown(7);

    protected final int mValue;

    Reason(int value) {
        mValue = value;
    }

    public static Reason fromInt(int value) throws RuntimeException {
        for (Reason reason : values()) {
            if (reason.mValue == value) {
                return reason;
            }
        }
        throw new RuntimeException("Unhandled enum value " + value + " for Reason");
    }

    public int toInt() {
        return mValue;
    }
}
