// Stand-in for EasyHttp's com.hjq.http.model.BodyType, written from the project's call sites.
package com.hjq.http.model;

/**
 * How a request body is sent. Only GET is used, so this does not change any request yet.
 */
public enum BodyType {
    FORM,
    JSON
}
