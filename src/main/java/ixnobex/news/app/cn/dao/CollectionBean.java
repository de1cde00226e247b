/*
 * Holds one saved article's data as plain fields with setters and getters: title, author,
 * description, click URL, image lists, counts, duration and times. It implements IBasicCPUData, so
 * the object can be passed wherever that interface is expected. Interface members with no backing
 * field return null, zero or false. The view, click and download callbacks have empty bodies.
 */
package ixnobex.news.app.cn.dao;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CollectionBean implements IBasicCPUData {
    /**
     * Numeric id with getter and setter. The DAO below looks records up and deletes them by title,
     * not by this value.
     */
    private int id;
    public int getId(){return id;}
    public void setId(int id){this.id = id;}

    private int ReadCounts;
    public void setReadCounts(int ReadCounts){this.ReadCounts = ReadCounts;}

    private String Author;
    public void setAuthor(String Author){this.Author = Author;}

    private String Type;
    public void setType(String Type){this.Type = Type;}

    private String Title;
    public void setTitle(String Title){this.Title = Title;}

    private String Desc;
    public void setDesc(String desc){this.Desc = desc;}

    private String ContentClickUrl;
    public void setContentClickUrl(String ContentClickUrl){this.ContentClickUrl = ContentClickUrl;}

    private int Duration;
    public void setDuration(int Duration){this.Duration = Duration;}

    /**
     * The list is stored by reference. The getter returns that same list, so later changes by the
     * caller show through in this object.
     */
    private List<String> SmallImageUrls;
    public void setSmallImageUrls(List<String> SmallImageUrls){this.SmallImageUrls = SmallImageUrls;}

    private List<String> ImageUrls;
    public void setImageUrls(List<String> ImageUrls){this.ImageUrls = ImageUrls;}

    private int PlayCounts;
    public void setPlayCounts(int PlayCounts){this.PlayCounts = PlayCounts;}

    private String ThumbUrl;
    public void setThumbUrl(String ThumbUrl){this.ThumbUrl = ThumbUrl;}

    /**
     * Kept as a long, while UpdateTime is kept as text. Only the setter fills it; nothing in this
     * class derives it.
     */
    private long insertTime;
    public void setInsertTime(long insertTime){this.insertTime = insertTime;}
    public long getInsertTime(){return this.insertTime;}

    private String UpdateTime;
    public void setUpdateTime(String UpdateTime){this.UpdateTime = UpdateTime;}




    public String getType() {
        return Type;
    }

    public String getAuthor() {
        return Author;
    }

    /**
     * Has no backing field, so interface callers always get null for the channel name.
     */
    @Override
    public String getChannelName() {
        return null;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    /**
     * Reports style type 0 regardless of which image lists or counts are set.
     */
    @Override
    public int getStyleTypeCpu() {
        return 0;
    }

    public String getTitle() {
        return Title;
    }

    @Override
    public String getLabel() {
        return null;
    }

    public String getDesc() {
        return Desc;
    }

    public int getReadCounts() {
        return ReadCounts;
    }

    public int getPresentationType() {
        return 0;
    }

    public List<String> getSmallImageUrls() {
        return SmallImageUrls;
    }

    public List<String> getImageUrls() {
        return ImageUrls;
    }

    /**
     * Returns null rather than an empty list, so a caller that iterates the result must check for
     * null first.
     */
    @Override
    public List<Integer> getContentAttributesList() {
        return null;
    }

    public String getThumbUrl() {
        return ThumbUrl;
    }

    public int getPlayCounts() {
        return PlayCounts;
    }

    public int getDuration() {
        return Duration;
    }

    @Override
    public int getAttribute() {
        return 0;
    }

    public String getContentClickUrl() {
        return ContentClickUrl;
    }

    @Override
    public String getVUrl() {
        return null;
    }

    @Override
    public String getChannelId() {
        return null;
    }

    @Override
    public boolean isAutoplay() {
        return false;
    }

    /**
     * Empty: no impression is recorded for these objects.
     */
    @Override
    public void onImpression(View view) {

    }

    /**
     * Does nothing with the views it is given. It never calls the status callback.
     */
    @Override
    public void registerViewForInteraction(View view, List<View> list, List<View> list1, IBasicCPUData.CpuNativeStatusCB cpuNativeStatusCB) {

    }

    @Override
    public void handleCreativeView(View view) {

    }

    /**
     * Ignores the view and its arguments. The stored ContentClickUrl is not read here.
     */
    @Override
    public void handleClick(View view, Object... objects) {

    }

    @Override
    public void handleDislikeClick(View view, int i) {

    }

    @Override
    public String getAppPackageName() {
        return null;
    }

    /**
     * Reports status 0 because no download state is kept.
     */
    @Override
    public int getDownloadStatus() {
        return 0;
    }

    @Override
    public void pauseAppDownload() {

    }

    @Override
    public void cancelAppDownload() {

    }

    /**
     * Always false, so no app download flow is indicated for these items.
     */
    @Override
    public boolean isNeedDownloadApp() {
        return false;
    }

    @Override
    public boolean isCanGoLp() {
        return false;
    }

    @Override
    public int getCommentCounts() {
        return 0;
    }

    @Override
    public String getAppPermissionUrl() {
        return null;
    }

    @Override
    public String getAppPrivacyUrl() {
        return null;
    }

    @Override
    public String getAppVersion() {
        return null;
    }

    @Override
    public String getAppPublisher() {
        return null;
    }

    @Override
    public int getActionType() {
        return 0;
    }

    @Override
    public String getBrandName() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    /**
     * No extra JSON is kept, so this returns null.
     */
    @Override
    public JSONObject getExtra() {
        return null;
    }

    @Override
    public double getScore() {
        return 0;
    }

    /**
     * Returns 0 and does not report insertTime or UpdateTime.
     */
    @Override
    public long getCtime() {
        return 0;
    }

    @Override
    public String getImage() {
        return null;
    }

    @Override
    public int getThumbWidth() {
        return 0;
    }

    @Override
    public int getThumbHeight() {
        return 0;
    }

    /**
     * Dislike reasons passed in are discarded.
     */
    @Override
    public void markDislike(String[] strings) {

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
    public int getAdWidth() {
        return 0;
    }

    @Override
    public int getAdHeight() {
        return 0;
    }

    @Override
    public void clickHotItem(View view) {

    }

    @Override
    public String getHotWord() {
        return null;
    }

    @Override
    public long getHotId() {
        return 0;
    }

    /**
     * Returns null rather than an empty JSONArray.
     */
    @Override
    public JSONArray getDislikeReasons() {
        return null;
    }

    @Override
    public boolean isTop() {
        return false;
    }

    /**
     * The listener is not stored, so it is never called back.
     */
    @Override
    public void setStatusListener(IBasicCPUData.CpuNativeStatusCB cpuNativeStatusCB) {

    }
}
