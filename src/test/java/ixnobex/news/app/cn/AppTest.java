/*
 * Runs the application that Robolectric builds from the manifest and checks that values written
 * through SharedPreUtils land in the shared preferences file. It also checks how a content page
 * reacts to its extras and what the font-size mapping in Config returns. Each test starts from
 * Fresh.state().
 */
package ixnobex.news.app.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.baidu.mobads.sdk.api.AppActivity;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.SharedPreUtils;

/** The application as the manifest starts it, and the preferences every part reads. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void fresh() throws Exception {
        Fresh.state();
    }

    @Test
    public void applicationStartsFromTheManifestAndPreferencesPersist() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof JRKBApp);
        // SharedPreUtils.prefs() reaches the file through this context, so it must be the
        // application Robolectric created.
        assertSame(app, JRKBApp.getContext());
        assertNotNull(Config.UMENG_APPKEY);

        SharedPreUtils.getInstance().putString("channels", "[]");
        SharedPreUtils.getInstance().putInt("countDown", 5);
        SharedPreUtils.getInstance().putlocknewsString("1");
        // what was stored is in the app's preference file, not only in this object
        assertEquals("[]", SharedPreUtils.getInstance().getString("channels", "x"));
        // Config.getCountDown reads the "countDown" value written two lines above from the same
        // file.
        assertEquals(5, Config.getCountDown());
        assertEquals("1", SharedPreUtils.getInstance().getlocknewsString());
        // Opening the file by name checks that the key reached that exact file.
        assertTrue(app.getSharedPreferences("jrkb_prefs", Context.MODE_PRIVATE).getAll().containsKey("countDown"));
    }

    @Test
    public void aContentPageWithoutExtrasStaysOpenAndOneWithQk99999999Closes() {
        // Without extras the page stays open; with an EXTRA_DATA JSON whose qk is 99999999, it
        // finishes during setup.
        assertFalse(Robolectric.buildActivity(AppActivity.class).setup().get().isFinishing());
        Intent qk = new Intent().putExtra("EXTRA_DATA", "{\"qk\":\"99999999\"}");
        assertTrue(Robolectric.buildActivity(AppActivity.class, qk).setup().get().isFinishing());
    }

    @Test
    public void fontSizeDefaultsToAKnownSizeAndPositionsMapToSizes() {
        // After Fresh.state the expected values are position 1, a stored size of 28 rather than
        // the fallback of 18 in SharedPreUtils, and the label "xxl"; position 4 maps to 28.
        assertEquals(1, Config.getDefaultPostion());
        assertEquals(28, Config.getDefaultTextSize(4));
        assertEquals(28, SharedPreUtils.getInstance().getFontSizeInt());
        assertEquals("xxl", Config.getDefaultStringTextSize());
    }
}
