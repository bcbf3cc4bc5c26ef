/*
 * Robolectric test that starts the app through AppHost and checks that the dial screen shows with
 * the SDK running.
 */
package midevel.sample

import android.widget.GridView
import android.widget.TextView
import midevel.sdk.Midevel
import midevel.sdk.MidevelService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Stopping after each test also clears saved preferences, so the next launch starts
     * unregistered.
     */
    @After
    fun stop() = AppHost.stop()

    @Test
    fun startReachesTheDialScreenWithTheSdkRunning() {
        val main = AppHost.launch()
        // Two seconds pass as twenty 100 ms idles, starting any services the app requests
        // meanwhile.
        AppHost.run(2)
        val pad = main.findViewById<GridView>(R.id.dial_gv)
        assertTrue(pad.isShown)
        assertEquals(12, pad.adapter.count)
        // Both services had to be started through AppHost's start handling to appear in this map.
        assertTrue(AppHost.services.keys.containsAll(listOf(CoreService::class.java, MidevelService::class.java)))
        assertTrue(Midevel.isInitSdk())
        assertEquals(main.getString(R.string.not_register), main.findViewById<TextView>(R.id.status_text).text)
    }
}
