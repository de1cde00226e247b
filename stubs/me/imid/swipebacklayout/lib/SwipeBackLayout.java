// Stand-in for the SwipeBackLayout library's me.imid.swipebacklayout.lib.SwipeBackLayout, written from
// the project's call sites.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an Activity's content. A drag that starts at the left edge moves the content right; let go
 * past 0.3 of the width and the Activity finishes, otherwise the content goes back.
 */
public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = 1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;

    private static final float THRESHOLD = 0.3f;
    private static final int EDGE_DP = 20;

    private final List<SwipeListener> mListeners = new ArrayList<>();
    private final float mEdgeSize;
    private Activity mActivity;
    private View mContent;
    private boolean mDragging;
    private boolean mOverThreshold;
    private float mDownX;
    private float mPercent;

    public SwipeBackLayout(Context context) {
        super(context);
        mEdgeSize = EDGE_DP * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Moves the decor view's content child into this layout and puts this layout in its place.
     */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        // The library also gives the moved content the theme's windowBackground; this stub moves
        // it as it is.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        mContent = content;
        decor.addView(this, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Adds a listener once; adding one it already holds changes nothing.
     */
    public void addSwipeListener(SwipeListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && mContent != null && ev.getX() < mEdgeSize) {
            mDragging = true;
            mOverThreshold = false;
            mDownX = ev.getX();
            mPercent = 0f;
            for (SwipeListener l : mListeners) {
                l.onEdgeTouch(EDGE_LEFT);
            }
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dx = Math.max(0f, ev.getX() - mDownX);
                mContent.setTranslationX(dx);
                mPercent = getWidth() > 0 ? Math.min(1f, dx / getWidth()) : 0f;
                for (SwipeListener l : mListeners) {
                    l.onScrollStateChange(STATE_DRAGGING, mPercent);
                }
                if (!mOverThreshold && mPercent >= THRESHOLD) {
                    mOverThreshold = true;
                    for (SwipeListener l : mListeners) {
                        l.onScrollOverThreshold();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                boolean finish = ev.getActionMasked() == MotionEvent.ACTION_UP && mPercent >= THRESHOLD;
                // The content jumps straight to its end place here; the library settles it with an
                // animation, reports a settling state on the way, and also counts a rightward
                // fling as finishing, which this stub ignores.
                mContent.setTranslationX(finish ? getWidth() : 0f);
                for (SwipeListener l : mListeners) {
                    l.onScrollStateChange(STATE_IDLE, finish ? 1f : 0f);
                }
                if (finish) {
                    mActivity.finish();
                    mActivity.overridePendingTransition(0, 0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public interface SwipeListener {
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();
    }
}
