/*
 * Wraps the today_goods layout, whose LinearLayout root exposes no child views. inflate builds the
 * tree and hands it to bind, which checks the root for null and casts it; a root of another type
 * fails at the cast with ClassCastException.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ixnobex.news.app.cn.R;

public final class TodayGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TodayGoodsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayGoodsBinding bind(@NonNull View rootView) {
    // Despite the NonNull annotation, a null argument is still caught here and reported as a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TodayGoodsBinding((LinearLayout) rootView);
  }
}
