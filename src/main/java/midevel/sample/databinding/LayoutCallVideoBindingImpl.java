/*
 * Routes two click targets in the call video layout, the ImageView in slot 2 and the local video
 * FrameLayout, to CallingViewModel.switchCamera. The constructor maps six views, then creates two
 * generated click listeners with source ids 1 and 2, then calls invalidateAll. executeBindings
 * attaches the listeners only on a full rebind (bit 0x2). Setting the view model only sets bit
 * 0x1, which no view depends on, because each click reads mViewModelChild at the moment it
 * happens. All access to the dirty flags holds the lock on this object.
 */
package midevel.sample.databinding;

import midevel.sample.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import midevel.sample.R;

public class LayoutCallVideoBindingImpl extends LayoutCallVideoBinding implements midevel.sample.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_remote, 3);
        sViewsWithIds.put(R.id.video_local, 4);
        sViewsWithIds.put(R.id.change_camera_ll, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public LayoutCallVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root FrameLayout, 1 videoLocalLayout and 2 the ImageView, found by
        // tag, while 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCallVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[5]
            , (android.view.TextureView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.TextureView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.videoLocalLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new midevel.sample.generated.callback.OnClickListener(this, 1);
        mCallback39 = new midevel.sample.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit; that bit triggers no
                // binding anyway.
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
        if (BR.viewModelChild == variableId) {
            setViewModelChild((midevel.sample.ui.call.ing.CallingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelChild(@Nullable midevel.sample.ui.call.ing.CallingViewModel ViewModelChild) {
        this.mViewModelChild = ViewModelChild;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id here must match the variable id checked in setVariable.
        notifyPropertyChanged(BR.viewModelChild);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        midevel.sample.ui.call.ing.CallingViewModel viewModelChild = mViewModelChild;
        // Only the full-rebind bit is tested, so a later setViewModelChild leaves the listeners in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback39);
            this.videoLocalLayout.setOnClickListener(mCallback38);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModelChild != null;
        boolean viewModelChildJavaLangObjectNull = false;
        // viewModelChild
        midevel.sample.ui.call.ing.CallingViewModel viewModelChild = mViewModelChild;

        // Both source ids call switchCamera; a null view model turns the click into a no-op, and
        // any other source id does nothing.
        switch(sourceId) {
            case 1: {
                viewModelChildJavaLangObjectNull = (viewModelChild) != (null);
                if (viewModelChildJavaLangObjectNull) {




                    viewModelChild.switchCamera();
                }
                break;
            }
            case 2: {
                viewModelChildJavaLangObjectNull = (viewModelChild) != (null);
                if (viewModelChildJavaLangObjectNull) {




                    viewModelChild.switchCamera();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelChild
        flag 1 (0x2L): null
        flag mapping end*/
}
