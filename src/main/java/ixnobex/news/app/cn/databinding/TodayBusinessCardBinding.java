/*
 * Binds today_business_card, a LinearLayout root with three ImageViews, two TextViews and a nested
 * LinearLayout. The root itself is exposed as buslayout. inflate builds the tree from the layout
 * resource and hands the root to bind. bind fills the fields, throwing with the id of the first
 * child not found.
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

public final class TodayBusinessCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView busImg;

  @NonNull
  public final LinearLayout buslayout;

  @NonNull
  public final LinearLayout busniess;

  @NonNull
  public final TextView morebus;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView rename;

  @NonNull
  public final ImageView wx;

  private TodayBusinessCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView busImg,
      @NonNull LinearLayout buslayout, @NonNull LinearLayout busniess, @NonNull TextView morebus,
      @NonNull ImageView phone, @NonNull TextView rename, @NonNull ImageView wx) {
    this.rootView = rootView;
    this.busImg = busImg;
    this.buslayout = buslayout;
    this.busniess = busniess;
    this.morebus = morebus;
    this.phone = phone;
    this.rename = rename;
    this.wx = wx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent and
    // returns the root itself. The optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.today_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches bus_img, busniess, morebus, phone, rename and wx in that order. For example, if phone
   * is absent, three lookups succeed, id becomes R.id.phone, and rename and wx are skipped.
   */
  @NonNull
  public static TodayBusinessCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bus_img;
      ImageView busImg = ViewBindings.findChildViewById(rootView, id);
      if (busImg == null) {
        break missingId;
      }

      // buslayout is the root itself, so it and rootView are one object and no lookup can fail for
      // it.
      LinearLayout buslayout = (LinearLayout) rootView;

      id = R.id.busniess;
      LinearLayout busniess = ViewBindings.findChildViewById(rootView, id);
      if (busniess == null) {
        break missingId;
      }

      id = R.id.morebus;
      TextView morebus = ViewBindings.findChildViewById(rootView, id);
      if (morebus == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rename;
      TextView rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      id = R.id.wx;
      ImageView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, though the earlier
      // cast of the same root would already have thrown first.
      return new TodayBusinessCardBinding((LinearLayout) rootView, busImg, buslayout, busniess,
          morebus, phone, rename, wx);
    }
    // id names the lookup that returned null, turned into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
