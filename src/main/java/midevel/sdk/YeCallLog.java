/*
 * Mutable holder for one call's details, handed to the call listeners and carried across Android
 * Parcels. writeToParcel and the Parcel constructor must keep the same field order. yeCallState
 * and isUpdateRemoteVideoEnabled are not written, so a copy read from a Parcel holds null and
 * false for them. getRealDuration asks the live core for the call's current duration instead of
 * using the stored field.
 */
package midevel.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import org.linphone.core.Call;

public class YeCallLog implements Parcelable {
    /**
     * Key getRealDuration uses to look the call up in the core; when it is null that method
     * returns 0.
     */
    private String callId;
    private String sip;
    /**
     * Stored duration as set through setDuration; getRealDuration does not read it.
     */
    private int duration;
    private boolean isVideoEnabled;
    private String time;
    private String name;
    private String descr;
    private String message;
    private YeCallState yeCallState;
    private boolean isUpdateRemoteVideoEnabled; //是否update远端视频显示

    public YeCallLog() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: five strings, the int duration, the video
     * flag as a byte, then message; changing one side without the other shifts every later value.
     */
    protected YeCallLog(Parcel in) {
        callId = in.readString();
        sip = in.readString();
        time = in.readString();
        name = in.readString();
        descr = in.readString();
        duration = in.readInt();
        // Any non-zero byte counts as true, matching the 1 or 0 written in writeToParcel.
        isVideoEnabled = in.readByte() != 0;
        message = in.readString();
    }

    /**
     * Required by Parcelable so Android can rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<YeCallLog> CREATOR = new Creator<YeCallLog>() {
        @Override
        public YeCallLog createFromParcel(Parcel in) {
            return new YeCallLog(in);
        }

        @Override
        public YeCallLog[] newArray(int size) {
            return new YeCallLog[size];
        }
    };

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getSip() {
        return sip;
    }

    public void setSip(String sip) {
        this.sip = sip;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isVideoEnabled() {
        return isVideoEnabled;
    }

    public void setVideoEnabled(boolean videoEnabled) {
        isVideoEnabled = videoEnabled;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public YeCallState getYeCallState() {
        return yeCallState;
    }

    public void setYeCallState(YeCallState yeCallState) {
        this.yeCallState = yeCallState;
    }

    public boolean isUpdateRemoteVideoEnabled() {
        return isUpdateRemoteVideoEnabled;
    }

    public void setUpdateRemoteVideoEnabled(boolean updateRemoteVideoEnabled) {
        isUpdateRemoteVideoEnabled = updateRemoteVideoEnabled;
    }



    /**
     * 获得真实通话时间
     */
    public int getRealDuration() {
        // Looks the call up by callId on every call; returns 0 when callId is null or the core has
        // no call with that id, else Call.getDuration().
        if (callId != null) {
            Call call = MidevelService.getCore().getCallByCallid(callId);
            if (call == null) {
                return 0;
            } else {
                return call.getDuration();
            }
        }
        return 0;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(callId);
        parcel.writeString(sip);
        parcel.writeString(time);
        parcel.writeString(name);
        parcel.writeString(descr);
        parcel.writeInt(duration);
        // The boolean is written as a byte, 1 or 0, because the Parcel constructor reads it back
        // with readByte.
        parcel.writeByte((byte) (isVideoEnabled ? 1 : 0));
        parcel.writeString(message);
    }
}
