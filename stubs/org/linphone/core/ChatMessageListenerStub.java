/* Stand-in for the linphone library's ChatMessageListenerStub: callbacks of a chat message, empty by default. */
package org.linphone.core;

public class ChatMessageListenerStub {
    public void onMsgStateChanged(ChatMessage message, ChatMessage.State state) {
    }

    public void onFileTransferRecv(ChatMessage message, Content content, Buffer buffer) {
    }

    public void onEphemeralMessageDeleted(ChatMessage message) {
    }
}
