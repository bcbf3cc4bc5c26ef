/*
 * Plain holder for a codec's MIME type and clock rate as strings; either may stay null when the
 * shorter constructors are used.
 */
package midevel.sdk;

public class YeCodec {
    /**
     * mimeType：编解码器的类型
     * clockRate：编解码器的时钟频率
     */
    private String mimeType, clockRate;

    public YeCodec() {
    }

    public YeCodec(String mimeType) {
        this.mimeType = mimeType;
    }

    public YeCodec(String mimeType, String clockRate) {
        this.mimeType = mimeType;
        this.clockRate = clockRate;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getClockRate() {
        return clockRate;
    }

    public void setClockRate(String clockRate) {
        this.clockRate = clockRate;
    }
}
