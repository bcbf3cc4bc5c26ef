/*
 * Base type for a binding of the fragment_video_setting layout: it holds eleven final view
 * references and a view model field and leaves setViewModel to a subclass. The static inflate and
 * bind methods pass the layout id and a binding component, by default
 * DataBindingUtil.getDefaultComponent(), to the ViewDataBinding helpers and cast the returned
 * binding to this type. Callers reach views through the fields and read the model back through
 * getViewModel.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import midevel.sample.R;
import midevel.sample.ui.video.VideoSettingViewModel;

public abstract class FragmentVideoSettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout cameraLayout;

    @NonNull
    public final android.widget.TextView selectedCameraTv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoCodecRv;

    @NonNull
    public final android.widget.LinearLayout videoFpsLayout;

    @NonNull
    public final android.widget.TextView videoFpsTv;

    @NonNull
    public final android.widget.LinearLayout videoShowLayout;

    @NonNull
    public final android.widget.TextView videoShowTv;

    @NonNull
    public final android.widget.LinearLayout videoSizeLayout;

    @NonNull
    public final android.widget.TextView videoSizeTv;

    @NonNull
    public final android.widget.LinearLayout videoWhLayout;

    @NonNull
    public final android.widget.TextView videoWhTv;

    /**
     * Written only through the subclass setViewModel; getViewModel returns it as is, so it is null
     * until a model is set.
     */
    @Bindable
    protected VideoSettingViewModel mViewModel;

    /**
     * The local field count goes to ViewDataBinding; the view arguments are stored unchanged in
     * the matching final fields.
     */
    protected FragmentVideoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout cameraLayout
            , android.widget.TextView selectedCameraTv
            , androidx.recyclerview.widget.RecyclerView videoCodecRv
            , android.widget.LinearLayout videoFpsLayout
            , android.widget.TextView videoFpsTv
            , android.widget.LinearLayout videoShowLayout
            , android.widget.TextView videoShowTv
            , android.widget.LinearLayout videoSizeLayout
            , android.widget.TextView videoSizeTv
            , android.widget.LinearLayout videoWhLayout
            , android.widget.TextView videoWhTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraLayout = cameraLayout;
        this.selectedCameraTv = selectedCameraTv;
        this.videoCodecRv = videoCodecRv;
        this.videoFpsLayout = videoFpsLayout;
        this.videoFpsTv = videoFpsTv;
        this.videoShowLayout = videoShowLayout;
        this.videoShowTv = videoShowTv;
        this.videoSizeLayout = videoSizeLayout;
        this.videoSizeTv = videoSizeTv;
        this.videoWhLayout = videoWhLayout;
        this.videoWhTv = videoWhTv;
    }

    public abstract void setViewModel(@Nullable VideoSettingViewModel viewModel);

    @Nullable
    public VideoSettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the parent and attachToRoot through, so a non-null parent supplies layout params, and
     * with attachToRoot true the view is also added to it.
     */
    public static FragmentVideoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    public static FragmentVideoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVideoSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view has no parent until the
     * caller adds it.
     */
    public static FragmentVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    public static FragmentVideoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentVideoSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_setting, null, false, component);
    }

    /**
     * For a view already inflated from this layout; binds it with the default component instead of
     * inflating a new one.
     */
    public static FragmentVideoSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    public static FragmentVideoSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVideoSettingBinding) bind(component, view, R.layout.fragment_video_setting);
    }
}
