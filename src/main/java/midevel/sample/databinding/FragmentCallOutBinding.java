/*
 * Declares the typed view fields and the view model slot for the fragment_call_out layout, leaving
 * setViewModel to a concrete subclass. The static inflate and bind methods all pass
 * R.layout.fragment_call_out to ViewDataBinding. The non-deprecated ones supply DataBindingUtil's
 * default component in place of an explicit one.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLButton;

import midevel.sample.R;
import midevel.sample.ui.call.out.CallOutViewModel;

public abstract class FragmentCallOutBinding extends ViewDataBinding {
  /**
   * callOutSpeaker is a nested binding object, not a plain view.
   */
  @NonNull
  public final LayoutCallBtnItemBinding callOutSpeaker;

  @NonNull
  public final BLButton hangupBtn;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * This is the field getViewModel returns; it is null until a subclass's setViewModel stores a
   * value.
   */
  @Bindable
  protected CallOutViewModel mViewModel;

  protected FragmentCallOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCallBtnItemBinding callOutSpeaker, BLButton hangupBtn, ImageView headImg,
      LinearLayout infoLayout) {
    // _localFieldCount sizes the slots the subclass uses for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.callOutSpeaker = callOutSpeaker;
    this.hangupBtn = hangupBtn;
    this.headImg = headImg;
    this.infoLayout = infoLayout;
  }

  public abstract void setViewModel(@Nullable CallOutViewModel viewModel);

  @Nullable
  public CallOutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCallOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed by the call's type parameter, so the binding produced for
    // fragment_call_out must be a subclass of this type.
    return ViewDataBinding.<FragmentCallOutBinding>inflateInternal(inflater, R.layout.fragment_call_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentCallOutBinding>inflateInternal(inflater, R.layout.fragment_call_out, null, false, component);
  }

  public static FragmentCallOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up with the fragment_call_out layout id, so view should be the root of
    // that layout.
    return (FragmentCallOutBinding)bind(component, view, R.layout.fragment_call_out);
  }
}
