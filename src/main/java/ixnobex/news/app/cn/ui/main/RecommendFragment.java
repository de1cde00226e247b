/*
 * Shows a paged feed for one channel and mixes express ad views into it. onLazyLoad, or a click,
 * starts a refresh unless the channel is excluded. The refresh and load-more listener asks
 * NativeCPUManager for the next page. onAdLoaded keeps that page in lists, clears the shown list
 * nrAdList only on refresh, and appends the page through loaded(). csjAd then swaps express ad
 * items into both lists and pushes nrAdList to the adapter. initView must run first, because it
 * creates the manager, the ad slot and the adapter that the later calls use.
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

public class RecommendFragment extends BaseLazyLoadFragment implements NativeCPUManager.CPUAdListener, View.OnClickListener {
    private static final String TAG = "PlaceholderFragment";
    private CPUAdRequest.Builder builder;
    private View mFragmentView;
    private RefreshAndLoadMoreView mRefreshLoadView;
    private RecyclerView mRecyclerView;
    private int mChannelId;
    private String channelName;
    /**
     * Page number for the next request. It is post-incremented on every refresh and load-more and
     * never reset, so the first request asks for page 5 and the next for page 6.
     */
    private int mPageIndex = 5;
    private NativeCPUManager mCpuManager;
    /**
     * Accumulated entries the adapter shows. A refresh empties it, each page is appended, and
     * footerItem is kept last.
     */
    private List<IBasicCPUData> nrAdList = new ArrayList<>();
    private NewsAdapter myAdapter;
    private int mDefaultBgColor = Color.WHITE;
    /**
     * Read once in initCPUAd for the landing page dark mode, and false unless assigned elsewhere.
     */
    private boolean isDark;
    private String mLocknews = "0";

    @Override
    public void onLazyLoad() {
        // The excluded channels get no automatic first load.
        if (!checkChannelId()) {
            return;
        }
        refresh();
    }

    /**
     * Marks the view as refreshing for this channel; onAdLoaded checks isRefreshing() to decide
     * whether to replace the list or append to it.
     */
    public void refresh() {
        mRefreshLoadView.setRefreshing(true, mChannelId);
        mRefreshLoadView.doRefreshing();
    }

    public void notifys() {
        // myAdapter is created only in initView, so a call before the view exists does nothing.
        if (myAdapter != null)
            myAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mChannelId stays 0 and channelName stays null.
        Bundle args = getArguments();
        if (args != null) {
            mChannelId = args.getInt("channelId");
            channelName = args.getString("channelname");
            Log.d(TAG, "onCreate: " + mChannelId);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup parent) {
        // The view is built once and cached, so later calls return it without creating a second
        // manager, adapter or analytics event.
        if (mFragmentView == null) {
            MobclickAgent.onEvent(getActivity(), "refreshpindao", channelName);
            mFragmentView = inflater.inflate(R.layout.cpu_list, parent, false);
            mRefreshLoadView = mFragmentView.findViewById(R.id.native_list_view);
            mRefreshLoadView.setChannel(mChannelId);
            mRefreshLoadView.setLoadAndRefreshListener(new RefreshAndLoadMoreView.LoadAndRefreshListener() {
                @Override
                public void onRefresh() {
                    Log.d(TAG, "onRefresh");
                    // Post-increment: the request uses the current page and the next call gets the
                    // following one.
                    loadAd(mPageIndex++);
                    isRefresh = true;

                }

                @Override
                public void onLoadMore() {
                    Log.d(TAG, "onLoadMore");
                    loadAd(mPageIndex++);
                    isRefresh = false;


                }
            });
            mRecyclerView = mRefreshLoadView.getListView();
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // initCPUAd must come before any load, because loadAd and csjAd use the manager and
            // the ad slot it builds.
            initCPUAd();
            myAdapter = new NewsAdapter(getActivity());
            mRecyclerView.setAdapter(myAdapter);

        }
        return mFragmentView;
    }

    private boolean checkChannelId() {
        // False for these five ids, so onLazyLoad skips them; every other id, including 0, passes.
        return !(mChannelId == 88888
                || mChannelId == 1090
                || mChannelId == 1085
                || mChannelId == 1094
                || mChannelId == 1095);
    }

/**
 * Slot for one express ad, built in initCPUAd and reused on every csjAd request.
 */
AdSlot adSlot;
    void initCPUAd() {
        mCpuManager = new NativeCPUManager(getActivity(), Config.getAppId(), this);
        builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(1);
        builder.setLpFontSize(Config.getDefaultTextSize());
        builder.setLpDarkMode(isDark);
        SharedPreUtils instance = SharedPreUtils.getInstance();
        String outerId = instance.getString("outerId");
        if (TextUtils.isEmpty(outerId)) {
            // A UUID string without dashes has 32 hex characters, and the first 16 are kept.
            // Storing them means later launches send the same user id.
            outerId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            instance.putString("outerId", outerId);
        }
        builder.setCustomUserId(outerId);
        // Only channel 1080 gets a city; rebuilder reapplies it when Config.CITY changes.
        if (mChannelId == 1080) {
            builder.setCityIfLocalChannel(Config.CITY);
        }
        // The stored subchannel wins, and Config.channel() is the fallback when none is stored.
        builder.setSubChannelId(SharedPreUtils.getInstance().getString("subchannel", Config.channel()));
        builder.addExtra("locknews",SharedPreUtils.getInstance().getlocknewsString());
        mCpuManager.setRequestParameter(builder.build());
        // Each page waits at most 5000 ms and asks for 12 entries.
        mCpuManager.setRequestTimeoutMillis(5000);
        mCpuManager.setPageSize(12);
        Log.d(TAG, "loadAd: " + mChannelId);

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(getContext());
        float expressViewWidth = UIUtils.getScreenWidthDp(getContext());
        float expressViewHeight = 0;

        // One ad per request at the full screen width in dp, loaded as a preload.
        adSlot = new AdSlot.Builder()
                .setCodeId(Config.csjads2)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth,expressViewHeight)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
    }
/**
 * Rebuilds the request from the same builder so later page loads carry the current Config.CITY.
 * Other channels are left unchanged.
 */
public void rebuilder(){
    if (mChannelId == 1080) {
        builder.setCityIfLocalChannel(Config.CITY);
        mCpuManager.setRequestParameter(builder.build());
    }
}
    private void loadAd(int page) {
        // requsetAd is passed on as the third argument. It becomes true after an express ad error
        // and false once an express ad loads or shows.
        mCpuManager.loadAd(page, mChannelId, requsetAd);

    }

    TTAdNative mTTAdNative;
    boolean isRefresh = true;
boolean requsetAd = false;
/**
 * A single footer instance, so remove(footerItem) in loaded() finds the same object before
 * appending it again.
 */
FooterItem footerItem =new FooterItem();
HeaderItem headerItem = new HeaderItem();
    /**
     * Index in lists for the next express ad; csjAd resets it to 2 on each load.
     */
    int position = 2;
    /**
     * Both the error path and the load path end with setData(nrAdList), so the page from loaded()
     * is shown even when no ad arrives.
     */
    void csjAd() {
        TTAdSdk.getAdManager().requestPermissionIfNecessary(getActivity());
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                requsetAd=true;
                myAdapter.setData(nrAdList);
                Log.d("onError", s);
                Log.d("onError", i+"");
                MobclickAgent.onEvent(getActivity(), "csjads_onError", s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                Log.d("onNativeExpressAdLoad", "\u8bb0\u8f7d\u6210\u529f");
                if (list == null || list.isEmpty()){
                    myAdapter.setData(nrAdList);
                    return;
                }
                requsetAd = false;
                // Express ads replace every fourth entry of the loaded list, starting at index 2,
                // and the same entry in nrAdList, into which loaded() has already copied the page
                position =2;
                for (TTNativeExpressAd ad : list) {
                    CsjAdItem csjAdItem = new CsjAdItem();
                    csjAdItem.setView(ad.getExpressAdView());
                    // Pages of 2 or fewer entries get no ad slot; the ad is still rendered but not
                    // placed.
                    if (lists.size()>2) {
                        if (position < lists.size()) {
                            // lists.set returns the entry it displaced, and replaceAll swaps that
                            // same object in nrAdList for the ad item. For example, with a
                            // 12-entry page, index 2 is replaced and position moves to 6; a fourth
                            // ad would find 14 ≥ 12 and wrap back to 2.
                            Collections.replaceAll(nrAdList, lists.set(position, csjAdItem), csjAdItem);
                        } else {
                            position = 2;
                            Collections.replaceAll(nrAdList, lists.set(position, csjAdItem), csjAdItem);
                        }
                        position += 4;

                    }
                    ad.render();

                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                            MobclickAgent.onEvent(getActivity(), "csjads_onAdClicked");

                            Log.d("BeautyFragment", "\u5e7f\u544a\u70b9\u51fb\u56de\u8c03");

                        }

                        @Override
                        public void onAdShow(View view, int i) {
                            // A shown ad clears the flag, so the next page request passes false.
                            requsetAd = false;
                            MobclickAgent.onEvent(getActivity(), "csjads_onAdShow");
                            Log.d("BeautyFragment", "\u5e7f\u544a\u5c55\u793a\u56de\u8c03");

                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {

                            MobclickAgent.onEvent(getActivity(), "csjads_onRenderFail");
                            Log.d("BeautyFragment", "\u5e7f\u544a\u6e32\u67d3\u5931\u8d25\u56de\u8c03");

                        }

                        @Override
                        public void onRenderSuccess(View view, float v, float v2) {
                            Log.d("BeautyFragment", "\u5e7f\u544a\u6e32\u67d3\u6210\u529f\u56de\u8c03");

                        }
                    });
                }
                myAdapter.setData(nrAdList);
            }
                });
    }

    /**
     * Fades a removed row from alpha 1 to 0 over the remove duration and reports it finished when
     * the fade ends. Returning true tells RecyclerView that the animation is pending.
     */
    public class CustomItemAnimator extends DefaultItemAnimator {
        @Override
        public boolean animateRemove(final RecyclerView.ViewHolder viewHolder) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(viewHolder.itemView, View.ALPHA, 1f, 0f);
            animator.setDuration(getRemoveDuration());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dispatchAnimationFinished(viewHolder);
                }
            });
            animator.start();
            return true;
        }
    }
    /**
     * The most recent page as handed over by the SDK. csjAd writes ad items into it by index.
     */
    List<IBasicCPUData> lists =new ArrayList<>();

    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        lists = list;
        Log.d(TAG, "onAdLoaded: ");
        if (mRefreshLoadView.isRefreshing()) {
            Log.d(TAG, nrAdList.size()+"1");
            // Only a refresh empties the shown list, so a refresh replaces the content and
            // load-more appends to it.
            nrAdList.clear();

        }
        if(lists!=null&&lists.size()>0){
            Collections.sort(lists, new Comparator<IBasicCPUData>() {
                @Override
                public int compare(IBasicCPUData o1, IBasicCPUData o2) {
                    return -1;
                }
            });
        }
        // loaded() runs first so nrAdList already holds the page entries that csjAd swaps by
        // identity.
        loaded();


try {

    // Any exception from the express ad request is dropped here; the list set by loaded() stays on
    // screen.
    csjAd();

}catch (Exception e){

}
    }

    void loaded(){
        // An empty shown list means a first load or a refresh that was just cleared, so the
        // success state is shown only then.
        if(nrAdList.size()==0&&lists!=null) {
            Log.d(TAG, nrAdList.size()+"2");
            mRefreshLoadView.showloadingSuccess();
        }
            if (lists!=null&&lists.size()>0){
                // The footer is taken out and appended after the new entries, so it stays last and
                // appears only once.
                nrAdList.remove(footerItem);
                nrAdList.addAll(lists);
                nrAdList.add(footerItem);
                myAdapter.setData(nrAdList);
            }
            // The loading layout is hidden and the load marked finished even for an empty or null
            // page.
            mRefreshLoadView.hideLoadingLayout();
        mRefreshLoadView.onLoadFinish();
    }

    @Override
    public void onAdError(String reason, int code) {
        // The load state ends before the failure view is chosen, so the view can accept another
        // refresh.
        mRefreshLoadView.onLoadFinish();
        Log.w(TAG, "onAdError reason:" + reason);
        Log.w(TAG, "onAdError reason:" + code);
        // 4030003 shows a toast and the failure view, and any other code shows only the failure
        // view; its button or a pull asks again.
        if (code == 4030003){
            ToastUtils.showToast(getActivity(),"\u8bf7\u6c42\u5931\u8d25,\u8bf7\u68c0\u67e5\u7f51\u7edc");
            mRefreshLoadView.showloadFaild();
        }else if (code == 403){
            mRefreshLoadView.showloadFaild();
        }else {
            mRefreshLoadView.showloadFaild();
        }
    }

    @Override
    public void onDisLikeAdClick(int position, String reason) {
        Log.d(TAG, "onMisLikeAdClick: position = " + position + ", reaason = " + reason);
        // The position must be a valid index into nrAdList; List.remove(int) throws on an index
        // outside the list.
        nrAdList.remove(position);
        myAdapter.setData(nrAdList);

    }
    @Override
    public void onLpCustomEventCallBack(HashMap<String, Object> hashMap, NativeCPUManager.DataPostBackListener dataPostBackListener) {
        boolean notifyWebLike = false;
        boolean notifyWebThumUp = false;
        boolean notifyWebImgCollect = false;
        if (hashMap != null) {
            AppActivity.getActivity();

            Object type = hashMap.get("type");
            Object contentId = hashMap.get("contentId");
            Object act = hashMap.get("act");
            Object vduration = hashMap.get("vduration");
            Object vprogress = hashMap.get("vprogress");
            Object webContentH = hashMap.get("webContentH");
            Object webScroolY = hashMap.get("webScroolY");
            Object args = hashMap.get("args");
            Object activityObj = hashMap.get("activity");
            Log.d("devuser", "onLpCustomEventCallBack: "+act);
            if (activityObj instanceof Activity) {
                Log.d(TAG, "onLpCustomEventCallBack: " + activityObj);
            }
            StringBuilder sb = new StringBuilder();
            // contentUrl is read only for logging; optString gives an empty string when the key is
            // absent.
            if (args instanceof JSONObject) {
                String contentUrl = ((JSONObject) args).optString("contentUrl");
                Log.d(TAG, "onLpCustomEventCallBack:contentUrl  = " + contentUrl);
                sb.append("args = ").append(args);
            }
            if (type instanceof String) {
                sb.append("type = ").append(type);
            }
            if (contentId instanceof String) {
                sb.append(",contentId = ").append(contentId);
            }
            if (act instanceof String) {
                if ("load".equals(act)) {
                    notifyWebLike = true;
                } else if ("thumbUp".equals(act)) {
                    notifyWebThumUp = true;
                } else if ("collect".equals(act)) {
                    notifyWebImgCollect = true;
                }
                sb.append(",act =  ").append(act);
            }
            if (vduration instanceof Integer) {
                sb.append(",vduration =  ").append(vduration);
            }
            if (vprogress instanceof Integer) {
                sb.append(",vprogress = ").append(vprogress);
            }
            if (webContentH instanceof Integer) {
                sb.append(", webContentH = ").append(webContentH);
            }
            if (webScroolY instanceof Integer) {
                sb.append(",webScroolY = ").append(webScroolY);
            }
            Log.d(TAG, "onLpCustomEventCallBack: " + sb);
        }
            // At most one of the three flags is set, because act is matched by one if/else chain.
            if (notifyWebLike || notifyWebThumUp || notifyWebImgCollect) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("status", "0");
                JSONObject dataObject = new JSONObject();
                dataObject.put("updateStatus", 1);
                dataObject.put("likeNum", 10);
                dataObject.put("isLiked", true);
                dataObject.put("isCollected", true);
                jsonObject.put("data", dataObject);
                if (dataPostBackListener != null) {
                    Log.e("@@@@@@@", "onLpCustomEventCallBack: \u5a92\u4f53\u56de\u4f20\u6570\u636e"+jsonObject);
                    dataPostBackListener.postback(jsonObject);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
    @Override
    public void onExitLp() {
        Log.d(TAG, "onExitLp: \u9000\u51fasdk\u8be6\u60c5\u9875");

    }
    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {

    }

    private void makeToast(String str) {
        Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Visible() {

    }

    @Override
    public void onClick(View view) {
        refresh();
    }

}
