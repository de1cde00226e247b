/*
 * Request descriptor for a channel activation report. It captures the device OAID and IMEI from
 * Config when built, and holds the package, the stage code and the channel type.
 */
package ixnobex.news.app.cn.http.api;

import com.hjq.http.config.IRequestApi;

import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.ReadAppInfo;

/**
 *    desc   : 渠道激活
 */
public class UserActiveApi implements IRequestApi {
    private String oaid= Config.getOAID();

    private String imei= Config.getIMEI();

    private String pkg;
    /***
     * 上传 类型 100:系统激活 1000自定义激活 2000 2天后激活
     */
    private int dataType;

    private int channelType;


    @Override
    public String getApi() {
        // The request path is the app's channel name, so each channel reports to its own path.
        return ReadAppInfo.getChannel();
    }

    public UserActiveApi setChannelType(int channelType) {
        this.channelType = channelType;
        return this;
    }

    public UserActiveApi setDataType(int dataType) {
        this.dataType = dataType;
        return this;
    }

    public UserActiveApi setPkg() {
        // Sets a fixed package string rather than reading it from ReadAppInfo.
        this.pkg="com.zxkj.apps.news.jrkb";
        return this;
    }
}
