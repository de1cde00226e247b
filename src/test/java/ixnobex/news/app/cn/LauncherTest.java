/*
 * Drives SpActivity, the launcher, against a LocalServer and checks what it stores and which
 * activity it starts. Before each test, Fresh.state runs and a new server replaces Config.URL, so
 * static singletons and the request log belong to that test alone. launch builds the launcher,
 * optionally clicks Agree, waits for it to finish and returns the intent it started. config builds
 * a served response whose channels field is a JSON array carried inside a string. The tests cover
 * agreeing, a later start without the dialog, disagreeing, and a config request the server leaves
 * unanswered.
 */
package ixnobex.news.app.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ixnobex.news.app.cn.activity.SpActivity;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.SharedPreUtils;

/** The launcher: consent, the served config stored under the keys the app reads, activation, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * A bare success envelope, for endpoints whose data the tests never read.
     */
    static final String OK = "{\"errorCode\":0,\"errorMsg\":\"ok\",\"data\":{}}";
    /**
     * Two channels in the JSON form stored under "channels", which MainActivity later turns into
     * tabs.
     */
    static final String CHANNELS = "[{\"channel_code\":\"1043\",\"channel_name\":\"健康\"},{\"channel_code\":\"1088\",\"channel_name\":\"广场舞\"}]";
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        // This has to run before the server is created. It drops the database singleton and the
        // timer count left by an earlier test's application, and re-reads the font size.
        Fresh.state();
        server = new LocalServer();
        Config.URL = server.url();
    }

    @After
    public void tearDown() {
        // Stops the server so that its port and its thread don't carry over into the next test.
        server.close();
    }

    /** Starts the launcher; after agree when the dialog shows, waits until it finishes and, as the system does, destroys it. */
    static Intent launch(boolean agree) {
        ActivityController<SpActivity> sp = Robolectric.buildActivity(SpActivity.class).setup();
        // getLatestDialog assumes the consent dialog is the last dialog shown during setup. On a
        // later start no dialog appears, so callers pass false then.
        if (agree) ShadowDialog.getLatestDialog().findViewById(R.id.Agree).performClick();
        assertTrue(Wait.until(() -> sp.get().isFinishing()));
        // The launcher is destroyed after it finishes, and pending work is then settled, so that
        // its teardown has run before the started intent is read.
        sp.destroy();
        Wait.settle();
        // Returns null when the launcher started nothing, which is what the disagree test relies
        // on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A served config with these channels. */
    static String config(String channels) {
        // Each quote in the channels text is escaped, so the array sits inside a JSON string. The
        // app should then store it verbatim, as the check on "channels" expects.
        return "{\"errorCode\":0,\"errorMsg\":\"ok\",\"data\":{\"mode\":true,\"cpshow\":true,"
                + "\"channels\":\"" + channels.replace("\"", "\\\"") + "\",\"subchannel\":\"sub9\",\"count\":3,\"down\":5000,\"type\":1,\"versionCode\":\"7\"}}";
    }

    @Test
    public void agreeStoresTheServedConfigAndOpensMainActivity() {
        // Only reviewMode is answered here, so the activation endpoint gets a 404.
        server.answer("jrkb_init/reviewMode", config(CHANNELS));
        assertEquals(MainActivity.class.getName(), launch(true).getComponent().getClassName());
        SharedPreUtils sp = SharedPreUtils.getInstance();
        assertTrue(sp.getBoolean("agree", false));
        assertTrue(sp.getBoolean("mode", false));
        assertTrue(sp.getBoolean("cpshow", false));
        assertEquals(CHANNELS, sp.getString("channels"));
        assertEquals("sub9", sp.getString("subchannel"));
        // count 3 and down 5000 are read back through Config's getters. The string versionCode "7"
        // comes back as the int 7 under the key "version".
        assertEquals(3, Config.getCountDown());
        assertEquals(5000, Config.getTimeDown());
        assertEquals(1, sp.getInt("type", 0));
        assertEquals(7, sp.getInt("version", 0));
    }

    @Test
    public void systemActivationIsSentOnceAndNotOnALaterStart() {
        server.answer("acquiescence", OK);
        launch(true);
        assertEquals(1, server.requestsTo("acquiescence").size());
        // The logged request serves as the assertion message, so a failure shows the query that
        // was actually sent.
        assertTrue(server.requestsTo("acquiescence").get(0), server.requestsTo("acquiescence").get(0).contains("dataType=100"));

        // the second start asks no consent and reports no activation
        assertEquals(MainActivity.class.getName(), launch(false).getComponent().getClassName());
        // Across both launches only one dialog was ever shown, so the second start skipped
        // consent. Both starts still fetched the config.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(2, server.requestsTo("jrkb_init/reviewMode").size());
        assertEquals(1, server.requestsTo("acquiescence").size());
    }

    @Test
    public void disagreeFinishesWithoutARequest() {
        // launch isn't used here, because disagreeing starts no other activity to wait for.
        ActivityController<SpActivity> sp = Robolectric.buildActivity(SpActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.disAgree).performClick();
        Wait.settle();
        assertTrue(sp.get().isFinishing());
        // No request of any kind was made, not even the config fetch.
        assertTrue(server.requests.isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(SharedPreUtils.getInstance().getBoolean("agree", false));
    }

    @Test
    public void aServerErrorStillOpensMainActivityWithTheStoredValues() {
        // These values are stored as a previous agreeing start would leave them, and reviewMode
        // has no answer, so the server returns a 404 for it.
        SharedPreUtils sp = SharedPreUtils.getInstance();
        sp.putBoolean("agree", true);
        sp.putBoolean("mode", true);
        sp.putString("channels", CHANNELS);
        Intent main = launch(false);
        // The single config request failed and left the stored channels untouched.
        assertEquals(1, server.requestsTo("jrkb_init/reviewMode").size());
        assertEquals(CHANNELS, sp.getString("channels"));
        // MainActivity built from the launcher's intent takes its tabs from the stored CHANNELS:
        // two tabs, the second named 广场舞.
        TabLayout tabs = Robolectric.buildActivity(MainActivity.class, main).setup().get().findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("广场舞", tabs.getTabAt(1).getText().toString());
    }
}
