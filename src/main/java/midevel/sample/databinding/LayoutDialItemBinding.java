/*
 * Wraps an inflated dial item whose root is a BLLinearLayout and exposes its two TextViews as
 * fields. inflate builds the view and hands it to bind, which looks up both children and throws if
 * either is absent.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;

import midevel.sample.R;

public final class LayoutDialItemBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView dialNumText;

  @NonNull
  public final TextView dialSubText;

  private LayoutDialItemBinding(@NonNull BLLinearLayout rootView, @NonNull TextView dialNumText,
      @NonNull TextView dialSubText) {
    this.rootView = rootView;
    this.dialNumText = dialNumText;
    this.dialSubText = dialSubText;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labelled block with id still holding the failed lookup. For
    // example, if dial_sub_text is absent, dial_num_text was already found and the message names
    // dial_sub_text.
    missingId: {
      id = R.id.dial_num_text;
      TextView dialNumText = ViewBindings.findChildViewById(rootView, id);
      if (dialNumText == null) {
        break missingId;
      }

      id = R.id.dial_sub_text;
      TextView dialSubText = ViewBindings.findChildViewById(rootView, id);
      if (dialSubText == null) {
        break missingId;
      }

      // The cast requires the root to be a BLLinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutDialItemBinding((BLLinearLayout) rootView, dialNumText, dialSubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
