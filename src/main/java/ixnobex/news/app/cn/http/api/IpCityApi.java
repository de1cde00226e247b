/*
 * Request descriptor for the ip_city path. Only its province and city fields have getters, and
 * district and ip have none.
 */
package ixnobex.news.app.cn.http.api;

import com.hjq.http.config.IRequestApi;

public class IpCityApi implements IRequestApi {
    private String province;
    private String city;
    private String district;
    private String ip;

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    @Override
    public String getApi() {
        return "ip_city";
    }
}
