/*
 * Binds the views of the busniess layout to typed fields: a RelativeLayout root holding an
 * ImageView, a RefreshAndLoadMoreView and an AppBarLayout. inflate builds the tree from
 * R.layout.busniess and passes the root to bind. bind checks the three children in field order and
 * stores the root as facas. It throws a NullPointerException naming the first id it cannot find.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.utils.RefreshAndLoadMoreView;

public final class BusniessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimage;

  /**
   * The same RelativeLayout as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout facas;

  @NonNull
  public final RefreshAndLoadMoreView nativeListView;

  @NonNull
  public final AppBarLayout tabbar;

  private BusniessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimage,
      @NonNull RelativeLayout facas, @NonNull RefreshAndLoadMoreView nativeListView,
      @NonNull AppBarLayout tabbar) {
    this.rootView = rootView;
    this.backimage = backimage;
    this.facas = facas;
    this.nativeListView = nativeListView;
    this.tabbar = tabbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusniessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusniessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the root gets layout params from the parent. It is added
    // by hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.busniess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusniessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.backimage;
      ImageView backimage = ViewBindings.findChildViewById(rootView, id);
      if (backimage == null) {
        break missingId;
      }

      RelativeLayout facas = (RelativeLayout) rootView;

      id = R.id.native_list_view;
      // The lookup's generic result is cast on assignment. A view under this id that is not a
      // RefreshAndLoadMoreView therefore fails with ClassCastException instead of reaching the
      // missing-id error.
      RefreshAndLoadMoreView nativeListView = ViewBindings.findChildViewById(rootView, id);
      if (nativeListView == null) {
        break missingId;
      }

      id = R.id.tabbar;
      AppBarLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      return new BusniessBinding((RelativeLayout) rootView, backimage, facas, nativeListView,
          tabbar);
    }
    // id names the first lookup that returned null. backimage is checked first, so a layout
    // missing all three children reports backimage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
