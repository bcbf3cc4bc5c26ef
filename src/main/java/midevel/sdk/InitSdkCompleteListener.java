/*
 * Single no-argument callback; MidevelCoreListenerStub.SDKInitCompleteListener implements it with
 * an empty body.
 */
package midevel.sdk;

public interface InitSdkCompleteListener {
    /**
     * 初始化完成回调
     */
    void initSdkCompleteCallBack();
}
