/*
 * Drives teen mode through Robolectric activities: entering a four-digit password twice on
 * SettingPass, the start that follows once it is stored, and leaving through ExitPass. Each test
 * starts from Fresh.state() with the app's base address pointed at a local server. Each test reads
 * the stored password under the key teenPass through SharedPreUtils. The type helper relies on the
 * screens moving focus to the next field after each digit.
 */
package ixnobex.news.app.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ixnobex.news.app.cn.activity.ExitPass;
import ixnobex.news.app.cn.activity.MainTeeModeActivity;
import ixnobex.news.app.cn.activity.SettingPass;
import ixnobex.news.app.cn.activity.TeenageModeActivity;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.SharedPreUtils;

/** Teen mode: set a password, the restricted main screen at each start, leave with the password. */
@RunWith(RobolectricTestRunner.class)
public class TeenModeTest {

    /**
     * Opened before each test and closed after it, so every test gets its own server.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        Fresh.state();
        server = new LocalServer();
        // Must be set before any activity is built, so that requests made during setup already go
        // to the local server.
        Config.URL = server.url();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Types each digit into the field that has the focus. */
    static void type(Activity activity, String digits) {
        // Sets one character per call into whichever view holds focus at that moment, so "1234"
        // makes four setText calls; if focus sits on a view that is not an EditText the cast
        // throws ClassCastException, and with no focused view it throws NullPointerException.
        for (char c : digits.toCharArray()) {
            ((EditText) activity.getWindow().getDecorView().findFocus()).setText(String.valueOf(c));
        }
    }

    static void assertStarted(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Tests the bit with a mask, so other flags may be set as well; an intent without
        // FLAG_ACTIVITY_CLEAR_TASK fails here.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void teenageModeButtonOpensSettingPass() {
        TeenageModeActivity teen = Robolectric.buildActivity(TeenageModeActivity.class).setup().get();
        teen.findViewById(R.id.intTee).performClick();
        // The teen-mode screen closes itself as it opens the password screen.
        assertTrue(teen.isFinishing());
        assertEquals(SettingPass.class.getName(), shadowOf(teen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aConfirmedPasswordOpensTeenModeNowAndAtTheNextStart() {
        SettingPass set = Robolectric.buildActivity(SettingPass.class).setup().get();
        View confirm = set.findViewById(R.id.Linepass2);
        // The confirm row stays hidden until the first four digits are in.
        assertEquals(View.GONE, confirm.getVisibility());
        type(set, "1234");
        assertEquals(View.VISIBLE, confirm.getVisibility());

        type(set, "1243");
        // A mismatch shows this exact toast, clears the confirm field, starts nothing and stores
        // nothing.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) set.findViewById(R.id.pass44)).getText().toString());
        assertNull(shadowOf(set).getNextStartedActivity());
        assertNull(SharedPreUtils.getInstance().getString("teenPass"));

        type(set, "1234");
        // A matching second entry opens the restricted main screen with the task cleared, and
        // stores the password.
        assertStarted(MainTeeModeActivity.class, shadowOf(set).getNextStartedActivity());
        assertEquals("1234", SharedPreUtils.getInstance().getString("teenPass"));

        // With the agree flag set, the launch helper from LauncherTest is expected to route
        // straight to the restricted screen while a password is stored.
        SharedPreUtils.getInstance().putBoolean("agree", true);
        assertEquals(MainTeeModeActivity.class.getName(), LauncherTest.launch(false).getComponent().getClassName());
    }

    @Test
    public void exitPassLeavesTeenModeOnlyWithThePassword() {
        SharedPreUtils.getInstance().putString("teenPass", "1234");
        MainTeeModeActivity tee = Robolectric.buildActivity(MainTeeModeActivity.class).setup().get();
        tee.findViewById(R.id.exitTee).performClick();
        // ExitPass is built from the intent the exit button started, so any extras it carries
        // reach the screen.
        ExitPass exit = Robolectric.buildActivity(ExitPass.class, shadowOf(tee).getNextStartedActivity()).setup().get();

        type(exit, "1111");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password keeps ExitPass open and leaves the stored password as it was.
        assertFalse(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());
        assertEquals("1234", SharedPreUtils.getInstance().getString("teenPass"));

        type(exit, "1234");
        assertStarted(MainActivity.class, shadowOf(exit).getNextStartedActivity());
        // TextUtils.isEmpty accepts either null or an empty string, so clearing by removing the
        // key or by storing an empty value both pass.
        assertTrue(TextUtils.isEmpty(SharedPreUtils.getInstance().getString("teenPass")));
    }
}
