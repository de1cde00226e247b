package ixnobex.news.app.cn.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Base for lifecycle listeners: every callback is an empty default, so subclasses override only
 * what they need. Creation also screens activities whose class name contains "AppActivity".
 */
public abstract class AbsActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Invoked when an activity is created.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.d("onActivityCreated", activity.getLocalClassName());
        // A substring test on the local class name, so any activity whose name contains
        // "AppActivity" is matched.
        if (activity.getLocalClassName().contains("AppActivity")) {
            Bundle bundle = activity.getIntent().getExtras();
            String data = bundle == null ? "" : bundle.getString("EXTRA_DATA", "");
            Log.d("onActivityCreated", data);
            // Plain text matching on the raw extra: the JSON must carry exactly these quoted pairs
            // with no spaces. The "cpu_hot" case is checked first so it is exempt from the finish
            // below.
            if (data.contains("\"qk\":\"99999999\"") && data.contains("\"prod\":\"cpu_hot\"")) {
                return;
            }
            if (data.contains("\"qk\":\"99999999\"")) {
                activity.finish();
            }
        }

    }

    /**
     * Invoked when an activity is started.
     */
    @Override
    public void onActivityStarted(Activity activity) {

    }

    /**
     * Invoked when an activity is resumed.
     */
    @Override
    public void onActivityResumed(Activity activity) {

    }

    /**
     * Invoked when an activity is paused.
     */
    @Override
    public void onActivityPaused(Activity activity) {

    }

    /**
     * Invoked when an activity is stopped.
     */
    @Override
    public void onActivityStopped(Activity activity) {

    }

    /**
     * Invoked when an activity state is saved.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * Invoked when an activity is destroyed.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
