/*
 * Declares a single onPause callback for listeners to receive pause notifications.
 */
package ixnobex.news.app.cn.bd;

public interface VideoStatusListener {

    void onPause();
}
