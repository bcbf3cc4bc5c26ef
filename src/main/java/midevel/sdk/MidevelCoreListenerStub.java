/*
 * Groups single-method listener interfaces for network reachability, call info, messages, info,
 * DTMF, incoming calls, registration and call state, each usable on its own. Four nested classes
 * give empty implementations of the registration, incoming, call and init-complete contracts, so a
 * caller can extend one and override only the callbacks it needs. The outer class holds no state.
 */
package midevel.sdk;

public class MidevelCoreListenerStub {

    public interface onNetworkListener {

        void onNetworkReachable(boolean on, int type, String name, boolean state);
    }

    /**
     * Receives the same nine string values, in the same order, as MidevelCoreListener.onCallInfo.
     */
    public interface onCallInfoListener {

        void onCallInfo(String decoder, String uploadBandWidth, String downloadBandWidth, String sentLostRate,
                        String receivedLostRate, String sentResolution, String receivedResolution,
                        String sentFps, String receivedFps);
    }

    public interface onMessageReceivedListener {

        void onMessageReceived(String msg);
    }

    public interface onInfoReceivedListener {

        void onInfoReceived(String msg);
    }

    public interface onDtmfReceivedListener {

        void onDtmfReceived(String dtmfNum);
    }

    /**
     * The three deprecated incoming-call interfaces differ only in the second argument: hasVideo
     * here, isIncoming in the next, none in the last.
     */
    @Deprecated
    public interface onCustomIncomingCallListener {

        void onCustomIncomingCallback(String incomingSip, boolean hasVideo);
    }

    @Deprecated
    public interface onIncomingCallListener {

        void onIncomingCallback(String incomingSip, boolean isIncoming);
    }

    @Deprecated
    public interface onIncomingListener {

        void onIncomingCallback(String incomingSip);
    }

    /**
     * 注册回调
     */
    @Deprecated
    public interface onRegistrationStateListener {

        void onRegistrationStateChanged(String sip, YeRegistrationState state, String message);
    }

    /**
     * call状态回调
     */
    @Deprecated
    public interface onCallStateListener {

        /**
         * Takes sip first and callId fourth, the reverse of
         * MidevelCoreListener.onCallStateChanged. Check argument positions when moving between the
         * two.
         */
        void onCallState(String sip, YeCallState state, String message,
                         String callId, int duration, boolean enable);
    }

    /**
     * Empty bodies for all three RegistrationListenerStub callbacks; override only those needed.
     */
    public static class RegistrationListener implements RegistrationListenerStub {

        public RegistrationListener() {
        }

        @Override
        public void RegistrationSuccess(String msg) {

        }

        @Override
        public void RegistrationFailed(String msg, String reason) {

        }

        @Override
        public void RegistrationCleared(String msg) {

        }

    }

    /**
     * Empty onIncomingReceived; override it to react to a call.
     */
    public static class IncomingListener implements CallIncomingListenerStub {

        public IncomingListener() {
        }


        @Override
        public void onIncomingReceived(YeCallLog callLog) {

        }
    }

    /**
     * Empty bodies for all five CallListenerStub callbacks.
     */
    public static class CallListener implements CallListenerStub {
        public CallListener() {
        }

        @Override
        public void onOutgoingStarted(YeCallLog callLog) {

        }

        @Override
        public void onCallStarted(YeCallLog callLog) {

        }

        @Override
        public void onCallRunning(YeCallLog callLog) {

        }

        @Override
        public void onCallEnded(YeCallLog callLog) {

        }

        @Override
        public void onLastCallEnded(YeCallLog callLog) {

        }

        public void UpdatedByRemote(YeCallLog callLog) {

        }
    }

    /**
     * 监听初始化完成回调
     */
    public static class SDKInitCompleteListener implements InitSdkCompleteListener {

        public SDKInitCompleteListener() {
        }

        @Override
        public void initSdkCompleteCallBack() {

        }
    }
}
