package midevel.sdk;

/**
 * SIP transport of a registration; toInt() is the number the app stores as "reg_protocol".
 */
public enum YeTransportType {
    Udp(0),
    Tcp(1),
    Tls(2),
    Dtls(3);

    protected final int mValue;

    YeTransportType(int value) {
        mValue = value;
    }

    public int toInt() {
        return mValue;
    }
}
