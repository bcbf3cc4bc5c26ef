/*
 * Connects a call-out screen layout to a CallOutViewModel. It keeps the layout's views and four
 * included button-item bindings, watches five LiveData values on the view model, and pushes their
 * current values into a text view and the button items. Changes are recorded as bits in
 * mDirtyFlags by setViewModel, by LiveData observers routed through onFieldChange, or by
 * invalidateAll. A later executeBindings takes and clears those bits under the lock and refreshes
 * only the affected views. Clicks on the speaker item's root and on the hang-up button reach
 * _internalCallbackOnClick, which reads the current view model on each click and forwards the
 * action to it.
 */
package midevel.sample.databinding;

import midevel.sample.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCallOutBindingImpl extends FragmentCallOutBinding implements midevel.sample.generated.callback.OnClickListener.Listener {

    /**
     * Describes the four button-item layouts included inside the view at slot 2, placing their
     * bindings at slots 4 to 7 of the 10-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 8 and 9 so the constructor
     * can hand them to the superclass as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"layout_call_btn_item", "layout_call_btn_item", "layout_call_btn_item", "layout_call_btn_item"},
            new int[] {4, 5, 6, 7},
            new int[] {midevel.sample.R.layout.layout_call_btn_item, midevel.sample.R.layout.layout_call_btn_item, midevel.sample.R.layout.layout_call_btn_item, midevel.sample.R.layout.layout_call_btn_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(midevel.sample.R.id.info_layout, 8);
        sViewsWithIds.put(midevel.sample.R.id.head_img, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView2;
    /**
     * mboundView21, 22 and 23 are the included items at slots 5, 6 and 7, fed in executeBindings
     * from callOutHolder, callOutKeyboard and callOutMore respectively.
     */
    @NonNull
    private final midevel.sample.databinding.LayoutCallBtnItemBinding mboundView21;
    @NonNull
    private final midevel.sample.databinding.LayoutCallBtnItemBinding mboundView22;
    @NonNull
    private final midevel.sample.databinding.LayoutCallBtnItemBinding mboundView23;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Both listeners forward to _internalCallbackOnClick: mCallback40 with source id 1 (speaker
     * toggle) and mCallback41 with id 2 (hang-up). They are built once in the constructor and
     * attached only when flag 0x80 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public FragmentCallOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 10-slot array of views and included
        // bindings that the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCallOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local slots, matching ids 0 to 5 in onFieldChange.
        // Slot 4 becomes callOutSpeaker, slot 3 hangupBtn, and the id-only views in slots 9 and 8
        // become the image and the info layout.
        super(bindingComponent, root, 6
            , (midevel.sample.databinding.LayoutCallBtnItemBinding) bindings[4]
            , (com.noober.background.view.BLButton) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // setContainedBinding makes this binding the container of the included one, so rebind
        // requests from the child are routed through this binding.
        setContainedBinding(this.callOutSpeaker);
        // Clears the tags placed on bound views at inflation; the root is linked to this binding
        // afterwards by setRootTag.
        this.hangupBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.noober.background.view.BLLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (midevel.sample.databinding.LayoutCallBtnItemBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (midevel.sample.databinding.LayoutCallBtnItemBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (midevel.sample.databinding.LayoutCallBtnItemBinding) bindings[7];
        setContainedBinding(this.mboundView23);
        setRootTag(root);
        // listeners
        mCallback41 = new midevel.sample.generated.callback.OnClickListener(this, 2);
        mCallback40 = new midevel.sample.generated.callback.OnClickListener(this, 1);
        // invalidateAll leaves only flag 0x80, but every mask in executeBindings includes 0x80.
        // The first pass therefore reads all five LiveData values, registers their observers and
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is used because 0x80 alone already selects every update branch
                // in executeBindings, so the other bits need not be kept.
                mDirtyFlags = 0x80L;
        }
        // Included bindings are invalidated too, since their own views are refreshed only by their
        // own executeBindings.
        callOutSpeaker.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the four included bindings still has dirty flags;
        // the lock covers only mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (callOutSpeaker.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Any other id is rejected with false rather than an
        // exception.
        if (BR.viewModel == variableId) {
            setViewModel((midevel.sample.ui.call.out.CallOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable midevel.sample.ui.call.out.CallOutViewModel ViewModel) {
        // The field is written outside the lock, which guards only mDirtyFlags. Bit 0x40 is part
        // of every LiveData mask, so a new view model causes all five values to be re-read and
        // re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to each included binding so that the LiveData they observe
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        callOutSpeaker.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is 0 for callOutSpeaker or the slot given to updateLiveDataRegistration (1
        // to 5). Each case sets its own bit in mDirtyFlags, and a true return makes the base class
        // request a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCallOutSpeaker((midevel.sample.databinding.LayoutCallBtnItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCallSip((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCallOutHolder((androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean>) object, fieldId);
            case 3 :
                return onChangeViewModelCallOutKeyboard((androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean>) object, fieldId);
            case 4 :
                return onChangeViewModelCallOutMore((androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean>) object, fieldId);
            case 5 :
                return onChangeViewModelCallOutSpeaker((androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallOutSpeaker(midevel.sample.databinding.LayoutCallBtnItemBinding CallOutSpeaker, int fieldId) {
        // Only BR._all, meaning the whole object changed, marks the binding dirty. Other
        // property ids are ignored and reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallSip(androidx.lifecycle.LiveData<java.lang.String> ViewModelCallSip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This method and the three below it follow the same pattern and differ only in the bit they
     * set: 0x4, 0x8, 0x10 and 0x20, one per button-item LiveData.
     */
    private boolean onChangeViewModelCallOutHolder(androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> ViewModelCallOutHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallOutKeyboard(androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> ViewModelCallOutKeyboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallOutMore(androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> ViewModelCallOutMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallOutSpeaker(androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> ViewModelCallOutSpeaker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. Changes that arrive while
        // views are being updated set fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing view model or LiveData ends up binding null
        // into the matching view.
        androidx.lifecycle.LiveData<java.lang.String> viewModelCallSip = null;
        midevel.sample.bean.CallBtnBean viewModelCallOutSpeakerGetValue = null;
        androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> viewModelCallOutHolder = null;
        midevel.sample.ui.call.out.CallOutViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> viewModelCallOutKeyboard = null;
        java.lang.String viewModelCallSipGetValue = null;
        midevel.sample.bean.CallBtnBean viewModelCallOutMoreGetValue = null;
        midevel.sample.bean.CallBtnBean viewModelCallOutKeyboardGetValue = null;
        androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> viewModelCallOutMore = null;
        midevel.sample.bean.CallBtnBean viewModelCallOutHolderGetValue = null;
        androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> viewModelCallOutSpeaker = null;

        // 0xfe covers every bit except 0x1, so a change flagged only on callOutSpeaker skips all
        // view model reads. Each inner mask is one LiveData bit plus 0x40 (view model replaced)
        // and 0x80 (full invalidation); for example, 0xc2 is 0x80 | 0x40 | 0x2 for callSip.
        if ((dirtyFlags & 0xfeL) != 0) {


                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.callSip
                            viewModelCallSip = viewModel.getCallSip();
                        }
                        // Called even when the LiveData is null, so that an observer left in slot
                        // 1 from a previous view model is dropped. A non-null LiveData is
                        // observed, so its later changes reach onFieldChange with id 1.
                        updateLiveDataRegistration(1, viewModelCallSip);

                        if (viewModelCallSip != null) {
                            // read viewModel.callSip.getValue()
                            viewModelCallSipGetValue = viewModelCallSip.getValue();
                        }
                }


                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.callOutHolder
                            viewModelCallOutHolder = viewModel.getCallOutHolder();
                        }
                        // Slots 2 to 5 follow the same register-then-read steps as slot 1.
                        updateLiveDataRegistration(2, viewModelCallOutHolder);

                        if (viewModelCallOutHolder != null) {
                            // read viewModel.callOutHolder.getValue()
                            viewModelCallOutHolderGetValue = viewModelCallOutHolder.getValue();
                        }
                }


                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.callOutKeyboard
                            viewModelCallOutKeyboard = viewModel.getCallOutKeyboard();
                        }
                        updateLiveDataRegistration(3, viewModelCallOutKeyboard);

                        if (viewModelCallOutKeyboard != null) {
                            // read viewModel.callOutKeyboard.getValue()
                            viewModelCallOutKeyboardGetValue = viewModelCallOutKeyboard.getValue();
                        }
                }


                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.callOutMore
                            viewModelCallOutMore = viewModel.getCallOutMore();
                        }
                        updateLiveDataRegistration(4, viewModelCallOutMore);

                        if (viewModelCallOutMore != null) {
                            // read viewModel.callOutMore.getValue()
                            viewModelCallOutMoreGetValue = viewModelCallOutMore.getValue();
                        }
                }


                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.callOutSpeaker
                            viewModelCallOutSpeaker = viewModel.getCallOutSpeaker();
                        }
                        updateLiveDataRegistration(5, viewModelCallOutSpeaker);

                        if (viewModelCallOutSpeaker != null) {
                            // read viewModel.callOutSpeaker.getValue()
                            viewModelCallOutSpeakerGetValue = viewModelCallOutSpeaker.getValue();
                        }
                }
        }
        // Click listeners are attached only on a full invalidation, since they never change after
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.callOutSpeaker.getRoot().setOnClickListener(mCallback40);
            this.hangupBtn.setOnClickListener(mCallback41);
        }
        // Example: if only the callOutSpeaker LiveData fires, dirtyFlags is 0x20. 0x20 & 0xe0 is
        // non-zero, so this branch runs, while 0xc2, 0xc4, 0xc8 and 0xd0 each give zero and the
        // other views are left as they are.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.callOutSpeaker.setCallBtnBean(viewModelCallOutSpeakerGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCallSipGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView21.setCallBtnBean(viewModelCallOutHolderGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView22.setCallBtnBean(viewModelCallOutKeyboardGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView23.setCallBtnBean(viewModelCallOutMoreGetValue);
        }
        // Runs each included binding's pending work now, so the beans passed to setCallBtnBean
        // above reach their views in this same pass.
        executeBindingsOn(callOutSpeaker);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built: 1 toggles the speaker and 2 hangs
        // up. Any other id does nothing, and a null view model makes either click a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                midevel.sample.ui.call.out.CallOutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleSpeaker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                midevel.sample.ui.call.out.CallOutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.hangup();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callOutSpeaker
        flag 1 (0x2L): viewModel.callSip
        flag 2 (0x4L): viewModel.callOutHolder
        flag 3 (0x8L): viewModel.callOutKeyboard
        flag 4 (0x10L): viewModel.callOutMore
        flag 5 (0x20L): viewModel.callOutSpeaker
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
