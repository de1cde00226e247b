/*
 * Opens the feedback and channel-order screens from settings. Feedback goes to a LocalServer as
 * one request, the fields are cleared, a result window appears, and the screen closes after a
 * delay; with the server gone, the window reports failure. A drag on the channel list and a save
 * store the new order in Config. A later launch keeps that order only while the server returns the
 * same channel set, and a different set replaces it.
 */
package ixnobex.news.app.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ixnobex.news.app.cn.activity.ChannelActivity;
import ixnobex.news.app.cn.activity.FeedBackActivity;
import ixnobex.news.app.cn.bd.Channel;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.SharedPreUtils;

/** Feedback and channel order, opened from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackChannelTest {

    @Before
    public void fresh() throws Exception {
        Fresh.state();
    }

    /**
     * Reads the text of the most recently shown dialog, which is where the feedback result
     * appears.
     */
    static String shownWindowText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void feedbackSendsTypedTextClearsAndCloses() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.answer("feedback", "{\"errorCode\":0,\"errorMsg\":\"ok\",\"data\":{}}");
            Config.URL = server.url();
            FeedBackActivity f = SettingsTest.open(SettingsTest.settings(), R.id.feedback, FeedBackActivity.class).get();
            EditText desc = f.findViewById(R.id.desc);
            EditText contact = f.findViewById(R.id.phoneEmail);
            View submit = f.findViewById(R.id.submitFeedBack);
            // A description of only spaces counts as empty, so the tap leaves the submit button
            // disabled.
            desc.setText("   ");
            submit.performClick();
            assertFalse(submit.isEnabled());

            desc.setText("字太小");
            contact.setText("a@b.example");
            // Typing real text enables the button again.
            assertTrue(submit.isEnabled());
            submit.performClick();
            assertTrue(Wait.until(() -> desc.length() == 0));
            // Exactly one request was sent, carrying the description and the contact as desc and
            // phone_email.
            assertEquals("feedback?desc=字太小&phone_email=a@b.example", String.join(",", server.requests));
            assertEquals(0, contact.length());
            assertEquals("提交成功", shownWindowText());
            // The screen stays open while the result shows and finishes only after two more settle
            // rounds.
            assertFalse(f.isFinishing());
            Wait.settle();
            Wait.settle();
            assertTrue(f.isFinishing());

            // With the server closed, the next submit fails and the window shows the failure text.
            server.close();
            f = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
            ((EditText) f.findViewById(R.id.desc)).setText("x");
            f.findViewById(R.id.submitFeedBack).performClick();
            assertTrue(Wait.until(() -> "提交失败".equals(shownWindowText())));
        }
    }

    @Test
    public void draggingAChannelAndSavingStoresTheNewOrder() throws Exception {
        SharedPreUtils.getInstance().putBoolean("mode", true);
        ChannelActivity c = SettingsTest.open(SettingsTest.settings(), R.id.sort, ChannelActivity.class).get();
        RecyclerView lv = c.findViewById(R.id.lv);
        View row = lv.getChildAt(0);
        View handle = row.findViewById(R.id.iv_move);
        assertEquals("精选", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The drag starts at the centre of the first row's move handle.
        float x = handle.getLeft() + handle.getWidth() / 2f;
        float y = row.getHeight() / 2f;
        SettingsTest.tap(lv, MotionEvent.ACTION_DOWN, x, y);
        // Six quarter-row steps move the touch down 1.5 rows, and idling after each step lets the
        // list handle the move before the next one.
        for (int i = 1; i <= 6; i++) {
            SettingsTest.tap(lv, MotionEvent.ACTION_MOVE, x, y + row.getHeight() * i / 4f);
            shadowOf(Looper.getMainLooper()).idle();
        }
        SettingsTest.tap(lv, MotionEvent.ACTION_UP, x, y + row.getHeight() * 1.5f);

        c.findViewById(R.id.saveSetting).performClick();
        // After the save, the second channel's name is first, 1081 is second, and all 20 channels
        // are kept.
        Channel[] saved = new Gson().fromJson(Config.getChannel(true), Channel[].class);
        assertEquals("推荐", saved[0].getChannel_name());
        assertEquals(1081, saved[1].getChannel_code());
        assertEquals(20, saved.length);
        assertTrue(c.isFinishing());

        // the next start keeps the saved order while the same channels are served; another set replaces it
        SharedPreUtils.getInstance().putBoolean("agree", true);
        try (LocalServer server = new LocalServer()) {
            Config.URL = server.url();
            // Serving the same set as Config.channel_json keeps the saved order; serving CHANNELS
            // replaces it with the server's order.
            server.answer("jrkb_init/reviewMode", LauncherTest.config(Config.channel_json));
            assertEquals("推荐|精选", firstTabs(LauncherTest.launch(false)));
            server.answer("jrkb_init/reviewMode", LauncherTest.config(LauncherTest.CHANNELS));
            assertEquals("健康|广场舞", firstTabs(LauncherTest.launch(false)));
        }
    }

    static String firstTabs(Intent main) {
        // Builds MainActivity from the launch intent and joins the first two tab labels with "|".
        TabLayout tabs = Robolectric.buildActivity(MainActivity.class, main).setup().get().findViewById(R.id.tabs);
        return tabs.getTabAt(0).getText() + "|" + tabs.getTabAt(1).getText();
    }
}
