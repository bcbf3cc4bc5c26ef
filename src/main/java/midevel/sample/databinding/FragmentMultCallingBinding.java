/*
 * Holds non-null, typed references to the views of the fragment_mult_calling layout, three of
 * which are included LayoutCallBtnItemBinding instances, along with the bound
 * MultCallingViewModel. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_mult_calling, using DataBindingUtil's default component when none is given,
 * and bind wraps a view that is already inflated. A subclass sets the final fields once through
 * the protected constructor and implements setViewModel.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

import midevel.sample.R;
import midevel.sample.ui.call.mult.MultCallingViewModel;

public abstract class FragmentMultCallingBinding extends ViewDataBinding {
  @NonNull
  public final TextView callDuration;

  @NonNull
  public final TextView callSip;

  @NonNull
  public final BLLinearLayout callVoiceBtn;

  @NonNull
  public final GridView callingDialGv;

  /**
   * Keyboard, mute and speaker share one included binding type, and only the field tells them
   * apart.
   */
  @NonNull
  public final LayoutCallBtnItemBinding callingKeyboard;

  @NonNull
  public final LayoutCallBtnItemBinding callingMute;

  @NonNull
  public final LayoutCallBtnItemBinding callingSpeaker;

  @NonNull
  public final BLLinearLayout dialLayout;

  @NonNull
  public final TextView dialText;

  @NonNull
  public final LinearLayout firstInfo;

  @NonNull
  public final BLButton hangupBtn;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView secondCallDuration;

  /**
   * It is held as a plain View rather than a typed widget, and like the other view fields it is
   * final and non-null.
   */
  @NonNull
  public final View view;

  /**
   * The field is null until a subclass's setViewModel writes it, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MultCallingViewModel mViewModel;

  /**
   * The arguments are positional: three are LayoutCallBtnItemBinding, four are TextView and two
   * are BLLinearLayout, so views passed in the wrong order among these would still compile but
   * land in the wrong fields.
   */
  protected FragmentMultCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callDuration, TextView callSip, BLLinearLayout callVoiceBtn, GridView callingDialGv,
      LayoutCallBtnItemBinding callingKeyboard, LayoutCallBtnItemBinding callingMute,
      LayoutCallBtnItemBinding callingSpeaker, BLLinearLayout dialLayout, TextView dialText,
      LinearLayout firstInfo, BLButton hangupBtn, ImageView headImg, TextView secondCallDuration,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callDuration = callDuration;
    this.callSip = callSip;
    this.callVoiceBtn = callVoiceBtn;
    this.callingDialGv = callingDialGv;
    this.callingKeyboard = callingKeyboard;
    this.callingMute = callingMute;
    this.callingSpeaker = callingSpeaker;
    this.dialLayout = dialLayout;
    this.dialText = dialText;
    this.firstInfo = firstInfo;
    this.hangupBtn = hangupBtn;
    this.headImg = headImg;
    this.secondCallDuration = secondCallDuration;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable MultCallingViewModel viewModel);

  @Nullable
  public MultCallingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMultCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload,
    // which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultCallingBinding>inflateInternal(inflater, R.layout.fragment_mult_calling, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentMultCallingBinding>inflateInternal(inflater, R.layout.fragment_mult_calling, null, false, component);
  }

  public static FragmentMultCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against the fragment_mult_calling layout id and
    // casts it to this type.
    return (FragmentMultCallingBinding)bind(component, view, R.layout.fragment_mult_calling);
  }
}
