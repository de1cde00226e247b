/*
 * Maps the author_dialog layout, rooted in a RelativeLayout, onto five typed fields: four
 * TextViews and a LinearLayout. The inflate overloads create the view tree and delegate to bind.
 * bind finds Agree, contentTextView, disAgree, titleTextView and topview in that order and calls
 * the private constructor only when all five exist. The first missing view makes bind throw a
 * NullPointerException whose message holds that view's resource name.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixnobex.news.app.cn.R;

public final class AuthorDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stored under the same capitalised name as its resource ID, R.id.Agree, so renaming the field
   * or the ID alone breaks the link between them.
   */
  @NonNull
  public final TextView Agree;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView disAgree;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout topview;

  private AuthorDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView Agree,
      @NonNull TextView contentTextView, @NonNull TextView disAgree,
      @NonNull TextView titleTextView, @NonNull LinearLayout topview) {
    this.rootView = rootView;
    this.Agree = Agree;
    this.contentTextView = contentTextView;
    this.disAgree = disAgree;
    this.titleTextView = titleTextView;
    this.topview = topview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach, so that the returned view is the layout root that bind
   * expects. Adding to parent happens here only for attachToParent true, and a null parent in that
   * case fails at addView.
   */
  @NonNull
  public static AuthorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.author_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the ID before its lookup, so a break leaves id naming the view that was not
   * found. A layout missing disAgree and topview reports disAgree, because the lookups stop there.
   */
  @NonNull
  public static AuthorDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Agree;
      TextView Agree = ViewBindings.findChildViewById(rootView, id);
      if (Agree == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.disAgree;
      TextView disAgree = ViewBindings.findChildViewById(rootView, id);
      if (disAgree == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topview;
      LinearLayout topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed. The root must be a RelativeLayout, otherwise the
      // cast throws ClassCastException.
      return new AuthorDialogBinding((RelativeLayout) rootView, Agree, contentTextView, disAgree,
          titleTextView, topview);
    }
    // getResourceName gives a package:id/entry string, for example ending in id/topview, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
