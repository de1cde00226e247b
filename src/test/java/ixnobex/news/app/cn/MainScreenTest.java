/*
 * Builds MainActivity under Robolectric and inspects its views after Wait.settle has run pending
 * work. With mode unset it shows five test channels. modeOn stores mode and a channel list, calls
 * JRKBApp.initCsjAD and then builds the activity, which then shows a feed with load-more, refresh
 * and a failure view. texts collects the text of every TextView in a view tree. bars records the
 * rectangles a view paints by drawing it into a Canvas subclass. list and title reach into the
 * feed's RecyclerView. The failure and ad cases use TodayTest helpers that read and replace
 * private fields of a page fragment.
 */
package ixnobex.news.app.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ixnobex.news.app.cn.activity.DetailsActivity1;
import ixnobex.news.app.cn.activity.DetailsActivity2;
import ixnobex.news.app.cn.bd.CsjAdItem;
import ixnobex.news.app.cn.bd.OnePicViewHolder;
import ixnobex.news.app.cn.bd.ThreePicsViewHolder;
import ixnobex.news.app.cn.bd.VideoViewHolder;
import ixnobex.news.app.cn.ui.main.FragmentViewpager;
import ixnobex.news.app.cn.utils.RefreshAndLoadMoreView;
import ixnobex.news.app.cn.utils.SharedPreUtils;

/** The main screen: one tab per channel, each showing its channel's feed. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Walks the tree depth first, parent before children, and appends to out. It returns out, so
     * one list collects the whole tree.
     */
    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void modeOffShowsTheTestChannelsWithTheirFeedTitles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.settle();
        TabLayout tabs = main.findViewById(R.id.tabs);
        // The expected tab names, in tab order, for the case where mode is unset.
        String[] names = {"看点", "健康", "养生", "广场舞", "本地"};
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) assertEquals(names[i], tabs.getTabAt(i).getText().toString());
        // The refresh button stays hidden when mode is unset.
        assertEquals(View.GONE, main.findViewById(R.id.fab).getVisibility());

        List<String> shown = texts(main.findViewById(R.id.view_pager), new ArrayList<>());
        // Feed titles begin with the channel name and an index, for example "看点 1". Only the first
        // two pages are checked: the current page and its neighbour, which the ViewPager also
        // creates.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("看点 1")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("健康 1")));
    }

    /** The rectangles, square or rounded, that drawing the view paints. */
    static List<RectF> bars(View v) {
        List<RectF> bars = new ArrayList<>();
        // The bitmap takes the view's size, and createBitmap throws for a zero width or height, so
        // the view must already be laid out.
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(RectF r, Paint p) {
                // A copy is stored so that a later change to the passed RectF object doesn't alter
                // the recorded one.
                bars.add(new RectF(r));
            }

            @Override
            public void drawRoundRect(RectF r, float rx, float ry, Paint p) {
                bars.add(new RectF(r));
            }
        });
        return bars;
    }

    @Test
    public void theTabsDrawOneBarUnderTheSelectedTabAlsoWhenTheAdapterHasFewerPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.settle();
        TabLayout tabs = main.findViewById(R.id.tabs);
        // A single rectangle means only the selection indicator is painted.
        assertEquals(1, bars(tabs).size());

        ViewPager pager = main.findViewById(R.id.view_pager);
        // Selects the last of the five tabs, then swaps in an adapter with only the first two
        // fragments. Once settled, the one indicator bar must lie within the first tab's bounds.
        pager.setCurrentItem(4);
        Wait.settle();
        pager.setAdapter(new FragmentViewpager(main.getSupportFragmentManager(), main.fragments.subList(0, 2), main.channel));
        Wait.settle();
        List<RectF> bars = bars(tabs);
        View first = tabs.getTabAt(0).view;
        assertEquals(1, bars.size());
        assertTrue(bars.get(0).left >= first.getLeft() && bars.get(0).right <= first.getRight());
    }

    /** Mode on with the given stored channels, as the review-mode config leaves them. */
    static MainActivity modeOn(String channels) {
        // The keys are written before the activity is built, just as the review-mode config leaves
        // them after the launcher.
        SharedPreUtils.getInstance().putBoolean("mode", true);
        SharedPreUtils.getInstance().putString("channels", channels);
        JRKBApp.initCsjAD();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.settle();
        return main;
    }

    static RecyclerView list(MainActivity main) {
        return ((RefreshAndLoadMoreView) main.findViewById(R.id.native_list_view)).getListView();
    }

    static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textView)).getText().toString();
    }

    /**
     * Two channels, so the first tab's feed titles start with 精选.
     */
    static final String TWO = "[{\"channel_code\":\"1081\",\"channel_name\":\"精选\"},{\"channel_code\":\"1068\",\"channel_name\":\"推荐\"}]";

    @Test
    public void modeOnLoadsOnePageOfNineThenLoadMoreAppendsAndRefreshReplaces() {
        MainActivity main = modeOn(TWO);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fab).getVisibility());
        RecyclerView list = list(main);
        // the feed ads never fill: still one page of 9, then the footer (type 1002)
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(1002, list.getAdapter().getItemViewType(9));
        String first = title(list, 0);
        assertTrue(first, first.startsWith("精选"));

        // Scrolling to the footer at index 9 loads the next page. That gives 9 + 9 items plus the
        // footer, 19 in all, with the footer at 18.
        list.scrollToPosition(9);
        Wait.settle();
        assertEquals(19, list.getAdapter().getItemCount());
        assertEquals(1002, list.getAdapter().getItemViewType(18));

        // Refresh replaces both pages with one new page, back to 10 items, and its first title
        // differs from the old one.
        main.findViewById(R.id.fab).performClick();
        Wait.settle();
        assertEquals(10, list.getAdapter().getItemCount());
        assertFalse(first.equals(title(list, 0)));
    }

    @Test
    public void aChannelWithNoItemsShowsTheFailureView() {
        // The test expects channel 1999 to yield no items, so the adapter stays empty (not even a
        // footer) and the failure view shows.
        MainActivity main = modeOn("[{\"channel_code\":\"1999\",\"channel_name\":\"空\"}]");
        assertEquals(View.VISIBLE, main.findViewById(R.id.loadfailed).getVisibility());
        assertEquals(0, list(main).getAdapter().getItemCount());
    }

    @Test
    public void aFailedPageShowsTheFailureViewOnceAndLoadMoreStillLoads() throws Exception {
        MainActivity main = modeOn(TWO);
        RecyclerView list = list(main);
        // The fragment's own mCpuManager is saved so that it can be put back after
        // TodayTest.failing swaps in one that fails and counts calls in loads[0].
        Object served = TodayTest.field(main.fragments.get(0), "mCpuManager");
        int[] loads = TodayTest.failing(main.fragments.get(0));
        main.findViewById(R.id.fab).performClick();
        assertTrue(Wait.settles());
        // The refresh made exactly one load attempt and showed the failure view.
        assertEquals(1, loads[0]);
        assertEquals(View.VISIBLE, main.findViewById(R.id.loadfailed).getVisibility());

        // With the original manager restored, load-more fills the second page as usual: 19 items.
        TodayTest.field(main.fragments.get(0), "mCpuManager", served);
        list.scrollToPosition(9);
        Wait.settle();
        assertEquals(19, list.getAdapter().getItemCount());
    }

    @Test
    public void aFirstAdBatchIsPlacedWhenTheSecondFails() throws Exception {
        MainActivity main = modeOn(TWO);
        Fragment page = main.fragments.get(0);
        CsjAdItem ad = TodayTest.secondBatchFails(page, main);
        Wait.settle();
        // One more than the 10 of a plain page, because the ad from the first batch was placed
        // although the second batch failed. The fragment's nrAdList holds that ad at index 2.
        assertEquals(11, list(main).getAdapter().getItemCount());
        assertEquals(ad, ((List<?>) TodayTest.field(page, "nrAdList")).get(2));
    }

    @Test
    public void backTwiceFinishesAndTheFirstPressRefreshes() {
        MainActivity main = modeOn(TWO);
        String first = title(list(main), 0);
        // The first back press only shows the toast and refreshes the feed, so the top title
        // changes. The second press finishes the activity.
        main.onBackPressed();
        Wait.settle();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertFalse(first.equals(title(list(main), 0)));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void tappingARowOpensTheDetailPageForItsKind() {
        RecyclerView list = list(modeOn(TWO));
        // the page holds a video, a three-picture and a one-picture row at its top
        int[] containers = {R.id.video_container, R.id.threepic_container, R.id.top_text_view};
        Class<?>[] rows = {VideoViewHolder.class, ThreePicsViewHolder.class, OnePicViewHolder.class};
        // Video rows open DetailsActivity2 and both picture rows open DetailsActivity1. Each
        // passes the row's title as the "getTitle" extra.
        Class<?>[] pages = {DetailsActivity2.class, DetailsActivity1.class, DetailsActivity1.class};
        for (int i = 0; i < 3; i++) {
            // Scrolling binds the row first, since findViewHolderForAdapterPosition returns null
            // for a position with no bound holder.
            list.scrollToPosition(i);
            Wait.settle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertEquals(rows[i], row.getClass());
            String title = title(list, i);
            row.itemView.findViewById(containers[i]).performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(pages[i].getName(), started.getComponent().getClassName());
            assertEquals(title, started.getStringExtra("getTitle"));
        }
    }
}
