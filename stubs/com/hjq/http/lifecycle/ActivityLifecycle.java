// Stand-in for EasyHttp's com.hjq.http.lifecycle.ActivityLifecycle, written from the project's call sites.
package com.hjq.http.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Ties a request to a plain Activity: the lifecycle reaches DESTROYED when the activity is
 * destroyed, and EasyHttp then drops the answer.
 */
public final class ActivityLifecycle implements LifecycleOwner, Application.ActivityLifecycleCallbacks {

    private final Activity mActivity;
    private final Lifecycle mLifecycle;

    public ActivityLifecycle(Activity activity) {
        mActivity = activity;
        if (activity instanceof LifecycleOwner) {
            mLifecycle = ((LifecycleOwner) activity).getLifecycle();
            return;
        }
        LifecycleRegistry registry = new LifecycleRegistry(this);
        mLifecycle = registry;
        if (activity.isDestroyed()) {
            registry.setCurrentState(Lifecycle.State.DESTROYED);
        } else {
            // The registry jumps straight to RESUMED, and only the destroy callback moves it
            // again. EasyHttp's version follows each create, start, pause and stop of the
            // activity.
            registry.setCurrentState(Lifecycle.State.RESUMED);
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == mActivity) {
            ((LifecycleRegistry) mLifecycle).setCurrentState(Lifecycle.State.DESTROYED);
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
