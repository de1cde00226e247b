/*
 * Inflates every layout the module ships inside a plain AppCompatActivity, and runs a bottom-bar
 * animation round trip. The layout test lists source directories at run time. Each Java file in
 * the databinding package becomes a class name whose static inflate(LayoutInflater) is called by
 * reflection, and each XML file in res/layout is looked up by name in R.layout and inflated. The
 * paths are relative, so the test only finds them when it runs from the module directory.
 */
package ixnobex.news.app.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import ixnobex.news.app.cn.utils.BottomAnimationUtil;

/**
 * Every layout inflates in the app's theme, each bound one through its committed binding class;
 * a bottom bar slides out and back in.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // listFiles returns null when the directory is absent, and the test then fails with a
        // NullPointerException instead of passing on nothing.
        for (File f : new File("src/main/java/ixnobex/news/app/cn/databinding").listFiles()) {
            Class<?> binding = Class.forName("ixnobex.news.app.cn.databinding." + f.getName().replace(".java", ""));
            ViewBinding b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(f.getName(), b.getRoot());
        }
        for (File f : new File("src/main/res/layout").listFiles()) {
            String name = f.getName().replace(".xml", "");
            // The R.layout field name must equal the file name without ".xml". A layout with no
            // matching field throws NoSuchFieldException.
            assertNotNull(name, inflater.inflate(R.layout.class.getField(name).getInt(null), null));
        }
    }

    @Test
    public void aBarSlidOutSlidesBackIn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View bar = new View(activity);
        activity.setContentView(bar);
        // Each slide is followed by settling pending work, so that the animation's end state is
        // what the assertions see: GONE after sliding out, then VISIBLE with translationY back at
        // 0.
        BottomAnimationUtil.slideOut(bar);
        Wait.settle();
        assertEquals(View.GONE, bar.getVisibility());
        BottomAnimationUtil.slideIn(bar);
        Wait.settle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(0f, bar.getTranslationY(), 0f);
    }
}
