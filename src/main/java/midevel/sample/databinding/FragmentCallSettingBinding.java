/*
 * Declares the typed binding for the call-setting layout. It holds final fields for two switches,
 * a delay input, a type label and three linear layouts, plus a CallSettingViewModel slot that
 * subclasses fill through setViewModel. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_call_setting. The bind methods attach to a view already inflated from that
 * layout, and the overloads without a component use DataBindingUtil's default component.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import midevel.sample.R;
import midevel.sample.ui.callsetting.CallSettingViewModel;

public abstract class FragmentCallSettingBinding extends ViewDataBinding {
  @NonNull
  public final Switch autoAcceptCall;

  @NonNull
  public final EditText autoAcceptDelayTime;

  @NonNull
  public final LinearLayout autoAcceptLayout;

  @NonNull
  public final TextView autoAcceptType;

  @NonNull
  public final LinearLayout autoAcceptTypeLayout;

  @NonNull
  public final LinearLayout autoDelayLayout;

  @NonNull
  public final Switch echoCancelSw;

  /**
   * Returned by getViewModel; stays null until a view model is stored.
   */
  @Bindable
  protected CallSettingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the views are kept
   * as final fields for direct access.
   */
  protected FragmentCallSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch autoAcceptCall, EditText autoAcceptDelayTime, LinearLayout autoAcceptLayout,
      TextView autoAcceptType, LinearLayout autoAcceptTypeLayout, LinearLayout autoDelayLayout,
      Switch echoCancelSw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoAcceptCall = autoAcceptCall;
    this.autoAcceptDelayTime = autoAcceptDelayTime;
    this.autoAcceptLayout = autoAcceptLayout;
    this.autoAcceptType = autoAcceptType;
    this.autoAcceptTypeLayout = autoAcceptTypeLayout;
    this.autoDelayLayout = autoDelayLayout;
    this.echoCancelSw = echoCancelSw;
  }

  public abstract void setViewModel(@Nullable CallSettingViewModel viewModel);

  @Nullable
  public CallSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallSettingBinding>inflateInternal(inflater, R.layout.fragment_call_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentCallSettingBinding>inflateInternal(inflater, R.layout.fragment_call_setting, null, false, component);
  }

  public static FragmentCallSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_call_setting, since the result is cast to this binding
    // type.
    return (FragmentCallSettingBinding)bind(component, view, R.layout.fragment_call_setting);
  }
}
