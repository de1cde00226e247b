package ixnobex.news.app.cn.bd;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;

import java.util.List;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.utils.CustomProgressButton;

/**
 * Base holder of the news rows. It binds the views the row layouts share (title, author and time
 * line, ad logo, app download block); each view is optional, so header, footer and csjad rows
 * can use it too. Subclasses bind their own images and register the item with the SDK.
 */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
    protected Context mCtx;
    protected TextView titleView;
    protected List<String> imageList;
    protected List<String> smallImageList;
    protected CustomProgressButton mApdownloadTv;

    private final TextView firstText;
    private final TextView secondText;
    private final ImageView adLogo;
    private final View downloadContainer;
    private final TextView appName;
    private final TextView appVer;
    private final TextView publisher;

    public AbstractViewHolder(View itemView) {
        super(itemView);
        mCtx = itemView.getContext();
        titleView = itemView.findViewById(R.id.textView);
        mApdownloadTv = itemView.findViewById(R.id.download);
        firstText = itemView.findViewById(R.id.bottom_first_text);
        secondText = itemView.findViewById(R.id.bottom_second_text);
        adLogo = itemView.findViewById(R.id.bottom_container_adlogo);
        downloadContainer = itemView.findViewById(R.id.download_container);
        appName = itemView.findViewById(R.id.app_name);
        appVer = itemView.findViewById(R.id.app_ver);
        publisher = itemView.findViewById(R.id.publisher);
    }

    /** 绑定数据：标题、作者、时间或阅读/播放数、广告标识与下载信息 */
    public void initWidgetWithData(IBasicCPUData nrAd, int position) {
        imageList = nrAd.getImageUrls();
        smallImageList = nrAd.getSmallImageUrls();
        boolean isAd = "ad".equals(nrAd.getType());
        if (titleView != null) {
            titleView.setText(nrAd.getTitle());
        }
        if (firstText != null) {
            firstText.setText(nrAd.getAuthor());
        }
        if (secondText != null) {
            // Videos show their play count; other items their update time, else their read count.
            if ("video".equals(nrAd.getType()) && nrAd.getPlayCounts() > 0) {
                secondText.setText(nrAd.getPlayCounts() + "次播放");
            } else if (!TextUtils.isEmpty(nrAd.getUpdateTime())) {
                secondText.setText(nrAd.getUpdateTime());
            } else if (nrAd.getReadCounts() > 0) {
                secondText.setText(nrAd.getReadCounts() + "阅读");
            } else {
                secondText.setText("");
            }
        }
        if (adLogo != null) {
            if (isAd && !TextUtils.isEmpty(nrAd.getAdLogoUrl())) {
                adLogo.setVisibility(View.VISIBLE);
                Glide.with(mCtx).load(nrAd.getAdLogoUrl()).into(adLogo);
            } else {
                adLogo.setVisibility(View.GONE);
            }
        }
        // The app block shows only for ads that download an app.
        boolean isDownload = isAd && nrAd.isNeedDownloadApp();
        if (downloadContainer != null) {
            downloadContainer.setVisibility(isDownload ? View.VISIBLE : View.GONE);
        }
        if (isDownload) {
            if (appName != null) {
                appName.setText(nrAd.getBrandName());
            }
            if (appVer != null) {
                appVer.setText(nrAd.getAppVersion());
            }
            if (publisher != null) {
                publisher.setText(nrAd.getAppPublisher());
            }
            if (mApdownloadTv != null) {
                // Same shift as the status callbacks of the subclasses.
                mApdownloadTv.setProgress(nrAd.getDownloadStatus() + 1);
            }
        }
    }

    /** 设置行背景色与标题字号（dp），字号不大于0时保持不变 */
    public void setAttribute(int bgColor, int textSize) {
        itemView.setBackgroundColor(bgColor);
        if (titleView != null && textSize > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }
    }
}
