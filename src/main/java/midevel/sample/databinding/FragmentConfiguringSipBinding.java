/*
 * Gives typed access to the views of the fragment_configuring_sip layout, with no data binding or
 * view model. bind looks up all thirteen child views by id in a fixed order and builds the binding
 * only if every one is found; the first missing view ends the search and throws a
 * NullPointerException naming its resource. Both inflate methods inflate the layout without
 * attaching it and then call bind, adding the root to the parent themselves when asked.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import midevel.sample.R;

public final class FragmentConfiguringSipBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it, typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch enableReg;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final ImageView passwrdEye;

  @NonNull
  public final EditText portEt;

  @NonNull
  public final LinearLayout portLayout;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final LinearLayout regLayout;

  @NonNull
  public final EditText serverEt;

  @NonNull
  public final LinearLayout serverLayout;

  @NonNull
  public final EditText usernameEt;

  @NonNull
  public final LinearLayout usernameLayout;

  /**
   * Private, so instances come only from bind once all thirteen lookups have succeeded.
   */
  private FragmentConfiguringSipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch enableReg, @NonNull EditText passwordEt,
      @NonNull LinearLayout passwordLayout, @NonNull ImageView passwrdEye,
      @NonNull EditText portEt, @NonNull LinearLayout portLayout,
      @NonNull LinearLayout protocolLayout, @NonNull TextView protocolTv,
      @NonNull LinearLayout regLayout, @NonNull EditText serverEt,
      @NonNull LinearLayout serverLayout, @NonNull EditText usernameEt,
      @NonNull LinearLayout usernameLayout) {
    this.rootView = rootView;
    this.enableReg = enableReg;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
    this.passwrdEye = passwrdEye;
    this.portEt = portEt;
    this.portLayout = portLayout;
    this.protocolLayout = protocolLayout;
    this.protocolTv = protocolTv;
    this.regLayout = regLayout;
    this.serverEt = serverEt;
    this.serverLayout = serverLayout;
    this.usernameEt = usernameEt;
    this.usernameLayout = usernameLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfiguringSipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfiguringSipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the layout parameters come from the parent while
    // the attach step is done below.
    View root = inflater.inflate(R.layout.fragment_configuring_sip, parent, false);
    if (attachToParent) {
      // attachToParent = true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfiguringSipBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each break jumps past the return to the throw, with id still holding the view that was not
    // found.
    missingId: {
      // Lookups run in this order, so if both password_et and port_et are missing, password_et is
      // the one reported.
      id = R.id.enable_reg;
      Switch enableReg = ViewBindings.findChildViewById(rootView, id);
      if (enableReg == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwrd_eye;
      ImageView passwrdEye = ViewBindings.findChildViewById(rootView, id);
      if (passwrdEye == null) {
        break missingId;
      }

      id = R.id.port_et;
      EditText portEt = ViewBindings.findChildViewById(rootView, id);
      if (portEt == null) {
        break missingId;
      }

      id = R.id.port_layout;
      LinearLayout portLayout = ViewBindings.findChildViewById(rootView, id);
      if (portLayout == null) {
        break missingId;
      }

      id = R.id.protocol_layout;
      LinearLayout protocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolLayout == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      id = R.id.reg_layout;
      LinearLayout regLayout = ViewBindings.findChildViewById(rootView, id);
      if (regLayout == null) {
        break missingId;
      }

      id = R.id.server_et;
      EditText serverEt = ViewBindings.findChildViewById(rootView, id);
      if (serverEt == null) {
        break missingId;
      }

      id = R.id.server_layout;
      LinearLayout serverLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverLayout == null) {
        break missingId;
      }

      id = R.id.username_et;
      EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.username_layout;
      LinearLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; a root of any other type fails here with a
      // ClassCastException.
      return new FragmentConfiguringSipBinding((ConstraintLayout) rootView, enableReg, passwordEt,
          passwordLayout, passwrdEye, portEt, portLayout, protocolLayout, protocolTv, regLayout,
          serverEt, serverLayout, usernameEt, usernameLayout);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
