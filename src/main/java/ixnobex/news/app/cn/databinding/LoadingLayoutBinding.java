/*
 * Binds loading_layout, whose only bound view is its ConstraintLayout root, exposed both through
 * getRoot and as the loading field.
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

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loading;

  private LoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching via addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // No child lookup ever dereferences rootView, so this check is what rejects a null root. A
    // cast of null would succeed and leave a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loading is the root itself, so both fields name one object.
    ConstraintLayout loading = (ConstraintLayout) rootView;

    return new LoadingLayoutBinding((ConstraintLayout) rootView, loading);
  }
}
