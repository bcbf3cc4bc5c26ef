/*
 * Drives the sample app's settings screens through the UI under Robolectric and checks that each
 * choice reaches the SDK core or the stored preferences, and that it is shown again when the
 * screen is left and reopened. Each test opens a screen from the navigation drawer and acts
 * through the small helpers. It then reads the result back from AppHost.core(), from SPStaticUtils
 * or from the redrawn views. Every clicking helper (open, back, openSheet, pick) calls AppHost.run
 * before it returns. open also asserts that the bottom bar is hidden, and the tests later check
 * that the bar is shown again after going back.
 */
package midevel.sample

import android.hardware.camera2.CameraManager
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.google.android.material.navigation.NavigationView
import midevel.sample.customview.BottomListDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Call
import org.linphone.core.FarEnd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Holds the activity returned by AppHost.launch in start. A recreated activity is a different
     * instance, so the recreation check reads AppHost.activities instead of this field.
     */
    private lateinit var main: MainActivity

    @Before
    fun start() {
        // Camera "1" is registered on the shadow CameraManager before launch, so it is the only
        // camera the app can list. That is why picking the first camera later yields
        // "AndroidCamera: 1".
        shadowOf(AppHost.app.getSystemService(CameraManager::class.java))
            .addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics())
        main = AppHost.launch()
        AppHost.run(2)
    }

    @After
    fun stop() = AppHost.stop()

    /** Picks a drawer menu item. */
    private fun open(item: Int) {
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        AppHost.run(1)
        assertFalse(bottomBarShown())
    }

    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.run(1)
    }

    private fun bottomBarShown() = main.findViewById<View>(R.id.bottom_nav_view).isShown

    /**
     * Returns the codec_enable switch of the row-th laid-out child of a list. getChildAt gives
     * null past the laid-out rows, so the row must be on screen.
     */
    private fun switch(list: Int, row: Int) =
        main.findViewById<RecyclerView>(list).getChildAt(row).findViewById<Switch>(R.id.codec_enable)

    /** Taps a row of the settings screen; gives the bottom sheet it opens. */
    private fun openSheet(value: Int): Fragment {
        // The id may name a label inside a clickable container. When that view has no click
        // listener of its own, the tap goes to its parent instead.
        val row = main.findViewById<View>(value)
        (if (row.hasOnClickListeners()) row else row.parent as View).performClick()
        AppHost.run(1)
        // Sheets are looked up in the child fragment manager of the navigation host fragment. last
        // picks the newest sheet and throws if none opened, and !! throws if the host fragment is
        // missing.
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.fragments.last { it is BottomListDialogFragment }
    }

    /** Taps a row of the settings screen, then a choice in the bottom sheet it opens. */
    private fun pick(value: Int, choice: Int) {
        // choice indexes the sheet list's laid-out children, and the tap goes to that row's
        // item_value_tv.
        openSheet(value).requireView().findViewById<RecyclerView>(R.id.bottom_list_rv).getChildAt(choice)
            .findViewById<View>(R.id.item_value_tv).performClick()
        AppHost.run(1)
    }

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun voiceCodecSwitchesEnableThePayloadAndAreSaved() {
        open(R.id.nav_voice_setting)
        assertEquals("G722", main.findViewById<RecyclerView>(R.id.voice_codec_rv).getChildAt(2)
            .findViewById<TextView>(R.id.codec_name).text)
        // Each performClick flips one switch. The checked states asserted after reopening (rows 1
        // and 2 on, rows 0 and 3 off) mean row 2 went from off to on and row 0 from on to off.
        switch(R.id.voice_codec_rv, 2).performClick()
        switch(R.id.voice_codec_rv, 0).performClick()
        val enabled = AppHost.core().audioPayloadTypes.filter { it.enabled() }.map { it.mimeType }.toSet()
        assertEquals(setOf("PCMA", "GSM", "G722"), enabled)
        // The stored value is a comma-separated list. Empty pieces are dropped, so a blank value
        // or a trailing comma adds no empty name to the set.
        assertEquals(enabled, SPStaticUtils.getString("voice_codec").split(",").filter { it.isNotEmpty() }.toSet())
        back()
        assertTrue(bottomBarShown())
        open(R.id.nav_voice_setting)
        assertEquals(listOf(false, true, true, false), (0..3).map { switch(R.id.voice_codec_rv, it).isChecked })
    }

    @Test
    fun videoSettingsReachTheSdkAndAreShownAgain() {
        open(R.id.nav_video_setting)
        // Worked path: choice 0 is the only camera, "AndroidCamera: 1". Size choice 2 is cif, and
        // fps choice 3 is 15 with the custom preset. Choice 1 for display and aspect is stored as
        // "1" in each case, as the asserts below check.
        pick(R.id.selected_camera_tv, 0)
        pick(R.id.video_size_tv, 2)
        pick(R.id.video_fps_tv, 3)
        pick(R.id.video_show_tv, 1)
        pick(R.id.video_wh_tv, 1)
        // A single tap on row 0 leaves every video payload enabled, and both video rows read
        // checked on return.
        switch(R.id.video_codec_rv, 0).performClick()
        assertEquals("AndroidCamera: 1", AppHost.core().videoDevice)
        assertEquals("cif", AppHost.core().preferredVideoDefinition.name)
        assertEquals("custom", AppHost.core().videoPreset)
        assertEquals(15f, AppHost.core().preferredFramerate)
        assertEquals("1", SPStaticUtils.getString("video_show"))
        assertEquals("1", SPStaticUtils.getString("video_wh"))
        assertTrue(AppHost.core().videoPayloadTypes.all { it.enabled() })
        // leaving through the toolbar's up arrow
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        AppHost.run(1)
        assertTrue(bottomBarShown())
        open(R.id.nav_video_setting)
        // On reopening, the saved choices come back as text. The fps label gains " FPS" ("15
        // FPS"), while camera and size show the SDK's own values.
        assertEquals(listOf("AndroidCamera: 1", "cif", "15 FPS", "仅显示对方画面", "铺满全屏"),
            listOf(R.id.selected_camera_tv, R.id.video_size_tv, R.id.video_fps_tv, R.id.video_show_tv, R.id.video_wh_tv).map(::text))
        assertTrue(switch(R.id.video_codec_rv, 0).isChecked && switch(R.id.video_codec_rv, 1).isChecked)
        // Fps choice 0 switches the core back to the "default" preset.
        pick(R.id.video_fps_tv, 0)
        assertEquals("default", AppHost.core().videoPreset)
        // a sheet left open survives the screen being recreated, as on rotation
        openSheet(R.id.video_size_tv)
        AppHost.activities[0].recreate()
        // recreate replaces the activity, so the new instance is fetched here; main still refers
        // to the old one.
        val again = AppHost.activities[0].get() as MainActivity
        assertTrue(again.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.fragments.any { it is BottomListDialogFragment })
        // The bottom bar stays hidden after recreation, as it was while the settings screen was
        // open.
        assertFalse(again.findViewById<View>(R.id.bottom_nav_view).isShown)
    }

    @Test
    fun autoAnswerAnswersAfterItsDelayWithItsType() {
        open(R.id.nav_call_setting)
        // The echo state is read first, so the test holds whatever default the core has; one tap
        // must flip it.
        val echo = AppHost.core().isEchoCancellationEnabled
        main.findViewById<Switch>(R.id.auto_accept_call).performClick()
        main.findViewById<EditText>(R.id.auto_accept_delay_time).setText("3")
        pick(R.id.auto_accept_type, 1)
        main.findViewById<Switch>(R.id.echo_cancel_sw).performClick()
        assertEquals(!echo, AppHost.core().isEchoCancellationEnabled)
        back()
        assertTrue(bottomBarShown())
        open(R.id.nav_call_setting)
        assertTrue(main.findViewById<Switch>(R.id.auto_accept_call).isChecked)
        // Answer-type choice 1 displays the voice_str label, and the delay field keeps the typed
        // "3".
        assertEquals(listOf("3", main.getString(R.string.voice_str)), listOf(R.id.auto_accept_delay_time, R.id.auto_accept_type).map(::text))
        assertEquals(!echo, main.findViewById<Switch>(R.id.echo_cancel_sw).isChecked)
        back()
        // The far end offers video (true), yet the answered call has none, matching the voice
        // answer type chosen above.
        val call = FarEnd.get().callIn("sip:1002@example.org", true, null)
        AppHost.run(2)
        // The call is still ringing after the first AppHost.run(2) and is answered during the
        // second, so the saved delay held the answer back.
        assertEquals(Call.State.IncomingReceived, call.state)
        AppHost.run(2)
        assertEquals(Call.State.StreamsRunning, call.state)
        assertFalse(call.currentParams.isVideoEnabled)
    }

    @Test
    fun debugSettingsSaveCallInfoAndWriteTheLog() {
        open(R.id.nav_debug_setting)
        // One tap each turns both switches on, as the final check after reopening confirms.
        main.findViewById<Switch>(R.id.call_info_sw).performClick()
        main.findViewById<Switch>(R.id.log_sw).performClick()
        assertTrue(SPStaticUtils.getBoolean("show_call_info"))
        open(R.id.nav_voice_setting) // reads the codecs from the SDK, which logs it
        // The log goes to midevel.txt under the app's external "logs" directory, and it names the
        // SDK method that was called.
        assertTrue(File(main.getExternalFilesDir("logs"), "midevel.txt").readText().contains("getVoiceCodec"))
        back()
        assertTrue(bottomBarShown())
        open(R.id.nav_debug_setting)
        assertTrue(main.findViewById<Switch>(R.id.call_info_sw).isChecked && main.findViewById<Switch>(R.id.log_sw).isChecked)
    }
}
