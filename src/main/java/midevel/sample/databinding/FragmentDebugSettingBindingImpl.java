/*
 * Connects the debug-settings layout's two switches to a DebugSettingViewModel. The constructor
 * maps the inflated views into four slots, keeps the switches and the root, creates two
 * checked-change callbacks with ids 1 and 2, and then marks the binding fully dirty.
 * executeBindings attaches those callbacks to the switches only when flag 0x2 (full invalidation)
 * is set. A later toggle arrives in _internalCallbackOnCheckedChanged, which passes the new
 * checked state to callInfoChange or logChange on whatever view model is set at that moment.
 */
package midevel.sample.databinding;

import midevel.sample.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import midevel.sample.R;

public class FragmentDebugSettingBindingImpl extends FragmentDebugSettingBinding implements midevel.sample.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the bindings array is filled by looking up debug_info_layout by id, and the
        // parent constructor receives it as the LinearLayout.
        sViewsWithIds.put(R.id.debug_info_layout, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener is created once and then reused; the id given to it (1 or 2) is the sourceId
     * that _internalCallbackOnCheckedChanged switches on.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback21;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback22;

    public FragmentDebugSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDebugSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Switch) bindings[2]
            );
        this.callInfoSw.setTag(null);
        this.logSw.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new midevel.sample.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback22 = new midevel.sample.generated.callback.OnCheckedChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 means rebind everything, and executeBindings
                // takes it as the cue to attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the same id notified in setViewModel. Any other id returns false so the caller
        // knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((midevel.sample.ui.debug.DebugSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable midevel.sample.ui.debug.DebugSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is recorded, but executeBindings acts only on 0x2, so a new view model
            // changes no view; the callbacks read mViewModel only when a switch is toggled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a flag set while binding runs is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        midevel.sample.ui.debug.DebugSettingViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // The null InverseBindingListener means the checked state is not written back to any
            // property; only the change callback is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.callInfoSw, mCallback21, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.logSw, mCallback22, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        midevel.sample.ui.debug.DebugSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId 1 comes from mCallback21 on callInfoSw and 2 from mCallback22 on logSw; with no
        // view model set the toggle is dropped, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.callInfoChange(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.logChange(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
