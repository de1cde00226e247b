/*
 * Binds one video news item into a feed row. It hides the inline player, loads the thumbnail with
 * Glide, shows the duration as mm:ss, and registers the row's container with the SDK through
 * registerViewForInteraction. Clicks and impressions then arrive through onNotifyPerformance,
 * which counts ads and content separately with MobclickAgent. For a content click it also opens
 * DetailsActivity2, copying the item's fields into the Intent. The activity, channel id and isMain
 * flag given to a constructor are read only inside that callback.
 */
package ixnobex.news.app.cn.bd;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.mobads.sdk.api.CpuVideoView;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.activity.DetailsActivity2;

/**
 * create viewHolder for video news
 */
public class VideoViewHolder extends AbstractViewHolder {
    private final ConstraintLayout container;
    private final CpuVideoView cpuVideoView;
    private final ImageView cpuVideoImg;
    private final RelativeLayout imageLayout;
    private final TextView Duration;
    Activity mAct;
    String TAG = "VideoViewHolder";
    private int mChannelId;
    private boolean isMain;
    private Activity activity;
    Handler handler;


    /**
     * Finds the views only, so mChannelId stays 0, isMain false and activity null. The
     * content-click branch of onNotifyPerformance needs a non-null activity to start
     * DetailsActivity2.
     */
    public VideoViewHolder(View itemView){
        super(itemView);
        container = itemView.findViewById(R.id.video_container);
        cpuVideoView = itemView.findViewById(R.id.cpu_video_container);
        cpuVideoImg = itemView.findViewById(R.id.video_img);
        imageLayout = itemView.findViewById(R.id.imageLayout);
        Duration = itemView.findViewById(R.id.Duration);
    }

    public VideoViewHolder(View itemView, int channelId,  boolean isMain,Activity act) {
        super(itemView);
        container = itemView.findViewById(R.id.video_container);
        cpuVideoView = itemView.findViewById(R.id.cpu_video_container);
        cpuVideoImg=itemView.findViewById(R.id.video_img);
        imageLayout = itemView.findViewById(R.id.imageLayout);
        Duration = itemView.findViewById(R.id.Duration);
        mChannelId = channelId;
        this.isMain=isMain;
        activity=act;
    }

    /**
     * Same as the four-argument form, except that it also keeps mHomeHandler in handler.
     */
    public VideoViewHolder(View itemView, int channelId, boolean isMain, Activity act, Handler mHomeHandler) {
        super(itemView);
        container = itemView.findViewById(R.id.video_container);
        cpuVideoView = itemView.findViewById(R.id.cpu_video_container);
        cpuVideoImg = itemView.findViewById(R.id.video_img);
        imageLayout = itemView.findViewById(R.id.imageLayout);
        Duration = itemView.findViewById(R.id.Duration);
        mChannelId = channelId;
        this.isMain = isMain;
        activity = act;
        handler = mHomeHandler;

    }

    @Override
    public void initWidgetWithData(IBasicCPUData nrAd, int position) {
        super.initWidgetWithData(nrAd, position);
        // This row always shows the static thumbnail, and the inline CpuVideoView stays hidden in
        // this holder.
        cpuVideoView.setVisibility(View.GONE);
        Glide.with(mCtx).load(nrAd.getThumbUrl()).into(cpuVideoImg);
        int durationSecond = nrAd.getDuration();
        // Splits whole seconds into minutes and seconds, with no hour field. For example, 125
        // gives 2 and 5, shown as "02:05", and 3725 gives "62:05".
        int min=durationSecond/60;
        int sec=durationSecond%60;
        String durationText=String.format("%02d:%02d",min,sec);
        Duration.setText(durationText);
        List<View> viewForClickList = new ArrayList<>();
        ArrayList<View> viewForShowList = new ArrayList<>();
        // The container goes into the SDK click list only when the inherited titleView exists;
        // otherwise an empty click list is passed. The show list is always empty.
        if (titleView != null) {
            viewForClickList.add(container);
        }
        // The SDK reports clicks, impressions and download status for this item through the
        // callback below. All click handling for this row therefore lives in that callback rather
        // than in an OnClickListener.
        nrAd.registerViewForInteraction(container, viewForClickList,viewForShowList, new IBasicCPUData.CpuNativeStatusCB() {
            @Override
            public void onAdDownloadWindowShow() {
                Log.d(TAG,"onAdDownloadWindowShow: ");
            }

            @Override
            public void onPermissionShow() {
                Log.d(TAG,"onPermissionShow: ");
            }

            @Override
            public void onPermissionClose() {
                Log.d(TAG,"onPermissionClose: ");
            }

            @Override
            public void onPrivacyClick() {

                Log.d(TAG,"onPrivacyClick: ");
            }

            @Override
            public void onPrivacyLpClose() {
                Log.d(TAG,"onPrivacyLpClose: ");
            }

            @Override
            public void onNotifyPerformance(String act) {
                Log.d(TAG,"performance: "
                        + act+",nrAd.hashCode = "+nrAd.hashCode());
                // Logs only the first content attribute, and only when the list is non-null and
                // non-empty.
                List<Integer> attrs = nrAd.getContentAttributesList();
                if(attrs != null && attrs.size()>0) {
                    Integer attr = attrs.get(0);
                    Log.d(TAG,"type:"+nrAd.getType()+",contentAttributesList:"+attr);
                }
                // act is compared with the literal strings "CLICK" and "IMPRESSION", and any other
                // value is only logged. Items of type "ad" are counted as adclick or adimpress,
                // and every other type as contentclick or contentimpress.
                if(nrAd.getType().equals("ad")) {
                    if (act.equals("CLICK")) {
                        MobclickAgent.onEvent(mCtx, "adclick");
                    }
                    if (act.equals("IMPRESSION")){
                        MobclickAgent.onEvent(mCtx,"adimpress");
                    }
                }else {
                    if (act.equals("CLICK")) {
                        MobclickAgent.onEvent(mCtx, "contentclick");
                        // The extras are keyed by the getter names, plus getVUrl and the channel
                        // id under "channelId". Any reader of this Intent must use exactly these
                        // strings.
                        Intent intent = new Intent(activity, DetailsActivity2.class);
                        intent.putExtra("getType", nrAd.getType());
                        intent.putExtra("getContentClickUrl", nrAd.getContentClickUrl());
                        intent.putExtra("isAutoplay", nrAd.isAutoplay());
                        intent.putExtra("getAuthor", nrAd.getAuthor());
                        intent.putExtra("getUpdateTime", nrAd.getUpdateTime());
                        intent.putExtra("getTitle", nrAd.getTitle());
                        intent.putStringArrayListExtra("getSmallImageUrls", (ArrayList<String>) nrAd.getSmallImageUrls());
                        intent.putStringArrayListExtra("getImageUrls", (ArrayList<String>) nrAd.getImageUrls());
                        intent.putExtra("getThumbUrl", nrAd.getThumbUrl());
                        intent.putExtra("getPlayCounts", nrAd.getPlayCounts());
                        intent.putExtra("getDuration", nrAd.getDuration());
                        intent.putExtra("getReadCounts", nrAd.getReadCounts());
                        intent.putExtra("getDesc", nrAd.getDesc());
                        intent.putExtra("getVUrl",nrAd.getVUrl());
                        intent.putExtra("channelId", mChannelId);
                        activity.startActivity(intent);
                        // When the holder was built with isMain false, the current activity
                        // finishes right after launching the details screen, so it is not left on
                        // the back stack.
                        if(!isMain){
                            activity.finish();
                        }
                    }
                    if (act.equals("IMPRESSION")){
                        MobclickAgent.onEvent(mCtx,"contentimpress");
                    }
                }
            }

            @Override
            public void onAdStatusChanged(String pkg, int status) {
                Log.d(TAG,"pkg = " + pkg + ", onAdStatusChanged: "+status);
                if(mApdownloadTv != null ) {
                    // The progress shown is one above the reported status, so a status of 0 shows
                    // as 1.
                    mApdownloadTv.setProgress(status+1);
                }
            }
        });
    }
}
