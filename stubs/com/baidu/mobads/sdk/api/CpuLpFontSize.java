// Stand-in for the Baidu content SDK type CpuLpFontSize, written from the project's call sites.
package com.baidu.mobads.sdk.api;

/**
 * Font size of the content's landing page.
 */
public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE, XX_LARGE
}
