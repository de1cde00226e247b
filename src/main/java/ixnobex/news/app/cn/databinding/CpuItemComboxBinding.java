/*
 * Binds the cpu_item_combox layout to typed fields: a RelativeLayout root with five TextViews and
 * one ImageView as children. inflate creates the tree and passes its root to bind. bind looks up
 * each child in a fixed order, and either builds the binding or throws a NullPointerException
 * naming the first missing id. bottomInfoContainer is not a child; it is the root itself.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixnobex.news.app.cn.R;

public final class CpuItemComboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottom00firstText;

  @NonNull
  public final ImageView bottomContainerAdlogo;

  @NonNull
  public final TextView bottomContainerMislike;

  @NonNull
  public final TextView bottomContainerPitLocation;

  @NonNull
  public final TextView bottomFirstText;

  /**
   * Refers to the same RelativeLayout as rootView, because bind assigns the root here.
   */
  @NonNull
  public final RelativeLayout bottomInfoContainer;

  @NonNull
  public final TextView bottomSecondText;

  /**
   * The constructor is private, so a binding is created only through bind, which has already
   * checked that every view exists.
   */
  private CpuItemComboxBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottom00firstText, @NonNull ImageView bottomContainerAdlogo,
      @NonNull TextView bottomContainerMislike, @NonNull TextView bottomContainerPitLocation,
      @NonNull TextView bottomFirstText, @NonNull RelativeLayout bottomInfoContainer,
      @NonNull TextView bottomSecondText) {
    this.rootView = rootView;
    this.bottom00firstText = bottom00firstText;
    this.bottomContainerAdlogo = bottomContainerAdlogo;
    this.bottomContainerMislike = bottomContainerMislike;
    this.bottomContainerPitLocation = bottomContainerPitLocation;
    this.bottomFirstText = bottomFirstText;
    this.bottomInfoContainer = bottomInfoContainer;
    this.bottomSecondText = bottomSecondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemComboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuItemComboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens with the parent but unattached, so the root's layout attributes are
    // resolved. The root is attached only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.cpu_item_combox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemComboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups follow the order the fields are declared. That order decides which id the error
      // reports when several views are missing.
      id = R.id.bottom_00first_text;
      TextView bottom00firstText = ViewBindings.findChildViewById(rootView, id);
      if (bottom00firstText == null) {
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

      // The root cast sits between lookups but changes no id. If the root is not a RelativeLayout,
      // it throws ClassCastException only after the five lookups above have succeeded.
      RelativeLayout bottomInfoContainer = (RelativeLayout) rootView;

      id = R.id.bottom_second_text;
      TextView bottomSecondText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSecondText == null) {
        break missingId;
      }

      return new CpuItemComboxBinding((RelativeLayout) rootView, bottom00firstText,
          bottomContainerAdlogo, bottomContainerMislike, bottomContainerPitLocation,
          bottomFirstText, bottomInfoContainer, bottomSecondText);
    }
    // For example, if bottom_container_mislike and bottom_second_text are both absent, id is
    // R.id.bottom_container_mislike. The break happens there, so the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
