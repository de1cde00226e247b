/*
 * Collects a feedback description and optional phone or email text, then sends them through
 * EasyHttp as a FeedBack request. The submit button is enabled only while the trimmed description
 * is non-empty. On success the fields are cleared, a toast appears and the screen closes two
 * seconds later; on failure a toast reports it. The current toast window is kept in one field so
 * that destroy, swipe scroll-state and edge-touch callbacks can cancel it.
 */
package ixnobex.news.app.cn.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.window.EasyWindow;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.http.HttpData;
import ixnobex.news.app.cn.http.api.FeedBack;
import ixnobex.news.app.cn.utils.ToastUtils;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * @Description 反馈界面
 */
public class FeedBackActivity extends BaseActivity2 implements SwipeBackLayout.SwipeListener {

    Button submitFeedBack;
    EditText desc;
    RelativeLayout facas;
    /**
     * Most recently shown toast window, or null before the first toast; each cancel path checks it
     * for null first.
     */
    EasyWindow easyWindow;
    EditText phoneEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        facas = findViewById(R.id.facas);
        // Tapping the background hides the soft keyboard by passing the layout's window token to
        // the input manager with no flags.
        facas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**点击布局空白处，取消EditText的焦点并且隐藏系统键盘*/
                facas.setFocusable(true);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(facas.getWindowToken(), 0);
            }
        });
        ImageView backimage = findViewById(R.id.backimage);
        backimage.setColorFilter(Color.BLACK);
        submitFeedBack = findViewById(R.id.submitFeedBack);
        desc = findViewById(R.id.desc);
        phoneEmail = findViewById(R.id.phoneEmail);
        // Starts disabled because the description is empty at creation; the watcher below is the
        // only place that toggles it.
        submitFeedBack.setEnabled(false);
        desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty, so "   " keeps the button
                // disabled.
                if (!TextUtils.isEmpty(desc.getText().toString().trim())) {
                    submitFeedBack.setEnabled(true);
                } else {
                    submitFeedBack.setEnabled(false);
                }
            }
        });
        submitFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler checks the trimmed text again, but the description it sends is
                // the untrimmed text.
                if (!TextUtils.isEmpty(desc.getText().toString().trim())) {
                    FeedBack feedBack = new FeedBack()
                            .setDesc(desc.getText().toString())
                            .setPhone_email(phoneEmail.getText().toString());
                    // The activity is passed as the request's owner, and the FeedBack object
                    // supplies the API to call.
                    EasyHttp.get(FeedBackActivity.this)
                            .api(feedBack)
                            .request(new OnHttpListener<HttpData<FeedBack>>() {
                                @Override
                                public void onHttpSuccess(HttpData<FeedBack> result) {
                                    // Clearing the description fires the watcher, which disables
                                    // the button again until new text is typed.
                                    desc.setText("");
                                    phoneEmail.setText("");
                                    easyWindow = ToastUtils.showTextToast(FeedBackActivity.this, "提交成功");
                                    // Delays finish() by 2000 ms so the success toast stays
                                    // visible before the screen closes.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            FeedBackActivity.this.finish();
                                        }
                                    }, 2000);
                                }

                                @Override
                                public void onHttpFail(Exception e) {
                                    // Cancels any earlier toast before showing the failure one, so
                                    // repeated failures do not stack windows.
                                    if (easyWindow != null) {
                                        easyWindow.cancel();
                                    }
                                    easyWindow = ToastUtils.showTextToast(FeedBackActivity.this, "提交失败");
                                }
                            });
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the toast so its window does not outlive the activity.
        if (easyWindow != null) {
            easyWindow.cancel();
        }
    }

    @Override
    public void onScrollStateChange(int state, float scrollPercent) {
        // Once a swipe-back gesture starts moving, the toast is dismissed.
        if (easyWindow != null) {
            easyWindow.cancel();
        }
    }

    @Override
    public void onEdgeTouch(int edgeFlag) {
        // Touching the swipe edge also dismisses the toast.
        if (easyWindow != null) {
            easyWindow.cancel();
        }
    }

    @Override
    public void onScrollOverThreshold() {

    }


}
