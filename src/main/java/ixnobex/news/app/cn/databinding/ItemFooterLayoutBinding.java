/*
 * Holds typed references to the views of item_footer_layout: a TextView and a ProgressBar under a
 * RelativeLayout root. inflate creates the tree from the layout resource and passes its root to
 * bind. bind fills the fields or throws with the id of the first child it cannot find.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixnobex.news.app.cn.R;

public final class ItemFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar progressBar;

  private ItemFooterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingLayout, @NonNull TextView loadingText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching, when requested, goes through addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root itself serves as loadingLayout, so loadingLayout and rootView are the same
      // object. This entry needs no lookup and can never trigger the missing-view error.
      RelativeLayout loadingLayout = (RelativeLayout) rootView;

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemFooterLayoutBinding((RelativeLayout) rootView, loadingLayout, loadingText,
          progressBar);
    }
    // At this point id is R.id.loadingText or R.id.progressBar, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
