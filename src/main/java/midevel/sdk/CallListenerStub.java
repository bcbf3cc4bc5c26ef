/*
 * Call lifecycle callbacks, each receiving a YeCallLog; MidevelCoreListenerStub.CallListener
 * implements all five with empty bodies.
 */
package midevel.sdk;

public interface CallListenerStub {
    void onOutgoingStarted(YeCallLog callLog);//外呼
    void onCallStarted(YeCallLog callLog);//外呼，接电话
    void onCallRunning(YeCallLog callLog);
    void onCallEnded(YeCallLog callLog);
    void onLastCallEnded(YeCallLog callLog);

}
