/*
 * Wraps an Android View as an item of the Baidu mobads SDK IBasicCPUData type, so a View can sit
 * in the same list as SDK content items. setView stores the view, getView returns that same
 * reference, and getType returns the fixed tag "csjad". Every other data getter returns null, zero
 * or false, and every action or callback method has an empty body, so the View and the tag are the
 * only payload. The class has no constructor logic, so a new instance has no view until setView is
 * called.
 */
package ixnobex.news.app.cn.bd;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CsjAdItem implements IBasicCPUData {
    /**
     * Package-private and held only by reference, so code in the same package can also read or
     * replace it directly; null until setView runs.
     */
    View view;
    public void setView(View view) {
        this.view = view;
    }
    /**
     * Returns null when setView was never called, so the result needs a check before it is
     * attached to a layout.
     */
    public View getView() {
        return view;
    }
    @Override
    public String getType() {
        return "csjad";
    }

    @Override
    public String getUpdateTime() {
        return null;
    }

    @Override
    public long getCtime() {
        return 0;
    }

    @Override
    public String getVUrl() {
        return null;
    }

    @Override
    public boolean isCanGoLp() {
        return false;
    }

    @Override
    public boolean isAutoplay() {
        return false;
    }

    @Override
    public boolean isTop() {
        return false;
    }

    @Override
    public int getAdWidth() {
        return 0;
    }

    @Override
    public int getAdHeight() {
        return 0;
    }

    @Override
    public int getStyleTypeCpu() {
        return 0;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDesc() {
        return null;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public String getHotWord() {
        return null;
    }

    @Override
    public long getHotId() {
        return 0;
    }

    @Override
    public int getPlayCounts() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public JSONObject getExtra() {
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        return null;
    }

    @Override
    public String getImage() {
        return null;
    }

    @Override
    public int getDownloadStatus() {
        return 0;
    }

    @Override
    public String getChannelId() {
        return null;
    }

    @Override
    public String getChannelName() {
        return null;
    }

    @Override
    public String getContentClickUrl() {
        return null;
    }

    @Override
    public String getThumbUrl() {
        return null;
    }

    @Override
    public int getReadCounts() {
        return 0;
    }

    @Override
    public int getCommentCounts() {
        return 0;
    }

    @Override
    public List<Integer> getContentAttributesList() {
        return null;
    }

    @Override
    public String getAuthor() {
        return null;
    }

    @Override
    public double getScore() {
        return 0;
    }

    @Override
    public int getPresentationType() {
        return 0;
    }

    @Override
    public int getAttribute() {
        return 0;
    }

    @Override
    public int getThumbWidth() {
        return 0;
    }

    @Override
    public int getThumbHeight() {
        return 0;
    }

    @Override
    public List<String> getSmallImageUrls() {
        return null;
    }

    @Override
    public int getActionType() {
        return 0;
    }

    @Override
    public String getAppPackageName() {
        return null;
    }

    @Override
    public String getBaiduLogoUrl() {
        return null;
    }

    @Override
    public String getAdLogoUrl() {
        return null;
    }

    @Override
    public boolean isNeedDownloadApp() {
        return false;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public JSONArray getDislikeReasons() {
        return null;
    }

    @Override
    public String getBrandName() {
        return null;
    }

    @Override
    public String getAppVersion() {
        return null;
    }

    @Override
    public String getAppPrivacyUrl() {
        return null;
    }

    @Override
    public String getAppPermissionUrl() {
        return null;
    }

    @Override
    public String getAppPublisher() {
        return null;
    }

    @Override
    public void registerViewForInteraction(View view, List<View> list, List<View> list1, IBasicCPUData.CpuNativeStatusCB cpuNativeStatusCB) {

    }

    @Override
    public void cancelAppDownload() {

    }

    @Override
    public void pauseAppDownload() {

    }

    @Override
    public void setStatusListener(IBasicCPUData.CpuNativeStatusCB cpuNativeStatusCB) {

    }

    @Override
    public void clickHotItem(View view) {

    }

    @Override
    public void markDislike(String[] strings) {

    }

    @Override
    public void onImpression(View view) {

    }

    @Override
    public void handleClick(View view, Object... objects) {

    }

    @Override
    public void handleDislikeClick(View view, int i) {

    }

    @Override
    public void handleCreativeView(View view) {

    }
}
