/*
 * Wraps the activity_sp layout, exposing its RelativeLayout root and one FrameLayout child, adsRl.
 * The inflate overloads inflate the layout and hand the root to bind, which fails with a
 * NullPointerException naming adsRl if that view is absent.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixnobex.news.app.cn.R;

public final class ActivitySpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found in bind by R.id.adsRl. The layout must give it that ID and a FrameLayout type or
   * subclass.
   */
  @NonNull
  public final FrameLayout adsRl;

  private ActivitySpBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adsRl) {
    this.rootView = rootView;
    this.adsRl = adsRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the new root and not the parent. The
   * root is added to parent only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static ActivitySpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required view there is no labeled block: the null check throws at once, using the
   * resource name of R.id.adsRl in the message.
   */
  @NonNull
  public static ActivitySpBinding bind(@NonNull View rootView) {
    int id = R.id.adsRl;
    FrameLayout adsRl = ViewBindings.findChildViewById(rootView, id);
    if (adsRl == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The RelativeLayout cast throws ClassCastException if the layout's root is any other type.
    return new ActivitySpBinding((RelativeLayout) rootView, adsRl);
  }
}
