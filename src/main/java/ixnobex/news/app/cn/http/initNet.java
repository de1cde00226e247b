/*
 * Configures EasyHttp with one OkHttpClient whose connect, read and write timeouts all equal
 * Config.TIMEOUT in milliseconds, and picks the test or release server from Config.DEBUG.
 */
package ixnobex.news.app.cn.http;

import com.hjq.http.EasyHttp;

import java.util.concurrent.TimeUnit;

import ixnobex.news.app.cn.utils.Config;
import okhttp3.OkHttpClient;

/**
 * Sets up EasyHttp once, when the instance is first created (JRKBApp.onCreate).
 */
public class initNet {

    private static volatile initNet sInstance;

    private initNet() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(Config.TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(Config.TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(Config.TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
        EasyHttp.setup(client, Config.DEBUG ? new TestServer() : new ReleaseServer());
    }

    public static initNet getInstance() {
        // Double-checked locking on a volatile field, so EasyHttp.setup runs at most once even
        // when threads race.
        if (sInstance == null) {
            synchronized (initNet.class) {
                if (sInstance == null) {
                    sInstance = new initNet();
                }
            }
        }
        return sInstance;
    }
}
