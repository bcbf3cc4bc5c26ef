/* Stand-in for the linphone library's Buffer: data of a file transfer (no transfers happen here). */
package org.linphone.core;

public class Buffer {
}
