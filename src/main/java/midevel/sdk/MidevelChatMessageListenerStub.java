/*
 * Holds the same three chat callbacks as MidevelChatMessageListener, split into one single-method
 * interface each, so a caller can supply any one of them alone, for example as a lambda. The outer
 * class has no members of its own.
 */
package midevel.sdk;

import org.linphone.core.ChatMessage;

public class MidevelChatMessageListenerStub {
    public interface onMsgStateChangedListener {

        /**
         * 消息状态改变.
         */
        void onMsgStateChanged(ChatMessage cMsg, MidevelChatMessageState state);
    }

    public interface onFileTransferRecvListener {

        /**
         * 文件传输回调消息成功后.
         */
        void onFileTransferRecv(String json);
    }

    public interface onEphemeralMessageDeletedListener {

        /**
         * 已经阅读后的消息.
         *
         */
        void onEphemeralMessageDeleted(String msgId);
    }
}
