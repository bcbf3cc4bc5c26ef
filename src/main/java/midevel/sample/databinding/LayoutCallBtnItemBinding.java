/*
 * Declares the base for the call button item layout binding: a BLImageView and a TextView passed
 * up by a subclass constructor, plus the @Bindable CallBtnBean that setCallBtnBean fills. Its
 * inflate and bind overloads all resolve through ViewDataBinding for layout_call_btn_item, using
 * DataBindingUtil's default component unless one is given.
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

import com.noober.background.view.BLImageView;

import midevel.sample.R;
import midevel.sample.bean.CallBtnBean;

public abstract class LayoutCallBtnItemBinding extends ViewDataBinding {
  @NonNull
  public final BLImageView itemBtnIv;

  @NonNull
  public final TextView itemBtnTv;

  /**
   * Returned as stored by getCallBtnBean, so it is null until a bean is set.
   */
  @Bindable
  protected CallBtnBean mCallBtnBean;

  protected LayoutCallBtnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLImageView itemBtnIv, TextView itemBtnTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBtnIv = itemBtnIv;
    this.itemBtnTv = itemBtnTv;
  }

  public abstract void setCallBtnBean(@Nullable CallBtnBean callBtnBean);

  @Nullable
  public CallBtnBean getCallBtnBean() {
    return mCallBtnBean;
  }

  /**
   * Passes attachToRoot through, so the inflated layout is added to root only when it is true.
   */
  @NonNull
  public static LayoutCallBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCallBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCallBtnItemBinding>inflateInternal(inflater, R.layout.layout_call_btn_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCallBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCallBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutCallBtnItemBinding>inflateInternal(inflater, R.layout.layout_call_btn_item, null, false, component);
  }

  public static LayoutCallBtnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCallBtnItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from layout_call_btn_item and casts the base result to this type.
    return (LayoutCallBtnItemBinding)bind(component, view, R.layout.layout_call_btn_item);
  }
}
