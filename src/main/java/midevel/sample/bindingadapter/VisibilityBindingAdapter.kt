/*
 * Binds a Boolean to "android:visibility".
 */
package midevel.sample.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("android:visibility")
fun setLayoutVisibility(view: View, enabled: Boolean) {
    // false maps to GONE rather than INVISIBLE, so the view also gives up its layout space.
    if (enabled) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}
