/*
 * Binds the video settings layout to a VideoSettingViewModel: five LiveData strings fill five text
 * views, a LiveData adapter feeds the codec RecyclerView, and five clickable rows call view model
 * methods. setViewModel, invalidateAll and the per-LiveData handlers reached through onFieldChange
 * each set bits in mDirtyFlags. executeBindings then takes and clears the bits under the object
 * lock, re-reads only the dirty sources, re-registers their LiveData slots and pushes the values
 * to the views. The constructor creates the click wrappers before its closing invalidateAll, whose
 * bit 0x80 alone makes executeBindings attach them.
 */
package midevel.sample.databinding;

import midevel.sample.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import midevel.sample.R;

/**
 * Implements the callback Listener so each of the five click wrappers built in the constructor
 * reports back to _internalCallbackOnClick with its own source id.
 */
public class FragmentVideoSettingBindingImpl extends FragmentVideoSettingBinding implements midevel.sample.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        // These views are located by ID and placed in slots 12 to 16 of the 17-slot bindings
        // array; executeBindings never writes to these five layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_layout, 12);
        sViewsWithIds.put(R.id.video_size_layout, 13);
        sViewsWithIds.put(R.id.video_fps_layout, 14);
        sViewsWithIds.put(R.id.video_show_layout, 15);
        sViewsWithIds.put(R.id.video_wh_layout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;

    public FragmentVideoSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 views, slots 0 to 16, which the private constructor
        // unpacks; the largest slot in sViewsWithIds is 16, so the array must hold at least 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentVideoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this binding observes, matching localFieldId 0 to 5 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root; the odd slots 1, 3, 5, 7 and 9 are the clickable rows, each with its
        // value text view in the next even slot, and slot 11 is the codec list.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag of each bound view once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.selectedCameraTv.setTag(null);
        this.videoCodecRv.setTag(null);
        this.videoFpsTv.setTag(null);
        this.videoShowTv.setTag(null);
        this.videoSizeTv.setTag(null);
        this.videoWhTv.setTag(null);
        // Associates this binding with its root view.
        setRootTag(root);
        // listeners
        mCallback27 = new midevel.sample.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 5 here are the cases in _internalCallbackOnClick, and each field suffix
        // is the id plus 22; for example mCallback25 carries 3, is attached to row mboundView5 and
        // ends in selectVideoFps.
        mCallback25 = new midevel.sample.generated.callback.OnClickListener(this, 3);
        mCallback23 = new midevel.sample.generated.callback.OnClickListener(this, 1);
        mCallback26 = new midevel.sample.generated.callback.OnClickListener(this, 4);
        mCallback24 = new midevel.sample.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (128L, 0x80) is inside every mask executeBindings tests, so overwriting
                // instead of OR-ing loses nothing: the next pass re-reads every source and also
                // re-attaches the click listeners.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet applied, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Any other ID is left unhandled and
        // reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((midevel.sample.ui.video.VideoSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable midevel.sample.ui.video.VideoSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 (0x40) is in all six read masks but not equal to 0x80, so a new view model
            // makes the next pass fetch and re-register all six LiveData objects without
            // re-attaching listeners; for example 0x40 & 0xc4 is non-zero, so the frame-rate text
            // is refreshed.
            mDirtyFlags |= 0x40L;
        }
        // Reports the viewModel property change to observers of this binding before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1 << n: 0 getVideoCodecAdapter (0x1), 1 getSelectCameraName (0x2), 2
        // getSelectVideoFps (0x4), 3 getSelectVideoSize (0x8), 4 getSelectVideoShow (0x10), 5
        // getSelectVideoWh (0x20). Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoCodecAdapter((androidx.lifecycle.LiveData<midevel.sample.adapter.VideoCodecAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectCameraName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectVideoFps((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectVideoSize((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectVideoShow((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectVideoWh((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoCodecAdapter(androidx.lifecycle.LiveData<midevel.sample.adapter.VideoCodecAdapter> ViewModelVideoCodecAdapter, int fieldId) {
        // Only a BR._all notification marks the slot dirty; the handler returns true just when it
        // set the bit and false for any other field id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: refreshes selectedCameraTv on the next pass.
     */
    private boolean onChangeViewModelSelectCameraName(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectCameraName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: refreshes videoFpsTv.
     */
    private boolean onChangeViewModelSelectVideoFps(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectVideoFps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: refreshes videoSizeTv.
     */
    private boolean onChangeViewModelSelectVideoSize(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectVideoSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: refreshes videoShowTv.
     */
    private boolean onChangeViewModelSelectVideoShow(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectVideoShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: refreshes videoWhTv.
     */
    private boolean onChangeViewModelSelectVideoWh(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectVideoWh, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change arriving while this pass
        // runs sets fresh bits for the next pass instead of being wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, so a missing view model, a missing LiveData or a LiveData with
        // no value ends up as null handed to the view.
        java.lang.String viewModelSelectVideoWhGetValue = null;
        java.lang.String viewModelSelectCameraNameGetValue = null;
        midevel.sample.adapter.VideoCodecAdapter viewModelVideoCodecAdapterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectVideoShow = null;
        java.lang.String viewModelSelectVideoSizeGetValue = null;
        androidx.lifecycle.LiveData<midevel.sample.adapter.VideoCodecAdapter> viewModelVideoCodecAdapter = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectVideoSize = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectCameraName = null;
        java.lang.String viewModelSelectVideoShowGetValue = null;
        java.lang.String viewModelSelectVideoFpsGetValue = null;
        // mViewModel is read once so every block in this pass works with the same view model even
        // if setViewModel runs meanwhile.
        midevel.sample.ui.video.VideoSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectVideoWh = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectVideoFps = null;

        // 0xff covers all eight bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x01: a full invalidation, a new view model or an adapter
            // LiveData change. If only the frame rate changed (0x04), 0x04 & 0xc1 is 0 and this
            // block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelVideoCodecAdapter = viewModel.getVideoCodecAdapter();
                    }

                // Points slot 0 at whatever LiveData was found, null included, before its value is
                // read, so later changes to it come back through onFieldChange with localFieldId
                // 0.
                updateLiveDataRegistration(0, viewModelVideoCodecAdapter);


                if (viewModelVideoCodecAdapter != null) {
                    // read viewModel.videoCodecAdapter.getValue()
                    viewModelVideoCodecAdapterGetValue = viewModelVideoCodecAdapter.getValue();
                }
            }
            // 0xc2 adds the camera-name bit 0x2 to the full-invalidation and new-view-model bits;
            // the blocks below follow the same pattern with 0xc4, 0xc8, 0xd0 and 0xe0.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelSelectCameraName = viewModel.getSelectCameraName();
                    }

                updateLiveDataRegistration(1, viewModelSelectCameraName);


                if (viewModelSelectCameraName != null) {
                    // read viewModel.selectCameraName.getValue()
                    viewModelSelectCameraNameGetValue = viewModelSelectCameraName.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelSelectVideoFps = viewModel.getSelectVideoFps();
                    }

                updateLiveDataRegistration(2, viewModelSelectVideoFps);


                if (viewModelSelectVideoFps != null) {
                    // read viewModel.selectVideoFps.getValue()
                    viewModelSelectVideoFpsGetValue = viewModelSelectVideoFps.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelSelectVideoSize = viewModel.getSelectVideoSize();
                    }

                updateLiveDataRegistration(3, viewModelSelectVideoSize);


                if (viewModelSelectVideoSize != null) {
                    // read viewModel.selectVideoSize.getValue()
                    viewModelSelectVideoSizeGetValue = viewModelSelectVideoSize.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelSelectVideoShow = viewModel.getSelectVideoShow();
                    }

                updateLiveDataRegistration(4, viewModelSelectVideoShow);


                if (viewModelSelectVideoShow != null) {
                    // read viewModel.selectVideoShow.getValue()
                    viewModelSelectVideoShowGetValue = viewModelSelectVideoShow.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelSelectVideoWh = viewModel.getSelectVideoWh();
                    }

                updateLiveDataRegistration(5, viewModelSelectVideoWh);


                if (viewModelSelectVideoWh != null) {
                    // read viewModel.selectVideoWh.getValue()
                    viewModelSelectVideoWhGetValue = viewModelSelectVideoWh.getValue();
                }
            }
        }
        // Only bit 0x80, set by invalidateAll, attaches the listeners; setViewModel does not need
        // to, since each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback23);
            this.mboundView3.setOnClickListener(mCallback24);
            this.mboundView5.setOnClickListener(mCallback25);
            this.mboundView7.setOnClickListener(mCallback26);
            this.mboundView9.setOnClickListener(mCallback27);
        }
        // Each view is written under the same mask as its read above, so it changes only when its
        // value was just re-read; for example flags 0x02 refresh selectedCameraTv and leave the
        // other four texts and the list untouched.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCameraTv, viewModelSelectCameraNameGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Receives null when there is no view model, no adapter LiveData, or no value in it.
            this.videoCodecRv.setAdapter(viewModelVideoCodecAdapterGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoFpsTv, viewModelSelectVideoFpsGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoShowTv, viewModelSelectVideoShowGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoSizeTv, viewModelSelectVideoSizeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoWhTv, viewModelSelectVideoWhGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        midevel.sample.ui.video.VideoSettingViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so a click while no view model is set does nothing,
        // and a source id outside 1 to 5 also does nothing.
        switch(sourceId) {
            // Row mboundView1, wrapper mCallback23.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectCamera();
                }
                break;
            }
            // Row mboundView3, wrapper mCallback24.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectVideoSize();
                }
                break;
            }
            // Row mboundView5, wrapper mCallback25.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectVideoFps();
                }
                break;
            }
            // Row mboundView7, wrapper mCallback26.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectVideoShow();
                }
                break;
            }
            // Row mboundView9, wrapper mCallback27, which calls setVideoWh.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setVideoWh();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoCodecAdapter
        flag 1 (0x2L): viewModel.selectCameraName
        flag 2 (0x4L): viewModel.selectVideoFps
        flag 3 (0x8L): viewModel.selectVideoSize
        flag 4 (0x10L): viewModel.selectVideoShow
        flag 5 (0x20L): viewModel.selectVideoWh
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
