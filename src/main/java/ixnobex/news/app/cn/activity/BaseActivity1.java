package ixnobex.news.app.cn.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain base of RewardActivity: no swipe-back, and RewardActivity declares its own
 * finishActivity(View).
 */
public class BaseActivity1 extends AppCompatActivity {
}
