/*
 * Binds the tee-mode layout, whose root is a LinearLayout, to three children. inflate builds the
 * tree from R.layout.activity_main_tee_mode, and bind finds a TextView, an ImageView and an
 * AppBarLayout by id. It returns the holder only when all three exist and otherwise throws
 * NullPointerException naming the first missing id.
 */
package ixnobex.news.app.cn.databinding;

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

import com.google.android.material.appbar.AppBarLayout;

import ixnobex.news.app.cn.R;

public final class ActivityMainTeeModeBinding implements ViewBinding {
  /**
   * Unlike the sibling bindings, this root is a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitTee;

  @NonNull
  public final ImageView loadImg;

  @NonNull
  public final AppBarLayout tabbar;

  private ActivityMainTeeModeBinding(@NonNull LinearLayout rootView, @NonNull TextView exitTee,
      @NonNull ImageView loadImg, @NonNull AppBarLayout tabbar) {
    this.rootView = rootView;
    this.exitTee = exitTee;
    this.loadImg = loadImg;
    this.tabbar = tabbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTeeModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTeeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout params until the optional addView. attach true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.activity_main_tee_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTeeModeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.exitTee;
      TextView exitTee = ViewBindings.findChildViewById(rootView, id);
      if (exitTee == null) {
        break missingId;
      }

      id = R.id.loadImg;
      ImageView loadImg = ViewBindings.findChildViewById(rootView, id);
      if (loadImg == null) {
        break missingId;
      }

      id = R.id.tabbar;
      AppBarLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all three lookups succeed.
      return new ActivityMainTeeModeBinding((LinearLayout) rootView, exitTee, loadImg, tabbar);
    }
    // Example: if exitTee and loadImg are found but tabbar is not, id is R.id.tabbar and the
    // message reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
