/*
 * Static helpers for package info, the build channel, the size and clearing of the cache
 * directory, and opening the app's store page. The size and clearing helpers walk the directory
 * tree recursively through getFolderSize and deleteFile.
 */
package ixnobex.news.app.cn.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.util.Locale;

import ixnobex.news.app.cn.JRKBApp;

public class ReadAppInfo {

    private static final String DEFAULT_CHANNEL = "acquiescence";

    /**
     * {versionCode, versionName, packageName}.
     */
    public static String[] getAppInfo() {
        Context context = JRKBApp.getContext();
        String packageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return new String[]{String.valueOf(info.versionCode), info.versionName, packageName};
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // The fallback keeps the three-entry shape, so callers can index the array without
            // checks.
            return new String[]{"0", "", packageName};
        }
    }

    /**
     * The build channel from the manifest meta-data "CHANNEL"; "acquiescence" when it is not set.
     */
    public static String getChannel() {
        Context context = JRKBApp.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get("CHANNEL") != null) {
                // String.valueOf because a numeric meta-data value is stored as an Integer, not a
                // String; a value of 100 comes back as "100".
                return String.valueOf(metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return DEFAULT_CHANNEL;
    }

    /**
     * Size of the app's cache directory in MB, two decimals.
     */
    public static String getInternalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // Locale.US keeps a dot as the decimal separator. Example: 1,572,864 bytes / 1024 / 1024 =
        // 1.5, shown as "1.50".
        return String.format(Locale.US, "%.2f", size / 1024f / 1024f);
    }

    public static void clearInternalCache(Context context) {
        // Deletes everything inside the cache directory but keeps the directory itself.
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                deleteFile(file);
            }
        }
    }

    public static void openAppMarket(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            // NEW_TASK lets a non-activity context start the store screen; without a store app the
            // exception is printed and nothing opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for an unreadable directory, which then counts as 0 bytes.
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteFile(File file) {
        // Children go first because File.delete fails on a non-empty directory; failed deletes are
        // ignored, so such files stay.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
