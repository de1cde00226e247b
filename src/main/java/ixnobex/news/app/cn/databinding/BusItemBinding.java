/*
 * Binds the views of the bus_item layout to typed fields: a LinearLayout root and three
 * ImageViews. Both inflate overloads build the view tree from the layout and pass its root to
 * bind. bind looks up each image by id, and either returns a filled binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixnobex.news.app.cn.R;

public final class BusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView busImg;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking up a child.
   */
  @NonNull
  public final LinearLayout busniess;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView wx;

  private BusItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView busImg,
      @NonNull LinearLayout busniess, @NonNull ImageView phone, @NonNull ImageView wx) {
    this.rootView = rootView;
    this.busImg = busImg;
    this.busniess = busniess;
    this.phone = phone;
    this.wx = wx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it, and
    // attaching is left to addView below. A true attachToParent with a null parent therefore
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.bus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bus_img;
      ImageView busImg = ViewBindings.findChildViewById(rootView, id);
      if (busImg == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds R.id.bus_img. This cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout busniess = (LinearLayout) rootView;

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.wx;
      ImageView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      return new BusItemBinding((LinearLayout) rootView, busImg, busniess, phone, wx);
    }
    // id holds the lookup that failed. For example, if phone is absent it is R.id.phone, and wx is
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
