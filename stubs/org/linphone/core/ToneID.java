/* Stand-in for the linphone library's ToneID: the tones the core plays. midevel.sdk.YeToneID shares these numbers. */
package org.linphone.core;

public enum ToneID {
    Undefined(0),
    Busy(1),
    CallWaiting(2),
    CallOnHold(3),
    CallLost(4),
    CallEnd(5);

    protected final int mValue;

    ToneID(int value) {
        mValue = value;
    }

    public static ToneID fromInt(int value) throws RuntimeException {
        for (ToneID toneID : values()) {
            if (toneID.mValue == value) {
                return toneID;
            }
        }
        throw new RuntimeException("Unhandled enum value " + value + " for ToneID");
    }

    public int toInt() {
        return mValue;
    }
}
