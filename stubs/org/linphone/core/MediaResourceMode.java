/* Stand-in for the linphone library's MediaResourceMode: whether the core shares the sound device with other users. */
package org.linphone.core;

public enum MediaResourceMode {
    ExclusiveMediaResources(0),
    SharedMediaResources(1);

    protected final int mValue;

    MediaResourceMode(int value) {
        mValue = value;
    }

    public int toInt() {
        return mValue;
    }
}
