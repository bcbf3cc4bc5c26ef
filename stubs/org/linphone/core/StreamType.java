/* Stand-in for the linphone library's StreamType: the media stream of a call that CallStats describe. */
package org.linphone.core;

public enum StreamType {
    Audio,
    Video
}
