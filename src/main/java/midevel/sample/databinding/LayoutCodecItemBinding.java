/*
 * View binding for a codec list item: a root LinearLayout holding an enable Switch and name and
 * rate TextViews. inflate inflates layout_codec_item and hands the root to bind. bind looks up
 * each child by id and either returns the binding or throws NullPointerException naming the first
 * id it could not find.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import midevel.sample.R;

public final class LayoutCodecItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch codecEnable;

  @NonNull
  public final TextView codecName;

  @NonNull
  public final TextView codecRate;

  private LayoutCodecItemBinding(@NonNull LinearLayout rootView, @NonNull Switch codecEnable,
      @NonNull TextView codecName, @NonNull TextView codecRate) {
    this.rootView = rootView;
    this.codecEnable = codecEnable;
    this.codecName = codecName;
    this.codecRate = codecRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCodecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCodecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then calls addView itself, so the returned root is the
    // item itself, not the parent; a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.layout_codec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCodecItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so on break the id names the first missing view,
    // checked in the order enable, name, rate.
    missingId: {
      id = R.id.codec_enable;
      Switch codecEnable = ViewBindings.findChildViewById(rootView, id);
      if (codecEnable == null) {
        break missingId;
      }

      id = R.id.codec_name;
      TextView codecName = ViewBindings.findChildViewById(rootView, id);
      if (codecName == null) {
        break missingId;
      }

      id = R.id.codec_rate;
      TextView codecRate = ViewBindings.findChildViewById(rootView, id);
      if (codecRate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutCodecItemBinding((LinearLayout) rootView, codecEnable, codecName,
          codecRate);
    }
    // getResourceName gives the full package:type/name form, which makes the error message name
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
