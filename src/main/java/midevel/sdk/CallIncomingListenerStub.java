/*
 * Callback contract that receives a call's details as a YeCallLog.
 */
package midevel.sdk;

public interface CallIncomingListenerStub {

    void onIncomingReceived(YeCallLog callLog);
}
