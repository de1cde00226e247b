/*
 * Binds the cpu_aggregation_list_item layout to typed fields: its LinearLayout root, exposed both
 * by getRoot() and as llCpu, plus two TextViews. inflate builds the tree and delegates to bind.
 * bind casts the root, finds share_url and then text_cpu_item, and throws a NullPointerException
 * naming whichever is missing first.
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

import ixnobex.news.app.cn.R;

public final class CpuAggregationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCpu;

  @NonNull
  public final TextView shareUrl;

  @NonNull
  public final TextView textCpuItem;

  private CpuAggregationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCpu, @NonNull TextView shareUrl, @NonNull TextView textCpuItem) {
    this.rootView = rootView;
    this.llCpu = llCpu;
    this.shareUrl = shareUrl;
    this.textCpuItem = textCpuItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuAggregationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuAggregationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true. Passing true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cpu_aggregation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuAggregationListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a wrong root type throws ClassCastException
      // and never the missing-view error.
      LinearLayout llCpu = (LinearLayout) rootView;

      id = R.id.share_url;
      TextView shareUrl = ViewBindings.findChildViewById(rootView, id);
      if (shareUrl == null) {
        break missingId;
      }

      id = R.id.text_cpu_item;
      TextView textCpuItem = ViewBindings.findChildViewById(rootView, id);
      if (textCpuItem == null) {
        break missingId;
      }

      return new CpuAggregationListItemBinding((LinearLayout) rootView, llCpu, shareUrl,
          textCpuItem);
    }
    // This is reached only after a lookup set id and found nothing, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
