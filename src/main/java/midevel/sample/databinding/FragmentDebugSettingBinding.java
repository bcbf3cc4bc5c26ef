/*
 * Declares the data-binding base for the fragment_debug_setting layout, holding its two switches,
 * one layout and a bindable DebugSettingViewModel. The static inflate and bind methods pass the
 * fragment_debug_setting layout id to ViewDataBinding, using the default binding component unless
 * one is given, and setting the view model is left to a concrete subclass.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import midevel.sample.R;
import midevel.sample.ui.debug.DebugSettingViewModel;

public abstract class FragmentDebugSettingBinding extends ViewDataBinding {
  @NonNull
  public final Switch callInfoSw;

  @NonNull
  public final LinearLayout debugInfoLayout;

  @NonNull
  public final Switch logSw;

  @Bindable
  protected DebugSettingViewModel mViewModel;

  /**
   * Stores the three views unchanged; _localFieldCount goes to ViewDataBinding as the number of
   * observable slots the subclass tracks.
   */
  protected FragmentDebugSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch callInfoSw, LinearLayout debugInfoLayout, Switch logSw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callInfoSw = callInfoSw;
    this.debugInfoLayout = debugInfoLayout;
    this.logSw = logSw;
  }

  public abstract void setViewModel(@Nullable DebugSettingViewModel viewModel);

  @Nullable
  public DebugSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDebugSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugSettingBinding>inflateInternal(inflater, R.layout.fragment_debug_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<FragmentDebugSettingBinding>inflateInternal(inflater, R.layout.fragment_debug_setting, null, false, component);
  }

  @NonNull
  public static FragmentDebugSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the fragment_debug_setting layout id and casts the
    // result to this type.
    return (FragmentDebugSettingBinding)bind(component, view, R.layout.fragment_debug_setting);
  }
}
