// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.LockClickListener, written from the
// project's call sites.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/**
 * Told when the full-screen lock button is toggled.
 */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
