/*
 * Binds a call-button bean to an item layout: the bean's image id goes to the BLImageView, its
 * text id to the TextView, and its text colour id, resolved to a colour, to that same TextView.
 * Setting the bean sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets 0x2.
 * executeBindings later takes and clears those bits and, when either bit is set, reads the three
 * ids and pushes them to the views. The dirty flags are the only shared state, and each access to
 * them holds the lock on this object.
 */
package midevel.sample.databinding;

import midevel.sample.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutCallBtnItemBindingImpl extends LayoutCallBtnItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView0;

    public LayoutCallBtnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has three slots: 0 is the root layout, 1 the image view and 2 the
        // text view, matching the casts in the private constructor; no included layouts or id map
        // are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCallBtnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already located these views, so their tags are cleared before setRootTag
        // tags the root with this binding.
        this.itemBtnIv.setTag(null);
        this.itemBtnTv.setTag(null);
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending 0x1 bit is dropped; both bits fall
                // under the 0x3 mask in executeBindings, so the full bind still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the field starts as all ones, until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the callBtnBean id is accepted; any other id changes nothing and returns false.
        if (BR.callBtnBean == variableId) {
            setCallBtnBean((midevel.sample.bean.CallBtnBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallBtnBean(@Nullable midevel.sample.bean.CallBtnBean CallBtnBean) {
        // The field is written before the flag is set, so a bind pass that sees the flag also sees
        // the new bean.
        this.mCallBtnBean = CallBtnBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callBtnBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a change that arrives during this pass sets fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorColorsCallBtnBeanTextColorId = 0;
        int integerCallBtnBeanTextColorId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCallBtnBeanTextId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCallBtnBeanImgId = 0;
        midevel.sample.bean.CallBtnBean callBtnBean = mCallBtnBean;

        // The mask 0x3 runs on a bean change or a full rebind. With a null bean, all three ids
        // stay 0 and no colour is looked up.
        if ((dirtyFlags & 0x3L) != 0) {



                if (callBtnBean != null) {
                    // read callBtnBean.textColorId
                    integerCallBtnBeanTextColorId = callBtnBean.getTextColorId();
                    // read callBtnBean.textId
                    androidxDatabindingViewDataBindingSafeUnboxCallBtnBeanTextId = callBtnBean.getTextId();
                    // read callBtnBean.imgId
                    androidxDatabindingViewDataBindingSafeUnboxCallBtnBeanImgId = callBtnBean.getImgId();
                }


                // A zero colour id skips ContextCompat.getColor, so setTextColor receives 0, which
                // as an ARGB colour is fully transparent.
                if (integerCallBtnBeanTextColorId != 0) {
                    colorColorsCallBtnBeanTextColorId = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), integerCallBtnBeanTextColorId);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            midevel.sample.bindingadapter.ImageViewBindingAdapterKt.setImageResource(this.itemBtnIv, androidxDatabindingViewDataBindingSafeUnboxCallBtnBeanImgId);
            midevel.sample.bindingadapter.TextBindingAdapterKt.setTextResource(this.itemBtnTv, androidxDatabindingViewDataBindingSafeUnboxCallBtnBeanTextId);
            this.itemBtnTv.setTextColor(colorColorsCallBtnBeanTextColorId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callBtnBean
        flag 1 (0x2L): null
        flag mapping end*/
}
