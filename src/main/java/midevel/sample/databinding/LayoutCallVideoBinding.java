/*
 * Abstract data-binding base for the call video layout. It exposes the camera-switch container,
 * the local and remote TextureViews and the local video FrameLayout as final fields, and it holds
 * a bindable CallingViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_call_video, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass must supply
 * setViewModelChild, which stores the view model and triggers a rebind.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import midevel.sample.R;
import midevel.sample.ui.call.ing.CallingViewModel;

public abstract class LayoutCallVideoBinding extends ViewDataBinding {
  @NonNull
  public final com.noober.background.view.BLLinearLayout changeCameraLl;

  @NonNull
  public final TextureView videoLocal;

  @NonNull
  public final FrameLayout videoLocalLayout;

  @NonNull
  public final TextureView videoRemote;

  /**
   * Null until setViewModelChild runs; the getter returns it as it is.
   */
  @Bindable
  protected CallingViewModel mViewModelChild;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation in
   * this package passes 0.
   */
  protected LayoutCallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.noober.background.view.BLLinearLayout changeCameraLl, TextureView videoLocal,
      FrameLayout videoLocalLayout, TextureView videoRemote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeCameraLl = changeCameraLl;
    this.videoLocal = videoLocal;
    this.videoLocalLayout = videoLocalLayout;
    this.videoRemote = videoRemote;
  }

  public abstract void setViewModelChild(@Nullable CallingViewModel ViewModelChild);

  @Nullable
  public CallingViewModel getViewModelChild() {
    return mViewModelChild;
  }

  @NonNull
  public static LayoutCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view joins root only when attachToRoot is true.
    return ViewDataBinding.<LayoutCallVideoBinding>inflateInternal(inflater, R.layout.layout_call_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy.
    return ViewDataBinding.<LayoutCallVideoBinding>inflateInternal(inflater, R.layout.layout_call_video, null, false, component);
  }

  public static LayoutCallVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCallVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_call_video.
    return (LayoutCallVideoBinding)bind(component, view, R.layout.layout_call_video);
  }
}
