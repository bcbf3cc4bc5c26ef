/*
 * Binds an incoming-call screen to a CallInViewModel. It shows the incoming SIP text, switches two
 * layouts by the video flag, and sends five button clicks to the view model. Changes are recorded
 * as bits in mDirtyFlags by setViewModel, the LiveData change callbacks and invalidateAll.
 * executeBindings takes and clears those bits under a lock, then updates only the views whose bits
 * are set. Each pass also re-registers the two LiveData observers in slots 0 and 1, which
 * onFieldChange maps back to flag bits.
 */
package midevel.sample.databinding;

import midevel.sample.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import midevel.sample.R;
import midevel.sample.bindingadapter.VisibilityBindingAdapterKt;
import midevel.sample.generated.callback.OnClickListener;
import midevel.sample.ui.call.in.CallInViewModel;

public class FragmentCallInBindingImpl extends FragmentCallInBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // head_img has no binding expression but is still looked up by id and stored at slot 9 of
        // the bindings array, which the constructor hands to the superclass as the ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_img, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.noober.background.view.BLButton mboundView3;
    @NonNull
    private final com.noober.background.view.BLButton mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.noober.background.view.BLButton mboundView7;
    @NonNull
    private final com.noober.background.view.BLButton mboundView8;

    public FragmentCallInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 through 9, matching the highest index read
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCallInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the incomingSip and videoEnabled slots handled
        // by onFieldChange; slots 5, 9 and 1 become hangupBtn, the image and incomeSip.
        super(bindingComponent, root, 2
            , (com.noober.background.view.BLButton) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.hangupBtn.setTag(null);
        this.incomeSip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.noober.background.view.BLButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.noober.background.view.BLButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.noober.background.view.BLButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.noober.background.view.BLButton) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 3);
        mCallback19 = new OnClickListener(this, 4);
        mCallback20 = new OnClickListener(this, 5);
        // Sets bit 0x8 so that the first executeBindings pass attaches the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 lies inside both masks 0xd and 0xe and is the
                // only bit that wires listeners, so it alone forces a full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the same id passed to notifyPropertyChanged in setViewModel. Any other id is
        // rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((CallInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CallInViewModel ViewModel) {
        // The field is written before the lock is taken. Bit 0x4 falls in both masks, so the next
        // pass re-reads the text and visibility but leaves the listeners alone because 0x8 stays
        // clear.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings:
        // 0 for incomingSip and 1 for videoEnabled. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIncomingSip((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIncomingSip(androidx.lifecycle.LiveData<java.lang.String> viewModelIncomingSip, int fieldId) {
        // Only BR._all marks the text dirty. Other ids return false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only meets mask 0xe, so a videoEnabled change redoes the two visibility calls and
     * not the text.
     */
    private boolean onChangeViewModelVideoEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVideoEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a change arriving during this pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelIncomingSip = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVideoEnabled = null;
        java.lang.Boolean viewModelVideoEnabledGetValue = null;
        CallInViewModel viewModel = mViewModel;
        boolean viewModelVideoEnabledSafeUnboxViewModelVideoEnabled = false;
        boolean viewModelVideoEnabledViewVisibilityDisableSafeUnbox = false;
        java.lang.String viewModelIncomingSipGetValue = null;

        // 0xd is 0x1|0x4|0x8: a new incomingSip value, a new view model, or full invalidation. For
        // example, flags 0x2 give 0x2 & 0xd = 0, so the text is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.incomingSip
                    viewModelIncomingSip = viewModel.getIncomingSip();
                }
                // Called even when viewModelIncomingSip is null, so a cleared or replaced view
                // model drops the old observer in slot 0.
                updateLiveDataRegistration(0, viewModelIncomingSip);


                if (viewModelIncomingSip != null) {
                    // read viewModel.incomingSip.getValue()
                    viewModelIncomingSipGetValue = viewModelIncomingSip.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.videoEnabled
                    viewModelVideoEnabled = viewModel.getVideoEnabled();
                }
                updateLiveDataRegistration(1, viewModelVideoEnabled);


                if (viewModelVideoEnabled != null) {
                    // read viewModel.videoEnabled.getValue()
                    viewModelVideoEnabledGetValue = viewModelVideoEnabled.getValue();
                }


                // read safeUnbox(viewModel.videoEnabled.getValue())
                viewModelVideoEnabledSafeUnboxViewModelVideoEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoEnabledGetValue);
            // the inverted value drives the second layout
            boolean viewModelVideoEnabledNot = !viewModelVideoEnabledSafeUnboxViewModelVideoEnabled;
            viewModelVideoEnabledViewVisibilityDisableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoEnabledNot);
        }
        // Listeners are attached only on full invalidation. The callbacks read mViewModel at click
        // time, so a new view model needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {

            this.hangupBtn.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback16);
            this.mboundView4.setOnClickListener(mCallback17);
            this.mboundView7.setOnClickListener(mCallback19);
            this.mboundView8.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeSip, viewModelIncomingSipGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView2 and mboundView6 always receive opposite values.
            VisibilityBindingAdapterKt.setLayoutVisibility(this.mboundView2, viewModelVideoEnabledSafeUnboxViewModelVideoEnabled);
            VisibilityBindingAdapterKt.setLayoutVisibility(this.mboundView6, viewModelVideoEnabledViewVisibilityDisableSafeUnbox);
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    // callback handlers
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local once, so a concurrent setViewModel cannot null it
        // between the check and the call. A click with no view model does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                CallInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 1 (mboundView3) and source 4 (mboundView7) both call
                    // acceptCall(false); only source 2 (mboundView4) calls acceptCall(true).
                    viewModel.acceptCall(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CallInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.acceptCall(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CallInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // hangupBtn (source 3) and mboundView8 (source 5) both hang up.
                    viewModel.hangup();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                CallInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.acceptCall(false);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CallInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.hangup();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.incomingSip
        flag 1 (0x2L): viewModel.videoEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
