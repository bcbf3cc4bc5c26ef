/*
 * Holds typed references to the six child views of the fragment_call_other layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and builds the instance only when all six are found. Otherwise it
 * throws and names the resource of the first missing id.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import midevel.sample.R;

public final class FragmentCallOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialDelete;

  @NonNull
  public final EditText dialEdit;

  @NonNull
  public final FrameLayout dialEditFl;

  @NonNull
  public final GridView dialGv;

  @NonNull
  public final ImageButton videoCall;

  @NonNull
  public final ImageButton voiceCall;

  private FragmentCallOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialDelete, @NonNull EditText dialEdit, @NonNull FrameLayout dialEditFl,
      @NonNull GridView dialGv, @NonNull ImageButton videoCall, @NonNull ImageButton voiceCall) {
    this.rootView = rootView;
    this.dialDelete = dialDelete;
    this.dialEdit = dialEdit;
    this.dialEditFl = dialEditFl;
    this.dialGv = dialGv;
    this.videoCall = videoCall;
    this.voiceCall = voiceCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand, so root is the layout's own root
    // rather than the parent, which bind needs for its child lookups and its cast.
    View root = inflater.inflate(R.layout.fragment_call_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // The lookup order decides which id is reported: if both dial_edit and video_call are absent,
    // the message names dial_edit.
    missingId: {
      id = R.id.dial_delete;
      ImageView dialDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialDelete == null) {
        break missingId;
      }

      id = R.id.dial_edit;
      EditText dialEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialEdit == null) {
        break missingId;
      }

      id = R.id.dial_edit_fl;
      FrameLayout dialEditFl = ViewBindings.findChildViewById(rootView, id);
      if (dialEditFl == null) {
        break missingId;
      }

      id = R.id.dial_gv;
      GridView dialGv = ViewBindings.findChildViewById(rootView, id);
      if (dialGv == null) {
        break missingId;
      }

      id = R.id.video_call;
      ImageButton videoCall = ViewBindings.findChildViewById(rootView, id);
      if (videoCall == null) {
        break missingId;
      }

      id = R.id.voice_call;
      ImageButton voiceCall = ViewBindings.findChildViewById(rootView, id);
      if (voiceCall == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentCallOtherBinding((ConstraintLayout) rootView, dialDelete, dialEdit,
          dialEditFl, dialGv, videoCall, voiceCall);
    }
    // This line is reached only through a break, so id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
