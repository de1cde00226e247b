// Stand-in for the Tencent GDT ad SDK type AdError (ads are not served here: every load reports no fill),
// written from the project's call sites.
package com.qq.e.comm.util;

public class AdError {

    private final int code;
    private final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + msg;
    }
}
