/*
 * Binds the video_layout layout: a RelativeLayout root with nine required children, namely three
 * FrameLayouts, three ImageViews, a RecyclerView, a Material AppBarLayout and a
 * StandardGSYVideoPlayer from the GSYVideoPlayer library. inflate creates the tree without
 * attaching it, optionally adds it to the parent, and passes it to bind. bind looks up the
 * children in a fixed order and either returns a binding with every reference set or throws,
 * naming the first missing ID.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import ixnobex.news.app.cn.R;

public final class VideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camel-cased from the layout IDs, so adPosition1 comes from ad_position1,
   * rvList from rv_list and videoView from video_view, while adposition2 and bottomAd keep their
   * IDs as written.
   */
  @NonNull
  public final FrameLayout adPosition1;

  @NonNull
  public final FrameLayout adposition2;

  @NonNull
  public final ImageView backimage;

  @NonNull
  public final FrameLayout bottomAd;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final ImageView fontSetting;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppBarLayout tabbar;

  @NonNull
  public final StandardGSYVideoPlayer videoView;

  /**
   * Private, so only bind creates instances, and it does so after every lookup has succeeded.
   */
  private VideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adPosition1, @NonNull FrameLayout adposition2,
      @NonNull ImageView backimage, @NonNull FrameLayout bottomAd, @NonNull ImageView collect,
      @NonNull ImageView fontSetting, @NonNull RecyclerView rvList, @NonNull AppBarLayout tabbar,
      @NonNull StandardGSYVideoPlayer videoView) {
    this.rootView = rootView;
    this.adPosition1 = adPosition1;
    this.adposition2 = adposition2;
    this.backimage = backimage;
    this.bottomAd = bottomAd;
    this.collect = collect;
    this.fontSetting = fontSetting;
    this.rvList = rvList;
    this.tabbar = tabbar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params during inflation; addView below attaches the
    // root when attachToParent is true.
    View root = inflater.inflate(R.layout.video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the RecyclerView with ID rv_list is missing, the first six lookups succeed, id
    // is R.id.rv_list at the break, and the tabbar and video_view lookups never run.
    missingId: {
      id = R.id.ad_position1;
      FrameLayout adPosition1 = ViewBindings.findChildViewById(rootView, id);
      if (adPosition1 == null) {
        break missingId;
      }

      id = R.id.adposition2;
      FrameLayout adposition2 = ViewBindings.findChildViewById(rootView, id);
      if (adposition2 == null) {
        break missingId;
      }

      id = R.id.backimage;
      ImageView backimage = ViewBindings.findChildViewById(rootView, id);
      if (backimage == null) {
        break missingId;
      }

      id = R.id.bottomAd;
      FrameLayout bottomAd = ViewBindings.findChildViewById(rootView, id);
      if (bottomAd == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.fontSetting;
      ImageView fontSetting = ViewBindings.findChildViewById(rootView, id);
      if (fontSetting == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tabbar;
      AppBarLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      // The player is found like any other view; if the layout's view at this ID is not a
      // StandardGSYVideoPlayer, the implicit cast in this assignment throws ClassCastException.
      id = R.id.video_view;
      StandardGSYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine children are found, so a wrong root
      // type surfaces here and not as a missing-view error.
      return new VideoLayoutBinding((RelativeLayout) rootView, adPosition1, adposition2, backimage,
          bottomAd, collect, fontSetting, rvList, tabbar, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
