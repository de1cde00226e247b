/*
 * Gives typed access to activity_teenage_mode: a LinearLayout root holding an ImageView, a Button
 * and an AppBarLayout. Both inflate overloads end in bind, which looks up backimage, intTee and
 * tabbar in that order. The object is built only when all three are present, and the private
 * constructor stores them in final fields. The first absent view stops binding with a
 * NullPointerException carrying its resource name.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ixnobex.news.app.cn.R;

public final class ActivityTeenageModeBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, which matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimage;

  @NonNull
  public final Button intTee;

  @NonNull
  public final AppBarLayout tabbar;

  private ActivityTeenageModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backimage, @NonNull Button intTee, @NonNull AppBarLayout tabbar) {
    this.rootView = rootView;
    this.backimage = backimage;
    this.intTee = intTee;
    this.tabbar = tabbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, so the call yields the layout root. parent only shapes
   * layout params, and a true attachToParent adds the root to parent, requiring parent to be
   * non-null.
   */
  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teenage_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, id is set so that a break leaves it naming the missing view. If intTee is
   * absent, tabbar is never looked up and the error names intTee.
   */
  @NonNull
  public static ActivityTeenageModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backimage;
      ImageView backimage = ViewBindings.findChildViewById(rootView, id);
      if (backimage == null) {
        break missingId;
      }

      id = R.id.intTee;
      Button intTee = ViewBindings.findChildViewById(rootView, id);
      if (intTee == null) {
        break missingId;
      }

      id = R.id.tabbar;
      AppBarLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityTeenageModeBinding((LinearLayout) rootView, backimage, intTee, tabbar);
    }
    // Converts the stored id to a name such as package:id/intTee for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
