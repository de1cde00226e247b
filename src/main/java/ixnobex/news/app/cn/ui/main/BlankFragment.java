/*
 * Shows one channel's content inside a CpuAdView that requests and renders the feed itself, with
 * no list or adapter of its own. initView builds that view once, starts its request and overlays a
 * spinner until data arrives, and later onCreateView calls return the same view. The lazy-load
 * path from the base class reaches refresh, which has no body here, so loading starts when the
 * view is created rather than when it becomes visible.
 */
package ixnobex.news.app.cn.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;

import java.util.Map;
import java.util.UUID;

import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.RefreshAndLoadMoreView;
import ixnobex.news.app.cn.utils.SharedPreUtils;

public class BlankFragment  extends BaseLazyLoadFragment implements View.OnClickListener {
    private static final String TAG = "PlaceholderFragment";
    private View mFragmentView;
    private int mPageIndex = 1;
    private RecyclerView mRecyclerView;
    private RefreshAndLoadMoreView mRefreshLoadView;
    /**
     * Read from the arguments in onCreate and passed to CpuAdView; it is 0 when the key is absent.
     */
    private int mChannelId ;
    private int mDefaultBgColor = Color.WHITE;
    private String mLocknews = "0";
    CpuAdView mCpuView;
    @Override
    public void onLazyLoad() {
        if ( !checkChannelId() ){
            return;
        }
        //开始加载数据
        refresh();
    }
    public void refresh() {
    }


    public BlankFragment() {

    }
    private final String YOUR_APP_ID ="YOUR_APP_ID";

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mChannelId = args.getInt("channelId");
            Log.d(TAG, "onCreate: " + mChannelId);

        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Only the first call builds and requests, so a recreated fragment view gets the existing
        // content view back without a new request.
        if ( mCpuView == null ){
            return initCPUAd();
        }
        return mCpuView;
    }

    /**
     * @return 可以加载信息流返回true，否则false
     */
    private boolean checkChannelId() {
        // Rejects the same five channel ids as BeautyFragment.
        return !( mChannelId == 88888 || mChannelId == 1090 || mChannelId == 1085  || mChannelId == 1094 || mChannelId == 1095 );
    }

    /**
     * Not assigned anywhere in this class, so it stays false and the landing page is requested in
     * light mode.
     */
    private  boolean isDark;
    CpuAdView initCPUAd() {
        SharedPreUtils preUtils = SharedPreUtils.getInstance();
        // Uses the same outerId preference as BeautyFragment, so both send the same 16-character
        // id once either has created it.
        String adUserId = preUtils.getString("outerId");
        if (TextUtils.isEmpty(adUserId)) {
            adUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            preUtils.putString("outerId", adUserId);
        }
        // 定义CPUWebAdRequestParam
        CPUWebAdRequestParam requestParamNew = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(Config.getDefaultTextSize())
                .setLpDarkMode(isDark)
                .setCityIfLocalChannel("")
                .setCustomUserId(adUserId)

                .build();
        // The listener only logs impressions, clicks and load errors; exit and content-status
        // events are ignored.
        mCpuView = new CpuAdView(getActivity(), Config.getAppId(), mChannelId, requestParamNew, new CpuAdView.CpuAdViewInternalStatusListener() {

            @Override
            public void onExitLp() {
            }

            @Override
            public void onAdImpression(String s) {
                Log.d(TAG, "impressionAdNums =  " + s);
            }

            @Override
            public void onContentImpression(String s) {
                Log.d(TAG, "impressionContentNums =  " + s);
            }

            @Override
            public void loadDataError(String s) {
                Log.d(TAG, "loadDataError: " + s);
            }

            @Override
            public void onAdClick() {
                // 接收广告点击
                Log.d(TAG, "onAdClick: ");
            }

            @Override
            public void onContentClick() {
                Log.d(TAG, "onContentClick: ");
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
            }
        });

        // The request starts before the spinner is added, so the spinner is attached while data is
        // still pending.
        mCpuView.requestData();// 请求并渲染
        // 添加数据返回前的等待动画
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(100, 100);
        layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // These sizes are raw pixels: a 100 by 100 spinner, centred horizontally, 800 pixels from
        // the top, so its place on screen varies with screen density.
        layoutParam.topMargin = 800;
        ProgressBar progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyle);
        progressBar.setLayoutParams(layoutParam);
        // Index 0 puts the spinner first among the view's children, so views added after it draw
        // on top of it.
        mCpuView.addView(progressBar, 0);
        return  mCpuView;
    }

    private void makeToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onClick(View v) {
        // refresh has an empty body in this class, so a click changes nothing.
        refresh();
    }

    @Override
    public void Visible() {

    }

    /**
     * Uses the same fade-out removal as in BeautyFragment: alpha goes from 1 to 0 over the remove
     * duration, and the holder is reported finished when the fade ends.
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
