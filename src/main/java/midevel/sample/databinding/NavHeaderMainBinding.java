/*
 * Gives typed access to the navigation header's seven child views: a Switch, three TextViews, an
 * ImageView and two LinearLayouts, under a LinearLayout root. inflate loads nav_header_main and
 * hands the root to bind. bind must find all seven before the constructor runs, so every public
 * field of an instance is non-null.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import midevel.sample.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch enableReg;

  @NonNull
  public final TextView sipAccount;

  @NonNull
  public final TextView sipDomain;

  @NonNull
  public final ImageView sipImg;

  @NonNull
  public final LinearLayout sipLayout;

  @NonNull
  public final LinearLayout sipSetting;

  @NonNull
  public final TextView sipUser;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull Switch enableReg,
      @NonNull TextView sipAccount, @NonNull TextView sipDomain, @NonNull ImageView sipImg,
      @NonNull LinearLayout sipLayout, @NonNull LinearLayout sipSetting,
      @NonNull TextView sipUser) {
    this.rootView = rootView;
    this.enableReg = enableReg;
    this.sipAccount = sipAccount;
    this.sipDomain = sipDomain;
    this.sipImg = sipImg;
    this.sipLayout = sipLayout;
    this.sipSetting = sipSetting;
    this.sipUser = sipUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the header root stays detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters; attaching is done by addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order, enable_reg first and sip_user last. Each assigns id
    // before searching, so the first null carries that id to the error. If both sip_img and
    // sip_user are missing, only sip_img is reported, because the search stops there.
    missingId: {
      id = R.id.enable_reg;
      Switch enableReg = ViewBindings.findChildViewById(rootView, id);
      if (enableReg == null) {
        break missingId;
      }

      id = R.id.sip_account;
      TextView sipAccount = ViewBindings.findChildViewById(rootView, id);
      if (sipAccount == null) {
        break missingId;
      }

      id = R.id.sip_domain;
      TextView sipDomain = ViewBindings.findChildViewById(rootView, id);
      if (sipDomain == null) {
        break missingId;
      }

      id = R.id.sip_img;
      ImageView sipImg = ViewBindings.findChildViewById(rootView, id);
      if (sipImg == null) {
        break missingId;
      }

      id = R.id.sip_layout;
      LinearLayout sipLayout = ViewBindings.findChildViewById(rootView, id);
      if (sipLayout == null) {
        break missingId;
      }

      id = R.id.sip_setting;
      LinearLayout sipSetting = ViewBindings.findChildViewById(rootView, id);
      if (sipSetting == null) {
        break missingId;
      }

      id = R.id.sip_user;
      TextView sipUser = ViewBindings.findChildViewById(rootView, id);
      if (sipUser == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, enableReg, sipAccount, sipDomain,
          sipImg, sipLayout, sipSetting, sipUser);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
