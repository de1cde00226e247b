/*
 * Shows one content channel as a refreshable list that mixes NativeCPUManager content pages with
 * TTAdSdk feed ads. A refresh or load-more calls loadAd, which requests the next content page and
 * also starts two chained ad batches. The content page arrives in onAdLoaded and the second ad
 * batch in gromore1, and each posts a message to a main-looper handler. Message 1 runs updateData
 * to append the page, and message 2 runs updateData1 to splice ads into it. nrAdList is the list
 * handed to NewsAdapter and mlist holds the latest page, while the reload flag blocks load-more
 * until an update or an error clears it.
 */
package ixnobex.news.app.cn.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import ixnobex.news.app.cn.JRKBApp;
import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.bd.CsjAdItem;
import ixnobex.news.app.cn.bd.FooterItem;
import ixnobex.news.app.cn.bd.HeaderItem;
import ixnobex.news.app.cn.bd.NewsAdapter;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.RefreshAndLoadMoreView;
import ixnobex.news.app.cn.utils.SharedPreUtils;
import ixnobex.news.app.cn.utils.TTAdManagerHolder;
import ixnobex.news.app.cn.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passed as the CPUAdListener to NativeCPUManager in initCPUAd, so content results, errors,
 * dislikes and landing-page events come back to the overrides below.
 */
public class PlaceholderFragment extends BaseLazyLoadFragment implements NativeCPUManager.CPUAdListener, View.OnClickListener {
    private static final String TAG = PlaceholderFragment.class.getSimpleName();

    /**
     * Read from the "channelId" argument in onCreate, and 0 when the fragment has no arguments; it
     * picks the content channel, the channels skipped on lazy load, and the city setting for 1080.
     */
    private int mChannelId;
    private String channelName;
    private View mFragmentView;
    private NativeCPUManager mCpuManager;
    private RecyclerView mRecyclerView;
    private RefreshAndLoadMoreView mRefreshLoadView;
    /**
     * Post-incremented by every load, so the first request asks for page 2, the next for page 3,
     * and so on; refresh does not reset it.
     */
    private int mPageIndex = 2; // 当前页
    private NewsAdapter myAdapter;
    /**
     * The list given to the adapter: content items, inserted CsjAdItem ads and footerItem as the
     * last entry; onAdLoaded empties it on refresh.
     */
    private List<IBasicCPUData> nrAdList = new ArrayList<>();
    private int mDefaultBgColor = Color.WHITE;
    /**
     * Kept as a field so rebuilder can change the city and rebuild the request parameters later.
     */
    private CPUAdRequest.Builder builder;
    private boolean isDark;
    private String mLocknews = "0";

    //穿山甲
    TTAdNative adNativeLoader;
    //穿山甲
    AdSlot adSlot;
    CsjAdItem csjAdItem;
    /**
     * Ads for the current load: loadAd and gromore empty it, gromore and gromore1 fill it, and
     * updateData1 reads it.
     */
    List<CsjAdItem> csjAdItemList = new ArrayList<>();
    /**
     * One shared instance; updateData and updateData1 remove it before adding rows and append it
     * again afterwards, so it stays at the end of nrAdList.
     */
    FooterItem footerItem = new FooterItem() {
        @Override
        public String getType() {
            return super.getType();
        }
    };
    HeaderItem headerItem = new HeaderItem() {
        @Override
        public String getType() {
            return super.getType();
        }
    };

    TTFeedAd mTTFeedAd;

    private int handlerIndex = 0;
    /**
     * True from loadAd until updateData, updateData1 or onAdError runs; while set, onLoadMore
     * requests nothing.
     */
    private boolean reload = false;

    @Override
    public void onLazyLoad() {
        if (!checkChannelId()) {
            return;
        }
        Log.d("onAdLoaded", "onLazyLoad");
        refresh();
    }

    public void refresh() {
        // Marks the view refreshing for this channel and starts it; the request itself goes out
        // through the onRefresh listener registered in initView.
        mRefreshLoadView.setRefreshing(true, mChannelId);
        mRefreshLoadView.doRefreshing();
    }

    public void notifys() {
        // Redraws the current nrAdList without changing it; nothing happens before initView has
        // created the adapter.
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Moves list updates onto the main looper; message 1 runs updateData and message 2 runs
     * updateData1, and the two are checked separately.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                updateData();
            }
            if (msg.what == 2) {
                updateData1();
            }

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public PlaceholderFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mChannelId stays 0 and channelName stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.mChannelId = bundle.getInt("channelId");
            this.channelName = bundle.getString("channelname");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads the first ad batch of up to 3, then chains gromore1 for a second batch. A load error
     * posts nothing: onAdLoaded has already appended the page.
     */
    void gromore() {
        adNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "feed load fail, errCode: " + i + ", errMsg: " + s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list != null && list.size() > 0) {
                    Log.d(TAG, "feed load success");
                    // Drops anything left in the list from an earlier load, so only this load's
                    // batches reach updateData1.
                    csjAdItemList.clear();
                    for (TTFeedAd item : list) {
                        csjAdItem = new CsjAdItem();
                        csjAdItem.setView(item.getAdView());
                        csjAdItemList.add(csjAdItem);
                        item.setExpressRenderListener(new MediationExpressRenderListener() {
                            @Override
                            public void onRenderSuccess(View view, float v, float v1, boolean b) {

                            }

                            @Override
                            public void onRenderFail(View view, String s, int i) {

                            }

                            @Override
                            public void onAdClick() {

                            }

                            @Override
                            public void onAdShow() {

                            }
                        });
                        // Passing csjAdItem as an argument binds this item's instance; the
                        // csjAdItem field is overwritten on the next loop pass.
                        item.setDislikeCallback(getActivity(), getDislikeCallback(csjAdItem));
                        item.render();
                    }
                    // The second batch is requested only after the first arrives, so csjAdItemList
                    // holds the first batch before the second.
                    gromore1();
                } else {
                    // An empty first batch ends the chain: gromore1 is not called, no message 2 is
                    // posted, and no ads are spliced into this page.
                    Log.d(TAG, "feed load success, but list is null");
                }
            }
        });
    }

    /**
     * Second ad batch. Unlike gromore, it appends to csjAdItemList so both batches reach
     * updateData1. A load error still posts message 2, so the first batch is placed.
     */
    void gromore1() {
        adNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "feed load fail, errCode: " + i + ", errMsg: " + s);
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list != null && list.size() > 0) {
                    Log.d(TAG, "feed load success");
                    for (TTFeedAd item : list) {
                        csjAdItem = new CsjAdItem();
                        csjAdItem.setView(item.getAdView());
                        // Appends after the first batch; with 3 ads per batch the list can hold 6,
                        // but updateData1 places only indexes 0 to 3.
                        csjAdItemList.add(csjAdItem);
                        item.setExpressRenderListener(new MediationExpressRenderListener() {
                            @Override
                            public void onRenderSuccess(View view, float v, float v1, boolean b) {

                            }

                            @Override
                            public void onRenderFail(View view, String s, int i) {

                            }

                            @Override
                            public void onAdClick() {

                            }

                            @Override
                            public void onAdShow() {

                            }
                        });
                        item.setDislikeCallback(getActivity(), getDislikeCallback(csjAdItem));
                        item.render();
                    }
                    Message message = new Message();
                    message.what = 2;
                    handler.sendMessage(message);
                } else {
                    // An empty second batch posts no message 2, so updateData1 does not run and
                    // the first batch stays unplaced.
                    Log.d(TAG, "feed load success, but list is null");
                }
            }
        });
    }

    /**
     * Any selection other than index -1 removes this ad's entry from nrAdList and redraws the
     * list; cancel and show do nothing.
     */
    private TTAdDislike.DislikeInteractionCallback getDislikeCallback(CsjAdItem csjAdItem) {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s, boolean b) {
                if (i != -1) {
                    nrAdList.remove(csjAdItem);
                    myAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        };
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The view is inflated and set up only once; later calls return the cached hierarchy
        // without re-creating the managers or adapter.
        if (mFragmentView == null) {
            MobclickAgent.onEvent(getActivity(), "refreshpindao", channelName);
            mFragmentView = inflater.inflate(R.layout.cpu_list, container, false);
            mRefreshLoadView = mFragmentView.findViewById(R.id.native_list_view);
            mRefreshLoadView.setChannel(mChannelId);
            mRefreshLoadView.setLoadAndRefreshListener(new RefreshAndLoadMoreView.LoadAndRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh ignores reload, so a pull during a running load starts another
                    // request with the next page number.
                    loadAd(mPageIndex++);
                }

                @Override
                public void onLoadMore() {
                    if (!reload) {
                        loadAd(mPageIndex++);
                    }
                }
            });

            mRecyclerView = mRefreshLoadView.getListView();
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            // Runs after onCreate, so the 1080 city check sees the channel id from the arguments.
            initCPUAd();
            myAdapter = new NewsAdapter(getActivity());
            mRecyclerView.setAdapter(myAdapter);

            int width = UIUtils.getScreenWidthInPx(getContext());
            //穿山甲
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(getActivity());
            // Each batch asks for 3 ads at screen width, with height 0 passed as the image height;
            // the same slot is used for both batches.
            adSlot = new AdSlot.Builder()
                    .setCodeId("102562751")
                    .setImageAcceptedSize(width, 0)
                    .setAdCount(3)
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                            .setExtraObject("key_gdt_video_option", new VideoOption.Builder()
                                    .setAutoPlayMuted(true)
                                    .setAutoPlayPolicy(1)
                                    .build())
                            .setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder()
                                    .downloadAppConfirmPolicy(2)
                                    .build())
                            .setExtraObject("key_baidu_cache_video_only_wifi", true)//是否仅在wifi环境下缓存视频
                            .setExtraObject("key_gdt_min_video_duration", 5)//视频最小时长,单位S
                            .setExtraObject("key_gdt_max_video_duration", 61)//视频最大时长,单位S
                            .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)// 下载app时是否需要确认弹窗
                            .build())
                    .build();
        }
        return mFragmentView;
    }

    // 这些频道在懒加载时不自动刷新
    private boolean checkChannelId() {
        return mChannelId != 88888 && mChannelId != 1090 &&
                mChannelId != 1085 && mChannelId != 1094 &&
                mChannelId != 1095;
    }

    /**
     * Builds the content request once per view: confirmation policy, font size, dark mode, a
     * stored user id, sub-channel and locknews extra, then a 5000 ms timeout and 9 items per page.
     */
    void initCPUAd() {
        Log.d("APPSID", Config.getAppId());
        mCpuManager = new NativeCPUManager(this.getActivity(), Config.getAppId(), this);
        builder = new CPUAdRequest.Builder();
        //设置点击下载类广告后的下载确认弹框形式
        builder.setDownloadAppConfirmPolicy(1);
        //详情页标题字号
        builder.setLpFontSize(Config.getDefaultTextSize());
        //设置详情页日夜间
        builder.setLpDarkMode(isDark);
        //设置outerId，未保存过时生成16位随机串并保存
        SharedPreUtils instance = SharedPreUtils.getInstance();
        String outerId = instance.getString("outerId");
        if (TextUtils.isEmpty(outerId)) {
            // A UUID without dashes is 32 hex characters; the first 16 are kept and saved, so
            // later calls reuse the same id.
            outerId = UUID.randomUUID().toString().replace("-", "");
            outerId = outerId.substring(0, 16);
            instance.putString("outerId", outerId);
        }
        builder.setCustomUserId(outerId);
        //1080同城频道时设置城市
        if (mChannelId == 1080) {
            builder.setCityIfLocalChannel(Config.CITY);
        }

        // Uses the saved "subchannel" value, falling back to Config.channel() when none is stored.
        String subChannel = SharedPreUtils.getInstance().getString("subchannel", Config.channel());
        //设置SubChannelId
        builder.setSubChannelId(subChannel);
        builder.addExtra("locknews", SharedPreUtils.getInstance().getlocknewsString());
        mCpuManager.setRequestParameter(builder.build());
        // 请求超时时间
        mCpuManager.setRequestTimeoutMillis(5000);
        // 每页返回条数
        mCpuManager.setPageSize(9);
    }


    /**
     * Reapplies Config.CITY for channel 1080 so later requests use the new city; builder and
     * mCpuManager must already be set by initCPUAd.
     */
    public void rebuilder() {
        if (mChannelId == 1080) {
            builder.setCityIfLocalChannel(Config.CITY);
            mCpuManager.setRequestParameter(builder.build());
        }
    }

    private void loadAd(int page) {
        // Set here and cleared in updateData, updateData1 or onAdError.
        reload = true;
        mCpuManager.loadAd(page, mChannelId, false);
        // Cleared before the ad chain starts, so ads from the previous page are not spliced into
        // the new one.
        csjAdItemList.clear();
        if (TTAdSdk.isSdkReady()) {
            gromore();
        } else {
            // When the SDK is not ready it is initialised and started first; if start fails no ads
            // load, but the content page still arrives through onAdLoaded.
            TTAdManagerHolder.init(JRKBApp.getContext());
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i(TAG, "success: " + TTAdSdk.isSdkReady());
                    gromore();
                }

                @Override
                public void fail(int code, String msg) {
                    Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
                }
            });
        }

    }

    /**
     * On render success wraps mTTFeedAd's view in a new CsjAdItem, detaches the view from its
     * parent and posts message 1; a render failure also posts message 1, so updateData runs either
     * way.
     */
    private MediationExpressRenderListener getExpressAdInteractionListener() {
        return new MediationExpressRenderListener() {

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(TAG, "feed express render fail, errCode: " + code + ", errMsg: " + msg);
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "feed express show");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                if (mTTFeedAd != null) {
                    View expressView = mTTFeedAd.getAdView();
                    csjAdItem = new CsjAdItem();
                    csjAdItem.setView(expressView);
                    UIUtils.removeFromParent(expressView);
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }
        };
    }

    /**
     * Latest page from onAdLoaded, read later by updateData and updateData1 on the handler.
     */
    List<IBasicCPUData> mlist;

    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        mlist = list;
        mRefreshLoadView.hideloadFaild();
        if (mRefreshLoadView.isRefreshing()) {
            // A refresh replaces the list, while load-more keeps the old rows and appends to them.
            nrAdList.clear();
        }
        // The success layout is shown only when the list is empty and a result (possibly empty)
        // came back, that is, on the first page after a refresh.
        if (nrAdList.size() == 0 && mlist != null) {
            mRefreshLoadView.showloadingSuccess();
        }

        if (mlist != null && mlist.size() > 0) {
            Collections.sort(mlist, new Comparator<IBasicCPUData>() {
                @Override
                public int compare(IBasicCPUData iBasicCPUData, IBasicCPUData t1) {
                    return -1;
                }
            });
        }
        // The list is changed later in updateData on the main looper; the view's loading state
        // finishes right away.
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
        mRefreshLoadView.hideLoadingLayout();
        mRefreshLoadView.onLoadFinish();

    }

    /**
     * Moves the footer after the appended page; a null or empty page leaves the list unchanged but
     * still clears reload so load-more can resume.
     */
    void updateData() {
        if (mlist != null && mlist.size() > 0) {
            nrAdList.remove(footerItem);
            nrAdList.addAll(mlist);
            nrAdList.add(footerItem);
            myAdapter.setData(nrAdList, mChannelId, true);
        }
        reload = false;
    }

    /**
     * Needs a full page of 9 and a non-empty list, and inserts counted from the end so each ad
     * lands among the last page's rows. Example with a page of news n0 to n8: ad 0 goes in at size
     * 9 minus 7, index 2 (after n1); the size becomes 10 and ad 1 goes to index 5 (after n3); ad 2
     * goes to 8 (after n5); ad 3 goes to 11 (after n7).
     */
    void updateData1() {
        if (mlist != null && mlist.size() >= 9) {
            if (nrAdList.size() > 0) {
                nrAdList.remove(footerItem);
                // Indexes above 3 match no branch, so a fifth or sixth ad is dropped.
                for (int i = 0; i < csjAdItemList.size(); i++) {
                    if (i == 0) {
                        nrAdList.add(nrAdList.size() - 7, csjAdItemList.get(i));
                    }
                    if (i == 1) {
                        nrAdList.add(nrAdList.size() - 5, csjAdItemList.get(i));
                    }
                    if (i == 2) {
                        nrAdList.add(nrAdList.size() - 3, csjAdItemList.get(i));
                    }
                    if (i == 3) {
                        nrAdList.add(nrAdList.size() - 1, csjAdItemList.get(i));
                    }
                }
                nrAdList.add(footerItem);
                myAdapter.setData(nrAdList, mChannelId, true);
            }
        }
        // Cleared even when no ads were placed, so a short page or an empty list never blocks
        // load-more.
        reload = false;
    }

    @Override
    public void onAdError(String reason, int code) {
        // Ends the loading state and clears reload, so the next pull or load-more can request
        // again.
        mRefreshLoadView.onLoadFinish();
        reload = false;
        Log.w(TAG, "onAdError reason:" + reason);
        Log.w(TAG, "onAdError reason:" + code);
        // Every code shows the failure view; its button, a pull or load-more asks again.
        if (code == 4030003) {
            mRefreshLoadView.showloadFaild();
        } else if (code == 403) {
            mRefreshLoadView.showloadFaild();
        } else {
            mRefreshLoadView.showloadFaild();
        }
    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onDisLikeAdClick(int position, String reason) {
        nrAdList.remove(position);
        myAdapter.setData(nrAdList, mChannelId, true);
    }

    @Override
    public void onLpCustomEventCallBack(HashMap<String, Object> event, NativeCPUManager.DataPostBackListener backListener) {
        boolean isLoad = false;
        boolean isPraise = false;
        boolean isCollection = false;
        if (event != null) {
            AppActivity.getActivity();
            Object type = event.get("type");
            Object contentId = event.get("contentId");
            Object act = event.get("act");
            Object vduration = event.get("vduration");
            Object vprogress = event.get("vprogress");
            Object webContentHeight = event.get("webContentH");
            Object webScroolY = event.get("webScroolY");

            Object args = event.get("args");
            Object activityObj = event.get("activity");
            Log.d("LpEvent", "onLpCustomEventCallBack: " + act);
            if (activityObj instanceof Activity) {
                Log.d(TAG, "onLpCustomEventCallBack: " + activityObj);
            }
            // This local StringBuilder hides the request builder field within this method and only
            // collects text for the log.
            StringBuilder builder = new StringBuilder();
            if (args instanceof JSONObject) {
                //contentUrl  内容地址
                String url = ((JSONObject) args).optString("contentUrl");
                Log.d(TAG, "onLpCustomEventCallBack:contentUrl  = " + url);
                builder.append("args = ").append(args);
            }
            if (type instanceof String) {
                builder.append("type = ").append(type);
            }
            if (contentId instanceof String) {
                builder.append(",contentId = ").append(contentId);

            }
            if (act instanceof String) {
                isLoad = "load".equals(act);
                isPraise = "thumbUp".equals(act);
                isCollection = "collect".equals(act);
                builder.append(",act =  ").append(act);
            }
            if (vduration instanceof Integer) {
                builder.append(",vduration =  ").append(vduration);
            }
            if (vprogress instanceof Integer) {
                builder.append(",vprogress = ").append(vprogress);
            }
            if (webContentHeight instanceof Integer) {
                builder.append(", webContentH = ").append(webContentHeight);
            }
            if (webScroolY instanceof Integer) {
                builder.append(",webScroolY = ").append(webScroolY);
            }
            Log.d(TAG, "onLpCustomEventCallBack: " + builder.toString());

        }
        if (isLoad || isPraise || isCollection) {
            JSONObject wrapper = new JSONObject();
            try {
                wrapper.put("status", "0");
                JSONObject data = new JSONObject();
                data.put("updateStatus", 1);
                data.put("likeNum", 10);
                data.put("isLiked", true);
                data.put("isCollected", true);
                wrapper.put("data", data);
                // With no listener the JSON is built but not sent.
                if (backListener != null) {
                    Log.e("@@@@@@@", "onLpCustomEventCallBack: 媒体回传数据" + wrapper);
                    backListener.postback(wrapper);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 详情页退出时调用
     *
     */
    @Override
    public void onExitLp() {
        Log.d(TAG, "onExitLp: 退出sdk详情页");
    }

    @Override
    public void Visible() {

    }

    private void makeToast(String log) {
        Toast.makeText(getActivity(), log, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onClick(View view) {
        refresh();
    }

    /**
     * Fades a removed row from alpha 1 to 0 over the remove duration and tells RecyclerView the
     * removal finished when the fade ends; returning true reports that an animation was started.
     */
    public class CustomItemAnimator extends DefaultItemAnimator {

        @Override
        public boolean animateRemove(@NonNull RecyclerView.ViewHolder holder) {
            // 删除时渐隐消失
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.itemView, View.ALPHA, 1f, 0f);
            animator.setDuration(getRemoveDuration());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dispatchAnimationFinished(holder);
                }
            });
            animator.start();
            return true;
        }
    }

}
