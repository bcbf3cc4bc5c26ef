/* Stand-in for the linphone library's CallLog: the record of one call, with its unique call id. */
package org.linphone.core;

public class CallLog {
    private final String callId;

    CallLog(String callId) {
        this.callId = callId;
    }

    public String getCallId() {
        return callId;
    }
}
