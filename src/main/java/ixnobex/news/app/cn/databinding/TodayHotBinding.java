/*
 * Binds the today_hot layout: a LinearLayout root with a LinearLayout named hotop and a TextView
 * named search. Both inflate overloads end in bind, which resolves the two children in that order
 * and builds the binding only when both exist; otherwise it throws an exception naming the missing
 * ID.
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

public final class TodayHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotop;

  @NonNull
  public final TextView search;

  private TodayHotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hotop,
      @NonNull TextView search) {
    this.rootView = rootView;
    this.hotop = hotop;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and attachToParent alone
    // decides whether addView runs afterward.
    View root = inflater.inflate(R.layout.today_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayHotBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's ID, which
    // is turned into its resource name for the error, while success returns from inside the block.
    missingId: {
      id = R.id.hotop;
      LinearLayout hotop = ViewBindings.findChildViewById(rootView, id);
      if (hotop == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root of the wrong type whose children are all
      // present fails with ClassCastException rather than the missing-view error.
      return new TodayHotBinding((LinearLayout) rootView, hotop, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
