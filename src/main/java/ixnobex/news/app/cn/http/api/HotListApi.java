/*
 * Request descriptor for the hot-list endpoint, sending no parameters.
 */
package ixnobex.news.app.cn.http.api;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 热榜
 */
public class HotListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "hotop/hotlist";
    }

}
