/*
 * Shows one content page in a WebView, with a banner ad below it, a toggle that stores or removes
 * the page in a local collection, and a countdown timer whose result can trigger user activation
 * calls. onCreate must run in this order: find the views, configure `setting`, copy the Intent
 * extras into collectionBean, then call reload. After that it calls selectCollect, starts
 * TimerUtils and requests the banner. The later steps depend on the earlier ones: reload needs
 * `setting` and ContentClickUrl, selectCollect needs collectionBean, and onDestroy needs the
 * clients and the timer created here. The two inner WebView clients decide where navigation goes
 * and which toolbar buttons are visible.
 */
package ixnobex.news.app.cn.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.room.EmptyResultSetException;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.hjq.window.EasyWindow;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.List;
import java.util.regex.Pattern;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.dao.CollectionBean;
import ixnobex.news.app.cn.dao.MyAppDatabase;
import ixnobex.news.app.cn.http.activate.UserActiveUtils;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.SharedPreUtils;
import ixnobex.news.app.cn.utils.TimerUtils;
import ixnobex.news.app.cn.utils.ToastUtils;
import ixnobex.news.app.cn.utils.UIUtils;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * Acts as the click listener for the reload and collect buttons, and also receives swipe-back
 * callbacks and TimerUtils callbacks.
 */
public class DetailsActivity extends BaseActivity2 implements View.OnClickListener, SwipeBackLayout.SwipeListener, TimerUtils.TimerListener {
    /**
     * WebView reports load progress from 0 to 100; when it reaches this value onProgressChanged
     * hides the bar.
     */
    private static final int PROCESS_BAR_MAX = 100;
    private ImageView collect;
    //控件部分
    private WebView mWebView;
    private ProgressBar progressBar;
    private RelativeLayout err_layout;
    private ImageView fontsetting;
    private Button reloadClick;
    /**
     * The screen's own record of whether collectionBean's title is stored. onClick flips it before
     * the database call finishes, and resets it only when the call fails with
     * EmptyResultSetException.
     */
    private boolean iscollect = false;
    /**
     * Built once in onCreate from the Intent extras. Its title is the key used for the lookup in
     * selectCollect and for the delete in onClick.
     */
    private CollectionBean collectionBean;
    /**
     * The URL actually loaded. reload may append a font-size parameter to it, so it can differ
     * from the contentClickUrl stored in collectionBean.
     */
    private String ContentClickUrl;
    /**
     * Container for the banner view. The touch listener slides it in and out, and the dislike
     * callback empties it.
     */
    FrameLayout bottomAd;
    TTNativeExpressAd mBannerAd;
    /**
     * Kept after onCreate because reload and fontScale change the text zoom on it later.
     */
    WebSettings setting;
    String TAG = "DetailsActivity";

    //计时器
    private TimerUtils timerUtil;

    /**
     * Assumes onCreate completed, since reload created both clients and onCreate created
     * timerUtil. The banner is destroyed only if a load succeeded.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mNewWebChromeClient.release();
        mNewWebViewClient.release();
        timerUtil.stop();
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }

    /**
     * The back control steps back through the WebView's history first. Only when there is no
     * history left does the base class close the screen.
     */
    @Override
    public void finishActivity(View view) {
        if(mWebView.canGoBack()) {
            mWebView.goBack();
        }else{
            super.finishActivity(view);
        }
    }

    /**
     * Queries the collect state again, so a change made while this screen was hidden shows up. On
     * first launch this runs in addition to the call in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        selectCollect();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Logs an analytics event and opens FontSettingActivity. In this file the stored size is
     * applied only inside reload, which runs from onCreate.
     */
    public void fontSetting(View view) {
        MobclickAgent.onEvent(this, "fontsetbtn");
        startActivity(new Intent(this, FontSettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        bottomAd=findViewById(R.id.bottomAd);
        mWebView =  findViewById(R.id.web_view);
        err_layout = findViewById(R.id.load_err_constraint);
        reloadClick = findViewById(R.id.reloadClick);
        reloadClick.setOnClickListener(this);
        collect = findViewById(R.id.collect);
        collect.setOnClickListener(this);
        fontsetting = findViewById(R.id.fontSetting);
        ImageView back = findViewById(R.id.backimage);
        // Tints the back icon black.
        back.setColorFilter(android.graphics.Color.BLACK);

        //初始化 隐藏错误页面
        err_layout.setVisibility(View.GONE);
        mWebView.setBackgroundColor(android.graphics.Color.TRANSPARENT); //设置webview透明
        setting = mWebView.getSettings();
        // Must run before any loadUrl so the first page already uses these settings.
        buildsetting(setting);
        // Allows an https page to load some http subresources instead of blocking all of them.
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //访问第三方cookie
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        //允许 file 协议的 cookie
        CookieManager.setAcceptFileSchemeCookies(true);
        //允许保存cookie
        CookieManager.getInstance().setAcceptCookie(true);

        // setSafeBrowsingEnabled exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setting.setSafeBrowsingEnabled(false);//版本大于Android0 的时候，关闭safebrowsing功能
        }
        //设置进度条
        progressBar = findViewById(R.id.progress_bar);
        // Stays visible until onProgressChanged receives 100.
        progressBar.setVisibility(View.VISIBLE);

        //获取intent的参数
        ContentClickUrl = getIntent().getStringExtra("getContentClickUrl");
        // Every listing field is copied from the extras. Missing int extras become 0 and missing
        // strings become null. The insert time set here is replaced when the user actually
        // collects the page.
        collectionBean = new CollectionBean();
        collectionBean.setInsertTime(System.currentTimeMillis());
        //作者
        collectionBean.setAuthor(getIntent().getStringExtra("getAuthor"));
        //描述
        collectionBean.setDesc(getIntent().getStringExtra("getDesc"));
        //视频时长
        collectionBean.setDuration(getIntent().getIntExtra("getDuration", 0));
        //大图URLs
        collectionBean.setImageUrls(getIntent().getStringArrayListExtra("getImageUrls"));
        //小图URLs
        collectionBean.setSmallImageUrls(getIntent().getStringArrayListExtra("getSmallImageUrls"));
        //内容点击URL
        collectionBean.setContentClickUrl(getIntent().getStringExtra("getContentClickUrl"));
        //视频播放数量
        collectionBean.setPlayCounts(getIntent().getIntExtra("getPlayCounts", 0));
        //阅读数量
        collectionBean.setReadCounts(getIntent().getIntExtra("getReadCounts", 0));
        //主题URL
        collectionBean.setThumbUrl(getIntent().getStringExtra("getThumbUrl"));
        //标题
        collectionBean.setTitle(getIntent().getStringExtra("getTitle"));
        //内容类型
        collectionBean.setType(getIntent().getStringExtra("getType"));
        //数据更新时间
        collectionBean.setUpdateTime(getIntent().getStringExtra("getUpdateTime"));
        //是否自动播放
        collectionBean.isAutoplay();

        //滑动返回
        mSwipeBackLayout.addSwipeListener(this);
        //进行初始化
        reload();
        //查询是否为收藏过
        selectCollect();

        // The value from Config.getCountDown is also what the TimerUtils constructor receives
        // below.
        Log.d("CountDown", "" + Config.getCountDown());
        Log.d("TimeDown", "" + Config.getTimeDown());

        //开始计时
        timerUtil = new TimerUtils(Config.getCountDown());
        // The listener is attached before start, so the onStart callback reaches this activity.
        timerUtil.setListener(this);
        timerUtil.start();


        //穿山甲广告
        csjbannerAd();

        //设置显示隐藏广告
        mWebView.setOnTouchListener(new View.OnTouchListener() {

            // Raw Y of the previous event. It is reset on DOWN and updated on every MOVE, so
            // direction is judged between consecutive move events, not over the whole drag.
            private float mPosY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Example: DOWN at y=800, then MOVE at 790 gives -10, so the finger moved up and
                // the ad hides. A following MOVE at 805 gives +15, so it shows again. Equal
                // positions change nothing.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosY = event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        float posY = event.getRawY();


                        if (posY - mPosY > 0) {
                            //手指向下滑动
                            if (bottomAd.getVisibility() != View.VISIBLE) {
                                // Made visible first, then shifted down by its own height, so the
                                // animation slides it up into place from just below.
                                bottomAd.setVisibility(View.VISIBLE);
                                //设置初始位置
                                bottomAd.setTranslationY(bottomAd.getHeight());
                                //显示
                                ObjectAnimator mAnimator = ObjectAnimator.ofFloat(bottomAd, "translationY", 0);
                                //设置时间
                                mAnimator.setDuration(500);
                                //设置减速效果
                                mAnimator.setInterpolator(new DecelerateInterpolator());
                                //开始动画
                                mAnimator.start();
                            }
                        } else if (posY - mPosY < 0) {
                            //手指向上滑动
                            if (bottomAd.getVisibility() != View.GONE) {
                                // Slides the ad down by its own height. GONE is applied only when
                                // the animation ends, so the ad stays visible while it moves.
                                ObjectAnimator mAnimator = ObjectAnimator.ofFloat(bottomAd, "translationY", bottomAd.getHeight());
                                mAnimator.setDuration(500);
                                mAnimator.setInterpolator(new DecelerateInterpolator());
                                mAnimator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        bottomAd.setVisibility(View.GONE);
                                    }
                                });
                                mAnimator.start();
                            }
                        }

                        mPosY = posY;
                        break;
                }

                // Returning false leaves the event unconsumed, so the WebView still scrolls and
                // handles taps.
                return false;
            }
        });

    }

    //穿山甲广告
    void csjbannerAd() {
        // Requests one express banner sized to the full screen width and 150 dp high. Both sizes
        // go through UIUtils.dp2px before being passed to the AdSlot.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        float adWidth = UIUtils.getScreenWidthDp(this);
        float adHeight = 150;
        mTTAdNative.loadBannerExpressAd(new AdSlot.Builder().setCodeId("102577846")
                        .setImageAcceptedSize(UIUtils.dp2px(this, adWidth), UIUtils.dp2px(this, adHeight))
                        .build(),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d(TAG, "banner load fail: errCode: " + code + ", errMsg: " + message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A null or empty result is only logged. Otherwise just the first ad is
                        // kept and shown.
                        if (ads == null || ads.size() <= 0) {
                            Log.d(TAG, "banner load success, but list is null");
                            return;
                        }
                        Log.d(TAG, "banner load success");
                        mBannerAd = ads.get(0);
                        showBannerAd();
                    }
                });


    }

    /**
     * Attaches the interaction and dislike callbacks, then puts the ad's view into bottomAd. Apart
     * from the dislike selection, the callbacks only log.
     */
    private void showBannerAd() {
        if (mBannerAd == null) {
            Log.d(TAG, "请先加载广告或等待广告加载完毕后再展示广告");
            return;
        }

        //设置监听
        mBannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d(TAG, "banner clicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d(TAG, "banner showed");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(TAG, "banner renderFail, errCode" + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "banner render success");
            }
        });

        //设置dislike弹窗 点击x关闭广告
        mBannerAd.setDislikeCallback(DetailsActivity.this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG, "banner closed");
                // Removing the child views means that if a later downward swipe makes bottomAd
                // visible again, it shows an empty container.
                bottomAd.removeAllViews();
                bottomAd.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {

            }
        });


        View bannerView = mBannerAd.getExpressAdView();

        if (bannerView == null || bottomAd == null) {
            return;
        }
        //展示View前必须移除旧的View
        bottomAd.removeAllViews();
        // Added only after the null checks above, so bottomAd never receives a null child.
        bottomAd.addView(bannerView);
    }

    /**
     * Runs the title lookup on the io scheduler and delivers the result on the main thread. A row
     * with an equal title marks the page collected. EmptyResultSetException marks it not
     * collected. Any other error leaves iscollect and the icon as they were.
     */
    void selectCollect() {
        //查询是否收藏
        MyAppDatabase.getInstance(this).collectionDao().getByTitle(collectionBean.getTitle())
                .subscribeOn(Schedulers.io())//在io线程中完成查询操作
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getTitle().equals(collectionBean.getTitle())) {
                        Log.d("TAG", "数据重复");
                        iscollect = true;
                        collect.setImageResource(R.drawable.collected);
                    }
                }, throwable -> {
                    if (throwable instanceof EmptyResultSetException) {
                        Log.d("TAG", "数据不存在");
                        iscollect = false;
                        collect.setImageResource(R.drawable.collect);
                    }
                });


    }

    /**
     * Turns on JavaScript, DOM and database storage, pinch zoom without the on-screen buttons,
     * geolocation with its database in the app's private "database" directory, and media autoplay.
     * File URLs are allowed, but pages loaded from file URLs cannot reach other origins.
     */
    private void buildsetting(WebSettings setting) {
        setting.setJavaScriptEnabled(true);//启用js
        setting.setDatabaseEnabled(true);
        setting.setUseWideViewPort(true);//将图片调整到适合webview的大小
        setting.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        setting.setSupportZoom(true);//支持缩放，是下面那个的前提。
        setting.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        setting.setDisplayZoomControls(false);//隐藏原生的缩放控件
        setting.setDomStorageEnabled(true); //DOM 存储 API

        // 地理位置 定位权限
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(getApplication().getDir("database", Activity.MODE_PRIVATE).getPath());
        setting.setPluginState(WebSettings.PluginState.ON);//允许插件
        // A cached copy of a resource is used even if it has expired; the network is used only
        // when nothing is cached.
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        setting.setMediaPlaybackRequiresUserGesture(false);//允许媒体自动播放
        // 是否支持 file 协议
        setting.setAllowFileAccess(true);
        // 是否允许通过 file url 加载的 Javascript 可以访问其他的源(包括 http、https 等源)。
        setting.setAllowFileAccessFromFileURLs(false);
        // 是否允许通过 file url 加载的 Java脚本 可以访问任何来源的内容
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setDefaultTextEncodingName("utf-8");

    }

    /**
     * Assigned in reload; it stays null until reload runs.
     */
    private newWebChromeClient mNewWebChromeClient;

    /**
     * Updates the outer activity's progressBar directly through the inner-class reference, not
     * through mWeakReference.
     */
    private class newWebChromeClient extends WebChromeClient {

        private WeakReference<DetailsActivity> mWeakReference = null;

        public newWebChromeClient(DetailsActivity activity) {
            this.mWeakReference = new WeakReference<DetailsActivity>(activity);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.d(TAG, String.format("onProgressChanged: %d", newProgress));
            // 设置进度值
            if (PROCESS_BAR_MAX == newProgress) {
                progressBar.setVisibility(View.GONE);
            }
            progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        /**
         * Clears the weak reference. Called from onDestroy and after a completed swipe-back.
         */
        public void release() {
            this.mWeakReference.clear();
        }

    }

    // /////////////////////////WebViewClient/////////////////////////////////////////////////////////////

    private newWebViewClient mNewWebViewClient;

    /**
     * Decides whether a navigation stays in the WebView or is handed to another app. It also
     * controls the collect and font buttons.
     */
    private class newWebViewClient extends WebViewClient {
        private static final String SCHEME_SMS = "sms:";
        private final Pattern ACCEPTED_URI_SCHEMA =
                Pattern.compile("(?i)((?:http|https|file):\\/\\/|(?:data|about|javascript):|(?:.*:.*@))(.*)");

        private WeakReference<DetailsActivity> mWeakReference = null;

        public newWebViewClient(DetailsActivity activity) {
            this.mWeakReference = new WeakReference<DetailsActivity>(activity);
        }

        public void release() {
            this.mWeakReference.clear();
        }


        /**
         * Returning false lets the WebView load the URL itself. Any URL outside the accepted
         * schemes returns true whatever happens next, so a scheme that no app handles is dropped
         * silently instead of reaching onReceivedError.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (ACCEPTED_URI_SCHEMA.matcher(url).matches()) {
                return false;
            } else {
                if (handleCommonLink(url)) {
                    return true;
                }

                // A positive count of matching activities is required before lookup tries a
                // launch.
                int num = queryActivitiesNumber(url);
                Log.d(TAG, String.format("shouldOverrideUrlLoading queryActivitiesNumber[%d]  %s", num, url));
                if (num > 0) {
                    lookup(url);
                }
                return true;
            }
        }


        /**
         * The collect and font buttons appear only when three things hold: the page is the first
         * history entry, there is no back history, and the URL contains one of the two listed
         * prefixes. Any deeper navigation hides them.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mWebView.copyBackForwardList().getCurrentIndex() == 0 && !mWebView.canGoBack() && (url.contains("https://boxnovel.baidu.com/boxnovel/detail") || url.contains("https://cpu.baidu.com/api"))) {
                collect.setVisibility(View.VISIBLE);
                fontsetting.setVisibility(View.VISIBLE);
            } else {
                collect.setVisibility(View.GONE);
                fontsetting.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.d(TAG, String.format("onReceivedSslError failingUrl[%s]", error.getUrl()));
            // Cancelling stops the load. This path does not show err_layout.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Log.d(TAG, String.format("onReceivedError errorCode[%d] description[%s] failingUrl[%s]", errorCode, description, failingUrl));
            // Once shown, the error layout stays visible in this file; its reload button finishes
            // the activity.
            err_layout.setVisibility(View.VISIBLE);
        }

        /**
         * Covers tel, sms, mailto and "geo:0,0?q=" links with a plain ACTION_VIEW Intent. It
         * returns true even when no app handles the link and ActivityNotFoundException is only
         * logged. It returns false when the activity is gone, in which case queryActivitiesNumber
         * also yields 0 and nothing launches.
         */
        private boolean handleCommonLink(String url) {
            // 处理电话 和 短信 以及 邮箱
            if (url.startsWith("tel:") || url.startsWith(SCHEME_SMS) || url.startsWith("mailto:") || url.startsWith("geo:0,0?q=")) {
                try {
                    Activity activity = this.mWeakReference.get();
                    if (activity == null) {
                        return false;
                    }
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);

                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "handleCommonLink", e);
                }
                return true;
            }
            return false;
        }


        /**
         * Parses the URL as an intent URI and counts the activities that match with
         * MATCH_DEFAULT_ONLY. A malformed URI or a cleared activity gives 0.
         */
        private int queryActivitiesNumber(String url) {
            try {
                Activity activity = this.mWeakReference.get();
                if (activity == null) {
                    return 0;
                }
                Intent intent = parseBrowsableIntent(url);
                return activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size();
            } catch (URISyntaxException e) {
                Log.e(TAG, "queryActivitiesNumber", e);
            }
            return 0;
        }


        /**
         * Resolves the Intent and starts it only if an activity matches. Any Throwable is logged,
         * not rethrown. The caller ignores the boolean result.
         */
        private boolean lookup(String url) {
            try {
                Activity activity = this.mWeakReference.get();
                if (activity == null) {
                    return true;
                }
                PackageManager packageManager = activity.getPackageManager();
                Intent intent = parseBrowsableIntent(url);
                ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (info != null) {
                    activity.startActivity(intent);
                    return true;
                }
            } catch (Throwable e) {
                Log.e(TAG, "lookup", e);
            }
            return false;
        }

        /**
         * URI_INTENT_SCHEME also parses "intent:" URIs. Adding CATEGORY_BROWSABLE and clearing the
         * component and selector means the URL cannot name a target class; only activities whose
         * filters accept browsable intents can resolve it.
         */
        private Intent parseBrowsableIntent(String url) throws URISyntaxException {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            return intent;
        }
    }

    /**
     * Replaces both clients with new instances tied to this activity, applies the font size, then
     * loads. It needs `setting` already assigned and ContentClickUrl non-null.
     */
    void reload() {
        //初始化加载
        mWebView.setWebChromeClient(mNewWebChromeClient = new newWebChromeClient(this));
        mWebView.setWebViewClient(mNewWebViewClient = new newWebViewClient(this));

        //获取是否有设置字体大小
        String text_size = Config.getDefaultStringTextSize();

        //接口地址自带字体大小参数时，通过参数设置字体大小
        if (ContentClickUrl.startsWith("https://cpu.baidu.com/api/") &&
                ContentClickUrl.contains("com.zxkj.apps.news.jrkb") &&
                !ContentClickUrl.contains("prefersfontsize")
        ) {
            ContentClickUrl += "&prefersfontsize=" + text_size;
            setting.setTextZoom(100);

        } else {
            fontScale(text_size);
        }
        //加载
        mWebView.loadUrl(ContentClickUrl);

    }

    /**
     * Maps the size codes to text zoom percentages: sml gives 80, reg 100, lrg 120, xlg 140 and
     * xxl 160. Any other string keeps the factor at 1, giving 100. The float product is truncated
     * by the int cast, and for example 100 * 1.4f rounds in float to 140.
     */
    void fontScale(String text_size) {
        float f = 1;
        if (text_size.equals("sml")) {
            f = 0.8f;
        }
        if (text_size.equals("reg")) {
            f = 1;
        }
        if (text_size.equals("lrg")) {
            f = 1.2f;
        }
        if (text_size.equals("xlg")) {
            f = 1.4f;
        }
        if (text_size.equals("xxl")) {
            f = 1.6f;
        }
        setting.setTextZoom((int) (100 * f));
    }

    /**
     * The single floating notice currently on screen. It is cancelled before a new one is shown
     * and whenever a swipe starts or changes state.
     */
    private EasyWindow easyWindow;

    /**
     * Only reloadClick and collect use this listener, so the else branch is the collect toggle.
     * The reload button finishes the screen rather than reloading it.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.reloadClick) {
            finish();
        } else {
            MyAppDatabase app = MyAppDatabase.getInstance(this);
            // Flipped before the async call returns. The icon changes only in the success
            // callbacks, and rollback happens only for EmptyResultSetException.
            iscollect = !iscollect;
            if (iscollect) {
                //设置收藏时间
                collectionBean.setInsertTime(System.currentTimeMillis());
                app.collectionDao().insert(collectionBean)
                        .subscribeOn(Schedulers.io())//在io线程中完成添加操作
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            Log.d("TAG", "插入成功");
                            collect.setImageResource(R.drawable.collected);
                            if (easyWindow != null) {
                                easyWindow.cancel();
                            }
                            // ToastUtils.showCollect receives an Intent for CollectionActivity
                            // along with this activity.
                            easyWindow = ToastUtils.showCollect(this, new Intent(this, CollectionActivity.class));
                            MobclickAgent.onEvent(this, "collectedok");
                        }, throwable -> {
                            if (throwable instanceof EmptyResultSetException) {
                                Log.d("TAG", "数据不存在");
                                iscollect = false;
                                collect.setImageResource(R.drawable.collect);
                            }
                        });

            } else {
                Log.d("TAG", "删除title:" + collectionBean.getTitle());
                // The delete is keyed by title, the same key selectCollect queries with.
                app.collectionDao().deleteByTitle(collectionBean.getTitle())
                        .subscribeOn(Schedulers.io())//在io线程中完成删除操作
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            Log.d("TAG", "删除成功");
                            if (easyWindow != null) {
                                easyWindow.cancel();
                            }
                            easyWindow = ToastUtils.showTextToast(this, "取消收藏");
                            collect.setImageResource(R.drawable.collect);
                            MobclickAgent.onEvent(this, "collectedcancel");
                        }, throwable -> {
                            if (throwable instanceof EmptyResultSetException) {
                                Log.d("TAG", "数据不存在");
                                iscollect = true;
                                collect.setImageResource(R.drawable.collected);
                            }
                        });
            }
        }
    }

    @Override
    public void onScrollStateChange(int state, float scrollPercent) {
        // Any change of swipe state dismisses the floating notice.
        Log.d("onScrollStateChange1", "" + state);
        // The weak references are cleared once a swipe-back has closed the page; after a
        // cancelled swipe, tel:, mailto: and other external links still launch.
        if (scrollPercent >= 1) {
            mNewWebChromeClient.release();
            mNewWebViewClient.release();
        }
        if (easyWindow != null) {
            easyWindow.cancel();
        }
    }

    @Override
    public void onEdgeTouch(int edgeFlag) {
        // Dismisses the notice as soon as an edge swipe begins.
        Log.d("onScrollStateChange2", "" + edgeFlag);
        if (easyWindow != null) {
            easyWindow.cancel();
        }
    }

    @Override
    public void onScrollOverThreshold() {
        Log.d("onScrollStateChange3", "onScrollOverThreshold");
    }

    //开始
    @Override
    public void onStart(int count) {
        // Logs Config.getTimeDown and the target count reported by TimerUtils.
        Log.d("TimerUtil", "开始倒计时:" + Config.getTimeDown() + "，目标次数为：" + count);
    }

    //结束
    @Override
    public void onFinish(int count, boolean isSuccess) {
        //判断是否已经过了两天时间
        if (!TimerUtils.twoday_finish()) {
            // Does nothing once TimerUtils.twoday_finish() is true. On success, CustomActive runs
            // when both hasFirst and hasSystemActiva hold. Otherwise twoDayCustomActive runs only
            // if TimerUtils.isAfters accepts the stored "type" value.
            if (isSuccess) {
                Log.d("TimerUtil", count + "成功：达到了设定的次数条件");
                //自定义新用户激活
                if (TimerUtils.hasFirst() && TimerUtils.hasSystemActiva()) {
                    Log.d("TimerUtil", "第一次");
                    UserActiveUtils.CustomActive(this);
                } else {
                    //已经注册了新用户，判断是否间隔24小时再激活
                    int today = SharedPreUtils.getInstance().getInt("type", 0);
                    if (TimerUtils.isAfters(today)) {
                        Log.d("TimerUtil", "已经过了24小时");
                        UserActiveUtils.twoDayCustomActive(this);
                    }else{
                        Log.d("TimerUtil", "还未过24小时");
                    }
                }
            } else {
                Log.d("TimerUtil", count + "失败：未达到设定的次数条件");
            }
        }
    }


    /**
     * Adds no behaviour of its own; the (Context, AttributeSet) constructor is the one layout
     * inflation calls.
     */
    public static class SimpleWebView extends WebView {

        public SimpleWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

    }


}
