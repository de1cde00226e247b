/*
 * Inflates the today_flashpoint layout and keeps typed references to its LinearLayout root and
 * three children: a NonScrollListView and two TextViews. Callers either use an inflate overload,
 * which inflates the tree and passes its root to bind, or call bind directly on a tree that is
 * already inflated. bind looks up each child and throws if one is absent, so any instance it
 * returns holds all three views.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.customview.NonScrollListView;

public final class TodayFlashpointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonScrollListView flashpoint;

  @NonNull
  public final TextView loadmore;

  @NonNull
  public final TextView search;

  private TodayFlashpointBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollListView flashpoint, @NonNull TextView loadmore,
      @NonNull TextView search) {
    this.rootView = rootView;
    this.flashpoint = flashpoint;
    this.loadmore = loadmore;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayFlashpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayFlashpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // the root from the parent without adding it; the addView below does the adding, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.today_flashpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayFlashpointBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the view that was not
    // found; with the order flashpoint, loadmore, search, the earliest missing one is reported
    // when several are absent.
    missingId: {
      id = R.id.flashpoint;
      NonScrollListView flashpoint = ViewBindings.findChildViewById(rootView, id);
      if (flashpoint == null) {
        break missingId;
      }

      id = R.id.loadmore;
      TextView loadmore = ViewBindings.findChildViewById(rootView, id);
      if (loadmore == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new TodayFlashpointBinding((LinearLayout) rootView, flashpoint, loadmore, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
