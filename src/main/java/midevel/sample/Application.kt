/*
 * Sets up crash reporting when the process starts and resets the saved registration status to
 * None, so no earlier result carries over. It also writes default voice and video codec lists into
 * shared preferences, but only when none are stored. CoreService later reads those lists back. The
 * companion helpers return the frontmost activity's class name and the app icon resource id.
 */
package midevel.sample

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.blankj.utilcode.util.SPStaticUtils
import com.tencent.bugly.crashreport.CrashReport

import midevel.sdk.YeRegistrationState

class Application : android.app.Application() {
    override fun onCreate() {
        super.onCreate()

        // 崩潰日誌
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // 預設註冊狀態
        SPStaticUtils.put(Constant.REG_STATUS, YeRegistrationState.None.toInt())

        // 語音編碼設定值
        var voiceCodeStr = SPStaticUtils.getString(Constant.VOICE_CODEC)
        // An empty value is the only case that gets overwritten, so a codec list the user has
        // saved survives restarts. CoreService splits this string on commas and hands the parts to
        // the SDK.
        if (voiceCodeStr.isEmpty()) {
            voiceCodeStr = "PCMU,PCMA,GSM"
            SPStaticUtils.put(Constant.VOICE_CODEC, voiceCodeStr)
        }

        // 視訊編碼設定值
        var videoCodeStr = SPStaticUtils.getString(Constant.VIDEO_CODEC)
        if (videoCodeStr.isEmpty()) {
            // Because of the trailing comma, split(",") on this default gives ["H264", ""], so the
            // video codec list the SDK receives has two entries.
            videoCodeStr = "H264,"
            SPStaticUtils.put(Constant.VIDEO_CODEC, videoCodeStr)
        }


        /**
         * 自定義上報的設備型號內容
         */
        CrashReport.setDeviceModel(
            getApplicationContext(),
            "${Build.DEVICE}/${Build.MODEL}/${Build.VERSION.SDK_INT}/2024-04-16 09:19:50",
        );

        // 崩潰日誌
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", BuildConfig.DEBUG);
    }

    companion object {
        /**
         * 獲取前台運行的 Activity
         */
        fun getTopActivityName(context: Context): String {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Asking for one task limits the list to the most recent task, whose top activity is
            // read below.
            val taskInfoList = activityManager.getRunningTasks(1)
            if (!taskInfoList.isNullOrEmpty()) {
                val topActivity = taskInfoList[0].topActivity
                if (topActivity != null) {
                    return topActivity.className
                }
            }
            // An empty string means there was no task or no top activity to report.
            return ""
        }

        /**
         * The icon is taken from this app's own package info. CoreService uses the result as the
         * notification small icon.
         */
        fun getAppIcon(context: Context): Int {
            var res = 0
            try {
                val pm = context.packageManager
                val packageInfo = pm.getPackageInfo(context.packageName, 0)
                res = packageInfo.applicationInfo.icon
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // This stays 0 when the package lookup throws NameNotFoundException.
            return res
        }
    }
}
