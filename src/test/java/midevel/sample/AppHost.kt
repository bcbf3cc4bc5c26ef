package midevel.sample

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import midevel.sample.utils.CheckNotificationService
import midevel.sdk.MidevelService
import org.linphone.core.Core
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/**
 * Plays Android's part for the app under Robolectric: the user grants the permissions, notification access
 * and overlays; the system starts the services and activities that the app asks it to start.
 */
object AppHost {
    val app get() = RuntimeEnvironment.getApplication()
    val services = HashMap<Class<*>, ServiceController<out Service>>()
    val activities = ArrayList<ActivityController<out Activity>>()

    fun launch(): MainActivity {
        services.clear(); activities.clear()
        Utils.init(app) // what utilcodex's start-up provider does in each new process
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.POST_NOTIFICATIONS)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, CheckNotificationService::class.java).flattenToString())
        ShadowSettings.setCanDrawOverlays(true)
        activities.add(Robolectric.buildActivity(MainActivity::class.java).setup())
        run()
        return activities[0].get() as MainActivity
    }

    /** Ends the run: the activities and services go, and so does what the app saved (it outlives a test here). */
    fun stop() {
        activities.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        services.values.forEach { if (MidevelService.getInstance() != null || it.get() !is MidevelService) it.destroy() }
        SPStaticUtils.clear()
    }

    /** Lets time pass on the main looper, starting what the app asked the system to start meanwhile. */
    fun run(seconds: Long = 0) {
        startRequested()
        repeat(seconds.toInt() * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            startRequested()
        }
    }

    private fun startRequested() {
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val service = shadowOf(app).nextStartedService
            val activity = shadowOf(app).nextStartedActivity
            if (service == null && activity == null) return
            service?.component?.let {
                @Suppress("UNCHECKED_CAST") val type = Class.forName(it.className) as Class<Service>
                val running = services[type]
                if (running != null) running.withIntent(service).startCommand(0, 0)
                else services[type] = Robolectric.buildService(type, service).create().startCommand(0, 0)
            }
            activity?.component?.takeIf { it.packageName == app.packageName }?.let {
                @Suppress("UNCHECKED_CAST") val type = Class.forName(it.className) as Class<Activity>
                activities.add(Robolectric.buildActivity(type, activity).setup())
            }
        }
    }

    /** The texts a user sees in a window. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The first shown view under view whose text is text (only a Button when button is set). */
    fun find(view: View, text: String, button: Boolean = false): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text && (!button || view is Button) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text, button) }
        else -> null
    }

    /** The SDK's core, which the tests read to see what reached it. */
    fun core() = MidevelService::class.java.getDeclaredMethod("getCore").apply { isAccessible = true }
        .invoke(null) as Core
}
