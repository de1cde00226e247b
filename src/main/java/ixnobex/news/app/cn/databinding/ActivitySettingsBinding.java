/*
 * Binds the activity_settings layout, rooted in a ScrollView, to twenty-two typed fields covering
 * text views, image views, LinearLayout rows, two SwitchButton toggles and an AppBarLayout.
 * Callers obtain an instance through inflate or bind. Every path runs bind, which resolves each ID
 * under the root in a fixed order and constructs the object only when every lookup has returned a
 * view. All fields are final and are set once by the private constructor, so the references never
 * change after binding. A missing view aborts binding with a NullPointerException that names the
 * first resource ID not found.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.kyleduo.switchbutton.SwitchButton;

import ixnobex.news.app.cn.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts to ScrollView, the layout's outermost element must be
   * a ScrollView or binding fails after all child lookups.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView CacheSize;

  @NonNull
  public final LinearLayout RewardActivity;

  @NonNull
  public final ImageView backimage;

  /**
   * The field name drops the underscore of the resource ID check_Updates. Code and layout refer to
   * the same view under these two spellings.
   */
  @NonNull
  public final LinearLayout checkUpdates;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final LinearLayout collectlist;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final TextView fontSize;

  @NonNull
  public final LinearLayout fontset;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout mode;

  @NonNull
  public final TextView newversion;

  @NonNull
  public final LinearLayout privacyAgreement;

  /**
   * Bound from the ID recycler_item_sb. Like sbIos, it holds a SwitchButton, so the layout must
   * declare that exact class or a subclass at this ID.
   */
  @NonNull
  public final SwitchButton recyclerItemSb;

  @NonNull
  public final SwitchButton sbIos;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final AppBarLayout tabbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout userAgreement;

  @NonNull
  public final TextView version;

  private ActivitySettingsBinding(@NonNull ScrollView rootView, @NonNull TextView CacheSize,
      @NonNull LinearLayout RewardActivity, @NonNull ImageView backimage,
      @NonNull LinearLayout checkUpdates, @NonNull LinearLayout clearCache,
      @NonNull TextView collectText, @NonNull LinearLayout collectlist,
      @NonNull LinearLayout feedback, @NonNull TextView fontSize, @NonNull LinearLayout fontset,
      @NonNull ImageView icon, @NonNull ImageView logo, @NonNull LinearLayout mode,
      @NonNull TextView newversion, @NonNull LinearLayout privacyAgreement,
      @NonNull SwitchButton recyclerItemSb, @NonNull SwitchButton sbIos, @NonNull LinearLayout sort,
      @NonNull AppBarLayout tabbar, @NonNull TextView title, @NonNull LinearLayout userAgreement,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.CacheSize = CacheSize;
    this.RewardActivity = RewardActivity;
    this.backimage = backimage;
    this.checkUpdates = checkUpdates;
    this.clearCache = clearCache;
    this.collectText = collectText;
    this.collectlist = collectlist;
    this.feedback = feedback;
    this.fontSize = fontSize;
    this.fontset = fontset;
    this.icon = icon;
    this.logo = logo;
    this.mode = mode;
    this.newversion = newversion;
    this.privacyAgreement = privacyAgreement;
    this.recyclerItemSb = recyclerItemSb;
    this.sbIos = sbIos;
    this.sort = sort;
    this.tabbar = tabbar;
    this.title = title;
    this.userAgreement = userAgreement;
    this.version = version;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView type, returning the same instance
   * that bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the inflated ScrollView comes back detached and
   * without parent-derived layout params.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call never attaches, so that it returns the new root rather than the parent.
   * parent is used only to build layout params, and attachToParent then decides whether addView is
   * called. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views one by one inside the labeled block. Any null result breaks out with id
   * still set to the failing ID, which the code after the block turns into an error message. Order
   * matters only for which ID is reported: if CacheSize and version were both absent, CacheSize
   * would be named.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.CacheSize;
      TextView CacheSize = ViewBindings.findChildViewById(rootView, id);
      if (CacheSize == null) {
        break missingId;
      }

      id = R.id.RewardActivity;
      LinearLayout RewardActivity = ViewBindings.findChildViewById(rootView, id);
      if (RewardActivity == null) {
        break missingId;
      }

      id = R.id.backimage;
      ImageView backimage = ViewBindings.findChildViewById(rootView, id);
      if (backimage == null) {
        break missingId;
      }

      // The ID names differ from the field names here and for clear_Cache, privacy_Agreement,
      // recycler_item_sb, sb_ios and user_Agreement. Renaming one side alone makes the R.id
      // reference or the field name disagree.
      id = R.id.check_Updates;
      LinearLayout checkUpdates = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdates == null) {
        break missingId;
      }

      id = R.id.clear_Cache;
      LinearLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.collectText;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.collectlist;
      LinearLayout collectlist = ViewBindings.findChildViewById(rootView, id);
      if (collectlist == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.fontSize;
      TextView fontSize = ViewBindings.findChildViewById(rootView, id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.fontset;
      LinearLayout fontset = ViewBindings.findChildViewById(rootView, id);
      if (fontset == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mode;
      LinearLayout mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.newversion;
      TextView newversion = ViewBindings.findChildViewById(rootView, id);
      if (newversion == null) {
        break missingId;
      }

      id = R.id.privacy_Agreement;
      LinearLayout privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.recycler_item_sb;
      SwitchButton recyclerItemSb = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemSb == null) {
        break missingId;
      }

      id = R.id.sb_ios;
      SwitchButton sbIos = ViewBindings.findChildViewById(rootView, id);
      if (sbIos == null) {
        break missingId;
      }

      id = R.id.sort;
      LinearLayout sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.tabbar;
      AppBarLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_Agreement;
      LinearLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Runs only when all twenty-two lookups returned a view. The ScrollView cast is the last
      // check and throws ClassCastException for any other root type.
      return new ActivitySettingsBinding((ScrollView) rootView, CacheSize, RewardActivity, backimage,
          checkUpdates, clearCache, collectText, collectlist, feedback, fontSize, fontset, icon,
          logo, mode, newversion, privacyAgreement, recyclerItemSb, sbIos, sort, tabbar, title,
          userAgreement, version);
    }
    // Turns the failing numeric ID into its full resource name, for example package:id/title, so
    // the exception message states which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
