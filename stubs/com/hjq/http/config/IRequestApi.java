// Stand-in for EasyHttp's com.hjq.http.config.IRequestApi, written from the project's call sites.
package com.hjq.http.config;

/**
 * One request: the path relative to the server's host. The implementing object's own fields are
 * the request parameters.
 */
public interface IRequestApi {
    String getApi();
}
