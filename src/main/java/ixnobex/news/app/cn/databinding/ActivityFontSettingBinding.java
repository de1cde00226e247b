/*
 * Binds the font-setting screen's layout to 22 typed child views plus its RelativeLayout root.
 * inflate builds the tree from R.layout.activity_font_setting and hands the root to bind. bind
 * looks up every child by id in a fixed order and creates the holder only once all of them are
 * found. The fields are final and public, so callers read the views directly and never look them
 * up again. A missing id ends binding with a NullPointerException naming that id, and a root that
 * is not a RelativeLayout fails at the final cast.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.customview.FontSizeView;

public final class ActivityFontSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. Every public field is a descendant that
   * bind found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimage;

  /**
   * The ad-logo images, first texts and second texts each come in three variants: unsuffixed, 1
   * and 2. Each variant is bound to its own id, so code that updates one set must use the fields
   * with the matching suffix.
   */
  @NonNull
  public final ImageView bottomContainerAdlogo;

  @NonNull
  public final ImageView bottomContainerAdlogo1;

  @NonNull
  public final ImageView bottomContainerAdlogo2;

  @NonNull
  public final TextView bottomFirstText;

  @NonNull
  public final TextView bottomFirstText1;

  @NonNull
  public final TextView bottomFirstText2;

  @NonNull
  public final TextView bottomSecondText;

  @NonNull
  public final TextView bottomSecondText1;

  @NonNull
  public final TextView bottomSecondText2;

  /**
   * Custom FontSizeView from the app's customview package. This binding only locates it and sets
   * nothing on it.
   */
  @NonNull
  public final FontSizeView fsvFontSize;

  /**
   * Four ShapeableImageView references, each found by a separate lookup in the order cc, left,
   * mid, right.
   */
  @NonNull
  public final ShapeableImageView imageCc;

  @NonNull
  public final ShapeableImageView imageLeft;

  @NonNull
  public final ShapeableImageView imageMid;

  @NonNull
  public final ShapeableImageView imageRight;

  @NonNull
  public final AppBarLayout tabbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Two LinearLayout containers. Together with topTextView they are looked up last, so a tree
   * missing one of them still passes every earlier check before it fails.
   */
  @NonNull
  public final LinearLayout threepicContainer;

  @NonNull
  public final LinearLayout threepicContainer2;

  @NonNull
  public final LinearLayout topTextView;

  /**
   * Private, so instances come only from bind, which supplies all 22 child views already checked
   * for null.
   */
  private ActivityFontSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backimage, @NonNull ImageView bottomContainerAdlogo,
      @NonNull ImageView bottomContainerAdlogo1, @NonNull ImageView bottomContainerAdlogo2,
      @NonNull TextView bottomFirstText, @NonNull TextView bottomFirstText1,
      @NonNull TextView bottomFirstText2, @NonNull TextView bottomSecondText,
      @NonNull TextView bottomSecondText1, @NonNull TextView bottomSecondText2,
      @NonNull FontSizeView fsvFontSize, @NonNull ShapeableImageView imageCc,
      @NonNull ShapeableImageView imageLeft, @NonNull ShapeableImageView imageMid,
      @NonNull ShapeableImageView imageRight, @NonNull AppBarLayout tabbar,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull LinearLayout threepicContainer, @NonNull LinearLayout threepicContainer2,
      @NonNull LinearLayout topTextView) {
    this.rootView = rootView;
    this.backimage = backimage;
    this.bottomContainerAdlogo = bottomContainerAdlogo;
    this.bottomContainerAdlogo1 = bottomContainerAdlogo1;
    this.bottomContainerAdlogo2 = bottomContainerAdlogo2;
    this.bottomFirstText = bottomFirstText;
    this.bottomFirstText1 = bottomFirstText1;
    this.bottomFirstText2 = bottomFirstText2;
    this.bottomSecondText = bottomSecondText;
    this.bottomSecondText1 = bottomSecondText1;
    this.bottomSecondText2 = bottomSecondText2;
    this.fsvFontSize = fsvFontSize;
    this.imageCc = imageCc;
    this.imageLeft = imageLeft;
    this.imageMid = imageMid;
    this.imageRight = imageRight;
    this.tabbar = tabbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.threepicContainer = threepicContainer;
    this.threepicContainer2 = threepicContainer2;
    this.topTextView = topTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attach
    // stays false here. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_font_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 22 ids in a fixed order and stops at the first one that is missing. Only that one
   * id is reported, even if several are absent.
   */
  @NonNull
  public static ActivityFontSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backimage;
      ImageView backimage = ViewBindings.findChildViewById(rootView, id);
      if (backimage == null) {
        break missingId;
      }

      id = R.id.bottom_container_adlogo;
      ImageView bottomContainerAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerAdlogo == null) {
        break missingId;
      }

      id = R.id.bottom_container_adlogo1;
      ImageView bottomContainerAdlogo1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerAdlogo1 == null) {
        break missingId;
      }

      id = R.id.bottom_container_adlogo2;
      ImageView bottomContainerAdlogo2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerAdlogo2 == null) {
        break missingId;
      }

      id = R.id.bottom_first_text;
      TextView bottomFirstText = ViewBindings.findChildViewById(rootView, id);
      if (bottomFirstText == null) {
        break missingId;
      }

      id = R.id.bottom_first_text1;
      TextView bottomFirstText1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomFirstText1 == null) {
        break missingId;
      }

      id = R.id.bottom_first_text2;
      TextView bottomFirstText2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomFirstText2 == null) {
        break missingId;
      }

      id = R.id.bottom_second_text;
      TextView bottomSecondText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSecondText == null) {
        break missingId;
      }

      id = R.id.bottom_second_text1;
      TextView bottomSecondText1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSecondText1 == null) {
        break missingId;
      }

      id = R.id.bottom_second_text2;
      TextView bottomSecondText2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSecondText2 == null) {
        break missingId;
      }

      // The generic result is assigned without an explicit check, so a view of another type under
      // this id would fail here with ClassCastException instead of the missing-view message.
      id = R.id.fsv_font_size;
      FontSizeView fsvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (fsvFontSize == null) {
        break missingId;
      }

      id = R.id.image_cc;
      ShapeableImageView imageCc = ViewBindings.findChildViewById(rootView, id);
      if (imageCc == null) {
        break missingId;
      }

      id = R.id.image_left;
      ShapeableImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_mid;
      ShapeableImageView imageMid = ViewBindings.findChildViewById(rootView, id);
      if (imageMid == null) {
        break missingId;
      }

      id = R.id.image_right;
      ShapeableImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.tabbar;
      AppBarLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.threepic_container;
      LinearLayout threepicContainer = ViewBindings.findChildViewById(rootView, id);
      if (threepicContainer == null) {
        break missingId;
      }

      id = R.id.threepic_container2;
      LinearLayout threepicContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (threepicContainer2 == null) {
        break missingId;
      }

      id = R.id.top_text_view;
      LinearLayout topTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A missing child is therefore
      // reported before a wrongly typed root would be.
      return new ActivityFontSettingBinding((RelativeLayout) rootView, backimage,
          bottomContainerAdlogo, bottomContainerAdlogo1, bottomContainerAdlogo2, bottomFirstText,
          bottomFirstText1, bottomFirstText2, bottomSecondText, bottomSecondText1,
          bottomSecondText2, fsvFontSize, imageCc, imageLeft, imageMid, imageRight, tabbar, textView1,
          textView2, textView3, threepicContainer, threepicContainer2, topTextView);
    }
    // Example: if every view up to and including tabbar is found but textView1 is absent, id is
    // R.id.textView1 and the message names that entry, even if textView2 and textView3 are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
