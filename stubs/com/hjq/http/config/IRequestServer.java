// Stand-in for EasyHttp's com.hjq.http.config.IRequestServer, written from the project's call sites.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

/**
 * The server that request paths are relative to.
 */
public interface IRequestServer {
    String getHost();

    default BodyType getBodyType() {
        return BodyType.FORM;
    }
}
