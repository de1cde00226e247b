package ixnobex.news.app.cn.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Detail page that scrolls the article WebView and the related list below it as one page.
 * Children are stacked vertically; a child whose layout_height is match_parent (the WebView and
 * the list) gets the container's full height, the others their own height. A vertical drag
 * scrolls, going down, the WebView to its end, then the container until the list fills it, then
 * the list; going up, the same in reverse. Taps and horizontal drags stay with the children.
 */
public class NestedScrollingDetailContainer extends ViewGroup {
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;

    public NestedScrollingDetailContainer(Context context) {
        this(context, null);
    }

    public NestedScrollingDetailContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childHeightSpec = child.getLayoutParams().height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        // Content may have shrunk, e.g. the ad slot emptied.
        scrollTo(0, Math.min(getScrollY(), maxScroll()));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(ev.getY() - downY);
                if (dy > touchSlop && dy > Math.abs(ev.getX() - downX)) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Down on no child: keep the gesture so a later drag scrolls the page.
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (lastY - ev.getY());
                if (dy != 0) {
                    scrollInOrder(dy);
                    lastY -= dy;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        // The page itself decides which child a vertical drag scrolls, so a child's request only
        // goes on to the ancestors.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /** dy > 0 moves the content up (reading on), dy < 0 back towards the article's top. */
    private void scrollInOrder(int dy) {
        WebView webView = findChild(WebView.class);
        RecyclerView list = findChild(RecyclerView.class);
        if (dy > 0) {
            dy -= scrollChild(webView, dy);
            dy -= scrollSelf(dy);
            scrollChild(list, dy);
        } else {
            dy -= scrollChild(list, dy);
            dy -= scrollSelf(dy);
            scrollChild(webView, dy);
        }
    }

    /** Scrolls a child as far as it goes towards dy and returns what it took. */
    private int scrollChild(View child, int dy) {
        if (child == null || dy == 0 || !child.canScrollVertically(dy)) {
            return 0;
        }
        if (child instanceof NestedScrollingWebView) {
            // Keep the page inside its content, whatever the engine does with a larger offset.
            int max = ((NestedScrollingWebView) child).getMaxScrollY();
            dy = Math.max(-child.getScrollY(), Math.min(max - child.getScrollY(), dy));
        }
        int before = offsetOf(child);
        child.scrollBy(0, dy);
        int taken = offsetOf(child) - before;
        // Never report more than asked, so the rest of the drag is not lost or doubled.
        return dy > 0 ? Math.max(0, Math.min(dy, taken)) : Math.min(0, Math.max(dy, taken));
    }

    private int offsetOf(View child) {
        return child instanceof RecyclerView
                ? ((RecyclerView) child).computeVerticalScrollOffset() : child.getScrollY();
    }

    private int scrollSelf(int dy) {
        int target = Math.max(0, Math.min(maxScroll(), getScrollY() + dy));
        int taken = target - getScrollY();
        scrollTo(0, target);
        return taken;
    }

    private int maxScroll() {
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                total += child.getMeasuredHeight();
            }
        }
        return Math.max(0, total - getHeight());
    }

    private <T extends View> T findChild(Class<T> type) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (type.isInstance(child) && child.getVisibility() != GONE) {
                return type.cast(child);
            }
        }
        return null;
    }
}
