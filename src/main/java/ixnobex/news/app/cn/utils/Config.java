/*
 * Holds app-wide constants and settings, and reads or writes persisted values through
 * SharedPreUtils: countdown defaults, the cached OAID, the channel list JSON and the article font
 * size. The font size lives in the static mDefaultTextSize, which is loaded from storage when the
 * class initialises and is mapped three ways by getDefaultTextSize, getDefaultStringTextSize and
 * getDefaultPostion, with getDefaultTextSize(int) as its one writer. The channel helpers map the
 * distribution channel name from ReadAppInfo to a numeric code or a string resource. Static
 * initialisers call JRKBApp.getContext() and SharedPreUtils.getInstance(), so the class must not
 * load before both are usable.
 */
package ixnobex.news.app.cn.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import ixnobex.news.app.cn.JRKBApp;
import ixnobex.news.app.cn.R;

public class Config {
    public static final int TIMEOUT = 10000;
    public static final boolean DEBUG = false;
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * URL, URL1 and CITY are mutable statics, so any code can repoint them at runtime.
     */
    public static String URL = "https://api.example/";
    public static String URL1 = "https://www.service.example/";
    public static String CITY = "北京市";

    public static final String pkg = "com.zxkj.apps.news.jrkb";
    private static final String YOUR_APP_ID = "YOUR_BAIDU_APP_ID";

    public static int getCountDown() {

        // Returns the stored "countDown" value, falling back to countDown (2) when nothing is
        // saved.
        return SharedPreUtils.getInstance().getInt("countDown", countDown);
    }


    public static long getTimeDown() {

        // The stored int is widened to long, and the fallback is timeDown, 10000.
        return SharedPreUtils.getInstance().getInt("timeDown", timeDown);
    }

    /**
     * Fallbacks for getCountDown and getTimeDown when storage holds no value.
     */
    private static int countDown = 2;
    private static int timeDown = 10000;

    public static String getIMEI() {
        String imei = DeviceUtils.getImei(JRKBApp.getContext());
        Log.d("imei", "imei为空");
        return imei;
    }

    public static String getOAID() {
        // A missing or empty stored "oaid" yields null, never an empty string.
        if (TextUtils.isEmpty(SharedPreUtils.getInstance().getString("oaid"))) {
            Log.d("oaid", "oaid为空");
            return null;
        }
        String oaid = SharedPreUtils.getInstance().getString("oaid");
        Log.d("oaid", "" + oaid);
        return oaid;
    }

    public static String getChannel(boolean reais) {
        if (reais) {
            // Real mode prefers a channel list saved under "channels" and falls back to
            // channel_json, while test mode always returns testchannel_json and ignores storage.
            return SharedPreUtils.getInstance().getString("channels", channel_json);
        } else {
            return testchannel_json;
        }
    }
    public static final String channel_json = "[{\"channel_code\":\"1081\",\"channel_name\":\"精选\"},{\"channel_code\":\"1068\",\"channel_name\":\"推荐\"},{\"channel_code\":\"1033\",\"channel_name\":\"视频\"},{\"channel_code\":\"1088\",\"channel_name\":\"广场舞\"},{\"channel_code\":\"1043\",\"channel_name\":\"健康\"},{\"channel_code\":\"1012\",\"channel_name\":\"国际\"},{\"channel_code\":\"1061\",\"channel_name\":\"娱乐\"},{\"channel_code\":\"1035\",\"channel_name\":\"生活\"},{\"channel_code\":\"1062\",\"channel_name\":\"小品\"},{\"channel_code\":\"1006\",\"channel_name\":\"财经\"},{\"channel_code\":\"1060\",\"channel_name\":\"影视\"},{\"channel_code\":\"1059\",\"channel_name\":\"搞笑\"},{\"channel_code\":\"1036\",\"channel_name\":\"历史\"},{\"channel_code\":\"1002\",\"channel_name\":\"体育\"},{\"channel_code\":\"1013\",\"channel_name\":\"科技\"},{\"channel_code\":\"1024\",\"channel_name\":\"美女\"},{\"channel_code\":\"1042\",\"channel_name\":\"母婴\"},{\"channel_code\":\"1089\",\"channel_name\":\"猎奇\"},{\"channel_code\":\"1007\",\"channel_name\":\"汽车\"},{\"channel_code\":\"1008\",\"channel_name\":\"房产\"}]";
    public static final String testchannel_json = "[{\"channel_code\":\"1047\",\"channel_name\":\"看点\"},{\"channel_code\":\"1043\",\"channel_name\":\"健康\"},{\"channel_code\":\"1043\",\"channel_name\":\"养生\"},{\"channel_code\":\"1088\",\"channel_name\":\"广场舞\"},{\"channel_code\":\"1080\",\"channel_name\":\"本地\"}]";

    /**
     * Read once at class load; later changes come only from getDefaultTextSize(int), which also
     * persists them.
     */
    public static int mDefaultTextSize = SharedPreUtils.getInstance().getFontSizeInt();

    public static CpuLpFontSize getDefaultTextSize() {
        switch (Config.mDefaultTextSize) {
            case 16:
                return CpuLpFontSize.SMALL;
            case 18:
                return CpuLpFontSize.REGULAR;
            case 22:
                return CpuLpFontSize.LARGE;
            case 26:
                return CpuLpFontSize.EXTRA_LARGE;
            case 28:
                return CpuLpFontSize.XX_LARGE;
            default:
                // Any size other than the five known pixel values maps to REGULAR here, while the
                // string and position mappings below fall back to "lrg" and 2, the LARGE entry.
                return CpuLpFontSize.REGULAR;
        }
    }

    public static String getDefaultStringTextSize() {
        switch (Config.mDefaultTextSize) {
            case 16:
                return "sml";
            case 18:
                return "reg";
            case 22:
                return "lrg";
            case 26:
                return "xlg";
            case 28:
                return "xxl";
            default:
                return "lrg";
        }
    }


    public static int getDefaultTextSize(int postion) {
        // Positions 0 to 4 pick 16, 18, 22, 26 or 28, and any other position keeps the current
        // size, which is still written back. For example, position 3 sets 26, after which the
        // three getters give EXTRA_LARGE, "xlg" and 3.
        if (postion == 0) {
            mDefaultTextSize = 16;
        } else if (postion == 1) {
            mDefaultTextSize = 18;
        } else if (postion == 2) {
            mDefaultTextSize = 22;
        } else if (postion == 3) {
            mDefaultTextSize = 26;
        } else if (postion == 4) {
            mDefaultTextSize = 28;
        }
        SharedPreUtils.getInstance().putFontSize(mDefaultTextSize);
        return mDefaultTextSize;
    }

    /**
     * Inverse of getDefaultTextSize(int): maps the current pixel size back to its 0 to 4 position.
     */
    public static int getDefaultPostion() {
        switch (Config.mDefaultTextSize) {
            case 16:
                return 0;
            case 18:
                return 1;
            case 22:
                return 2;
            case 26:
                return 3;
            case 28:
                return 4;
            default:
                return 2;
        }
    }

    public static void getasynOAID(Context mContext, OnGetOaidListener onGetOaidListener) {
        // A cached OAID is handed to the listener at once on the calling thread; otherwise the
        // Umeng SDK is asked, and the result arrives through its callback.
        if (TextUtils.isEmpty(getOAID())) {
            UMConfigure.getOaid(mContext, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    // A non-empty result is cached only when a listener is supplied, so a null
                    // listener fetches without saving, and an empty result never reaches the
                    // listener.
                    if (onGetOaidListener != null && !TextUtils.isEmpty(oaid)) {
                        SharedPreUtils.getInstance().putString("oaid", oaid);
                        onGetOaidListener.onGetOaid(oaid);
                    }
                }
            });
        } else {
            if (onGetOaidListener != null)
                onGetOaidListener.onGetOaid(getOAID());
        }
    }

    public static String getAppId() {
        // The "mode" flag, false by default, chooses between the app id from resources and the
        // constant.
        if (SharedPreUtils.getInstance().getBoolean("mode", false)) {
            return JRKBApp.getContext().getString(R.string.appsid);
        } else {
            return YOUR_APP_ID;
        }
    }

    public static String banner = "YOUR_BANNER_AD_ID";
    public static String sp = "YOUR_SPLASH_AD_ID";
    public static String cp = "YOUR_INTERSTITIAL_AD_ID";
    public static String jlsp = "YOUR_REWARD_VIDEO_AD_ID";
    public static String csjads = "YOUR_CSJ_AD_ID";
    public static String csjads2 = "YOUR_CSJ_AD_ID_2";

    public static String appid = "YOUR_CSJ_APP_ID";
    /**
     * channel_code is ignored, and every code returns the same ad id.
     */
    public static String getCode(int channel_code) {
        return "YOUR_CSJ_AD_ID";
    }

    public static int channelType() {
        String channel = ReadAppInfo.getChannel();

        // Switching on a String throws NullPointerException if getChannel returns null; unknown
        // names return 11.
        switch (channel) {
            case "tencent":
                return 9;
            case "baidu":
                return 10;
            case "huaweiads":
                return 8;
            case "xiaomiads":
                return 6;
            case "vivoads":
                return 4;
            case "oppoads":
                return 2;
            case "huawei":
                return 7;
            case "xiaomi":
                return 5;
            case "vivo":
                return 3;
            case "oppo":
                return 1;
            case "douyin":
                return 12;
            default:
                return 11;
        }
    }

    public static String channel() {
        String channel = ReadAppInfo.getChannel();
        switch (channel) {
            case "tencent":
                return JRKBApp.getContext().getString(R.string.tencent);
            case "baidu":
                return JRKBApp.getContext().getString(R.string.baidu);
            case "huaweiads":
                return JRKBApp.getContext().getString(R.string.huaweiads);
            case "xiaomiads":
                return JRKBApp.getContext().getString(R.string.xiaomiads);
            case "vivoads":
                return JRKBApp.getContext().getString(R.string.vivoads);
            case "oppoads":
                return JRKBApp.getContext().getString(R.string.oppoads);
            case "huawei":
                return JRKBApp.getContext().getString(R.string.huawei);
            case "xiaomi":
                return JRKBApp.getContext().getString(R.string.xiaomi);
            case "vivo":
                return JRKBApp.getContext().getString(R.string.vivo);
            case "oppo":
                return JRKBApp.getContext().getString(R.string.oppo);
            case "douyin":
                return JRKBApp.getContext().getString(R.string.douyin);
            // "acquiescence" and any unknown channel both resolve to the acquiescence resource.
            case "acquiescence":
                return JRKBApp.getContext().getString(R.string.acquiescence);
            default:
                return JRKBApp.getContext().getString(R.string.acquiescence);
        }
    }

    public static final String UMENG_APPKEY = JRKBApp.getContext().getString(R.string.UMENG_APPKEY);

}
