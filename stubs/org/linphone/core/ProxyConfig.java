/* Stand-in for the linphone library's ProxyConfig: the older view of an Account; both views
 * share one registration. */
package org.linphone.core;

public class ProxyConfig {
    private final Account account;
    private AccountParams edited;

    ProxyConfig(Account account) {
        this.account = account;
    }

    Account getAccount() {
        return account;
    }

    public void edit() {
        edited = account.getParams().clone();
    }

    public void setRegisterEnabled(boolean registerEnabled) {
        if (edited == null) {
            edit();
        }
        edited.setRegisterEnabled(registerEnabled);
    }

    /**
     * Applies what was changed since edit().
     */
    public void done() {
        if (edited != null) {
            AccountParams params = edited;
            edited = null;
            account.setParams(params);
        }
    }

    public RegistrationState getState() {
        return account.getState();
    }

    public Address getContact() {
        return account.getParams().getIdentityAddress();
    }
}
