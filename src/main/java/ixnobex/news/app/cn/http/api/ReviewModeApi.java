/*
 * Request descriptor for the review-mode configuration path. Its fields are filled when the object
 * is built: a default JSON channel list, fixed numbers, and the app's channel, version and package
 * read from ReadAppInfo. Getters expose these values. getSubchannel supplies a string resource
 * chosen by the app channel whenever subchannel is null.
 */
package ixnobex.news.app.cn.http.api;

import com.hjq.http.config.IRequestApi;

import ixnobex.news.app.cn.JRKBApp;
import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.utils.ReadAppInfo;

/**
 *    desc   : 获取配置
 */
public class ReviewModeApi implements IRequestApi {

    /**
     * JSON array of objects, each holding a channel_code and a channel_name.
     */
    private String channels="[{\"channel_code\":\"1081\",\"channel_name\":\"精选\"},{\"channel_code\":\"1068\",\"channel_name\":\"推荐\"},{\"channel_code\":\"1043\",\"channel_name\":\"健康\"},{\"channel_code\":\"1088\",\"channel_name\":\"广场舞\"},{\"channel_code\":\"1012\",\"channel_name\":\"国际\"},{\"channel_code\":\"1062\",\"channel_name\":\"小品\"},{\"channel_code\":\"1060\",\"channel_name\":\"影视\"},{\"channel_code\":\"1035\",\"channel_name\":\"生活\"},{\"channel_code\":\"1058\",\"channel_name\":\"音乐\"},{\"channel_code\":\"1059\",\"channel_name\":\"搞笑\"},{\"channel_code\":\"1009\",\"channel_name\":\"美女\"},{\"channel_code\":\"1006\",\"channel_name\":\"财经\"},{\"channel_code\":\"1002\",\"channel_name\":\"体育\"},{\"channel_code\":\"1007\",\"channel_name\":\"汽车\"}]";
    private String subchannel;

    private Integer count=2;

    private Integer type=0;

    private Integer down=20000;

    /**
     * Read once when the object is built, so a later change in ReadAppInfo does not affect this
     * instance.
     */
    private String channelName= ReadAppInfo.getChannel();

    /**
     * The three version and package fields each call getAppInfo separately and take index 0, 1 and
     * 2 of its array.
     */
    private String versionCode=ReadAppInfo.getAppInfo()[0];

    private String versionName=ReadAppInfo.getAppInfo()[1];

    private String packageName=ReadAppInfo.getAppInfo()[2];

    /**
     * Both flags stay false unless something sets them, because no setter exists in this class.
     */
    private boolean cpshow;

    private boolean mode;

    public String getVersionCode() {
        return versionCode;
    }

    public String getChannels() {
        return channels;
    }


    public int getDown() {
        return down;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Returns subchannel if it is set, otherwise maps the app channel to a string resource of the
     * same name. For example, "oppo" maps to R.string.oppo, while an unlisted channel such as
     * "abc" falls through to R.string.acquiescence. The result is not stored, so every call
     * repeats the lookup.
     */
    public String getSubchannel() {
        String cn=subchannel;
        if(cn==null) {
            switch (ReadAppInfo.getChannel()) {
                case "vivoads":
                    cn= JRKBApp.getContext().getString(R.string.vivoads);
                    break;
                case "baidu":
                    cn= JRKBApp.getContext().getString(R.string.baidu);
                    break;
                case "vivo":
                    cn= JRKBApp.getContext().getString(R.string.vivo);
                    break;
                case "oppo":
                    cn= JRKBApp.getContext().getString(R.string.oppo);
                    break;
                case "xiaomi":
                    cn= JRKBApp.getContext().getString(R.string.xiaomi);
                    break;
                case "huawei":
                    cn= JRKBApp.getContext().getString(R.string.huawei);
                    break;
                case "oppoads":
                    cn= JRKBApp.getContext().getString(R.string.oppoads);
                    break;
                case "tencent":
                    cn= JRKBApp.getContext().getString(R.string.tencent);
                    break;
                case "xiaomiads":
                    cn= JRKBApp.getContext().getString(R.string.xiaomiads);
                    break;
                case "huaweiads":
                    cn= JRKBApp.getContext().getString(R.string.huaweiads);
                    break;
                case "douyin":
                    cn= JRKBApp.getContext().getString(R.string.douyin);
                    break;
                case "acquiescence":
                    cn= JRKBApp.getContext().getString(R.string.acquiescence);
                    break;
                default:
                    cn=JRKBApp.getContext().getString(R.string.acquiescence);
                    break;

            }
        }


        return cn;

    }

    public int getCount() {
        return  count;
    }

    public boolean isMode() {
        return mode;
    }

    public boolean isCpshow() {
        return cpshow;
    }


    @Override
    public String getApi() {
        return "jrkb_init/reviewMode";
    }


}
