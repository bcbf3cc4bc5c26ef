/*
 * Three registration outcome callbacks; MidevelCoreListenerStub.RegistrationListener implements
 * them with empty bodies.
 */
package midevel.sdk;

public interface RegistrationListenerStub {
    void RegistrationSuccess(String msg);// 注册成功
    void RegistrationFailed(String msg, String reason);// 注册失败
    void RegistrationCleared(String msg);// 取消注册
}
