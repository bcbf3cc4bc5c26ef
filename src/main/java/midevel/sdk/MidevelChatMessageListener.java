/*
 * Abstract class whose three chat callbacks all have empty bodies, so a subclass overrides only
 * the ones it needs.
 */
package midevel.sdk;

import org.linphone.core.ChatMessage;

public abstract class MidevelChatMessageListener {

    /**
     * 消息状态改变.
     */
    public void onMsgStateChanged(ChatMessage cMsg, MidevelChatMessageState state) {

    }

    /**
     * 文件传输回调消息成功后.
     */
    public void onFileTransferRecv(String json) {

    }

    /**
     * 已经阅读后的消息.
     *
     */
    public void onEphemeralMessageDeleted(String msgId) {

    }
}
