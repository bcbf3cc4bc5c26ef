/*
 * Abstract data-binding base for the dial layout. It exposes the delete ImageView, the number
 * EditText and its FrameLayout, the keypad GridView, and the video and voice call buttons as final
 * fields, and it holds a bindable DialViewModel. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.layout_dial; those without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setChildViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import midevel.sample.R;
import midevel.sample.ui.dial.DialViewModel;

public abstract class LayoutDialBinding extends ViewDataBinding {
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

  /**
   * Null until setChildViewModel runs; getChildViewModel returns it as it is.
   */
  @Bindable
  protected DialViewModel mChildViewModel;

  /**
   * The views arrive already located by the subclass constructor, and _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected LayoutDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialDelete, EditText dialEdit, FrameLayout dialEditFl, GridView dialGv,
      ImageButton videoCall, ImageButton voiceCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialDelete = dialDelete;
    this.dialEdit = dialEdit;
    this.dialEditFl = dialEditFl;
    this.dialGv = dialGv;
    this.videoCall = videoCall;
    this.voiceCall = voiceCall;
  }

  public abstract void setChildViewModel(@Nullable DialViewModel ChildViewModel);

  @Nullable
  public DialViewModel getChildViewModel() {
    return mChildViewModel;
  }

  @NonNull
  public static LayoutDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view joins root only when attachToRoot is true.
    return ViewDataBinding.<LayoutDialBinding>inflateInternal(inflater, R.layout.layout_dial, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<LayoutDialBinding>inflateInternal(inflater, R.layout.layout_dial, null, false, component);
  }

  public static LayoutDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_dial.
    return (LayoutDialBinding)bind(component, view, R.layout.layout_dial);
  }
}
