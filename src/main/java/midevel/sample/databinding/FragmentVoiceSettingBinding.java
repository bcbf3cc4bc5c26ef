/*
 * Declares the base for the voice settings layout binding: it keeps the text view and codec
 * RecyclerView passed up by a subclass constructor plus the @Bindable view model field. Its static
 * inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind for layout
 * fragment_voice_setting.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import midevel.sample.R;
import midevel.sample.ui.voice.VoiceSettingViewModel;

public abstract class FragmentVoiceSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView textVoice;

  @NonNull
  public final RecyclerView voiceCodecRv;

  @Bindable
  protected VoiceSettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected FragmentVoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textVoice, RecyclerView voiceCodecRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textVoice = textVoice;
    this.voiceCodecRv = voiceCodecRv;
  }

  /**
   * FragmentVoiceSettingBindingImpl implements this by storing the view model, marking its dirty
   * bit and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  @Nullable
  public VoiceSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static FragmentVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceSettingBinding>inflateInternal(inflater, R.layout.fragment_voice_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the inflated layout is not added to any view group;
    // the caller places the root.
    return ViewDataBinding.<FragmentVoiceSettingBinding>inflateInternal(inflater, R.layout.fragment_voice_setting, null, false, component);
  }

  public static FragmentVoiceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from fragment_voice_setting and casts the base result to this type.
    return (FragmentVoiceSettingBinding)bind(component, view, R.layout.fragment_voice_setting);
  }
}
