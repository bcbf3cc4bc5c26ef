/*
 * Fixed set of bitrate values, with conversion between each constant and its int in both
 * directions.
 */
package midevel.sdk;

public enum YeCodecBitrate {
    TEN(10),
    FIFTEEN(15),
    TWENTY(20),
    THIRTY_SIX(36),
    SIXTY_FOUR(64),
    ONE_HUNDRED_AND_TWENTY_EIGHT(128);

    protected final int mValue;

    YeCodecBitrate(int bit) {
        this.mValue = bit;
    }

    /**
     * Only 10, 15, 20, 36, 64 and 128 are accepted; any other int, e.g. 32, throws
     * RuntimeException.
     */
    protected static YeCodecBitrate fromInt(int bit) throws RuntimeException {
        switch (bit) {
            case 10:
                return TEN;
            case 15:
                return FIFTEEN;
            case 20:
                return TWENTY;
            case 36:
                return THIRTY_SIX;
            case 64:
                return SIXTY_FOUR;
            case 128:
                return ONE_HUNDRED_AND_TWENTY_EIGHT;
        }

        throw new RuntimeException("Unhandled enum value " + bit + " for YeAudioType");
    }

    /**
     * Returns the same number as the constant's mValue; null matches no branch and throws
     * RuntimeException.
     */
    protected static int toInt(YeCodecBitrate bitrate) throws RuntimeException {
        if (bitrate == TEN) return 10;
        else if (bitrate == FIFTEEN) return 15;
        else if (bitrate == TWENTY) return 20;
        else if (bitrate == THIRTY_SIX) return 36;
        else if (bitrate == SIXTY_FOUR) return 64;
        else if (bitrate == ONE_HUNDRED_AND_TWENTY_EIGHT) return 128;

        throw new RuntimeException("Unhandled enum value " + bitrate + " form YeCodecBitrate");
    }
}
