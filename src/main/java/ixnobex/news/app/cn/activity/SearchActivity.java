/*
 * Shows one web page in an in-app WebView: either a search results page for a keyword or a shared
 * link, with an ad banner pinned to the bottom or the top of the screen. onCreate reads the intent
 * extras and loads the page. It then configures the WebView and attaches two clients: a Chrome
 * client that drives the progress bar, and a view client that decides which links stay in the
 * WebView and which go to other apps. After each page finishes, injected script strips parts of
 * the page and turns one button into a back button that calls the JavaScript bridge to finish this
 * activity. The two clients hold weak references to the activity, cleared in onDestroy, and the
 * banner is requested once at the end of onCreate.
 */
package ixnobex.news.app.cn.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.List;
import java.util.regex.Pattern;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.UIUtils;

/**
 * 搜索页
 */
public class SearchActivity extends BaseActivity2 {
    WebView searchView;
    private static final String TAG = SearchActivity.class.getSimpleName();
    FrameLayout adLayout;
    /**
     * Progress value the WebView reports when loading completes; reaching it hides the progress
     * bar.
     */
    private static final int PROCESS_BAR_MAX = 100;

    private ProgressBar progressBar;
    WebSettings setting;
    /**
     * Kept as fields so onDestroy can clear the activity references they hold.
     */
    newWebViewClient newWebViewClient;
    newWebChromeClient newWebChromeClient;
    /**
     * Intent extras read in onCreate; whichever is non-null picks the page and the banner
     * position, and when both are present the shared link is loaded second.
     */
    String word,share_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        searchView = findViewById(R.id.searchView);
        adLayout = findViewById(R.id.adLayout);

        progressBar = findViewById(R.id.progress_bar);
        // Visible from the start; onProgressChanged hides it once progress reaches
        // PROCESS_BAR_MAX.
        progressBar.setVisibility(View.VISIBLE);

        // The extra key is spelled "wold", so a sender must use that exact key or word stays null
        // and no search page is loaded.
        word = getIntent().getStringExtra("wold");
        share_url = getIntent().getStringExtra("share_url");
        // Rules are added below for each extra, and the params are applied to adLayout only after
        // both extras have been checked.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        if (word !=null){
            // Search mode: banner at the bottom, the keyword is placed into the search URL, and an
            // analytics event is recorded.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            searchView.loadUrl("https://m.baidu.com/s?from=1027624h&word=" + word + "&sa=0&sugid=106633005483072");
            MobclickAgent.onEvent(this, "hotop");
        }
        if (share_url!=null){
            // Shared-link mode: banner at the top, and the link itself is loaded.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            searchView.loadUrl(share_url);
            MobclickAgent.onEvent(this, "hotvideo");
        }
        adLayout.setLayoutParams(layoutParams);

        JavaScriptInterface jsi = new JavaScriptInterface(this);
        // Registered under "AndroidInterface", the name the script injected in onPageFinished
        // calls.
        searchView.addJavascriptInterface(jsi, "AndroidInterface");

        setting = searchView.getSettings();
        // Compatibility mode lets an https page load some http sub-resources, such as images,
        // instead of blocking all of them.
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        CookieManager.getInstance().setAcceptThirdPartyCookies(searchView, true);
        CookieManager.setAcceptFileSchemeCookies(true);
        CookieManager.getInstance().setAcceptCookie(true);
        // The safe browsing setting exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setting.setSafeBrowsingEnabled(false);
        }
        buildsetting(setting);
        searchView.setWebChromeClient((newWebChromeClient = new newWebChromeClient(this)));
        searchView.setWebViewClient(newWebViewClient = new newWebViewClient(this));

        // The banner arrives asynchronously and fills adLayout only when the load listener runs.
        csjbannerAd();
    }

    /**
     * Requests one template banner as wide as the screen in dp and 130 dp high; for example, a 392
     * dp wide screen asks for 392 x 130. Each returned ad view is added to adLayout, set to rotate
     * every 30 seconds, rendered, given analytics listeners and bound to the dislike handler.
     */
    void csjbannerAd() {

        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(this);

        float w=UIUtils.getScreenWidthDp(SearchActivity.this);  //获取宽
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Config.banner) //广告id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(w, 130) //期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        // Clears earlier banners so that a repeated call does not stack views.
        adLayout.removeAllViews();
        ttan.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // Load failures are only logged and reported with their message; the layout stays
                // empty.
                Log.d(TAG, "onError:" + s);
                MobclickAgent.onEvent(SearchActivity.this, "csjbanner_onError", s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Although one ad is requested, every ad in the returned list is added, in order.
                for (int i = 0; i < list.size(); i++) {
                    adLayout.addView(list.get(i).getExpressAdView());
                    TTNativeExpressAd ad = list.get(i);
                    ad.setSlideIntervalTime(30 * 1000);
                    ad.render();
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            MobclickAgent.onEvent(SearchActivity.this, "csjbanner_onAdClicked");
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            MobclickAgent.onEvent(SearchActivity.this, "csjbanner_onAdShow");
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {

                        }


                        @Override
                        public void onRenderSuccess(View view, float v, float v1) {

                        }


                    });
                    // Always takes the custom path, so choosing a dislike reason removes the
                    // banner.
                    bindDislike(list.get(i), true);
                }
                Log.d(TAG, "onNativeExpressAdLoad:");
            }
        });
    }

    /**
     * A callback is attached only when customStyle is true; selecting any reason empties and hides
     * adLayout, and nothing in this activity makes it visible again.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onSelected(int i, String s, boolean b) {
                    adLayout.removeAllViews();
                    adLayout.setVisibility(View.GONE);

                }

                @Override
                public void onShow() {

                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the references makes later link handling see no activity: handleCommonLink
        // returns false, queryActivitiesNumber returns 0 and lookup returns true.
        newWebChromeClient.release();
        newWebViewClient.release();
    }

    private void buildsetting(WebSettings setting) {
        // JavaScript and DOM storage serve both the pages and the injected script; pages fit the
        // screen width and allow pinch zoom without on-screen zoom buttons.
        setting.setJavaScriptEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setDisplayZoomControls(false);
        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);
        // Geolocation data is kept in the app's private "database" directory.
        setting.setGeolocationDatabasePath(getApplication().getDir("database", Context.MODE_PRIVATE).getPath());
        setting.setPluginState(WebSettings.PluginState.ON);
        // Uses a cached copy whenever one exists, even a stale one, and goes to the network only
        // on a cache miss.
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Lets media start playing without a tap.
        setting.setMediaPlaybackRequiresUserGesture(false);
        // All file access is off, including script in file: pages reading other files or other
        // origins.
        setting.setAllowFileAccess(false);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowUniversalAccessFromFileURLs(false);

        setting.setDefaultTextEncodingName("utf-8");
    }

    public class JavaScriptInterface {
        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Finishes the context given to the constructor, which must be an Activity or the cast
         * throws ClassCastException.
         */
        @JavascriptInterface
        public void closeActivity() {
            ((Activity) context).finish();
        }
    }

    private class newWebChromeClient extends WebChromeClient {

        private WeakReference<SearchActivity> mWeakReference = null;

        public newWebChromeClient(SearchActivity activity) {
            mWeakReference = new WeakReference<SearchActivity>(activity);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.d(TAG, "onProgressChanged: " + newProgress);
            // At 100 the bar is hidden; the value is still set afterwards, so the bar reads full.
            if (newProgress == PROCESS_BAR_MAX) {
                progressBar.setVisibility(View.GONE);
            }
            progressBar.setProgress(newProgress);
        }

        public void release() {
            mWeakReference.clear();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }
    }

    private class newWebViewClient extends WebViewClient {
        private static final String SCHEME_SMS = "sms:";
        private final Pattern ACCEPTED_URI_SCHEMA = Pattern.compile("(?i)" + "((?:http|https|file):\\/\\/|(?:data|about|javascript):|(?:.*:.*@))" + "(.*)");

        private WeakReference<SearchActivity> mWeakReference = null;

        public newWebViewClient(SearchActivity activity) {
            mWeakReference = new WeakReference<SearchActivity>(activity);
        }

        public void release() {
            mWeakReference.clear();
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d(TAG, url);

            // Checked first and with contains, so even an https URL that only includes this
            // prefix, for instance in a query parameter, is dropped.
            if (url.contains("https://z.douyin.com")){
                return true;
            }

            if (ACCEPTED_URI_SCHEMA.matcher(url).matches()) {
                return false;
            }

            if (handleCommonLink(url)) {
                return true;
            }

            int number = queryActivitiesNumber(url);
            Log.d(TAG, String.format("shouldOverrideUrlLoading queryActivitiesNumber[%d]  %s", number, url));
            // With zero matches, or a parse failure counted as zero, the link is dropped without
            // any feedback.
            if (number > 0) {
                lookup(url);
            }
            return true;
        }

        /**
         * Runs after every page load. It deletes the first element of several classes and relabels
         * the first "open-btn" as a back button wired to AndroidInterface.closeActivity. Each
         * lookup takes index 0 afresh, so the three "right-text" removals take out three
         * successive elements. If an element is missing, its property access throws and the rest
         * of the script is skipped.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.loadUrl("javascript:(function() { var header = document.getElementsByClassName('login-header')[0];"
                    + "header.parentNode.removeChild(header);"
                    + "var btn = document.getElementsByClassName('open-btn')[0];"
                    + "btn.innerText ='返回';"
                    + "btn.addEventListener('click', function() {"
                    + "AndroidInterface.closeActivity()"
                    + "});"
                    + "var btn1 = document.getElementsByClassName('login-banner')[0];"
                    + "btn1.parentNode.removeChild(btn1);"
                    + "var img = document.getElementsByClassName('model-icon')[0];"
                    + "img.parentNode.removeChild(img);"
                    + "var avatar = document.getElementsByClassName('avatar-container')[0];"
                    + "avatar.parentNode.removeChild(avatar);"
                    + "var like = document.getElementsByClassName('like')[0];"
                    + "like.parentNode.removeChild(like);"
                    + "var righttext0 = document.getElementsByClassName('right-text')[0];"
                    + "righttext0.parentNode.removeChild(righttext0);"
                    + "var extra = document.getElementsByClassName('extra')[0];"
                    + "extra.parentNode.removeChild(extra);"
                    + "var dicon = document.getElementsByClassName('d-icon')[0];"
                    + "dicon.parentNode.removeChild(dicon);"
                    + "var rightext1 = document.getElementsByClassName('right-text')[0];"
                    + "rightext1.parentNode.removeChild(rightext1);"
                    + "var rightext2 = document.getElementsByClassName('right-text')[0];"
                    + "rightext2.parentNode.removeChild(rightext2);"
                    + "var comments = document.getElementsByClassName('comments')[0];"
                    + "comments.parentNode.removeChild(comments);"
                    + "})()");

        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.d(TAG, String.format("onReceivedSslError failingUrl[%s]", error.getUrl()));
            // Cancels on any certificate error, so the failing page or resource is not loaded.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only logged; this code neither retries the load nor shows anything for the error.
            Log.d(TAG, String.format("onReceivedError errorCode[%d] description[%s] failingUrl[%s]",
                    errorCode, description, failingUrl));

        }



        /**
         * Hands tel:, sms:, mailto: and geo: links to the system with ACTION_VIEW. Returns true
         * for these schemes even when no app takes them, because ActivityNotFoundException is only
         * logged. Returns false for other links, or when the activity has been released.
         */
        private boolean handleCommonLink(String url) {
            if (url.startsWith(WebView.SCHEME_TEL)
                    || url.startsWith(SCHEME_SMS)
                    || url.startsWith(WebView.SCHEME_MAILTO)
                    || url.startsWith(WebView.SCHEME_GEO)) {

                try {
                    Activity activity = mWeakReference.get();
                    if (activity == null) return false;

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "handleCommonLink", e);
                }
                return true;
            }
            return false;
        }


        private int queryActivitiesNumber(String url) {
            try {
                Activity activity = mWeakReference.get();
                if (activity == null) return 0;

                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                List resolves = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                return resolves.size();
            } catch (URISyntaxException e) {
                Log.e(TAG, "queryActivitiesNumber", e);
                return 0;
            }
        }

        /**
         * Starts the app that takes the link, as a browsable link that names no component. Returns
         * true when the activity is gone or the intent resolves, and false when it does not
         * resolve or parsing throws; the caller ignores the result.
         */
        private boolean lookup(String url) {
            try {

                Activity activity = mWeakReference.get();
                if (activity == null) return true;

                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                // The selector is cleared as well, because resolution would otherwise go through
                // the selector instead of this intent.
                intent.setSelector(null);
                if (activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    activity.startActivity(intent);
                    return true;
                }
            } catch (Throwable e) {
                // Throwable is caught, so any failure from resolving or starting the activity is
                // only logged and gives false.
                Log.e(TAG, "lookup", e);
            }
            return false;
        }
    }

    public static class SimpleWebView extends WebView {

        /**
         * The AttributeSet constructor lets this view be declared in layout XML.
         */
        public SimpleWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
