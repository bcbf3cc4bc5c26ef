/* Stand-in for the linphone library's VideoActivationPolicy: whether video is offered on new calls and accepted when the far end
 * offers it. */
package org.linphone.core;

public class VideoActivationPolicy {
    private boolean automaticallyAccept;
    private boolean automaticallyInitiate;

    public boolean getAutomaticallyAccept() {
        return automaticallyAccept;
    }

    public void setAutomaticallyAccept(boolean automaticallyAccept) {
        this.automaticallyAccept = automaticallyAccept;
    }

    public boolean getAutomaticallyInitiate() {
        return automaticallyInitiate;
    }

    public void setAutomaticallyInitiate(boolean automaticallyInitiate) {
        this.automaticallyInitiate = automaticallyInitiate;
    }
}
