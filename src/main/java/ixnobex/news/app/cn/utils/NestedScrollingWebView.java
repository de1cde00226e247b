package ixnobex.news.app.cn.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Article WebView inside NestedScrollingDetailContainer, which drives its vertical scrolling and
 * reads from it how far the page can go.
 */
public class NestedScrollingWebView extends WebView {

    public NestedScrollingWebView(Context context) {
        super(context);
    }

    public NestedScrollingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Vertical offset at which the end of the page shows. */
    int getMaxScrollY() {
        return Math.max(0, computeVerticalScrollRange() - computeVerticalScrollExtent());
    }
}
