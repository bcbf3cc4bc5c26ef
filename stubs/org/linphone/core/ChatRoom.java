/* Stand-in for the linphone library's ChatRoom: the conversation a received chat message belongs to. */
package org.linphone.core;

public class ChatRoom {
}
