package midevel.sample.utils

import java.util.Locale

object Utils {

    /**
     * Seconds as minutes and seconds, "mm:ss"; 75 gives "01:15". Minutes go on past 59.
     */
    fun formatTime(seconds: Int): String {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
