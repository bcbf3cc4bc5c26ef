/*
 * Mirrors RegistrationState: fromInt maps each state by name, and toInt returns the stored number,
 * which equals the ordinal for all five constants.
 */
package midevel.sdk;

import org.linphone.core.RegistrationState;

/**
 * YeRegistrationState from RegistrationState
 */
public enum YeRegistrationState {
    None(0),
    Progress(1),
    Ok(2),
    Cleared(3),
    Failed(4);

    protected final int mValue;

    YeRegistrationState(int value) {
        mValue = value;
    }

    /**
     * Takes a RegistrationState, not an int; a state with no case throws RuntimeException and null
     * throws NullPointerException at the switch.
     */
    public static YeRegistrationState fromInt(RegistrationState state) throws RuntimeException {
        switch (state) {
            case None:
                return None;
            case Progress:
                return Progress;
            case Ok:
                return Ok;
            case Cleared:
                return Cleared;
            case Failed:
                return Failed;
        }

        throw new RuntimeException("Unhandled enum value " + state + " for YeRegistrationState");
    }

    public int toInt() {
        return mValue;
    }
}
