/* Stand-in for the linphone library's CallStats: bandwidth (kbit/s) and loss rates (%) of one stream of a call. */
package org.linphone.core;

public class CallStats {
    private final float uploadBandwidth;
    private final float downloadBandwidth;
    private final float senderLossRate;
    private final float receiverLossRate;

    CallStats(float uploadBandwidth, float downloadBandwidth, float senderLossRate, float receiverLossRate) {
        this.uploadBandwidth = uploadBandwidth;
        this.downloadBandwidth = downloadBandwidth;
        this.senderLossRate = senderLossRate;
        this.receiverLossRate = receiverLossRate;
    }

    public float getUploadBandwidth() {
        return uploadBandwidth;
    }

    public float getDownloadBandwidth() {
        return downloadBandwidth;
    }

    public float getSenderLossRate() {
        return senderLossRate;
    }

    public float getReceiverLossRate() {
        return receiverLossRate;
    }
}
