package midevel.sdk;

/**
 * 通话信息回调
 * 0-编码器类型；
 * 1-视频上行带宽；
 * 2-视频下行带宽；
 * 3-丢包率upload lost rate
 * 4-丢包率download lost rate
 * 5-上传分辨率 sent video size
 * 6-下载分解率 received video size
 * 7-sent fps
 * 8-received fps
 */
@Deprecated
public abstract class MidevelCallInfoListener {
    /**
     * Empty default; the nine values arrive as strings in the order listed above the class.
     */
    public void onCallInfoCallBack(String decoder, String uploadBandWidth, String downloadBandWidth,
                                   String sentLostRate, String receivedLostRate, String sentResolution,
                                   String receivedResolution, String sentFps, String receivedFps) {
    }
}
