/*
 * Typed get and put pairs over one private preferences file, plus two keys with fixed defaults:
 * font size and the personalised-news flag. Each call fetches the file again through prefs(), and
 * each write ends with apply(). Because apply() updates the in-memory copy at once and writes to
 * disk in the background, a get right after a put returns the new value.
 */
package ixnobex.news.app.cn.utils;

import android.content.Context;
import android.content.SharedPreferences;

import ixnobex.news.app.cn.JRKBApp;

/**
 * Singleton over the app's preferences file, reached through the application context on each
 * call, so JRKBApp must have run onCreate by then.
 */
public class SharedPreUtils {
    private static final String PREFS_NAME = "jrkb_prefs";
    private static final String KEY_FONT_SIZE = "fontSize";
    private static final String KEY_LOCKNEWS = "locknews";

    /**
     * volatile makes the double-checked locking in getInstance see a fully built object from any
     * thread.
     */
    private static volatile SharedPreUtils sInstance;

    private SharedPreUtils() {
    }

    public static SharedPreUtils getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // threads that both saw null from each creating one.
        if (sInstance == null) {
            synchronized (SharedPreUtils.class) {
                if (sInstance == null) {
                    sInstance = new SharedPreUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * The file is looked up on every call instead of being cached, so no Context is kept in a
     * static field.
     */
    private static SharedPreferences prefs() {
        return JRKBApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /**
     * Returns null when the key was never stored.
     */
    public String getString(String key) {
        return prefs().getString(key, null);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Title size in dp; 18 is the standard size of the 16/18/22/26/28 table in Config.
     */
    public int getFontSizeInt() {
        // Falls back to 18 only when no size has been stored.
        return prefs().getInt(KEY_FONT_SIZE, 18);
    }

    public void putFontSize(int size) {
        prefs().edit().putInt(KEY_FONT_SIZE, size).apply();
    }

    /**
     * "0" means personalised news is on, "1" off; on by default.
     */
    public String getlocknewsString() {
        // Falls back to "0", the on state, when nothing is stored.
        return prefs().getString(KEY_LOCKNEWS, "0");
    }

    public void putlocknewsString(String value) {
        prefs().edit().putString(KEY_LOCKNEWS, value).apply();
    }
}
