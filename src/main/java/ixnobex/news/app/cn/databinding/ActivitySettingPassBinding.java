/*
 * Holds typed, final references to the root LinearLayout of activity_setting_pass and to twelve
 * views inside it, so callers read fields instead of looking views up again. Both inflate
 * overloads end in bind, which checks every required ID in a fixed order and builds an instance
 * only when all of them are found. The constructor is private, so bind is the only way to get an
 * instance. A layout that lacks any of these IDs fails in bind with a NullPointerException that
 * names the first absent ID.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ixnobex.news.app.cn.R;

public final class ActivitySettingPassBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the inflated root to LinearLayout, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Linepass1;

  @NonNull
  public final LinearLayout Linepass2;

  @NonNull
  public final ImageView backimage;

  @NonNull
  public final EditText pass1;

  @NonNull
  public final EditText pass11;

  @NonNull
  public final EditText pass2;

  @NonNull
  public final EditText pass22;

  @NonNull
  public final EditText pass3;

  @NonNull
  public final EditText pass33;

  @NonNull
  public final EditText pass4;

  @NonNull
  public final EditText pass44;

  @NonNull
  public final AppBarLayout tabbar;

  private ActivitySettingPassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Linepass1, @NonNull LinearLayout Linepass2,
      @NonNull ImageView backimage, @NonNull EditText pass1, @NonNull EditText pass11,
      @NonNull EditText pass2, @NonNull EditText pass22, @NonNull EditText pass3,
      @NonNull EditText pass33, @NonNull EditText pass4, @NonNull EditText pass44,
      @NonNull AppBarLayout tabbar) {
    this.rootView = rootView;
    this.Linepass1 = Linepass1;
    this.Linepass2 = Linepass2;
    this.backimage = backimage;
    this.pass1 = pass1;
    this.pass11 = pass11;
    this.pass2 = pass2;
    this.pass22 = pass22;
    this.pass3 = pass3;
    this.pass33 = pass33;
    this.pass4 = pass4;
    this.pass44 = pass44;
    this.tabbar = tabbar;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout params are not resolved against any container
   * and the returned tree stays detached.
   */
  @NonNull
  public static ActivitySettingPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false: with true, LayoutInflater returns the parent instead
   * of the new root, and bind would then search the wrong view. The parent still supplies layout
   * params. When attachToParent is true the root is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static ActivitySettingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup, so after a break out of the labeled block it still holds
   * the ID that failed. Lookups stop at the first missing view: a layout missing both pass2 and
   * pass4 reports only pass2.
   */
  @NonNull
  public static ActivitySettingPassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Linepass1;
      LinearLayout Linepass1 = ViewBindings.findChildViewById(rootView, id);
      if (Linepass1 == null) {
        break missingId;
      }

      id = R.id.Linepass2;
      LinearLayout Linepass2 = ViewBindings.findChildViewById(rootView, id);
      if (Linepass2 == null) {
        break missingId;
      }

      id = R.id.backimage;
      ImageView backimage = ViewBindings.findChildViewById(rootView, id);
      if (backimage == null) {
        break missingId;
      }

      id = R.id.pass1;
      EditText pass1 = ViewBindings.findChildViewById(rootView, id);
      if (pass1 == null) {
        break missingId;
      }

      id = R.id.pass11;
      EditText pass11 = ViewBindings.findChildViewById(rootView, id);
      if (pass11 == null) {
        break missingId;
      }

      id = R.id.pass2;
      EditText pass2 = ViewBindings.findChildViewById(rootView, id);
      if (pass2 == null) {
        break missingId;
      }

      id = R.id.pass22;
      EditText pass22 = ViewBindings.findChildViewById(rootView, id);
      if (pass22 == null) {
        break missingId;
      }

      id = R.id.pass3;
      EditText pass3 = ViewBindings.findChildViewById(rootView, id);
      if (pass3 == null) {
        break missingId;
      }

      id = R.id.pass33;
      EditText pass33 = ViewBindings.findChildViewById(rootView, id);
      if (pass33 == null) {
        break missingId;
      }

      id = R.id.pass4;
      EditText pass4 = ViewBindings.findChildViewById(rootView, id);
      if (pass4 == null) {
        break missingId;
      }

      id = R.id.pass44;
      EditText pass44 = ViewBindings.findChildViewById(rootView, id);
      if (pass44 == null) {
        break missingId;
      }

      id = R.id.tabbar;
      AppBarLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivitySettingPassBinding((LinearLayout) rootView, Linepass1, Linepass2, backimage,
          pass1, pass11, pass2, pass22, pass3, pass33, pass4, pass44, tabbar);
    }
    // getResourceName returns a name of the form package:type/entry, so a missing pass3 gives a
    // message ending in id/pass3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
