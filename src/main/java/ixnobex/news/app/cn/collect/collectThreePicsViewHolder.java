/*
 * Binds a three-picture item into a row of three images, left, middle and right. A tap on the
 * container opens DetailsActivity with the item's fields.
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

public class collectThreePicsViewHolder extends AbstractViewHolder
{
	String TAG = "collectThreePicsViewHolder";

	private final LinearLayout container;
	private final ImageView imageView0;
	private final ImageView imageView1;
	private final ImageView imageView2;


	public collectThreePicsViewHolder(View itemView) {
		super(itemView);
		container = itemView.findViewById(R.id.threepic_container);
		imageView0 = itemView.findViewById(R.id.image_left);
		imageView1=itemView.findViewById(R.id.image_mid);
		imageView2=itemView.findViewById(R.id.image_right);

	}

	@Override
	public void initWidgetWithData(IBasicCPUData nrAd, int position) {
		super.initWidgetWithData(nrAd, position);
		// Ads read imageList and other types read smallImageList, at indices 0, 1 and 2, so the
		// chosen list needs at least three entries. The adapter selects this holder when either
		// list has three or more, and any entries past the third are ignored.
		if (nrAd.getType().equals("ad")){
			Glide.with(mCtx).load(imageList.get(0)).into(imageView0);
			Glide.with(mCtx).load(imageList.get(1)).into(imageView1);
			Glide.with(mCtx).load(imageList.get(2)).into(imageView2);
		}else {
			Glide.with(mCtx).load(smallImageList.get(0)).into(imageView0);
			Glide.with(mCtx).load(smallImageList.get(1)).into(imageView1);
			Glide.with(mCtx).load(smallImageList.get(2)).into(imageView2);
		}
		// No null check guards container here, so the layout must contain threepic_container. The
		// extras use the getter names as keys, and the start goes through mCtx.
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
