/*
 * Binds activity_web_view_listview: a FrameLayout root with a ProgressBar and a WebView. inflate
 * produces the view tree and passes it to bind, which resolves progress_bar and then web_view. It
 * constructs the object only when both are present. Any missing view stops binding with a
 * NullPointerException naming the first ID not found.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixnobex.news.app.cn.R;

/**
 * Instances come only from bind through the private constructor. Both view fields are final and
 * non-null once constructed.
 */
public final class ActivityWebViewListviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private ActivityWebViewListviewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the FrameLayout root. It then adds
   * the root to parent itself when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityWebViewListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * progress_bar is checked before web_view. Because id is updated before each lookup, a layout
   * missing both reports progress_bar.
   */
  @NonNull
  public static ActivityWebViewListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The layout's root must be a FrameLayout for this
      // cast.
      return new ActivityWebViewListviewBinding((FrameLayout) rootView, progressBar, webView);
    }
    // The message carries the full resource name of the failing ID, for example
    // package:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
