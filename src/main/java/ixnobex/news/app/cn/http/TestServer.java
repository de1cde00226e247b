/*
 * Test server settings that point at the same Config.URL host and keep the interface's default
 * body type.
 */
package ixnobex.news.app.cn.http;

import com.hjq.http.config.IRequestServer;

import ixnobex.news.app.cn.utils.Config;

/**
 *    desc   : 测试环境
 */
public class TestServer implements IRequestServer {

    @Override
    public String getHost() {
        return Config.URL;
    }

}
