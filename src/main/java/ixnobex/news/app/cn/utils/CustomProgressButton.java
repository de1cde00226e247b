package ixnobex.news.app.cn.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Download button of app ads. setProgress takes the SDK download status plus one:
 * 0-1 not started ("下载"), 2-101 downloading (status 1-100 as "NN%"), 102 downloaded ("安装"),
 * 103 paused ("继续"), 104 installed ("打开"), 105 failed ("重试"). The downloaded share is
 * filled under the text.
 */
public class CustomProgressButton extends TextView {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 已下载百分比 0-100 */
    private int percent;

    public CustomProgressButton(Context context) {
        this(context, null);
    }

    public CustomProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.parseColor("#552F80ED"));
        if (getText().length() == 0) {
            setText("下载");
        }
    }

    public void setProgress(int progress) {
        if (progress <= 1) {
            percent = 0;
            setText("下载");
        } else if (progress <= 101) {
            percent = progress - 1;
            setText(percent + "%");
        } else if (progress == 102) {
            percent = 100;
            setText("安装");
        } else if (progress == 103) {
            setText("继续");
        } else if (progress == 104) {
            percent = 100;
            setText("打开");
        } else {
            percent = 0;
            setText("重试");
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (percent > 0) {
            canvas.drawRect(0, 0, getWidth() * percent / 100f, getHeight(), fillPaint);
        }
        super.onDraw(canvas);
    }
}
