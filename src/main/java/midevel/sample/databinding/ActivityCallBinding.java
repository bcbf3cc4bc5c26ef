/*
 * Abstract binding type for the activity_call layout, with factory methods that inflate or bind
 * that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass
 * R.layout.activity_call to ViewDataBinding.inflateInternal or to the inherited bind, so every
 * path resolves through the same layout id.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCallBinding extends ViewDataBinding {
  @SuppressWarnings("unused")
  protected ActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityCallBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, midevel.sample.R.layout.activity_call, root, attachToRoot, component);
  }

  public static ActivityCallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, midevel.sample.R.layout.activity_call, null, false, component);
  }

  public static ActivityCallBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallBinding bind(View view, Object component) {
    // The cast assumes the binding that the runtime returns for the activity_call layout id is of
    // this type.
    return (ActivityCallBinding)bind(component, view, midevel.sample.R.layout.activity_call);
  }
}
