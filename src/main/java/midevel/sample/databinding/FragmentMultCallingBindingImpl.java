/*
 * Binds a multi-call screen layout to a MultCallingViewModel and keeps its views in step with the
 * model's LiveData values. Each value change, each swap of view model and each full invalidation
 * sets bits in mDirtyFlags. executeBindings later takes and clears those bits, re-reads only the
 * LiveData the bits name, re-registers them and pushes the values into text views, visibility and
 * the included call-button bindings. Clicks on the three call buttons and the hangup button go
 * through numbered click listeners into _internalCallbackOnClick, which calls the view model
 * current at click time.
 */
package midevel.sample.databinding;

import midevel.sample.BR;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import midevel.sample.R;
import midevel.sample.ui.call.mult.MultCallingViewModel;

/**
 * Concrete binding; it also serves as the Listener for its own click callbacks, so each listener
 * only carries a numeric source id back to this object.
 */
public class FragmentMultCallingBindingImpl extends FragmentMultCallingBinding implements midevel.sample.generated.callback.OnClickListener.Listener {

    /**
     * Slot 7 of the 17-slot binding array holds the container whose four included
     * layout_call_btn_item layouts land in slots 9 to 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by id are put in slots 13 to 16; executeBindings never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(7,
                new String[]{"layout_call_btn_item", "layout_call_btn_item", "layout_call_btn_item", "layout_call_btn_item"},
                new int[]{9, 10, 11, 12},
                new int[]{R.layout.layout_call_btn_item, R.layout.layout_call_btn_item, R.layout.layout_call_btn_item, R.layout.layout_call_btn_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_info, 13);
        sViewsWithIds.put(R.id.head_img, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.calling_dial_gv, 16);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The fourth included button layout, taken from slot 12; it has no public field and no local
     * field id, so its own changes set no flag here.
     */
    @Nullable
    private final LayoutCallBtnItemBinding mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Built once in the constructor with source ids 4, 2, 3 and 1; those ids select the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * The included bindings get the same owner, so their LiveData observation follows this
     * fragment's lifecycle rather than staying unset.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.callingSpeaker.setLifecycleOwner(lifecycleOwner);
        this.callingMute.setLifecycleOwner(lifecycleOwner);
        this.callingKeyboard.setLifecycleOwner(lifecycleOwner);
        this.mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller can tell the
     * variable is not part of this layout, and the cast throws if a non-MultCallingViewModel is
     * passed for that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MultCallingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * mapBindings walks the root view and fills 17 slots, indices 0 to 16, using the include and
     * id tables above.
     */
    public FragmentMultCallingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * The count of 12 is the number of local field ids, 0 to 11, dispatched in onFieldChange; the
     * slot order passed here must match the superclass parameter order.
     */
    private FragmentMultCallingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.noober.background.view.BLLinearLayout) bindings[7]
                , (android.widget.GridView) bindings[16]
                , (LayoutCallBtnItemBinding) bindings[11]
                , (LayoutCallBtnItemBinding) bindings[10]
                , (LayoutCallBtnItemBinding) bindings[9]
                , (com.noober.background.view.BLLinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[13]
                , (com.noober.background.view.BLButton) bindings[8]
                , (ImageView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[15]
        );
        this.callDuration.setTag(null);
        this.callSip.setTag(null);
        this.callVoiceBtn.setTag(null);
        // Each included binding is registered as contained so the base class treats it as part of
        // this one.
        setContainedBinding(this.callingKeyboard);
        setContainedBinding(this.callingMute);
        setContainedBinding(this.callingSpeaker);
        this.dialLayout.setTag(null);
        this.dialText.setTag(null);
        this.hangupBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (LayoutCallBtnItemBinding) bindings[12];
        setContainedBinding(this.mboundView7);
        this.secondCallDuration.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new midevel.sample.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 speaker, 2 mute, 3 dial toggle, 4 hangup, matching the cases in
        // _internalCallbackOnClick.
        mCallback13 = new midevel.sample.generated.callback.OnClickListener(this, 2);
        mCallback14 = new midevel.sample.generated.callback.OnClickListener(this, 3);
        mCallback12 = new midevel.sample.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2000, so the first executeBindings reads
        // every LiveData and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2000; that bit is outside the flag mapping and is part of every
     * mask in executeBindings, so it forces a full rebind, and it alone attaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        callingSpeaker.invalidateAll();
        callingMute.invalidateAll();
        callingKeyboard.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any flag set or any of the four included bindings still has
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (callingSpeaker.hasPendingBindings()) {
            return true;
        }
        if (callingMute.hasPendingBindings()) {
            return true;
        }
        if (callingKeyboard.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The ids match those passed to updateLiveDataRegistration in executeBindings; ids 8, 10 and
     * 11 are the included bindings, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCallingKeyboard((androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean>) object, fieldId);
            case 1:
                return onChangeViewModelCallSip((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelCallDuration((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelShowDialLayout((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelSecondCallSip((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelCallingMute((androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean>) object, fieldId);
            case 6:
                return onChangeViewModelCallingSpeaker((androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean>) object, fieldId);
            case 7:
                return onChangeViewModelDialText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeCallingMute((LayoutCallBtnItemBinding) object, fieldId);
            case 9:
                return onChangeViewModelSecondCallDuration((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeCallingKeyboard((LayoutCallBtnItemBinding) object, fieldId);
            case 11:
                return onChangeCallingSpeaker((LayoutCallBtnItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCallingKeyboard(androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> ViewModelCallingKeyboard, int fieldId) {
        // Only BR._all (the whole value changed) marks the binding dirty. Any other id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCallSip(androidx.lifecycle.LiveData<java.lang.String> ViewModelCallSip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCallDuration(androidx.lifecycle.LiveData<java.lang.String> ViewModelCallDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowDialLayout(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowDialLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondCallSip(androidx.lifecycle.LiveData<java.lang.String> ViewModelSecondCallSip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCallingMute(androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> ViewModelCallingMute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCallingSpeaker(androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> ViewModelCallingSpeaker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDialText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDialText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags 0x100, 0x400 and 0x800 are outside the 0x32ff read mask, so a change in an included
     * binding reads nothing from the view model; only the executeBindingsOn calls run for it.
     */
    private boolean onChangeCallingMute(LayoutCallBtnItemBinding CallingMute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondCallDuration(androidx.lifecycle.LiveData<java.lang.String> ViewModelSecondCallDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCallingKeyboard(LayoutCallBtnItemBinding CallingKeyboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCallingSpeaker(LayoutCallBtnItemBinding CallingSpeaker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 0x1000 is part of every per-value mask, so a new model re-reads and re-registers all
     * eight LiveData; it does not re-attach listeners, which need 0x2000, but the listeners read
     * mViewModel at click time anyway.
     */
    @Override
    public void setViewModel(@Nullable MultCallingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // BR.viewModel is the same variable id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs in two phases: it reads values for each dirty group, then writes views, and it ends by
     * executing the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // written sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> viewModelCallingKeyboard = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCallSip = null;
        java.lang.String viewModelCallSipGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCallDuration = null;
        java.lang.String viewModelDialTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowDialLayout = null;
        java.lang.String viewModelSecondCallDurationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSecondCallSip = null;
        java.lang.String viewModelSecondCallSipGetValue = null;
        midevel.sample.bean.CallBtnBean viewModelCallingMuteGetValue = null;
        midevel.sample.bean.CallBtnBean viewModelCallingKeyboardGetValue = null;
        midevel.sample.bean.CallBtnBean viewModelCallingSpeakerGetValue = null;
        int viewModelShowDialLayoutGetValueInt = 0;
        androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> viewModelCallingMute = null;
        java.lang.String viewModelCallDurationGetValue = null;
        androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> viewModelCallingSpeaker = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDialText = null;
        java.lang.Integer viewModelShowDialLayoutGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSecondCallDuration = null;
        // Read once; when it is null every LiveData stays null, so registrations are replaced by
        // null, texts become null, beans null and the dial layout visibility 0.
        midevel.sample.ui.call.mult.MultCallingViewModel viewModel = mViewModel;

        // 0x32ff is 0x2000, 0x1000, 0x200 and 0xff, that is, every flag that needs a view model
        // read; for example flags equal to 0x100 alone skip this block.
        if ((dirtyFlags & 0x32ffL) != 0) {


            // Each mask is the value's own bit plus 0x1000 and 0x2000; for example when callSip
            // changes only 0x2 is set, so only the callSip block and its setText run.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.callingKeyboard
                    viewModelCallingKeyboard = viewModel.getCallingKeyboard();
                }
                // Registers the current LiveData under local field 0, so its later changes arrive
                // as onFieldChange(0, ...) and set flag 0x1.
                updateLiveDataRegistration(0, viewModelCallingKeyboard);


                if (viewModelCallingKeyboard != null) {
                    // read viewModel.callingKeyboard.getValue()
                    viewModelCallingKeyboardGetValue = viewModelCallingKeyboard.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.callSip
                    viewModelCallSip = viewModel.getCallSip();
                }
                updateLiveDataRegistration(1, viewModelCallSip);


                if (viewModelCallSip != null) {
                    // read viewModel.callSip.getValue()
                    viewModelCallSipGetValue = viewModelCallSip.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.callDuration
                    viewModelCallDuration = viewModel.getCallDuration();
                }
                updateLiveDataRegistration(2, viewModelCallDuration);


                if (viewModelCallDuration != null) {
                    // read viewModel.callDuration.getValue()
                    viewModelCallDurationGetValue = viewModelCallDuration.getValue();
                }
            }
            // The Integer is unboxed with safeUnbox, which yields 0 for a null value, and the
            // result is used directly as a visibility constant.
            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDialLayout
                    viewModelShowDialLayout = viewModel.getShowDialLayout();
                }
                updateLiveDataRegistration(3, viewModelShowDialLayout);


                if (viewModelShowDialLayout != null) {
                    // read viewModel.showDialLayout.getValue()
                    viewModelShowDialLayoutGetValue = viewModelShowDialLayout.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.showDialLayout.getValue())
                viewModelShowDialLayoutGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDialLayoutGetValue);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondCallSip
                    viewModelSecondCallSip = viewModel.getSecondCallSip();
                }
                updateLiveDataRegistration(4, viewModelSecondCallSip);


                if (viewModelSecondCallSip != null) {
                    // read viewModel.secondCallSip.getValue()
                    viewModelSecondCallSipGetValue = viewModelSecondCallSip.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.callingMute
                    viewModelCallingMute = viewModel.getCallingMute();
                }
                updateLiveDataRegistration(5, viewModelCallingMute);


                if (viewModelCallingMute != null) {
                    // read viewModel.callingMute.getValue()
                    viewModelCallingMuteGetValue = viewModelCallingMute.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.callingSpeaker
                    viewModelCallingSpeaker = viewModel.getCallingSpeaker();
                }
                updateLiveDataRegistration(6, viewModelCallingSpeaker);


                if (viewModelCallingSpeaker != null) {
                    // read viewModel.callingSpeaker.getValue()
                    viewModelCallingSpeakerGetValue = viewModelCallingSpeaker.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dialText
                    viewModelDialText = viewModel.getDialText();
                }
                updateLiveDataRegistration(7, viewModelDialText);


                if (viewModelDialText != null) {
                    // read viewModel.dialText.getValue()
                    viewModelDialTextGetValue = viewModelDialText.getValue();
                }
            }
            // Flag 0x100 is skipped here because local field 8 is the callingMute included
            // binding, not a view model value.
            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondCallDuration
                    viewModelSecondCallDuration = viewModel.getSecondCallDuration();
                }
                updateLiveDataRegistration(9, viewModelSecondCallDuration);


                if (viewModelSecondCallDuration != null) {
                    // read viewModel.secondCallDuration.getValue()
                    viewModelSecondCallDurationGetValue = viewModelSecondCallDuration.getValue();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is written only when
        // its value was read in this pass.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callDuration, viewModelCallDurationGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callSip, viewModelCallSipGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.callingKeyboard.setCallBtnBean(viewModelCallingKeyboardGetValue);
        }
        // Only a full invalidation carries 0x2000, so listeners are set once per invalidateAll
        // rather than on every value change.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.callingKeyboard.getRoot().setOnClickListener(mCallback14);
            this.callingMute.getRoot().setOnClickListener(mCallback13);
            this.callingSpeaker.getRoot().setOnClickListener(mCallback12);
            this.hangupBtn.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.callingMute.setCallBtnBean(viewModelCallingMuteGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.callingSpeaker.setCallBtnBean(viewModelCallingSpeakerGetValue);
            // The slot-12 included binding receives the same bean as callingSpeaker.
            this.mboundView7.setCallBtnBean(viewModelCallingSpeakerGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // 0 is View.VISIBLE, so an empty showDialLayout value shows the layout.
            this.dialLayout.setVisibility(viewModelShowDialLayoutGetValueInt);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialText, viewModelDialTextGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSecondCallSipGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondCallDuration, viewModelSecondCallDurationGetValue);
        }
        // Included bindings run after this one has pushed their beans, so they bind the values
        // just set.
        executeBindingsOn(callingSpeaker);
        executeBindingsOn(callingMute);
        executeBindingsOn(callingKeyboard);
        executeBindingsOn(mboundView7);
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Looks up mViewModel at click time, not when the listener was built; a click with no view
        // model set does nothing.
        boolean viewModelJavaLangObjectNull = false;
        // For example tapping the mute button fires the listener with source id 2, which calls
        // mute().
        switch (sourceId) {
            case 1: {
                midevel.sample.ui.call.mult.MultCallingViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // callback: viewModel.toggleSpeaker()
                    viewModel.toggleSpeaker();
                }
                break;
            }
            case 2: {
                midevel.sample.ui.call.mult.MultCallingViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // callback: viewModel.mute()
                    viewModel.mute();
                }
                break;
            }
            case 3: {
                midevel.sample.ui.call.mult.MultCallingViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // callback: viewModel.toggleShowDial()
                    viewModel.toggleShowDial();
                }
                break;
            }
            case 4: {
                midevel.sample.ui.call.mult.MultCallingViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // callback: viewModel.hangup()
                    viewModel.hangup();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.callingKeyboard
        flag 1 (0x2L): viewModel.callSip
        flag 2 (0x4L): viewModel.callDuration
        flag 3 (0x8L): viewModel.showDialLayout
        flag 4 (0x10L): viewModel.secondCallSip
        flag 5 (0x20L): viewModel.callingMute
        flag 6 (0x40L): viewModel.callingSpeaker
        flag 7 (0x80L): viewModel.dialText
        flag 8 (0x100L): callingMute
        flag 9 (0x200L): viewModel.secondCallDuration
        flag 10 (0x400L): callingKeyboard
        flag 11 (0x800L): callingSpeaker
        flag 12 (0x1000L): viewModel
    flag mapping end*/
}
