package ixnobex.news.app.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The main screen: one tab per channel, each showing its channel's feed. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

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
        String[] names = {"看点", "健康", "养生", "广场舞", "本地"};
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) assertEquals(names[i], tabs.getTabAt(i).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.fab).getVisibility());

        List<String> shown = texts(main.findViewById(R.id.view_pager), new ArrayList<>());
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("看点 1")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("健康 1")));
    }
}
