/* Stand-in for the linphone library's TransportType: the SIP transport of an address. */
package org.linphone.core;

public enum TransportType {
    Udp,
    Tcp,
    Tls,
    Dtls
}
