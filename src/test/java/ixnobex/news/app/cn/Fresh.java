package ixnobex.news.app.cn;

import java.lang.reflect.Field;

import ixnobex.news.app.cn.dao.MyAppDatabase;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.SharedPreUtils;

/**
 * Test helper: Robolectric makes a new application for each test, while the app's static state
 * lives on in the JVM; this drops what belongs to an earlier test's application.
 */
public final class Fresh {
    private Fresh() {
    }

    public static void state() throws Exception {
        set(MyAppDatabase.class, "sInstance", null);
        set(Class.forName("ixnobex.news.app.cn.utils.TimerUtils"), "currentCount", 0);
        Config.mDefaultTextSize = SharedPreUtils.getInstance().getFontSizeInt();
    }

    private static void set(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
