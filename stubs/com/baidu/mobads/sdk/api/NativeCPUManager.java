// Stand-in for the Baidu content SDK type NativeCPUManager, written from the project's call sites.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves a channel's items page by page from the JSON feed file named by the system property
 * "cpu.feed": {"&lt;channelId&gt;": [item, ...], "aggregation": [item, ...]}. An item's fields are
 * named after its getters without "get"/"is" (type, title, author, updateTime, contentClickUrl,
 * smallImageUrls, imageUrls, thumbUrl, vUrl, duration, playCounts, readCounts, desc, autoplay, ...).
 */
public class NativeCPUManager {
    private final CPUAdListener listener;
    private int pageSize = 10;

    /**
     * The context and appId are ignored, and no SDK setup or network access happens.
     */
    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored in this stub, whereas the SDK applies the request's settings to its content
     * requests.
     */
    public void setRequestParameter(CPUAdRequest request) {
    }

    /**
     * Ignored here, so no load ever times out.
     */
    public void setRequestTimeoutMillis(int millis) {
    }

    public void setPageSize(int size) {
        pageSize = size;
    }

    /**
     * Delivers page {@code page} (1-based) of the channel on the main looper; the pages cycle over
     * the channel's items, so every page number answers.
     */
    public void loadAd(final int page, final int channelId, boolean withAds) {
        // Items come from the file named by cpu.feed, not from Baidu's content service. withAds is
        // ignored, so no ad items are mixed in. Every failure reports code 403, including a
        // missing file or an empty channel.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<JSONObject> objects;
                try {
                    objects = page(feedItems(String.valueOf(channelId)), page, pageSize);
                } catch (IOException | JSONException e) {
                    listener.onAdError(e.getMessage(), 403);
                    return;
                }
                if (objects.isEmpty()) {
                    listener.onAdError("no items for channel " + channelId, 403);
                    return;
                }
                ArrayList<IBasicCPUData> items = new ArrayList<>();
                for (JSONObject o : objects) {
                    items.add(new FeedItem(o));
                }
                listener.onAdLoaded(items);
            }
        });
    }

    /**
     * The feed's list under {@code key}, or null when the feed has none.
     */
    static JSONArray feedItems(String key) throws IOException, JSONException {
        String path = System.getProperty("cpu.feed");
        if (path == null) {
            throw new IOException("no content feed: cpu.feed is not set");
        }
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8")).optJSONArray(key);
        } finally {
            in.close();
        }
    }

    /**
     * Page {@code page} (1-based) of {@code size} entries, cycling over {@code all}; empty when
     * there are no entries.
     */
    static List<JSONObject> page(JSONArray all, int page, int size) throws JSONException {
        List<JSONObject> result = new ArrayList<>();
        if (all == null || all.length() == 0) {
            return result;
        }
        for (int i = 0; i < size; i++) {
            result.add(all.getJSONObject(Math.floorMod((page - 1) * size + i, all.length())));
        }
        return result;
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int code);

        void onDisLikeAdClick(int position, String reason);

        void onLpCustomEventCallBack(HashMap<String, Object> event, DataPostBackListener listener);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onExitLp();
    }

    public interface DataPostBackListener {
        void postback(JSONObject data);
    }

    /**
     * One feed item; absent fields read as 0, null or false.
     */
    private static class FeedItem implements IBasicCPUData {
        private final JSONObject o;
        private CpuNativeStatusCB statusListener;
        private boolean impressed;

        FeedItem(JSONObject o) {
            this.o = o;
        }

        private String string(String key) {
            return o.isNull(key) ? null : o.optString(key);
        }

        private ArrayList<String> strings(String key) {
            JSONArray a = o.optJSONArray(key);
            if (a == null) {
                return null;
            }
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                list.add(a.optString(i));
            }
            return list;
        }

        private void report(CpuNativeStatusCB cb, String act) {
            if (cb != null) {
                cb.onNotifyPerformance(act);
            }
        }

        @Override
        public String getType() {
            return string("type");
        }

        @Override
        public String getUpdateTime() {
            return string("updateTime");
        }

        @Override
        public long getCtime() {
            return o.optLong("ctime");
        }

        @Override
        public String getVUrl() {
            return string("vUrl");
        }

        @Override
        public boolean isCanGoLp() {
            return o.optBoolean("canGoLp");
        }

        @Override
        public boolean isAutoplay() {
            return o.optBoolean("autoplay");
        }

        @Override
        public boolean isTop() {
            return o.optBoolean("top");
        }

        @Override
        public int getAdWidth() {
            return o.optInt("adWidth");
        }

        @Override
        public int getAdHeight() {
            return o.optInt("adHeight");
        }

        @Override
        public int getStyleTypeCpu() {
            return o.optInt("styleTypeCpu");
        }

        @Override
        public String getTitle() {
            return string("title");
        }

        @Override
        public String getDesc() {
            return string("desc");
        }

        @Override
        public String getLabel() {
            return string("label");
        }

        @Override
        public String getHotWord() {
            return string("hotWord");
        }

        @Override
        public long getHotId() {
            return o.optLong("hotId");
        }

        @Override
        public int getPlayCounts() {
            return o.optInt("playCounts");
        }

        @Override
        public int getDuration() {
            return o.optInt("duration");
        }

        @Override
        public JSONObject getExtra() {
            return o.optJSONObject("extra");
        }

        @Override
        public List<String> getImageUrls() {
            return strings("imageUrls");
        }

        @Override
        public String getImage() {
            return string("image");
        }

        @Override
        public int getDownloadStatus() {
            return o.optInt("downloadStatus");
        }

        @Override
        public String getChannelId() {
            return string("channelId");
        }

        @Override
        public String getChannelName() {
            return string("channelName");
        }

        @Override
        public String getContentClickUrl() {
            return string("contentClickUrl");
        }

        @Override
        public String getThumbUrl() {
            return string("thumbUrl");
        }

        @Override
        public int getReadCounts() {
            return o.optInt("readCounts");
        }

        @Override
        public int getCommentCounts() {
            return o.optInt("commentCounts");
        }

        @Override
        public List<Integer> getContentAttributesList() {
            JSONArray a = o.optJSONArray("contentAttributesList");
            if (a == null) {
                return null;
            }
            ArrayList<Integer> list = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                list.add(a.optInt(i));
            }
            return list;
        }

        @Override
        public String getAuthor() {
            return string("author");
        }

        @Override
        public double getScore() {
            return o.optDouble("score", 0);
        }

        @Override
        public int getPresentationType() {
            return o.optInt("presentationType");
        }

        @Override
        public int getAttribute() {
            return o.optInt("attribute");
        }

        @Override
        public int getThumbWidth() {
            return o.optInt("thumbWidth");
        }

        @Override
        public int getThumbHeight() {
            return o.optInt("thumbHeight");
        }

        @Override
        public List<String> getSmallImageUrls() {
            return strings("smallImageUrls");
        }

        @Override
        public int getActionType() {
            return o.optInt("actionType");
        }

        @Override
        public String getAppPackageName() {
            return string("appPackageName");
        }

        @Override
        public String getBaiduLogoUrl() {
            return string("baiduLogoUrl");
        }

        @Override
        public String getAdLogoUrl() {
            return string("adLogoUrl");
        }

        @Override
        public boolean isNeedDownloadApp() {
            return o.optBoolean("needDownloadApp");
        }

        @Override
        public String getIconUrl() {
            return string("iconUrl");
        }

        @Override
        public JSONArray getDislikeReasons() {
            return o.optJSONArray("dislikeReasons");
        }

        @Override
        public String getBrandName() {
            return string("brandName");
        }

        @Override
        public String getAppVersion() {
            return string("appVersion");
        }

        @Override
        public String getAppPrivacyUrl() {
            return string("appPrivacyUrl");
        }

        @Override
        public String getAppPermissionUrl() {
            return string("appPermissionUrl");
        }

        @Override
        public String getAppPublisher() {
            return string("appPublisher");
        }

        /**
         * Reports "IMPRESSION" the first time, and "CLICK" whenever a click view is tapped.
         */
        @Override
        public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, final CpuNativeStatusCB cb) {
            statusListener = cb;
            if (!impressed) {
                impressed = true;
                report(cb, "IMPRESSION");
            }
            if (clickViews == null) {
                return;
            }
            for (View v : clickViews) {
                // These listeners only report CLICK. They open no landing page and start no
                // download, as the SDK's click handling would.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        report(cb, "CLICK");
                    }
                });
            }
        }

        /**
         * This body is empty, as are pauseAppDownload, clickHotItem, markDislike, onImpression,
         * handleDislikeClick and handleCreativeView. In the SDK these act on the item, for example
         * by controlling app downloads or recording impressions.
         */
        @Override
        public void cancelAppDownload() {
        }

        @Override
        public void pauseAppDownload() {
        }

        @Override
        public void setStatusListener(CpuNativeStatusCB cb) {
            statusListener = cb;
        }

        @Override
        public void clickHotItem(View view) {
        }

        @Override
        public void markDislike(String[] reasons) {
        }

        @Override
        public void onImpression(View view) {
        }

        /**
         * Only reports CLICK to the last registered listener; nothing is opened, unlike the SDK,
         * which acts on the click.
         */
        @Override
        public void handleClick(View view, Object... args) {
            report(statusListener, "CLICK");
        }

        @Override
        public void handleDislikeClick(View view, int position) {
        }

        @Override
        public void handleCreativeView(View view) {
        }
    }
}
