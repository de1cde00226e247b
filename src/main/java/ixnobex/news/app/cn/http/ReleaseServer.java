/*
 * Production server settings for EasyHttp, taking the host from Config.URL and sending request
 * bodies as JSON.
 */
package ixnobex.news.app.cn.http;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;

import ixnobex.news.app.cn.utils.Config;

/**
 *    desc   : 线上环境
 */
public class ReleaseServer implements IRequestServer {

    @Override
    public String getHost() {
        return Config.URL;
    }


    @Override
    public BodyType getBodyType() {
        // 以 JSON 形式提交请求体
        return BodyType.JSON;
    }


}
