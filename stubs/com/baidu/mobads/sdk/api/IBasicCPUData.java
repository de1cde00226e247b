// Stand-in for the Baidu content SDK type IBasicCPUData, written from the project's call sites.
package com.baidu.mobads.sdk.api;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * One content or ad item of a channel's feed.
 */
public interface IBasicCPUData {
    String getType();

    String getUpdateTime();

    long getCtime();

    String getVUrl();

    boolean isCanGoLp();

    boolean isAutoplay();

    boolean isTop();

    int getAdWidth();

    int getAdHeight();

    int getStyleTypeCpu();

    String getTitle();

    String getDesc();

    String getLabel();

    String getHotWord();

    long getHotId();

    int getPlayCounts();

    int getDuration();

    JSONObject getExtra();

    List<String> getImageUrls();

    String getImage();

    int getDownloadStatus();

    String getChannelId();

    String getChannelName();

    String getContentClickUrl();

    String getThumbUrl();

    int getReadCounts();

    int getCommentCounts();

    List<Integer> getContentAttributesList();

    String getAuthor();

    double getScore();

    int getPresentationType();

    int getAttribute();

    int getThumbWidth();

    int getThumbHeight();

    List<String> getSmallImageUrls();

    int getActionType();

    String getAppPackageName();

    String getBaiduLogoUrl();

    String getAdLogoUrl();

    boolean isNeedDownloadApp();

    String getIconUrl();

    JSONArray getDislikeReasons();

    String getBrandName();

    String getAppVersion();

    String getAppPrivacyUrl();

    String getAppPermissionUrl();

    String getAppPublisher();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB cb);

    void cancelAppDownload();

    void pauseAppDownload();

    void setStatusListener(CpuNativeStatusCB cb);

    void clickHotItem(View view);

    void markDislike(String[] reasons);

    void onImpression(View view);

    void handleClick(View view, Object... args);

    void handleDislikeClick(View view, int position);

    void handleCreativeView(View view);

    /**
     * Status of an item on screen; onNotifyPerformance gets "IMPRESSION" or "CLICK".
     */
    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();

        void onPermissionShow();

        void onPermissionClose();

        void onPrivacyClick();

        void onPrivacyLpClose();

        void onNotifyPerformance(String act);

        void onAdStatusChanged(String pkg, int progress);
    }
}
