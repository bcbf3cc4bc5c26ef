/*
 * Holds the six child views of a list row whose root is a SwipeItemLayout, so callers reach them
 * as fields instead of searching by id. inflate creates the row from layout_dial_recycler_item and
 * passes it to bind. bind finds each child in a fixed order and builds the object only when all
 * six exist; otherwise it throws, naming the first one not found.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import midevel.sample.R;
import midevel.sample.customview.SwipeItemLayout;

public final class LayoutDialRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ImageView callType;

  @NonNull
  public final ImageButton deleteIb;

  @NonNull
  public final LinearLayout dialRl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView timeTv;

  private LayoutDialRecyclerItemBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ImageView callType, @NonNull ImageButton deleteIb, @NonNull LinearLayout dialRl,
      @NonNull TextView nameTv, @NonNull TextView numberTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.callType = callType;
    this.deleteIb = deleteIb;
    this.dialRl = dialRl;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters suited to parent while
    // attaching stays explicit below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dial_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order call_type, delete_ib, dial_rl, name_tv, number_tv, time_tv. id is
    // overwritten before each one, so a null result breaks out with id naming that view. For
    // example, a layout lacking dial_rl throws with dial_rl's name and never searches for name_tv
    // or later views.
    missingId: {
      id = R.id.call_type;
      ImageView callType = ViewBindings.findChildViewById(rootView, id);
      if (callType == null) {
        break missingId;
      }

      id = R.id.delete_ib;
      ImageButton deleteIb = ViewBindings.findChildViewById(rootView, id);
      if (deleteIb == null) {
        break missingId;
      }

      id = R.id.dial_rl;
      LinearLayout dialRl = ViewBindings.findChildViewById(rootView, id);
      if (dialRl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires the root to be a SwipeItemLayout.
      return new LayoutDialRecyclerItemBinding((SwipeItemLayout) rootView, callType, deleteIb,
          dialRl, nameTv, numberTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
