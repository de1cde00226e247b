/*
 * Binds a single-picture item. After the base binding, it loads one image into imageView and makes
 * the top text area open DetailsActivity with the item's fields.
 */
package ixnobex.news.app.cn.collect;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.activity.DetailsActivity;
import ixnobex.news.app.cn.bd.AbstractViewHolder;

public class collectOnePicViewHolder extends AbstractViewHolder {
    private final ImageView imageView;
    private final LinearLayout container;

    public collectOnePicViewHolder(View view) {
        super(view);
        container=itemView.findViewById(R.id.top_text_view);
        imageView=itemView.findViewById(R.id.image_cc);
    }

    @Override
    public void initWidgetWithData(IBasicCPUData nrAd, int position) {
        super.initWidgetWithData(nrAd, position);
        // Ads take their picture from the inherited imageList and every other type from
        // smallImageList. Both read index 0, so the chosen list must hold at least one entry when
        // this runs.
        if (nrAd.getType().equals("ad")){
            Glide.with(mCtx).load(imageList.get(0)).into(imageView);
        }else {
            Glide.with(mCtx).load(smallImageList.get(0)).into(imageView);
        }
        // The listener is attached only when the layout contains top_text_view. Its extras use the
        // getter names as keys, unlike VideoViewHolder, they carry no video URL or channel id, and
        // the start goes through mCtx.
        if (container != null) {
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mCtx, DetailsActivity.class);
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
                    mCtx.startActivity(intent);


                }
            });
        }
    }
}
