// Stand-in for the Baidu content SDK type CpuAdView, written from the project's call sites.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

/**
 * A view that shows a channel's item titles from the feed file (see NativeCPUManager) as a plain
 * vertical list.
 */
public class CpuAdView extends RelativeLayout {
    private final int channelId;
    /**
     * The font size, dark mode, city and user id in this param are stored but never applied here,
     * while the SDK's CpuAdView uses them for the content pages it loads.
     */
    private final CPUWebAdRequestParam param;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.channelId = channelId;
        this.param = param;
        this.listener = listener;
    }

    /**
     * Loads the channel on the main looper and replaces what the view shows with its titles.
     */
    public void requestData() {
        // Reads titles from the local feed file instead of loading Baidu's web content, and calls
        // only loadDataError on the listener, so no impression, click or landing-page callback
        // ever fires here.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONArray items;
                try {
                    items = NativeCPUManager.feedItems(String.valueOf(channelId));
                } catch (IOException | JSONException e) {
                    listener.loadDataError(e.getMessage());
                    return;
                }
                if (items == null || items.length() == 0) {
                    listener.loadDataError("no items for channel " + channelId);
                    return;
                }
                LinearLayout list = new LinearLayout(getContext());
                list.setOrientation(LinearLayout.VERTICAL);
                for (int i = 0; i < items.length(); i++) {
                    TextView title = new TextView(getContext());
                    JSONObject item = items.optJSONObject(i);
                    title.setText(item == null ? "" : item.optString("title"));
                    title.setPadding(24, 24, 24, 24);
                    list.addView(title);
                }
                ScrollView scroll = new ScrollView(getContext());
                scroll.addView(list);
                removeAllViews();
                addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        });
    }

    public interface CpuAdViewInternalStatusListener {
        void onExitLp();

        void onAdImpression(String s);

        void onContentImpression(String s);

        void loadDataError(String s);

        void onAdClick();

        void onContentClick();

        void onLpContentStatus(Map<String, Object> map);
    }
}
