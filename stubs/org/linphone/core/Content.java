/* Stand-in for the linphone library's Content: the text body of a SIP INFO or chat message. */
package org.linphone.core;

public class Content {
    private final String text;

    Content(String text) {
        this.text = text;
    }

    public String getUtf8Text() {
        return text;
    }
}
