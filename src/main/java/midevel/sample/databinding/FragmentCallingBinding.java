/*
 * Declares the data-binding base for the fragment_calling layout: final references to its views,
 * to five included button-item bindings and to one included video binding, plus a bindable
 * CallingViewModel. The static inflate and bind methods all pass the fragment_calling layout id to
 * ViewDataBinding, using the default binding component unless one is given. Setting the view model
 * is left abstract for a concrete subclass, which also receives every view through the protected
 * constructor.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import midevel.sample.R;
import midevel.sample.ui.call.ing.CallingViewModel;

public abstract class FragmentCallingBinding extends ViewDataBinding {
  @NonNull
  public final TextView callDuration;

  @NonNull
  public final BLTextView callInfo;

  @NonNull
  public final TextView callSip;

  @NonNull
  public final BLLinearLayout callVoiceBtn;

  @NonNull
  public final GridView callingDialGv;

  /**
   * The five call buttons each use their own instance of the same included item binding, so each
   * button's views are reached through its own field.
   */
  @NonNull
  public final LayoutCallBtnItemBinding callingHolder;

  @NonNull
  public final LayoutCallBtnItemBinding callingKeyboard;

  @NonNull
  public final LayoutCallBtnItemBinding callingMore;

  @NonNull
  public final LayoutCallBtnItemBinding callingMute;

  @NonNull
  public final LayoutCallBtnItemBinding callingSpeaker;

  @NonNull
  public final BLLinearLayout dialLayout;

  @NonNull
  public final TextView dialText;

  @NonNull
  public final BLButton hangupBtn;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final BLLinearLayout moreBtnLayout;

  /**
   * A nested binding for the included video layout, not a plain view.
   */
  @NonNull
  public final LayoutCallVideoBinding videoSurface;

  @Bindable
  protected CallingViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the concrete
   * subclass tracks; the view arguments are stored unchanged.
   */
  protected FragmentCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callDuration, BLTextView callInfo, TextView callSip, BLLinearLayout callVoiceBtn,
      GridView callingDialGv, LayoutCallBtnItemBinding callingHolder,
      LayoutCallBtnItemBinding callingKeyboard, LayoutCallBtnItemBinding callingMore,
      LayoutCallBtnItemBinding callingMute, LayoutCallBtnItemBinding callingSpeaker,
      BLLinearLayout dialLayout, TextView dialText, BLButton hangupBtn, ImageView headImg,
      BLLinearLayout moreBtnLayout, LayoutCallVideoBinding videoSurface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callDuration = callDuration;
    this.callInfo = callInfo;
    this.callSip = callSip;
    this.callVoiceBtn = callVoiceBtn;
    this.callingDialGv = callingDialGv;
    this.callingHolder = callingHolder;
    this.callingKeyboard = callingKeyboard;
    this.callingMore = callingMore;
    this.callingMute = callingMute;
    this.callingSpeaker = callingSpeaker;
    this.dialLayout = dialLayout;
    this.dialText = dialText;
    this.hangupBtn = hangupBtn;
    this.headImg = headImg;
    this.moreBtnLayout = moreBtnLayout;
    this.videoSurface = videoSurface;
  }

  public abstract void setViewModel(@Nullable CallingViewModel viewModel);

  @Nullable
  public CallingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form below, always with the
    // fragment_calling layout id.
    return ViewDataBinding.<FragmentCallingBinding>inflateInternal(inflater, R.layout.fragment_calling, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentCallingBinding>inflateInternal(inflater, R.layout.fragment_calling, null, false, component);
  }

  @NonNull
  public static FragmentCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the fragment_calling layout id and casts the result
    // to this type.
    return (FragmentCallingBinding)bind(component, view, R.layout.fragment_calling);
  }
}
