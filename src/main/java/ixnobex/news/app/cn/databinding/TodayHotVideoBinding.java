/*
 * Binds the today_hot_video layout, a LinearLayout root that holds one required LinearLayout
 * child, hotvideo. inflate builds the tree without attaching it, optionally adds it to the parent,
 * and passes it to bind. bind finds the child, throws a NullPointerException naming its ID if it
 * is absent, and otherwise casts the root and keeps both references.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixnobex.news.app.cn.R;

public final class TodayHotVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotvideo;

  private TodayHotVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hotvideo) {
    this.rootView = rootView;
    this.hotvideo = hotvideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_hot_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayHotVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break can only mean hotvideo is missing, so id always equals
      // R.id.hotvideo when the exception below is built.
      id = R.id.hotvideo;
      LinearLayout hotvideo = ViewBindings.findChildViewById(rootView, id);
      if (hotvideo == null) {
        break missingId;
      }

      return new TodayHotVideoBinding((LinearLayout) rootView, hotvideo);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
