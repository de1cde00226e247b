/*
 * Wraps the hotvideoitem layout so callers reach its twelve child views through typed fields
 * instead of repeated lookups. inflate builds the view tree from R.layout.hotvideoitem and hands
 * the root to bind. bind finds each child by id and stores all of them in a new instance. bind can
 * also be called directly on a root inflated elsewhere. Every field is final and set once in the
 * private constructor, so an instance always refers to one fixed view tree.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ixnobex.news.app.cn.R;

public final class HotvideoitemBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot. It is typed ConstraintLayout
   * because bind casts the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Duration;

  @NonNull
  public final ImageView bottomContainerAdlogo;

  @NonNull
  public final TextView bottomContainerMislike;

  @NonNull
  public final TextView bottomContainerPitLocation;

  @NonNull
  public final TextView bottomFirstText;

  @NonNull
  public final RelativeLayout bottomInfoContainer;

  @NonNull
  public final TextView bottomSecondText;

  @NonNull
  public final FrameLayout ccc;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView shareUrl;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ShapeableImageView videoImg;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is stored
   * as null. The argument order must match the call at the end of bind.
   */
  private HotvideoitemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Duration,
      @NonNull ImageView bottomContainerAdlogo, @NonNull TextView bottomContainerMislike,
      @NonNull TextView bottomContainerPitLocation, @NonNull TextView bottomFirstText,
      @NonNull RelativeLayout bottomInfoContainer, @NonNull TextView bottomSecondText,
      @NonNull FrameLayout ccc, @NonNull RelativeLayout imageLayout, @NonNull TextView shareUrl,
      @NonNull TextView textView, @NonNull ShapeableImageView videoImg) {
    this.rootView = rootView;
    this.Duration = Duration;
    this.bottomContainerAdlogo = bottomContainerAdlogo;
    this.bottomContainerMislike = bottomContainerMislike;
    this.bottomContainerPitLocation = bottomContainerPitLocation;
    this.bottomFirstText = bottomFirstText;
    this.bottomInfoContainer = bottomInfoContainer;
    this.bottomSecondText = bottomSecondText;
    this.ccc = ccc;
    this.imageLayout = imageLayout;
    this.shareUrl = shareUrl;
    this.textView = textView;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static HotvideoitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotvideoitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while still returning the inflated root rather than parent. Attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.hotvideoitem, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, and the first one that is absent stops the search. For
   * example, if bottom_first_text is missing, the four earlier lookups succeed, id holds
   * R.id.bottom_first_text, and the exception names that resource while the later ids are never
   * looked up.
   */
  @NonNull
  public static HotvideoitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.Duration;
      TextView Duration = ViewBindings.findChildViewById(rootView, id);
      if (Duration == null) {
        break missingId;
      }

      id = R.id.bottom_container_adlogo;
      ImageView bottomContainerAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerAdlogo == null) {
        break missingId;
      }

      id = R.id.bottom_container_mislike;
      TextView bottomContainerMislike = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerMislike == null) {
        break missingId;
      }

      id = R.id.bottom_container_PitLocation;
      TextView bottomContainerPitLocation = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerPitLocation == null) {
        break missingId;
      }

      id = R.id.bottom_first_text;
      TextView bottomFirstText = ViewBindings.findChildViewById(rootView, id);
      if (bottomFirstText == null) {
        break missingId;
      }

      id = R.id.bottom_info_container;
      RelativeLayout bottomInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoContainer == null) {
        break missingId;
      }

      id = R.id.bottom_second_text;
      TextView bottomSecondText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSecondText == null) {
        break missingId;
      }

      id = R.id.ccc;
      FrameLayout ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.share_url;
      TextView shareUrl = ViewBindings.findChildViewById(rootView, id);
      if (shareUrl == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.video_img;
      ShapeableImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all twelve children were found.
      return new HotvideoitemBinding((ConstraintLayout) rootView, Duration, bottomContainerAdlogo,
          bottomContainerMislike, bottomContainerPitLocation, bottomFirstText, bottomInfoContainer,
          bottomSecondText, ccc, imageLayout, shareUrl, textView, videoImg);
    }
    // Reached only through a break, so id holds the lookup that returned null. getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
