/*
 * Puts collection rows straight into the database, then builds CollectionActivity and
 * DetailsActivity to check what they show and start. One older video and one newer article give a
 * known newest-first order, and each row type maps to its own view holder. Rows are reached
 * through the RecyclerView inside RefreshAndLoadMoreView. Each test uses Wait.until to poll for
 * laid-out children or a shown dialog before asserting, because row holders exist only after
 * layout. Un-collecting in the reader and returning to the list shows that the list reloads when
 * the activity restarts.
 */
package ixnobex.news.app.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.schedulers.Schedulers;

import ixnobex.news.app.cn.activity.CollectionActivity;
import ixnobex.news.app.cn.activity.DetailsActivity;
import ixnobex.news.app.cn.collect.collectOnePicViewHolder;
import ixnobex.news.app.cn.collect.collectVideoViewHolder;
import ixnobex.news.app.cn.dao.CollectionBean;
import ixnobex.news.app.cn.dao.MyAppDatabase;
import ixnobex.news.app.cn.utils.RefreshAndLoadMoreView;

/** The collections list (CollectionActivity) and the collected-article reader (DetailsActivity). */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    @Before
    public void fresh() throws Exception {
        Fresh.state();
    }

    static void collect(CollectionBean bean) {
        // Blocks until the row is written, so an activity built afterwards finds it.
        MyAppDatabase.getInstance(RuntimeEnvironment.getApplication()).collectionDao().insert(bean)
                .subscribeOn(Schedulers.io()).blockingAwait();
    }

    static void collectTwo() {
        // The video gets time 1000 and the article 2000, so newest-first puts the article at
        // position 0 and the video at position 1.
        CollectionBean video = CollectionDaoTest.bean("旧的视频", 1000);
        video.setType("video");
        collect(video);
        collect(CollectionDaoTest.bean("新的文章", 2000));
    }

    static RecyclerView list(CollectionActivity a) {
        return ((RefreshAndLoadMoreView) a.findViewById(R.id.native_list_view)).getListView();
    }

    static String title(RecyclerView list, int pos) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // callers wait for the children first.
        return ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void collectedItemsShowNewestFirstAndARowOpensDetailsActivity() {
        collectTwo();
        CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView list = list(a);
        // Both conditions are needed: the adapter count can reach 2 before the two rows are laid
        // out.
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2));
        assertEquals("新的文章", title(list, 0));
        // The "news" row with one image gets the one-picture holder, and the "video" row gets the
        // video holder.
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof collectOnePicViewHolder);
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof collectVideoViewHolder);
        assertEquals(View.GONE, a.findViewById(R.id.nodata).getVisibility());

        // Tapping the title area starts DetailsActivity with the row title in the "getTitle"
        // extra.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.top_text_view).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("新的文章", opened.getStringExtra("getTitle"));
    }

    @Test
    public void emptyCollectionShowsTheNoDataViewAndGoesHome() {
        CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        assertTrue(Wait.until(() -> a.findViewById(R.id.nodata).getVisibility() == View.VISIBLE));
        assertEquals(0, list(a).getAdapter().getItemCount());
        a.findViewById(R.id.gohome).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uncollectInTheReaderAndBackLeavesOneRow() {
        collectTwo();
        ActivityController<CollectionActivity> shelf = Robolectric.buildActivity(CollectionActivity.class).setup();
        RecyclerView list = list(shelf.get());
        assertTrue(Wait.until(() -> list.getChildCount() == 2));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.top_text_view).performClick();
        Intent opened = shadowOf(shelf.get()).getNextStartedActivity();
        // Pausing and stopping the list mirrors it going behind the reader, so restart() and
        // resume() later can reload it.
        shelf.pause().stop();

        DetailsActivity reader = Robolectric.buildActivity(DetailsActivity.class, opened).setup().get();
        // The reader loads the stored content URL and allows mixed content in compatibility mode.
        assertEquals("https://news.example/新的文章", shadowOf((WebView) reader.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE,
                ((WebView) reader.findViewById(R.id.web_view)).getSettings().getMixedContentMode());
        // The icon switches to the collected drawable only after the reader finds this title in
        // the database.
        assertTrue(Wait.until(() -> shadowOf(((ImageView) reader.findViewById(R.id.collect)).getDrawable())
                .getCreatedFromResId() == R.drawable.collected));
        // The title is already collected, so this tap un-collects it and shows the window with the
        // un-collect text.
        reader.findViewById(R.id.collect).performClick();
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("取消收藏", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString());
        reader.findViewById(R.id.backimage).performClick();
        assertTrue(reader.isFinishing());

        // After the restart the list holds only the older video.
        shelf.restart().resume();
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1));
        assertEquals("旧的视频", title(list, 0));
    }

    @Test
    public void leftEdgeSwipeFinishesTheReader() {
        collect(CollectionDaoTest.bean("文章", 1000));
        // The reader is opened directly with just the title and URL extras, for a title that is
        // already stored.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("getTitle", "文章").putExtra("getContentClickUrl", "https://news.example/文章");
        DetailsActivity reader = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        Wait.settle();
        reader.findViewById(R.id.collect).performClick();
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));

        View decor = reader.getWindow().getDecorView();
        float w = decor.getWidth();
        long t = SystemClock.uptimeMillis();
        // The gesture starts 5 px from the left edge, moves to 20% and then 50% of the width, and
        // keeps y at 400.
        float[] xs = {5, w * 0.2f, w * 0.5f};
        // ACTION_DOWN alone closes the window but does not finish the reader.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], 400, 0));
        // the edge touch closes the window the un-collect opened
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(reader.isFinishing());
        // Moves are 16 ms apart, and the ACTION_UP at half the width after 60 ms completes the
        // swipe that finishes the reader.
        for (int i = 1; i < xs.length; i++) decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, xs[i], 400, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, xs[2], 400, 0));
        assertTrue(reader.isFinishing());
    }
}
