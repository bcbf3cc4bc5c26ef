/*
 * View binding for the fragment_bottom_list_dialog layout, holding its root and two child views
 * found by id. inflate inflates the layout and hands the root to bind. bind looks up each required
 * child and builds the instance only when all are found; otherwise it throws with the missing
 * view's resource name. DataBinderMapperImpl's tables have no entry for this layout, so binding
 * goes only through these methods.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;

import midevel.sample.R;

public final class FragmentBottomListDialogBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final LinearLayout bottomCancelLl;

  @NonNull
  public final RecyclerView bottomListRv;

  private FragmentBottomListDialogBinding(@NonNull BLLinearLayout rootView,
      @NonNull LinearLayout bottomCancelLl, @NonNull RecyclerView bottomListRv) {
    this.rootView = rootView;
    this.bottomCancelLl = bottomCancelLl;
    this.bottomListRv = bottomListRv;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through addView below; if
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bottom_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomListDialogBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each missing child breaks out with id still set to that child's id,
    // so the exception after the block names the first view not found.
    missingId: {
      id = R.id.bottom_cancel_ll;
      LinearLayout bottomCancelLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCancelLl == null) {
        break missingId;
      }

      id = R.id.bottom_list_rv;
      RecyclerView bottomListRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomListRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not the root layout class declared
      // in the field.
      return new FragmentBottomListDialogBinding((BLLinearLayout) rootView, bottomCancelLl,
          bottomListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
