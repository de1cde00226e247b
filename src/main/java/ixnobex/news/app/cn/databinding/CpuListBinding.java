/*
 * Binds the cpu_list layout, a RelativeLayout root holding an ImageView, a RefreshAndLoadMoreView
 * and an AppBarLayout, to typed fields. inflate creates the views and hands the root to bind. bind
 * finds the three children by id and constructs the binding, or throws naming the first id it
 * could not find.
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

public final class CpuListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimage;

  /**
   * The view must be a RefreshAndLoadMoreView in the layout, because bind's generic lookup casts
   * to this type and throws ClassCastException otherwise.
   */
  @NonNull
  public final RefreshAndLoadMoreView nativeListView;

  @NonNull
  public final AppBarLayout tabbar;

  private CpuListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimage,
      @NonNull RefreshAndLoadMoreView nativeListView, @NonNull AppBarLayout tabbar) {
    this.rootView = rootView;
    this.backimage = backimage;
    this.nativeListView = nativeListView;
    this.tabbar = tabbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent. Attaching
    // happens through the explicit addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cpu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out with id naming the missing view. Checks run backimage, then
    // native_list_view, then tabbar, so only the first absent one is reported.
    missingId: {
      id = R.id.backimage;
      ImageView backimage = ViewBindings.findChildViewById(rootView, id);
      if (backimage == null) {
        break missingId;
      }

      id = R.id.native_list_view;
      RefreshAndLoadMoreView nativeListView = ViewBindings.findChildViewById(rootView, id);
      if (nativeListView == null) {
        break missingId;
      }

      id = R.id.tabbar;
      AppBarLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new CpuListBinding((RelativeLayout) rootView, backimage, nativeListView, tabbar);
    }
    // The id is resolved to its full resource name so the exception message names the layout id,
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
