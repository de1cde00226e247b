/*
 * Binds one Baidu content-aggregation item to a RecyclerView row. The constructor finds the title
 * TextView and the container layout. initView caches the item's long and short titles and
 * registers the container, with the title as click view, so SDK CLICK reports become Umeng "hot"
 * events. setAttribute should follow initView, since it builds its numbered title from those
 * cached strings.
 */
package ixnobex.news.app.cn.bd;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUAggregation;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import ixnobex.news.app.cn.R;

public class AggregationViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;
    private LinearLayout linearLayout;

    public static final String TAG = "AggregationViewHolder";
    private String shortTitle;
    private String longTitle;

    protected Context mCtx;

    public AggregationViewHolder(View itemView) {
        super(itemView);
        mCtx = itemView.getContext();
        textView = itemView.findViewById(R.id.text_cpu_item);
        linearLayout = itemView.findViewById(R.id.ll_cpu);
    }

    public void initView(final IBasicCPUAggregation item) {

        longTitle = item.getLongTitle();
        shortTitle = item.getShortTitle();

        // The title text is the clickable view; a reported CLICK is counted as a "hot" event
        List<View> clickViews = new ArrayList<>();
        clickViews.add(textView);
        item.registerViewForInteraction(linearLayout, clickViews, new IBasicCPUAggregation.ICpuHotNativeStatus() {
            @Override
            public void onNotifyPerformance(String e) {
                Log.d(TAG,"performance: "+e+",ContentId = "+item.getContentId()+",title = "+item.getTitle());
                if (null!=e && e.equals("CLICK")){
                    MobclickAgent.onEvent(mCtx,"hot");
                }
            }
        });

    }

    /**
     * A titleType other than 0 or 1 leaves the text unchanged, so a recycled row keeps its old
     * title.
     */
    public void setAttribute(int color, int textSize, int titleType, int position) {
        if (textView != null) {
            // The size is read as dip, not sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            if (titleType == 1) {
                // Left-to-right evaluation adds the integers first, so position 0 with short title
                // "A" gives "1、A".
                textView.setText(position + 1 + "、" + shortTitle);
            } else if (titleType == 0) {
                textView.setText(position + 1 + "、" + longTitle);
            }
        }
        if (linearLayout != null) {
            linearLayout.setBackgroundColor(color);
        }
    }
}
