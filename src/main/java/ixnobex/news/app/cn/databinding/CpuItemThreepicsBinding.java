/*
 * Binds the cpu_item_threepics layout to typed fields: a LinearLayout root with three
 * ShapeableImageViews and a TextView. inflate builds the tree from the layout and passes its root
 * to bind. bind looks up the left, middle and right images and then the text, and stores the root
 * as threepicContainer. It throws a NullPointerException naming the first id it could not find.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ixnobex.news.app.cn.R;

public final class CpuItemThreepicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageLeft;

  @NonNull
  public final ShapeableImageView imageMid;

  @NonNull
  public final ShapeableImageView imageRight;

  @NonNull
  public final TextView textView;

  /**
   * The same LinearLayout as rootView; bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout threepicContainer;

  private CpuItemThreepicsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageLeft, @NonNull ShapeableImageView imageMid,
      @NonNull ShapeableImageView imageRight, @NonNull TextView textView,
      @NonNull LinearLayout threepicContainer) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageMid = imageMid;
    this.imageRight = imageRight;
    this.textView = textView;
    this.threepicContainer = threepicContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemThreepicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuItemThreepicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so its layout params come from the parent. It is attached
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.cpu_item_threepics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemThreepicsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The images are searched left, mid, right; the first one missing stops the block, and the
      // rest are skipped.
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // No id is set for this cast. If the root is not a LinearLayout, it throws
      // ClassCastException after all four lookups have passed.
      LinearLayout threepicContainer = (LinearLayout) rootView;

      return new CpuItemThreepicsBinding((LinearLayout) rootView, imageLeft, imageMid, imageRight,
          textView, threepicContainer);
    }
    // For example, if image_mid and textView are both missing, the break comes at image_mid. id is
    // then R.id.image_mid, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
