/*
 * Mirrors Call.State with its own constants: fromInt converts a Call.State by name, and toInt
 * returns the number stored on each constant.
 */
package midevel.sdk;

import org.linphone.core.Call;

/**
 * YeCallState from Call State
 */
public enum YeCallState {
    /**
     * The stored numbers are not the ordinals: 2 is skipped, so OutgoingInit has ordinal 2 but
     * toInt returns 3, and every later constant is one above its ordinal, up to EarlyUpdating at
     * 21.
     */
    Idle(0),
    IncomingReceived(1),
    OutgoingInit(3),
    OutgoingProgress(4),
    OutgoingRinging(5),
    OutgoingEarlyMedia(6),
    Connected(7),
    StreamsRunning(8),
    Pausing(9),
    Paused(10),
    Resuming(11),
    Referred(12),
    Error(13),
    End(14),
    PausedByRemote(15),
    UpdatedByRemote(16),
    IncomingEarlyMedia(17),
    Updating(18),
    Released(19),
    EarlyUpdatedByRemote(20),
    EarlyUpdating(21);

    protected final int mValue;

    YeCallState(int value) {
        mValue = value;
    }

    /**
     * Takes a Call.State, not an int; each listed state maps to the constant of the same name, a
     * state with no case reaches the exception below, and null throws NullPointerException at the
     * switch.
     */
    public static YeCallState fromInt(Call.State value) throws RuntimeException {
        switch (value) {
            case Idle:
                return Idle;
            case IncomingReceived:
                return IncomingReceived;
            case OutgoingInit:
                return OutgoingInit;
            case OutgoingProgress:
                return OutgoingProgress;
            case OutgoingRinging:
                return OutgoingRinging;
            case OutgoingEarlyMedia:
                return OutgoingEarlyMedia;
            case Connected:
                return Connected;
            case StreamsRunning:
                return StreamsRunning;
            case Pausing:
                return Pausing;
            case Paused:
                return Paused;
            case Resuming:
                return Resuming;
            case Referred:
                return Referred;
            case Error:
                return Error;
            case End:
                return End;
            case PausedByRemote:
                return PausedByRemote;
            case UpdatedByRemote:
                return UpdatedByRemote;
            case IncomingEarlyMedia:
                return IncomingEarlyMedia;
            case Updating:
                return Updating;
            case Released:
                return Released;
            case EarlyUpdatedByRemote:
                return EarlyUpdatedByRemote;
            case EarlyUpdating:
                return EarlyUpdating;
        }
        throw new RuntimeException("Unhandled enum value " + value + " for callState");
    }

    public int toInt() {
        return mValue;
    }
}
