// Stand-in for the EasyWindow library's com.hjq.window.EasyWindow, written from the project's call sites.
package com.hjq.window;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A small window over an Activity, built on a Dialog that holds the content layout. By default it
 * does not dim the screen and lets touches outside it reach the Activity.
 */
public class EasyWindow {

    private final Activity mActivity;
    private final Dialog mDialog;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mCancelTask = new Runnable() {
        @Override
        public void run() {
            cancel();
        }
    };
    private int mDuration;

    public EasyWindow(Activity activity) {
        mActivity = activity;
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(false);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    public EasyWindow setContentView(int layoutId) {
        mDialog.setContentView(layoutId);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    /**
     * Cancels the window this many ms after show(); 0 keeps it until cancel().
     */
    public EasyWindow setDuration(int duration) {
        mDuration = duration;
        return this;
    }

    public EasyWindow setText(int viewId, String text) {
        ((TextView) findViewById(viewId)).setText(text);
        return this;
    }

    public <V extends View> EasyWindow setOnClickListener(int viewId, final OnClickListener<V> listener) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onClick(View v) {
                listener.onClick(EasyWindow.this, (V) v);
            }
        });
        return this;
    }

    /**
     * The view with this id in the content layout, the layout's root included.
     */
    public View findViewById(int viewId) {
        return mDialog.findViewById(viewId);
    }

    public EasyWindow setGravity(int gravity) {
        mDialog.getWindow().setGravity(gravity);
        return this;
    }

    /**
     * true: touches outside the window reach the Activity; false: the window takes them.
     */
    public EasyWindow setOutsideTouchable(boolean touchable) {
        if (touchable) {
            mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        } else {
            mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        return this;
    }

    public EasyWindow setBackgroundDimAmount(float amount) {
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mDialog.getWindow().setDimAmount(amount);
        return this;
    }

    public EasyWindow show() {
        mDialog.show();
        mHandler.removeCallbacks(mCancelTask);
        if (mDuration > 0) {
            mHandler.postDelayed(mCancelTask, mDuration);
        }
        return this;
    }

    public EasyWindow cancel() {
        mHandler.removeCallbacks(mCancelTask);
        if (mDialog.isShowing() && mDialog.getWindow().getDecorView().isAttachedToWindow()) {
            mDialog.dismiss();
        }
        return this;
    }

    public EasyWindow startActivity(Intent intent) {
        mActivity.startActivity(intent);
        return this;
    }

    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow window, V view);
    }
}
