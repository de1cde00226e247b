/*
 * Feeds a RecyclerView from a list of IBasicCPUData items, choosing a row layout for each item
 * from its type and image counts. getItemViewType classifies each position, and onCreateViewHolder
 * inflates the matching layout into one of the collect holders. onBindViewHolder then gives the
 * item to that holder, along with the bg value from setStyleParam and Config.mDefaultTextSize.
 * setData swaps the list and refreshes every row.
 */
package ixnobex.news.app.cn.collect;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.bd.AbstractViewHolder;
import ixnobex.news.app.cn.utils.Config;

public class collectNewsAdapter extends RecyclerView.Adapter
{

    /**
     * The footer and header codes sit far from the layout codes 0, 1 and 2, so the five view types
     * never collide.
     */
    private static final int TYPE_FOOTER = 1002;
    private static final int TYPE_HEADER = 1003;
    public static final int ONE_PIC_LAYOUT = 2;
    public static final int THREE_PIC_LAYOUT = 0;
    public static final int VIDEO_LAYOUT = 1;


    private Activity mCtx;
    private List<IBasicCPUData> nrAdList;

    /**
     * Background value passed to each holder's setAttribute; it stays -1 until setStyleParam is
     * called.
     */
    private int bg = -1;


    public collectNewsAdapter(Activity context)
    {

        mCtx = context;
    }



    /**
     * Only bg is kept. The whole list is redrawn so every bound row picks up the new background.
     */
    public void setStyleParam(int bg,int wordSize)
    {
        this.bg = bg;
        notifyDataSetChanged();
    }



    /**
     * Keeps the caller's list reference rather than a copy. Later changes to that list reach the
     * rows only after another notify call.
     */
    public void setData(List<IBasicCPUData> data)
    {
        nrAdList = data;
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount()
    {
        // A null list, as before the first setData, counts as zero rows.
        return nrAdList == null ? 0 : nrAdList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        AbstractViewHolder viewHolder = null;
        switch(viewType)
        {
            case THREE_PIC_LAYOUT:
                // The three content layouts are inflated with no parent. The footer and header are
                // inflated against parent without being attached, so their root layout params
                // apply.
                View threepicView = View.inflate(mCtx, R.layout.cpu_item_threepics, null);
                viewHolder = new collectThreePicsViewHolder(threepicView);
                break;
            case VIDEO_LAYOUT:
                View videoView = View.inflate(mCtx, R.layout.cpu_item_video2, null);
                viewHolder = new collectVideoViewHolder(videoView);
                break;
            case ONE_PIC_LAYOUT:
                View onepicView = View.inflate(mCtx, R.layout.cpu_item_onepic, null);
                viewHolder = new collectOnePicViewHolder(onepicView);
                break;
            case TYPE_FOOTER:
                View viewFooter = LayoutInflater.from(mCtx).inflate(R.layout.item_footer_layout, parent,false);
                viewHolder = new FooterHolder(viewFooter);
                break;
            case TYPE_HEADER:
                View viewHeader = LayoutInflater.from(mCtx).inflate(R.layout.tips_layout, parent,false);
                viewHolder = new HeaderHolder(viewHeader);
                break;
            default:
                // Any code not listed above ends here, including the -1 that getItemViewType
                // returns for an unclassified item.
                throw new IllegalStateException("数据与布局不匹配");
        }

        return viewHolder;
    }




    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // AbstractViewHolder 为自定义的基类,
        IBasicCPUData nrAd = nrAdList.get(position);

        // The item is fetched for every position, but footer and header holders match none of
        // these branches and stay unbound.
        if(holder instanceof collectThreePicsViewHolder)
        {
            AbstractViewHolder viewHolder = (collectThreePicsViewHolder)holder;
            viewHolder.initWidgetWithData(nrAd,position);
            viewHolder.setAttribute(bg, Config.mDefaultTextSize);
        }else if(holder instanceof collectVideoViewHolder)
        {
            AbstractViewHolder viewHolder = (collectVideoViewHolder)holder;
            viewHolder.initWidgetWithData(nrAd,position);
            viewHolder.setAttribute(bg, Config.mDefaultTextSize);
        } else if(holder instanceof collectOnePicViewHolder){
            AbstractViewHolder viewHolder = (collectOnePicViewHolder)holder;
            viewHolder.initWidgetWithData(nrAd,position);
            viewHolder.setAttribute(bg, Config.mDefaultTextSize);
        }
    }



    @Override
    public int getItemViewType(int position)
    {
        // The checks run in order: video, then three pictures, then one picture, then footer. An
        // ad with a video URL and three images therefore becomes a video row. A news item with
        // only two small images and no image list of size one or at least three reaches the footer
        // test. Unless its type is "footer", it yields -1.
        try {
            IBasicCPUData nrAd = nrAdList.get(position);
            String type = nrAd.getType();

            List<String> imageUrls = nrAd.getImageUrls();
            List<String> smallImageUrls = nrAd.getSmallImageUrls();
            if(type.equals("video") || (type.equals("ad") && !TextUtils.isEmpty(nrAd.getVUrl()) ) )
                return VIDEO_LAYOUT;
            else if(
                    (smallImageUrls!=null && smallImageUrls.size()>=3)
                            ||
                            (imageUrls!=null && imageUrls.size()>=3))
                return THREE_PIC_LAYOUT;

            else if(
                    (smallImageUrls!=null && smallImageUrls.size()==1)
                            ||
                            (imageUrls!=null && imageUrls.size()==1)
            ) {
                return ONE_PIC_LAYOUT;
            }else if (type.equals("footer")){
                return TYPE_FOOTER;
            }
        }catch (Exception e){

        }

        // Reached for unclassified items and after any exception above, for example when getType
        // returns null.
        return -1;
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are plain positions, so an item's id changes whenever items before it are inserted
        // or removed.
        return position;
    }

    public static class FooterHolder extends AbstractViewHolder{
        public FooterHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderHolder extends AbstractViewHolder{
        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }
}
