/*
 * Request descriptor for the weather endpoint, sending no parameters.
 */
package ixnobex.news.app.cn.http.api;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 获取天气
 */
public class Weather implements IRequestApi {

    @Override
    public String getApi() {
        return "weather/getEasyWeather";
    }

}
