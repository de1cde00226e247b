/*
 * Exercises SettingsActivity and the activities its rows open. settings builds a new screen each
 * time, so rebuilding after a SharedPreUtils write shows what a new screen reads from storage.
 * open clicks a row, checks which class the intent targets and builds that activity from the
 * intent, as the system would. The tests cover the version row and update check, cache size and
 * clearing, the font-size picker and the label it feeds, the news switch, the agreement pages and
 * the reward page.
 */
package ixnobex.news.app.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import ixnobex.news.app.cn.activity.FontSettingActivity;
import ixnobex.news.app.cn.activity.RewardActivity;
import ixnobex.news.app.cn.activity.SettingsActivity;
import ixnobex.news.app.cn.activity.WebViewActivity;
import ixnobex.news.app.cn.customview.FontSizeView;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.SharedPreUtils;

/** The settings screen and the pages its rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Besides dropping singletons, this re-reads Config.mDefaultTextSize from storage, so each
     * test starts from the stored font size.
     */
    @Before
    public void fresh() throws Exception {
        Fresh.state();
    }

    static SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the row and starts, as the system would, the activity it asked for. */
    static <T extends Activity> ActivityController<T> open(Activity from, int row, Class<T> type) {
        from.findViewById(row).performClick();
        // shadowOf(from) returns only intents started from that activity, so a row that started
        // nothing yields null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    @Test
    public void versionUpdateCheckAndCacheSize() throws Exception {
        SettingsActivity s = settings();
        assertEquals("版本：v1.0", text(s, R.id.version));
        assertEquals(View.GONE, s.findViewById(R.id.sort).getVisibility());
        // With no newer version stored, the check only shows a toast and starts nothing.
        s.findViewById(R.id.check_Updates).performClick();
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(s).getNextStartedActivity());

        // A 1 MiB file inside a subfolder of the cache dir: 1048576 / 1024 / 1024 = 1.00, shown as
        // "1.00MB".
        File junk = new File(s.getCacheDir(), "img/a.bin");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[1024 * 1024]);
        }
        // After a stored version of 2, the rebuilt screen shows 有新版本, and the check opens the
        // store page for this package.
        SharedPreUtils.getInstance().putInt("version", 2);
        s = settings();
        assertEquals("有新版本", text(s, R.id.newversion));
        s.findViewById(R.id.check_Updates).performClick();
        Intent market = shadowOf(s).getNextStartedActivity();
        assertEquals("market://details?id=" + s.getPackageName(), market.getDataString());

        assertEquals("1.00MB", text(s, R.id.CacheSize));
        // Clearing removes files in subfolders too, and the label drops to "0.00MB".
        s.findViewById(R.id.clear_Cache).performClick();
        assertEquals("0.00MB", text(s, R.id.CacheSize));
        assertFalse(junk.exists());
    }

    @Test
    public void fontPositionIsStoredAndShownOnResume() {
        ActivityController<SettingsActivity> sc = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertEquals(FontSizeView.LABELS[1], text(sc.get(), R.id.fontSize));
        FontSettingActivity f = open(sc.get(), R.id.fontset, FontSettingActivity.class).get();
        // The settings screen is paused and stopped so that restart().resume() later runs its
        // resume path, which must refresh the label.
        sc.pause().stop();
        FontSizeView bar = f.findViewById(R.id.fsv_font_size);
        float y = bar.getHeight() / 2f;
        // A drag along the middle of the bar, from the left edge to one pixel short of the right
        // edge, picks the last position. That is LABELS[4], stored as 28.
        tap(bar, MotionEvent.ACTION_DOWN, 0, y);
        tap(bar, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, y);
        tap(bar, MotionEvent.ACTION_UP, bar.getWidth() - 1, y);

        assertEquals(28, SharedPreUtils.getInstance().getFontSizeInt());
        TextView title = f.findViewById(R.id.textView1);
        // The title's pixel size is 28 multiplied by the display density, so the stored value is
        // applied in density-independent units.
        assertEquals(28 * f.getResources().getDisplayMetrics().density, title.getTextSize(), 0.01);
        sc.restart().resume();
        assertEquals(FontSizeView.LABELS[4], text(sc.get(), R.id.fontSize));
    }

    static void tap(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void newsSwitchRoundTripsAcrossScreens() {
        // The switch starts checked. A click stores "1" and the next new screen shows it
        // unchecked. A second click stores "0", which shows as checked again.
        CompoundButton sw = settings().findViewById(R.id.sb_ios);
        assertTrue(sw.isChecked());
        sw.performClick();
        assertEquals("1", SharedPreUtils.getInstance().getlocknewsString());
        sw = settings().findViewById(R.id.sb_ios);
        assertFalse(sw.isChecked());
        sw.performClick();
        assertEquals("0", SharedPreUtils.getInstance().getlocknewsString());
        assertTrue(((CompoundButton) settings().findViewById(R.id.sb_ios)).isChecked());
    }

    @Test
    public void agreementRowsLoadTheirPages() {
        SettingsActivity s = settings();
        int[] rows = {R.id.user_Agreement, R.id.privacy_Agreement};
        // Each agreement page is Config.URL1 with its code appended: 100 for the user agreement,
        // 200 for privacy.
        String[] codes = {"100", "200"};
        for (int i = 0; i < rows.length; i++) {
            WebViewActivity w = open(s, rows[i], WebViewActivity.class).get();
            WebView web = w.findViewById(R.id.web_view);
            assertEquals(Config.URL1 + codes[i], shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void rewardDrawIsTappableAgainAfterNoFill() {
        // With mode on, the reward row is visible on a new screen.
        SharedPreUtils.getInstance().putBoolean("mode", true);
        SettingsActivity s = settings();
        assertEquals(View.VISIBLE, s.findViewById(R.id.RewardActivity).getVisibility());
        RewardActivity r = open(s, R.id.RewardActivity, RewardActivity.class).get();
        View draw = r.findViewById(R.id.random);
        // Two taps before settling produce one log entry under RewardActivity. After the request
        // ends without a fill, one more tap logs again, so the draw button works a second time.
        draw.performClick();
        draw.performClick();
        Wait.settle();
        assertEquals(1, ShadowLog.getLogsForTag("RewardActivity").size());
        draw.performClick();
        Wait.settle();
        assertEquals(2, ShadowLog.getLogsForTag("RewardActivity").size());
        // The back image finishes the reward page.
        r.findViewById(R.id.backimage).performClick();
        assertTrue(r.isFinishing());
    }
}
