/*
 * Reads the current camera, size, fps and two display preferences at creation and turns them into
 * labels held in LiveData. It forwards row taps to the registered listener along with a setting
 * type string. The listener must be set through setVideoSettingClickListener before any select
 * method runs. Choices come back through chooseResult, which matches on the same type strings:
 * camera, size and fps go to Midevel, while the two display options go only to shared preferences.
 */
package midevel.sample.ui.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SPStaticUtils
import midevel.sample.adapter.VideoCodecAdapter
import midevel.sdk.YeCodec
import midevel.sdk.YeVideoShowType
import midevel.sdk.YeVideoSize
import midevel.sdk.Midevel

/**
 * Holds the display labels for the video settings and applies each pick to Midevel or to shared
 * preferences.
 */
class VideoSettingViewModel : ViewModel(){

    private lateinit var videoCallBack: VideoSettingClickListener

    /**
     * Built once from Midevel's codec list; the cast requires getVideoCodec to return an
     * ArrayList.
     */
    private val _videoCodec = MutableLiveData<VideoCodecAdapter>()
    val videoCodecAdapter: LiveData<VideoCodecAdapter> = _videoCodec

    private val _selectCameraName = MutableLiveData<String>()
    val selectCameraName: LiveData<String> = _selectCameraName

    private val _selectVideoSize = MutableLiveData<String>()
    val selectVideoSize: LiveData<String> = _selectVideoSize

    private val _selectVideoFps = MutableLiveData<String>()
    val selectVideoFps: LiveData<String> = _selectVideoFps

    private val _selectVideoShow = MutableLiveData<String>()
    val selectVideoShow: LiveData<String> = _selectVideoShow

    private val _selectVideoWh = MutableLiveData<String>()
    val selectVideoWh: LiveData<String> = _selectVideoWh

    init {
        val videoCodecList: ArrayList<YeCodec> = Midevel.getVideoCodec() as ArrayList<YeCodec>
        _videoCodec.value = VideoCodecAdapter(videoCodecList)
        _selectCameraName.value = Midevel.getOwnCamera()
        _selectVideoSize.value = Midevel.getVideoSize().toStr()
        val videoFps = Midevel.getVideoFps()
        // Truncates the fps: 0 gives the default label, 15.0 gives "15 FPS" and 29.97 gives "29
        // FPS".
        _selectVideoFps.value = if (videoFps.toInt() == 0){
            "default"
        }else{
            "${videoFps.toInt()} FPS"
        }
        // Defaults to "0" when nothing is stored; a value that matches none of the three show
        // types gives an empty label.
        val videoShow = SPStaticUtils.getString("video_show", "0")
        _selectVideoShow.value = when {
            videoShow == YeVideoShowType.SHOW_ALL.toStr() -> {
                "显示已方和对方画面"
            }
            videoShow == YeVideoShowType.SHOW_REMOTE.toStr() -> {
                "仅显示对方画面"
            }
            videoShow == YeVideoShowType.SHOW_LOCAL.toStr() -> {
                "仅显示已方画面"
            }
            else -> {
                ""
            }
        }
        val videoWh = SPStaticUtils.getString("video_wh", "0")
        // Only "1" gets the full-screen label; the default "0" and any other value get the default
        // label.
        _selectVideoWh.value = if (videoWh == "1"){
            "铺满全屏"
        }else{
            "默认"
        }
    }

    fun setVideoSettingClickListener(videoSettingClickListener: VideoSettingClickListener){
        this.videoCallBack = videoSettingClickListener
    }

    fun selectCamera(){
        // The !! holds because init assigns every label before any select call can happen.
        videoCallBack.clickCallback("video_camera",_selectCameraName.value!!)
    }

    fun selectVideoSize(){
        videoCallBack.clickCallback("video_size",_selectVideoSize.value!!)
    }

    fun selectVideoFps(){
        videoCallBack.clickCallback("video_fps",_selectVideoFps.value!!)
    }

    /**
     * Unlike the three methods above, this one and setVideoWh pass an empty selected value instead
     * of the current label.
     */
    fun selectVideoShow(){
        videoCallBack.clickCallback("video_show","")
    }

    fun setVideoWh(){
        videoCallBack.clickCallback("video_wh","")
    }

    /**
     * key is applied and label is shown; an unknown dataType does nothing.
     */
    fun chooseResult(dataType: String,key: String,label: String){
        when(dataType){
            "video_camera" -> {
                _selectCameraName.value = label
                Midevel.setOwnCamera(key)
            }
            "video_size" -> {
                // The label is updated before the key is applied; a key outside the five sizes
                // changes the label but leaves Midevel's size as it was.
                _selectVideoSize.value = label
                when(key){
                    "qcif" -> Midevel.setVideoSize(YeVideoSize.QCIF)
                    "qvga" -> Midevel.setVideoSize(YeVideoSize.QVGA)
                    "cif" -> Midevel.setVideoSize(YeVideoSize.CIF)
                    "vga" -> Midevel.setVideoSize(YeVideoSize.VGA)
                    "720p" -> Midevel.setVideoSize(YeVideoSize.P720)
                }
            }
            "video_fps" -> {
                _selectVideoFps.value = label
                // key must parse as a float, so "15" becomes 15.0f.
                Midevel.setVideoFps(key.toFloat())
            }
            "video_show" -> {
                _selectVideoShow.value = label
                // Only persisted here; init reads it back, and it is not passed to Midevel.
                SPStaticUtils.put("video_show",key)

            }
            "video_wh" -> {
                _selectVideoWh.value = label
                // Stored as given; init later shows the full-screen label only if this key was
                // "1".
                SPStaticUtils.put("video_wh", key)
            }
        }
    }
}
