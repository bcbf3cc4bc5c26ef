/* Stand-in for the linphone library's InfoMessage: a SIP INFO received during a call. */
package org.linphone.core;

public class InfoMessage {
    private final Content content;

    InfoMessage(String text) {
        content = new Content(text);
    }

    public Content getContent() {
        return content;
    }
}
