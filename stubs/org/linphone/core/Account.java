/* Stand-in for the linphone library's Account: one SIP identity and its registration. The
 * registrar answers after a short delay: Ok when the core holds a password for the identity's
 * user and the server address has a host, else Failed, which is tried again after a while. */
package org.linphone.core;

public class Account {
    static final long REGISTRAR_DELAY_MS = 300;
    static final long RETRY_DELAY_MS = 10_000;

    private final Core core;
    private AccountParams params;
    private RegistrationState state = RegistrationState.None;
    private final ProxyConfig proxyConfig = new ProxyConfig(this);
    /** Counts register/unregister requests, so an answer to an older request is dropped. */
    private int generation;

    Account(Core core, AccountParams params) {
        this.core = core;
        this.params = params.clone();
    }

    ProxyConfig getProxyConfig() {
        return proxyConfig;
    }

    public AccountParams getParams() {
        return params;
    }

    public void setParams(AccountParams newParams) {
        boolean wasEnabled = params.isRegisterEnabled();
        params = newParams.clone();
        if (!core.holds(this)) {
            return;
        }
        if (params.isRegisterEnabled()) {
            register();
        } else if (wasEnabled) {
            unregister();
        }
    }

    public RegistrationState getState() {
        return state;
    }

    void register() {
        final int request = ++generation;
        core.post(() -> setState(RegistrationState.Progress, "Registration in progress"));
        core.postDelayed(() -> {
            if (request != generation) {
                return;
            }
            String refusal = core.registrarRefusal(params);
            if (refusal == null) {
                setState(RegistrationState.Ok, "Registration successful");
                return;
            }
            setState(RegistrationState.Failed, refusal);
            // A listener may have turned registering off meanwhile.
            if (request == generation && params.isRegisterEnabled()) {
                core.postDelayed(() -> {
                    if (request == generation && core.holds(this)) {
                        register();
                    }
                }, RETRY_DELAY_MS);
            }
        }, REGISTRAR_DELAY_MS);
    }

    void unregister() {
        ++generation;
        core.post(() -> {
            if (state != RegistrationState.None && state != RegistrationState.Cleared) {
                setState(RegistrationState.Cleared, "Unregistration done");
            }
        });
    }

    /** Drops the registration without telling anyone, as when the core stops. */
    void forget() {
        ++generation;
    }

    private void setState(RegistrationState newState, String message) {
        state = newState;
        core.notifyRegistration(proxyConfig, newState, message);
    }
}
