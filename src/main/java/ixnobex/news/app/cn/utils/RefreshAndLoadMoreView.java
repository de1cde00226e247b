/*
 * Wraps a RecyclerView in a SwipeRefreshLayout and lays status layers (loading, no data, load
 * failed, success banner) from tips_layout over the list. A pull gesture, the reload button and
 * doRefreshing all end in the listener's onRefresh. Scrolling to the bottom calls onLoadMore. The
 * isLoading flag then blocks further load-more calls until the host calls onLoadFinish, which also
 * stops the spinner. The gohome button starts MainActivity from the Activity given to addActivity.
 */
package ixnobex.news.app.cn.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ixnobex.news.app.cn.MainActivity;
import ixnobex.news.app.cn.R;

/**
 * 刷新控件
 */
public class RefreshAndLoadMoreView extends LinearLayout implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener{
    private Context mContext;
    private RecyclerView mListView;
    private SwipeRefreshLayout mRefreshLayout;
    private LoadAndRefreshListener mListener;
    /**
     * True from the moment onLoadMore is sent until onLoadFinish. It keeps the many onScrolled
     * events fired while the list sits at the bottom from requesting more pages again.
     */
    private boolean isLoading = false;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayout loadingLayout;
    private LinearLayout nodata;
    private LinearLayout loadfailed;
    private RelativeLayout loadingSuccess;
    /**
     * Inner view of the success banner; it gets the scale animation and the ripple background.
     */
    private View loadingSuccess1;
    private Button reload;
    private Button gohome;
    /**
     * Channel from the last setRefreshing call, passed back into setTextTips by later refreshes.
     */
    private int mChannel;
    /**
     * Set by addActivity; onClick uses it to start MainActivity.
     */
    Activity activity;
    TextView refreshText;
    /**
     * onRefresh covers the pull gesture, the reload button and doRefreshing; onLoadMore fires when
     * the list is scrolled to its end.
     */
    public interface LoadAndRefreshListener {

        void onRefresh();

        void onLoadMore();

    }

    /**
     * Every constructor builds the same child hierarchy through initView.
     */
    public RefreshAndLoadMoreView(Context context) {
        super(context);
        mContext=context;
        initView(context);
    }

    public RefreshAndLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RefreshAndLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    /**
     * 显示空数据图层
     */
    public void showNodata(){
        nodata.setVisibility(View.VISIBLE);
    }
    /**
     * 去掉加载
     */
    public void hideLoadingLayout(){
        if(loadingLayout!=null) loadingLayout.setVisibility(GONE);
    }
    /**
     * 显示加载失败
     */
    public void showloadFaild(){
        // The failure layer stays up until onRefresh or doRefreshing hides it again.
        loadingLayout.setVisibility(GONE);
        loadfailed.setVisibility(VISIBLE);

    }
    /**
     * 隐藏加载失败
     */
    public void hideloadFaild(){
        if(loadfailed!=null) loadfailed.setVisibility(View.GONE);

    }
    /**
     *显示加载成功
     */
    public void showloadingSuccess(){
        // The GONE check makes a repeat call while the banner is still showing do nothing, so the
        // animation is not restarted midway.
        if(loadingSuccess.getVisibility()==View.GONE) {
            loadingSuccess.setVisibility(View.VISIBLE);

            // Stretches the inner view horizontally from 30% to full width over 300 ms.
            PropertyValuesHolder pvh = PropertyValuesHolder.ofFloat("scaleX", 0.3f, 1f);
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(loadingSuccess1, pvh);
            animator.setDuration(300);
            // Red ripple over a purple_100 base; the hotspot bounds take the view's position as it
            // is at this moment.
            RippleDrawable rippleDrawable = new RippleDrawable(ColorStateList.valueOf(0xFFFF0000), getResources().getDrawable(R.color.purple_100), null);
            loadingSuccess1.setBackground(rippleDrawable);
            rippleDrawable.setHotspotBounds(loadingSuccess1.getLeft(), loadingSuccess1.getTop(), loadingSuccess1.getRight(), loadingSuccess1.getBottom());
            // Moves the ripple centre to the touch point; returning false lets the touch continue
            // to the view's other handlers.
            loadingSuccess1.setOnTouchListener((view, event) -> {rippleDrawable.setHotspot(event.getX(), event.getY()); return false;});

            AnimatorSet animatorSet = new AnimatorSet();

            animatorSet.playTogether(animator);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                // 监听开始
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);

                }

                // 监听结束
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The banner stays fully shown for one second after the scale finishes, then
                    // collapses. The Handler posts to the looper of the thread that runs this
                    // callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideloadingSuccess();
                        }
                    }, 1000);

                }

            });

            animatorSet.start();

        }
    }
    /**
     *隐藏加载成功
     */
    public void hideloadingSuccess() {
        // The current height is kept so it can be restored once the collapse ends.
        int height = loadingSuccess.getHeight();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(height, 0);
        valueAnimator.setDuration(300);
        valueAnimator
                .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Each frame writes the animated height into the layout params and
                        // relayouts. For example, a 120 px banner shrinks 120 → 0 over 300 ms.
                        loadingSuccess.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                        loadingSuccess.requestLayout();
                    }
                });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding first and then restoring the full height means the next
                // showloadingSuccess shows the banner at normal size, not at 0.
                loadingSuccess.setVisibility(View.GONE);
                loadingSuccess.getLayoutParams().height = height;
                loadingSuccess.requestLayout();

            }
        });

        valueAnimator.start();
    }
    /**
     * The SwipeRefreshLayout fills this view, and the inflated tips_layout is its only child, so
     * the pull gesture works on the list inside it. The view starts with the loading layer visible
     * and the success banner gone.
     */
    private void initView(Context context) {

        mRefreshLayout = new SwipeRefreshLayout(context);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.purple_500);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mRefreshLayout, params);

        // Inflated without a parent; the MATCH_PARENT params are supplied by the addView call
        // below.
        View view = LayoutInflater.from(context).inflate(R.layout.tips_layout, null);
        LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mRefreshLayout.addView(view, params2);

        mListView = view.findViewById(R.id.recyclerView);
        loadingLayout=view.findViewById(R.id.loadingLayout);
        refreshText=view.findViewById(R.id.refreshText);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingSuccess=view.findViewById(R.id.loadingSuccess);
        loadingSuccess1=view.findViewById(R.id.loadingSuccess1);
        nodata=view.findViewById(R.id.nodata);
        gohome=view.findViewById(R.id.gohome);
        gohome.setOnClickListener(this);
        loadfailed = view.findViewById(R.id.loadfailed);
        reload = view.findViewById(R.id.reloadClick);
        reload.setOnClickListener(this);

        loadingSuccess.setVisibility(View.GONE);

        // Kept in a field because the scroll listener reads the last visible position from it.
        linearLayoutManager = new LinearLayoutManager(getContext());
        mListView.setLayoutManager(linearLayoutManager);

        mListView.addOnScrollListener(scrollListener);
    }

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // This callback only logs. When scrolling stops and no load is running, it logs
            // whether the last visible item is within five of the end. For example, with 20 items
            // the threshold is 15, so position 15 or more is logged as near the bottom.
            int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            // 滚动停止时记录位置
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading) {
                Log.d("onScrollStateChanged", findLastVisibleItemPosition+"");
                Log.d("onScrollStateChanged", recyclerView.getAdapter().getItemCount() - 5+"");
                //判断是否接近底部
                if (findLastVisibleItemPosition >= recyclerView.getAdapter().getItemCount() - 5) {
                    Log.d("onScrollStateChanged", "mTotalItemCounts: ");
                    Log.d("onScrollStateChanged", findLastVisibleItemPosition+"");
                    Log.d("onScrollStateChanged", recyclerView.getAdapter().getItemCount() - 5+"");
                }

            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 判断 RecyclerView 是否滑动到底部

            if (isSlideToBottom(recyclerView) && !isLoading) {
                Log.d("onScrollStateChanged", "onScrollStateChanged");
                if (mListener != null) {
                    isLoading = true;
                    mListener.onLoadMore();
                }
            }
        }
    };
    /**
     * The bottom is reached when the visible extent plus the scrolled offset covers the whole
     * range. For example, 800 + 1200 ≥ 2000 is true. A null view returns false.
     */
    private boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }

        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()) {
            // RecyclerView 滑动到底部
            return true;
        }

        return false;
    }

    /**
     * Passing false disables the pull gesture; the list itself still scrolls.
     */
    public void setCanRefresh(boolean isCanRefresh) {
        mRefreshLayout.setEnabled(isCanRefresh);
    }

    /**
     * Stores the channel, shows or hides the spinner and hides the loading layer through
     * setTextTips.
     */
    public void setRefreshing(boolean isRefreshing,int channel) {
        mChannel=channel;
        mRefreshLayout.setRefreshing(isRefreshing);
        setTextTips(mChannel,text1,text2);
    }
    TextView text1;
    TextView text2;
    /**
     * The channel and text views are not read; the only effect is hiding the loading layer.
     */
    public void setTextTips(int channel,TextView...textView) {
        loadingLayout.setVisibility(GONE);
    }

    public boolean isRefreshing() {
        return mRefreshLayout.isRefreshing();
    }

    /**
     * Refresh started from code. Unlike the pull callback, it scrolls to the top before asking the
     * listener for data. It does not start the spinner itself; the reload click calls
     * setRefreshing(true) first.
     */
    public void doRefreshing() {
        setTextTips(mChannel,text1,text2);
        loadfailed.setVisibility(View.GONE);
        Log.d("onAdLoaded1", ""+mListener);
        if (mListener != null) {
            scrollToTop();
            mListener.onRefresh();
        }
    }

    /**
     * The host calls this after a refresh or a page load finishes. It re-arms load-more and stops
     * the spinner.
     */
    public void onLoadFinish() {
        isLoading = false;
        mRefreshLayout.setRefreshing(false);
    }

    public void setLoadAndRefreshListener(LoadAndRefreshListener listener) {
        mListener = listener;
    }

    public RecyclerView getListView() {
        return mListView;
    }

    //下拉刷新回调
    @Override
    public void onRefresh() {
        // The spinner is already running from the gesture, so this only clears the layers and
        // forwards the request, without scrolling to the top.
        setTextTips(mChannel,text1,text2);
        loadfailed.setVisibility(View.GONE);
        if (mListener != null){
            mListener.onRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.gohome) {
            Intent intent = new Intent(activity, MainActivity.class);
            // CLEAR_TOP brings an existing MainActivity in the task to the front and closes the
            // activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
        if(view.getId()==R.id.reloadClick){
            // Shows the spinner for the current channel, then runs the same path as doRefreshing.
            setRefreshing(true,mChannel);
            doRefreshing();
        }
    }

    void scrollToTop() {
        getListView().scrollToPosition(0);
    }

    public void addActivity(Activity collectionActivity) {
        activity=collectionActivity;
    }

    /**
     * The id goes only to setTextTips and is not stored in mChannel.
     */
    public void setChannel(int mChannelId) {
        setTextTips(mChannelId,text1,text2);
    }
}
