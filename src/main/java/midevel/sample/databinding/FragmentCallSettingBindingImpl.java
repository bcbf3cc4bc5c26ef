/*
 * Binds the call-setting layout to a CallSettingViewModel through a long bitmask of dirty flags:
 * bits 0 to 2 track the view model's three LiveData fields, bit 3 the view model itself and bit 4
 * a full invalidation. setViewModel, invalidateAll and the onChange handlers only set bits and ask
 * for a rebind. executeBindings later takes and clears the mask under the lock, rereads only the
 * LiveData whose bits are set, re-registers them in observer slots 0 to 2 and pushes the values
 * into the switches, the text field and the delay layout's visibility. User input flows back the
 * other way through four callback objects, which call the _internalCallback methods with a source
 * id; those forward to the view model only when one is set.
 */
package midevel.sample.databinding;

import midevel.sample.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import midevel.sample.R;

/**
 * Implements the three generated listener interfaces so each callback object can report an event
 * back here with the integer source id it was built with.
 */
@SuppressWarnings("unchecked")
public class FragmentCallSettingBindingImpl extends FragmentCallSettingBinding implements midevel.sample.generated.callback.OnCheckedChangeListener.Listener, midevel.sample.generated.callback.AfterTextChanged.Listener, midevel.sample.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the array that
        // mapBindings fills; the constructor casts slots 6 and 7 to the two LinearLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auto_accept_layout, 6);
        sViewsWithIds.put(R.id.auto_accept_type_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    /**
     * Callback ids 1 to 4 are the sourceId values the _internalCallback methods switch on: 1 is
     * the auto-accept switch, 2 the delay text, 3 the type row and 4 the echo-cancel switch.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    public FragmentCallSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed because the highest index used is 7: slots 0 to 5 hold the root
        // and the bound views, and slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCallSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the ids 0, 1 and 2 that
        // executeBindings passes to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Switch) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so the views hold no binding
        // markers afterwards.
        this.autoAcceptCall.setTag(null);
        this.autoAcceptDelayTime.setTag(null);
        this.autoAcceptType.setTag(null);
        this.autoDelayLayout.setTag(null);
        this.echoCancelSw.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new midevel.sample.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback2 = new midevel.sample.generated.callback.AfterTextChanged(this, 2);
        mCallback3 = new midevel.sample.generated.callback.OnClickListener(this, 3);
        mCallback1 = new midevel.sample.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets bit 4, so the first executeBindings runs every block, including the one that
        // attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value; 0x10
                // alone is enough because every mask in executeBindings includes it, e.g. 0x10 &
                // 0x19 = 0x10, so the delay-time block still runs.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it marks one LiveData, the view model or the
            // full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the same id passed to notifyPropertyChanged. Any other
        // id returns false to show it was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((midevel.sample.ui.callsetting.CallSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable midevel.sample.ui.callsetting.CallSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is part of all three read masks (0x19, 0x1a, 0x1c), so a new view model, or
            // null, makes the next pass reread and re-register all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's own viewModel property, separate from the rebind
        // requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 is the delay
        // text, 1 echo cancel and 2 auto-accept; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoAcceptDelayTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEchoCancel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAutoAcceptCall((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAutoAcceptDelayTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelAutoAcceptDelayTime, int fieldId) {
        // Only BR._all, a change of the LiveData value itself, marks the slot dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the delay-time handler, but marks bit 1 so only the echo-cancel switch is
     * rebound.
     */
    private boolean onChangeViewModelEchoCancel(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEchoCancel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 2; that one bit drives both the auto-accept switch and the delay layout's
     * visibility.
     */
    private boolean onChangeViewModelAutoAcceptCall(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAutoAcceptCall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it under the lock means a change that arrives while views
        // are being updated sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAutoAcceptDelayTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAutoAcceptDelayTime = null;
        boolean viewModelEchoCancelGetValue = false;
        boolean viewModelAutoAcceptCallGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEchoCancel = null;
        // Reads the field once, so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        midevel.sample.ui.callsetting.CallSettingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelAutoAcceptCallGetValueJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAutoAcceptCall = null;
        java.lang.Boolean viewModelEchoCancelGetValueJavaLangObjectNull = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4; an echo-cancel change sets only 0x2, and 0x2 & 0x19 = 0, so
            // the delay text is neither reread nor reset.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoAcceptDelayTime
                        viewModelAutoAcceptDelayTime = viewModel.getAutoAcceptDelayTime();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 always reflects
                    // the current view model's LiveData or none at all.
                    updateLiveDataRegistration(0, viewModelAutoAcceptDelayTime);


                    if (viewModelAutoAcceptDelayTime != null) {
                        // read viewModel.autoAcceptDelayTime.getValue()
                        viewModelAutoAcceptDelayTimeGetValue = viewModelAutoAcceptDelayTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.echoCancel
                        viewModelEchoCancel = viewModel.getEchoCancel();
                    }
                    updateLiveDataRegistration(1, viewModelEchoCancel);


                    // A missing view model, LiveData or value leaves the Boolean null, and
                    // safeUnbox below turns null into false, so the switch shows unchecked.
                    if (viewModelEchoCancel != null) {
                        // read viewModel.echoCancel.getValue()
                        viewModelEchoCancelGetValueJavaLangObjectNull = viewModelEchoCancel.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.echoCancel.getValue())
                    viewModelEchoCancelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEchoCancelGetValueJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoAcceptCall
                        viewModelAutoAcceptCall = viewModel.getAutoAcceptCall();
                    }
                    updateLiveDataRegistration(2, viewModelAutoAcceptCall);


                    // Same null path as echo cancel: without a value, auto-accept reads as false.
                    if (viewModelAutoAcceptCall != null) {
                        // read viewModel.autoAcceptCall.getValue()
                        viewModelAutoAcceptCallGetValueJavaLangObjectNull = viewModelAutoAcceptCall.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoAcceptCall.getValue())
                    viewModelAutoAcceptCallGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoAcceptCallGetValueJavaLangObjectNull);
            }
        }
        // One value drives two views: the auto-accept switch state and the visibility of the
        // delay-time layout.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoAcceptCall, viewModelAutoAcceptCallGetValue);
            midevel.sample.bindingadapter.VisibilityBindingAdapterKt.setLayoutVisibility(this.autoDelayLayout, viewModelAutoAcceptCallGetValue);
        }
        // Listeners are attached only when 0x10 is set, which only invalidateAll sets.
        if ((dirtyFlags & 0x10L) != 0) {

            // The inverse listener is null, so there is no two-way binding; checked changes reach
            // the view model only through mCallback1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoAcceptCall, mCallback1, (androidx.databinding.InverseBindingListener)null);
            // Only the after-text-changed hook is installed; the before and on-change hooks stay
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoAcceptDelayTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback2, (androidx.databinding.InverseBindingListener)null);
            this.autoAcceptType.setOnClickListener(mCallback3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.echoCancelSw, mCallback4, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs on bits 0, 3 or 4, the same mask used to read the value above, so
        // viewModelAutoAcceptDelayTimeGetValue is never pushed unread.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoAcceptDelayTime, viewModelAutoAcceptDelayTimeGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.echoCancelSw, viewModelEchoCancelGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        midevel.sample.ui.callsetting.CallSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only ids 1 and 4 arrive here, since they are the only checked-change callbacks;
        // callbackArg_1 is the switch's new checked state.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.echoCancelChange(callbackArg_1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.autoAcceptChange(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * The only after-text callback is id 2, so sourceId is not checked and the Editable goes to
     * delayTextChange whenever a view model is set.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // viewModel
        midevel.sample.ui.callsetting.CallSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.delayTextChange(callbackArg_0);
        }
    }
    /**
     * Only callback id 3 is a click listener, so sourceId is ignored; without a view model the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        midevel.sample.ui.callsetting.CallSettingViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.autoAcceptTypeChange();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.autoAcceptDelayTime
        flag 1 (0x2L): viewModel.echoCancel
        flag 2 (0x4L): viewModel.autoAcceptCall
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
