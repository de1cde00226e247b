package ixnobex.news.app.cn.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * Base of the swipe-back screens: the content is wrapped in a SwipeBackLayout, and a drag from the
 * left edge closes the screen.
 */
public class BaseActivity2 extends AppCompatActivity {

    /**
     * Created in onCreate, so subclasses can add listeners as soon as super.onCreate returns. It is
     * wrapped around the content in onPostCreate, after the subclass has set its content view.
     */
    protected SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mSwipeBackLayout.attachToActivity(this);
        // A screen that implements SwipeListener hears its own swipes. addSwipeListener ignores a
        // listener it already holds, so DetailsActivity, which registers itself in onCreate, is
        // not added twice.
        if (this instanceof SwipeBackLayout.SwipeListener) {
            mSwipeBackLayout.addSwipeListener((SwipeBackLayout.SwipeListener) this);
        }
    }

    /**
     * The android:onClick target of the layouts' back image.
     */
    public void finishActivity(View view) {
        finish();
    }
}
