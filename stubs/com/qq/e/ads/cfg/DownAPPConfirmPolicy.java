// Stand-in for the Tencent GDT ad SDK type DownAPPConfirmPolicy (ads are not served here: every load reports no fill),
// written from the project's call sites.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}
