/*
 * Starts the ad SDK with the app id from Config and mediation enabled, and returns the SDK's ad
 * manager.
 */
package ixnobex.news.app.cn.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Callers follow init with TTAdSdk.start(callback).
 */
public class TTAdManagerHolder {

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(Config.appid)
                .useMediation(true)
                .build());
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
