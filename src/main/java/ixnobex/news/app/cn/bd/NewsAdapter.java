/*
 * Feeds a RecyclerView from a list of IBasicCPUData items. getItemViewType reads each item's type
 * string and image counts to pick a view type, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder hands the item at that position to the holder. The setData
 * overloads replace the whole list and refresh everything. The channel id and isMain flag they
 * store reach content holders only when a holder is created. Every bind of a content holder
 * applies the bg value from setStyleParam and Config.mDefaultTextSize.
 */
package ixnobex.news.app.cn.bd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.utils.Config;

public class NewsAdapter extends RecyclerView.Adapter{
    private static final int TYPE_FOOTER = 1002;  // 脚部类型
    private static final int TYPE_HEADER = 1003;  // 头部类型
    private static final int CSJAD_LAYOUT = 1004;
    private int mChannelId;
    private boolean isMain;

    //广告相关
    private List<IBasicCPUData> nrAdList = null;

    /**
     * Background value handed to content holders on each bind; stays -1 until setStyleParam is
     * called.
     */
    private int bg = -1;
    private Handler handler;
    private Activity activity;
    LayoutInflater inflater;
    private Activity mCtx = null;
    /**
     * item展示类型
     */
    public static final int THREE_PIC_LAYOUT = 0;    // 三张小图
    public static final int VIDEO_LAYOUT = 1;   // 视频
    public static final int ONE_PIC_LAYOUT = 2;    // 一张大图
    public NewsAdapter(Activity activity){
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mCtx = activity;
    }

    /**
     * Stores bg and rebinds all visible rows so the new background takes effect; the text size
     * applied on bind comes from Config.mDefaultTextSize.
     */
    public void setStyleParam(int bg, int fontSize) {
        this.bg = bg;
        notifyDataSetChanged();
    }

    /** 设置数据 */
    public void setData(List<IBasicCPUData> ads) {
        this.nrAdList = ads;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list by reference and stores channel, isMain and handler; holders already
     * created keep the channel and flag they were built with.
     */
    public void setData(List<IBasicCPUData> ads,int mChannelId , boolean isMain, Handler handler) {
        this.nrAdList = ads;
        this.mChannelId = mChannelId;
        this.isMain = isMain;
        this.handler = handler;
        notifyDataSetChanged();
    }
    /** 设置数据 */
    public void setData(List<IBasicCPUData> ads,int mChannelId , boolean isMain) {
        this.nrAdList = ads;
        this.mChannelId = mChannelId;
        this.isMain = isMain;
        notifyDataSetChanged();
    }

    /** 获取数据数量 */
    @Override
    public int getItemCount() {
        return nrAdList == null ? 0 : nrAdList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AbstractViewHolder holder = null;
        View convertView = null;
        // viewType is whatever getItemViewType returned, so -1 from an unrecognised item reaches
        // the default branch and throws.
        switch (viewType) {
            case CSJAD_LAYOUT :
                // Inflated against the parent with attachToRoot false so the root gets
                // RecyclerView layout params; the three content layouts below use View.inflate
                // with a null root, where the root's layout attributes are not applied.
                convertView = LayoutInflater.from(mCtx).inflate(R.layout.csjad_layout, viewGroup,
                        false);
                holder = new csjAdHolder(convertView);
                break;
            case TYPE_HEADER:  //头部

                convertView = LayoutInflater.from(mCtx).inflate(R.layout.tips_layout, viewGroup,
                        false);
                holder = new HeaderHolder(convertView);
                break;
            case TYPE_FOOTER:  //脚部

                convertView = LayoutInflater.from(mCtx).inflate(R.layout.item_footer_layout, viewGroup,
                        false);
                holder = new FooterHolder(convertView);
                break;

            case THREE_PIC_LAYOUT:
                convertView = View.inflate(mCtx, R.layout.cpu_item_threepics, null);
                // Channel id, isMain and the activity are copied into the holder now and are not
                // refreshed when the holder is rebound.
                holder = new ThreePicsViewHolder(convertView, mChannelId, isMain, mCtx);
                break;
            case VIDEO_LAYOUT:
                convertView = View.inflate(mCtx, R.layout.cpu_item_video2, null);
                holder = new VideoViewHolder(convertView, mChannelId, isMain, mCtx);
                break;
            case ONE_PIC_LAYOUT:
                convertView = View.inflate(mCtx, R.layout.cpu_item_onepic, null);
                holder = new OnePicViewHolder(convertView, mChannelId, isMain, mCtx);
                break;
            default:
                throw new IllegalStateException("数据与布局不匹配");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final IBasicCPUData nrAd = nrAdList.get(i);
        if (viewHolder instanceof HeaderHolder) {


        } else if (viewHolder instanceof OnePicViewHolder) {
            AbstractViewHolder holder = (OnePicViewHolder)viewHolder;
            holder.initWidgetWithData(nrAd, i);
            holder.setAttribute(bg, Config.mDefaultTextSize);

        } else if (viewHolder instanceof ThreePicsViewHolder) {
            AbstractViewHolder holder = (ThreePicsViewHolder) viewHolder;
            holder.initWidgetWithData(nrAd, i);
            holder.setAttribute(bg, Config.mDefaultTextSize);
        } else if (viewHolder instanceof VideoViewHolder) {
            AbstractViewHolder holder = (VideoViewHolder) viewHolder;
            holder.initWidgetWithData(nrAd, i);
            holder.setAttribute(bg, Config.mDefaultTextSize);
        } else if (viewHolder instanceof FooterHolder) {

        } else if (viewHolder instanceof csjAdHolder) {
          try {
              csjAdHolder csjHolder = (csjAdHolder) viewHolder;
              if (csjHolder.frameLayout!=null) {
                  // The item itself is cast to CsjAdItem to get a ready-made view; a failing cast
                  // or any other exception is swallowed and the row stays as it was.
                  View view = ((CsjAdItem) nrAd).getView();
                  if (view != null ) {
                      // Clears the recycled container so an earlier item's view is not left beside
                      // the new one; the view is added only when it has no parent, because adding
                      // a view still attached elsewhere throws.
                      csjHolder.frameLayout.removeAllViews();
                      if (view.getParent()==null){
                          csjHolder.frameLayout.addView(view);
                      }
                  }
              }
            }catch (Exception e){

          }
        }


    }


    @Override
    public int getItemViewType(int position) {
        // Checks run in a fixed order: header, then video (a video item or an ad with a video
        // URL), then image counts, then footer and csjad. An item with three small images gets
        // THREE_PIC_LAYOUT even when its type is footer, and one with exactly two images and no
        // matching type gets -1.
        String type = null;
        try {
            IBasicCPUData nrAd = nrAdList.get(position);
            type = nrAd.getType();
            List<String> imageList = nrAd.getImageUrls();
            List<String> smallImageList = nrAd.getSmallImageUrls();
            //头部
            if (type.equals("header")) {
                return TYPE_HEADER;
            }

            //视频内容，或带视频链接的广告
            if (type.equals("video") || (type.equals("ad") && !TextUtils.isEmpty(nrAd.getVUrl()))) {
                return VIDEO_LAYOUT;
            }
            //三图 or 大图
            if ((smallImageList != null && smallImageList.size() >= 3) || (imageList != null && imageList.size() >= 3)) {
                return THREE_PIC_LAYOUT;
            } else if ((smallImageList != null && smallImageList.size() == 1) || (imageList != null && imageList.size() == 1)) {
                return ONE_PIC_LAYOUT;
            }
            //脚部
            if (type.equals("footer")) {
                return TYPE_FOOTER;
            }
            if (type.equals("csjad")) {
                return CSJAD_LAYOUT;
            }

        } catch (Exception e) {
        }
        // A null type or list, or any other exception above, also ends here with -1.
        return -1;

    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class HeaderHolder extends AbstractViewHolder {
        public HeaderHolder(View convertView) {
            super(convertView);


        }
    }


    public static class FooterHolder extends AbstractViewHolder {

        public FooterHolder(View convertView) {
            super(convertView);
        }


    }


    //聚合穿山甲广告view

    public static class csjAdHolder extends AbstractViewHolder {
        /**
         * Holds the inserted view; findViewById yields null if the layout has no content_layout,
         * and bind then skips the row.
         */
        FrameLayout frameLayout;
        public csjAdHolder(View itemView) {
            super(itemView);
            frameLayout = itemView.findViewById(R.id.content_layout);
        }
    }


}
