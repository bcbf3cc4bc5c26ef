package midevel.sdk;

import org.linphone.core.AudioDevice;

/**
 * Public mirror of the six AudioDevice.Type values handled here.
 */
public enum YeAudioType {

    Unknown(0),   /**< Unknown audio device */
    Earpiece(0x02),          /**< Audio device for the ear piece*/
    Speaker(0x03),           /**< Audio device for the speaker */
    Bluetooth(0x04),         /**< Audio device for bluetooth device, microphone and speaker may be on the same device. */
    Headset(0x09),           /**< Audio device for wired headset, microphone and speaker may be on the same device. */
    Headphones(0x0A);        /**< Audio device for wired headphones, microphone and speaker may be on the same device. */

    protected final int mValue;

    YeAudioType(int value) {
        mValue = value;
    }

    /**
     * A null type throws NullPointerException from the switch. The final return is only reached if
     * a constant is added here without a matching case.
     */
    protected static AudioDevice.Type toType(YeAudioType type) throws RuntimeException {
        switch (type) {
            case Unknown:
                return AudioDevice.Type.Unknown;
            case Earpiece:
                return AudioDevice.Type.Earpiece;
            case Speaker:
                return AudioDevice.Type.Speaker;
            case Bluetooth:
                return AudioDevice.Type.Bluetooth;
            case Headset:
                return AudioDevice.Type.Headset;
            case Headphones:
                return AudioDevice.Type.Headphones;
        }
        return AudioDevice.Type.Unknown;
    }

    /**
     * Any type not listed, including null, maps to Unknown instead of throwing.
     */
    protected static YeAudioType fromType(AudioDevice.Type type) throws RuntimeException {
        if (type == AudioDevice.Type.Unknown) {
            return Unknown;
        } else if (type == AudioDevice.Type.Earpiece) {
            return Earpiece;
        } else if (type == AudioDevice.Type.Speaker) {
            return Speaker;
        } else if (type == AudioDevice.Type.Bluetooth) {
            return Bluetooth;
        } else if (type == AudioDevice.Type.Headset) {
            return Headset;
        } else if (type == AudioDevice.Type.Headphones) {
            return Headphones;
        }
        return Unknown;
    }
}
