/* Stand-in for the linphone library's Transports: the local SIP ports per transport (0 = random, -1 = off). */
package org.linphone.core;

/**
 * Holds three settable ports; copy gives an independent instance.
 */
public class Transports {
    private int udpPort;
    private int tcpPort;
    private int tlsPort;

    Transports(int udpPort, int tcpPort, int tlsPort) {
        this.udpPort = udpPort;
        this.tcpPort = tcpPort;
        this.tlsPort = tlsPort;
    }

    Transports copy() {
        return new Transports(udpPort, tcpPort, tlsPort);
    }

    public int getUdpPort() {
        return udpPort;
    }

    public void setUdpPort(int udpPort) {
        this.udpPort = udpPort;
    }

    public int getTcpPort() {
        return tcpPort;
    }

    public void setTcpPort(int tcpPort) {
        this.tcpPort = tcpPort;
    }

    public int getTlsPort() {
        return tlsPort;
    }

    public void setTlsPort(int tlsPort) {
        this.tlsPort = tlsPort;
    }
}
