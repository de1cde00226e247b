/*
 * Shows one news article in a WebView with a native ad feed in a list beneath it and a banner ad
 * at the bottom, and lets the reader bookmark the article. onCreate reads the article fields from
 * the Intent, starts a countdown timer, requests page one of the Baidu content feed together with
 * TTAdSdk feed ads, checks the bookmark state and then loads the page. Content batches arrive in
 * onAdLoaded and are appended to nrAdList; the feed ad callbacks then post to the main-thread
 * handler, which splices the ads in among the newest content items. Scrolling to the end of the
 * list requests the next page, and bookmarking goes through the Room collection DAO on an IO
 * thread, with its result applied on the main thread.
 */
package ixnobex.news.app.cn.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.EmptyResultSetException;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.hjq.window.EasyWindow;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ixnobex.news.app.cn.JRKBApp;
import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.bd.CsjAdItem;
import ixnobex.news.app.cn.bd.FooterItem;
import ixnobex.news.app.cn.bd.NewsAdapter;
import ixnobex.news.app.cn.dao.CollectionBean;
import ixnobex.news.app.cn.dao.MyAppDatabase;
import ixnobex.news.app.cn.http.activate.UserActiveUtils;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.SharedPreUtils;
import ixnobex.news.app.cn.utils.TTAdManagerHolder;
import ixnobex.news.app.cn.utils.TimerUtils;
import ixnobex.news.app.cn.utils.ToastUtils;
import ixnobex.news.app.cn.utils.UIUtils;

/**
 * The activity is its own click listener for the bookmark icon, its own countdown listener and its
 * own listener for content feed results, so all three kinds of callback land on this instance.
 */
public class DetailsActivity1 extends AppCompatActivity implements View.OnClickListener, TimerUtils.TimerListener, NativeCPUManager.CPUAdListener {

    private LinearLayoutManager linearLayoutManager;
    private WebView webView;
    private ProgressBar progressBar;
    private static final int PROCESS_BAR_MAX = 100;
    private NewsAdapter myAdapter;
    private ImageView collect;
    private newWebViewClient mNewWebViewClient;
    private newWebChromeClient mNewWebChromeClient;
    private String ContentClickUrl;
    private String getType;
    private TimerUtils timerUtil;
    private int mChannelId;
    private EasyWindow easyWindow;
    private CollectionBean collectionBean;
    /**
     * Next content page to request. initCPUAd consumes page 1, so the first load triggered by
     * scrolling asks for page 2.
     */
    private int mPageIndex = 1;
    /**
     * Set in loadAd and cleared only by the content callbacks onAdLoaded and onAdError, so the
     * outcome of the feed ad loads never holds back paging.
     */
    private boolean isLoading;

    public interface LoadAndRefreshListener {
        void onLoadMore();
    }

    private FrameLayout bannerad;
    /**
     * Called by the scroll listener when the list reaches its end; onCreate assigns it before any
     * scroll event can arrive.
     */
    private LoadAndRefreshListener mListener;
    //百度相关
    private CPUAdRequest.Builder builder;
    private NativeCPUManager mCpuManager;
    private FrameLayout bottomAd;
    /**
     * Everything the list adapter shows, across all pages loaded so far: content items and spliced
     * feed ads, with footerItem kept as the last element.
     */
    private List<IBasicCPUData> nrAdList = new ArrayList<>();
    boolean loadMore = true;
    //头条相关
    TTAdNative adNativeLoader;
    CsjAdItem csjAdItem;
    /**
     * Holds only the newest content batch; updateData1 checks its size before interleaving ads
     * among the last nine entries.
     */
    List<IBasicCPUData> mlist;
    /**
     * Feed ads for the page being loaded. It is cleared in loadAd and again when the first feed
     * batch arrives, so only this page's ads get spliced.
     */
    List<CsjAdItem> csjAdItemList = new ArrayList<>();
    AdSlot adSlot;
    private boolean reload = false;
    TTNativeExpressAd mBannerAd;

    /**
     * A single instance that is reused, so remove(footerItem) before each append finds the same
     * object and it can be added back at the end.
     */
    FooterItem footerItem = new FooterItem() {
        @Override
        public String getType() {
            return super.getType();
        }

    };
    /**
     * Main-thread hand-off from the feed ad callbacks. A failed first feed load posts nothing,
     * since onAdLoaded has already appended the CPU batch. what 2 is sent once the second feed load
     * answers and interleaves the loaded ads through updateData1.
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
    private int AD_TYPE = 100;
    private String TAG = "DetailsActivity1";

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Tears down in order: the countdown, then the weak references held by both web clients,
        // then the WebView. The fields are nulled only after the WebView has been destroyed.
        timerUtil.stop();
        mNewWebChromeClient.release();
        mNewWebViewClient.release();
        webView.destroy();
        // Null when the banner load failed, returned nothing or has not answered yet.
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        if (easyWindow != null) {
            easyWindow.cancel();
        }


        mNewWebChromeClient = null;
        mNewWebViewClient = null;
        webView = null;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the bookmark lookup on every resume, so the icon matches the database after the
        // reader returns from another screen.
        selectCollect();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_listview);
        bottomAd = findViewById(R.id.bottomAd);
        ImageView backimage = findViewById(R.id.backimage);
        backimage.setColorFilter(Color.BLACK);
        collect = findViewById(R.id.collect);
        collect.setOnClickListener(this);
        recyclerView = findViewById(R.id.rv_list);
        progressBar = findViewById(R.id.progress_bar);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        final DefaultItemAnimator itemAnimator = new DefaultItemAnimator();

        // Change animations on list items last 2000 ms.
        itemAnimator.setChangeDuration(2000);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.addOnScrollListener(scrollListener);
        myAdapter = new NewsAdapter(this);
        recyclerView.setAdapter(myAdapter);
        setLoadAndRefreshListener(new LoadAndRefreshListener() {
            @Override
            public void onLoadMore() {

                // Post-increment: the current page index is requested and the next call asks for
                // the following page. No page is asked for while the last one is still loading.
                if (!isLoading) loadAd(mPageIndex++);
            }
        });

        webView = findViewById(R.id.webView);
        Intent intent = getIntent();


        // Must be present: reload calls startsWith on this value, so an Intent without
        // getContentClickUrl stops the activity there.
        ContentClickUrl = intent.getStringExtra("getContentClickUrl");


        getType = intent.getStringExtra("getType");


        // Channel passed to every content feed request; 1068 when the extra is absent.
        mChannelId = intent.getIntExtra("channelId", 1068);


        // Snapshot of the article used for bookmarking. Its title is the key for both the lookup
        // and the delete.
        collectionBean = new CollectionBean();
        collectionBean.setInsertTime(System.currentTimeMillis());

        collectionBean.setAuthor(intent.getStringExtra("getAuthor"));
        collectionBean.setDesc(intent.getStringExtra("getDesc"));
        collectionBean.setDuration(intent.getIntExtra("getDuration", 0));
        collectionBean.setImageUrls(intent.getStringArrayListExtra("getImageUrls"));
        collectionBean.setSmallImageUrls(intent.getStringArrayListExtra("getSmallImageUrls"));
        collectionBean.setContentClickUrl(intent.getStringExtra("getContentClickUrl"));
        collectionBean.setPlayCounts(intent.getIntExtra("getPlayCounts", 0));
        collectionBean.setReadCounts(intent.getIntExtra("getReadCounts", 0));
        collectionBean.setThumbUrl(intent.getStringExtra("getThumbUrl"));
        collectionBean.setTitle(intent.getStringExtra("getTitle"));
        collectionBean.setType(intent.getStringExtra("getType"));
        collectionBean.setUpdateTime(intent.getStringExtra("getUpdateTime"));
        collectionBean.isAutoplay();


        // The countdown reports to onStart and onFinish on this activity.
        timerUtil = new TimerUtils(Config.getCountDown());
        timerUtil.setListener(this);
        timerUtil.start();
        // Order matters here: initCPUAd builds mCpuManager and adSlot before loadAd uses them, and
        // reload relies on webView and ContentClickUrl having been read above.
        initCPUAd();

        selectCollect();
        bannerAd();
        reload();

    }


    void bannerAd() {

        // Requests up to three banners sized to the screen width in dp minus 10 by 75 dp; only the
        // first one returned is kept.
        TTAdSdk.getAdManager().createAdNative(this).loadBannerExpressAd(new AdSlot.Builder()
                .setCodeId("102662138") //广告位id
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(this) - 10f, 75f)
                .setAdCount(3)
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("", "banner load fail: errCode: " + code + ", errMsg: " + message);

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // With a null or empty result nothing is shown and bottomAd keeps whatever the
                // layout gives it.
                if (list == null || list.size() <= 0) {
                    Log.d("", "banner load success, but list is null");
                    return;
                }

                Log.d("onNativeExpressAdLoad", "banner load success");
                Log.d("onNativeExpressAdLoad", "banner load success" + list.size());
                // Example: three banners come back; list.get(0) is stored in mBannerAd and the
                // other two are dropped.
                mBannerAd = list.get(0);
                showBannerAd();


            }
        });

    }

    /**
     * Attaches the interaction and dislike callbacks before the ad view is placed, so the first
     * show and click already reach them.
     */
    private void showBannerAd() {
        if (mBannerAd != null) {
            //设置广告互动监听回调
            mBannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Log.d("", "banner clicked");
                }

                @Override
                public void onAdShow(View view, int type) {
                    Log.d("", "banner showed");
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Log.d("", "banner renderFail, errCode" + code + ", errMsg: " + msg);

                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Log.d("", "banner render success");
                }
            });

            //设置dislike回调，选择后移除并隐藏底部广告
            mBannerAd.setDislikeCallback(DetailsActivity1.this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Choosing any dislike reason clears the banner and collapses its container.
                    bottomAd.removeAllViews();
                    bottomAd.setVisibility(View.GONE);
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onShow() {
                }
            });
            //获取广告view
            View adView = mBannerAd.getExpressAdView();
            // Clearing first means a second call replaces the banner instead of stacking two
            // views.
            if (adView != null && bottomAd != null) {
                bottomAd.removeAllViews();
                bottomAd.addView(adView);
            }

        } else {
            Log.d("", "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    private void onTouch() {

        webView.setOnTouchListener(new View.OnTouchListener() {
            private float mPosY = 0;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float currentY = event.getRawY();
                        float deltaY = currentY - mPosY;


                        if (deltaY > 0) {
                            if (bottomAd.getVisibility() != View.VISIBLE) {
                                // 向下滑动，显示底部广告
                                bottomAd.setVisibility(View.VISIBLE);
                                bottomAd.setTranslationY(bottomAd.getHeight());
                                ObjectAnimator animator = ObjectAnimator.ofFloat(bottomAd, "translationY", 0);
                                animator.setDuration(500);
                                animator.setInterpolator(new DecelerateInterpolator());
                                animator.start();

                            }
                        } else if (deltaY < 0 && bottomAd.getVisibility() != View.GONE) {
                            // 向上滑动，隐藏底部广告
                            ObjectAnimator animator = ObjectAnimator.ofFloat(bottomAd, "translationY", bottomAd.getHeight());
                            animator.setDuration(500);
                            animator.setInterpolator(new DecelerateInterpolator());
                            animator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    bottomAd.setVisibility(View.GONE);
                                }
                            });
                            animator.start();
                        }

                        mPosY = currentY;
                        break;
                }
                return false;
            }
        });

    }


    void reload() {
        // WebView settings applied before the clients are set and the URL is loaded.
        WebSettings settings = webView.getSettings();

        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        //设置此属性，自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        //启用内置缩放
        settings.setBuiltInZoomControls(true);
        //是否显示缩放按钮，默认false
        settings.setDisplayZoomControls(false);

        //开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        //开启定位并设置定位的数据库路径
        settings.setGeolocationEnabled(true);
        // Geolocation data is stored in the app-private "database" directory.
        settings.setGeolocationDatabasePath(getApplication().getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON);
        //优先使用缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(true);
        // Pages loaded from file URLs cannot read other file URLs or content from other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDefaultTextEncodingName("utf-8");
        webView.getSettings().setJavaScriptEnabled(true);

        mNewWebViewClient = new newWebViewClient(this);
        //设置WebViewClient类
        webView.setWebViewClient(mNewWebViewClient);
        mNewWebChromeClient = new newWebChromeClient(this);
        webView.setWebChromeClient(mNewWebChromeClient);
        //设置加载的url地址
        String defaultStringTextSize = Config.getDefaultStringTextSize();

        // For Baidu content pages of this package that have no prefersfontsize parameter yet, the
        // size code is passed to the page as a query parameter and WebView text zoom is pinned at
        // 100, so text is not scaled twice. Example: a size code of lrg appends
        // "&prefersfontsize=lrg"; since "&" is appended, the URL is expected to already carry a
        // query string.
        if (ContentClickUrl.startsWith("https://cpu.baidu.com/api/") && ContentClickUrl.contains("com.zxkj.apps.news.jrkb") && !ContentClickUrl.contains("prefersfontsize")) {
            ContentClickUrl = ContentClickUrl + "&prefersfontsize=" + defaultStringTextSize;
            settings.setTextZoom(100);
        } else {
            // Any other page is scaled by WebView text zoom instead.
            fontScale(defaultStringTextSize);
        }

        webView.loadUrl(ContentClickUrl);


    }

    /**
     * Maps a size code to a text zoom percentage: sml 80, reg 100, lrg 120, xlg 140, xxl 160. Any
     * other code leaves it at 100. Example: xlg gives 1.4 times 100, so setTextZoom(140).
     */
    void fontScale(String fontsize) {
        float defaultZoom = 1.0f;

        if (fontsize.equals("sml")) {
            defaultZoom = 0.8f;
        }
        if (fontsize.equals("reg")) {
            defaultZoom = 1.0f;
        }
        if (fontsize.equals("lrg")) {
            defaultZoom = 1.2f;
        }
        if (fontsize.equals("xlg")) {
            defaultZoom = 1.4f;
        }
        if (fontsize.equals("xxl")) {
            defaultZoom = 1.6f;
        }
        webView.getSettings().setTextZoom((int) (defaultZoom * 100f));

    }

    void initCPUAd() {

        // The manager reports its results to onAdLoaded and onAdError on this activity.
        mCpuManager = new NativeCPUManager(this, Config.getAppId(), this);

        builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(1);
        builder.setLpFontSize(Config.getDefaultTextSize());
        builder.setLpDarkMode(false);
        SharedPreUtils instance = SharedPreUtils.getInstance();
        String outerId = instance.getString("outerId");
        // A missing id is generated once as the first 16 characters of a random UUID with its
        // dashes removed, then stored, so later launches reuse the same id.
        if (TextUtils.isEmpty(outerId)) {
            outerId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            instance.putString("outerId", outerId);
        }
        builder.setCustomUserId(outerId);
        builder.setSubChannelId(SharedPreUtils.getInstance().getString("subchannel", Config.channel()));
        builder.addExtra("locknews", SharedPreUtils.getInstance().getlocknewsString());

        mCpuManager.setRequestParameter(builder.build());
        // Requests time out after 5 s and ask for 9 items per page; updateData1 relies on that
        // count of nine when it places ads.
        mCpuManager.setRequestTimeoutMillis(5000);
        mCpuManager.setPageSize(9);
        int screenWidthInPx = UIUtils.getScreenWidthInPx(this);

        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        // Feed slot used by both feed loads: ad width is the screen width in pixels with height 0,
        // and up to 3 ads per load. The mediation extras pass video and download options to the
        // mediated networks.
        adSlot = new AdSlot.Builder().setCodeId("102562751").setImageAcceptedSize(screenWidthInPx, 0).setAdCount(3)

                .setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject("key_gdt_video_option", new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build()).setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder().downloadAppConfirmPolicy(2).build()).setExtraObject("key_baidu_cache_video_only_wifi", true).setExtraObject("key_gdt_min_video_duration", 5).setExtraObject("key_gdt_max_video_duration", 61).setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm).build()).build();


        // First content page; mPageIndex moves to 2.
        loadAd(mPageIndex++);
    }

    private void loadAd(int pageIndex) {
        // Set before the request, so the bottom-of-list trigger cannot start another page while
        // this one is pending.
        isLoading = true;
        // The content request and the feed ad requests run side by side; neither waits for the
        // other.
        mCpuManager.loadAd(pageIndex, mChannelId, false);
        // Drops the previous page's feed ads so they are not spliced in a second time.
        csjAdItemList.clear();

        // When the SDK is not ready it is initialized and started first, and the feed load runs
        // only from the success callback.
        if (TTAdSdk.isSdkReady()) {
            gromore(pageIndex);
        } else {
            TTAdManagerHolder.init(JRKBApp.getContext());
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i(TAG, "success: " + TTAdSdk.isSdkReady());
                    gromore(pageIndex);
                }

                @Override
                public void fail(int code, String msg) {
                    // On start failure no feed ads are loaded for this page; content items still
                    // arrive through onAdLoaded.
                    Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
                }
            });
        }


    }

    void gromore(int pageIndex) {

        // First of two chained feed loads for a page. On error gromore1 is never called.
        adNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override

            public void onError(int code, String message) {
                Log.d(TAG, "feed load fail, errCode: " + code + ", errMsg: " + message);
            }

            @Override

            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list == null || list.size() <= 0) {
                    Log.d(TAG, "feed load success, but list is null");
                    return;
                }

                Log.d(TAG, "feed load success");
                // Clears once more so only this batch and the one from gromore1 end up in the
                // list.
                csjAdItemList.clear();

                for (TTFeedAd bean : list) {

                    // Each ad's view is captured into a list item; the csjAdItem field ends up
                    // holding the last one built.
                    csjAdItem = new CsjAdItem();
                    csjAdItem.setView(bean.getAdView());
                    csjAdItemList.add(csjAdItem);

                    bean.setExpressRenderListener(new MediationExpressRenderListener() {
                        @Override
                        public void onAdClick() {
                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {


                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                        }
                    });

                    // Rendering is started after the view has been captured; the render callbacks
                    // above do nothing.
                    bean.render();


                }
                // The second load starts only after the first batch has arrived and been stored.
                gromore1();


            }
        });

    }

    /**
     * Second feed load. It appends to what gromore left in csjAdItemList, so the list can hold up
     * to 6 ads before updateData1 uses five of them. Only this load posts what 2, on success or
     * error, so a failed second batch still places the first.
     */
    void gromore1() {
        adNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override

            public void onError(int code, String message) {
                Log.d(TAG, "feed load fail, errCode: " + code + ", errMsg: " + message);
                // A failed second load still posts what 2, so the first batch gets placed.
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
            }

            @Override

            public void onFeedAdLoad(List<TTFeedAd> list) {
                // An empty second result returns without posting, so no feed ads are placed for
                // this page.
                if (list == null || list.size() <= 0) {
                    Log.d(TAG, "feed load success, but list is null");
                    return;
                }

                Log.d(TAG, "feed load success");


                for (TTFeedAd bean : list) {
                    csjAdItem = new CsjAdItem();
                    csjAdItem.setView(bean.getAdView());
                    csjAdItemList.add(csjAdItem);
                    bean.setExpressRenderListener(new MediationExpressRenderListener() {
                        @Override
                        public void onAdClick() {
                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {


                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                        }
                    });

                    bean.render();

                }
                // Posts to the main-thread handler because updateData1 changes the list and the
                // adapter.
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
            }
        });

    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        // Clearing the flag here re-enables paging as soon as the content batch arrives, whatever
        // happens to the feed ads.
        isLoading = false;
        this.mlist = list;

        if (mlist != null && mlist.size() > 0) {
            Collections.sort(mlist, new Comparator<IBasicCPUData>() {
                @Override
                public int compare(IBasicCPUData t1, IBasicCPUData t2) {
                    return -1;
                }
            });
        }
        // A null or empty batch leaves the list as it is.
        if (this.mlist != null && mlist.size() > 0) {
            // The footer is taken out, the batch is appended and the footer goes back on, so it
            // always stays the last row.
            nrAdList.remove(footerItem);
            nrAdList.addAll(mlist);
            nrAdList.add(footerItem);
            myAdapter.setData(nrAdList, mChannelId, false);

        }


    }

    void updateData() {
        if (mlist != null && mlist.size() > 0) {
            nrAdList.remove(footerItem);
            nrAdList.addAll(mlist);
            nrAdList.add(footerItem);
            myAdapter.setData(nrAdList, mChannelId, false);

        }


    }

    /**
     * Splices up to five feed ads among the last nine content items, with positions counted from
     * the end of the list. Example with nine items c0 to c8 once the footer is removed: i 0
     * inserts at 9-9=0, i 1 at 10-7=3, i 2 at 11-5=6, i 3 at 12-3=9, i 4 at 13-1=12, giving a0 c0
     * c1 a1 c2 c3 a2 c4 c5 a3 c6 c7 a4 c8. A sixth ad is not inserted.
     */
    void updateData1() {
        // Needs a full batch of at least nine items, since the offsets reach nine places back from
        // the end.
        if (mlist != null && mlist.size() >= 9) {

            if (nrAdList.size() > 0) {
                nrAdList.remove(footerItem);

                for (int i = 0; i < csjAdItemList.size(); i++) {
                    if (i == 0) {
                        nrAdList.add(nrAdList.size() - 9, csjAdItemList.get(i));
                    }
                    if (i == 1) {
                        nrAdList.add(nrAdList.size() - 7, csjAdItemList.get(i));
                    }
                    if (i == 2) {
                        nrAdList.add(nrAdList.size() - 5, csjAdItemList.get(i));
                    }
                    if (i == 3) {
                        nrAdList.add(nrAdList.size() - 3, csjAdItemList.get(i));
                    }
                    if (i == 4) {
                        nrAdList.add(nrAdList.size() - 1, csjAdItemList.get(i));
                    }
                }
                // The footer is put back last before the adapter gets the list.
                nrAdList.add(footerItem);
                myAdapter.setData(nrAdList, mChannelId, false);

            }
        }

    }


    @Override
    public void onLpCustomEventCallBack(HashMap<String, Object> hashMap, NativeCPUManager.DataPostBackListener dataPostBackListener) {

    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onAdError(String msg, int code) {
        Log.d(TAG, msg);
        // Lets the next bottom-of-list event request another page; that request uses the already
        // advanced page number.
        isLoading = false;
    }

    @Override
    public void onStart(int totalCount) {
        // Logs the configured countdown and the target count reported by the timer.
        Log.d("TimerUtil", "开始倒计时:" + Config.getTimeDown() + "，目标次数为：" + totalCount);
    }

    @Override
    public void onFinish(int currentCount, boolean isSuccess) {
        // Acts only while TimerUtils.twoday_finish() is false, and only on a successful count. If
        // hasFirst and hasSystemActiva both hold, CustomActive is reported; otherwise
        // twoDayCustomActive is reported when isAfters accepts the stored "type" value, and in
        // every remaining case only a log line is written.
        if (!TimerUtils.twoday_finish()) {
            if (isSuccess) {
                Log.d("TimerUtil", currentCount + "成功：达到了设定的次数条件");
                if (TimerUtils.hasFirst() && TimerUtils.hasSystemActiva()) {
                    // 第一次激活
                    Log.d("TimerUtil", "第一次");
                    UserActiveUtils.CustomActive(this);

                } else if (TimerUtils.isAfters(SharedPreUtils.getInstance().getInt("type", 0))) {
                    Log.d("TimerUtil", "已经过了24小时");
                    UserActiveUtils.twoDayCustomActive(this);

                } else {
                    Log.d("TimerUtil", "还未过24小时");

                }
            } else {
                Log.d("TimerUtil", currentCount + "失败：未达到设定的次数条件");
            }
        }

    }

    @Override
    public void onDisLikeAdClick(int position, String reason) {
    }

    @Override
    public void onExitLp() {
    }

    @Override
    public void onClick(View v) {

        MyAppDatabase myAppDatabase = MyAppDatabase.getInstance(this);

        // The flag is flipped before the database call. Only an EmptyResultSetException flips it
        // back; any other error leaves the flag and the icon as they were.
        iscollect = !iscollect;
        if (iscollect) {
            // The insert time is refreshed on every bookmark, so it records the latest bookmark
            // rather than the time the screen opened.
            collectionBean.setInsertTime(System.currentTimeMillis());
            myAppDatabase.collectionDao().
                    insert(collectionBean).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(
                            () -> {
                                Log.d("TAG", "插入成功");
                                collect.setImageResource(R.drawable.collected);
                                // Any popup still showing is cancelled, so only one is visible at
                                // a time.
                                if (easyWindow != null) {
                                    easyWindow.cancel();
                                }
                                easyWindow = ToastUtils.showCollect(this, new Intent(this, CollectionActivity.class));
                                MobclickAgent.onEvent(this, "collectedok");
                            },
                            e -> {

                                if (e instanceof EmptyResultSetException) {
                                    Log.d("TAG", "数据不存在");
                                    iscollect = false;
                                    collect.setImageResource(R.drawable.collect);
                                }

                            }
                    );

        } else {
            Log.d("TAG", "删除title:" + collectionBean.getTitle());
            // Removal is keyed on the title alone, just as the lookup in selectCollect is.
            myAppDatabase.collectionDao().deleteByTitle(collectionBean.getTitle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            () -> {
                                Log.d("TAG", "删除成功");
                                if (easyWindow != null) {
                                    easyWindow.cancel();
                                }
                                easyWindow = ToastUtils.showTextToast(this, "取消收藏");
                                collect.setImageResource(R.drawable.collect);
                                MobclickAgent.onEvent(this, "collectedcancel");
                            },
                            e -> {
                                if (e instanceof EmptyResultSetException) {
                                    Log.d("TAG", "数据不存在");
                                    iscollect = true;
                                    collect.setImageResource(R.drawable.collected);
                                }
                            }
                    );

        }


    }


    /**
     * Mirrors whether the title is bookmarked; set by selectCollect and toggled by onClick.
     */
    private boolean iscollect = false;

    /**
     * At the bottom once the visible extent plus the scrolled offset covers the whole range.
     * Example: range 3000, extent 1200, offset 1800 gives 3000 >= 3000, which counts as the
     * bottom.
     */
    private boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();
    }


    /**
     * RecyclerView.OnScrollListener
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Fires on every scroll event while at the bottom; the isLoading check in onLoadMore
            // keeps this to one request at a time.
            if (isSlideToBottom(recyclerView)) {
                Log.d("onScrollStateChanged", "onScrollStateChanged");
                recyclerView.setNestedScrollingEnabled(false);
                mListener.onLoadMore();
            }

        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //手指松开，滚动停止
                //接近列表末尾时关闭嵌套滚动
                if (lastItemPosition >= recyclerView.getAdapter().getItemCount() - 3) {
                    recyclerView.setNestedScrollingEnabled(false);
                }
                //回到顶部附近时恢复嵌套滚动
                if (firstItemPosition == 1) {
                    recyclerView.setNestedScrollingEnabled(true);
                }

            }

        }
    };

    public void setLoadAndRefreshListener(LoadAndRefreshListener listener) {

        mListener = listener;
    }

    /**
     * 关闭
     *
     * @param view
     */
    public void finishActivity(View view) {
        finish();
    }

    /**
     * Opens the font settings screen. This screen applies a size only in reload, which runs from
     * onCreate, so a new size shows the next time an article is opened.
     */
    public void fontSetting(View view) {
        MobclickAgent.onEvent(this, "fontsetbtn");

        startActivity(new Intent(this, FontSettingActivity.class));
    }

    private RecyclerView recyclerView;


    public static class SimpleWebView extends WebView {

        public SimpleWebView(Context context, AttributeSet attrs) {

            super(context, attrs);


        }

    }

    /**
     * Decides how links inside the article are handled. It holds the activity only weakly, so the
     * WebView does not keep a finished activity alive.
     */
    private class newWebViewClient extends WebViewClient {
        private static final String SCHEME_SMS = "sms:";

        private final Pattern ACCEPTED_URI_SCHEMA = Pattern.compile("(?i)" + // switch on case insensitive matching
                "((?:" + //begin group for schema
                "(?:http|https|file):\\/\\/" + "|(?:data|about|javascript):" + "|(?:.*:.*@)" + ")" + "(.*)" + ")");
        private WeakReference<DetailsActivity1> mWeakReference = null;


        public newWebViewClient(DetailsActivity1 activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        public void release() {
            // After release, get() returns null and the link helpers return early.
            mWeakReference.clear();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            final Matcher matcher = ACCEPTED_URI_SCHEMA.matcher(url);

            // Matching links are loaded by the WebView itself.
            if (matcher.matches()) {
                return false;
            }

            if (handleCommonLink(url)) return true;

            // The count of matching apps is only logged; returning true keeps the WebView on the
            // current page and starts no app.
            int queryActivitiesNumber = queryActivitiesNumber(url);

            Log.d(TAG, String.format("shouldOverrideUrlLoading queryActivitiesNumber[%d]  %s", queryActivitiesNumber, url));


            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs once the page is loaded. It removes the first element found for each of three
            // class names and lifts the height limit on the folded main view. The steps run in
            // sequence, so a missing element throws and ends the function before the later steps.
            view.loadUrl("javascript:" +
                    "(function() { " +
                    "var header = document.getElementsByClassName('news-layout news-wrapper recommend-layout')[0];" +
                    "header.parentNode.removeChild(header);" +
                    "var btn1 = document.getElementsByClassName('n-sad-box detail-bottom-ad')[0];" +
                    "btn1.parentNode.removeChild(btn1);" +
                    "var moreContent = document.getElementsByClassName('moreContent customText')[0];" +
                    "moreContent.parentNode.removeChild(moreContent);" +
                    "var mainview = document.getElementsByClassName('main-view foldArea folding')[0];" +
                    "mainview.style.maxHeight = 'none';" +
                    "})()");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.d(TAG, String.format("onReceivedSslError failingUrl[%s]", error.getUrl()));
            //证书校验失败时不继续加载
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Log.d(TAG, String.format("onReceivedError errorCode[%d] description[%s] failingUrl[%s]", errorCode, description, failingUrl));
        }

        /**
         * Handles common link schema. such as tel, sms, mail, geo
         *
         * @return true if handled otherwise false
         */
        private boolean handleCommonLink(String url) {
            // tel, sms, mailto and geo links are handed to ACTION_VIEW. true is returned even when
            // no app can handle the link, so the WebView never tries to load it.
            if (url.startsWith(WebView.SCHEME_TEL) || url.startsWith(SCHEME_SMS) || url.startsWith(WebView.SCHEME_MAILTO) || url.startsWith(WebView.SCHEME_GEO)) {
                try {

                    Activity activity = mWeakReference.get();
                    // Once the activity is gone the link is not handled here, and the caller falls
                    // through to its other checks.
                    if (activity == null) return false;

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Log.e(TAG, "handleCommonLink", ex);
                }
                return true;
            }
            return false;
        }


        /**
         * @param url the intent url
         * @return number of activities could match the intent url
         */
        private int queryActivitiesNumber(String url) {
            try {

                Activity activity = mWeakReference.get();
                if (activity == null) return 0;

                // Parses the link as an intent URI; a malformed one is logged and counted as 0.
                Intent queryIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                PackageManager packageManager = activity.getPackageManager();
                List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(queryIntent, PackageManager.MATCH_DEFAULT_ONLY);
                return resolveInfos.size();
            } catch (URISyntaxException ex) {
                Log.e(TAG, "queryActivitiesNumber", ex);
                return 0;
            }
        }

        /**
         * @param url the intent uri
         * @return true if handled otherwise false
         */
        private boolean lookup(String url) {
            try {

                Activity activity = mWeakReference.get();
                if (activity == null) return true;

                PackageManager packageManager = activity.getPackageManager();
                Intent lookupIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                ResolveInfo resolveInfo = packageManager.resolveActivity(lookupIntent, PackageManager.MATCH_DEFAULT_ONLY);
                if (resolveInfo != null) {
                    activity.startActivity(lookupIntent);
                    return true;
                }
            } catch (Throwable ex) {
                Log.e(TAG, "lookup", ex);
            }
            return false;
        }

    }

    private class newWebChromeClient extends WebChromeClient {

        private WeakReference<DetailsActivity1> mWeakReference = null;

        public newWebChromeClient(DetailsActivity1 activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.d(TAG, "onProgressChanged: " + newProgress);
            // Progress runs 0 to 100; at 100 the bar is hidden, and its value is still set
            // afterwards.
            if (newProgress == PROCESS_BAR_MAX) {
                progressBar.setVisibility(View.GONE);
            }
            progressBar.setProgress(newProgress);
        }

        public void release() {
            mWeakReference.clear();
        }
    }

    void selectCollect() {



        // Looks the article up by title on an IO thread. A returned row with an equal title marks
        // it bookmarked; an EmptyResultSetException means there is no row and resets the flag and
        // the icon. Any other error leaves both unchanged.
        MyAppDatabase.getInstance(this)
                .collectionDao()
                .getByTitle(collectionBean.getTitle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getTitle().equals(collectionBean.getTitle())) {
                        Log.d("TAG", "数据重复");
                        iscollect = true;
                        collect.setImageResource(R.drawable.collected);
                    }
                }, e -> {
                    if (e instanceof EmptyResultSetException) {
                        Log.d("TAG", "数据不存在");
                        iscollect = false;
                        collect.setImageResource(R.drawable.collect);
                    }
                });
    }


}
