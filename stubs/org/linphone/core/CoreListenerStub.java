/* Stand-in for the linphone library's CoreListenerStub: the core's callbacks, empty by default. The core calls them on the main
 * looper. */
package org.linphone.core;

public class CoreListenerStub {
    public void onRegistrationStateChanged(Core core, ProxyConfig proxyConfig, RegistrationState state, String message) {
    }

    public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
    }

    public void onLastCallEnded(Core core) {
    }

    public void onDtmfReceived(Core core, Call call, int dtmf) {
    }

    public void onInfoReceived(Core core, Call call, InfoMessage message) {
    }

    public void onMessageReceived(Core core, ChatRoom chatRoom, ChatMessage message) {
    }

    public void onNetworkReachable(Core core, boolean reachable) {
    }
}
