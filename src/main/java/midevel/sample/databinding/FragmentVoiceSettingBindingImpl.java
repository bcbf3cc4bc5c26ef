/*
 * Binds the voice settings layout to a VoiceSettingViewModel whose adapter LiveData feeds
 * voiceCodecRv. setViewModel, invalidateAll and onChangeViewModelVoiceCodecAdapter set bits in
 * mDirtyFlags; executeBindings takes and clears them under the lock, re-reads the adapter when any
 * bit is set and hands it to the list. textVoice is only located by ID and never written here.
 */
package midevel.sample.databinding;

import midevel.sample.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import midevel.sample.R;
import midevel.sample.adapter.VoiceCodecAdapter;
import midevel.sample.ui.voice.VoiceSettingViewModel;

public class FragmentVoiceSettingBindingImpl extends FragmentVoiceSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // text_voice goes to slot 2 of the 3-slot bindings array; slot 1 is the codec list and slot 0
    // the root.
    sViewsWithIds.put(R.id.text_voice, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentVoiceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentVoiceSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the adapter LiveData, observed as slot 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.voiceCodecRv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 (0x4) is the full-invalidation bit; it falls inside the 0x7 mask, so the next pass
        // refreshes the adapter.
        mDirtyFlags = 0x4L;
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
      if (BR.viewModel == variableId) {
          setViewModel((VoiceSettingViewModel) variable);
      }
      else  {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VoiceSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 1 (0x2) records the new view model; like every bit here it triggers the whole 0x7
        // pass, since there is only one bound value.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered slot, so any other localFieldId returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelVoiceCodecAdapter((LiveData<VoiceCodecAdapter>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVoiceCodecAdapter(LiveData<VoiceCodecAdapter> ViewModelVoiceCodecAdapter,
      int fieldId) {
    // BR._all is a change of the LiveData's value. It sets bit 0 so the adapter is re-read.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing inside the lock leaves changes that arrive during the pass for the next one.
        mDirtyFlags = 0;
    }
    VoiceSettingViewModel viewModel = mViewModel;
    VoiceCodecAdapter viewModelVoiceCodecAdapterGetValue = null;
    LiveData<VoiceCodecAdapter> viewModelVoiceCodecAdapter = null;

    // 0x7 covers bits 0 to 2, so an adapter change (0x1), a new view model (0x2) or invalidateAll
    // (0x4) each re-read and re-register the adapter LiveData.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
            // read viewModel.voiceCodecAdapter
            viewModelVoiceCodecAdapter = viewModel.getVoiceCodecAdapter();
        }
        // Re-pointing slot 0 on each pass keeps observation on the current view model's LiveData;
        // null is passed when there is no view model.
        updateLiveDataRegistration(0, viewModelVoiceCodecAdapter);


        if (viewModelVoiceCodecAdapter != null) {
            // read viewModel.voiceCodecAdapter.getValue()
            viewModelVoiceCodecAdapterGetValue = viewModelVoiceCodecAdapter.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Gets null when the view model, the LiveData or its value is missing.
        this.voiceCodecRv.setAdapter(viewModelVoiceCodecAdapterGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.voiceCodecAdapter
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
