/*
 * Binds the dial screen's views to the DialViewModel held in mChildViewModel. The constructor
 * sorts the twelve mapped views into fields, builds seven callback objects and calls
 * invalidateAll. executeBindings then attaches the listeners and sets the visibility of three
 * LinearLayouts from the model's TransferOrAddPage string. mDirtyFlags is the state shared between
 * setters and executeBindings: setters set bits under the object lock and request a rebind, and
 * executeBindings reads and clears them. Clicks, the long click and text edits come back through
 * the three _internalCallback methods, which forward to the model only when one is set.
 */
package midevel.sample.databinding;

import midevel.sample.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import midevel.sample.R;

@SuppressWarnings("unchecked")
public class LayoutDialBindingImpl extends LayoutDialBinding implements midevel.sample.generated.callback.OnClickListener.Listener, midevel.sample.generated.callback.OnLongClickListener.Listener, midevel.sample.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are found by id; these two go into slots 10 and 11
        // of the bindings array, which the constructor casts to FrameLayout and GridView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dial_edit_fl, 10);
        sViewsWithIds.put(R.id.dial_gv, 11);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.noober.background.view.BLButton mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.noober.background.view.BLButton mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * All seven listeners are created once in the constructor. Each forwards to this object with
     * its own source id: 1 for mCallback5 and 2 to 7 for the rest.
     */
    private final android.view.View.OnLongClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback5;
    // 0x1: childViewModel, 0x2: all bindings, 0x4/0x8: whether the page is not a transfer call
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 12-slot array (indices 0 to 11) with the layout's views, and the private
     * constructor splits it into fields.
     */
    public LayoutDialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; with none registered, onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.GridView) bindings[11]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            );
        // Tags are cleared only on views that carry bindings; slots 10 and 11, found by id, are
        // left untouched.
        this.dialDelete.setTag(null);
        this.dialEdit.setTag(null);
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.noober.background.view.BLButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.noober.background.view.BLButton) bindings[9];
        this.mboundView9.setTag(null);
        this.videoCall.setTag(null);
        this.voiceCall.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new midevel.sample.generated.callback.OnClickListener(this, 7);
        mCallback8 = new midevel.sample.generated.callback.OnClickListener(this, 4);
        mCallback6 = new midevel.sample.generated.callback.OnClickListener(this, 2);
        mCallback10 = new midevel.sample.generated.callback.OnClickListener(this, 6);
        mCallback9 = new midevel.sample.generated.callback.OnClickListener(this, 5);
        mCallback7 = new midevel.sample.generated.callback.OnLongClickListener(this, 3);
        mCallback5 = new midevel.sample.generated.callback.AfterTextChanged(this, 1);
        // Runs last because the pass it requests reads the callbacks and views assigned above; it
        // also replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough, because every 0x3 test in
                // executeBindings also matches 0x2, so this one bit both attaches the listeners
                // and recomputes the visibilities.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings means a pass is still due;
            // executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.childViewModel is accepted. Any other id returns false so the caller knows
        // nothing was set.
        if (BR.childViewModel == variableId) {
            setChildViewModel((midevel.sample.ui.dial.DialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildViewModel(@Nullable midevel.sample.ui.dial.DialViewModel ChildViewModel) {
        // Only 0x1 is set, so the next pass recomputes the visibilities but does not re-attach
        // listeners. That works because the listeners read mChildViewModel at click time.
        this.mChildViewModel = ChildViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during this pass sets its bit
            // again in mDirtyFlags and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean childViewModelTransferOrAddPageTransferCall = false;
        java.lang.String childViewModelTransferOrAddPage = null;
        boolean childViewModelTransferOrAddPageNotTransferCall = false;
        midevel.sample.ui.dial.DialViewModel childViewModel = mChildViewModel;
        boolean childViewModelTransferOrAddPageAddCall = false;
        boolean childViewModelTransferOrAddPageNotAddCall = false;
        boolean childViewModelTransferOrAddPageNeitherTransferNorAddCall = false;

        // A null model gives a null page, which matches neither string. The flags then end as
        // TransferCall false, NotTransferCall true and AddCall false.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read childViewModel != null ? childViewModel.TransferOrAddPage : null
                    childViewModelTransferOrAddPage = ((childViewModel) != (null)) ? childViewModel.getTransferOrAddPage() : (java.lang.String) null;
                    childViewModelTransferOrAddPageTransferCall = "transfer_call".equals(childViewModelTransferOrAddPage);
                    childViewModelTransferOrAddPageNotTransferCall = !"transfer_call".equals(childViewModelTransferOrAddPage);
                    childViewModelTransferOrAddPageAddCall = "add_call".equals(childViewModelTransferOrAddPage);
                // 0x8 or 0x4 is set only in the local copy; it records which branch the not-add
                // test below depends on.
                if((dirtyFlags & 0x3L) != 0) {
                    if(childViewModelTransferOrAddPageNotTransferCall) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // The not-add test runs only when the page is not a transfer call. Otherwise NotAddCall
        // stays false, and the ternary below yields false either way.
        if ((dirtyFlags & 0x8L) != 0) {
                    childViewModelTransferOrAddPageNotAddCall = !"add_call".equals(childViewModelTransferOrAddPage);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // shown when the page is neither a transfer call nor an add call
                    childViewModelTransferOrAddPageNeitherTransferNorAddCall = childViewModelTransferOrAddPageNotTransferCall ? childViewModelTransferOrAddPageNotAddCall : false;
        }

        // Listeners are attached only on a full pass. The text watcher gets only the after-change
        // callback, and the before-change, on-change and inverse-binding hooks stay null.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dialDelete.setOnClickListener(mCallback6);
            this.dialDelete.setOnLongClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dialEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback5, (androidx.databinding.InverseBindingListener)null);
            this.mboundView7.setOnClickListener(mCallback10);
            this.mboundView9.setOnClickListener(mCallback11);
            this.videoCall.setOnClickListener(mCallback9);
            this.voiceCall.setOnClickListener(mCallback8);
        }
        // Worked cases: "transfer_call" gives mboundView6 true; "add_call" gives mboundView8 true;
        // null or any other string gives mboundView3 true. In each case exactly one of the three
        // layouts receives true.
        if ((dirtyFlags & 0x3L) != 0) {
            midevel.sample.bindingadapter.VisibilityBindingAdapterKt.setLayoutVisibility(this.mboundView3, childViewModelTransferOrAddPageNeitherTransferNorAddCall);
            midevel.sample.bindingadapter.VisibilityBindingAdapterKt.setLayoutVisibility(this.mboundView6, childViewModelTransferOrAddPageTransferCall);
            midevel.sample.bindingadapter.VisibilityBindingAdapterKt.setLayoutVisibility(this.mboundView8, childViewModelTransferOrAddPageAddCall);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no model set, every click is ignored.
        midevel.sample.ui.dial.DialViewModel childViewModel = mChildViewModel;
        // childViewModel != null
        boolean childViewModelJavaLangObjectNull = false;

        // Ids 1 and 3 belong to the other two callback methods, so no case here handles them, and
        // any unlisted id does nothing.
        switch(sourceId) {
            case 2: {

                childViewModelJavaLangObjectNull = (childViewModel) != (null);
                if (childViewModelJavaLangObjectNull) {


                    childViewModel.deleteNumber();
                }
                break;
            }
            case 4: {

                childViewModelJavaLangObjectNull = (childViewModel) != (null);
                if (childViewModelJavaLangObjectNull) {


                    // voiceCall passes false here, while videoCall (case 5) passes true.
                    childViewModel.createCall(false);
                }
                break;
            }
            case 5: {

                childViewModelJavaLangObjectNull = (childViewModel) != (null);
                if (childViewModelJavaLangObjectNull) {


                    childViewModel.createCall(true);
                }
                break;
            }
            case 6: {

                childViewModelJavaLangObjectNull = (childViewModel) != (null);
                if (childViewModelJavaLangObjectNull) {


                    childViewModel.transferCall();
                }
                break;
            }
            case 7: {

                childViewModelJavaLangObjectNull = (childViewModel) != (null);
                if (childViewModelJavaLangObjectNull) {


                    childViewModel.addCall();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Only one long-click source exists (id 3), so sourceId is not checked. The result stays
        // false unless a model is set and longClickClearNumber returns true.
        midevel.sample.ui.dial.DialViewModel childViewModel = mChildViewModel;
        // childViewModel != null
        boolean childViewModelJavaLangObjectNull = false;
        boolean result = false;


        childViewModelJavaLangObjectNull = (childViewModel) != (null);
        if (childViewModelJavaLangObjectNull) {


            result = childViewModel.longClickClearNumber();
        }
        return result;
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // The EditText's Editable goes to the model as it is; edits made while no model is set are
        // dropped.
        midevel.sample.ui.dial.DialViewModel childViewModel = mChildViewModel;
        // childViewModel != null
        boolean childViewModelJavaLangObjectNull = false;



        childViewModelJavaLangObjectNull = (childViewModel) != (null);
        if (childViewModelJavaLangObjectNull) {


            childViewModel.textChanged(callbackArg_0);
        }
    }
}
