/*
 * Builds a scrolling "today" page: a weather card, a numbered hot-search list, a hot-video list, a
 * business contact card, a paged content feed and three chained express-ad slots. initView
 * inflates the layout once, binds the views, requests the first feed page and the first banner,
 * then requests weather and the hot list. Weather's callbacks, on success or failure, go on to
 * request the business card and the hot videos. Feed pages come back through the
 * CPUAggregationListener callbacks, which refill mAggregationList, the only data MyAdapter reads.
 * Tapping the phone or wx icon stores that contact in copyText and loads a reward video; a reward
 * or completion sets isOk, and closing the ad then copies the contact to the clipboard.
 */
package ixnobex.news.app.cn.ui.main;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.baidu.mobads.sdk.api.CPUAggregationManager;
import com.baidu.mobads.sdk.api.CPUAggregationRequest;
import com.baidu.mobads.sdk.api.IBasicCPUAggregation;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.activity.BusniessActivity;
import ixnobex.news.app.cn.activity.RewardActivity;
import ixnobex.news.app.cn.activity.SearchActivity;
import ixnobex.news.app.cn.bd.AggregationViewHolder;
import ixnobex.news.app.cn.http.api.Busniess;
import ixnobex.news.app.cn.http.api.HotListApi;
import ixnobex.news.app.cn.http.api.HotVideo;
import ixnobex.news.app.cn.http.api.Weather;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.SharedPreUtils;
import ixnobex.news.app.cn.utils.UIUtils;
import ixnobex.news.app.cn.utils.Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both listener interfaces itself, so the aggregation manager and the reward video
 * object call back into this instance. State such as mPageIndex, copyText and isOk is shared
 * between those callbacks and the click handlers.
 */
public class TodayFragment extends BaseLazyLoadFragment implements CPUAggregationManager.CPUAggregationListener,
        RewardVideoADListener {
    private static final String TAG = TodayFragment.class.getSimpleName();
    private CPUAggregationManager mCpuManager;
    private ListView mListView;

    private MyAdapter adapter;
    private View mFragmentView;
    /**
     * mPageIndex is the next page to request and is post-incremented on every load, so it is
     * already 2 after the first request; mPageSize asks the manager for 8 items per page;
     * mTitleType becomes 1 on the first load and is passed to every row holder.
     */
    private int mPageIndex = 1, mPageSize = 8, mTitleType = 0;
    private CPUAggregationRequest.Builder builder;
    private boolean isDark;
    private int mDefaultBgColor, mDefaultTextSize;
    /**
     * Holds only the latest page: onHotContentLoaded clears it before adding, so "load more"
     * replaces the rows instead of appending them. MyAdapter reads this list directly.
     */
    private List<IBasicCPUAggregation> mAggregationList = new ArrayList<>();
    private int mChannelId;
    private String channelName;
    LinearLayout containerLayout;
    RewardVideoAD rewardVideoAD;
    TextView city, search,nowtemp, text, minMax, twominmax, threeminmax, category,
            oneText, twoText, threeText, threeDay, twoDay, oneWeek, twoWeek, threeWeek;
    LinearLayout banner,banner2,busniess,buslayout,hotvideo;
    FrameLayout bottomads;
    TextView rename,morebus,openBaoxiang;
    ImageView bus_img,phone,wx;


    /**
     * copyText is the contact chosen by the last phone or wx tap and is read in onADClose, so a
     * second tap before the ad closes replaces the first choice.
     */
    String phoneText,weixinText,copyText;
    TTAdNative mTTAdNative;
    /**
     * Banner slot built in initCSJ and shared by both banner loaders, so it must exist before
     * csjbannerAd2 runs.
     */
    AdSlot adSlot;
    /**
     * Set by onReward or onVideoComplete and cleared by onADClose after one copy.
     */
    boolean isOk;
    @Override
    public void onLazyLoad() {
        checkChannelId();
    }

    @Override
    public void Visible() {
        Log.d(TAG, "Visible");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments mChannelId keeps its default 0 and channelName stays null, and that
        // null is then the analytics label sent in initView.
        if (bundle != null) {
            mChannelId = bundle.getInt("channelId");
            channelName = bundle.getString("channelname");
            Log.d(TAG, "onCreate: " + mChannelId);
        }
    }

    /**
     * Re-requests the four network sections. Because weather's callbacks also call busniessdata
     * and get_hot_video, those two each run both from here and from the weather response after a
     * refresh.
     */
    public void refresh() {
        weather();
        hotList();
        get_hot_video();
        busniessdata();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // The root view is cached, so inflation, view binding, the first feed page and the ad
        // chain happen only on the first call; later calls reuse the same view and only re-request
        // weather and the hot list.
        if (mFragmentView == null) {
            MobclickAgent.onEvent(getActivity(), "refreshpindao", channelName);
            mFragmentView = inflater.inflate(R.layout.today_layout, container, false);
            rewardVideoAD = new RewardVideoAD(getActivity(), "YOUR_REWARD_VIDEO_POS_ID", this);
            initViews();
            // Fixed labels for the second and third forecast slots; their weekday text is filled
            // later by weather().
            twoDay.setText("明天");
            threeDay.setText("后天");
            // initCSJ must run before csjbannerAd2, because the banner loaders reuse the
            // mTTAdNative and adSlot it builds.
            initAdListView();
            initCSJ();
            csjbannerAd2();
        }
        weather();
        hotList();
        return mFragmentView;

    }

    private void initCSJ() {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());//创建TTAdNative对象
        // Width in dp; the banner slot asks for 20 dp less than this at a height of 130 dp, e.g. a
        // 360 dp screen gives a 340 by 130 template.
        float expressViewWidth = UIUtils.getScreenWidthDp(getContext()); //期望模板广告view的宽，单位dp
        Log.d(TAG, expressViewWidth+"");
        adSlot = new AdSlot.Builder()
                .setCodeId(Config.banner) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(expressViewWidth - 20, 130) //期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.LOAD) //实时加载
                .build();
    }

    private void initAdListView() {
        mListView = mFragmentView.findViewById(R.id.flashpoint);
        TextView loadMoreView = mFragmentView.findViewById(R.id.loadmore);
        loadMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Post-increment passes the current page and then advances it: with mPageIndex at
                // 2 this requests page 2 and leaves 3 for the next tap.
                loadContent(mPageIndex++);
            }
        });
        mListView.setCacheColorHint(Color.WHITE);
        // The adapter is created before initData because loadContent styles it and attaches it to
        // the list.
        adapter = new MyAdapter(getActivity());
        initData();
    }

    private void initData() {
        // The manager reports back through this fragment's onHotContentLoaded, onHotContentError
        // and onExitLp.
        mCpuManager = new CPUAggregationManager(getActivity(), Config.getAppId(),  this);
        builder = new CPUAggregationRequest.Builder();
        mDefaultBgColor = Color.WHITE;
        mDefaultTextSize = 20;
        // Requests page 1 and leaves mPageIndex at 2.
        loadContent(mPageIndex++);
    }

    /**
     * Rebuilds the request from the current font size, dark-mode flag, user id and sub-channel on
     * every call, then asks for the given page; the page arrives later in onHotContentLoaded or
     * onHotContentError.
     */
    public void loadContent(int position) {

        builder.setLpFontSize(Config.getDefaultTextSize());
        builder.setLpDarkMode(isDark);
        SharedPreUtils instance = SharedPreUtils.getInstance();
        String customUserId = instance.getString("outerId");
        // The user id is generated once and stored under "outerId", so later loads and later
        // launches reuse it. A UUID without dashes has 32 hex characters, of which the first 16
        // are kept.
        if (TextUtils.isEmpty(customUserId)) {
            customUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            instance.putString("outerId", customUserId);
        }
        builder.setCustomUserId(customUserId);
        builder.setSubChannelId(Config.channel());
        mCpuManager.setRequestParameter(builder.build());
        mCpuManager.setRequestTimeoutMillis(5000);
        mCpuManager.setPageSize(mPageSize);
        // The page number passed in is the one requested, e.g. 1 from initData or 2 from the first
        // "load more" tap.
        mCpuManager.loadAd(position);
        mTitleType = 1;
        // Style and adapter are reapplied on every load; setStyleParam also redraws the rows with
        // the current list.
        adapter.setStyleParam(mDefaultBgColor, mDefaultTextSize);
        mListView.setAdapter(adapter);
    }


    /**
     * Last ad in the chain, started by csjbannerAd3 from either of its callbacks. It builds its
     * own slot with a height of 0 instead of the shared adSlot, and keeps the container hidden
     * until a load arrives.
     */
    void csjAdsAd() {

        bottomads.setVisibility(View.GONE);
        bottomads.removeAllViews();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        float expressViewWidth = UIUtils.getScreenWidthDp(getContext()); //期望模板广告view的宽，单位dp
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Config.csjads) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(expressViewWidth, 0) //期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.LOAD) //实时加载
                .build();
        // Errors are only logged and sent to analytics; the container stays hidden and empty.
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("onErrors", s);
                Log.d("onErrors", i + "");
                MobclickAgent.onEvent(getActivity(), "csjads_onError", s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {

                // The container is shown before the empty check, so a null or empty result leaves
                // it visible but empty.
                bottomads.setVisibility(View.VISIBLE);

                Log.d("onNativeExpressAdLoad", "记载成功");
                if (list == null || list.isEmpty()) return;
                // Each returned ad view is added to the container before render is called; the
                // interaction listener only reports analytics events.
                for (TTNativeExpressAd ad : list) {

                    bottomads.addView(ad.getExpressAdView());
                    ad.render();
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            MobclickAgent.onEvent(getActivity(), "csjads_onAdClicked");
                            Log.d("BeautyFragment", "广告点击回调");
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            MobclickAgent.onEvent(getActivity(), "csjads_onAdShow");
                            Log.d("BeautyFragment", "广告展示回调");
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            MobclickAgent.onEvent(getActivity(), "csjads_onRenderFail");
                            Log.d("BeautyFragment", "广告渲染失败回调");
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            Log.d("BeautyFragment", "广告渲染成功回调");
                        }
                    });
                }
            }
        });
    }

    /**
     * Fills the business card. The section is shown as soon as a response arrives and hidden again
     * if any expected key is missing or the request fails.
     */
    void busniessdata()
    {
        EasyHttp.get(this)
                .api(new Busniess())
                .request(new OnHttpListener<JSONObject>() {
                    @Override
                    public void onHttpSuccess(JSONObject result) {
                        buslayout.setVisibility(View.VISIBLE);
                        try
                        {
                            // getString and getJSONObject throw JSONException when a key is
                            // absent, which lands in the catch below and hides the whole section
                            // even if some fields were already set.
                            String renameText=result.getString("rename");
                            rename.setText(renameText);
                            JSONObject business_data=result.getJSONObject("busniess");
                            String img=business_data.getString("img");
                            phoneText=business_data.getString("phone");
                            weixinText=business_data.getString("weixin");

                            // The icons do not copy directly: each tap stores its contact in
                            // copyText and requests a reward video, and the copy happens in
                            // onADClose once the reward flag is set.
                            phone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    copyText=phoneText;
                                    rewardVideoAD.loadAD();
                                }
                            });
                            wx.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    copyText=weixinText;
                                    rewardVideoAD.loadAD();

                                }
                            });

                            Glide.with(getContext()).load(img).into(bus_img);
                            JSONArray busniesslist=result.getJSONArray("busniesslist");
                            Log.d(TAG,busniesslist.toString());
                            Log.d(TAG,busniesslist.length()+"");
                            // The "more" link is shown and wired first and then hidden again when
                            // busniesslist has length 0.
                            morebus.setVisibility(View.VISIBLE);
                            morebus.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent=new Intent(getActivity(),BusniessActivity.class);
                                    startActivity(intent);
                                }
                            });
                            if(busniesslist.length()==0)
                            {
                                morebus.setVisibility(View.GONE);
                            }

                        }
                        catch (Exception e)
                        {
                            Log.d(TAG, e.getMessage());
                            buslayout.setVisibility(View.GONE);
                        }





                    }
                    @Override
                    public void onHttpFail(Exception e) {
                        // A failed request hides the business section entirely.
                        Log.d(TAG, e.getMessage());
                        buslayout.setVisibility(View.GONE);
                    }
                });
    }
    /**
     * Puts the text on the clipboard, then confirms with a long toast and a dialog showing the
     * copied text; the + "" turns a null argument into the text "null".
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setText(text);
            Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_LONG).show();
            AlertDialog  dialog=new AlertDialog.Builder(getActivity())
                    .setTitle("复制成功")
                    .setMessage(text+"")
                    .create();
            dialog.show();
        }
    }
    /**
     * Rebuilds the numbered hot list from the "top" array on every call, clearing old rows first
     * so repeated calls do not stack entries.
     */
    void hotList() {
        EasyHttp.get(this)
                .api(new HotListApi())
                .request(new OnHttpListener<JSONObject>() {
                    @Override
                    public void onHttpSuccess(JSONObject result) {
                        try {
                            if(containerLayout!=null)
                            {
                                containerLayout.removeAllViews();

                            }

                            JSONArray dataArray=result.getJSONArray("top");
                            for (int i=0; i<dataArray.length(); i++)
                            {
                                // A missing title, hotnum or tag in any entry throws and stops the
                                // loop; rows added before it stay, and the message goes to
                                // analytics under "hotlistF".
                                String  title=dataArray.getJSONObject(i).getString("title");
                                String  hotnum=dataArray.getJSONObject(i).getString("hotnum");
                                String  tag=dataArray.getJSONObject(i).getString("tag");

                                View mCPUItemView = LayoutInflater.from(getContext()).inflate(R.layout.cpu_aggregation_list_item,containerLayout, false);
                                final TextView titleView = mCPUItemView.findViewById(R.id.text_cpu_item);

                                // Rows are numbered from 1, e.g. index 0 with title T shows "1、T",
                                // and the first three rows get the purple_500 color.
                                titleView.setText((i+1)+"、"+title);
                                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                                if(i<3)
                                {
                                    titleView.setTextColor(getResources().getColor(R.color.purple_500));
                                }
                                titleView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent=new Intent(getActivity(), SearchActivity.class);
                                        // The search text is the displayed label, numbering prefix
                                        // included, sent under the "wold" extra.
                                        String  text=((TextView)v).getText().toString();
                                        intent.putExtra("wold",text);
                                        startActivity(intent);
                                    }
                                });
                                containerLayout.addView(mCPUItemView);

                            }
                        }
                        catch (JSONException jsonException)
                        {

                            MobclickAgent.onEvent(getActivity(), "hotlistF", jsonException.getMessage());
                        }


                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        MobclickAgent.onEvent(getActivity(), "hotlistF", e.getMessage());

                    }

                });
    }

    /**
     * Rebuilds the hot-video list from data.list. Each row keeps its share URL in a text view, and
     * the click handlers read the URL back from that view.
     */
    void get_hot_video()
    {
        EasyHttp.get(this)
                .api(new HotVideo())
                .request(new OnHttpListener<JSONObject>() {
                    @Override
                    public void onHttpSuccess(JSONObject result) {
                        try {
                            // The section is made visible again here, so an earlier failure that
                            // hid it does not keep new data hidden.
                            if(hotvideo!=null)
                            {
                                hotvideo.setVisibility(View.VISIBLE);
                                hotvideo.removeAllViews();

                            }

                            // A missing key or a non-integer play_count in any entry throws
                            // JSONException; the catch hides the whole section, rows already added
                            // included.
                            JSONArray dataArray=result.getJSONObject("data").getJSONArray("list");

                            for (int i=0; i<dataArray.length(); i++)
                            {
                                String  title=dataArray.getJSONObject(i).getString("title");
                                String share_url=dataArray.getJSONObject(i).getString("share_url");
                                int  play_count=dataArray.getJSONObject(i).getInt("play_count");
                                String  item_cover=dataArray.getJSONObject(i).getString("item_cover");
                                String  comment_count=dataArray.getJSONObject(i).getString("comment_count");
                                String  digg_count=dataArray.getJSONObject(i).getString("digg_count");
                                String  hot_value=dataArray.getJSONObject(i).getString("hot_value");
                                String  hot_words=dataArray.getJSONObject(i).getString("hot_words");
                                String  rank=dataArray.getJSONObject(i).getString("rank");
                                String author=dataArray.getJSONObject(i).getString("author");

                                View mCPUItemView = LayoutInflater.from(getContext()).inflate(R.layout.cpu_aggregation_list_item,hotvideo, false);
                                LinearLayout itemlayout = mCPUItemView.findViewById(R.id.ll_cpu);
                                final TextView titleView = mCPUItemView.findViewById(R.id.text_cpu_item);
                                final TextView shareUrlView= mCPUItemView.findViewById(R.id.share_url);

                                titleView.setText((i+1)+"、"+title);
                                shareUrlView.setText(share_url);

                                // The ll_cpu layout and the row root get the same handler, which
                                // looks up share_url beneath the tapped view and passes its text
                                // under the "share_url" extra.
                                itemlayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        TextView text=v.findViewById(R.id.share_url);
                                        Intent intent=new Intent(getActivity(), SearchActivity.class);
                                        String  share_url=text.getText()+"";
                                        intent.putExtra("share_url",share_url);
                                        startActivity(intent);
                                    }
                                });
                                mCPUItemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                       TextView text=v.findViewById(R.id.share_url);
                                        Intent intent=new Intent(getActivity(), SearchActivity.class);
                                        String  share_url=text.getText()+"";
                                        intent.putExtra("share_url",share_url);
                                        startActivity(intent);
                                    }
                                });
                                hotvideo.addView(mCPUItemView);

                            }
                        }
                        catch (JSONException jsonException)
                        {
                            if(hotvideo!=null)
                            {
                                hotvideo.setVisibility(View.GONE);
                            }


                        }


                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        Log.d(TAG, e.getMessage());
                        if(hotvideo!=null)
                        {
                            hotvideo.setVisibility(View.GONE);
                        }

                    }

                });
    }

    /**
     * Fills the weather card. Both outcomes go on to request the business card and hot videos, so
     * those sections load after weather whether or not it succeeds.
     */
    void weather() {
        EasyHttp.get(this)
                .api(new Weather())
                .request(new OnHttpListener<JSONObject>() {
                    @Override
                    public void onHttpSuccess(JSONObject result) {

                        busniessdata();
                        get_hot_video();
                        try {
                            // The place name falls back from district to city to province when the
                            // earlier value is empty.
                            JSONObject location_data = result.getJSONObject("cityinfo");
                            String district = location_data.getString("district");
                            if (TextUtils.isEmpty(district)) {
                                district = location_data.getString("city");
                            }
                            if (TextUtils.isEmpty(district)) {
                                district = location_data.getString("province");
                            }
                            city.setText(district);

                            JSONObject nowdata = result.getJSONObject("weathers_now");
                            nowtemp.setText(nowdata.getString("temp"));
                            // get returns an Object, so + "" turns it into text.
                            text.setText(nowdata.get("text") + "");

                            JSONObject category_data = result.getJSONObject("weathers_air");
                            category.setText("空气" + category_data.getString("category"));
                            // Each air-quality level from 1 to 6 sets its own text color; any
                            // other level leaves the color as it was.
                            int levle = category_data.getInt("level");
                            if (levle == 1) {
                                category.setTextColor(Color.parseColor("#00ff00"));
                            }
                            if (levle == 2) {
                                category.setTextColor(Color.parseColor("#99FF00"));
                            }
                            if (levle == 3) {
                                category.setTextColor(Color.parseColor("#ffa500"));
                            }
                            if (levle == 4) {
                                category.setTextColor(Color.parseColor("#ff0000"));
                            }
                            if (levle == 5) {
                                category.setTextColor(Color.parseColor("#800080"));
                            }
                            if (levle == 6) {
                                category.setTextColor(Color.parseColor("#8E236B"));
                            }
                            // Only indexes 0 to 2 fill the three forecast slots; further entries
                            // are read but not shown, and a shorter array leaves the later slots
                            // unchanged.
                            JSONArray data = result.getJSONArray("weathers_3d");

                            for (int i = 0; i < data.length(); i++) {
                                String tempMin = data.getJSONObject(i).getString("tempMin");
                                String tempMax = data.getJSONObject(i).getString("tempMax");
                                String textDay = data.getJSONObject(i).getString("textDay");
                                String textNight = data.getJSONObject(i).getString("textNight");
                                String fxDate = data.getJSONObject(i).getString("fxDate");
                                if (i == 0) {
                                    // Shown as max then min, e.g. tempMax 30 and tempMin 20 give
                                    // "30°/20°"; day and night text are joined with "转" only when
                                    // they differ, e.g. "晴转多云".
                                    minMax.setText(tempMax + "°/" + tempMin + "°");
                                    if (textDay.equals(textNight)) {
                                        oneText.setText(textDay + "");
                                    } else {
                                        oneText.setText(textDay + "转" + textNight);
                                    }
                                    oneWeek.setText(Util.dateToWeek(fxDate));

                                }
                                if (i == 1) {
                                    twominmax.setText(tempMax + "°/" + tempMin + "°");
                                    if (textDay.equals(textNight)) {
                                        twoText.setText(textDay + "");
                                    } else {
                                        twoText.setText(textDay + "转" + textNight);
                                    }
                                    twoWeek.setText(Util.dateToWeek(fxDate));
                                }
                                if (i == 2) {
                                    threeminmax.setText(tempMax + "°/" + tempMin + "°");
                                    if (textDay.equals(textNight)) {
                                        threeText.setText(textDay + "");
                                    } else {
                                        threeText.setText(textDay + "转" + textNight);
                                    }
                                    threeWeek.setText(Util.dateToWeek(fxDate));
                                }

                            }
                        } catch (Exception e) {
                            // Any parse error stops filling at that point, and fields set before
                            // it keep their new values.
                            Log.d(TAG, e.getMessage());
                        }


                    }

                    @Override
                    public void onHttpFail(Exception e) {

                        busniessdata();
                        get_hot_video();
                    }

                });
    }

    /**
     * Opens the search page with the tapped view's text under "wold"; it casts v, so it may only
     * be attached to TextViews.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView  textview=(TextView) v;
            String text=textview.getText().toString();
            Intent intent=new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("wold",text);//放入数据
            startActivity(intent);
        }
    };

    /**
     * Returns false for the five listed channel ids and true for any other, including the default
     * 0.
     */
    private boolean checkChannelId() {
        if (mChannelId == 88888 ||
                mChannelId == 1090 ||
                mChannelId == 1085 ||
                mChannelId == 1094 ||
                mChannelId == 1095) {

            return false;
        }
        return true;
    }
    /**
     * Second banner in the chain, called from csjbannerAd2 on load or error. It reuses the shared
     * adSlot and, whatever its outcome, starts csjAdsAd.
     */
    void csjbannerAd3() {


        banner2.setVisibility(View.GONE);
        banner2.removeAllViews();
        // On error it reports to analytics and still moves on to the next ad.
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String s) {
                Log.d(TAG, "onError:" + s);
                MobclickAgent.onEvent(getActivity(), "csjbanner_onError", s);
                csjAdsAd();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // The next ad is requested before this banner's ads are added, so the two loads
                // overlap.
                csjAdsAd();
                banner2.setVisibility(View.VISIBLE);
                for (int i = 0; i < list.size(); i++) {
                    Log.d(TAG, i + "-------------------");
                    // Each ad view is added to banner2 before bindDislike runs, since the dislike
                    // handler finds the container from the view's parent.
                    banner2.addView(list.get(i).getExpressAdView());
                    list.get(i).render();
                    list.get(i).setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            MobclickAgent.onEvent(getActivity(), "csjbanner_onAdClicked");
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            Log.d(TAG, "onAdShow:");
                            MobclickAgent.onEvent(getActivity(), "csjbanner_onAdShow");
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            Log.d(TAG, "onRenderSuccess:");
                        }
                    });
                    //设置广告Dislike
                    bindDislike(list.get(i), true);

                }
            }
        });
    }
    //二级banner，加载完成或失败后再加载下一个banner
    void csjbannerAd2() {
        // Clears and hides the first banner before requesting, so a failed load leaves nothing
        // shown there.
        banner.setVisibility(View.GONE);
        banner.removeAllViews();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String s) {
                Log.d(TAG, "onError:" + s);
                csjbannerAd3();
                MobclickAgent.onEvent(getActivity(), "csjbanner_onError", s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                csjbannerAd3();
                banner.setVisibility(View.VISIBLE);
                for (int i = 0; i < list.size(); i++) {
                    Log.d(TAG, i + "-------------------");
                    banner.addView(list.get(i).getExpressAdView());
                    list.get(i).render();
                    list.get(i).setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            MobclickAgent.onEvent(getActivity(), "csjbanner_onAdClicked");
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            Log.d(TAG, "onAdShow:");
                            MobclickAgent.onEvent(getActivity(), "csjbanner_onAdShow");
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            Log.d(TAG, "onRenderSuccess:");
                        }
                    });
                    //设置广告Dislike
                    bindDislike(list.get(i), true);

                }
            }
        });
    }

    /**
     * Only the custom-style path registers a callback, and both banner loaders pass true. The ad
     * view must already sit in banner or banner2, because onSelected treats any parent other than
     * banner2 as banner.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            ad.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Choosing a dislike reason clears and hides the container holding the ad.
                    LinearLayout box = ad.getExpressAdView().getParent() == banner2 ? banner2 : banner;
                    box.removeAllViews();
                    box.setVisibility(View.GONE);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }


    /**
     * Refers to the last page the manager delivered, or null when it delivered null.
     */
    List<IBasicCPUAggregation> mlist =new ArrayList<>();

    @Override
    public void onHotContentLoaded(List<IBasicCPUAggregation> aggregationList) {
        mlist = aggregationList;
        mAggregationList.clear();
        if (aggregationList == null || aggregationList.size() <= 0) {

            // An empty or null page empties the list and resets paging, so the next tap on "load
            // more" asks for page 1 again.
            mPageIndex = 1;
            adapter.notifyDataSetChanged();
        } else {

            mAggregationList.addAll(aggregationList);
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onHotContentError(String reason, int errorCode) {
        Log.w(TAG, "onHotContentError reason:" + reason);
        // An error on a later page restarts once from page 1. The post-increment leaves the index
        // at 2 for the following "load more". An error on page 1 itself stops there, and the next
        // "load more" asks for page 1 again.
        boolean restart = mPageIndex > 2;
        mPageIndex = 1;
        if (restart) {
            loadContent(mPageIndex++);
        }
    }

    @Override
    public void onExitLp() {
        Log.d(TAG, "onExitLp: 退出sdk详情页");
    }

    /**
     * Runs once a reward video requested by a phone or wx tap has loaded; it shows the ad only if
     * it has not been shown and is still valid, otherwise it asks the user to request again.
     */
    @Override
    public void onADLoad() {
        if (!rewardVideoAD.hasShown()) {
            if (rewardVideoAD.isValid()){
                rewardVideoAD.showAD();
            }else {
                Toast.makeText(getActivity(),"激励视频广告已过期，请再次请求广告后进行广告展示！",Toast.LENGTH_LONG).show();
            }
        }else {
            Toast.makeText(getActivity(),"此条广告已经展示过，请再次请求广告后进行广告展示！",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward(Map<String, Object> map) {
        // Reward and completion both set the flag, so either one is enough for onADClose to copy.
        isOk=true;
    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onVideoComplete() {
        isOk=true;
    }

    @Override
    public void onADClose() {

        // The chosen contact is copied only after onReward or onVideoComplete has set isOk, once
        // for each reward.
        if(isOk)
        {
            copyToClipboard(copyText);
            isOk=false;

        }
    }

    @Override
    public void onError(AdError adError) {

    }

    /**
     * Adapter over the outer mAggregationList with no list of its own, so whoever changes that
     * list must notify it, as onHotContentLoaded does.
     */
    class MyAdapter extends BaseAdapter {

        private int bg = Color.WHITE;
        private int textSize = 20;
        LayoutInflater inflater;

        public MyAdapter(Context context) {
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mAggregationList.size();
        }

        /**
         * Called from loadContent with white and 20; getView hands these values to every row
         * holder.
         */
        public void setStyleParam(int bg, int textSize) {
            this.bg = bg;
            this.textSize = textSize;
            notifyDataSetChanged();
        }

        @Override
        public IBasicCPUAggregation getItem(int position) {
            // Positions index straight into the current page, from 0 to getCount() - 1.
            return mAggregationList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids change when a new page replaces the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            IBasicCPUAggregation item = getItem(position);
            AggregationViewHolder holder;

            // A row is inflated only when no recycled view is offered; the holder is kept in the
            // view's tag so recycled rows reuse it and are just rebound.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.cpu_aggregation_list_item, null);
                holder = new AggregationViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (AggregationViewHolder) convertView.getTag();
            }
            holder.initView(item);
            holder.setAttribute(bg, textSize, mTitleType, position);
            return convertView;
        }
    }

    /**
     * Binds every view field from the cached root; it must run before any network or ad callback
     * touches those fields.
     */
    private void initViews() {
        city = mFragmentView.findViewById(R.id.city);
        nowtemp = mFragmentView.findViewById(R.id.nowtemp);
        text = mFragmentView.findViewById(R.id.text);
        minMax = mFragmentView.findViewById(R.id.minMax);
        twominmax = mFragmentView.findViewById(R.id.twominmax);
        threeminmax = mFragmentView.findViewById(R.id.threeminmax);
        category = mFragmentView.findViewById(R.id.category);
        oneText = mFragmentView.findViewById(R.id.oneText);
        twoText = mFragmentView.findViewById(R.id.twoText);
        threeText = mFragmentView.findViewById(R.id.threeText);
        twoDay = mFragmentView.findViewById(R.id.twoDay);
        threeDay = mFragmentView.findViewById(R.id.threeDay);
        oneWeek = mFragmentView.findViewById(R.id.oneWeek);
        twoWeek = mFragmentView.findViewById(R.id.twoWeek);
        threeWeek = mFragmentView.findViewById(R.id.threeWeek);
        banner = mFragmentView.findViewById(R.id.banner);
        banner2 = mFragmentView.findViewById(R.id.banner2);
        bottomads = mFragmentView.findViewById(R.id.bottomads);
        search=mFragmentView.findViewById(R.id.search);
        containerLayout = mFragmentView.findViewById(R.id.hotop);
        buslayout=mFragmentView.findViewById(R.id.buslayout);
        busniess=mFragmentView.findViewById(R.id.busniess);
        rename=mFragmentView.findViewById(R.id.rename);
        morebus=mFragmentView.findViewById(R.id.morebus);
        hotvideo=mFragmentView.findViewById(R.id.hotvideo);
        phone=mFragmentView.findViewById(R.id.phone);
        wx=mFragmentView.findViewById(R.id.wx);
        bus_img=mFragmentView.findViewById(R.id.bus_img);
        openBaoxiang=mFragmentView.findViewById(R.id.openBaoxiang);

        // Opens RewardActivity without extras.
        openBaoxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(getActivity(),RewardActivity.class);
                startActivity(intent);
            }
        });
    }
}
