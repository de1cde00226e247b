/*
 * Shows short messages and small pop-up windows: one reused system Toast for plain text, and
 * EasyWindow pop-ups built from layouts for a text notice, a closable notice, a tap-to-open notice
 * and an agree/disagree dialog. The static state is used only by showToast. It keeps one Toast,
 * two timestamps and the last text, so repeated messages update the same Toast instead of creating
 * new ones. Dialog events reach callers through the OnClickListener interface, whose methods all
 * default to doing nothing.
 */
package ixnobex.news.app.cn.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.window.EasyWindow;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.activity.WebViewActivity;

public class ToastUtils {
    private static long oneTime;//第一次按下的时间
    private static long twoTime;//第二次按下的时间
    /**
     * One Toast shared by every showToast call; setText on it replaces the visible text.
     */
    private static Toast toast;
    private static String oldMsg;//存放旧的值

    public static void showToast(Context c, String msg) {
        // The first call creates the shared Toast with the application Context, and later calls
        // reuse it.
        if (toast == null) {
            toast = Toast.makeText(c.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            //加载toast的位置
            toast.setGravity(Gravity.CENTER, 0, 0);
            //显示出来
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            //第二次点击的时间
            twoTime = System.currentTimeMillis();
            // After the first call msg must not be null, or equals throws. The first call never
            // sets oldMsg, so the second call always takes the else branch and stores its text.
            if (msg.equals(oldMsg)) {
                // oneTime holds the previous call's twoTime, so an unchanged message is shown
                // again only if the clock has moved by at least one millisecond since then.
                if (twoTime - oneTime > 0) {
                    toast.show();
                }
            } else {
                oldMsg = msg;
                toast.setText(msg);
                toast.show();
            }
        }
        // Saves this call's time as the baseline for the next repeat check; on the very first call
        // twoTime is still 0, so the baseline becomes 0.
        oneTime = twoTime;
    }

    /**
     * 显示带关闭按钮的提示弹窗
     */
    public static void showExit(Activity activity, String content) {
        EasyWindow easyWindow = new EasyWindow(activity);
        // Uses the toast_clickable layout; tapping btn_text closes the window before its 2000 ms
        // duration ends.
        easyWindow.setContentView(R.layout.toast_clickable).setDuration(2000)//显示时间
                .setText(R.id.text, content).setOnClickListener(R.id.btn_text, new EasyWindow.OnClickListener<TextView>() {
            @Override
            public void onClick(EasyWindow toast, TextView view) {
                //关闭弹窗
                toast.cancel();
            }
        })//显示弹窗

                .show();
    }

    /**
     * 自定义一个dialog点击后跳转页面
     */
    public static EasyWindow showCollect(Activity activity, Intent intent) {
        EasyWindow easyWindow = new EasyWindow(activity);
        // Same layout with a 3000 ms duration; tapping gocollect cancels the window, then starts
        // the given intent through it. The window is returned so callers can cancel it early.
        easyWindow.setContentView(R.layout.toast_clickable).setDuration(3000)//显示时间
                .setOnClickListener(R.id.gocollect, new EasyWindow.OnClickListener<LinearLayout>() {
            @Override
            public void onClick(EasyWindow toast, LinearLayout view) {
                //点击跳转界面
                toast.cancel();
                toast.startActivity(intent);
            }
        })//显示弹窗

                .show();
        return easyWindow;
    }

    /**
     * 显示同意/不同意协议的弹窗
     *
     * @param activity
     */


    public static void showDialog(final Activity activity, final OnClickListener onClickListener) {
        EasyWindow easyWindow = new EasyWindow(activity);
        // Touching outside cannot close it, and the screen behind is dimmed to 40%, so the user
        // must tap Agree or disAgree. Each button closes the dialog, then calls the matching
        // listener method, which is skipped when the listener is null.
        easyWindow.setContentView(R.layout.author_dialog)//设置布局
                .setGravity(Gravity.CENTER)
                .setOutsideTouchable(false).setBackgroundDimAmount(0.40f).setOnClickListener(R.id.disAgree, new EasyWindow.OnClickListener<TextView>() {
            @Override
            public void onClick(EasyWindow toast, TextView view) {
                toast.cancel();
                if (onClickListener != null) {
                    onClickListener.disagree();
                }

            }
        }).setOnClickListener(R.id.Agree, new EasyWindow.OnClickListener<TextView>() {
            @Override
            public void onClick(EasyWindow toast, TextView view) {
                toast.cancel();
                if (onClickListener != null) {
                    onClickListener.agree();
                }

            }
        });
        // Both links share this intent; each sets the url extra ("100" for the user agreement,
        // "200" for the privacy policy) before starting WebViewActivity, replacing any value left
        // by an earlier tap.
        final Intent intent = new Intent(activity, WebViewActivity.class);
        // The lookup works before show because setContentView has already set the layout.
        TextView contentView = (TextView) easyWindow.findViewById(R.id.contentTextView);
        //设置文字
        AloneFindTextChange.textChange(contentView, new OnClickListener() {
            @Override
            public void openUserAgreement() {
                intent.putExtra("url", "100");
                activity.startActivity(intent);
            }

            @Override
            public void openPrivacyPolicy() {
                intent.putExtra("url", "200");
                activity.startActivity(intent);
            }
        });
        easyWindow.show();
    }

    /**
     * 显示文字提示弹窗
     */
    public static EasyWindow showTextToast(Activity activity, String text) {

        // Plain 2000 ms text notice; returning the window lets the caller cancel it.
        EasyWindow easyWindow = new EasyWindow(activity);
        easyWindow.setContentView(R.layout.toast_text)//设置布局
                .setDuration(2000)//显示时间
                .setText(R.id.text, text);
        easyWindow.show();
        return easyWindow;
    }


    /**
     * Every method has an empty default body, so callers override only the events they handle, as
     * showDialog does for the two links.
     */
    public interface OnClickListener {
        default void disagree() {

        }

        default void agree() {

        }

        default void openUserAgreement() {

        }

        default void openPrivacyPolicy() {

        }
    }

}
