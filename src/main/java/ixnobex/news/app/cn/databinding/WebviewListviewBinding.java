/*
 * Binds the views of the webview_listview layout to typed public fields so callers avoid repeated
 * findViewById lookups. Both inflate overloads end in bind, which looks up every required child by
 * id in a fixed order. The first id not found stops the lookup and raises an exception that names
 * that id's resource. A binding is built only once all ten children are present, and getRoot
 * returns the layout's RelativeLayout root.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.utils.NestedScrollingDetailContainer;
import ixnobex.news.app.cn.utils.NestedScrollingWebView;

public final class WebviewListviewBinding implements ViewBinding {
    public final FrameLayout adPosition;
    public final ImageView backimage;

    public final FrameLayout bottomAd;
    public final ImageView collect;
    public final ImageView fontSetting;
    public final NestedScrollingDetailContainer nestedContainer;
    public final ProgressBar progressBar;
    public final RecyclerView rvList;
    public final AppBarLayout tabbar;
    public final NestedScrollingWebView webView;


    /**
     * Holds the inflated layout root; getRoot is its only accessor.
     */
    private final RelativeLayout rootView;

    private WebviewListviewBinding(RelativeLayout rootView, FrameLayout adPosition,
                                   ImageView backimage, FrameLayout bottomAd, ImageView collect,
                                   ImageView fontSetting, NestedScrollingDetailContainer nestedContainer,
                                   ProgressBar progressBar, RecyclerView rvList, AppBarLayout tabbar,
                                   NestedScrollingWebView webView) {
        this.rootView = rootView;
        this.adPosition = adPosition;
        this.backimage = backimage;
        this.bottomAd = bottomAd;
        this.collect = collect;
        this.fontSetting = fontSetting;
        this.nestedContainer = nestedContainer;
        this.progressBar = progressBar;
        this.rvList = rvList;
        this.tabbar = tabbar;
        this.webView = webView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent and false means the root is built without a parent, so its layout
     * params are not resolved against one.
     */
    public static WebviewListviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebviewListviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false so the call returns the layout root rather than the
        // parent, which bind needs. The root is then added by hand, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.webview_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebviewListviewBinding bind(View rootView) {
        // Each lookup records its id so the failing one can be named in the exception.
        int id;
        // Any break leaves this block and skips the return, reaching the exception code with id
        // still set to the lookup that failed. For example, a missing collect view leaves id equal
        // to R.id.collect.
        missingId: {
            id = R.id.ad_position;
            FrameLayout adPosition = ViewBindings.findChildViewById(rootView, id);
            if (adPosition == null) {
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

            id = R.id.nested_container;
            NestedScrollingDetailContainer nestedContainer = ViewBindings.findChildViewById(rootView, id);
            if (nestedContainer == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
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

            id = R.id.webView;
            NestedScrollingWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so binding a view whose root is any other type
            // throws ClassCastException.
            return new WebviewListviewBinding((RelativeLayout) rootView, adPosition, backimage,
                    bottomAd, collect, fontSetting, nestedContainer, progressBar, rvList, tabbar,
                    webView);
        }
        // getResourceName turns the numeric id into its full "package:type/entry" name, which
        // makes the error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
