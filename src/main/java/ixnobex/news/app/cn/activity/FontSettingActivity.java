/*
 * Lets the user choose a font-size level on a FontSizeView and previews it on sample text. Each
 * change stores the level and restyles the preview: three title views take a size from Config for
 * that level, while six caption views stay at a fixed 12 dp in grey. When the activity is
 * destroyed, the stored level is mapped to a short label, reported as an analytics event, and
 * RESULT_OK is set. Views must be looked up before the size view's listener and default position
 * are set.
 */
package ixnobex.news.app.cn.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.customview.FontSizeView;
import ixnobex.news.app.cn.utils.Config;

public class FontSettingActivity extends BaseActivity2 implements FontSizeView.OnChangeCallbackListener{

    FontSizeView fsvFontSize;

    /**
     * Level from the last size-view callback; it stays 0 until the first callback arrives.
     */
    private int mPosition;

    protected  TextView titleView1;
    protected  TextView titleView2;
    protected  TextView titleView3;
    protected  TextView bottom_first_text;
    protected TextView bottom_second_text;
    protected  TextView bottom_first_text1;
    protected TextView bottom_second_text1;

    protected  TextView bottom_first_text2;
    protected TextView bottom_second_text2;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 上报当前选择的字号档位
        getDefaultStringTextSize();
        setResult(RESULT_OK);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_setting);
        ImageView backimage = findViewById(R.id.backimage);
        backimage.setColorFilter(Color.BLACK);
        fsvFontSize = findViewById(R.id.fsv_font_size);
        // Runs before the listener is registered, because the callback dereferences these text
        // views.
        initView();
        fsvFontSize.setChangeCallbackListener(this);
        fsvFontSize.setDefaultPosition(Config.getDefaultPostion());
    }

    @Override
    public void onChangeListener(int position, String value) {
       this.mPosition = position;
        setFsvFontSize(position);
    }

    /**
     * Maps levels 0 to 4 to the labels sml, reg, lrg, xlg and xxl. Any other value, for example -1
     * or 7, keeps the "lrg" default, which is the same label as level 2.
     */
    public String getDefaultStringTextSize() {
        String textSize = "lrg";
        if (mPosition == 0) {
            textSize = "sml";
        } else if (mPosition == 1) {
            textSize = "reg";
        } else if (mPosition == 2) {
            textSize = "lrg";
        } else if (mPosition == 3) {
            textSize = "xlg";
        } else if (mPosition == 4) {
            textSize = "xxl";
        }
        MobclickAgent.onEvent(this, textSize);
        return textSize;
    }


    void initView(){
           titleView1 = findViewById(R.id.textView1);
           titleView2 = findViewById(R.id.textView2);
           titleView3 = findViewById(R.id.textView3);
           bottom_first_text = findViewById(R.id.bottom_first_text);
           bottom_second_text = findViewById(R.id.bottom_second_text);
           bottom_first_text1 = findViewById(R.id.bottom_first_text1);
           bottom_second_text1 = findViewById(R.id.bottom_second_text1);
           bottom_first_text2 = findViewById(R.id.bottom_first_text2);
           bottom_second_text2 = findViewById(R.id.bottom_second_text2);
    }

    void setFsvFontSize(int position){
        // All three titles get the same Config size for the level, in dp units.
        titleView1.setTextSize( TypedValue.COMPLEX_UNIT_DIP,Config.getDefaultTextSize(position));
        titleView2.setTextSize( TypedValue.COMPLEX_UNIT_DIP,Config.getDefaultTextSize(position));
        titleView3.setTextSize( TypedValue.COMPLEX_UNIT_DIP,Config.getDefaultTextSize(position));
        // Caption sizes do not depend on the level; they are reset to 12 dp on every change.
        bottom_first_text.setTextSize( TypedValue.COMPLEX_UNIT_DIP,12);
        bottom_second_text.setTextSize( TypedValue.COMPLEX_UNIT_DIP,12);
        bottom_first_text1.setTextSize( TypedValue.COMPLEX_UNIT_DIP,12);
        bottom_second_text1.setTextSize( TypedValue.COMPLEX_UNIT_DIP,12);
        bottom_first_text2.setTextSize( TypedValue.COMPLEX_UNIT_DIP,12);
        bottom_second_text2.setTextSize( TypedValue.COMPLEX_UNIT_DIP,12);
        int greyTextColor = Color.parseColor("#999999");
        titleView1.setTextColor(Color.BLACK );
        titleView2.setTextColor(Color.BLACK);
        titleView3.setTextColor(Color.BLACK);
        bottom_first_text.setTextColor(greyTextColor);
        bottom_second_text.setTextColor(greyTextColor);
        bottom_first_text1.setTextColor(greyTextColor);
        bottom_second_text1.setTextColor(greyTextColor);
        bottom_first_text2.setTextColor(greyTextColor);
        bottom_second_text2.setTextColor(greyTextColor);
    }
}
