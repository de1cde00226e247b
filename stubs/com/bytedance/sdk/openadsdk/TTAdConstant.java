// Stand-in for the Pangle/CSJ ad SDK type TTAdConstant (ads are not served here: every load reports no fill),
// written from the project's call sites.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }

    public enum RitScenes {
        GAME_FINISH_REWARDS
    }
}
