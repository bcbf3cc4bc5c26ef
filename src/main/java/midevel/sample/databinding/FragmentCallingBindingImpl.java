/*
 * Keeps a layout's views and its eleven included bindings in step with a CallingViewModel.
 * LiveData values become text, visibility and CallBtnBean items on included button layouts, and
 * taps are forwarded to view-model methods such as hangup and mute. The constructor maps the
 * inflated views, links each included binding as a child, builds the click listeners and calls
 * invalidateAll. setViewModel and observed LiveData changes set bits in the shared mDirtyFlags
 * under a lock on this object. executeBindings takes those bits, reads only the matching LiveData,
 * updates the views, then runs every child binding.
 */
package midevel.sample.databinding;

import midevel.sample.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import midevel.sample.R;

/**
 * Implements the callback Listener so that each of the ten OnClickListener instances built in the
 * constructor reports a tap back through _internalCallbackOnClick, tagged with the fixed source id
 * it was created with.
 */
public class FragmentCallingBindingImpl extends FragmentCallingBinding implements midevel.sample.generated.callback.OnClickListener.Listener {

    /**
     * For a container slot, lists the include layout names, the slots in the bindings array that
     * the child bindings fill, and their layout resources. Slots 13 to 23 are all filled this way,
     * so every included binding comes from here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id instead of by binding tag, each mapped to its slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // A capacity of 25 matches the array size passed to mapBindings, so valid slots run from 0
        // to 24.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Slot 0, the FrameLayout kept as mboundView0, contains the single video include, which
        // lands in slot 13 and is handed to the superclass.
        sIncludes.setIncludes(0, new String[]{"layout_call_video"}, new int[]{13}, new int[]{R.layout.layout_call_video});
        // Slot 5 holds three button includes in slots 14 to 16. Slot 14 goes to the superclass,
        // while 15 and 16 become mboundView15 and mboundView16 here.
        sIncludes.setIncludes(5, new String[]{"layout_call_btn_item", "layout_call_btn_item", "layout_call_btn_item"}, new int[]{14, 15, 16}, new int[]{R.layout.layout_call_btn_item, R.layout.layout_call_btn_item, R.layout.layout_call_btn_item});
        // Slot 6 holds three more button includes in slots 17 to 19, all kept in this class as
        // mboundView17 to mboundView19.
        sIncludes.setIncludes(6, new String[]{"layout_call_btn_item", "layout_call_btn_item", "layout_call_btn_item"}, new int[]{17, 18, 19}, new int[]{R.layout.layout_call_btn_item, R.layout.layout_call_btn_item, R.layout.layout_call_btn_item});
        // Slot 9 holds four button includes in slots 20 to 23, all handed to the superclass
        // constructor.
        sIncludes.setIncludes(9, new String[]{"layout_call_btn_item", "layout_call_btn_item", "layout_call_btn_item", "layout_call_btn_item"}, new int[]{20, 21, 22, 23}, new int[]{R.layout.layout_call_btn_item, R.layout.layout_call_btn_item, R.layout.layout_call_btn_item, R.layout.layout_call_btn_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The GridView is located by its id rather than a tag and placed in slot 24, the last
        // index of the array.
        sViewsWithIds.put(R.id.calling_dial_gv, 24);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView11;
    /**
     * Slot 5 container; the constructor clears its tag and nothing else in this class binds to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Slot 15 button binding; executeBindings gives it the callingTransfer bean and puts
     * mCallback14 on its root, so a tap calls transferCall.
     */
    @NonNull
    private final midevel.sample.databinding.LayoutCallBtnItemBinding mboundView15;
    /**
     * Slot 16 button binding, fed from callingVoiceTurnVideo; its root carries mCallback17, so a
     * tap calls turnVideo.
     */
    @NonNull
    private final midevel.sample.databinding.LayoutCallBtnItemBinding mboundView16;
    /**
     * Slot 0 FrameLayout and parent of the video include; only its tag is cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 6 container for the three button includes in slots 17 to 19.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Slot 17 button binding; it shows the callingAddCall bean and its root carries mCallback10,
     * which calls addCall.
     */
    @NonNull
    private final midevel.sample.databinding.LayoutCallBtnItemBinding mboundView17;
    /**
     * Slot 18 button binding; executeBindings gives it the callingAddCall bean, and this class
     * sets no click listener on it.
     */
    @NonNull
    private final midevel.sample.databinding.LayoutCallBtnItemBinding mboundView18;
    /**
     * Slot 19 button binding, bound the same way as mboundView18.
     */
    @NonNull
    private final midevel.sample.databinding.LayoutCallBtnItemBinding mboundView19;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each listener field holds a fixed source id, and that id, not the field number, picks the
     * case in _internalCallbackOnClick. For example, mCallback19 above carries id 8 on
     * callingMore's root and leads to toggleShowMoreBtn. This one carries id 3 and sits on
     * mboundView16's root.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Id 1, set on callingMute's root, leads to mute.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Id 9, set on hangupBtn, leads to hangup.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Id 5, set on callingSpeaker's root, leads to toggleSpeaker.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Id 4, set on mboundView17's root, leads to addCall.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Id 10, set on mboundView11, leads to showCallInfo.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Id 6, set on callingHolder's root, leads to holder.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Id 2, set on mboundView15's root, leads to transferCall.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Id 7, set on callingKeyboard's root, leads to toggleShowDial.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Pending-change bits. Bit n stands for local field id n, from 0 to 22; for example, id 15
     * sets 0x8000. Bit 23 (0x800000) marks a new view model and bit 24 (0x1000000) marks a full
     * rebind. Every read and write happens inside synchronized(this). The start value of -1 sets
     * every bit, so the binding reports pending work until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 25-slot array from the binding tags plus
     * sIncludes and sViewsWithIds. The private constructor then consumes that array.
     */
    public FragmentCallingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * The order of steps matters. The superclass gets its views first, then this class fills its
     * own fields, clears tags, links the children, sets the root tag and builds the listeners.
     * Only then does invalidateAll run, because it calls into the child fields and schedules the
     * first executeBindings.
     */
    private FragmentCallingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 is the number of local field ids, 0 to 22, that onFieldChange dispatches on and
        // that map to bits 0 to 22 of mDirtyFlags.
        super(bindingComponent, root, 23
                , (android.widget.TextView) bindings[3]
                , (com.noober.background.view.BLTextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (com.noober.background.view.BLLinearLayout) bindings[9]
                , (android.widget.GridView) bindings[24]
                , (midevel.sample.databinding.LayoutCallBtnItemBinding) bindings[21]
                , (midevel.sample.databinding.LayoutCallBtnItemBinding) bindings[22]
                , (midevel.sample.databinding.LayoutCallBtnItemBinding) bindings[23]
                , (midevel.sample.databinding.LayoutCallBtnItemBinding) bindings[14]
                , (midevel.sample.databinding.LayoutCallBtnItemBinding) bindings[20]
                , (com.noober.background.view.BLLinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.noober.background.view.BLButton) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (com.noober.background.view.BLLinearLayout) bindings[4]
                , (midevel.sample.databinding.LayoutCallVideoBinding) bindings[13]
        );
        // Clears the tag that mapBindings used to locate each view, so the view's tag no longer
        // holds binding data.
        this.callDuration.setTag(null);
        this.callInfo.setTag(null);
        this.callSip.setTag(null);
        this.callVoiceBtn.setTag(null);
        // Links each included binding as a child of this binding; these are the same children that
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings go through.
        setContainedBinding(this.callingHolder);
        setContainedBinding(this.callingKeyboard);
        setContainedBinding(this.callingMore);
        setContainedBinding(this.callingMute);
        setContainedBinding(this.callingSpeaker);
        this.dialLayout.setTag(null);
        this.dialText.setTag(null);
        this.hangupBtn.setTag(null);
        this.headImg.setTag(null);
        // The fields owned by this class are filled from slots 0, 5, 6, 11 and 15 to 19. Container
        // views only have their tags cleared, while button bindings are linked as children.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.noober.background.view.BLLinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView15 = (midevel.sample.databinding.LayoutCallBtnItemBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (midevel.sample.databinding.LayoutCallBtnItemBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView17 = (midevel.sample.databinding.LayoutCallBtnItemBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (midevel.sample.databinding.LayoutCallBtnItemBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (midevel.sample.databinding.LayoutCallBtnItemBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.moreBtnLayout.setTag(null);
        setContainedBinding(this.videoSurface);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback19 = new midevel.sample.generated.callback.OnClickListener(this, 8);
        mCallback17 = new midevel.sample.generated.callback.OnClickListener(this, 3);
        mCallback13 = new midevel.sample.generated.callback.OnClickListener(this, 1);
        mCallback15 = new midevel.sample.generated.callback.OnClickListener(this, 9);
        mCallback12 = new midevel.sample.generated.callback.OnClickListener(this, 5);
        mCallback10 = new midevel.sample.generated.callback.OnClickListener(this, 4);
        mCallback18 = new midevel.sample.generated.callback.OnClickListener(this, 10);
        mCallback16 = new midevel.sample.generated.callback.OnClickListener(this, 6);
        mCallback14 = new midevel.sample.generated.callback.OnClickListener(this, 2);
        mCallback11 = new midevel.sample.generated.callback.OnClickListener(this, 7);
        // Sets only the full-rebind bit, so the first executeBindings installs every listener and
        // reads every LiveData.
        invalidateAll();
    }

    /**
     * The flags are overwritten rather than OR-ed. Bit 24 alone is enough because every mask in
     * executeBindings includes 0x1000000, so every read block and setter runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000000L;
        }
        // Each child is invalidated as well, so its own bindings rerun when executeBindingsOn
        // reaches it at the end of the next pass.
        videoSurface.invalidateAll();
        callingMute.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        callingSpeaker.invalidateAll();
        callingHolder.invalidateAll();
        callingKeyboard.invalidateAll();
        callingMore.invalidateAll();
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then the eleven children in a fixed
     * order, and returns true at the first one with work. It returns false only when every one of
     * them is clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoSurface.hasPendingBindings()) {
            return true;
        }
        if (callingMute.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (callingSpeaker.hasPendingBindings()) {
            return true;
        }
        if (callingHolder.hasPendingBindings()) {
            return true;
        }
        if (callingKeyboard.hasPendingBindings()) {
            return true;
        }
        if (callingMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false so the
        // caller can tell the variable is not bound here.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((midevel.sample.ui.call.ing.CallingViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 23 is part of every read mask, so a new view model makes the next pass refetch all
     * seventeen LiveData and register each under its id. With a null view model each getter is
     * skipped, so null is registered and null or default values reach the views.
     */
    @Override
    public void setViewModel(@Nullable midevel.sample.ui.call.ing.CallingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        // This uses the same id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that applies the new view model.
        super.requestRebind();
    }

    /**
     * Passes the same owner to every child so they observe their data on one lifecycle. LiveData
     * registered by this binding is observed only while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        videoSurface.setLifecycleOwner(lifecycleOwner);
        callingMute.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        callingSpeaker.setLifecycleOwner(lifecycleOwner);
        callingHolder.setLifecycleOwner(lifecycleOwner);
        callingKeyboard.setLifecycleOwner(lifecycleOwner);
        callingMore.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0 to 9, 13 to 16, 19, 20 and 22 are view-model LiveData registered in executeBindings.
     * Ids 10 to 12, 17, 18 and 21 are cast to included bindings. Each handler sets bit 1<<id; for
     * example, id 7 (dialText) sets 0x80. The casts are unchecked, so a non-LiveData object under
     * a LiveData id throws ClassCastException. An id outside 0 to 22 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallingKeyboard((androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean>) object, fieldId);
            case 1 :
                return onChangeViewModelCallSip((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowCallInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDialLayout((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowHead((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCallingMute((androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean>) object, fieldId);
            case 6 :
                return onChangeViewModelCallingSpeaker((androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean>) object, fieldId);
            case 7 :
                return onChangeViewModelDialText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCallInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowMoreBtn((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeCallingKeyboard((midevel.sample.databinding.LayoutCallBtnItemBinding) object, fieldId);
            case 11 :
                return onChangeCallingSpeaker((midevel.sample.databinding.LayoutCallBtnItemBinding) object, fieldId);
            case 12 :
                return onChangeCallingMore((midevel.sample.databinding.LayoutCallBtnItemBinding) object, fieldId);
            case 13 :
                return onChangeViewModelCallingAddCall((androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean>) object, fieldId);
            case 14 :
                return onChangeViewModelCallingHolder((androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean>) object, fieldId);
            case 15 :
                return onChangeViewModelCallDuration((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelCallingTransfer((androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean>) object, fieldId);
            case 17 :
                return onChangeVideoSurface((midevel.sample.databinding.LayoutCallVideoBinding) object, fieldId);
            case 18 :
                return onChangeCallingHolder((midevel.sample.databinding.LayoutCallBtnItemBinding) object, fieldId);
            case 19 :
                return onChangeViewModelVideoEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelCallingVoiceTurnVideo((androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean>) object, fieldId);
            case 21 :
                return onChangeCallingMute((midevel.sample.databinding.LayoutCallBtnItemBinding) object, fieldId);
            case 22 :
                return onChangeViewModelCallingMore((androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCallingKeyboard(androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> ViewModelCallingKeyboard, int fieldId) {
        // Only BR._all marks the field dirty. Any other id is ignored and reports no change.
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

    private boolean onChangeViewModelShowCallInfo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCallInfo, int fieldId) {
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

    private boolean onChangeViewModelShowHead(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowHead, int fieldId) {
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

    private boolean onChangeViewModelCallInfo(androidx.lifecycle.LiveData<java.lang.String> ViewModelCallInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowMoreBtn(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowMoreBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included-binding bits (10, 11, 12, 17, 18, 21) are left out of 0x1d9e3ff in
     * executeBindings. Setting one of them skips every read and setter, and the pass only reruns
     * the children.
     */
    private boolean onChangeCallingKeyboard(midevel.sample.databinding.LayoutCallBtnItemBinding CallingKeyboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCallingSpeaker(midevel.sample.databinding.LayoutCallBtnItemBinding CallingSpeaker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCallingMore(midevel.sample.databinding.LayoutCallBtnItemBinding CallingMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCallingAddCall(androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> ViewModelCallingAddCall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCallingHolder(androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> ViewModelCallingHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCallDuration(androidx.lifecycle.LiveData<java.lang.String> ViewModelCallDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCallingTransfer(androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> ViewModelCallingTransfer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 17 (0x20000) belongs to the video child binding rather than to a LiveData, so it
     * triggers no read in executeBindings.
     */
    private boolean onChangeVideoSurface(midevel.sample.databinding.LayoutCallVideoBinding VideoSurface, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCallingHolder(midevel.sample.databinding.LayoutCallBtnItemBinding CallingHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 19 (0x80000) drives both the read of videoEnabled and the visibility of the video root.
     */
    private boolean onChangeViewModelVideoEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVideoEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCallingVoiceTurnVideo(androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> ViewModelCallingVoiceTurnVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCallingMute(midevel.sample.databinding.LayoutCallBtnItemBinding CallingMute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCallingMore(androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> ViewModelCallingMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the bits and clears them in one locked step. A change that arrives while
     * binding sets fresh bits in mDirtyFlags, and those bits wait for the next pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. When a read block's bit is clear the matching local
        // keeps that default, but the setter guarded by the same mask is skipped as well, so the
        // default never reaches a view.
        boolean viewModelShowCallInfoSafeUnboxViewModelShowCallInfo = false;
        midevel.sample.ui.call.ing.CallingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> viewModelCallingKeyboard = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCallSip = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCallInfo = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowDialLayout = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowHead = null;
        androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> viewModelCallingMute = null;
        androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> viewModelCallingSpeaker = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDialText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCallInfo = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowMoreBtn = null;
        androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> viewModelCallingAddCall = null;
        androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> viewModelCallingHolder = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCallDuration = null;
        androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> viewModelCallingTransfer = null;
        midevel.sample.bean.CallBtnBean viewModelCallingHolderValue = null;
        int viewModelShowDialLayoutViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVideoEnabled = null;
        java.lang.Boolean viewModelVideoEnabledValue = null;
        midevel.sample.bean.CallBtnBean viewModelCallingKeyboardValue = null;
        int viewModelShowHeadViewVISIBLEViewGONE = 0;
        int viewModelShowMoreBtnViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCallInfoValue = null;
        java.lang.Boolean viewModelShowCallInfoValue = null;
        java.lang.Integer viewModelShowDialLayoutValue = null;
        java.lang.String viewModelDialTextValue = null;
        midevel.sample.bean.CallBtnBean viewModelCallingAddCallValue = null;
        midevel.sample.bean.CallBtnBean viewModelCallingSpeakerValue = null;
        java.lang.Integer viewModelShowHeadValue = null;
        midevel.sample.bean.CallBtnBean viewModelCallingTransferValue = null;
        midevel.sample.bean.CallBtnBean viewModelCallingVoiceTurnVideoValue = null;
        boolean viewModelVideoEnabledSafeUnboxViewModelVideoEnabled = false;
        androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> viewModelCallingVoiceTurnVideo = null;
        midevel.sample.bean.CallBtnBean viewModelCallingMuteValue = null;
        androidx.lifecycle.LiveData<midevel.sample.bean.CallBtnBean> viewModelCallingMore = null;
        java.lang.Integer viewModelShowMoreBtnValue = null;
        java.lang.String viewModelCallSipValue = null;
        midevel.sample.bean.CallBtnBean viewModelCallingMoreValue = null;
        java.lang.String viewModelCallDurationValue = null;

        // 0x1d9e3ff is the union of every read mask: bits 0 to 9, 13 to 16, 19, 20, 22, 23 and 24.
        // For example, when callDuration changes, id 15 sets 0x8000, and only the 0x1808000 block
        // reads it and only the setText at 837 runs.
        if ((dirtyFlags & 0x1d9e3ffL) != 0) {


            // Each mask is one field bit plus 0x1800000, the view-model and full-rebind bits, so a
            // block runs for its own change, a new view model or invalidateAll.
            if ((dirtyFlags & 0x1800001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callingKeyboard
                        viewModelCallingKeyboard = viewModel.getCallingKeyboard();
                    }
                    // Registering again on every read keeps the observer on whichever LiveData the
                    // view model returns now. The id passed here must match the case that handles
                    // it in onFieldChange.
                    updateLiveDataRegistration(0, viewModelCallingKeyboard);


                    if (viewModelCallingKeyboard != null) {
                        // read viewModel.callingKeyboard.getValue()
                        viewModelCallingKeyboardValue = viewModelCallingKeyboard.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callSip
                        viewModelCallSip = viewModel.getCallSip();
                    }
                    updateLiveDataRegistration(1, viewModelCallSip);


                    if (viewModelCallSip != null) {
                        // read viewModel.callSip.getValue()
                        viewModelCallSipValue = viewModelCallSip.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCallInfo
                        viewModelShowCallInfo = viewModel.getShowCallInfo();
                    }
                    updateLiveDataRegistration(2, viewModelShowCallInfo);


                    if (viewModelShowCallInfo != null) {
                        // read viewModel.showCallInfo.getValue()
                        viewModelShowCallInfoValue = viewModelShowCallInfo.getValue();
                    }


                    // read SafeUnbox.unbox(viewModel.showCallInfo.getValue())
                    viewModelShowCallInfoSafeUnboxViewModelShowCallInfo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCallInfoValue);
            }
            if ((dirtyFlags & 0x1800008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDialLayout
                        viewModelShowDialLayout = viewModel.getShowDialLayout();
                    }
                    updateLiveDataRegistration(3, viewModelShowDialLayout);


                    if (viewModelShowDialLayout != null) {
                        // read viewModel.showDialLayout.getValue()
                        viewModelShowDialLayoutValue = viewModelShowDialLayout.getValue();
                    }


                    // read SafeUnbox.unbox(viewModel.showDialLayout.getValue())
                    viewModelShowDialLayoutViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDialLayoutValue);
            }
            if ((dirtyFlags & 0x1800010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHead
                        viewModelShowHead = viewModel.getShowHead();
                    }
                    updateLiveDataRegistration(4, viewModelShowHead);


                    if (viewModelShowHead != null) {
                        // read viewModel.showHead.getValue()
                        viewModelShowHeadValue = viewModelShowHead.getValue();
                    }


                    // read SafeUnbox.unbox(viewModel.showHead.getValue())
                    viewModelShowHeadViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHeadValue);
            }
            if ((dirtyFlags & 0x1800020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callingMute
                        viewModelCallingMute = viewModel.getCallingMute();
                    }
                    updateLiveDataRegistration(5, viewModelCallingMute);


                    if (viewModelCallingMute != null) {
                        // read viewModel.callingMute.getValue()
                        viewModelCallingMuteValue = viewModelCallingMute.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callingSpeaker
                        viewModelCallingSpeaker = viewModel.getCallingSpeaker();
                    }
                    updateLiveDataRegistration(6, viewModelCallingSpeaker);


                    if (viewModelCallingSpeaker != null) {
                        // read viewModel.callingSpeaker.getValue()
                        viewModelCallingSpeakerValue = viewModelCallingSpeaker.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialText
                        viewModelDialText = viewModel.getDialText();
                    }
                    updateLiveDataRegistration(7, viewModelDialText);


                    if (viewModelDialText != null) {
                        // read viewModel.dialText.getValue()
                        viewModelDialTextValue = viewModelDialText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callInfo
                        viewModelCallInfo = viewModel.getCallInfo();
                    }
                    updateLiveDataRegistration(8, viewModelCallInfo);


                    if (viewModelCallInfo != null) {
                        // read viewModel.callInfo.getValue()
                        viewModelCallInfoValue = viewModelCallInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMoreBtn
                        viewModelShowMoreBtn = viewModel.getShowMoreBtn();
                    }
                    updateLiveDataRegistration(9, viewModelShowMoreBtn);


                    if (viewModelShowMoreBtn != null) {
                        // read viewModel.showMoreBtn.getValue()
                        viewModelShowMoreBtnValue = viewModelShowMoreBtn.getValue();
                    }


                    // read SafeUnbox.unbox(viewModel.showMoreBtn.getValue())
                    viewModelShowMoreBtnViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMoreBtnValue);
            }
            if ((dirtyFlags & 0x1802000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callingAddCall
                        viewModelCallingAddCall = viewModel.getCallingAddCall();
                    }
                    // The ids jump from 9 to 13 because 10 to 12 belong to included bindings, and
                    // this id must match case 13 in onFieldChange.
                    updateLiveDataRegistration(13, viewModelCallingAddCall);


                    if (viewModelCallingAddCall != null) {
                        // read viewModel.callingAddCall.getValue()
                        viewModelCallingAddCallValue = viewModelCallingAddCall.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callingHolder
                        viewModelCallingHolder = viewModel.getCallingHolder();
                    }
                    updateLiveDataRegistration(14, viewModelCallingHolder);


                    if (viewModelCallingHolder != null) {
                        // read viewModel.callingHolder.getValue()
                        viewModelCallingHolderValue = viewModelCallingHolder.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callDuration
                        viewModelCallDuration = viewModel.getCallDuration();
                    }
                    updateLiveDataRegistration(15, viewModelCallDuration);


                    if (viewModelCallDuration != null) {
                        // read viewModel.callDuration.getValue()
                        viewModelCallDurationValue = viewModelCallDuration.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callingTransfer
                        viewModelCallingTransfer = viewModel.getCallingTransfer();
                    }
                    updateLiveDataRegistration(16, viewModelCallingTransfer);


                    if (viewModelCallingTransfer != null) {
                        // read viewModel.callingTransfer.getValue()
                        viewModelCallingTransferValue = viewModelCallingTransfer.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoEnabled
                        viewModelVideoEnabled = viewModel.getVideoEnabled();
                    }
                    updateLiveDataRegistration(19, viewModelVideoEnabled);


                    if (viewModelVideoEnabled != null) {
                        // read viewModel.videoEnabled.getValue()
                        viewModelVideoEnabledValue = viewModelVideoEnabled.getValue();
                    }


                    // read SafeUnbox.unbox(viewModel.videoEnabled.getValue())
                    viewModelVideoEnabledSafeUnboxViewModelVideoEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoEnabledValue);
            }
            if ((dirtyFlags & 0x1900000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callingVoiceTurnVideo
                        viewModelCallingVoiceTurnVideo = viewModel.getCallingVoiceTurnVideo();
                    }
                    updateLiveDataRegistration(20, viewModelCallingVoiceTurnVideo);


                    if (viewModelCallingVoiceTurnVideo != null) {
                        // read viewModel.callingVoiceTurnVideo.getValue()
                        viewModelCallingVoiceTurnVideoValue = viewModelCallingVoiceTurnVideo.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callingMore
                        viewModelCallingMore = viewModel.getCallingMore();
                    }
                    updateLiveDataRegistration(22, viewModelCallingMore);


                    if (viewModelCallingMore != null) {
                        // read viewModel.callingMore.getValue()
                        viewModelCallingMoreValue = viewModelCallingMore.getValue();
                    }
            }
        }
        // Each setter runs only when its own mask matches. The order of the setters does not
        // follow the order of the reads, and no setter depends on another.
        if ((dirtyFlags & 0x1808000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callDuration, viewModelCallDurationValue);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callInfo, viewModelCallInfoValue);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callSip, viewModelCallSipValue);
        }
        // Only bit 24 installs the listeners, so they are set after invalidateAll and not on
        // LiveData changes. For example, callingKeyboard's root gets mCallback11 with id 7, so a
        // tap on it reaches case 7 and calls toggleShowDial.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.callingHolder.getRoot().setOnClickListener(mCallback16);
            this.callingKeyboard.getRoot().setOnClickListener(mCallback11);
            this.callingMore.getRoot().setOnClickListener(mCallback19);
            this.callingMute.getRoot().setOnClickListener(mCallback13);
            this.callingSpeaker.getRoot().setOnClickListener(mCallback12);
            this.hangupBtn.setOnClickListener(mCallback15);
            this.mboundView11.setOnClickListener(mCallback18);
            this.mboundView15.getRoot().setOnClickListener(mCallback14);
            this.mboundView16.getRoot().setOnClickListener(mCallback17);
            this.mboundView17.getRoot().setOnClickListener(mCallback10);
        }
        // The bean is pushed into the child binding here, and the child binds it when
        // executeBindingsOn runs it below.
        if ((dirtyFlags & 0x1804000L) != 0) {
            this.callingHolder.setCallBtnBean(viewModelCallingHolderValue);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            this.callingKeyboard.setCallBtnBean(viewModelCallingKeyboardValue);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            this.callingMore.setCallBtnBean(viewModelCallingMoreValue);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            this.callingMute.setCallBtnBean(viewModelCallingMuteValue);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            this.callingSpeaker.setCallBtnBean(viewModelCallingSpeakerValue);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            this.dialLayout.setVisibility(viewModelShowDialLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialText, viewModelDialTextValue);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            this.headImg.setVisibility(viewModelShowHeadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            // The unboxed showCallInfo value controls the slot 11 container through
            // setLayoutVisibility.
            midevel.sample.bindingadapter.VisibilityBindingAdapterKt.setLayoutVisibility(this.mboundView11, viewModelShowCallInfoSafeUnboxViewModelShowCallInfo);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            this.mboundView15.setCallBtnBean(viewModelCallingTransferValue);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            this.mboundView16.setCallBtnBean(viewModelCallingVoiceTurnVideoValue);
        }
        // All three of mboundView17, mboundView18 and mboundView19 receive the one callingAddCall
        // value.
        if ((dirtyFlags & 0x1802000L) != 0) {
            this.mboundView17.setCallBtnBean(viewModelCallingAddCallValue);
            this.mboundView18.setCallBtnBean(viewModelCallingAddCallValue);
            this.mboundView19.setCallBtnBean(viewModelCallingAddCallValue);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            this.moreBtnLayout.setVisibility(viewModelShowMoreBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            // The videoEnabled value controls the video include's root view through
            // setLayoutVisibility.
            midevel.sample.bindingadapter.VisibilityBindingAdapterKt.setLayoutVisibility(this.videoSurface.getRoot(), viewModelVideoEnabledSafeUnboxViewModelVideoEnabled);
        }
        // This mask holds only the view-model and full-rebind bits, so the video child receives
        // the view model whenever it is replaced and on a full rebind, without depending on any
        // LiveData.
        if ((dirtyFlags & 0x1800000L) != 0) {
            this.videoSurface.setViewModelChild(viewModel);
        }
        // The children run after this binding has pushed their beans, so they bind the values that
        // were just set.
        executeBindingsOn(videoSurface);
        executeBindingsOn(callingMute);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(callingSpeaker);
        executeBindingsOn(callingHolder);
        executeBindingsOn(callingKeyboard);
        executeBindingsOn(callingMore);
    }

    /**
     * sourceId is the id the listener got in the constructor. Each case reads mViewModel again at
     * tap time and skips the call when it is null, so taps before setViewModel, or after it is set
     * to null, do nothing. An id outside 1 to 10 matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        midevel.sample.ui.call.ing.CallingViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Reached from mCallback18 on mboundView11.
            case 10: {
                // viewModel.showCallInfo()
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showCallInfo();
                }
                break;
            }
            // Reached from mCallback15 on hangupBtn.
            case 9: {
                // viewModel.hangup()
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.hangup();
                }
                break;
            }
            // Reached from mCallback19 on callingMore's root.
            case 8: {
                // viewModel.toggleShowMoreBtn()
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleShowMoreBtn();
                }
                break;
            }
            // Reached from mCallback17 on mboundView16's root.
            case 3: {
                // viewModel.turnVideo()
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.turnVideo();
                }
                break;
            }
            // Reached from mCallback11 on callingKeyboard's root.
            case 7: {
                // viewModel.toggleShowDial()
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleShowDial();
                }
                break;
            }
            // Reached from mCallback16 on callingHolder's root.
            case 6: {
                // viewModel.holder()
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.holder();
                }
                break;
            }
            // Reached from mCallback13 on callingMute's root.
            case 1: {
                // viewModel.mute()
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.mute();
                }
                break;
            }
            // Reached from mCallback12 on callingSpeaker's root.
            case 5: {
                // viewModel.toggleSpeaker()
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleSpeaker();
                }
                break;
            }
            // Reached from mCallback14 on mboundView15's root.
            case 2: {
                // viewModel.transferCall()
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.transferCall();
                }
                break;
            }
            // Reached from mCallback10 on mboundView17's root.
            case 4: {
                // viewModel.addCall()
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.addCall();
                }
                break;
            }
        }
    }
}
