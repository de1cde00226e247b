/*
 * Binds a three-image news row and connects it to the SDK. initWidgetWithData first lets the base
 * class fill the shared views and the two image lists. It then loads three images and registers
 * the container with the item. From then on, the SDK reports clicks, impressions and download
 * progress through the callback. Ads are only counted as analytics events, while a click on
 * content opens DetailsActivity1 with the item's fields as extras. mChannelId, isMain and activity
 * come from the constructor and shape that intent and what happens after it.
 */
package ixnobex.news.app.cn.bd;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.activity.DetailsActivity1;

/**
 * ThreePicsViewHolder 三张小图viewholder，负责三图新闻与三图广告的UI展示
 */
public class ThreePicsViewHolder extends AbstractViewHolder {
    /**
     * Registered with the SDK as the tracked view and, when a title view exists, as the click
     * target.
     */
    private final LinearLayout container;
    private final ImageView imageView0;
    private final ImageView imageView1;
    private final ImageView imageView2;
    /**
     * Passed to DetailsActivity1 as "channelId", taken from the constructor, not from the item.
     */
    private int mChannelId;
    /**
     * When false, the hosting activity finishes after it opens a detail page.
     */
    private boolean isMain;
    /**
     * Used to start DetailsActivity1 and to log the content click, and finished when isMain is
     * false.
     */
    private Activity activity;

    public ThreePicsViewHolder(View convertView, int mChannelId, boolean isMain, Activity activity) {
        super(convertView);
        container = convertView.findViewById(R.id.threepic_container);
        imageView0 = convertView.findViewById(R.id.image_left);
        imageView1 = convertView.findViewById(R.id.image_mid);
        imageView2 = convertView.findViewById(R.id.image_right);
        this.mChannelId = mChannelId;
        this.isMain = isMain;
        this.activity = activity;
    }

    /** 渲染UI */
    @Override
    public void initWidgetWithData(final IBasicCPUData nrAd, int index) {
        // Runs before the image loads below, which read imageList and smallImageList.
        super.initWidgetWithData(nrAd, index);
        // Ads show their first three large images; all other content its first three small ones.
        if(nrAd.getType().equals("ad")){
            // Requires at least three large image URLs; List.get throws IndexOutOfBoundsException
            // with fewer.
            Glide.with(mCtx).load(imageList.get(0)).into(imageView0);
            Glide.with(mCtx).load(imageList.get(1)).into(imageView1);
            Glide.with(mCtx).load(imageList.get(2)).into(imageView2);
        }else {
            // Same precondition here for the small image list of non-ad content.
            Glide.with(mCtx).load(smallImageList.get(0)).into(imageView0);
            Glide.with(mCtx).load(smallImageList.get(1)).into(imageView1);
            Glide.with(mCtx).load(smallImageList.get(2)).into(imageView2);
        }
        // creativeViews stays empty, so the only registered click view is the container added
        // below.
        List<View> clickViews = new ArrayList<View>();
        List<View> creativeViews = new ArrayList<View>();
        // 【*】设置CPU原生广告渲染容器
        // 第一个参数是需要渲染成广告可视的view对象，一般是渲染广告的容器，比如banner的viewgroup
        // 第二个参数是需要点击才能出发广告行为的view对象集合，比如下载按钮或者下载区域
        // 第三个参数是需要展现创意的view对象结合，比如图片或者关键数据信息
        if (titleView != null) {
            // When the layout has no title view, clickViews stays empty and the container is
            // registered only for display tracking.
            clickViews.add(container);
        }

        // The container is both the view that is tracked for display and the click target; clicks
        // and impressions come back through onNotifyPerformance.
        nrAd.registerViewForInteraction(container, clickViews, creativeViews,
                new IBasicCPUData.CpuNativeStatusCB() {
                    @Override
                    public void onAdDownloadWindowShow() {
                        Log.d("ThreePicsViewHolder", "onAdDownloadWindowShow: ");
                    }

                    @Override
                    public void onPermissionShow() {
                        // 展现权限信息时回调
                        Log.d("ThreePicsViewHolder", "onPermissionShow: ");
                    }

                    @Override
                    public void onPermissionClose() {
                        // 点击权限关闭按钮时回调
                        Log.d("ThreePicsViewHolder", "onPermissionClose: ");
                    }

                    @Override
                    public void onPrivacyClick() {
                        // 点击隐私按钮时回调
                        Log.d("ThreePicsViewHolder", "onPrivacyClick: ");
                    }

                    @Override
                    public void onPrivacyLpClose() {
                        // 点击隐私详情页的关闭按钮时回调
                        Log.d("ThreePicsViewHolder", "onPrivacyLpClose: ");
                    }

                    @Override
                    public void onNotifyPerformance(String act) {
                        // The hash code tells the log lines of different items apart.
                        Log.d("ThreePicsViewHolder", "performance: " + act + ",nrAd.hashCode = " + nrAd.hashCode());
                        List<Integer> contentAttributesList = nrAd.getContentAttributesList();
                        // Only the first content attribute is logged; a null or empty list logs
                        // nothing.
                        if (contentAttributesList != null && contentAttributesList.size() > 0) {
                            Log.d("ThreePicsViewHolder", "type:" + nrAd.getType() + ",contentAttributesList:" + contentAttributesList.get(0));
                        }

                        // Ads are only counted here; the SDK handles their click itself.
                        if(nrAd.getType().equals("ad")){
                            // act is compared as a plain string, so values other than "CLICK" and
                            // "IMPRESSION" count nothing.
                            if (act.equals("CLICK")) {
                                MobclickAgent.onEvent(mCtx, "adclick");
                            }
                            if (act.equals("IMPRESSION")) {
                                MobclickAgent.onEvent(mCtx, "adimpress");
                            }

                        }else{
                            // Content clicks open DetailsActivity1 with the item's fields copied
                            // into extras, plus the channel id.
                            if (act.equals("CLICK")) {
                                // 页面跳转
                                MobclickAgent.onEvent(activity, "contentclick");
                                Intent intent = new Intent(activity, DetailsActivity1.class);
                                intent.putExtra("getType", nrAd.getType());
                                intent.putExtra("getContentClickUrl", nrAd.getContentClickUrl());
                                intent.putExtra("isAutoplay", nrAd.isAutoplay());
                                intent.putExtra("getAuthor", nrAd.getAuthor());
                                intent.putExtra("getUpdateTime", nrAd.getUpdateTime());
                                intent.putExtra("getTitle", nrAd.getTitle());
                                // The casts require the SDK to return ArrayList instances; any
                                // other List type throws ClassCastException here.
                                intent.putStringArrayListExtra("getSmallImageUrls",  (java.util.ArrayList<String>)nrAd.getSmallImageUrls());
                                intent.putStringArrayListExtra("getImageUrls", (java.util.ArrayList<String>)nrAd.getImageUrls());
                                intent.putExtra("getThumbUrl",  nrAd.getThumbUrl());
                                intent.putExtra("getPlayCounts", nrAd.getPlayCounts());
                                intent.putExtra("getDuration",  nrAd.getDuration());
                                intent.putExtra("getReadCounts", nrAd.getReadCounts());
                                intent.putExtra("getDesc", nrAd.getDesc());
                                intent.putExtra("channelId", mChannelId);
                                // The detail page is started before the finish below, so the new
                                // screen opens on top first.
                                activity.startActivity(intent);
                                // Outside the main screen the current activity closes, so detail
                                // pages replace one another instead of stacking.
                                if(!isMain){
                                    activity.finish();
                                }

                            }
                            if (act.equals("IMPRESSION")) {
                                // Impressions are counted through mCtx, while the click path uses
                                // the activity passed in.
                                MobclickAgent.onEvent(mCtx, "contentimpress");
                            }
                        }

                    }

                    @Override
                    public void onAdStatusChanged(String pkg, int progress) {
                        // 更新下载进度
                        Log.d("ThreePicsViewHolder", "pkg = " + pkg + ", onAdStatusChanged: " + progress);
                        // Rows whose layout has no R.id.download view leave mApdownloadTv null and
                        // skip progress updates.
                        if (mApdownloadTv != null) {
                            // The bar shows one more than the reported value, so a report of 0
                            // shows as 1.
                            mApdownloadTv.setProgress(progress + 1);
                        }
                    }
                });
    }
}
