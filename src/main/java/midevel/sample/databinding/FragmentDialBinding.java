/*
 * Declares the views of the fragment_dial layout and the DialViewModel it binds, plus static
 * factories. Every inflate overload ends in inflateInternal with R.layout.fragment_dial, using
 * DataBindingUtil's default component when none is passed, and bind wraps a view that is already
 * inflated. A subclass fills the final fields through the protected constructor and implements
 * setViewModel.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import midevel.sample.R;
import midevel.sample.ui.dial.DialViewModel;

public abstract class FragmentDialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialLayout;

  @NonNull
  public final LayoutDialBinding dialLl;

  @NonNull
  public final RecyclerView dialRv;

  /**
   * This is nullable because the implementation binds the title bar only when its view is present
   * in the inflated layout.
   */
  @Nullable
  public final TitleBarMainBinding titleBarMain;

  /**
   * The subclass's setViewModel writes this field, and getViewModel returns it unchanged; it is
   * null until a model is set.
   */
  @Bindable
  protected DialViewModel mViewModel;

  protected FragmentDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialLayout, LayoutDialBinding dialLl, RecyclerView dialRv,
      TitleBarMainBinding titleBarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialLayout = dialLayout;
    this.dialLl = dialLl;
    this.dialRv = dialRv;
    this.titleBarMain = titleBarMain;
  }

  public abstract void setViewModel(@Nullable DialViewModel viewModel);

  @Nullable
  public DialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialBinding>inflateInternal(inflater, R.layout.fragment_dial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentDialBinding>inflateInternal(inflater, R.layout.fragment_dial, null, false, component);
  }

  public static FragmentDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against the fragment_dial layout id and casts it
    // to this type.
    return (FragmentDialBinding)bind(component, view, R.layout.fragment_dial);
  }
}
