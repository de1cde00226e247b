package ixnobex.news.app.cn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;


/**
 * The host's part of starting the app here (stubs/start.sh runs it; it is not one of the tests):
 * points Config.URL at the local API server replacement, starts the launcher activity that the
 * manifest names, taps "agree" on the consent dialog, follows the activities the app starts and
 * prints what each screen shows, on a phone-sized screen. Then it leaves the app and opens it again from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h960dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        ixnobex.news.app.cn.utils.Config.URL = System.getProperty("api.url", ixnobex.news.app.cn.utils.Config.URL);
        Application app = RuntimeEnvironment.getApplication();
        launch(app, "first start");
        launch(app, "second start");
    }

    private void launch(Application app, String title) throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<?> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        settle();
        System.out.println("==== " + title + ": " + controller.get().getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog:");
            print(dialog.getWindow().getDecorView(), "   ");
            System.out.println("-- tap 同意");
            dialog.findViewById(R.id.Agree).performClick();
            settle();
        }
        Intent next;
        Activity shown = controller.get();
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            settle();
        }
        controller.destroy();
        System.out.println("==== screen: " + shown.getClass().getSimpleName());
        print(shown.getWindow().getDecorView(), "   ");
        shown.finish();
    }

    /** Lets network answers arrive and the main looper run what they post, with time passing. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent);
        }
    }
}
