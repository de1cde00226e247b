/*
 * Slides a bottom bar in or out along translationY over 300 ms with an accelerate-decelerate
 * curve, moving it by its height plus its bottom margin. slideOut leaves translationY at that
 * offset and sets the view GONE, and slideIn animates from the same offset back to 0, so the two
 * calls undo each other.
 */
package ixnobex.news.app.cn.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

public class BottomAnimationUtil {

    // 动画时长（毫秒）
    private static final long ANIMATION_DURATION = 300;

    // 从底部滑入
    public static void slideIn(View navigationBar) {
        // 获取底部间距
        int marginBottom = 0;
        // Only MarginLayoutParams carry a bottom margin, and other params count it as 0: height 56
        // with margin 8 gives a 64-pixel travel, while height 56 without margin params gives 56.
        ViewGroup.LayoutParams layoutParams = navigationBar.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginBottom = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        }

        // 创建属性动画，从底部滑入
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(navigationBar, "translationY", navigationBar.getHeight() + marginBottom, 0);
        slideIn.setDuration(ANIMATION_DURATION);
        slideIn.setInterpolator(new AccelerateDecelerateInterpolator());
        // Made visible before the animation starts so the bar shows from the first frame, undoing
        // the GONE that slideOut leaves behind.
        navigationBar.setVisibility(View.VISIBLE);

        // 启动动画
        slideIn.start();
    }

    // 滑向底部
    public static void slideOut(View navigationBar) {
        // 获取底部间距
        int marginBottom = 0;
        ViewGroup.LayoutParams layoutParams = navigationBar.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginBottom = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        }

        // 创建属性动画，滑向底部
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(navigationBar, "translationY", 0, navigationBar.getHeight() + marginBottom);
        slideOut.setDuration(ANIMATION_DURATION);
        slideOut.setInterpolator(new AccelerateDecelerateInterpolator());

        // 监听动画结束事件
        slideOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束后隐藏视图
                navigationBar.setVisibility(View.GONE);
            }
        });

        // 启动动画
        slideOut.start();
    }
}
