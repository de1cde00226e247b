/*
 * Binds today_books and exposes only its LinearLayout root. bind checks for null and casts, with
 * no child lookups.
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

public final class TodayBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TodayBooksBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only. addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.today_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayBooksBinding bind(@NonNull View rootView) {
    // Explicit null check, because the cast alone would accept null and produce a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TodayBooksBinding((LinearLayout) rootView);
  }
}
