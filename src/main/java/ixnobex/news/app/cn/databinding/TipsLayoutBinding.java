/*
 * Binds tips_layout, a RelativeLayout holding nine required child views: three LinearLayouts, a
 * RelativeLayout, a plain View, a RecyclerView, a TextView and two Buttons. inflate builds the
 * tree and passes its root to bind. bind looks up every child by id and stores them in a new
 * instance, or throws naming the first id it cannot find.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixnobex.news.app.cn.R;

public final class TipsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button gohome;

  @NonNull
  public final LinearLayout loadfailed;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RelativeLayout loadingSuccess;

  /**
   * Typed as plain View, so only View methods are available without a cast. bind accepts a view of
   * any class carrying this id.
   */
  @NonNull
  public final View loadingSuccess1;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final Button reloadClick;

  /**
   * Called only from bind once all nine lookups have succeeded. The parameter order must stay in
   * step with that call.
   */
  private TipsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button gohome,
      @NonNull LinearLayout loadfailed, @NonNull LinearLayout loadingLayout,
      @NonNull RelativeLayout loadingSuccess, @NonNull View loadingSuccess1,
      @NonNull LinearLayout nodata, @NonNull RecyclerView recyclerView,
      @NonNull TextView refreshText, @NonNull Button reloadClick) {
    this.rootView = rootView;
    this.gohome = gohome;
    this.loadfailed = loadfailed;
    this.loadingLayout = loadingLayout;
    this.loadingSuccess = loadingSuccess;
    this.loadingSuccess1 = loadingSuccess1;
    this.nodata = nodata;
    this.recyclerView = recyclerView;
    this.refreshText = refreshText;
    this.reloadClick = reloadClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-appropriate layout
    // params and returns the root itself. addView then attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs nine lookups in field order, overwriting id before each so that after a break it names
   * the failing one. For example, if nodata is missing, gohome through loadingSuccess1 are found,
   * id is R.id.nodata, and recyclerView and the later ids are never searched.
   */
  @NonNull
  public static TipsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.gohome;
      Button gohome = ViewBindings.findChildViewById(rootView, id);
      if (gohome == null) {
        break missingId;
      }

      id = R.id.loadfailed;
      LinearLayout loadfailed = ViewBindings.findChildViewById(rootView, id);
      if (loadfailed == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingSuccess;
      RelativeLayout loadingSuccess = ViewBindings.findChildViewById(rootView, id);
      if (loadingSuccess == null) {
        break missingId;
      }

      id = R.id.loadingSuccess1;
      View loadingSuccess1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingSuccess1 == null) {
        break missingId;
      }

      id = R.id.nodata;
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshText;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.reloadClick;
      Button reloadClick = ViewBindings.findChildViewById(rootView, id);
      if (reloadClick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after every
      // child was found.
      return new TipsLayoutBinding((RelativeLayout) rootView, gohome, loadfailed, loadingLayout,
          loadingSuccess, loadingSuccess1, nodata, recyclerView, refreshText, reloadClick);
    }
    // id here is the last one assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
