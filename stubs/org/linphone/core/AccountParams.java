/* Stand-in for the linphone library's AccountParams: identity, registrar and registration
 * settings of an account. */
package org.linphone.core;

public class AccountParams implements Cloneable {
    private int expires = 3600;
    private boolean registerEnabled;
    private Address identityAddress;
    private Address serverAddress;

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public boolean isRegisterEnabled() {
        return registerEnabled;
    }

    public void setRegisterEnabled(boolean registerEnabled) {
        this.registerEnabled = registerEnabled;
    }

    public Address getIdentityAddress() {
        return identityAddress;
    }

    public void setIdentityAddress(Address identityAddress) {
        this.identityAddress = identityAddress;
    }

    public Address getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(Address serverAddress) {
        this.serverAddress = serverAddress;
    }

    @Override
    public AccountParams clone() {
        try {
            return (AccountParams) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
