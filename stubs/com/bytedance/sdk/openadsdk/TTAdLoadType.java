// Stand-in for the Pangle/CSJ ad SDK type TTAdLoadType (ads are not served here: every load reports no fill),
// written from the project's call sites.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
