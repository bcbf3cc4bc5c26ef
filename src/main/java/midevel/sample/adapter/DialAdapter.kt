/*
 * Lists call records, each a ContentValues with name, number, time, type and id fields, and lets
 * the user redial or delete them. setHelper and setData must both run before the list is shown,
 * since both fields are lateinit and getItemCount reads data. Each row shows an icon chosen by
 * call type, red name text for the two "un_call" types, and a time from formatTime relative to
 * now. Tapping a row starts CallActivity and Midevel.createCall only when the stored registration
 * status is Ok. The delete button removes the record through the helper and from the list.
 */
package midevel.sample.adapter

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import midevel.sample.R
import midevel.sample.ui.call.CallActivity
import midevel.sample.utils.BaseDatabaseHelper
import midevel.sdk.YeRegistrationState
import midevel.sdk.Midevel
import kotlin.math.abs

/**
 * 通话记录Adapter
 */
class DialAdapter    // adapter构造方法
    (private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // One minute in milliseconds; every time bucket in formatTime is a multiple of it.
    private val ONEMIN = 60 * 1000
    private lateinit var helper: BaseDatabaseHelper

    // 数据源
    private lateinit var data: List<ContentValues>
    // The helper must be non-null; it is only used when a delete button is tapped.
    fun setHelper(helper: BaseDatabaseHelper?) {
        this.helper = helper!!
    }

    // The list must be an ArrayList, because the delete handler casts it to remove rows.
    fun setData(data: List<ContentValues>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 返回viewHolder
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_dial_recycler_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemViewHolder
        if (holder.nameTv != null) {
            holder.nameTv!!.text = data[position].getAsString("name")
        }
        if (holder.numberTv != null) {
            holder.numberTv!!.text = data[position].getAsString("number")
        }
        if (holder.timeTv != null) {
            holder.timeTv!!.text = formatTime(data[position].getAsString("time"))
        }
        // White is set on every bind, so only the two un_call branches below end up red.
        holder.nameTv?.setTextColor(mContext.getColor(R.color.white))
        when (data[position].getAsString("type")) {
            "video_out_call" -> if (holder.callType != null) {
                holder.callType!!.setImageResource(R.drawable.video_out_call)
            }
            "video_incoming_call" -> if (holder.callType != null) {
                holder.callType!!.setImageResource(R.drawable.video_in_call)
            }
            "voice_out_call" -> if (holder.callType != null) {
                holder.callType!!.setImageResource(R.drawable.voice_out_call)
            }
            "voice_incoming_call" -> if (holder.callType != null) {
                holder.callType!!.setImageResource(R.drawable.voice_in_call)
            }
            "voice_un_call" -> {
                holder.nameTv?.setTextColor(mContext.getColor(R.color.red))
                if (holder.callType != null) {
                    holder.callType!!.setImageResource(R.drawable.voice_un_call)
                }
            }
            "video_un_call" -> {
                holder.nameTv?.setTextColor(mContext.getColor(R.color.red))
                if (holder.callType != null) {
                    holder.callType!!.setImageResource(R.drawable.video_un_call)
                }
            }
            else -> if (holder.callType != null) {
                holder.callType!!.setImageResource(R.drawable.voice_out_call)
            }
        }
        if (holder.dialRL != null) {
            holder.dialRL!!.setOnClickListener {
                // 检查注册状态
                val reg = SPStaticUtils.getInt("reg_status", YeRegistrationState.None.toInt())
                if (reg == YeRegistrationState.Ok.toInt()) {
                    val intent = Intent(mContext, CallActivity::class.java)
                    intent.putExtra("call_sip", data[position].getAsString("number"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("call_type", "call_out")
                    var vEnabled = false
                    if (!StringUtils.isEmpty(data[position].getAsString("type"))) {
                        val type = data[position].getAsString("type")
                        // Any type containing "video", such as video_un_call, starts a video call;
                        // empty or null types give a voice call.
                        vEnabled = type!!.contains("video")
                    }
                    intent.putExtra("video_enabled", vEnabled)
                    mContext.startActivity(intent)

                    // Spaces are stripped only for dialing, e.g. "123 456" becomes "123456"; the
                    // Intent extra keeps the stored form.
                    Midevel.createCall(data[position].getAsString("number")!!.replace(" ".toRegex(), ""), vEnabled)
                }
            }
        }
        if (holder.delete != null) {
            holder.delete!!.setOnClickListener {
                val id = data[position].getAsString("id")
                // The row is deleted from the call_record table by id, then from the in-memory
                // list, so it disappears without reloading.
                helper.delete("call_record", id)
                (data as ArrayList<ContentValues>).removeAt(position)
                // A full refresh rebinds every row, so the positions captured by click listeners
                // match the shortened list.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // One view type per position, so a holder is never rebound to a different position.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * 自定义ItemViewHolder
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameTv: TextView? = null
        var numberTv: TextView? = null
        var timeTv: TextView? = null
        var callType: ImageView? = null
        var dialRL: LinearLayout? = null
        var delete: ImageButton? = null

        /**
         * Every view is nullable and null-checked when bound, so the item layout may omit any of
         * these ids.
         */
        init {
            dialRL = itemView.findViewById(R.id.dial_rl)
            nameTv = itemView.findViewById(R.id.name_tv)
            numberTv = itemView.findViewById(R.id.number_tv)
            timeTv = itemView.findViewById(R.id.time_tv)
            callType = itemView.findViewById(R.id.call_type)
            delete = itemView.findViewById(R.id.delete_ib)
        }
    }

    /**
     * 时间格式，以当前时间来判断
     */
    private fun formatTime(timeMills: String?): String {
        // Null or empty input gives an empty string instead of a time.
        if (StringUtils.isEmpty(timeMills)) {
            return ""
        }
        var time = timeMills
        if (time!!.isEmpty()) time = TimeUtils.getNowMills().toString()
        var show = ""
        val mills = time.toLong()
        // Absolute distance from now in milliseconds, so future timestamps fall into the same
        // buckets as past ones.
        val diffTime = abs(TimeUtils.getTimeSpanByNow(mills, TimeConstants.MSEC))
        // Under 1 minute gives "刚刚". Under 1 hour gives whole minutes plus "分钟前", e.g. 150000 ms
        // gives "2分钟前". Under 24 hours gives the clock time, under 48 hours "昨天", and anything
        // older the month and day.
        show = if (diffTime < ONEMIN) {
            "刚刚"
        } else if (diffTime < ONEMIN * 60) {
            (diffTime / ONEMIN).toString() + "分钟前"
        } else if (diffTime < ONEMIN * 60 * 24) {
            show = ""
            // The clock format follows the device's 24-hour setting; in 12-hour mode a 上午/下午
            // prefix from TimeUtils.isPm precedes hh:mm, e.g. "下午 03:05".
            val is24 = DateFormat.is24HourFormat(mContext)
            if (is24) {
                show + TimeUtils.date2String(TimeUtils.millis2Date(mills), "HH:mm")
            } else {
                show = if (TimeUtils.isPm(mills)) "下午 " else "上午 "
                show + TimeUtils.date2String(TimeUtils.millis2Date(mills), "hh:mm")
            }
        } else if (diffTime < ONEMIN * 60 * 24 * 2) {
            "昨天"
        } else {
            // Older records show MM-dd only, with no year.
            TimeUtils.date2String(TimeUtils.millis2Date(mills), "MM-dd")
        }
        return show
    }
}
