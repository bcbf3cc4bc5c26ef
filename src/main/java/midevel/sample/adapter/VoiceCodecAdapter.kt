/*
 * Lists voice codecs, showing each one's mime type and rate beside a switch, and keeps the enabled
 * mime types in one set shared by all rows. The set is filled once from the "voice_codec"
 * preference when the adapter is built. Toggling a switch edits the set, hands the whole set to
 * Midevel.setVoiceCode and writes it back as a comma string.
 */
package midevel.sample.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import midevel.sample.R
import midevel.sdk.YeCodec
import midevel.sdk.Midevel

class VoiceCodecAdapter(data: ArrayList<YeCodec>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mData: ArrayList<YeCodec> = data

    private var codecString: String = SPStaticUtils.getString("voice_codec", "")
    private val codecSet = HashSet<String>()

    init {
        // A saved ",A,B," splits into "", "A", "B", "", so the set may contain an empty string, as
        // it also does when nothing was saved.
        codecString.split(",").forEach { codec ->
            codecSet.add(codec)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_codec_item, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        viewHolder.nameTv.setText(mData[position].mimeType)
        viewHolder.rateTv.setText(mData[position].clockRate)

        val mimeType: String = mData[position].mimeType

        // Only the shared set decides the switch state, so rows bound again after scrolling match
        // the latest toggles.
        viewHolder.enableSw.setChecked(codecSet.contains(mimeType))

        // Midevel.setVoiceCode runs only when membership changes, while the preference is saved on
        // every call.
        viewHolder.enableSw.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!codecSet.contains(mimeType)) {
                    codecSet.add(mimeType)
                    Midevel.setVoiceCode(codecSet.toList())
                }
            } else {
                if (codecSet.contains(mimeType)) {
                    codecSet.remove(mimeType)
                    Midevel.setVoiceCode(codecSet.toList())
                }
            }

            // Stored as a comma-separated list with a leading comma
            codecString = ","
            // Skipping empty strings turns {"", "A", "B"} into ",A,B," in HashSet order.
            for (s: String in codecSet) {
                if (s.isNotEmpty()) {
                    codecString = codecString + s + ","
                }
            }
            SPStaticUtils.put("voice_codec", codecString)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }


    /**
     * Each position has its own view type, so a holder is only reused for its own row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameTv: TextView
        var rateTv: TextView
        var enableSw: Switch

        init {
            nameTv = itemView.findViewById(R.id.codec_name)
            rateTv = itemView.findViewById(R.id.codec_rate)
            enableSw = itemView.findViewById(R.id.codec_enable)
        }
    }


}
