/*
 * Binds the today_layout layout, whose root is a CustomScrollView, and exposes two LinearLayouts,
 * a FrameLayout and a TextView found inside it. inflate inflates the tree without attaching it,
 * adds the root to the parent only when asked, and then calls bind. bind looks up the four
 * children in a fixed order and either returns a fully populated binding or throws, naming the
 * first ID it could not find. getRoot returns the scroll view itself, so that view is what gets
 * placed in a container.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.customview.CustomScrollView;

public final class TodayLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final LinearLayout banner2;

  @NonNull
  public final FrameLayout bottomads;

  @NonNull
  public final TextView openBaoxiang;

  private TodayLayoutBinding(@NonNull CustomScrollView rootView, @NonNull LinearLayout banner,
      @NonNull LinearLayout banner2, @NonNull FrameLayout bottomads,
      @NonNull TextView openBaoxiang) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner2 = banner2;
    this.bottomads = bottomads;
    this.openBaoxiang = openBaoxiang;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the manual addView below is the only path that
    // attaches the root.
    View root = inflater.inflate(R.layout.today_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if banner and banner2 are found but bottomads is not, id equals R.id.bottomads at
    // the break, and the exception names that view even if openBaoxiang is also missing.
    missingId: {
      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner2;
      LinearLayout banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.bottomads;
      FrameLayout bottomads = ViewBindings.findChildViewById(rootView, id);
      if (bottomads == null) {
        break missingId;
      }

      id = R.id.openBaoxiang;
      TextView openBaoxiang = ViewBindings.findChildViewById(rootView, id);
      if (openBaoxiang == null) {
        break missingId;
      }

      // The cast to CustomScrollView runs only after all four lookups succeed; a root of a
      // different type fails with ClassCastException here.
      return new TodayLayoutBinding((CustomScrollView) rootView, banner, banner2, bottomads,
          openBaoxiang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
