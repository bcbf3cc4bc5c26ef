package midevel.sdk;

/**
 * An audio device of the core as the SDK hands it out; id matches the core device's id.
 */
public class YeAudioDevice {
    private String id;
    private String deviceName;
    private String driverName;
    private YeAudioType type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public YeAudioType getType() {
        return type;
    }

    public void setType(YeAudioType type) {
        this.type = type;
    }
}
