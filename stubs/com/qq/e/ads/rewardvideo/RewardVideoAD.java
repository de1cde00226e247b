// Stand-in for the Tencent GDT ad SDK type RewardVideoAD (ads are not served here: every load reports no fill),
// written from the project's call sites.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {

    /** Code and delay of the no-fill answer, as a network round trip would give it. */
    private static final int NO_FILL = 204;
    private static final long NO_FILL_DELAY_MS = 300;

    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onError(new AdError(NO_FILL, "no ad for position " + posId + ": ads are not served here"));
            }
        }, NO_FILL_DELAY_MS);
    }

    /** No ad is ever loaded, so none has been shown and none is valid. */
    public boolean hasShown() {
        return false;
    }

    public boolean isValid() {
        return false;
    }

    public void showAD() {
    }
}
