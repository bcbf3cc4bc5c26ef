package midevel.sdk;

/**
 * State of a chat message, mirroring org.linphone.core.ChatMessage.State constant for constant.
 */
public enum MidevelChatMessageState {
    Idle(0),
    InProgress(1),
    Delivered(2),
    NotDelivered(3),
    Displayed(4);

    protected final int mValue;

    MidevelChatMessageState(int value) {
        mValue = value;
    }

    public int toInt() {
        return mValue;
    }
}
