/*
 * Lets data binding set an ImageView's "android:src" from a drawable resource id.
 */
package midevel.sample.bindingadapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("android:src")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}
