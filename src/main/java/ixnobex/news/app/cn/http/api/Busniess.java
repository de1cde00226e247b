/*
 * Request descriptor for the business-card endpoint, sending no parameters beyond the path.
 */
package ixnobex.news.app.cn.http.api;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 名片
 */
public class Busniess implements IRequestApi {

    @Override
    public String getApi() {
        return "busniess_card/get_busniess_card";
    }

}
