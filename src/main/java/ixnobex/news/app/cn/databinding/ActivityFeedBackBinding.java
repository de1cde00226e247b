/*
 * Binds the feedback screen's layout to typed view references. inflate builds the tree from
 * R.layout.activity_feed_back and passes its root to bind, which looks up each required child by
 * id and builds an immutable holder. The holder keeps the root plus an ImageView, two EditTexts, a
 * Button and an AppBarLayout. bind also works on a tree that is already inflated, and it throws
 * NullPointerException naming the first id it cannot find.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ixnobex.news.app.cn.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimage;

  @NonNull
  public final EditText desc;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than
   * looking it up among the children.
   */
  @NonNull
  public final RelativeLayout facas;

  @NonNull
  public final EditText phoneEmail;

  @NonNull
  public final Button submitFeedBack;

  @NonNull
  public final AppBarLayout tabbar;

  private ActivityFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimage,
      @NonNull EditText desc, @NonNull RelativeLayout facas, @NonNull EditText phoneEmail,
      @NonNull Button submitFeedBack, @NonNull AppBarLayout tabbar) {
    this.rootView = rootView;
    this.backimage = backimage;
    this.desc = desc;
    this.facas = facas;
    this.phoneEmail = phoneEmail;
    this.submitFeedBack = submitFeedBack;
    this.tabbar = tabbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type while the add is deferred. attachToParent true therefore needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backimage;
      ImageView backimage = ViewBindings.findChildViewById(rootView, id);
      if (backimage == null) {
        break missingId;
      }

      id = R.id.desc;
      EditText desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The root doubles as facas. This cast runs before the remaining lookups, so a root that is
      // not a RelativeLayout throws ClassCastException before phoneEmail is checked.
      RelativeLayout facas = (RelativeLayout) rootView;

      id = R.id.phoneEmail;
      EditText phoneEmail = ViewBindings.findChildViewById(rootView, id);
      if (phoneEmail == null) {
        break missingId;
      }

      id = R.id.submitFeedBack;
      Button submitFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedBack == null) {
        break missingId;
      }

      id = R.id.tabbar;
      AppBarLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((RelativeLayout) rootView, backimage, desc, facas,
          phoneEmail, submitFeedBack, tabbar);
    }
    // Example: if backimage and desc are found but phoneEmail is not, id still holds
    // R.id.phoneEmail, and the message ends with that entry's resource name, in the form
    // package:id/phoneEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
