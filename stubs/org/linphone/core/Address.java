/* Stand-in for the linphone library's Address: a SIP address "sip:user@host[:port]". */
package org.linphone.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Address {
    /**
     * Only scheme, user, host and port match here, so an address that carries URI parameters or
     * headers, such as ;transport=tcp, parses to null in this stub, unlike linphone, which accepts
     * them.
     */
    private static final Pattern SIP_URI =
            Pattern.compile("(sips?):(?:([^@\\s:;<>\"]+)@)?([A-Za-z0-9.\\-]+)(?::(\\d{1,5}))?");

    private final String scheme;
    private final String username;
    private final String domain;
    private final int port;
    private String displayName;
    private TransportType transport = TransportType.Udp;

    private Address(String scheme, String username, String domain, int port) {
        this.scheme = scheme;
        this.username = username;
        this.domain = domain;
        this.port = port;
    }

    /**
     * Reads "sip:user@host[:port]" or "sip:host"; null for anything else.
     */
    static Address parse(String uri) {
        if (uri == null) {
            return null;
        }
        Matcher m = SIP_URI.matcher(uri.trim());
        if (!m.matches()) {
            return null;
        }
        return new Address(m.group(1), m.group(2), m.group(3),
                m.group(4) == null ? 0 : Integer.parseInt(m.group(4)));
    }

    public String getUsername() {
        return username;
    }

    public String getDomain() {
        return domain;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setTransport(TransportType transport) {
        this.transport = transport;
    }

    String hostPort() {
        return domain + (port > 0 ? ":" + port : "");
    }

    String asStringUriOnly() {
        return scheme + ":" + (username == null ? "" : username + "@") + hostPort();
    }
}
