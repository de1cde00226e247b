// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.Debuger, written from the project's call sites.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public final class Debuger {

    private static final String TAG = "GSYVideoPlayer";

    private Debuger() {
    }

    public static void printfError(String log) {
        Log.e(TAG, String.valueOf(log));
    }
}
