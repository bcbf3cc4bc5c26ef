/*
 * Tests CallActivity's screens under Robolectric against a simulated far end. Covered are outgoing
 * calls, incoming calls answered with voice or video or refused, the in-call controls, transfer,
 * and two calls at once. Each test goes through start(), which saves and enables an account and
 * requires registration status 2. A call then opens CallActivity, whose navigation host shows one
 * fragment per call state, and page() reads which one is showing. Views are found by their
 * displayed text, and records() reads Control.db's call_record table so each test can check the
 * logged number, type and duration.
 */
package midevel.sample

import android.hardware.camera2.CameraManager
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.SPStaticUtils
import midevel.sample.ui.call.CallActivity
import midevel.sample.utils.BaseDatabaseHelper
import midevel.sample.utils.Utils
import midevel.sdk.Midevel
import midevel.sdk.YeVideoShowType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.FarEnd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class CallScreensTest {
    @After
    fun stop() = AppHost.stop()

    /** Starts the app with a saved, enabled account, which CoreService registers. */
    private fun start(): MainActivity {
        SPStaticUtils.put(Constant.REG_DOMAIN, "example.org")
        SPStaticUtils.put(Constant.REG_PORT, "5060")
        SPStaticUtils.put(Constant.REG_USER, "1001")
        SPStaticUtils.put(Constant.REG_PWD, "secret")
        SPStaticUtils.put(Constant.REG_ENABLE, true)
        val main = AppHost.launch()
        AppHost.run(2)
        // start() fails unless the saved registration status has reached 2 by this point.
        assertEquals(2, SPStaticUtils.getInt(Constant.REG_STATUS))
        return main
    }

    /** Types the number on a dial pad of the activity. */
    private fun type(activity: FragmentActivity, number: String, pad: Int = R.id.dial_gv) {
        // The clicked view comes from the pad adapter itself. Positions follow "123456789*0#", so
        // '0' maps to 10 and '5' to 4.
        val grid = screen(activity).findViewById<GridView>(pad)
        number.forEach { key ->
            val position = if (key == '0') 10 else key - '1'
            grid.performItemClick(grid.adapter.getView(position, null, grid), position, position.toLong())
        }
    }

    private fun screen(activity: FragmentActivity): View = activity.window.decorView

    /**
     * The newest tracked activity must be the call screen, or the cast throws.
     */
    private fun call() = AppHost.activities.last().get() as CallActivity

    /** The fragment the call screens' navigation shows. */
    private fun page(): String {
        val host = call().supportFragmentManager.findFragmentById(R.id.nav_fragment_call) as NavHostFragment
        // The primary navigation fragment is the destination currently shown, compared by simple
        // class name such as "CallOutFragment".
        return host.childFragmentManager.primaryNavigationFragment!!.javaClass.simpleName
    }

    private fun texts(activity: FragmentActivity) = AppHost.texts(screen(activity))

    private fun click(activity: FragmentActivity, text: String, button: Boolean = false) {
        // When the text is missing, the error lists every text on the screen.
        var view = AppHost.find(screen(activity), text, button) ?: throw AssertionError("no $text in ${texts(activity)}")
        // The text is usually a label inside a clickable layout, so parents are climbed until one
        // takes clicks.
        while (!view.isClickable) view = view.parent as View
        assertTrue(view.performClick())
        AppHost.run()
    }

    /** Lets the view models' background reads (0.5 s) and timers post their values. */
    private fun settle() {
        // A real one-second sleep covers the 0.5 s background reads, then run(1) delivers what
        // they posted.
        Thread.sleep(1000)
        AppHost.run(1)
    }

    /**
     * Each record becomes "number:type:duration", for example "1002:voice_out_call:0". The list is
     * sorted so the insertion order does not matter.
     */
    private fun records(): List<String> = BaseDatabaseHelper(AppHost.app, "Control.db", null, 1)
        .query("call_record").map { "${it.getAsString("number")}:${it.getAsString("type")}:${it.getAsString("duration")}" }.sorted()

    @Test
    fun outgoingCallRingsTogglesSpeakerAndHangsUp() {
        val main = start()
        // The far end only rings and never answers, so the call stays on CallOutFragment and is
        // logged with duration 0.
        FarEnd.get().setReply(FarEnd.Reply.RING, 0, null)
        type(main, "1002")
        main.findViewById<View>(R.id.voice_call).performClick()
        AppHost.run(1)
        assertEquals("CallOutFragment", page())
        assertTrue(texts(call()).contains("1002"))
        // Tapping the speaker_close label turns the speaker on, after which the label reads
        // speaker_open and the icon shows speaker_open.
        click(call(), call().getString(R.string.speaker_close))
        settle()
        assertTrue(Midevel.enabledSpeaker())
        assertTrue(texts(call()).contains(call().getString(R.string.speaker_open)))
        val icon = call().findViewById<View>(R.id.call_out_speaker).findViewById<ImageView>(R.id.item_btn_iv)
        assertEquals(R.drawable.speaker_open, shadowOf(icon.drawable).createdFromResId)
        click(call(), call().getString(R.string.hangup_str))
        AppHost.run(1)
        assertTrue(call().isFinishing)
        assertEquals(0, Midevel.getCallNb())
        assertEquals(listOf("1002:voice_out_call:0"), records())
    }

    @Test
    fun incomingCallsAreAnsweredWithVoiceOrVideoOrHungUp() {
        start()
        val s = { id: Int -> AppHost.app.getString(id) }
        // A voice-only incoming call offers answer and hang up. A video call adds a choice between
        // voice and video answers.
        FarEnd.get().callIn("1003", false, null)
        AppHost.run()
        assertEquals("CallInFragment", page())
        assertEquals(listOf("1003", s(R.string.answer_str), s(R.string.hangup_str)), texts(call()))
        click(call(), s(R.string.answer_str))
        AppHost.run(2)
        assertEquals("CallingFragment", page())
        assertFalse(Midevel.enabledVideo())
        FarEnd.get().hangUp()
        AppHost.run(1)
        assertTrue(call().isFinishing)

        FarEnd.get().callIn("1004", true, null)
        AppHost.run()
        assertEquals(listOf("1004", s(R.string.answer_voice_str), s(R.string.answer_video_str), s(R.string.hangup_str)),
            texts(call()))
        click(call(), s(R.string.answer_video_str))
        AppHost.run(3)
        assertEquals("CallingFragment", page())
        assertTrue(Midevel.enabledVideo())
        click(call(), s(R.string.hangup_str))
        AppHost.run(1)

        FarEnd.get().callIn("1005", true, null)
        AppHost.run()
        click(call(), s(R.string.hangup_str))
        AppHost.run(1)
        assertTrue(call().isFinishing)
        assertEquals(0, Midevel.getCallNb())
        // The durations 2 and 3 follow the run(2) and run(3) waits between answering and hanging
        // up. The refused video call is logged as video_un_call with 0.
        assertEquals(listOf("1003:voice_incoming_call:2", "1004:video_incoming_call:3", "1005:video_un_call:0"), records())
    }

    /** Dials number from the main screen and lets the far end answer it (after 2 s). */
    private fun callAnswered(main: MainActivity, number: String) {
        type(main, number)
        main.findViewById<View>(R.id.voice_call).performClick()
        AppHost.run()
        // The far end answers after 2 s, so this wait reaches CallingFragment.
        AppHost.run(3)
        assertEquals("CallingFragment", page())
    }

    @Test
    fun inCallScreenControlsTheCall() {
        // Turns on call statistics, shows the local video, and sets video_wh to "1" before the
        // call starts.
        SPStaticUtils.put("show_call_info", true)
        SPStaticUtils.put("video_show", YeVideoShowType.SHOW_LOCAL.toStr())
        SPStaticUtils.put("video_wh", "1")
        val cameras = AppHost.app.getSystemService(CameraManager::class.java)
        // Registers cameras "0" and "1", so the video part of the call has devices to use.
        listOf("0", "1").forEach { shadowOf(cameras).addCamera(it, ShadowCameraCharacteristics.newCameraCharacteristics()) }
        val s = { id: Int -> AppHost.app.getString(id) }
        callAnswered(start(), "1002")
        val timer = call().findViewById<TextView>(R.id.call_duration)
        settle()
        // Timer texts are compared as strings, which orders them correctly only while the
        // formatted times keep the same width.
        val shown = timer.text.toString()
        Thread.sleep(1200)
        AppHost.run()
        assertTrue(texts(call()).contains("1002"))
        assertTrue(timer.text.toString() > shown)
        click(call(), s(R.string.speaker_close))
        settle()
        assertTrue(Midevel.enabledSpeaker())
        click(call(), s(R.string.holder_str))
        settle()
        assertTrue(Midevel.enabledPause())
        click(call(), s(R.string.holder_cancel_str))
        settle()
        assertFalse(Midevel.enabledPause())

        click(call(), s(R.string.keyboard_str))
        type(call(), "105", R.id.calling_dial_gv)
        AppHost.run(2)
        assertTrue(call().findViewById<View>(R.id.dial_layout).isShown)
        assertTrue(texts(call()).contains("105"))
        // The three keys typed on the in-call pad reach the far end as DTMF.
        assertEquals("105", FarEnd.get().receivedDtmfs)
        click(call(), s(R.string.more_str))
        assertFalse(call().findViewById<View>(R.id.dial_layout).isShown)
        click(call(), s(R.string.mute_str))
        settle()
        assertFalse(Midevel.enabledMute())
        assertTrue(texts(call()).contains(s(R.string.mute_cancel_str)))

        val info = call().findViewById<TextView>(R.id.call_info)
        assertTrue((info.parent as View).isShown)
        (info.parent as View).performClick()
        Thread.sleep(2600) // the SDK's first statistics come after 2 s
        AppHost.run()
        assertTrue(info.text.isNotEmpty())
        (info.parent as View).performClick()
        settle()
        assertEquals("", info.text.toString())

        click(call(), s(R.string.video_str))
        Thread.sleep(500)
        AppHost.run()
        // The assertions that follow pin the video layout: local preview shown, remote view hidden
        // with a y scale of 4.
        assertTrue(Midevel.enabledVideo())
        val local = call().findViewById<View>(R.id.video_local_layout)
        assertTrue(local.isShown)
        assertFalse(call().findViewById<View>(R.id.video_remote).isShown)
        assertEquals(4f, call().findViewById<View>(R.id.video_remote).scaleY)
        val duration = AppHost.core().currentCall.duration
        // The shown timer may already have ticked past the core's duration, so one extra second is
        // accepted.
        assertTrue(call().findViewById<TextView>(R.id.call_duration).text.toString() in
            listOf(Utils.formatTime(duration), Utils.formatTime(duration + 1)))
        // Tapping the local preview selects camera "AndroidCamera: 0" on the core.
        local.performClick()
        assertEquals("AndroidCamera: 0", AppHost.core().videoDevice)
        click(call(), s(R.string.hangup_str))
        AppHost.run(1)
        assertTrue(call().isFinishing)
    }

    /** From the in-call screen: more > transfer or add call, type the number and confirm. */
    private fun dialOther(action: Int, number: String) {
        // Both actions are in the more menu. The dial screen's title repeats the action, and its
        // confirm button carries the same text, so it is found with button = true.
        click(call(), AppHost.app.getString(R.string.more_str))
        click(call(), AppHost.app.getString(action))
        assertEquals("DialFragment", page())
        assertEquals(AppHost.app.getString(action), call().findViewById<TextView>(R.id.title).text)
        type(call(), number)
        click(call(), AppHost.app.getString(action), button = true)
    }

    @Test
    fun transferHandsTheCallOverAndEndsIt() {
        callAnswered(start(), "1002")
        dialOther(R.string.transfer_call_str, "1003")
        AppHost.run(1)
        // The target is built as a full SIP URI from the saved domain and port.
        assertEquals("sip:1003@example.org:5060", FarEnd.get().transferTarget)
        assertEquals(0, Midevel.getCallNb())
        assertTrue(call().isFinishing)
    }

    /** A call to 1002, then 1003 added to it; both answered. */
    private fun twoCalls() {
        callAnswered(start(), "1002")
        // Sleeps more than 3 s so the first call's timer has a value to compare against later.
        Thread.sleep(3200)
        AppHost.run()
        val shown = call().findViewById<TextView>(R.id.call_duration).text.toString()
        // The added call to 1003 only rings, so the screen returns to the first call until
        // answer() below.
        FarEnd.get().setReply(FarEnd.Reply.RING, 0, null)
        dialOther(R.string.add_call_str, "1003")
        assertEquals("CallingFragment", page())
        settle()
        Thread.sleep(1200)
        AppHost.run()
        // back on the call while 1003 rings, its timer going on from where it was
        assertTrue(call().findViewById<TextView>(R.id.call_duration).text.toString() > shown)
        FarEnd.get().answer()
        AppHost.run(1)
        assertEquals("MultCallingFragment", page())
        // Once the far end answers, both calls are counted and the two-call screen is shown.
        assertEquals(2, Midevel.getCallNb())
    }

    @Test
    fun addedCallRunsOnTheTwoCallScreen() {
        val s = { id: Int -> AppHost.app.getString(id) }
        twoCalls()
        // The two calls have been joined into the core's conference.
        assertTrue(AppHost.core().conference.isIn)
        val first = call().findViewById<TextView>(R.id.call_duration)
        val second = call().findViewById<TextView>(R.id.second_call_duration)
        settle()
        val shown = first.text.toString() + second.text
        Thread.sleep(1200)
        AppHost.run()
        assertTrue(texts(call()).containsAll(listOf("1002", "1003")))
        assertTrue(first.text.isNotEmpty() && second.text.isNotEmpty())
        // At least one of the two timers has moved during the 1.2 s wait.
        assertFalse(shown == first.text.toString() + second.text)
        click(call(), s(R.string.speaker_close))
        click(call(), s(R.string.mute_str))
        settle()
        assertTrue(Midevel.enabledSpeaker())
        assertFalse(Midevel.enabledMute())
        assertTrue(texts(call()).containsAll(listOf(s(R.string.speaker_open), s(R.string.mute_cancel_str))))
        click(call(), s(R.string.keyboard_str))
        type(call(), "9", R.id.calling_dial_gv)
        AppHost.run(2)
        assertTrue(texts(call()).contains("9"))
        // The single 9 typed while two calls run reaches the far end as "99".
        assertEquals("99", FarEnd.get().receivedDtmfs)
        click(call(), s(R.string.hangup_str))
        AppHost.run(1)
        assertTrue(call().isFinishing)
        // Ending from the two-call screen logs both calls.
        assertEquals(listOf("1002", "1003"), records().map { it.substringBefore(':') })
    }

    @Test
    fun whenOneOfTwoCallsEndsTheScreenMovesToTheOther() {
        twoCalls()
        // Ends only the 1002 call from the core, so the screen must fall back to the 1003 call.
        AppHost.core().calls.first { it.remoteAddress.username == "1002" }.terminate()
        AppHost.run(1)
        assertEquals("CallingFragment", page())
        assertEquals(1, Midevel.getCallNb())
        assertEquals(listOf("1002"), records().map { it.substringBefore(':') })
        // Only the remaining number is shown among texts that start with "100".
        assertEquals(listOf("1003"), texts(call()).filter { it.startsWith("100") })
        // a new call added now runs beside the remaining one, not the ended one
        FarEnd.get().setReply(FarEnd.Reply.RING, 0, null)
        dialOther(R.string.add_call_str, "1004")
        FarEnd.get().answer()
        AppHost.run(1)
        assertEquals("MultCallingFragment", page())
        settle()
        assertTrue(texts(call()).containsAll(listOf("1003", "1004")))
        click(call(), AppHost.app.getString(R.string.hangup_str))
        AppHost.run(1)
        assertTrue(call().isFinishing)
        // The three records are 1002, 1003 and 1004.
        assertEquals(3, records().size)
    }
}
