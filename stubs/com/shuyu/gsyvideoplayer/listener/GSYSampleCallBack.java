// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack, written from the
// project's call sites.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Player events; subclasses override the ones they need. objects are (title, player).
 */
public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onClickStop(String url, Object... objects) {
    }

    public void onClickResume(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
