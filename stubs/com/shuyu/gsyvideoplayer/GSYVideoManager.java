// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager, written from the project's
// call sites.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Knows which player, if any, is in full screen.
 */
public final class GSYVideoManager {

    private static StandardGSYVideoPlayer sFullPlayer;

    private GSYVideoManager() {
    }

    public static void setFullPlayer(StandardGSYVideoPlayer player) {
        sFullPlayer = player;
    }

    /**
     * Leaves full screen if a player is in it; true means the back press was used for that.
     */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = sFullPlayer;
        if (player == null) {
            return false;
        }
        sFullPlayer = null;
        player.quitFullscreen();
        return true;
    }
}
