/*
 * Shows one channel's news feed page by page from a NativeCPUManager and mixes express ads from
 * TTAdNative into each page. A pull or load-more from RefreshAndLoadMoreView calls loadAd with the
 * next page number. onAdLoaded stores the page in lists, clearing the shown items on a refresh,
 * and csjAd then requests ads, writes them into that page and appends it to nrAdList ahead of the
 * footer for the adapter. initView must run initCPUAd before any load, because it creates the
 * objects that loadAd, csjAd and rebuilder use.
 */
package ixnobex.news.app.cn.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.bd.CsjAdItem;
import ixnobex.news.app.cn.bd.FooterItem;
import ixnobex.news.app.cn.bd.HeaderItem;
import ixnobex.news.app.cn.bd.NewsAdapter;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.RefreshAndLoadMoreView;
import ixnobex.news.app.cn.utils.SharedPreUtils;
import ixnobex.news.app.cn.utils.ToastUtils;
import ixnobex.news.app.cn.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BeautyFragment  extends BaseLazyLoadFragment implements NativeCPUManager.CPUAdListener, View.OnClickListener {
    private static final String TAG = "PlaceholderFragment";
    private View mFragmentView;
    private NativeCPUManager mCpuManager;
    /**
     * Page number for the next request. It starts at 5, and each refresh or load-more uses it and
     * then adds one; it is never reset, so after pages 5 and 6 a new pull asks for page 7.
     */
    private int mPageIndex = 5;
    private NewsAdapter myAdapter;
    private RecyclerView mRecyclerView;
    private RefreshAndLoadMoreView mRefreshLoadView;
    private CPUAdRequest.Builder builder;
    /**
     * All items the adapter shows, in order, with footerItem kept as the last entry after each
     * append.
     */
    private List<IBasicCPUData> nrAdList = new ArrayList<>();
    private int mChannelId ;
    private String channelName;
    private int mDefaultBgColor = Color.WHITE;
    private String mLocknews = "0";
    boolean isRefresh = true;
    private boolean isDark;
    /**
     * Passed with each loadAd request; it is set true when the ad request fails and false when ads
     * arrive or one is shown.
     */
    boolean requsetAd = false;
    FooterItem footerItem = new FooterItem();
    HeaderItem headerItem=new HeaderItem();
    /**
     * Index in lists where the next ad goes; it is reset to 2 for each ad batch and stepped by 4.
     */
    int position = 2;
    @Override
    public void onLazyLoad() {
        // Five fixed channel ids fail this check, and for them no request is made here.
        if ( !checkChannelId() ){
            return;
        }
        //开始加载数据
        refresh();
    }
    public void refresh() {
        // The refreshing state matters later, because onAdLoaded reads isRefreshing to decide
        // whether the new page replaces the shown items or is appended.
        mRefreshLoadView.setRefreshing(true,mChannelId);
        mRefreshLoadView.doRefreshing();
    }


    public BeautyFragment() {

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getInt yields 0 when the key is absent, and with no arguments at all mChannelId also
            // stays 0.
            mChannelId = args.getInt("channelId");
            channelName=args.getString("channelname");
            Log.d(TAG, "onCreate: " + mChannelId);

        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // The inflated view is cached, so when onCreateView runs again after the view is
        // destroyed, the same view, adapter and listeners are reused and this setup, analytics
        // event included, happens once per instance.
        if (mFragmentView == null) {
            MobclickAgent.onEvent(getActivity(),"refreshpindao",channelName);
            mFragmentView = inflater.inflate(R.layout.cpu_list, container, false);
            mRefreshLoadView = mFragmentView.findViewById(R.id.native_list_view);
            mRefreshLoadView.setChannel(mChannelId);
            mRefreshLoadView.setLoadAndRefreshListener(new RefreshAndLoadMoreView.LoadAndRefreshListener() {

                @Override
                public void onRefresh() {
                    Log.d(TAG, "onRefresh");
                    // The current page is requested, and the next call asks for the one after it.
                    loadAd(mPageIndex++);
                    isRefresh = true;
                }

                @Override
                public void onLoadMore() {
                    Log.d(TAG, "onLoadMore");
                    loadAd(mPageIndex++);
                    isRefresh=false;
                }
            });
            mRecyclerView =mRefreshLoadView.getListView();
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // Must precede any refresh, since loadAd and csjAd use the manager, builder and ad
            // slot it creates.
            initCPUAd();
            myAdapter = new NewsAdapter(getActivity());
            mRecyclerView.setAdapter(myAdapter);
        }
        return mFragmentView;
    }

    /**
     * @return 可以加载信息流返回true，否则false
     */
    private boolean checkChannelId() {
        // Returns false for exactly these five ids; every other id, including 0 from missing
        // arguments, may load.
        return !( mChannelId == 88888 || mChannelId == 1090 || mChannelId == 1085  || mChannelId == 1094 || mChannelId == 1095 );
    }

    /**
     * Builds the content request once from fixed options, a persistent user id, a city for channel
     * 1080 only, and preference values. It then hands the request to a manager set to 12 items per
     * page with a 5000 ms timeout, and prepares the ad loader and a slot for three screen-wide
     * ads.
     */
    void initCPUAd() {
        mCpuManager = new NativeCPUManager(getActivity(), Config.getAppId(), this);
        builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(1);
        builder.setLpFontSize(Config.getDefaultTextSize());
        builder.setLpDarkMode(isDark);
        SharedPreUtils preUtils = SharedPreUtils.getInstance();
        String adUserId = preUtils.getString("outerId");
        if (TextUtils.isEmpty(adUserId)) {
            // A UUID string has 36 characters; dropping its four dashes leaves 32 hex digits, of
            // which the first 16 are kept and stored under outerId, so later launches and
            // BlankFragment send the same id.
            adUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            preUtils.putString("outerId", adUserId);
        }
        builder.setCustomUserId(adUserId);
        if (mChannelId == 1080) {
            builder.setCityIfLocalChannel(Config.CITY);// 为本地频道设置城市
        }
        builder.setSubChannelId(SharedPreUtils.getInstance().getString("subchannel",Config.channel()));

        builder.addExtra("locknews",SharedPreUtils.getInstance().getlocknewsString());
        mCpuManager.setRequestParameter(builder.build());
        mCpuManager.setRequestTimeoutMillis(5000);
        mCpuManager.setPageSize(12);
        Log.d(TAG, "loadAd: "+mChannelId);
        //穿山甲
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(getContext());
        float expressViewWidth = UIUtils.getScreenWidthDp(getContext());
        // Asks for three ads per request, one for each slot csjAd fills on a full page, at an
        // accepted width equal to the screen width in dp.
        adSlot = new AdSlot.Builder()
                .setCodeId(Config.csjads)
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(expressViewWidth, 0)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
    }
    /**
     * Re-sends the request parameters with the current Config.CITY so the next loadAd uses it.
     * Only channel 1080 is affected, and initCPUAd must have run first so that builder and
     * mCpuManager exist.
     */
    public void rebuilder(){
        if (mChannelId == 1080) {
            builder.setCityIfLocalChannel(Config.CITY);// 为本地频道设置城市
            mCpuManager.setRequestParameter(builder.build());
        }
    }
    /**
     * 根据页码加载信息流
     *
     * @param pageInx 页码
     */
    private void loadAd(int pageInx) {
        // Results come back through onAdLoaded or onAdError on this fragment, not as a return
        // value.
        mCpuManager.loadAd(pageInx, mChannelId, requsetAd);
    }
    TTAdNative mTTAdNative;
    AdSlot adSlot;
    //穿山甲
    void csjAd() {
        // Both callbacks publish the page held in lists, so the content shows whether or not ads
        // load; only the success path inserts ads.
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // Set before the check below, so on this path the page is appended whenever it is
                // non-empty.
                requsetAd = true;
                // nrAdList is empty on the first load or right after a refresh cleared it, and
                // only then is the success state shown.
                if (nrAdList.size() == 0 && lists != null) {
                    Log.d(TAG, nrAdList.size() + "2");
                    mRefreshLoadView.showloadingSuccess();
                }
                if (lists != null && lists.size() > 0 && requsetAd) {
                    Log.d(TAG, nrAdList.size() + "3");
                    // The footer is removed and re-added so that it stays after the newly appended
                    // page.
                    nrAdList.remove(footerItem);
                    nrAdList.addAll(lists);
                    nrAdList.add(footerItem);
                    myAdapter.setData(nrAdList);
                }
                mRefreshLoadView.hideLoadingLayout();
                mRefreshLoadView.onLoadFinish();
                Log.d("onError", s);
                Log.d("onError", i + "");
                MobclickAgent.onEvent(getActivity(),"csjads_onError",s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                Log.d("onNativeExpressAdLoad", "记载成功");
                // A null or empty ad list runs none of this branch, so the page in lists is not
                // appended and the loading state is left as it is.
                if (list != null && !list.isEmpty()) {
                    requsetAd = false;
                    // Each batch starts placing at index 2 again, since lists holds a fresh page.
                    position = 2;
                    for (TTNativeExpressAd ad : list) {
                        CsjAdItem item = new CsjAdItem();
                        item.setView(ad.getExpressAdView());
                        // set() replaces content items rather than inserting, so the page size
                        // stays the same. On a 12-item page three ads land at 2, 6 and 10. On an
                        // 8-item page the third index, 10, is out of range, so it wraps back to 2
                        // and overwrites the first ad. A page of fewer than three items gets none.
                        if (lists.size()>2){
                            if (position<lists.size()){
                                lists.set(position,item);
                            }else {
                                position=2;
                                lists.set(position,item);
                            }
                            position += 4;
                        }
                        ad.render();
                        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                MobclickAgent.onEvent(getActivity(),"csjads_onAdClicked");
                                Log.d("BeautyFragment", "广告点击回调");
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                // A displayed ad also clears the flag sent with the next content
                                // request.
                                requsetAd = false;
                                MobclickAgent.onEvent(getActivity(),"csjads_onAdShow");
                                Log.d("BeautyFragment", "广告展示回调");
                            }

                            @Override
                            public void onRenderFail(View view, String s, int i) {
                                MobclickAgent.onEvent(getActivity(),"csjads_onRenderFail");
                                Log.d("BeautyFragment", "广告渲染失败回调");
                            }

                            @Override
                            public void onRenderSuccess(View view, float v, float v1) {
                                Log.d("BeautyFragment", "广告渲染成功回调");
                            }
                        });
                    }
                    if (nrAdList.size() == 0 && lists != null) {
                        Log.d(TAG, nrAdList.size() + "2");
                        mRefreshLoadView.showloadingSuccess();
                    }
                    // These are the same publishing steps as on the error path, now with ads
                    // written into lists.
                    if (lists != null && lists.size() > 0) {
                        nrAdList.remove(footerItem);
                        nrAdList.addAll(lists);
                        nrAdList.add(footerItem);
                        myAdapter.setData(nrAdList);
                    }
                    mRefreshLoadView.hideLoadingLayout();
                    mRefreshLoadView.onLoadFinish();
                }
            }
        });
    }

    /**
     * The latest content page from onAdLoaded; csjAd overwrites some of its entries with ads
     * before it is appended.
     */
    List<IBasicCPUData> lists = new ArrayList<>();


    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        // The list passed in is kept by reference, so the ad writes in csjAd change that same
        // list.
        lists = list;
        Log.d(TAG, "onAdLoaded: ");
        // On a refresh the shown items are dropped so this page replaces them; on load-more they
        // stay and the page is appended.
        if (mRefreshLoadView.isRefreshing()) {
            Log.d(TAG, nrAdList.size() + "1");
            nrAdList.clear();
        }

        if (lists != null && lists.size() > 0) {
            Collections.sort(lists, new Comparator<IBasicCPUData>() {
                @Override
                public int compare(IBasicCPUData o1, IBasicCPUData o2) {
                    return -1;
                }
            });
        }
        // The page reaches the adapter only through csjAd's callbacks, on ad success or ad
        // failure.
        try {
            //穿山甲
            csjAd();
        } catch (Exception e) {
        }
    }


    @Override
    public void onAdError(String reason, int code) {
        // Load finishing is signalled first, whatever the error code turns out to be.
        mRefreshLoadView.onLoadFinish();
        Log.w(TAG, "onAdError reason:" + reason);
        Log.w(TAG, "onAdError reason:" + code);
        // Code 4030003 shows a network toast and the failure view, and any other code shows the
        // failure view only; its button or a pull asks again.
        if (code == 4030003) {
            ToastUtils.showToast(getActivity(), "请求失败,请检查网络");
            mRefreshLoadView.showloadFaild();
        } else if (code == 403) {
            mRefreshLoadView.showloadFaild();
        } else {
            mRefreshLoadView.showloadFaild();
        }
    }

    @Override
    public void onDisLikeAdClick(int position, String reason) {
        Log.d(TAG, "onMisLikeAdClick: position = " + position + ", reaason = " + reason);
        // position indexes nrAdList, which also holds ad items and the footer; removing it shifts
        // later items up by one before the adapter is given the list again.
        nrAdList.remove(position);
        myAdapter.setData(nrAdList);
    }

    /**
     * 落地页自定义事件回调
     *
     * @param result                  回调携带的数据字段
     * @param dataPostBackListener 若有数据需要回传，请调用其中的postback方法
     */
    @Override
    public void onLpCustomEventCallBack(HashMap<String, Object> result, NativeCPUManager.DataPostBackListener dataPostBackListener) {
        // Each flag is set from one act value, and any of them being true causes a reply.
        boolean isLike = false;
        boolean isFavor = false;
        boolean isheart = false;
        if (result != null) {
            AppActivity.getActivity();
            Object type = result.get("type");
            Object contentId = result.get("contentId");
            Object act = result.get("act");
            Object vduration = result.get("vduration");
            Object vprogress = result.get("vprogress");
            Object webContentH = result.get("webContentH");
            Object webScroolY = result.get("webScroolY");
            Object args = result.get("args");
            Object activityName = result.get("activity");
            Log.d("devtrace", "onLpCustomEventCallBack: " + act);
            if (activityName instanceof Activity) {
                Log.d(TAG, "onLpCustomEventCallBack: " + activityName);
            }
            StringBuilder info = new StringBuilder();
            if (args instanceof JSONObject) {
                String contentUrl = ((JSONObject) args).optString("contentUrl");
                Log.d(TAG, "onLpCustomEventCallBack:contentUrl  = " + contentUrl);
                info.append("args = ").append(args);
            }
            if (type instanceof String) {
                info.append("type = ").append(type);
            }
            if (contentId instanceof String) {
                info.append(",contentId = ").append(contentId);
            }
            if (act instanceof String) {
                // Only the act values load, thumbUp and collect lead to a reply; any other value,
                // or an act that is not a String, gets none.
                isLike = "load".equals(act);
                isFavor = "thumbUp".equals(act);
                isheart = "collect".equals(act);
                info.append(",act =  ").append(act);
            }
            if (vduration instanceof Integer) {
                info.append(",vduration =  ").append(vduration);
            }
            if (vprogress instanceof Integer) {
                info.append(",vprogress = ").append(vprogress);
            }
            if (webContentH instanceof Integer) {
                info.append(", webContentH = ").append(webContentH);
            }
            if (webScroolY instanceof Integer) {
                info.append(",webScroolY = ").append(webScroolY);
            }
            Log.d(TAG, "onLpCustomEventCallBack: " + info);
        }
        if (isLike || isFavor || isheart) {
            // The reply is fixed: status 0, with updateStatus 1, likeNum 10, and liked and
            // collected both true, whatever content the event came from.
            JSONObject backData = new JSONObject();
            try {
                backData.put("status", "0");
                JSONObject data = new JSONObject();
                data.put("updateStatus", 1);
                data.put("likeNum", 10);
                data.put("isLiked", true);
                data.put("isCollected", true);
                backData.put("data", data);
                // With no listener the reply is built but not sent.
                if (dataPostBackListener != null) {
                    Log.e("@@@@@@@", "onLpCustomEventCallBack: 媒体回传数据" + backData);
                    dataPostBackListener.postback(backData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    /**
     * 退出落地页回调
     */
    @Override
    public void onExitLp() {
        Log.d(TAG, "onExitLp: 退出sdk详情页");
    }
    private void makeToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onClick(View v) {
      // Any view that has this fragment as its click listener starts a refresh of the feed.
      refresh();
    }

    @Override
    public void Visible() {

    }

    //刷新
    public void notifys() {
        // Null until initView has run, so a call before that does nothing.
        if (myAdapter!=null){
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fades a removed row from full opacity to none over the remove duration and reports it
     * finished when the fade ends. Returning true tells RecyclerView that an animation is pending.
     */
    public class CustomItemAnimator extends DefaultItemAnimator {
        @Override
        public boolean animateRemove(final RecyclerView.ViewHolder holder) {
            ObjectAnimator objectAnim = ObjectAnimator.ofFloat(holder.itemView, View.ALPHA, 1f, 0);
            objectAnim.setDuration(getRemoveDuration());
            objectAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dispatchAnimationFinished(holder);
                }
            });
            objectAnim.start();
            return true;
        }
    }

}
