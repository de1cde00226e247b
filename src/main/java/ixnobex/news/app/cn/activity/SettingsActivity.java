/*
 * Settings screen with a news-lock switch, rows that open other screens or act in place, a version
 * line with an update check, and the current cache size. onCreate reads stored preferences, fills
 * the labels, binds each row to an index handled in one click switch, and prepares a full-screen
 * ad request that only the cache row uses. When the boolean "mode" preference is false, three rows
 * are hidden and clearing the cache shows no ad. onResume refreshes the font size label every time
 * the screen comes back.
 */
package ixnobex.news.app.cn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.umeng.analytics.MobclickAgent;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.customview.FontSizeView;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.ReadAppInfo;
import ixnobex.news.app.cn.utils.SharedPreUtils;
import ixnobex.news.app.cn.utils.ToastUtils;

public class SettingsActivity extends BaseActivity2 implements CompoundButton.OnCheckedChangeListener{

    private String locknew;
    private Boolean newsOn;
    int version;  //apk版本
    int newversion;   //已保存的最新版本
    TextView versionName, newversionName;

    AdSlot adSlot;
    TTAdNative mTTAdNative;
    SwitchButton switchButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this).fullScreen(false).hideBar(BarHide.FLAG_HIDE_BAR).init();

        setContentView(R.layout.activity_settings);

        switchButton = findViewById(R.id.sb_ios);
        // 0 开启   1 关闭
        locknew = SharedPreUtils.getInstance().getlocknewsString();
        // Any stored value other than "0" counts as off, not only "1".
        if (locknew.equals("0")) {
            newsOn = true;
        }else {
            newsOn = false;
        }

        // Stored "version" number, defaulting to this build's own number (index 0 of getAppInfo
        // parsed as an int), so with nothing stored the two are equal and no update is reported.
        // Example: stored 12 against build 10 shows "有新版本".
        newversion = SharedPreUtils.getInstance().getInt("version", Integer.valueOf(ReadAppInfo.getAppInfo()[0]));
        versionName = findViewById(R.id.version);
        // Index 1 of getAppInfo is shown as the version text.
        versionName.setText("版本：v" + ReadAppInfo.getAppInfo()[1]);
        newversionName = findViewById(R.id.newversion);
        if (newversion>Integer.valueOf(ReadAppInfo.getAppInfo()[0])){
            newversionName.setText("有新版本");
        }

        switchButton.setChecked(newsOn);
        // The listener is set after setChecked, so applying the initial state does not write the
        // preference back.
        switchButton.setOnCheckedChangeListener(this);

        // Each index selects one case of the switch in bindClick, so these numbers must match
        // those cases.
        bindClick(findViewById(R.id.collectlist),0);
        bindClick(findViewById(R.id.fontset),1);
        bindClick(findViewById(R.id.feedback),2);
        bindClick(findViewById(R.id.user_Agreement),3);
        bindClick(findViewById(R.id.privacy_Agreement),4);
        bindClick(findViewById(R.id.clear_Cache),5);
        bindClick(findViewById(R.id.check_Updates),6);
        bindClick(findViewById(R.id.sort),7);
        bindClick(findViewById(R.id.RewardActivity),8);
        bindClick(findViewById(R.id.mode),9);

        TextView textView = findViewById(R.id.CacheSize);
        textView.setText(ReadAppInfo.getInternalCacheSize(this) + "MB");

        /******************青少年模式***************/

        if (!SharedPreUtils.getInstance().getBoolean("mode", false)) {
            // With "mode" false, which is also the default, the collection, sort and reward rows
            // are hidden.
            findViewById(R.id.collectlist).setVisibility(View.GONE);
            findViewById(R.id.sort).setVisibility(View.GONE);
            findViewById(R.id.RewardActivity).setVisibility(View.GONE);
        }

        // Built once here and reused by csjcpAd on every cache clear.
        adSlot = new AdSlot.Builder()
                .setCodeId(Config.cp)//ad_id
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(SettingsActivity.this);
    }

    /**
     * requestCode is captured by the listener, and an index with no case does nothing. The
     * WebViewActivity intent made for every bound view is used only by cases 3 and 4, which put
     * "100" or "200" in its "url" extra.
     */
    public void bindClick(View view,int requestCode) {
        final Intent intent = new Intent(this, WebViewActivity.class);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (requestCode) {
                    case 0:
                        startActivity(new Intent(SettingsActivity.this, CollectionActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(SettingsActivity.this, FontSettingActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(SettingsActivity.this, FeedBackActivity.class));
                        break;
                    case 3:
                        intent.putExtra("url", "100");
                        startActivity(intent);
                        break;
                    case 4:
                        intent.putExtra("url", "200");
                        startActivity(intent);
                        break;
                    case 5:
                        if (SharedPreUtils.getInstance().getBoolean("mode",false)){
                            // The ad loads asynchronously, so the cache is cleared and the size
                            // label refreshed right away, not after the ad.
                            csjcpAd();
                        }

                        ReadAppInfo.clearInternalCache(SettingsActivity.this);
                        TextView textView = findViewById(R.id.CacheSize);
                        textView.setText(ReadAppInfo.getInternalCacheSize(SettingsActivity.this)+"MB");
                        break;
                    case 6:
                        MobclickAgent.onEvent(SettingsActivity.this, "update_app");

                        // Same comparison as in onCreate: only a stored number above this build's
                        // number opens the app market.
                        if (newversion>Integer.valueOf(ReadAppInfo.getAppInfo()[0])){
                            ReadAppInfo.openAppMarket(SettingsActivity.this);
                        }else {
                            ToastUtils.showToast(SettingsActivity.this,"已经是最新版本");
                        }
                        break;
                    case 7:
                        startActivity(new Intent(SettingsActivity.this, ChannelActivity.class));
                        break;
                    case 8:
                        MobclickAgent.onEvent(SettingsActivity.this, "RewardActivity");

                        startActivity(new Intent(SettingsActivity.this, RewardActivity.class));
                        break;
                    case 9:
                        startActivity(new Intent(SettingsActivity.this,TeenageModeActivity.class));
                        break;

                }

            }
        });
    }

    /******************************插屏***********************************/
    void csjcpAd() {
        // The ad is shown from the one-argument cached callback once its video is cached; the load
        // callback only attaches analytics listeners, and errors are only logged.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("SettingsActivity", "onError:" + s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        MobclickAgent.onEvent(SettingsActivity.this, "cp_show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        MobclickAgent.onEvent(SettingsActivity.this, "cp_click");
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.showFullScreenVideoAd(SettingsActivity.this, TTAdConstant.RitScenes.GAME_FINISH_REWARDS, null);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        TextView textSize =  findViewById(R.id.fontSize);
        // Done in onResume rather than onCreate so the label picks up a change made in
        // FontSettingActivity on return; getDefaultPostion must give a valid index into LABELS.
        textSize.setText(FontSizeView.LABELS[Config.getDefaultPostion()]);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Saved on every toggle, with no confirmation; onCreate reads this value back the next
        // time the screen opens.
        if (isChecked) {
            SharedPreUtils.getInstance().putlocknewsString("0"); //0 打开
        }else {
            SharedPreUtils.getInstance().putlocknewsString("1");
        }
    }
}
