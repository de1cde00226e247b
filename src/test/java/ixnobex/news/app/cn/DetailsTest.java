/*
 * Builds the article page and the video page from the extras a list row passes, then checks what
 * each page loads and starts. The checks cover the web or video URL, related-list paging with its
 * footer row, ad rows placed from a first batch, and collect toggling seen in both the database
 * and the icon. They also cover timer reports sent to a LocalServer and back handling in full
 * screen. Helpers read the database row count and the resource behind the collect icon, and scroll
 * to the first row of a given view type.
 */
package ixnobex.news.app.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import io.reactivex.schedulers.Schedulers;

import ixnobex.news.app.cn.activity.CollectionActivity;
import ixnobex.news.app.cn.activity.DetailsActivity1;
import ixnobex.news.app.cn.activity.DetailsActivity2;
import ixnobex.news.app.cn.activity.FontSettingActivity;
import ixnobex.news.app.cn.bd.NewsAdapter;
import ixnobex.news.app.cn.dao.MyAppDatabase;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.SharedPreUtils;
import ixnobex.news.app.cn.utils.TimerUtils;

/** The article page (DetailsActivity1) and the video page (DetailsActivity2). */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /**
     * Rows opened from this page are expected to keep the same channel prefix in their URL.
     */
    static final String URL = "https://news.example/a/1047-1";

    @Before
    public void fresh() throws Exception {
        Fresh.state();
    }

    /** The extras a one-picture row of channel 1047 puts. */
    static Intent article(String title) {
        return new Intent(RuntimeEnvironment.getApplication(), DetailsActivity1.class)
                .putExtra("getType", "news").putExtra("getContentClickUrl", URL).putExtra("getTitle", title)
                .putStringArrayListExtra("getSmallImageUrls", new ArrayList<>(Arrays.asList("https://img.example/1.jpg")))
                .putExtra("channelId", 1047);
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Scrolls the list to its first row of this view type and returns that row's view with this id. */
    static View row(RecyclerView list, int viewType, int id) {
        // The loop has no upper bound, so the view type must appear in the adapter.
        int pos = 0;
        while (list.getAdapter().getItemViewType(pos) != viewType) pos++;
        list.scrollToPosition(pos);
        // Idling the main looper lets the scroll lay out the row, so its holder exists for the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    static int collected() {
        // Blocks on the io scheduler, so the count reflects finished writes.
        return MyAppDatabase.getInstance(RuntimeEnvironment.getApplication()).collectionDao().getAll()
                .subscribeOn(Schedulers.io()).blockingGet().size();
    }

    static int icon(Activity a) {
        // getCreatedFromResId tells which drawable resource the icon currently shows.
        return shadowOf(((ImageView) a.findViewById(R.id.collect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void articleShowsItsUrlAndRelatedRowsOnceLoadsMoreAndOpensTheNext() {
        DetailsActivity1 a = Robolectric.buildActivity(DetailsActivity1.class, article("标题")).setup().get();
        assertEquals(URL, shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        RecyclerView list = a.findViewById(R.id.rv_list);
        Wait.settle();
        // one page of 9 and the footer, after the feed ads failed to load
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling to the footer at position 9 loads one more page: 9 + 9 + 1 footer = 19.
        list.scrollToPosition(9);
        Wait.settle();
        assertEquals(19, list.getAdapter().getItemCount());

        a.findViewById(R.id.fontSetting).performClick();
        assertEquals(FontSettingActivity.class.getName(), next(a).getComponent().getClassName());
        // Opening a related article starts a new DetailsActivity1 and finishes this one.
        row(list, NewsAdapter.ONE_PIC_LAYOUT, R.id.top_text_view).performClick();
        Intent opened = next(a);
        assertEquals(DetailsActivity1.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("getContentClickUrl").startsWith("https://news.example/a/1047-"));
        assertTrue(a.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFirstAdBatchIsPlacedWhenTheSecondFails() throws Exception {
        Class<?>[] pages = {DetailsActivity1.class, DetailsActivity2.class};
        for (Class<?> page : pages) {
            // The same article extras are reused, with the target class swapped for each page.
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) page, article("标题").setClass(
                    RuntimeEnvironment.getApplication(), page)).setup().get();
            Wait.settle();
            TodayTest.secondBatchFails(a, a);
            Wait.settle();
            // 11 is one more than the 10 rows, page plus footer, seen when no ads load.
            assertEquals(11, ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        }
    }

    @Test
    public void collectThenUncollectChangesTheDatabaseAndTheIcon() {
        DetailsActivity1 a = Robolectric.buildActivity(DetailsActivity1.class, article("收藏的文章")).setup().get();
        Wait.settle();
        assertEquals(R.drawable.collect, icon(a));
        a.findViewById(R.id.collect).performClick();
        // A single tap both stores the row and switches the icon to the collected drawable.
        assertTrue(Wait.until(() -> collected() == 1 && icon(a) == R.drawable.collected));
        Dialog window = ShadowDialog.getLatestDialog();
        // The window's gocollect button starts CollectionActivity and closes the window.
        window.findViewById(R.id.gocollect).performClick();
        assertEquals(CollectionActivity.class.getName(), next(a).getComponent().getClassName());
        assertFalse(window.isShowing());

        // A fresh page for the same title reads the stored row, so it shows the collected icon;
        // tapping it removes the row.
        DetailsActivity1 again = Robolectric.buildActivity(DetailsActivity1.class, article("收藏的文章")).setup().get();
        assertTrue(Wait.until(() -> icon(again) == R.drawable.collected));
        again.findViewById(R.id.collect).performClick();
        assertTrue(Wait.until(() -> collected() == 0 && icon(again) == R.drawable.collect));
        assertEquals("取消收藏", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString());

        again.findViewById(R.id.backimage).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void timerReportsActivationThenRetentionThenNothing() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.answer("acquiescence", "{\"errorCode\":0,\"errorMsg\":\"ok\",\"data\":{}}");
            Config.URL = server.url();
            // With countDown 1 and timeDown 200, the first report is expected on the first page
            // open after setSystemActivaTime.
            SharedPreUtils.getInstance().putInt("countDown", 1);
            SharedPreUtils.getInstance().putInt("timeDown", 200);
            TimerUtils.setSystemActivaTime();
            Robolectric.buildActivity(DetailsActivity1.class, article("a")).setup();
            // hasFirst turning false marks the first report as sent, once, with dataType=1000.
            assertTrue(Wait.until(() -> !TimerUtils.hasFirst()));
            assertEquals(1, server.requestsTo("acquiescence").size());
            assertTrue(server.requests.get(0), server.requests.get(0).contains("dataType=1000"));

            // the next calendar day ("type" 0), on a later launch
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DATE, -1);
            // A lastStoredTime from one day earlier makes the next launch send the dataType=2000
            // report.
            SharedPreUtils.getInstance().putLong("lastStoredTime", yesterday.getTimeInMillis());
            Fresh.state();
            Robolectric.buildActivity(DetailsActivity1.class, article("b")).setup();
            assertTrue(Wait.until(TimerUtils::twoday_finish));
            assertTrue(server.requests.get(1), server.requests.get(1).contains("dataType=2000"));

            Fresh.state();
            Robolectric.buildActivity(DetailsActivity1.class, article("c")).setup();
            Wait.settle();
            // A third launch sends nothing, so the count stays at 2.
            assertEquals(2, server.requests.size());
        }
    }

    @Test
    public void videoRowOpensDetailsActivity2WithItsUrlInThePlayer() {
        DetailsActivity1 a = Robolectric.buildActivity(DetailsActivity1.class, article("标题")).setup().get();
        Wait.settle();
        // Tapping the video container of a video row opens DetailsActivity2.
        row(a.findViewById(R.id.rv_list), NewsAdapter.VIDEO_LAYOUT, R.id.video_container).performClick();
        Intent opened = next(a);
        assertEquals(DetailsActivity2.class.getName(), opened.getComponent().getClassName());

        DetailsActivity2 video = Robolectric.buildActivity(DetailsActivity2.class, opened).setup().get();
        ViewGroup player = video.findViewById(R.id.video_view);
        // The player's first child is a VideoView that holds the row's video URL.
        assertEquals("https://video.example/v/1047-3.mp4", shadowOf((VideoView) player.getChildAt(0)).getVideoURIString());
        Wait.settle();
        RecyclerView related = video.findViewById(R.id.rv_list);
        // 10 is one page of 9 plus the footer; after one more page it becomes 19.
        assertEquals(10, related.getAdapter().getItemCount());
        // at the end, a scroll up and back down before the next page arrives asks for no other page
        related.scrollBy(0, 100000);
        related.scrollBy(0, -1);
        related.scrollBy(0, 1);
        Wait.settle();
        assertEquals(19, related.getAdapter().getItemCount());

        // back from full screen stays on the page; the next back leaves it
        ((StandardGSYVideoPlayer) player).getFullscreenButton().performClick();
        // The first back only leaves full screen, and the second finishes the page.
        video.onBackPressed();
        assertFalse(video.isFinishing());
        video.onBackPressed();
        assertTrue(video.isFinishing());
    }
}
