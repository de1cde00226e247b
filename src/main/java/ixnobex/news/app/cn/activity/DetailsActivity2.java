/*
 * Runs a video detail screen: the video named in the launching Intent plays at the top, a paged
 * list of content items with feed ads mixed in sits below it, a banner ad fills the bottom
 * container, and a star button saves or removes the item as a favourite in the Room database.
 * onCreate wires the views, copies the Intent extras into a CollectionBean, starts a TimerUtils
 * countdown, asks for content page 1 through initCPUAd, starts playback and checks the favourite
 * state. Each loadAd call asks NativeCPUManager for a content page and the feed SDK for two ad
 * batches. The content page is appended in onAdLoaded; the ad batches reach updateData1 through
 * the main-thread handler. Scrolling to the bottom asks for the next page through mListener, and
 * isLoading stops a second page from being requested while one is pending.
 */
package ixnobex.news.app.cn.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.bumptech.glide.Glide;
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
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
 * Serves as its own listener three ways: the star button's click listener, the countdown's
 * TimerListener, and the NativeCPUManager callback that receives content pages.
 */
public class DetailsActivity2 extends AppCompatActivity implements View.OnClickListener, TimerUtils.TimerListener, NativeCPUManager.CPUAdListener {

    StandardGSYVideoPlayer detailPlayer;

    FrameLayout ad_position;
    FrameLayout adposition2;
    FrameLayout bottomAd;
    RecyclerView recyclerView;
    /**
     * Set true only once the player reports onPrepared, so onDestroy and onConfigurationChanged
     * leave the player alone until a video has actually started.
     */
    private boolean isPlay;
    /**
     * Follows onPause and onResume so rotation is passed to the player only while the screen is in
     * the foreground.
     */
    private boolean isPause;
    /**
     * Channel passed to every content page request; it comes from the "channelId" extra and
     * defaults to 1068.
     */
    private int mChannelId;
    /**
     * Feed ad items for the page being loaded. loadAd and the first batch clear it, and the second
     * batch appends to it, so it holds up to two batches when updateData1 reads it.
     */
    List<CsjAdItem> csjAdItemList = new ArrayList<>();
    /**
     * The most recent content page from onAdLoaded; updateData and updateData1 read it to decide
     * what to add.
     */
    List<IBasicCPUData> mlist;
    String TAG="DetailsActivity2";
    private LinearLayoutManager linearLayoutManager;
    private NativeCPUManager mCpuManager;
    private CPUAdRequest.Builder builder;
    /**
     * Everything the adapter shows, in display order: every content page loaded so far, any
     * inserted feed ads, and footerItem as the last element.
     */
    private List<IBasicCPUData> nrAdList = new ArrayList<>();
    /**
     * A single shared instance, so nrAdList.remove(footerItem) finds it by identity. It is removed
     * before items are appended and added back afterwards, which keeps it last.
     */
    FooterItem footerItem = new FooterItem() {
        @Override
        public String getType() {
            return super.getType();
        }
    };
    private NewsAdapter myAdapter;
    /**
     * Next content page to request. The post-increment in initCPUAd requests page 1 and leaves the
     * counter at 2 for the first load-more.
     */
    private int mPageIndex = 1;
    /**
     * True from loadAd until onAdLoaded or onAdError clears it; onLoadMore checks it so scroll
     * events at the bottom cannot stack page requests.
     */
    private boolean isLoading;
    /**
     * The toast window currently shown for a favourite change. It is cancelled before a new one is
     * shown, so only one is visible at a time.
     */
    private EasyWindow easyWindow;
    OrientationUtils orientationUtils;
    GSYVideoOptionBuilder gsyVideoOption;
    TTAdNative adNativeLoader;
    AdSlot adSlot;
    /**
     * Built in onCreate with Config.getCountDown(); this activity gets its onStart and onFinish
     * callbacks and stops it in onDestroy.
     */
    private TimerUtils timerUtil;
    /**
     * Set by initLoadAndRefresh before the scroll listener is attached; onScrolled calls it
     * without a null check.
     */
    private LoadAndRefreshListener mListener;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timerUtil is created in onCreate, so it is non-null here whenever onCreate completed.
        timerUtil.stop();
        if(mBannerAd!=null){
            mBannerAd.destroy();
        }

        // The player is released only after onPrepared has fired, so a video that never started is
        // not released here.
        if (isPlay) {
            detailPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Passes the new configuration to the player so it can switch to or from full screen.
            // The two true flags hide the action bar and the status bar, as in
            // startWindowFullscreen.
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onResume() {
        // The player is resumed before super.onResume and paused before super.onPause; the false
        // argument is passed straight to onVideoResume.
        if (detailPlayer != null) {
            detailPlayer.getCurrentPlayer().onVideoResume(false);
        }
        super.onResume();
        isPause = false;
        // Reads the favourite state again on every resume, so the star matches the database after
        // the user returns from another screen such as CollectionActivity.
        selectCollect();
    }

    @Override
    protected void onPause() {
        if (detailPlayer != null) {
            detailPlayer.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
        // From here on onConfigurationChanged ignores rotation until onResume sets this back to
        // false.
        isPause = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_layout);
        bottomAd=findViewById(R.id.bottomAd);
        ImageView back = findViewById(R.id.backimage);
        back.setColorFilter(Color.BLACK);
        collect = findViewById(R.id.collect);
        collect.setOnClickListener(this);
        detailPlayer = findViewById(R.id.video_view);
        ad_position = findViewById(R.id.ad_position1);
        adposition2= findViewById(R.id.adposition2);
        recyclerView = findViewById(R.id.rv_list);
        // Must run before the scroll listener is added, because onScrolled calls mListener
        // directly.
        initLoadAndRefresh();
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Item change animations run for 2000 ms.
        animator.setChangeDuration(2000);
        recyclerView.setItemAnimator(animator);
        recyclerView.addOnScrollListener(scrollListener);
        myAdapter = new NewsAdapter(this);
        recyclerView.setAdapter(myAdapter);
        // Falls back to channel 1068 when the Intent carries no "channelId".
        mChannelId = getIntent().getIntExtra("channelId",1068);
        // Built from the Intent extras; its title is the key for the favourite lookup, insert and
        // delete below.
        collectionBean=new CollectionBean();
        collectionBean.setInsertTime(System.currentTimeMillis());
        collectionBean.setAuthor(getIntent().getStringExtra("getAuthor"));
        collectionBean.setDesc(getIntent().getStringExtra("getDesc"));
        collectionBean.setDuration(getIntent().getIntExtra("getDuration",0));
        collectionBean.setImageUrls(getIntent().getStringArrayListExtra("getImageUrls"));
        collectionBean.setSmallImageUrls(getIntent().getStringArrayListExtra("getSmallImageUrls"));
        collectionBean.setContentClickUrl(getIntent().getStringExtra("getContentClickUrl"));
        collectionBean.setPlayCounts(getIntent().getIntExtra("getPlayCounts",0));
        collectionBean.setReadCounts(getIntent().getIntExtra("getReadCounts",0));
        collectionBean.setThumbUrl(getIntent().getStringExtra("getThumbUrl"));
        collectionBean.setTitle(getIntent().getStringExtra("getTitle"));
        collectionBean.setType(getIntent().getStringExtra("getType"));
        collectionBean.setUpdateTime(getIntent().getStringExtra("getUpdateTime"));
        collectionBean.isAutoplay();
        // The countdown starts as soon as the screen opens; its result arrives in onFinish.
        timerUtil = new TimerUtils(Config.getCountDown());
        timerUtil.setListener(this);
        timerUtil.start();
        // Sets up both ad loaders and requests page 1, so it must run after the adapter and
        // mChannelId are set.
        initCPUAd();
        // The "getThumbUrl" extra is used twice: as the player's cover image and as the
        // favourite's thumbnail.
        initVideoPlayer(getIntent().getStringExtra("getVUrl"),getIntent().getStringExtra("getTitle"),getIntent().getStringExtra("getThumbUrl"));
        // Runs once here and again in onResume, so the star is set on first display as well as
        // after returning to the screen.
        selectCollect();
        bannerAd();
    }
    TTNativeExpressAd mBannerAd;
    /**
     * Requests up to three banner ads sized to the screen width in dp minus 10, and 75 dp high;
     * only the first one returned is shown.
     */
    void bannerAd(){
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot bannerSlot = new AdSlot.Builder()
                .setCodeId("YOUR_BANNER_CODE_ID") // 广告位id
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(this)-10, 75) // 期望模板广告view的size,单位dp
                .setAdCount(3)
                .build();
        mTTAdNative.loadBannerExpressAd(bannerSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                Log.d("", "banner load fail: errCode: " + errCode + ", errMsg: " + errMsg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result counts as a miss, and the bottom container keeps
                // whatever it holds.
                if (ads == null || ads.size() <= 0) {
                    Log.d("", "banner load success, but list is null");
                    return;
                }
                Log.d("onNativeExpressAdLoad", "banner load success");

                Log.d("onNativeExpressAdLoad", "banner load success" + ads.size());
                // Only the first ad is used and it is kept in mBannerAd, which onDestroy destroys.
                mBannerAd = ads.get(0);
                showBannerAd();
            }
        });
    }
    /**
     * Attaches logging listeners and a dislike handler, then puts the express view into bottomAd,
     * replacing any view already there.
     */
    private void showBannerAd() {
        if (mBannerAd != null) {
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
            // Picking any dislike reason empties bottomAd and hides it, so the banner space
            // collapses for the rest of this screen.
            mBannerAd.setDislikeCallback(DetailsActivity2.this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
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
            //将广告view添加到容器中
            View bannerView = mBannerAd.getExpressAdView();
            // The view is added only when both the ad view and the container exist; otherwise
            // nothing is shown and no error is raised.
            if (bannerView != null) {
                if(bottomAd!=null){
                    bottomAd.removeAllViews();
                    bottomAd.addView(bannerView);
                }
            }
        } else {
            Log.d("", "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }
    /**
     * Loads the thumbnail with Glide into a new ImageView used as the cover, configures the
     * player, and starts playback right away. Rotation support starts disabled and is enabled in
     * onPrepared, so the screen cannot turn to landscape before a video is playing.
     */
    void initVideoPlayer(String videoUrl,String title,String thumbUrl){
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        // Glide loads the image into this view asynchronously; the player shows it as the cover
        // until the video starts.
        ImageView imageView = new ImageView(this);
        Glide.with(this).load(thumbUrl).into(imageView);
        gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures are on, automatic rotation is off, and playback is not cached. The lock
        // button is available in full screen, and setAutoFullWithSize lets full screen follow the
        // video's size.
        gsyVideoOption.setThumbImageView(imageView)
                .setUrl(videoUrl)// 播放链接
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoTitle(title)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // From here on onConfigurationChanged passes rotation to the player and
                        // onDestroy releases it.
                        isPlay = true;
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        Log.d(TAG, "暂停" );

                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                        Log.d(TAG, "播放");
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // The two debug lines read objects[0] and objects[1], so they expect the
                        // callback to pass at least two arguments. Leaving full screen then
                        // returns the screen to portrait.
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);     //title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);     //当前非全屏player
                        //返回竖屏
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        //配合下方的onConfigurationChanged
                        if (orientationUtils != null) {
                            // Locking the player turns off orientation following, and unlocking
                            // turns it back on, so a locked video does not rotate with the device.
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(detailPlayer);
        // The player's own back button is hidden; onBackPressed handles leaving full screen
        // instead.
        detailPlayer.getBackButton().setVisibility(View.GONE);
        // Playback starts at once, before the user touches anything.
        detailPlayer.startPlayLogic();

        //设置全屏按键功能
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            // The full screen button first rotates the screen with orientationUtils and then opens
            // the player's window full screen, hiding the action bar and status bar.
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(DetailsActivity2.this, true, true);

            }
        });
    }
    /**
     * Installs the listener that onScrolled calls when the list reaches its end.
     */
    void initLoadAndRefresh() {
        setLoadAndRefreshListener(new LoadAndRefreshListener() {
            @Override
            public void onLoadMore() {
                // Uses the same post-increment page counter as the first load in initCPUAd. No
                // page is asked for while the last one is still loading.
                if (!isLoading) loadAd(mPageIndex++);
            }

        });
    }

    void initCPUAd() {
        // Content pages come back through this activity's CPUAdListener methods, mainly onAdLoaded
        // and onAdError.
        mCpuManager = new NativeCPUManager(this, Config.getAppId(), this);
        // 模板CPU广告设置
        builder = new CPUAdRequest.Builder();
        // App下载类广告下载、安装确认机制
        builder.setDownloadAppConfirmPolicy(1);
        // 设置模板CPU广告，详情页字号
        builder.setLpFontSize(Config.getDefaultTextSize());
        // 设置模板CPU广告，详情页主题模式，true：夜间模式，false：日间模式
        builder.setLpDarkMode(false);
        // 开发者用于标记用户的参数
        SharedPreUtils instance = SharedPreUtils.getInstance();
        // The user id sent with content requests is read from SharedPreUtils, so it stays the same
        // for this install across launches.
        String outerId = instance.getString("outerId");
        // On first use a random UUID is made, its dashes removed, and the first 16 of its 32 hex
        // characters kept; the result is stored at once so later launches reuse it.
        if (TextUtils.isEmpty(outerId)) {
            //初始化
            outerId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

            instance.putString("outerId", outerId);
        }
        // Sends the stored or new 16-character id with every content request built from this
        // builder.
        builder.setCustomUserId(outerId);
        // 设置渠道id
        builder.setSubChannelId(SharedPreUtils.getInstance().getString("subchannel", Config.channel()));
        builder.addExtra("locknews",SharedPreUtils.getInstance().getlocknewsString());
        // 设置CPU广告请求参数
        mCpuManager.setRequestParameter(builder.build());
        // 可选参数，设置CPU广告请求超时时间
        mCpuManager.setRequestTimeoutMillis(5000);
        // Each content page holds 9 items. updateData1 depends on this, since it only inserts feed
        // ads when the last page has at least 9 items.
        mCpuManager.setPageSize(9);
        // Pixel screen width passed as the accepted image width; height 0 leaves the height to the
        // SDK.
        int width =  UIUtils.getScreenWidthInPx(this);
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        // One AdSlot, asking for up to 3 feed ads per request, is reused by both gromore and
        // gromore1. Its extra objects set video and download options for the mediated networks.
        adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_FEED_CODE_ID")//广告id
                .setImageAcceptedSize(width, 0)
                .setAdCount(3)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build())
                        .setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder()
                                .downloadAppConfirmPolicy(2)
                                .build())//设置百度联盟api参数
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)//设置百度联盟缓存仅在wifi环境
                        .setExtraObject("key_gdt_min_video_duration", 5)//设置广点通视频最小时长,单位秒
                        .setExtraObject("key_gdt_max_video_duration", 61)//设置广点通视频最大时长,单位秒
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)//显示下载确认弹窗的网络
                        .build())
                .build();
        // Requests page 1 and moves mPageIndex on to 2.
        loadAd(mPageIndex++);
    }
    /**
     * Starts one page load: a content page request plus two feed ad batches. If the feed SDK is
     * not ready yet, it is started first, and the batches are requested only after start succeeds;
     * on failure only the content page arrives.
     */
    private void loadAd(int pageIndex) {
        // Stays true until a content page result or error arrives; the state of the feed ad
        // batches does not affect it.
        isLoading = true;
        mCpuManager.loadAd(pageIndex, mChannelId, false);
        // Drops feed ads left over from the previous page before new batches arrive.
        csjAdItemList.clear();
        if (TTAdSdk.isSdkReady()) {//判断csj是否有效
            gromore(pageIndex);

        } else {
            // Starting the SDK is asynchronous; the pageIndex captured here is passed on to
            // gromore when start succeeds.
            TTAdManagerHolder.init(JRKBApp.getContext());
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i(TAG, "success: " + TTAdSdk.isSdkReady());
                    gromore(pageIndex);
                }

                @Override
                public void fail(int code, String msg) {
                    Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
                }
            });
        }
    }
    CsjAdItem csjAdItem ;
    /**
     * Loads the first feed ad batch. On success it replaces csjAdItemList with these ads and then
     * requests the second batch, so the two batches are always loaded one after the other.
     */
    void gromore(int pageIndex) {
        adNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "feed load fail, errCode: " + code + ", errMsg: " + message);
                // Nothing is posted: onAdLoaded has already added the content page.
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // An empty first batch ends the chain: gromore1 is not called and no message
                // reaches updateData1 for this page.
                if (ads == null || ads.size() <= 0) {
                    Log.d(TAG, "feed load success, but list is null");
                    return;
                }
                Log.d(TAG, "feed load success");
                // Clears the list again here, so it holds only this page's ads even if a late
                // callback from an earlier page added items.
                csjAdItemList.clear();

                for (TTFeedAd ad : ads) {

                    // Each ad's view is wrapped in a CsjAdItem for the adapter, and render() is
                    // called on the ad after it is added.
                    csjAdItem = new CsjAdItem();
                    csjAdItem.setView(ad.getAdView());

                    csjAdItemList.add(csjAdItem);
                    ad.setExpressRenderListener(new MediationExpressRenderListener() {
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

                    ad.render();
                }
                //第二项ad
                gromore1();

            }
        });
    }
    /**
     * Loads the second batch and appends it after the first. It then posts what=2 so updateData1
     * places the ads on the main thread; the error path posts the same message, so the first batch
     * is placed either way.
     */
    void gromore1() {
        adNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "feed load fail, errCode: " + code + ", errMsg: " + message);
                // A failed second batch still places the first.
                Message msg=new Message();
                msg.what=2;
                handler.sendMessage(msg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // An empty second batch returns without posting what=2, so even the first batch is
                // not placed for this page.
                if (ads == null || ads.size() <= 0) {
                    Log.d(TAG, "feed load success, but list is null");
                    return;
                }
                Log.d(TAG, "feed load success");
                for (TTFeedAd ad : ads) {

                    csjAdItem = new CsjAdItem();
                    csjAdItem.setView(ad.getAdView());
                    // Appended after the first batch, so csjAdItemList can hold up to six items;
                    // updateData1 places at most five of them.
                    csjAdItemList.add(csjAdItem);
                    ad.setExpressRenderListener(new MediationExpressRenderListener() {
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
                    ad.render();
                }

                // Posted through the main-looper handler because this callback may run off the
                // main thread, while updateData1 changes nrAdList and the adapter.
                Message msg=new Message();
                msg.what=2;
                handler.sendMessage(msg);

            }

        });
    }

    @Override
    public void onExitLp() {

    }

    /**
     * Returns the screen to portrait before checking full screen. If the player was in window full
     * screen, that back press only closes it and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }


        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Appends a content page: clears isLoading, keeps the page in mlist, and adds it to nrAdList
     * before the footer. An empty page leaves the list untouched but still clears isLoading, so
     * the next scroll to the bottom can ask for the next page.
     */
    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        isLoading = false;
        // list.size() is read before the null check below, so the log expects a non-null list.
        Log.d(TAG, list.size() + "---------------");
        mlist = list;
        if (list != null && list.size() > 0) {
            Collections.sort(mlist, new Comparator<IBasicCPUData>() {
                @Override
                public int compare(IBasicCPUData t1, IBasicCPUData t2) {
                    return -1;
                }
            });
        }
        if (mlist != null && mlist.size() > 0) {
            // The footer is taken out so the new items go after the earlier pages but ahead of the
            // footer.
            nrAdList.remove(footerItem);
            nrAdList.addAll(mlist);
            nrAdList.add(footerItem);
            // The whole list is handed to the adapter again; the false flag is passed through
            // unchanged.
            myAdapter.setData(nrAdList, mChannelId, false);
        }
    }

    @Override
    public void onAdError(String msg, int code) {
        // Only the loading flag is reset, so a failed page can be requested again on the next
        // scroll to the bottom.
        isLoading = false;
    }

    @Override
    public void onLpCustomEventCallBack(HashMap<String, Object> hashMap, NativeCPUManager.DataPostBackListener dataPostBackListener) {

    }

    /**
     * Callback used for load-more; the activity installs its own implementation in
     * initLoadAndRefresh.
     */
    public interface LoadAndRefreshListener {//加载更多
        void onLoadMore();
    }
    /**
     * Runs on the main looper, so updateData and updateData1 always change nrAdList and the
     * adapter on the UI thread. what=1 appends mlist as a page, and what=2 inserts the feed ads.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                updateData();
            }
            if(msg.what==2){
                updateData1();
            }

        }
    };
    /**
     * Places feed ads among the last 9 content items, counting back from the end after the footer
     * is removed. With c0..c8 as those items, y=0 goes at size-9 (before c0), y=1 at size-7, y=2
     * at size-5, y=3 at size-3 and y=4 at size-1. Because each insert grows the list by one, the
     * result is A0 c0 c1 A1 c2 c3 A2 c4 c5 A3 c6 c7 A4 c8.
     */
    void updateData1(){
        // 把穿山甲广告插入到最近一页内容之间
        if(mlist!=null&&mlist.size()>=9){
            // With an empty list nothing is placed; otherwise the footer is removed first so the
            // offsets count content items only.
            if (nrAdList.size() > 0) {
                nrAdList.remove(footerItem);
                // Only indexes 0 to 4 have a position, so a sixth ad from the second batch is
                // never added.
                for(int y=0;y<csjAdItemList.size();y++){
                    if(y==0){
                        nrAdList.add(nrAdList.size() - 9, csjAdItemList.get(y));
                    }
                    if(y==1){
                        nrAdList.add(nrAdList.size() - 7, csjAdItemList.get(y));
                    }
                    if(y==2){
                        nrAdList.add(nrAdList.size() - 5, csjAdItemList.get(y));
                    }
                    if(y==3){
                        nrAdList.add(nrAdList.size() - 3, csjAdItemList.get(y));
                    }
                    if(y==4){
                        nrAdList.add(nrAdList.size() - 1, csjAdItemList.get(y));
                    }
                }

                // The footer is put back as the last element before the adapter is refreshed.
                nrAdList.add(footerItem);
                myAdapter.setData(nrAdList, mChannelId, false);
            }
        }
    }
    /**
     * Appends mlist the same way onAdLoaded does; it is reached through the handler for what=1.
     */
    void updateData(){
        if (mlist != null && mlist.size() > 0) {
            nrAdList.remove(footerItem);
            nrAdList.addAll(mlist);
            nrAdList.add(footerItem);
            myAdapter.setData(nrAdList, mChannelId, false);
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

    }

    /**
     * targetCount is the count the countdown must reach for onFinish to report success.
     */
    @Override
    public void onStart(int targetCount) {
        Log.d("TimerUtil","开始倒计时:"+ Config.getTimeDown()+"，目标次数为："+targetCount);
    }

    /**
     * Does nothing once TimerUtils.twoday_finish() returns true. On success, when both
     * TimerUtils.hasFirst() and TimerUtils.hasSystemActiva() return true, it calls
     * UserActiveUtils.CustomActive. Otherwise TimerUtils.isAfters, given the stored "type" int
     * (default 0), decides whether UserActiveUtils.twoDayCustomActive runs.
     */
    @Override
    public void onFinish(int currentCount, boolean isSuccess) {
        if(!TimerUtils.twoday_finish()){
            if (isSuccess) {
                Log.d("TimerUtil",currentCount + "成功：达到了设定的次数条件");
                    if(TimerUtils.hasFirst() && TimerUtils.hasSystemActiva()){
                        Log.d("TimerUtil","第一次");
                        UserActiveUtils.CustomActive(this);
                    }else if(TimerUtils.isAfters(SharedPreUtils.getInstance().getInt("type",0))){
                        Log.d("TimerUtil","已经过了24小时");
                        // Reached only when the first-activation check did not pass and isAfters
                        // returned true.
                        UserActiveUtils.twoDayCustomActive(this);
                    }else{
                        Log.d("TimerUtil","还未过24小时");
                    }
            } else {//未达到设定的次数条件
                Log.d("TimerUtil",currentCount + "失败：未达到设定的次数条件");
            }
        }

    }

    /**
     * Visible height plus scroll offset at least the total range means the viewport reaches the
     * end. With range 3000 and extent 1000, an offset of 2000 returns true. A list shorter than
     * the screen, such as an empty one, also returns true with offset 0.
     */
    private boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    //RecyclerView滑动监听
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // The values computed in this method are not stored, so it only calls through to super.
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            linearLayoutManager.findLastVisibleItemPosition();
            linearLayoutManager.findFirstVisibleItemPosition();

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.getAdapter().getItemCount();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Fires on every scroll event while the bottom is visible; the isLoading check in
            // onLoadMore keeps this to one page request at a time.
            if (isSlideToBottom(recyclerView)) {
                Log.d("onScrollStateChanged", "onScrolled");
                recyclerView.setNestedScrollingEnabled(false);
                mListener.onLoadMore();
            }


            // Nested scrolling is turned off while the list moves down and back on when it moves
            // up; a dy of 0 leaves it as it is.
            if (dy > 0) {
                recyclerView.setNestedScrollingEnabled(false);
            } else if (dy < 0) {
                recyclerView.setNestedScrollingEnabled(true);
            }

        }
    };

    /**
     * Replaces any earlier listener; the scroll handler calls only the current one.
     */
    public void setLoadAndRefreshListener(LoadAndRefreshListener listener) {
        mListener = listener;
    }

    /**
     * Filled in onCreate from the Intent; its title is the key for every favourite query below.
     */
    private CollectionBean collectionBean;
    private ImageView collect;
    /**
     * The screen's current view of the favourite state. onClick flips it before the database call
     * finishes, and selectCollect or the error handlers set it from the database.
     */
    private boolean iscollect = false;

    @Override
    public void onClick(View view) {
        MyAppDatabase myAppDatabase = MyAppDatabase.getInstance(this);
        // The state and the icon's target flip first; if the insert or delete then fails with
        // EmptyResultSetException, the handlers put both back.
        iscollect = !iscollect;
        if (iscollect) {
            // The insert time is refreshed on each save, so a saved item carries the time of its
            // latest save, not the time the screen opened.
            collectionBean.setInsertTime(System.currentTimeMillis());

            // The insert runs on the io scheduler and the result is handled on the main thread. On
            // success the star is filled, any earlier toast window is cancelled, a toast linking
            // to CollectionActivity is shown, and a "collectedok" event is logged.
            myAppDatabase.collectionDao().insert(collectionBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                                Log.d("TAG", "插入成功");
                                //插入成功
                                collect.setImageResource(R.drawable.collected);
                                if (easyWindow != null) {
                                    easyWindow.cancel();
                                }

                                easyWindow = ToastUtils.showCollect(this, new Intent(this, CollectionActivity.class));
                                MobclickAgent.onEvent(this, "collectedok");
                            },
                            e -> {
                                // Only EmptyResultSetException rolls the state back; other errors
                                // leave iscollect flipped and the icon as it was.
                                if (e instanceof EmptyResultSetException) {
                                    Log.d("TAG", "数据不存在");
                                    iscollect = false;
                                    collect.setImageResource(R.drawable.collect);
                                }
                            }
                    );
        } else {
            Log.d("TAG", "删除title:" + collectionBean.getTitle());
            // Removal is by title, so every saved row with the same title is matched by the same
            // call.
            myAppDatabase.collectionDao().deleteByTitle(collectionBean.getTitle()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                                Log.d("TAG", "删除成功");
                                if (easyWindow != null) {
                                    easyWindow.cancel();
                                }
                                easyWindow = ToastUtils.showTextToast(this, "取消收藏");
                                //删除成功
                                collect.setImageResource(R.drawable.collect);
                                MobclickAgent.onEvent(this, "collectedcancel");
                            },
                            e -> {
                                if (e instanceof EmptyResultSetException) {
                                    Log.d("TAG", "数据不存在");
                                    // On this error the state goes back to saved and the filled
                                    // star is shown again.
                                    iscollect = true;
                                    collect.setImageResource(R.drawable.collected);
                                }
                            }
                    );
        }
    }

    /**
     * Logs a "fontsetbtn" event and opens FontSettingActivity; it takes a View, so a layout click
     * attribute can call it.
     */
    public void fontSetting(View view) {
        MobclickAgent.onEvent(this, "fontsetbtn");
        startActivity(new Intent(this, FontSettingActivity.class));
    }

    /**
     * Looks up a saved row with this title on the io scheduler. A match sets the saved state and
     * the filled star, while EmptyResultSetException sets the unsaved state and the plain star.
     */
    void selectCollect() {
        // The title comes from the "getTitle" extra; the query and the equals check below both use
        // it.
        MyAppDatabase.getInstance(this).collectionDao().getByTitle(collectionBean.getTitle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            //查询到第一条数据并进行相应的处理
                            if (bean.getTitle().equals(collectionBean.getTitle())) {
                                Log.d("TAG", "数据重复");
                                iscollect = true;
                                collect.setImageResource(R.drawable.collected);
                            }
                        },
                        e -> {
                            // Other errors leave iscollect and the icon unchanged.
                            if (e instanceof EmptyResultSetException) {
                                Log.d("TAG", "数据不存在");
                                iscollect = false;
                                collect.setImageResource(R.drawable.collect);

                            }
                        }
                );
    }
     /**
      * Closes the screen; it takes a View, so a layout click attribute can call it.
      */
     public void finishActivity(View view){
        finish();
    }
}
