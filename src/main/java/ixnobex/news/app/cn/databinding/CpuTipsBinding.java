/*
 * Wraps the cpu_tips layout, whose RelativeLayout root has no child views bound, so the binding
 * exposes only getRoot.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ixnobex.news.app.cn.R;

public final class CpuTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CpuTipsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only afterwards, so a true attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.cpu_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuTipsBinding bind(@NonNull View rootView) {
    // Nothing else touches rootView before the cast, so this check makes a null argument fail with
    // the message rootView instead of yielding a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CpuTipsBinding((RelativeLayout) rootView);
  }
}
