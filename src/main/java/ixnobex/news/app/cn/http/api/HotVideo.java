/*
 * Request descriptor for the hot short-video endpoint, sending no parameters.
 */
package ixnobex.news.app.cn.http.api;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 抖音短视频
 */
public class HotVideo implements IRequestApi {


    @Override
    public String getApi() {
        return "douyin_hot_video/get_hot_video";
    }

}
