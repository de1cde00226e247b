// Stand-in for EasyHttp's com.hjq.http.EasyHttp, written from the project's call sites.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.config.IRequestServer;

import okhttp3.OkHttpClient;

/**
 * Entry point: setup() stores the OkHttp client and the server once, get() starts a GET request
 * whose answer is tied to the given lifecycle.
 */
public final class EasyHttp {

    private static OkHttpClient sClient;
    private static IRequestServer sServer;

    private EasyHttp() {
    }

    public static void setup(OkHttpClient client, IRequestServer server) {
        sClient = client;
        sServer = server;
    }

    public static GetRequest get(LifecycleOwner owner) {
        return new GetRequest(owner);
    }

    static OkHttpClient getClient() {
        if (sClient == null) {
            throw new IllegalStateException("EasyHttp.setup() has not been called");
        }
        return sClient;
    }

    static IRequestServer getServer() {
        if (sServer == null) {
            throw new IllegalStateException("EasyHttp.setup() has not been called");
        }
        return sServer;
    }
}
