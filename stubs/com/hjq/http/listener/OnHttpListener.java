// Stand-in for EasyHttp's com.hjq.http.listener.OnHttpListener, written from the project's call sites.
package com.hjq.http.listener;

/**
 * Answer of one request, delivered on the main thread. T is the type the body is parsed into.
 */
public interface OnHttpListener<T> {
    void onHttpSuccess(T result);

    /**
     * The exception always carries a non-null message.
     */
    void onHttpFail(Exception e);
}
