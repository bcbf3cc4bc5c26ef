/* Stand-in for the linphone library's ChatMessage: a text message received from the far end. */
package org.linphone.core;

public class ChatMessage {
    public enum State {
        Idle,
        InProgress,
        Delivered,
        NotDelivered,
        Displayed
    }

    private final String text;

    ChatMessage(String text) {
        this.text = text;
    }

    public String getUtf8Text() {
        return text;
    }
}
