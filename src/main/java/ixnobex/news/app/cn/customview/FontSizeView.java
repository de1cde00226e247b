/*
 * Draws a horizontal step selector: a line with evenly spaced dots, a label above each dot and a
 * filled circle on the chosen step. The constructor reads sizes and colors from XML, stepX maps a
 * step index to its x position for both drawing and touch, and selectAt maps a touch x back to the
 * nearest step. position is the only selection state; it moves during a drag, and the listener
 * hears of it only on ACTION_UP or through setDefaultPosition.
 */
package ixnobex.news.app.cn.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import ixnobex.news.app.cn.R;

/**
 * 字号选择条：一条横线上等距排列 totalCount 个档位圆点，档位名称写在圆点上方，
 * 选中档位画一个大圆。按下、拖动、抬起都选最近的档位，抬起时回调。
 */
public class FontSizeView extends View {

    /** 档位名称，下标即档位（0-4） */
    public static String[] LABELS = {"小", "标准", "大", "特大", "超大"};

    public interface OnChangeCallbackListener {
        void onChangeListener(int position, String value);
    }

    private OnChangeCallbackListener listener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int totalCount;
    private int position;
    private float circleRadius;
    private float smallSize;
    private float standerSize;
    private float bigSize;

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontSizeView);
        // At least two steps, so totalCount - 1 is never zero in stepX and selectAt.
        totalCount = Math.max(2, a.getInt(R.styleable.FontSizeView_totalCount, 5));
        position = a.getInt(R.styleable.FontSizeView_defaultPosition, 1);
        linePaint.setColor(a.getColor(R.styleable.FontSizeView_lineColor, Color.parseColor("#999999")));
        linePaint.setStrokeWidth(a.getDimension(R.styleable.FontSizeView_lineWidth, dp(1)));
        circlePaint.setColor(a.getColor(R.styleable.FontSizeView_circleColor, Color.parseColor("#2F80ED")));
        circleRadius = a.getDimension(R.styleable.FontSizeView_circleRadius, dp(10));
        textPaint.setColor(a.getColor(R.styleable.FontSizeView_textFontColor, Color.parseColor("#333333")));
        smallSize = a.getDimension(R.styleable.FontSizeView_smallSize, sp(14));
        standerSize = a.getDimension(R.styleable.FontSizeView_standerSize, sp(16));
        bigSize = a.getDimension(R.styleable.FontSizeView_bigSize, sp(22));
        a.recycle();
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Clamped here because clamp needs totalCount, which is read above; a defaultPosition of 7
        // with five steps becomes 4.
        position = clamp(position);
    }

    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        this.listener = listener;
    }

    /** 选中档位并回调，使调用方按该档位刷新 */
    public void setDefaultPosition(int position) {
        this.position = clamp(position);
        invalidate();
        // Fires even when the position did not change, so callers always get one callback.
        notifyChange();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits the largest label (1.5 times its size), the selected circle's diameter and
        // 16dp of gaps, plus padding; resolveSize keeps it within an AT_MOST or EXACTLY spec.
        int wanted = (int) (bigSize * 1.5f + circleRadius * 2 + dp(16)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The line sits one radius and 4dp above the bottom padding, so the labels above it get
        // the rest of the height.
        float lineY = getHeight() - getPaddingBottom() - circleRadius - dp(4);
        canvas.drawLine(stepX(0), lineY, stepX(totalCount - 1), lineY, linePaint);
        for (int i = 0; i < totalCount; i++) {
            float x = stepX(i);
            canvas.drawCircle(x, lineY, circleRadius / 3, linePaint);
            // Only the first step uses smallSize and only the last uses bigSize; every step
            // between uses standerSize.
            textPaint.setTextSize(i == 0 ? smallSize : i == totalCount - 1 ? bigSize : standerSize);
            // Steps beyond the end of LABELS get an empty label.
            canvas.drawText(i < LABELS.length ? LABELS[i] : "", x, lineY - circleRadius - dp(8), textPaint);
        }
        // Drawn last so the selected circle covers its own dot and the line.
        canvas.drawCircle(stepX(position), lineY, circleRadius, circlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                selectAt(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                selectAt(event.getX());
                notifyChange();
                return true;
            // ACTION_CANCEL falls through to here, so a cancelled drag keeps the last position
            // without a callback.
            default:
                return super.onTouchEvent(event);
        }
    }

    private void selectAt(float x) {
        // step is the distance between neighbouring dots. Example: width 1000, no padding and a
        // margin of 99 give left 99, right 901 and step 200.5; a touch at x 620 gives (620 - 99) /
        // 200.5 = 2.6, which rounds to step 3.
        float step = (stepX(totalCount - 1) - stepX(0)) / (totalCount - 1);
        int p = clamp(Math.round((x - stepX(0)) / step));
        // Redraws only on a real change, so a drag within one step costs nothing.
        if (p != position) {
            position = p;
            invalidate();
        }
    }

    private void notifyChange() {
        if (listener != null) {
            listener.onChangeListener(position, position < LABELS.length ? LABELS[position] : "");
        }
    }

    /** 第 i 个档位的横坐标，两端留出圆点与文字的宽度 */
    private float stepX(int i) {
        // The margin covers half the selected circle or, when larger, 1.5 times the biggest label
        // size, so the end dots and their labels stay inside the view.
        float margin = Math.max(circleRadius, bigSize * 1.5f);
        float left = getPaddingLeft() + margin;
        float right = getWidth() - getPaddingRight() - margin;
        return left + (right - left) * i / (totalCount - 1);
    }

    private int clamp(int p) {
        return Math.max(0, Math.min(totalCount - 1, p));
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }
}
