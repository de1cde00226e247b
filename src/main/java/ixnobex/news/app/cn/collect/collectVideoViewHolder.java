/*
 * Binds a video row in two modes chosen by item type. Plain videos show a Glide thumbnail with an
 * mm:ss duration, while ads play inline in a CpuVideoView configured from the item. In either
 * mode, a tap on the container opens DetailsActivity with the item's fields copied into the
 * Intent.
 */
package ixnobex.news.app.cn.collect;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.mobads.sdk.api.CpuVideoView;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.activity.DetailsActivity;
import ixnobex.news.app.cn.bd.AbstractViewHolder;

public class collectVideoViewHolder extends AbstractViewHolder {
    private final ConstraintLayout container;
    private final CpuVideoView cpuVideoView;
    Activity mAct;
    String TAG = "collectVideoViewHolder";
    private final ImageView cpuVideoImg;
    private final RelativeLayout imageLayout;
    private final TextView Duration;

    public collectVideoViewHolder(View itemView){
        super(itemView);
        container = itemView.findViewById(R.id.video_container);
        cpuVideoView = itemView.findViewById(R.id.cpu_video_container);
        cpuVideoImg=itemView.findViewById(R.id.video_img);
        imageLayout = itemView.findViewById(R.id.imageLayout);
        Duration = itemView.findViewById(R.id.Duration);
    }

    @Override
    public void initWidgetWithData(IBasicCPUData nrAd, int position) {
        super.initWidgetWithData(nrAd, position);
        // Only "video" and "ad" are handled. The adapter sends an item here only when its type is
        // "video", or when it is an "ad" with a non-empty video URL. Each branch sets both views'
        // visibility, which overrides whatever an earlier binding of this recycled row left
        // behind.
        if (nrAd.getType().equals("video")){
            imageLayout.setVisibility(View.VISIBLE);
            cpuVideoView.setVisibility(View.GONE);
            Glide.with(mCtx).load(nrAd.getThumbUrl()).into(cpuVideoImg);
            int durationSecond = nrAd.getDuration();
            // Splits whole seconds into minutes and seconds with no hour field, so 125 shows as
            // "02:05" and 3725 as "62:05".
            int min=durationSecond/60;
            int sec=durationSecond%60;
            String durationText=String.format("%02d:%02d",min,sec);
            Duration.setText(durationText);
            Log.d(TAG, "initWidgetWithData: "+nrAd.getThumbUrl());

        }else if (nrAd.getType().equals("ad")){
            // For ads, the thumbnail layout is hidden and the player receives the item's config.
            // The status listener set below only logs each playback event, with no effect on the
            // row.
            imageLayout.setVisibility(View.GONE);
            cpuVideoView.setVisibility(View.VISIBLE);
            cpuVideoView.setVideoConfig(nrAd);
            cpuVideoView.setCpuVideoStatusListener(new CpuVideoView.CpuVideoStatusListener() {
                @Override
                public void playRenderingStart() {
                    Log.d(TAG, "playRenderingStart: ");
                }

                @Override
                public void playPause() {
                    Log.d(TAG, "playPause: ");
                }

                @Override
                public void playResume() {
                    Log.d(TAG, "playResume: ");

                }

                @Override
                public void playCompletion() {
                    Log.d(TAG, "playCompletion: ");

                }

                @Override
                public void playError() {
                    Log.d(TAG, "playError: ");

                }
            });
        }
        // The click listener is attached only when video_container exists. It sends the same keys
        // as the picture holders, without getVUrl or a channel id, so the details screen gets no
        // direct video URL from here.
        if (container != null) {
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mCtx, DetailsActivity.class);
                    intent.putExtra("getType",nrAd.getType());
                    intent.putExtra("getContentClickUrl",nrAd.getContentClickUrl());
                    intent.putExtra("isAutoplay",nrAd.isAutoplay());
                    intent.putExtra("getAuthor",nrAd.getAuthor());
                    intent.putExtra("getUpdateTime",nrAd.getUpdateTime());
                    intent.putExtra("getTitle",nrAd.getTitle());
                    intent.putStringArrayListExtra("getSmallImageUrls",(ArrayList<String>) nrAd.getSmallImageUrls());
                    intent.putStringArrayListExtra("getImageUrls",(ArrayList<String>) nrAd.getImageUrls());
                    intent.putExtra("getThumbUrl",nrAd.getThumbUrl());
                    intent.putExtra("getPlayCounts",nrAd.getPlayCounts());
                    intent.putExtra("getDuration",nrAd.getDuration());
                    intent.putExtra("getReadCounts",nrAd.getReadCounts());
                    intent.putExtra("getDesc",nrAd.getDesc());
                    mCtx.startActivity(intent);

                }
            });
        }
    }
}
