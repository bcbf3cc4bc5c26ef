/*
 * Shows a list of options in a RecyclerView, one row per entry of keys, with each row's text
 * looked up by key in a key-to-label map. setDataMap supplies the map, the key order and the
 * selected key, then redraws everything. The row whose key equals the selected key gets white text
 * and a visible icon; other rows get grey text and no icon. Tapping a row's text passes its key
 * and label to the callback set through setBottomListItemOnClick, with an empty third argument.
 */
package midevel.sample.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import midevel.sample.R
import midevel.sample.customview.BottomListDialogFragment

class BottomListAdapter(context: Context, value: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Key of the highlighted row; it starts as the constructor's value and is replaced on each
     * setDataMap call.
     */
    private var selectedValue = ""
    private val context: Context
    private var keys: List<String>? = null
    private var values: Map<String, String>? = null
    private var bottomListItemOnClick: BottomListDialogFragment.BottomListItemOnClick? = null
    fun setBottomListItemOnClick(bottomListItemOnClick: BottomListDialogFragment.BottomListItemOnClick?) {
        this.bottomListItemOnClick = bottomListItemOnClick
    }

    fun setDataMap(values: Map<String, String>?, keys: List<String>?, selectedValue: String) {
        this.values = values
        this.keys = keys
        this.selectedValue = selectedValue
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_list_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as ItemViewHolder
        // Row order comes from keys, not from the map, which only supplies labels.
        itemViewHolder.itemValueName.text = values!![keys!![position]]
        if (keys!![position] == selectedValue) {
            itemViewHolder.itemValueName.setTextColor(context.getColor(R.color.white))
            itemViewHolder.selectIcon.visibility = View.VISIBLE
        } else {
            itemViewHolder.itemValueName.setTextColor(context.getColor(R.color.textGrey))
            itemViewHolder.selectIcon.visibility = View.GONE
        }
        // The callback must be set before any tap; the key and label are read again when tapped,
        // using the position captured at bind time.
        itemViewHolder.itemValueName.setOnClickListener { bottomListItemOnClick!!.itemOnClickBack(keys!![position], values!![keys!![position]]!!, "") }
    }

    /**
     * Returning the position gives every row its own view type, so holders are only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        // Zero rows until setDataMap supplies a non-null key list.
        return if (keys == null) 0 else keys!!.size
    }

    protected class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemValueName: TextView
        var selectIcon: ImageButton
        init {
            selectIcon = view.findViewById(R.id.selected_icon)
            itemValueName = view.findViewById(R.id.item_value_tv)
        }
    }

    init {
        this.context = context
        selectedValue = value
    }
}
