/*
 * Checks the today, recommend and beauty pages hosted in a bare AppCompatActivity, plus the search
 * and business-card screens. A local server answers four API paths from JSON files, and the
 * content feed comes from the file named by the cpu.feed system property. Network answers arrive
 * asynchronously, so tests poll through Wait while the main looper runs. Private fragment fields
 * such as mCpuManager, mTTAdNative and nrAdList are read or replaced by reflection to inject
 * failing or filling loaders, so renaming those fields breaks these tests.
 */
package ixnobex.news.app.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ixnobex.news.app.cn.activity.BusniessActivity;
import ixnobex.news.app.cn.activity.SearchActivity;
import ixnobex.news.app.cn.bd.CsjAdItem;
import ixnobex.news.app.cn.ui.main.BeautyFragment;
import ixnobex.news.app.cn.ui.main.RecommendFragment;
import ixnobex.news.app.cn.ui.main.TodayFragment;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.RefreshAndLoadMoreView;

/** The today, recommend and beauty pages as a host activity creates them, search and business cards. */
@RunWith(RobolectricTestRunner.class)
public class TodayTest {
    /**
     * Replaced in each test by serve and closed by stop.
     */
    LocalServer server;

    @Before
    public void serve() throws Exception {
        Fresh.state();
        // Only these four paths get answers; the pages' other requests are left to however
        // LocalServer treats unknown paths.
        server = new LocalServer()
                .answer("weather/getEasyWeather", data("weather"))
                .answer("hotop/hotlist", data("hotlist"))
                .answer("douyin_hot_video/get_hot_video", data("hotvideo"))
                .answer("busniess_card/get_busniess_card", data("busniess"));
        Config.URL = server.url();
    }

    @After
    public void stop() {
        server.close();
    }

    static String data(String name) throws Exception {
        // The path is relative, so it resolves against the working directory, and the tests must
        // run from the project root for stubs/data to be found.
        return new String(Files.readAllBytes(Paths.get("stubs/data/" + name + ".json")), StandardCharsets.UTF_8);
    }

    /** Hosts the page as the pager would: with channel arguments, then made visible. */
    static AppCompatActivity host(Fragment page, int channel) {
        Bundle args = new Bundle();
        // The arguments go in before the add, since Fragment.setArguments throws once the
        // fragment's state has been saved.
        args.putInt("channelId", channel);
        args.putString("channelname", "频道");
        page.setArguments(args);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow runs the transaction synchronously, so the page's views exist when host
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Set after the add, in the order the pager uses, so pages that load only when visible
        // start loading here.
        page.setUserVisibleHint(true);
        return activity;
    }

    static List<String> shown(AppCompatActivity a) {
        // Collects, into a fresh list, the texts MainScreenTest.texts finds under the content
        // view.
        return MainScreenTest.texts(a.findViewById(android.R.id.content), new ArrayList<>());
    }

    @Test
    public void todayShowsWeatherHotListAndCardAndOpensSearchAndMore() {
        AppCompatActivity a = host(new TodayFragment(), 88888);
        TextView city = a.findViewById(R.id.city);
        LinearLayout hot = a.findViewById(R.id.hotop);
        // Polls until weather, ten hot rows, the card section and at least one hot video have all
        // arrived, since the four answers come back in no fixed order.
        assertTrue(Wait.until(() -> "朝阳区".equals(city.getText().toString()) && hot.getChildCount() == 10
                && a.findViewById(R.id.morebus).isShown()
                && ((LinearLayout) a.findViewById(R.id.hotvideo)).getChildCount() > 0));
        assertEquals("7°/-2°", ((TextView) a.findViewById(R.id.minMax)).getText().toString());
        assertEquals("本地名片", ((TextView) a.findViewById(R.id.rename)).getText().toString());
        assertTrue(shown(a).toString(), shown(a).contains("1、雪后故宫美景"));

        TextView first = hot.getChildAt(0).findViewById(R.id.text_cpu_item);
        assertTrue(first.getText().toString().endsWith("多地迎来今冬首场降雪"));
        first.performClick();
        // getNextStartedActivity takes intents off a queue in start order, so each later call sees
        // the next click's intent.
        ShadowActivity host = shadowOf(a);
        Intent search = host.getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen receives the tapped row's full text under the extra key wold.
        assertEquals(first.getText().toString(), search.getStringExtra("wold"));

        ((LinearLayout) a.findViewById(R.id.hotvideo)).getChildAt(0).performClick();
        assertEquals("https://video.example/share/1", host.getNextStartedActivity().getStringExtra("share_url"));
        a.findViewById(R.id.morebus).performClick();
        assertEquals(BusniessActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyAggregationPageShowsNoRowsAndIsNotAskedForAgain() throws Exception {
        Path feed = Files.createTempFile("feed", ".json");
        // Copies the served feed with its aggregation array replaced by an empty one; if cpu.feed
        // is unset, Paths.get(null) throws NullPointerException, so the build must set it.
        Files.write(feed, new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("cpu.feed"))),
                StandardCharsets.UTF_8)).put("aggregation", new JSONArray()).toString().getBytes(StandardCharsets.UTF_8));
        // setProperty returns the previous value, which the finally block restores so later tests
        // see the normal feed.
        String served = System.setProperty("cpu.feed", feed.toString());
        try {
            AppCompatActivity a = host(new TodayFragment(), 88888);
            // settles returns false when the looper still has tasks after 400 of them, which would
            // catch a page that keeps asking again for an empty hot list.
            assertTrue(Wait.settles());
            assertEquals(0, ((ListView) a.findViewById(R.id.flashpoint)).getAdapter().getCount());
            // An empty page has to arrive as an ordinary load and not be logged as a hot-content
            // error.
            assertTrue(ShadowLog.getLogsForTag("TodayFragment").stream().noneMatch(l -> l.msg.startsWith("onHotContentError")));
        } finally {
            System.setProperty("cpu.feed", served);
        }
    }

    @Test
    public void anEmptyHotPageEmptiesTheListAndAFailedOneIsAskedForOnlyOnLoadMore() {
        TodayFragment today = new TodayFragment();
        AppCompatActivity a = host(today, 88888);
        ListView hot = a.findViewById(R.id.flashpoint);
        assertTrue(Wait.until(() -> hot.getChildCount() > 0));
        // Feeds an empty page straight into the callback, so the list must drop the rows it
        // already showed.
        today.onHotContentLoaded(new ArrayList<>());
        Wait.settle();
        assertEquals(0, hot.getChildCount());

        // Points the feed at a file that does not exist, so each hot-content request fails.
        String served = System.setProperty("cpu.feed", "stubs/data/absent.json");
        try {
            for (int tap = 1; tap <= 2; tap++) {
                a.findViewById(R.id.loadmore).performClick();
                assertTrue(Wait.settles());
                // After tap 1 there is exactly one error log and after tap 2 exactly two, so a
                // failure is not retried on its own and each load-more asks once.
                assertEquals(tap, ShadowLog.getLogsForTag("TodayFragment").stream()
                        .filter(l -> l.msg.startsWith("onHotContentError")).count());
            }
        } finally {
            System.setProperty("cpu.feed", served);
        }
    }

    @Test
    public void searchLoadsItsAddressAndHandsAppLinksOn() {
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("wold", "热词")).setup().get();
        WebView web = s.findViewById(R.id.searchView);
        // The tapped word is placed into the search address as given, followed by further query
        // parameters.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://m.baidu.com/s?from=1027624h&word=热词&"));

        ComponentName app = new ComponentName("com.example.app", "com.example.app.Open");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("exampleapp");
        shadowOf(s.getPackageManager()).addActivityIfNotPresent(app);
        // Registers a fake app that accepts VIEW intents with the exampleapp scheme, so the
        // package manager can resolve such a link.
        shadowOf(s.getPackageManager()).addIntentFilterForActivity(app, filter);
        // The web view client must claim the app link (true) instead of letting the web view load
        // it, and start an activity carrying the same URI.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "exampleapp://open?id=1"));
        assertEquals("exampleapp://open?id=1", shadowOf(s).getNextStartedActivity().getDataString());
    }

    @Test
    public void busniessListsTheServedCards() {
        BusniessActivity b = Robolectric.buildActivity(BusniessActivity.class).setup().get();
        RecyclerView list = ((RefreshAndLoadMoreView) b.findViewById(R.id.native_list_view)).getListView();
        // The business data file yields two cards, so exactly two rows are expected once the
        // answer arrives.
        assertTrue(Wait.until(() -> list.getChildCount() == 2));
    }

    @Test
    public void scrollingAtTheBottomWhileAPageLoadsAsksForOnePageAndTheNextBottomForAnother() {
        AppCompatActivity a = host(new RecommendFragment(), 1068);
        RecyclerView list = ((RefreshAndLoadMoreView) a.findViewById(R.id.native_list_view)).getListView();
        // 13 is one page of 12 feed items plus the footer row.
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 13));
        // a page of 12 and the footer; to the bottom, a little back and down again before the next page comes
        list.scrollBy(0, 100000);
        list.scrollBy(0, -5);
        // The small back-and-forth reaches the bottom a second time while the first page is still
        // on its way; a second request here would make the count 37 after the settle below.
        list.scrollBy(0, 5);
        Wait.settle();
        // 13 + 12 = 25: exactly one more page came in.
        assertEquals(25, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        Wait.settle();
        // 25 + 12 = 37: a fresh bottom after the load asks for one more page.
        assertEquals(37, list.getAdapter().getItemCount());
    }

    @Test
    public void recommendAndBeautyShowAFeedPage() {
        AppCompatActivity recommend = host(new RecommendFragment(), 1068);
        // Each channel's feed rows are recognised by the text prefix they start with.
        assertTrue(Wait.until(() -> shown(recommend).stream().anyMatch(t -> t.startsWith("推荐 "))));
        AppCompatActivity beauty = host(new BeautyFragment(), 1081);
        assertTrue(Wait.until(() -> shown(beauty).stream().anyMatch(t -> t.startsWith("精选 "))));
    }

    static Object field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, not its superclasses, so the
        // field must be declared on the fragment class or NoSuchFieldException is thrown.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static void field(Object o, String name, Object value) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }

    /** An express-ad loader that fills each request with one ad showing "广告", answering on the main looper. */
    static TTAdNative filling(AppCompatActivity a) {
        TextView view = new TextView(a);
        view.setText("广告");
        // getExpressAdView returns the fixed view; every other method returns null, which makes
        // any method with a primitive return type throw NullPointerException when called on the
        // proxy.
        TTNativeExpressAd ad = (TTNativeExpressAd) Proxy.newProxyInstance(TTNativeExpressAd.class.getClassLoader(),
                new Class<?>[]{TTNativeExpressAd.class}, (p, m, args) -> m.getName().equals("getExpressAdView") ? view : null);
        return (TTAdNative) Proxy.newProxyInstance(TTAdNative.class.getClassLoader(), new Class<?>[]{TTAdNative.class},
                (p, m, args) -> {
                    // Each call on the loader, whatever the method, answers with one ad through
                    // args[1], so only methods whose second argument is the express-ad listener
                    // may be called; posting makes the answer arrive when the looper next runs, as
                    // an asynchronous load would.
                    new Handler(Looper.getMainLooper()).post(() ->
                            ((TTAdNative.NativeExpressAdListener) args[1]).onNativeExpressAdLoad(Collections.singletonList(ad)));
                    return null;
                });
    }

    /** Leaves one ad from a first feed batch on the page, then runs its second batch, which fails here. */
    @SuppressWarnings("unchecked")
    static CsjAdItem secondBatchFails(Object page, Context c) throws Exception {
        CsjAdItem ad = new CsjAdItem();
        ad.setView(new TextView(c));
        ((List<CsjAdItem>) field(page, "csjAdItemList")).add(ad);
        Method second = page.getClass().getDeclaredMethod("gromore1");
        second.setAccessible(true);
        // Calls the private method by reflection; anything it throws arrives wrapped in
        // InvocationTargetException.
        second.invoke(page);
        return ad;
    }

    @SuppressWarnings("unchecked")
    static List<IBasicCPUData> firstTwo(Fragment page) throws Exception {
        // Copies the two items because subList is only a view of the page's list, which the page
        // may change while it handles them; fewer than two items throws IndexOutOfBoundsException.
        return new ArrayList<>(((List<IBasicCPUData>) field(page, "nrAdList")).subList(0, 2));
    }

    @Test
    public void expressAdsShowInTheLoadedPageAndAPageOfTwoTakesNone() throws Exception {
        RecommendFragment recommend = new RecommendFragment();
        AppCompatActivity r = host(recommend, 1068);
        assertTrue(Wait.until(() -> shown(r).stream().anyMatch(t -> t.startsWith("推荐 "))));
        // The filling loader is installed after the first page is shown, so only the refresh below
        // asks it for ads.
        field(recommend, "mTTAdNative", filling(r));
        recommend.refresh();
        // The refresh places the filled ad's view into the list, where its text shows.
        assertTrue(Wait.until(() -> shown(r).contains("广告")));
        recommend.onAdLoaded(firstTwo(recommend));
        Wait.settle();

        BeautyFragment beauty = new BeautyFragment();
        AppCompatActivity b = host(beauty, 1081);
        assertTrue(Wait.until(() -> shown(b).stream().anyMatch(t -> t.startsWith("精选 "))));
        field(beauty, "mTTAdNative", filling(b));
        // Counted before the call, so the check below can measure how many rows the two-item page
        // adds.
        int rows = ((List<?>) field(beauty, "nrAdList")).size();
        beauty.onAdLoaded(firstTwo(beauty));
        Wait.settle();
        // The adapter grows by exactly the two items, so no express-ad row is added for a page of
        // two.
        assertEquals(rows + 2, ((RefreshAndLoadMoreView) b.findViewById(R.id.native_list_view)).getListView()
                .getAdapter().getItemCount());
    }

    /** Makes every content load of the page fail as a lost connection would (no 403); counts the loads. */
    static int[] failing(Fragment page) throws Exception {
        // A one-element array, so the anonymous class can increment the count and the caller can
        // read it.
        int[] loads = {0};
        // The page must implement the content listener, or this cast throws ClassCastException.
        NativeCPUManager.CPUAdListener listener = (NativeCPUManager.CPUAdListener) page;
        field(page, "mCpuManager", new NativeCPUManager(page.getContext(), "", listener) {
            @Override
            public void loadAd(int pageIndex, int channelId, boolean withAds) {
                loads[0]++;
                // Reports the failure asynchronously on the main looper with code 500, so the page
                // sees a failure that is not a 403.
                new Handler(Looper.getMainLooper()).post(() -> listener.onAdError("network", 500));
            }
        });
        return loads;
    }

    @Test
    public void aFailedFeedPageShowsTheFailureViewOnceAndAPullLoadsAgain() throws Exception {
        Fragment[] pages = {new RecommendFragment(), new BeautyFragment()};
        int[] channels = {1068, 1081};
        for (int i = 0; i < 2; i++) {
            AppCompatActivity a = host(pages[i], channels[i]);
            RefreshAndLoadMoreView view = a.findViewById(R.id.native_list_view);
            assertTrue(Wait.until(() -> view.getListView().getAdapter().getItemCount() > 0));
            int rows = view.getListView().getAdapter().getItemCount();
            // Kept so that the real manager can be put back for the recovery step.
            Object served = field(pages[i], "mCpuManager");
            int[] loads = failing(pages[i]);
            view.onRefresh();
            assertTrue(Wait.settles());
            // One refresh means exactly one load: the page does not retry a failed one by itself.
            assertEquals(1, loads[0]);
            assertEquals(View.VISIBLE, a.findViewById(R.id.loadfailed).getVisibility());

            // With the served manager back, the next pull has to load new rows and hide the
            // failure view again.
            field(pages[i], "mCpuManager", served);
            view.onRefresh();
            assertTrue(Wait.until(() -> view.getListView().getAdapter().getItemCount() > rows));
            assertEquals(View.GONE, a.findViewById(R.id.loadfailed).getVisibility());
        }
    }
}
