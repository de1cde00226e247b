/*
 * Extends TabLayout to paint its own rounded bar under the selected tab instead of the stock
 * indicator. The bar is centred in the selected tab's view at the width set through
 * setIndicatorWidth, and a ViewPager listener redraws it on each page selection so the bar follows
 * the pager.
 */
package ixnobex.news.app.cn.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ixnobex.news.app.cn.R;

public class CustomTabLayout extends TabLayout {
    /**
     * Bar width in pixels; it stays 0 until setIndicatorWidth is called, so no bar shows before
     * that.
     */
    private int indicatorWidth;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener pageListener;

    public CustomTabLayout(Context context) {
        super(context);
        // Every constructor clears the built-in indicator; draw() paints its own bar instead.
        setSelectedTabIndicator(0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelectedTabIndicator(0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSelectedTabIndicator(0);
    }

    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        // 设置新的宽度后，调用 postInvalidate 触发重绘，
        // 从而更新选项卡指示器的宽度。
        postInvalidate();
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        // super is called first so the tabs exist before the listener that redraws the bar on
        // each page selection is added.
        super.setupWithViewPager(viewPager);
        // Detaching from the previously bound pager stops it from triggering redraws and keeps
        // listeners from stacking when this is called again.
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pager = viewPager;
        viewPager.addOnPageChangeListener(pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("position", position + "");
            }

            @Override
            public void onPageSelected(int position) {
                // 当页面切换时，重绘指示器
                postInvalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    @Override
    public void draw(Canvas canvas) {
        // super.draw runs first, so the bar is painted over the tabs rather than under them.
        super.draw(canvas);
        if (getTabCount() > 0) {
            // 自定义绘制选项卡指示器的逻辑
            View selectedTabView = getTabAt(getSelectedTabPosition()).view;
            int left = selectedTabView.getLeft();
            int right = selectedTabView.getRight();
            int y = getHeight(); // 底部
            // Centres the bar in the selected tab: a tab from 100 to 300 with width 80 gives
            // margin 60 and a bar from 160 to 240. A width larger than the tab makes the margin
            // negative, and the bar overhangs both sides.
            int margin = (right - left - indicatorWidth) / 2;
            int x = left + margin;

            Paint paint = new Paint();
            paint.setColor(getResources().getColor(R.color.purple_500)); // 指定选项卡指示器的颜色

            int radius = 10; // 圆角半径，同时也是指示器高度
            // The bar's height equals radius, so it covers the bottom 10 pixels of the view.
            RectF rectF = new RectF(x, y - radius, x + indicatorWidth, y);
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }
    }
}
