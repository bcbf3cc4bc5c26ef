/*
 * Feeds a phone keypad grid with twelve keys in the order 1–9, *, 0, #, with letter groups shown
 * under 2 to 9. getView inflates a new layout_dial_item view for every position rather than
 * reusing the recycled one. It fills in the key and its letters and sets the height to 60 dp
 * converted to pixels. getItem returns the key's text and getItemId its position.
 */
package midevel.sample.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import midevel.sample.R

/**
 * 拨号Adapter
 */
class DialGvAdapter(context: Context?) : BaseAdapter() {
    /**
     * datas and subs are parallel lists: index i holds a key and its letters, so they must stay
     * the same length.
     */
    private val datas: MutableList<String>
    private val subs: MutableList<String>
    private val layoutInflater: LayoutInflater
    private val params: ViewGroup.LayoutParams
    override fun getCount(): Int {
        return datas.size
    }

    override fun getItem(position: Int): Any? {
        return datas[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // 每次都重新加载按键布局
        val convertView = layoutInflater.inflate(R.layout.layout_dial_item, null)
        convertView.layoutParams = params
        val tv1 = convertView.findViewById<TextView>(R.id.dial_num_text)
        val tv2 = convertView.findViewById<TextView>(R.id.dial_sub_text)
        tv1.text = datas[position]
        tv2.text = subs[position]
        return convertView
    }

    init {
        datas = ArrayList()
        subs = ArrayList()
        datas.add("1")
        subs.add("")
        datas.add("2")
        subs.add("ABC")
        datas.add("3")
        subs.add("DEF")
        datas.add("4")
        subs.add("GHI")
        datas.add("5")
        subs.add("JKL")
        datas.add("6")
        subs.add("MNO")
        datas.add("7")
        subs.add("PQRS")
        datas.add("8")
        subs.add("TUV")
        datas.add("9")
        subs.add("WXYZ")
        datas.add("*")
        subs.add("")
        datas.add("0")
        subs.add("")
        datas.add("#")
        subs.add("")
        layoutInflater = LayoutInflater.from(context)
        // Width fills the grid cell and height is 60 dp in pixels, e.g. 180 px at a density of 3.
        params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(60f))
    }
}
