/*
 * Listens to posted notifications and, for notification id 110, reposts its text in traditional
 * Chinese. Titles for service started, registered, unregistered and registration failed are
 * matched in their simplified form and reposted under the same id, which replaces the
 * notification. The reposted traditional text then arrives here again and hits the empty branches,
 * so it is not reposted a second time.
 */
package midevel.sample.utils

import android.app.NotificationManager
import android.content.Context
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import midevel.sample.Application

/**
 * 监听服务通知并将其文字替换为繁体中文
 */
class CheckNotificationService : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        val notification = sbn!!.notification
        if (sbn.id == 110) {
            val title = notification.extras.getString("android.title")
            val message = notification.extras.getString("android.text")
            if (title == "服务已启动" && message == "若要在后台可接听电话这是必要的") {
                updateNotification("服務已啟動","若要在後台可接聽電話這是必要的")
            } else if (title == "服務已啟動" && message == "若要在後台可接聽電話這是必要的"){
            } else if (title != null && title.contains("注册成功")) {
                // titleParts[1] is the text after the first colon, up to any second one, and it is
                // carried into the new title unchanged.
                val titleParts = title.split(":")
                val sip = titleParts[1]
                updateNotification("註冊成功:$sip","若要在後台可接聽電話這是必要的")
            } else if (title != null && title.contains("註冊成功")) {
            } else if (title != null && title.contains("未注册")) {
                val titleParts = title.split(":")
                val sip = titleParts[1]
                updateNotification("未註冊:$sip","若要在後台可接聽電話這是必要的")
            } else if (title != null && title.contains("未註冊")) {
            } else if (title != null && title.contains("注册失败")) {
                val titleParts = title.split(":")
                val sip = titleParts[1]
                updateNotification("註冊失敗:$sip","若要在後台可接聽電話這是必要的")
            } else if (title != null && title.contains("註冊失敗")) {
            }
        }
    }

    private fun updateNotification(title: String, message: String) {
        // Reusing id 110 makes notify() replace the notification being translated instead of
        // adding a second one.
        val notificationId = 110

        // Posts on the MidevelSdk channel.
        val notificationBuilder = NotificationCompat.Builder(this, "MidevelSdk")
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(Application.getAppIcon(this))

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(
            notificationId, notificationBuilder.build()
        )
    }
}
