/*
 * Binds toast_clickable, a LinearLayout root holding a LinearLayout, an ImageView, two TextViews
 * and a plain View. The root is also exposed as gocollect. inflate creates the tree and hands its
 * root to bind, which fills each field by id lookup or throws naming the first id that is absent.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixnobex.news.app.cn.R;

public final class ToastClickableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final TextView btnText;

  /**
   * Plain View type, so bind accepts any view class that carries R.id.divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout gocollect;

  @NonNull
  public final TextView text;

  private ToastClickableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btn,
      @NonNull ImageView btnIcon, @NonNull TextView btnText, @NonNull View divider,
      @NonNull LinearLayout gocollect, @NonNull TextView text) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnIcon = btnIcon;
    this.btnText = btnText;
    this.divider = divider;
    this.gocollect = gocollect;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastClickableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. When attachToParent is true, addView is called on
    // parent, so it must be non-null.
    View root = inflater.inflate(R.layout.toast_clickable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five children are searched in order: btn, btn_icon, btn_text, divider and text. For example,
   * if btn_text is missing, id is R.id.btn_text at the break, and divider and text are never
   * looked up.
   */
  @NonNull
  public static ToastClickableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_icon;
      ImageView btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // gocollect is the root itself rather than a child, so it needs no lookup and cannot cause
      // the missing-view error. It is the same object as rootView.
      LinearLayout gocollect = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ToastClickableBinding((LinearLayout) rootView, btn, btnIcon, btnText, divider,
          gocollect, text);
    }
    // Only reached via a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
