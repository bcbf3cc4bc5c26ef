/* Stand-in for the linphone library's AndroidVideoWindowImpl: video window helpers. */
package org.linphone.mediastream.video;

public class AndroidVideoWindowImpl {
    /** Surface rotation 0..3 to degrees 0, 90, 180, 270; anything else is 0. */
    public static int rotationToAngle(int rotation) {
        return rotation >= 0 && rotation <= 3 ? rotation * 90 : 0;
    }
}
