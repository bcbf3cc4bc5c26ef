/*
 * Binds activity_main's views by id into final fields. inflate builds the layout detached, adds it
 * to the parent only when asked, then hands it to bind. bind looks up each required view in turn
 * and wraps the two included layouts in their own bindings, which check their own children. The
 * first id not found ends the lookup and is reported by its resource name.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import midevel.sample.R;

/**
 * View binding for activity_main: the drawer, its two included layouts, the navigation view and
 * the exit row inside it.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView exitImg;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarMainBinding appBarMain, @NonNull ContentMainBinding contentMain,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView exitImg, @NonNull TextView exitText,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.contentMain = contentMain;
    this.drawerLayout = drawerLayout;
    this.exitImg = exitImg;
    this.exitText = exitText;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the new root, not the parent, comes back to be bound; adding
    // it afterwards gives the same tree.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id sought, so the
    // throw below names that view: a layout without nav_view gives a message ending in
    // id/nav_view.
    missingId: {
      id = R.id.app_bar_main;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // The include is bound at once, so a layout missing status_icon fails here with
      // status_icon's id, before exit_img or nav_view are checked.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      id = R.id.content_main;
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      // The root itself carries drawer_layout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.exit_img;
      ImageView exitImg = ViewBindings.findChildViewById(rootView, id);
      if (exitImg == null) {
        break missingId;
      }

      id = R.id.exit_text;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as the public drawerLayout field, since
      // both are the same view.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_appBarMain,
          binding_contentMain, drawerLayout, exitImg, exitText, navView);
    }
    // Reached only through a break; getResourceName turns the int id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
