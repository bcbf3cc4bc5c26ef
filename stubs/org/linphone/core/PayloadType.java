/* Stand-in for the linphone library's PayloadType: an audio or video codec the core offers. */
package org.linphone.core;

/**
 * Keeps fixed MIME type, clock rate and VBR flag, plus settable enabled state, bitrate and fmtp;
 * enable always returns 0.
 */
public class PayloadType {
    private final String mimeType;
    private final int clockRate;
    private final boolean vbr;
    private boolean enabled;
    private int normalBitrate;
    private String recvFmtp;

    PayloadType(String mimeType, int clockRate, boolean vbr, int normalBitrate, boolean enabled) {
        this.mimeType = mimeType;
        this.clockRate = clockRate;
        this.vbr = vbr;
        this.normalBitrate = normalBitrate;
        this.enabled = enabled;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getClockRate() {
        return clockRate;
    }

    public int enable(boolean enabled) {
        this.enabled = enabled;
        return 0;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean isVbr() {
        return vbr;
    }

    /**
     * In kbit/s.
     */
    public int getNormalBitrate() {
        return normalBitrate;
    }

    public void setNormalBitrate(int normalBitrate) {
        this.normalBitrate = normalBitrate;
    }

    public String getRecvFmtp() {
        return recvFmtp;
    }

    public void setRecvFmtp(String recvFmtp) {
        this.recvFmtp = recvFmtp;
    }
}
