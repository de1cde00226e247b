// Stand-in for the Baidu content SDK type CPUAggregationManager, written from the project's call sites.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the feed's "aggregation" items (longTitle, shortTitle, title, contentId) page by page,
 * from the same feed file as NativeCPUManager.
 */
public class CPUAggregationManager {
    private final CPUAggregationListener listener;
    private int pageSize = 10;

    public CPUAggregationManager(Context context, String appId, CPUAggregationListener listener) {
        this.listener = listener;
    }

    /**
     * The request parameters are ignored in this stub and items come from the local feed file,
     * whereas the SDK sends them with its content request.
     */
    public void setRequestParameter(CPUAggregationRequest request) {
    }

    /**
     * No timeout applies in this stub; the SDK uses this value to limit how long a request may
     * take.
     */
    public void setRequestTimeoutMillis(int millis) {
    }

    public void setPageSize(int size) {
        pageSize = size;
    }

    /**
     * Delivers page {@code page} (1-based) of the hot items on the main looper, cycling over them;
     * an empty page when there are none.
     */
    public void loadAd(final int page) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<JSONObject> objects;
                try {
                    objects = NativeCPUManager.page(NativeCPUManager.feedItems("aggregation"), page, pageSize);
                } catch (IOException | JSONException e) {
                    listener.onHotContentError(e.getMessage(), 403);
                    return;
                }
                ArrayList<IBasicCPUAggregation> items = new ArrayList<>();
                for (JSONObject o : objects) {
                    items.add(new HotItem(o));
                }
                listener.onHotContentLoaded(items);
            }
        });
    }

    public interface CPUAggregationListener {
        void onHotContentLoaded(List<IBasicCPUAggregation> list);

        void onHotContentError(String reason, int code);

        void onExitLp();
    }

    private static class HotItem implements IBasicCPUAggregation {
        private final JSONObject o;

        HotItem(JSONObject o) {
            this.o = o;
        }

        private String string(String key) {
            return o.isNull(key) ? null : o.optString(key);
        }

        @Override
        public String getLongTitle() {
            return string("longTitle");
        }

        @Override
        public String getShortTitle() {
            return string("shortTitle");
        }

        @Override
        public String getTitle() {
            return string("title");
        }

        @Override
        public String getContentId() {
            return string("contentId");
        }

        @Override
        public void registerViewForInteraction(View container, List<View> clickViews, final ICpuHotNativeStatus status) {
            if (clickViews == null) {
                return;
            }
            for (View v : clickViews) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (status != null) {
                            status.onNotifyPerformance("CLICK");
                        }
                    }
                });
            }
        }
    }
}
