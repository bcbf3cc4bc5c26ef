/*
 * Holds the views of one bottom-list item, a LinearLayout root with a value TextView and an
 * ImageButton. inflate builds the layout and hands its root to bind, which looks the two children
 * up by ID and throws a NullPointerException naming the first one it cannot find.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import midevel.sample.R;

public final class LayoutBottomListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemValueTv;

  @NonNull
  public final ImageButton selectedIcon;

  private LayoutBottomListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemValueTv, @NonNull ImageButton selectedIcon) {
    this.rootView = rootView;
    this.itemValueTv = itemValueTv;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root rather than the parent;
    // when attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found, and the
    // code after the block turns it into the resource name for the message.
    missingId: {
      id = R.id.item_value_tv;
      TextView itemValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemValueTv == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageButton selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutBottomListItemBinding((LinearLayout) rootView, itemValueTv, selectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
