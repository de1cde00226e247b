// Stand-in for the Baidu content SDK type IBasicCPUAggregation, written from the project's call sites.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/**
 * One hot-content item.
 */
public interface IBasicCPUAggregation {
    String getLongTitle();

    String getShortTitle();

    String getTitle();

    String getContentId();

    void registerViewForInteraction(View container, List<View> clickViews, ICpuHotNativeStatus status);

    /**
     * Status of a hot item on screen; onNotifyPerformance gets "CLICK" when it is tapped.
     */
    interface ICpuHotNativeStatus {
        void onNotifyPerformance(String act);
    }
}
