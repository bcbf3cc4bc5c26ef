/*
 * Tests the call history list on the main screen end to end under Robolectric. Records are seeded
 * through the app's content provider, then two video calls are made and ended through the
 * simulated far end. The test checks the list's rows, icons, swipe-to-delete and
 * tap-to-call-again. The provider URI is shared by the insert helper and by rows(), so assertions
 * can compare what the list shows with what the call_record table still holds.
 */
package midevel.sample

import android.content.ContentValues
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import midevel.sample.ui.call.CallActivity
import midevel.sdk.Midevel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.FarEnd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallHistoryTest {
    @After
    fun stop() = AppHost.stop()

    /**
     * Content URI of the call_record table, used both to seed records and to count them afterwards
     * in rows().
     */
    private val table = Uri.parse("content://midevel.sdk.sample.provider/call_record")

    /**
     * Builds an outgoing voice record with the fixed time "1", so a seeded record is older than
     * any call the test places later.
     */
    private fun record(account: String, number: String) = ContentValues().apply {
        put("account", account); put("number", number); put("type", "voice_out_call"); put("time", "1")
    }

    /** A finger dragging a row of the list 200 px to the left. */
    private fun swipeLeft(rv: RecyclerView, y: Float) {
        // All events share downTime t, so the list sees one gesture.
        val t = SystemClock.uptimeMillis()
        // The finger goes down 10 px inside the right edge, moves ten times by 20 px at 10 ms
        // steps, and lifts at x - 200, 120 ms after the start.
        val x = rv.width - 10f
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 20, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 200, y, 0))
    }

    /**
     * Counts rows of account 1001 for the number straight from the provider, independent of the
     * list; use closes the cursor.
     */
    private fun rows(number: String) = AppHost.app.contentResolver
        .query(table, null, "account = ? and number = ?", arrayOf("1001", number), null)!!.use { it.count }

    @Test
    fun endedCallsListLatestPerNumberOfTheAccountToCallAgainOrDelete() {
        // Saves account 1001 at example.org and enables it before launch, so the app starts
        // registered.
        mapOf("reg_domain" to "example.org", "reg_port" to "5060", "reg_username" to "1001", "reg_password" to "pw")
            .forEach { (k, v) -> SPStaticUtils.put(k, v) }
        SPStaticUtils.put("reg_enable", true)
        AppHost.app.contentResolver.insert(table, record("1001", "1002")) // older record of the same number
        AppHost.app.contentResolver.insert(table, record("2001", "1003")) // another account's
        val main = AppHost.launch()
        AppHost.run(2)
        // Controller of the first activity, used to send the main screen to the background while
        // calls run and to bring it back afterwards.
        val host = AppHost.activities[0]
        // a video call to 1002 through the dial pad, answered, then hung up by the far end
        val pad = main.findViewById<GridView>(R.id.dial_gv)
        "1002".forEach { c -> val i = if (c == '0') 10 else c - '1'; pad.performItemClick(null, i, i.toLong()) }
        // Pad positions follow "123456789*0#", so 1002 is clicked as positions 0, 10, 10, 1.
        main.findViewById<View>(R.id.video_call).performClick()
        host.pause().stop()
        AppHost.run(3)
        // Ends the answered outgoing video call to 1002 from the far end.
        FarEnd.get().hangUp()
        AppHost.run(1)
        // 1004 calls with video, answered with video
        FarEnd.get().callIn("sip:1004@example.org", true, null)
        AppHost.run(1)
        val incoming = AppHost.activities.last().get()
        assertTrue(AppHost.find(incoming.window.decorView, incoming.getString(R.string.answer_video_str))!!.performClick())
        AppHost.run(2)
        FarEnd.get().hangUp()
        AppHost.run(1)
        // The main screen returns only after both calls have ended, so the list is read with both
        // new records present.
        host.restart().resume()
        AppHost.run()

        val rv = main.findViewById<RecyclerView>(R.id.dial_rv)
        rv.measure(0, 0); rv.layout(0, 0, 320, 400)
        assertEquals(1, rv.itemDecorationCount) // one divider, however often the screen starts
        // Each row gives three texts: the number twice and the time label. 1004, the latest call,
        // comes first. 1002 appears once despite having two records, and account 2001's 1003 is
        // absent.
        assertEquals(listOf("1004", "1004", "刚刚", "1002", "1002", "刚刚"), AppHost.texts(rv))
        // createdFromResId tells which drawable resource the row's call-type icon was made from.
        val icon = { row: Int -> shadowOf(rv.getChildAt(row).findViewById<ImageView>(R.id.call_type).drawable).createdFromResId }
        assertEquals(R.drawable.video_in_call, icon(0))
        assertEquals(R.drawable.video_out_call, icon(1))

        // swipe reveals delete, which removes the listed (latest) record only
        val row = rv.getChildAt(1)
        swipeLeft(rv, row.top + row.height / 2f)
        // The row has scrolled exactly the delete button's width, so the button is fully revealed.
        assertEquals(row.findViewById<View>(R.id.delete_ib).width, row.scrollX)
        row.findViewById<View>(R.id.delete_ib).performClick()
        assertEquals(1, rv.adapter!!.itemCount)
        // The seeded older 1002 record is still in the table; only the listed one was deleted.
        assertEquals(1, rows("1002"))

        // tapping a row calls its number again, with video for a video record
        rv.layout(0, 0, 320, 400)
        // After the fresh layout, row 0 is the 1004 video record.
        rv.getChildAt(0).findViewById<View>(R.id.dial_rl).performClick()
        AppHost.run()
        val again = AppHost.activities.last().get() as CallActivity
        assertEquals("1004", again.intent.getStringExtra("call_sip"))
        assertTrue(again.intent.getBooleanExtra("video_enabled", false))
        // A single call is running and it has video on.
        assertEquals(1, Midevel.getCallNb())
        assertTrue(Midevel.enabledVideo())
    }
}
