// Stand-in for the Pangle/CSJ ad SDK type TTAdManager (ads are not served here: every load reports no fill),
// written from the project's call sites.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdManager {

    /** Code and delay of the no-fill answer, as a network round trip would give it. */
    static final int NO_FILL = 204;
    static final long NO_FILL_DELAY_MS = 300;

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new NoFillAdNative();
    }

    public void requestPermissionIfNecessary(Context context) {
        // No ad is served, so no permission is asked for.
    }

    /** Answers every load with onError after a short delay on the main looper. */
    private static final class NoFillAdNative implements TTAdNative {

        private final Handler handler = new Handler(Looper.getMainLooper());

        private void noFill(AdSlot slot, ErrorSink sink) {
            handler.postDelayed(() -> sink.onError(NO_FILL,
                    "no ad for slot " + slot.getCodeId() + ": ads are not served here"), NO_FILL_DELAY_MS);
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            noFill(slot, listener::onError);
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            noFill(slot, listener::onError);
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            noFill(slot, listener::onError);
        }

        @Override
        public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            loadBannerExpressAd(slot, listener);
        }

        @Override
        public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
            noFill(slot, listener::onError);
        }
    }

    private interface ErrorSink {
        void onError(int code, String msg);
    }
}
