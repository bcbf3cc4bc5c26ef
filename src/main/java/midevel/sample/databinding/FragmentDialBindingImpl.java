/*
 * Binds the dial screen: the transferOrAddPage string of a DialViewModel decides the boolean that
 * each of two LinearLayouts receives, and the model is passed on to the included layout_dial
 * binding. The constructor maps six view slots, binds the optional title bar, and registers dialLl
 * as a contained binding, so its changes come back through onFieldChange as flag 0x1.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to dialLl, and
 * executeBindings ends by running dialLl's pending bindings. The page checks run only when the
 * view model changed (0x2) or everything is invalidated (0x4); bits 0x8 to 0x40 are set within a
 * pass to pick which add_call comparison is needed.
 */
package midevel.sample.databinding;

import midevel.sample.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import midevel.sample.R;
import midevel.sample.bindingadapter.VisibilityBindingAdapterKt;
import midevel.sample.ui.dial.DialViewModel;

public class FragmentDialBindingImpl extends FragmentDialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Index 0 is the root slot, which includes layout_dial, and that included binding lands in
    // slot 4.
    sIncludes.setIncludes(0, 
        new String[] {"layout_dial"},
        new int[] {4},
        new int[] {R.layout.layout_dial});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar_main, 3);
    // The title bar and the RecyclerView are found by id and stored in slots 3 and 5; with the
    // root, slots 1 and 2 and the include they make up the six slots.
    sViewsWithIds.put(R.id.dial_rv, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  public FragmentDialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentDialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observed local field, dialLl, which has local id 0 in onFieldChange.
    super(bindingComponent, root, 1,
        (LinearLayout) bindings[2],
        (LayoutDialBinding) bindings[4],
        (RecyclerView) bindings[5],
        bindings[3] != null ? TitleBarMainBinding.bind((View) bindings[3]) : null
        );
    this.dialLayout.setTag(null);
    // Registers dialLl as a child, so its change notifications reach onFieldChange.
    setContainedBinding(this.dialLl);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated as well, so a full rebind also covers the layout_dial
    // views.
    dialLl.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (dialLl.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((DialViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DialViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    dialLl.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDialLl((LayoutDialBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDialLl(LayoutDialBinding DialLl, int fieldId) {
    // Only a whole-binding change (BR._all) of dialLl is recorded, as flag 0x1; any other field id
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTransferOrAddPage = null;
    boolean viewModelTransferOrAddPageNotTransferCall = false;
    boolean viewModelTransferOrAddPageTransferCall = false;
    boolean viewModelTransferOrAddPageAddCall = false;
    DialViewModel viewModel = mViewModel;
    boolean viewModelTransferOrAddPageNotAddCall = false;
    boolean viewModelTransferOrAddPageTransferOrAddCall = false;
    boolean viewModelTransferOrAddPageNeitherTransferNorAddCall = false;

    if ((dirtyFlags & 0x6L) != 0) {
      // With no view model the page stays null, so both equals checks are false and
      // NotTransferCall is true.
      if (viewModel != null) {
        // read viewModel.transferOrAddPage
        viewModelTransferOrAddPage = viewModel.getTransferOrAddPage();
      }

      // read viewModel.transferOrAddPage != TRANSFER_CALL
      viewModelTransferOrAddPageNotTransferCall = !"transfer_call".equals(viewModelTransferOrAddPage);
      // read viewModel.transferOrAddPage == TRANSFER_CALL
      viewModelTransferOrAddPageTransferCall = "transfer_call".equals(viewModelTransferOrAddPage);
      // Flags 0x8 to 0x40 only choose which ADD_CALL comparison below is evaluated. Each one is
      // needed by just one branch of the two ternaries below.
      if((dirtyFlags & 0x6L) != 0) {
        // Tracing "transfer_call": NotTransferCall is false, so 0x20 is set, and TransferCall is
        // true, so 0x10 is set; neither 0x8 nor 0x40 is set, so no add_call comparison runs.
        if(viewModelTransferOrAddPageNotTransferCall) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(viewModelTransferOrAddPageTransferCall) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
    }

    if ((dirtyFlags & 0x8L) != 0) {
      // read viewModel.transferOrAddPage == ADD_CALL
      viewModelTransferOrAddPageAddCall = "add_call".equals(viewModelTransferOrAddPage);
    }

    if ((dirtyFlags & 0x40L) != 0) {
      // read viewModel.transferOrAddPage != ADD_CALL
      viewModelTransferOrAddPageNotAddCall = !"add_call".equals(viewModelTransferOrAddPage);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Tracing "add_call": 0x8 makes AddCall true, so mboundView1 gets true, and 0x40 makes
      // NotAddCall false, so dialLayout gets false. A null page or any other value gives the
      // reverse, and "transfer_call" gives the same result as "add_call".
      viewModelTransferOrAddPageTransferOrAddCall = viewModelTransferOrAddPageTransferCall ? true : viewModelTransferOrAddPageAddCall;
      viewModelTransferOrAddPageNeitherTransferNorAddCall = viewModelTransferOrAddPageNotTransferCall ? viewModelTransferOrAddPageNotAddCall : false;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      VisibilityBindingAdapterKt.setLayoutVisibility(this.dialLayout, viewModelTransferOrAddPageNeitherTransferNorAddCall);
      // The included layout gets the same model on every triggered pass, even when the model is
      // null.
      this.dialLl.setChildViewModel(viewModel);
      VisibilityBindingAdapterKt.setLayoutVisibility(this.mboundView1, viewModelTransferOrAddPageTransferOrAddCall);
    }
    // This runs on every pass, after this binding's own updates, so the child applies the model
    // just passed to it in the same pass.
    executeBindingsOn(dialLl);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialLl
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.transferOrAddPage == TRANSFER_CALL is false
      flag 4 (0x10L): viewModel.transferOrAddPage == TRANSFER_CALL is true
      flag 5 (0x20L): viewModel.transferOrAddPage != TRANSFER_CALL is false
      flag 6 (0x40L): viewModel.transferOrAddPage != TRANSFER_CALL is true
    flag mapping end*/
}
