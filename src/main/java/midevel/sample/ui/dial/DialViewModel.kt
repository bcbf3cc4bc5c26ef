/*
 * Holds the dial screen's page mode and passes keypad and button events to one DialEventCallBack
 * that the fragment supplies. The callback is lateinit, so setDialEventListener must be called
 * before any other method.
 */
package midevel.sample.ui.dial

import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DialViewModel : ViewModel() {

    var transferOrAddPage: String = ""

    private val _editText = MutableLiveData<String>().apply { value = "" }
    val editText: LiveData<String> = _editText
    private lateinit var mDialEventCallBack: DialEventCallBack

    fun dialItemClick(pos: Int) {
        var number = ""
        // Positions 0 to 8 give "1" to "9", 9 gives "*", 10 gives "0" and 11 gives "#"; position 4
        // gives "5". Positions above 11 send an empty string, which only causes a refresh.
        if (pos <= 8) {
            number = (pos + 1).toString()
        } else if (pos == 9) {
            number = "*"
        } else if (pos == 10) {
            number = "0"
        } else if (pos == 11) {
            number = "#"
        }
        mDialEventCallBack.clickNumber(number)

    }

    fun createCall(videoCall: Boolean) {
        mDialEventCallBack.startActivity(videoCall)
    }

    fun setDialEventListener(callback: DialEventCallBack) {
        mDialEventCallBack = callback
    }

    fun deleteNumber() {
        mDialEventCallBack.deleteNumber()
    }

    fun longClickClearNumber(): Boolean {
        mDialEventCallBack.longClickClearNumber()
        // Returns true so that a long-click handler reports the event as consumed.
        return true
    }

    fun transferCall() {
        mDialEventCallBack.transferCall()
    }

    fun addCall() {
        mDialEventCallBack.addCall()
    }

    fun textChanged(edit: Editable) {
        // Ignores the edit and sends an empty key, so the fragment only refreshes its views.
        mDialEventCallBack.clickNumber("")
    }
}
