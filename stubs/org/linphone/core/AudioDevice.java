/* Stand-in for the linphone library's AudioDevice: a sound card the core can record from or play
 * to. */
package org.linphone.core;

public class AudioDevice {
    /**
     * Fewer types than linphone's enum, which also has kinds such as BluetoothA2DP and GenericUsb.
     */
    public enum Type {
        Unknown,
        Microphone,
        Earpiece,
        Speaker,
        Bluetooth,
        Headset,
        Headphones
    }

    public enum Capabilities {
        CapabilityRecord,
        CapabilityPlay
    }

    private final String id;
    private final String deviceName;
    private final String driverName;
    private final Type type;
    private final boolean canRecord;
    private final boolean canPlay;

    AudioDevice(String driverName, String deviceName, Type type, boolean canRecord, boolean canPlay) {
        this.id = driverName + ": " + deviceName + " (" + type + ")";
        this.deviceName = deviceName;
        this.driverName = driverName;
        this.type = type;
        this.canRecord = canRecord;
        this.canPlay = canPlay;
    }

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDriverName() {
        return driverName;
    }

    public Type getType() {
        return type;
    }

    public boolean hasCapability(Capabilities capability) {
        return capability == Capabilities.CapabilityRecord ? canRecord : canPlay;
    }
}
