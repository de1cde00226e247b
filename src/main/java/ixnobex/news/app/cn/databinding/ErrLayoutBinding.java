/*
 * Binds err_layout: a RelativeLayout root, a LinearLayout under err, a RelativeLayout under reload
 * and a Button under reloadClick. bind checks the ids in that order and throws naming the first
 * absent one. loadErrConstraint needs no lookup because it is the root itself.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixnobex.news.app.cn.R;

public final class ErrLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout err;

  /**
   * Same object as getRoot(), because bind assigns the root directly to this field.
   */
  @NonNull
  public final RelativeLayout loadErrConstraint;

  @NonNull
  public final RelativeLayout reload;

  /**
   * A Button found under id reloadClick, separate from reload, which is a RelativeLayout.
   */
  @NonNull
  public final Button reloadClick;

  private ErrLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout err,
      @NonNull RelativeLayout loadErrConstraint, @NonNull RelativeLayout reload,
      @NonNull Button reloadClick) {
    this.rootView = rootView;
    this.err = err;
    this.loadErrConstraint = loadErrConstraint;
    this.reload = reload;
    this.reloadClick = reloadClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches explicitly afterwards, so the returned binding's root is the
    // layout root and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.err_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.err;
      LinearLayout err = ViewBindings.findChildViewById(rootView, id);
      if (err == null) {
        break missingId;
      }

      // Assigning the root performs no id check, so a failure here is a ClassCastException, and id
      // still holds R.id.err at this point.
      RelativeLayout loadErrConstraint = (RelativeLayout) rootView;

      id = R.id.reload;
      RelativeLayout reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.reloadClick;
      Button reloadClick = ViewBindings.findChildViewById(rootView, id);
      if (reloadClick == null) {
        break missingId;
      }

      return new ErrLayoutBinding((RelativeLayout) rootView, err, loadErrConstraint, reload,
          reloadClick);
    }
    // Reached only through a break, with id holding whichever of err, reload or reloadClick was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
