/*
 * Abstract data-binding type for the fragment_call_in layout, exposing three child views and a
 * bindable CallInViewModel. setViewModel is abstract, so the concrete binding decides how the
 * model is stored; getViewModel just returns mViewModel. The inflate and bind factories follow the
 * same pattern as ActivityCallBinding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated ones that pass
 * R.layout.fragment_call_in to the data-binding runtime.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLButton;

import midevel.sample.ui.call.in.CallInViewModel;

public abstract class FragmentCallInBinding extends ViewDataBinding {
  @NonNull
  public final BLButton hangupBtn;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView incomeSip;

  /**
   * Protected and not final, so a subclass can assign it; it starts as null, which getViewModel
   * returns until it is assigned.
   */
  @Bindable
  protected CallInViewModel mViewModel;

  /**
   * The component, root and local field count go unchanged to ViewDataBinding, and the three child
   * views are stored exactly as passed in.
   */
  protected FragmentCallInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLButton hangupBtn, ImageView headImg, TextView incomeSip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hangupBtn = hangupBtn;
    this.headImg = headImg;
    this.incomeSip = incomeSip;
  }

  public abstract void setViewModel(@Nullable CallInViewModel viewModel);

  @Nullable
  public CallInViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentCallInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false the caller attaches
    // it.
    return ViewDataBinding.<FragmentCallInBinding>inflateInternal(inflater, midevel.sample.R.layout.fragment_call_in, root, attachToRoot, component);
  }

  public static FragmentCallInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentCallInBinding>inflateInternal(inflater, midevel.sample.R.layout.fragment_call_in, null, false, component);
  }

  public static FragmentCallInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that the runtime returns for the fragment_call_in layout id is
    // of this type.
    return (FragmentCallInBinding)bind(component, view, midevel.sample.R.layout.fragment_call_in);
  }
}
