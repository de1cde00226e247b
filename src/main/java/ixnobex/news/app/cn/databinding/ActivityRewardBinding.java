/*
 * Binds the reward screen's layout to typed references. inflate builds the tree from
 * R.layout.activity_reward and passes the root to bind. bind takes facas from the root itself and
 * finds the other nine views by id: two ImageViews, three TextViews, two Buttons, an AppBarLayout
 * and a nested RelativeLayout. A missing view stops binding with a NullPointerException naming its
 * id.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ixnobex.news.app.cn.R;

public final class ActivityRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimage;

  /**
   * The root itself, assigned by bind from rootView. No missing-view check applies to it.
   */
  @NonNull
  public final RelativeLayout facas;

  @NonNull
  public final ImageView liwu;

  @NonNull
  public final TextView num;

  /**
   * The two Buttons, qiandao and random, are located separately. Nothing here attaches listeners,
   * so callers must wire them after binding.
   */
  @NonNull
  public final Button qiandao;

  @NonNull
  public final Button random;

  @NonNull
  public final TextView score;

  @NonNull
  public final AppBarLayout tabbar;

  @NonNull
  public final TextView tipText;

  /**
   * A nested RelativeLayout found by id under the root. It is a different object from facas.
   */
  @NonNull
  public final RelativeLayout top;

  private ActivityRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimage,
      @NonNull RelativeLayout facas, @NonNull ImageView liwu, @NonNull TextView num,
      @NonNull Button qiandao, @NonNull Button random, @NonNull TextView score,
      @NonNull AppBarLayout tabbar, @NonNull TextView tipText, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.backimage = backimage;
    this.facas = facas;
    this.liwu = liwu;
    this.num = num;
    this.qiandao = qiandao;
    this.random = random;
    this.score = score;
    this.tabbar = tabbar;
    this.tipText = tipText;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backimage;
      ImageView backimage = ViewBindings.findChildViewById(rootView, id);
      if (backimage == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before liwu is checked.
      RelativeLayout facas = (RelativeLayout) rootView;

      id = R.id.liwu;
      ImageView liwu = ViewBindings.findChildViewById(rootView, id);
      if (liwu == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.qiandao;
      Button qiandao = ViewBindings.findChildViewById(rootView, id);
      if (qiandao == null) {
        break missingId;
      }

      id = R.id.random;
      Button random = ViewBindings.findChildViewById(rootView, id);
      if (random == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tabbar;
      AppBarLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // top is the last lookup, so a tree without it passes eight checks before it fails.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is cast a second time for the holder's root field, which makes rootView and facas
      // the same object.
      return new ActivityRewardBinding((RelativeLayout) rootView, backimage, facas, liwu, num,
          qiandao, random, score, tabbar, tipText, top);
    }
    // Example: if backimage, liwu and num are found but qiandao is missing, id is R.id.qiandao and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
