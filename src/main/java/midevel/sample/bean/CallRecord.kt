package midevel.sample.bean

import android.content.ContentValues
import com.blankj.utilcode.util.SPStaticUtils
import midevel.sample.Constant

/**
 * One call as the history keeps it; time is in milliseconds and duration in seconds, both as text.
 */
class CallRecord {
    var name: String? = null
    var number: String? = null
    var type: String? = null
    var time: String? = null
    var callId: String? = null
    var duration: String? = null

    /**
     * The call_record row of callRecord, filed under the account saved as reg_username; null when
     * there is no record or it has no number to be listed by.
     */
    fun convertCV(callRecord: CallRecord?): ContentValues? {
        if (callRecord == null || callRecord.number.isNullOrEmpty()) {
            return null
        }
        val values = ContentValues()
        values.put("account", SPStaticUtils.getString(Constant.REG_USER))
        values.put("name", callRecord.name)
        values.put("number", callRecord.number)
        values.put("type", callRecord.type)
        values.put("time", callRecord.time)
        values.put("callId", callRecord.callId)
        values.put("duration", callRecord.duration)
        return values
    }
}
