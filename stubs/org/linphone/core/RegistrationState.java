/* Stand-in for the linphone library's RegistrationState: the states the registration of an account goes through. */
package org.linphone.core;

public enum RegistrationState {
    None,
    Progress,
    Ok,
    Cleared,
    Failed
}
