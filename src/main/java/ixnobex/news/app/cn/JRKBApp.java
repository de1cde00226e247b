/*
 * Sets up process-wide state at startup: it keeps a static reference for getContext, starts
 * networking and analytics pre-initialisation, gives each process its own WebView data directory,
 * and starts the ad SDK only when the stored "mode" flag is true.
 */
package ixnobex.news.app.cn;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.umeng.commonsdk.UMConfigure;

import ixnobex.news.app.cn.http.initNet;
import ixnobex.news.app.cn.utils.AbsActivityLifecycleCallbacks;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.ReadAppInfo;
import ixnobex.news.app.cn.utils.SharedPreUtils;
import ixnobex.news.app.cn.utils.TTAdManagerHolder;

public class JRKBApp extends Application {
    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getContext, and initCsjAD through it, return this instance during the
        // steps below.
        sInstance = this;

        initLifecycle();
        initNet.getInstance();
        UMConfigure.preInit(this, Config.UMENG_APPKEY, ReadAppInfo.getChannel());

        /**--多进程处理：每个进程的web数据都要有自己的目录--*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                String processName = getProcessName();
                // Must run before any WebView is created in this process; the catch lets startup
                // continue if the platform refuses the call.
                WebView.setDataDirectorySuffix(processName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The ad SDK starts only when "mode" is true; the flag defaults to false when it was never
        // stored.
        if(SharedPreUtils.getInstance().getBoolean("mode",false)){
            initCsjAD();
        }


    }


    public static void initCsjAD(){
        TTAdManagerHolder.init(getContext());
    }

    /**
     * Finds this process's name by matching its pid against the running app processes, returning
     * null when there is no context or no match.
     */
    private String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    private void initLifecycle() {
        registerActivityLifecycleCallbacks(new AbsActivityLifecycleCallbacks() {
        });
    }

    /**
     * 获取全局context
     */

    public static Application getContext() {
        // Null until onCreate has run.
        return sInstance;
    }
}
