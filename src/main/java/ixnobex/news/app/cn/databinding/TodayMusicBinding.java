/*
 * Binds the today_music layout, which has a ConstraintLayout root and no referenced child views.
 * inflate builds the tree without attaching it, adds it to the parent only if attachToParent is
 * true, and hands it to bind.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ixnobex.news.app.cn.R;

public final class TodayMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TodayMusicBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayMusicBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView, and a non-null root of
    // another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TodayMusicBinding((ConstraintLayout) rootView);
  }
}
