/*
 * Deprecated abstract base whose five callbacks for registration, call state, incoming calls, DTMF
 * and call info all have empty bodies, so a subclass overrides only what it uses. onCallInfo takes
 * the nine strings in the order listed in MidevelCallInfoListener's comment, and
 * onCallStateChanged puts callId first and sip fourth.
 */
package midevel.sdk;

@Deprecated
public abstract class MidevelCoreListener {

    /**
     * 注册回调
     */

    public void onRegistrationStateChanged(String registerSip, YeRegistrationState state, String message) {

    }

    /**
     * call状态回调
     */

    public void onCallStateChanged(String callId, YeCallState state, String message,
                                   String sip, int duration, boolean videoEnabled) {

    }

    /**
     * 来电回调
     *
     * @param incomingSip
     */
    public void onIncomingCallback(String incomingSip) {

    }

    /**
     * 单音
     */
    public void onDtmfReceived(String dtmfNum) {

    }

    /**
     * 通话数据
     */
    public void onCallInfo(String decoder, String uploadBandWidth, String downloadBandWidth, String sentLostRate,
                           String receivedLostRate, String sentResolution, String receivedResolution,
                           String sentFps, String receivedFps) {

    }
}
