/*
 * Sends one of three channel activation reports through EasyHttp GET requests, each tagged with a
 * stage code of 100, 1000 or 2000. A successful report updates a TimerUtils record and logs a
 * Umeng success event. A failed one logs a failure event carrying the exception message, plus a
 * debug log line. SystemActive runs under the application lifecycle, while the other two are tied
 * to the calling activity's lifecycle.
 */
package ixnobex.news.app.cn.http.activate;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ActivityLifecycle;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.umeng.analytics.MobclickAgent;

import ixnobex.news.app.cn.http.api.UserActiveApi;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.TimerUtils;

public class  UserActiveUtils {
    /***
     * 系统激活
     */
    public static final int System_Activated=100;

    /***
     * 自定义激活
     */
    public static final int Custom_Activation=1000;

    /***
     * 两天后激活
     */
    public static final int Custom_Retention=2000;

    public static final String TAG="UserActiveUtils";

    /**
     * Stage 100. The launcher finishes right after sending it, so the answer is not tied to the
     * activity's lifecycle.
     */
    public static  void SystemActive(Activity activity)
    {
        EasyHttp.get(new ApplicationLifecycle())
                .api(new UserActiveApi().setChannelType(Config.channelType()).setDataType(System_Activated).setPkg())
                .request(new OnHttpListener<Object>() {
            @Override
            public void onHttpSuccess(@Nullable Object result) {
                // The stored activation time changes only on success, so a failed request leaves
                // the earlier TimerUtils state untouched.
                TimerUtils.setSystemActivaTime();
                //系统激活
                MobclickAgent.onEvent(activity, "systems");

            }

            @Override
            public void onHttpFail(@NonNull Exception e) {
                MobclickAgent.onEvent(activity, "systemf", e.getMessage());
                Log.d("onHttpFail",e.getMessage());
            }
        });
    }

    public static void CustomActive(Activity activity) {
        // Because this is bound to the activity's lifecycle, closing the activity before the reply
        // arrives means these callbacks may never run.
        EasyHttp.get(new ActivityLifecycle(activity))
                .api(new UserActiveApi().setChannelType(Config.channelType()).setDataType(Custom_Activation).setPkg())
                .request(new OnHttpListener<Object>() {
            @Override
            public void onHttpSuccess(@Nullable Object result) {
                // The current time is saved only after the server accepts the custom activation.
                TimerUtils.storeCurrentTime();
                MobclickAgent.onEvent(activity, "customs");
            }

            @Override
            public void onHttpFail(@NonNull Exception e) {
                MobclickAgent.onEvent(activity, "customf", e.getMessage());
                Log.d("onHttpFail",e.getMessage());
            }
        });
    }

    public static void twoDayCustomActive(Activity activity) {
        EasyHttp.get(new ActivityLifecycle(activity))
                .api(new UserActiveApi().setChannelType(Config.channelType()).setDataType(Custom_Retention).setPkg())
                .request(new OnHttpListener<Object>() {
            @Override
            public void onHttpSuccess(@Nullable Object result) {
                // The two-day report is marked finished only on success, so a failed report leaves
                // the stored state untouched.
                TimerUtils.setTwoDayFinish();
                MobclickAgent.onEvent(activity, "towdays");
            }

            @Override
            public void onHttpFail(@NonNull Exception e) {
                MobclickAgent.onEvent(activity, "towdayf", e.getMessage());
                Log.d("onHttpFail",e.getMessage());
            }
        });
    }

}
