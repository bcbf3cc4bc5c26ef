/*
 * Exposes the title TextView and titleImg ImageView of a title bar rooted in a LinearLayout.
 * inflate loads title_bar_main, and bind fills both fields or throws if either child is absent.
 */
package midevel.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import midevel.sample.R;

public final class TitleBarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImg;

  private TitleBarMainBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.title = title;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the bar is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching is done here by addView.
    View root = inflater.inflate(R.layout.title_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarMainBinding bind(@NonNull View rootView) {
    int id;
    // title is looked up before title_img, and id is set ahead of each lookup, so a null result
    // breaks out with the missing view's id. For example, a bar lacking only title_img reports
    // title_img.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      return new TitleBarMainBinding((LinearLayout) rootView, title, titleImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the failure identifies the view by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
