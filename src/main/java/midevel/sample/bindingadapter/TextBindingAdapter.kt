/*
 * Lets data binding set "android:text" from a string resource id.
 */
package midevel.sample.bindingadapter

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("android:text")
fun setTextResource(textView: TextView, resource: Int) {

    // A zero id leaves the current text unchanged.
    if (resource != 0) {
        textView.setText(resource)
    }
}
