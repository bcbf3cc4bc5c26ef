/*
 * Tests the main screen under Robolectric. Covered are the SIP account screen and the drawer
 * header, which save and register an account; the dial pad and call buttons; the exit dialog; and
 * the notification listener that reposts notification texts. launch() seeds preferences and starts
 * MainActivity into main, which every helper reads. openDrawer and openSipScreen navigate, confirm
 * applies the SIP screen through its toolbar item, and status waits on the toolbar text.
 * Registration outcomes are checked through saved preferences, SDK log lines, the status text and
 * icon, and notification 110.
 */
package midevel.sample

import android.app.Notification
import android.app.NotificationManager
import android.os.Process
import android.os.UserHandle
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPStaticUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import midevel.sample.ui.call.CallActivity
import midevel.sample.utils.CheckNotificationService
import midevel.sdk.Midevel
import midevel.sdk.MidevelCoreListenerStub
import midevel.sdk.MidevelService
import midevel.sdk.YeCallLog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.FarEnd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var main: MainActivity

    @After
    fun stop() = AppHost.stop()

    private fun launch(vararg saved: Pair<String, Any>) {
        // Booleans are saved as booleans and everything else as strings, so the port 5060 is
        // stored as "5060".
        saved.forEach { (k, v) -> if (v is Boolean) SPStaticUtils.put(k, v) else SPStaticUtils.put(k, v.toString()) }
        main = AppHost.launch()
    }

    /**
     * Header view of the drawer's navigation view, holding the account rows and the enable switch.
     */
    private val header get() = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)

    /** The screen shown in the navigation host. */
    private val screen: Fragment
        get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> onScreen(id: Int): T = screen.requireView().findViewById(id)

    /** Opens the drawer; a close the app animated is first brought to its end, as no frames are drawn here. */
    private fun openDrawer() {
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START, false)
        drawer.openDrawer(GravityCompat.START, false)
        AppHost.run()
    }

    /** The user opens the SIP screen from the drawer header (either of its rows). */
    private fun openSipScreen() {
        openDrawer()
        // Only one of the two rows is shown: sip_layout once an account is saved, and sip_setting
        // otherwise.
        listOf(R.id.sip_setting, R.id.sip_layout).map { header.findViewById<View>(it) }.first { it.isShown }.performClick()
        AppHost.run()
    }

    private fun confirm() {
        // Runs the toolbar's sip_sure menu item, as tapping it would.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.sip_sure, 0)
        AppHost.run(1)
    }

    /** What the toolbar says once the status poll (a real thread, every 2 s) shows the expected status. */
    private fun status(expected: Int): String {
        val text = main.findViewById<TextView>(R.id.status_text)
        // Polls every 100 ms for up to 4 s, which spans two 2 s poll rounds. On timeout the
        // current text is returned so the assertion shows it.
        val end = System.currentTimeMillis() + 4000
        do {
            Thread.sleep(100)
            AppHost.run()
        } while (text.text.toString() != main.getString(expected) && System.currentTimeMillis() < end)
        return text.text.toString()
    }

    private fun icon() = shadowOf(main.findViewById<ImageView>(R.id.status_icon).drawable).createdFromResId

    /**
     * Reads notification id 110, whose title carries the registration state and the user name.
     */
    private fun notification110() = shadowOf(main.getSystemService(NotificationManager::class.java)).getNotification(110)

    @Test
    fun sipScreenSavesRegistersAndGoesOffLine() {
        launch()
        openSipScreen()
        onScreen<EditText>(R.id.username_et).setText("1001")
        onScreen<EditText>(R.id.password_et).setText("secret")
        onScreen<EditText>(R.id.server_et).setText("pbx.example.org")
        onScreen<EditText>(R.id.port_et).setText("5062")
        onScreen<TextView>(R.id.protocol_tv).performClick()
        AppHost.run()
        // Picks "TCP" in the protocol dialog by its text.
        AppHost.find(ShadowDialog.getLatestDialog().window!!.decorView, "TCP")!!.performClick()
        AppHost.run()
        assertEquals("TCP", onScreen<TextView>(R.id.protocol_tv).text.toString())
        onScreen<Switch>(R.id.enable_reg).isChecked = true
        confirm()

        assertTrue(onScreen<GridView>(R.id.dial_gv).isShown)
        // TCP is saved as protocol 1, and the switch as reg_enable true.
        assertEquals(listOf("pbx.example.org", "5062", "1001", "secret", 1, true),
            listOf(SPStaticUtils.getString("reg_domain"), SPStaticUtils.getString("reg_port"),
                SPStaticUtils.getString("reg_username"), SPStaticUtils.getString("reg_password"),
                SPStaticUtils.getInt("reg_protocol"), SPStaticUtils.getBoolean("reg_enable")))
        // The SDK logs the domain with the port and the Tcp transport when it registers.
        assertTrue(ShadowLog.getLogsForTag("[MidevelSdk] Midevel").any {
            it.msg.contains("domain = pbx.example.org:5062") && it.msg.endsWith("TransportType = Tcp") })
        assertEquals(main.getString(R.string.online), status(R.string.online))
        assertEquals(R.drawable.online, icon())
        assertTrue(notification110().extras.getCharSequence("android.title").toString().endsWith(":1001"))

        // reopened, the screen shows what was saved; switched off and confirmed, the account goes off line
        openSipScreen()
        assertEquals(listOf("1001", "secret", "pbx.example.org", "5062", "TCP"),
            listOf(R.id.username_et, R.id.password_et, R.id.server_et, R.id.port_et, R.id.protocol_tv)
                .map { onScreen<TextView>(it).text.toString() })
        assertTrue(onScreen<Switch>(R.id.enable_reg).isChecked)
        onScreen<Switch>(R.id.enable_reg).isChecked = false
        confirm()
        assertFalse(SPStaticUtils.getBoolean("reg_enable"))
        assertEquals(main.getString(R.string.not_register), status(R.string.not_register))

        // the registrar refuses: off line
        FarEnd.get()!!.setRefuseRegistrations(true)
        openSipScreen()
        onScreen<Switch>(R.id.enable_reg).isChecked = true
        confirm()
        assertEquals(main.getString(R.string.offline), status(R.string.offline))
        assertEquals(R.drawable.offline, icon())
    }

    @Test
    fun drawerHeaderShowsTheAccountAndItsSwitchRegisters() {
        // An account is saved without reg_enable, so the header shows it with the switch off.
        launch("reg_domain" to "pbx.example.org", "reg_port" to "5060", "reg_username" to "1001", "reg_password" to "pw")
        openDrawer()
        val enable = header.findViewById<Switch>(R.id.enable_reg)
        assertTrue(header.findViewById<View>(R.id.sip_layout).isShown)
        assertFalse(header.findViewById<View>(R.id.sip_setting).isShown)
        assertEquals("pbx.example.org", header.findViewById<TextView>(R.id.sip_domain).text.toString())
        assertEquals("1001", header.findViewById<TextView>(R.id.sip_user).text.toString())
        assertFalse(enable.isChecked)

        // The header switch saves reg_enable and registers without opening the SIP screen.
        enable.performClick()
        AppHost.run(1)
        assertTrue(SPStaticUtils.getBoolean("reg_enable"))
        assertEquals(main.getString(R.string.online), status(R.string.online))
        enable.performClick()
        AppHost.run(1)
        assertEquals(main.getString(R.string.not_register), status(R.string.not_register))

        // a change made on the SIP screen shows when the drawer opens again
        openSipScreen()
        onScreen<EditText>(R.id.username_et).setText("1002")
        onScreen<Switch>(R.id.enable_reg).isChecked = true
        confirm()
        openDrawer()
        assertEquals("1002", header.findViewById<TextView>(R.id.sip_user).text.toString())
        assertTrue(enable.isChecked)
        assertEquals(main.getString(R.string.online), status(R.string.online))
    }

    @Test
    fun dialPadTypesAndCallsOnlyWhileRegistered() {
        launch("reg_domain" to "pbx.example.org", "reg_port" to "5060", "reg_username" to "1001", "reg_password" to "pw")
        val pad = onScreen<GridView>(R.id.dial_gv)
        val edit = onScreen<EditText>(R.id.dial_edit)
        val delete = onScreen<View>(R.id.dial_delete)
        val voice = onScreen<View>(R.id.voice_call)
        val video = onScreen<View>(R.id.video_call)
        // look returns the resource id of the background drawable, showing whether a button is
        // drawn enabled or disabled.
        fun look(button: View) = shadowOf(button.background).createdFromResId
        // Positions are indexes in "123456789*0#", so '*' is 9 and '#' is 11.
        fun type(keys: String) = keys.forEach { pad.performItemClick(null, "123456789*0#".indexOf(it), 0) }

        type("123456789*0#")
        assertEquals("123456789*0#", edit.text.toString())
        // The first delete removes '#' at the end. With the cursor after '1', the second removes
        // '1', leaving "23456789*0".
        delete.performClick()
        edit.setSelection(1)
        delete.performClick()
        assertEquals("23456789*0", edit.text.toString())
        // A long press clears the whole field.
        delete.performLongClick()
        assertEquals("", edit.text.toString())

        // an empty field places nothing; unregistered, a number gets the offline toast and no call
        voice.performClick()
        type("1002")
        // While not registered, both call buttons are drawn disabled.
        assertEquals(listOf(R.drawable.voice_call_disabled, R.drawable.video_call_disabled), listOf(look(voice), look(video)))
        voice.performClick()
        assertEquals(main.getString(R.string.exten_offline_call_tip_str), ShadowToast.getTextOfLatestToast())
        assertEquals(0, Midevel.getCallNb())
        // No call screen was started.
        assertNull(shadowOf(main.application).peekNextStartedActivity())

        val placed = ArrayList<Boolean>()
        // Records whether each outgoing call started with video, so each pass can check the button
        // used.
        Midevel.addListener(object : MidevelCoreListenerStub.CallListener() {
            override fun onOutgoingStarted(callLog: YeCallLog) { placed.add(callLog.isVideoEnabled) }
        })
        openDrawer()
        // Enables registration from the drawer header, then closes the drawer without animation.
        header.findViewById<View>(R.id.enable_reg).performClick()
        main.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START, false)
        AppHost.run(1)
        // Even when registered, an empty field still starts nothing.
        edit.setText("")
        voice.performClick()
        assertNull(shadowOf(main.application).peekNextStartedActivity())
        type("1002")
        assertEquals(R.drawable.voice_call, look(voice))
        assertEquals(R.drawable.video_call, look(video))
        for ((button, withVideo) in listOf(voice to false, video to true)) {
            // The field is cleared after each call, so the video pass types the number again.
            if (withVideo) type("1002")
            button.performClick()
            val call = shadowOf(main.application).nextStartedActivity // the call screen is the call jobs' part
            AppHost.run()
            assertEquals(CallActivity::class.java.name, call.component!!.className)
            // The default given for video_enabled is the opposite of the expected value, so a
            // missing extra fails the check.
            assertEquals(listOf("1002", "call_out", withVideo), listOf(call.getStringExtra(Constant.CALL_SIP),
                call.getStringExtra(Constant.CALL_TYPE), call.getBooleanExtra(Constant.VIDEO_ENABLED, !withVideo)))
            assertEquals(1, Midevel.getCallNb())
            assertEquals(withVideo, placed.last())
            assertEquals("", edit.text.toString())
            FarEnd.get()!!.hangUp()
            AppHost.run(1)
        }

        // the bottom bar's dial item hides the pad, and shows it again
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // The dial item toggles the pad: the first press hides it and the second shows it.
        bar.menu.performIdentifierAction(R.id.menu_dial, 0)
        AppHost.run(1)
        assertFalse(pad.isShown)
        bar.menu.performIdentifierAction(R.id.menu_dial, 0)
        AppHost.run(1)
        assertTrue(pad.isShown)
    }

    @Test
    fun exitAsksThenDestroysTheSdkAndEndsTheProcess() {
        launch()
        openDrawer()
        main.findViewById<View>(R.id.exit_text).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppHost.run()
        assertTrue(Midevel.isInitSdk())

        main.findViewById<View>(R.id.exit_img).performClick()
        var exitStatus: Int? = null
        // The security manager catches System.exit, records its status and throws, so the test JVM
        // keeps running. checkPermission is left empty so no other check is refused.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit")
            }
        })
        try {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            AppHost.run()
            // Reached only if confirming never called System.exit.
            fail("the process goes on")
        } catch (e: SecurityException) {
        } finally {
            // The default security manager is restored even when an assertion fails.
            System.setSecurityManager(null)
        }
        assertEquals(0, exitStatus)
        // The SDK was destroyed before the exit call with status 0.
        assertFalse(Midevel.isInitSdk())
    }

    @Test
    fun notificationTextsAreRepostedInTraditionalCharacters() {
        launch()
        // The running listener service instance, whose callback is called directly below.
        val service = AppHost.services[CheckNotificationService::class.java]!!.get() as CheckNotificationService
        val manager = main.getSystemService(NotificationManager::class.java)
        fun post(id: Int, n: Notification): List<String>? {
            // Clears all notifications, then hands the listener one notification under the given
            // id. It returns the title and text of notification 110, or null when nothing was
            // reposted.
            manager.cancelAll()
            service.onNotificationPosted(StatusBarNotification(main.packageName, main.packageName, id, null,
                Process.myUid(), 0, n, UserHandle.getUserHandleForUid(Process.myUid()), null, 0))
            return shadowOf(manager).getNotification(110)?.extras?.let {
                listOf(it.getCharSequence("android.title").toString(), it.getCharSequence("android.text").toString()) }
        }
        // Builds a notification on the MidevelSdk channel; the default text is the simplified form
        // of text below.
        fun post(id: Int, title: String, text: String = "若要在后台可接听电话这是必要的") = post(id,
            NotificationCompat.Builder(main, "MidevelSdk").setContentTitle(title).setContentText(text)
                .setSmallIcon(R.mipmap.ic_launcher).build())
        val text = "若要在後台可接聽電話這是必要的"
        val sdkStarted = shadowOf(AppHost.services[MidevelService::class.java]!!.get()).lastForegroundNotification
        // The SDK's own foreground notification comes back with both its title and its text in
        // traditional characters.
        assertEquals(listOf("服務已啟動", text), post(110, sdkStarted))
        assertEquals(listOf("註冊成功:1001", text), post(110, "注册成功:1001"))
        assertEquals(listOf("未註冊:1001", text), post(110, "未注册:1001"))
        assertEquals(listOf("註冊失敗:1001", text), post(110, "注册失败:1001"))
        // Texts already in traditional characters are not reposted.
        for (done in listOf("服務已啟動", "註冊成功:1001", "未註冊:1001", "註冊失敗:1001")) assertNull(post(110, done, text))
        // Only id 110 is reposted; the same text under id 111 leaves nothing.
        assertNull(post(111, "注册成功:1001"))
    }
}
