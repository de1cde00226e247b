/*
 * Generic envelope for a server reply, holding a business error code, a message and a payload of
 * type T. The response headers are stored on it separately.
 */
package ixnobex.news.app.cn.http;

import okhttp3.Headers;

public class HttpData<T> {
    /**
     * 响应头
     */
    private Headers responseHeaders;

    /**
     * An int that is never set stays 0, and isRequestSuccess counts 0 as success.
     */
    private int errorCode;
    private String errorMsg;
    private T data;


    /**
     * 设置响应头信息
     */
    public void setResponseHeaders(Headers headers) {
        responseHeaders = headers;
    }

    public Headers getResponseHeaders() {
        return responseHeaders;
    }

    /**
     * 业务错误码
     */
    public int getCode() {
        return errorCode;
    }

    /**
     * 业务错误信息
     */
    public String getMessage() {
        return errorMsg;
    }

    /**
     * 数据对象
     */
    public T getData() {
        return data;
    }

    /**
     * 是否请求成功
     */
    public boolean isRequestSuccess() {
        // Success depends only on the business code, not on HTTP status or on whether data is
        // null.
        return errorCode == 0;
    }

    /**
     * 是否 Token 失效
     */
    public boolean isTokenInvalidation() {
        return errorCode == 1001;
    }
}
