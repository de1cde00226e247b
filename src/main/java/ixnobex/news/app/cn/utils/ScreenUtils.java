package ixnobex.news.app.cn.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.WindowManager;

public class ScreenUtils {

    public static void toggleOrientation(Activity activity) {
        // Toggle the orientation between landscape and portrait
        int currentOrientation = activity.getResources().getConfiguration().orientation;

        // Any other value, such as an undefined orientation, leaves the request unchanged. After a
        // toggle, the activity stays locked to that orientation instead of following the sensor.
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            // If the current orientation is portrait, set it to landscape
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // If the current orientation is landscape, set it to portrait
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Only FLAG_FULLSCREEN on the window is checked. Fullscreen set through system UI flags reads
     * as not fullscreen, so the flag gets added.
     */
    public static void toggleFullscreen(Activity activity) {
        // Check if activity is already in fullscreen mode
        boolean isFullscreen = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;

        // Toggle fullscreen mode
        if (isFullscreen) {
            // If already in fullscreen mode, exit fullscreen
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // If not in fullscreen mode, enter fullscreen
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }
    }
}
