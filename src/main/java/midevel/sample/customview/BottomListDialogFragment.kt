/*
 * A bottom-sheet picker that lists options for one setting, chosen by a data-type key, and hands
 * taps to a caller-supplied callback through its adapter. The caller sets the data type, the
 * current value and the callback before showing it. onCreateView inflates the binding and gives
 * the list a layout manager, onStart builds the adapter and wires the cancel row, and onResume
 * fills the keys and labels. onResume depends on the adapter that onStart created, and the binding
 * lives only until onDestroyView.
 */
package midevel.sample.customview

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import midevel.sample.R
import midevel.sample.adapter.BottomListAdapter
import midevel.sample.databinding.FragmentBottomListDialogBinding
import midevel.sdk.Midevel

class BottomListDialogFragment(dataType: String = "") : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onStart rely on that
     * window.
     */
    private var fragmentBottomListDialogBinding: FragmentBottomListDialogBinding? = null

    private var bottomListAdapter: BottomListAdapter? = null

    private var mRootView: View? = null

    /**
     * Read only in onStart, so it must be set before the dialog starts to reach the adapter built
     * there.
     */
    private var itemOnClick: BottomListItemOnClick? = null

    /**
     * Picks which option set onResume builds; an empty or unknown key leaves the list empty.
     */
    private var dataType = dataType

    /**
     * Passed both to the adapter's constructor and to setDataMap, so the adapter learns the
     * current choice twice.
     */
    private var selectValue: String = ""

    fun setItemOnClick(itemOnClick: BottomListItemOnClick?) {
        this.itemOnClick = itemOnClick
    }

    fun setDataType(dataType: String) {
        this.dataType = dataType
    }

    fun setSelectValue(selectValue: String) {
        this.selectValue = selectValue
    }

    /**
     * Implemented by the caller; this class only forwards it to BottomListAdapter, which decides
     * when it is called and with what arguments.
     */
    interface BottomListItemOnClick {
        fun itemOnClickBack(key: String, value: String, type: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentBottomListDialogBinding = FragmentBottomListDialogBinding.inflate(inflater, container, false)
        // Vertical and not reversed, so rows appear in dataList order from the top.
        fragmentBottomListDialogBinding!!.bottomListRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRootView = fragmentBottomListDialogBinding!!.root
        return mRootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before super creates the dialog so the no-title style and the BottomDialog theme
        // apply to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Rebuilt on every start with the current selectValue; if the fragment has no context the
        // adapter stays null.
        bottomListAdapter = context?.let { BottomListAdapter(it, selectValue) }
        fragmentBottomListDialogBinding!!.bottomListRv.adapter = bottomListAdapter
        bottomListAdapter?.setBottomListItemOnClick(itemOnClick)
        fragmentBottomListDialogBinding!!.bottomCancelLl.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Built fresh on each resume: dataList fixes the row order and nameMap maps each key to
        // the label shown.
        val dataList: ArrayList<String> = ArrayList()
        val nameMap: HashMap<String, String> = HashMap()
        when (dataType) {
            "video_camera" -> {
                // Device names from the SDK serve as both key and label.
                val videoDevicesList = Midevel.getVideoDevicesList()
                for (v in videoDevicesList) {
                    dataList.add(v)
                    nameMap[v] = v
                }
            }
            "video_show" -> {
                // Keys are numeric strings and the labels are fixed display text.
                dataList.add("0")
                dataList.add("1")
                dataList.add("2")
                nameMap["0"] = "显示已方和对方画面"
                nameMap["1"] = "仅显示对方画面"
                nameMap["2"] = "仅显示已方画面"
            }
            "video_size" -> {
                dataList.add("720p")
                dataList.add("vga")
                dataList.add("cif")
                dataList.add("qvga")
                dataList.add("qcif")
                nameMap["720p"] = "720p"
                nameMap["vga"] = "vga"
                nameMap["cif"] = "cif"
                nameMap["qvga"] = "qvga"
                nameMap["qcif"] = "qcif"
            }
            "video_wh" -> {
                dataList.add("0")
                dataList.add("1")
                nameMap["0"] = "默认"
                nameMap["1"] = "铺满全屏"
            }
            "video_fps" -> {
                // Key "0" is labelled as the default; the other keys are labelled with their rate,
                // e.g. "15" shows "15 FPS".
                dataList.add("0")
                dataList.add("5")
                dataList.add("10")
                dataList.add("15")
                dataList.add("20")
                dataList.add("25")
                dataList.add("30")
                nameMap["0"] = "default"
                nameMap["5"] = "5 FPS"
                nameMap["10"] = "10 FPS"
                nameMap["15"] = "15 FPS"
                nameMap["20"] = "20 FPS"
                nameMap["25"] = "25 FPS"
                nameMap["30"] = "30 FPS"
            }
            "protocol" -> {
                dataList.add("TCP")
                dataList.add("UDP")
                dataList.add("TLS")
                nameMap["TCP"] = "TCP"
                nameMap["UDP"] = "UDP"
                nameMap["TLS"] = "TLS"
            }
            "answer_type" -> {
                dataList.add("0")
                dataList.add("1")
                dataList.add("2")
                // Labels come from string resources; without an activity a key stays in dataList
                // but gets no entry in nameMap.
                val activity1: FragmentActivity? = activity
                if (activity1 != null) {
                    nameMap["0"] = activity1.getString(R.string.auto_accept_type_default)
                }
                val activity2: FragmentActivity? = activity
                if (activity2 != null) {
                    nameMap["1"] = activity2.getString(R.string.voice_str)
                }
                val activity3: FragmentActivity? = activity
                if (activity3 != null) {
                    nameMap["2"] = activity3.getString(R.string.video_str)
                }
            }
            else -> { }
        }
        // The adapter was created in onStart, which runs before onResume.
        bottomListAdapter!!.setDataMap(nameMap, dataList, selectValue)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment no longer references views that have been torn
        // down.
        fragmentBottomListDialogBinding = null
    }

    override fun onClick(v: View) {
        dismiss()
    }
}
