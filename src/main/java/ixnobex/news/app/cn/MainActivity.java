/*
 * Hosts the main news screen: onCreate reads the stored "mode" flag and builds one fragment per
 * channel from Config's channel JSON, wiring them into a ViewPager with a tab strip and a refresh
 * button. When "cpshow" is set, chaping preloads a full-screen video ad and requests a new one
 * after each show, close, skip or error, and onBackPressed shows the cached ad through showAd on
 * the warning press of a double-press exit. The shared index field, updated by the pager listener,
 * selects which fragment and channel the refresh button and back press act on.
 */
package ixnobex.news.app.cn;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ixnobex.news.app.cn.activity.SettingsActivity;
import ixnobex.news.app.cn.bd.Channel;
import ixnobex.news.app.cn.databinding.ActivityMainBinding;
import ixnobex.news.app.cn.ui.main.BlankFragment;
import ixnobex.news.app.cn.ui.main.FragmentViewpager;
import ixnobex.news.app.cn.ui.main.PlaceholderFragment;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.CustomTabLayout;
import ixnobex.news.app.cn.utils.SharedPreUtils;
import ixnobex.news.app.cn.utils.TTAdManagerHolder;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    CustomTabLayout tabLayout;
    /**
     * Position of the current page; fragments and channel share one order, so this index serves
     * both.
     */
    int index=0;
    String TAG="MainActivity";
    /**
     * Filled once by initFragment, in the order of the channel array.
     */
    List<Fragment> fragments=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        boolean mode=SharedPreUtils.getInstance().getBoolean("mode",false);
        initFragment(mode);
        if(SharedPreUtils.getInstance().getBoolean("cpshow",false)){
            chaping();
        }

    }
    void showstatusBar(){

        ImmersionBar.with(this)
                .fullScreen(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();

    }
// 获取签名SHA1
public String getSHA1(Context context) throws NoSuchAlgorithmException, android.content.pm.PackageManager.NameNotFoundException {
    if (context == null) {
        return "";
    }
    PackageInfo packageInfo = context.getPackageManager().
            getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
    // Only the first signing certificate is hashed.
    byte[] cert = packageInfo.signatures[0].toByteArray();
    MessageDigest md = MessageDigest.getInstance("SHA1");
    byte[] publicKey = md.digest(cert);
    StringBuilder hexString = new StringBuilder();
    for (byte b : publicKey) {
        // Masking with 0xFF turns the signed byte into 0..255 before hex conversion, and one-digit
        // results get a leading zero, so each byte gives two upper-case digits and a colon; bytes
        // 0x0A and 0xFF give "0A:FF:".
        String appendString = Integer.toHexString(0xFF & b).toUpperCase(Locale.US);
        if (appendString.length() == 1) {
            hexString.append("0");
        }
        hexString.append(appendString);
        hexString.append(":");
    }
    String result = hexString.toString();
    // Drops the trailing colon, turning "0A:FF:" into "0A:FF".
    return result.length() > 1 ? result.substring(0, result.length() - 1) : result;
}

    Channel[] channel;
    private void initFragment(boolean mode){


        // In mode false the refresh button is hidden, which keeps its click handler, which casts
        // to PlaceholderFragment, from running on BlankFragment pages.
        if(mode){
            TTAdManagerHolder.get().requestPermissionIfNecessary(this);
            MobclickAgent.onEvent(this,"inits");
        }else{
            binding.fab.setVisibility(View.GONE);
            MobclickAgent.onEvent(this,"initf");
        }

         // Config.getChannel(mode) supplies a JSON array that Gson maps to Channel objects; each
         // becomes one page whose arguments carry its code and name under "channelId" and
         // "channelname".
         channel=new Gson().fromJson(Config.getChannel(mode),Channel[].class);
        if(mode){
            for (int i = 0; i <channel.length ; i++) {
                PlaceholderFragment fragment=new PlaceholderFragment();
                Bundle bundle=new Bundle();
                bundle.putInt("channelId",channel[i].getChannel_code());
                bundle.putString("channelname",channel[i].getChannel_name());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }else{
            for (int i = 0; i <channel.length ; i++) {
                BlankFragment blankFragment=new BlankFragment();
                Bundle bundle=new Bundle();
                bundle.putInt("channelId",channel[i].getChannel_code());
                bundle.putString("channelname",channel[i].getChannel_name());
                blankFragment.setArguments(bundle);
                fragments.add(blankFragment);
            }
        }

        ViewPager viewPager = binding.viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Position here is the page whose left edge is showing, which equals the selected
                // page once scrolling settles.
                index=position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter gets the fragment list and the channel array together, so page i pairs with
        // channel[i].
        FragmentViewpager adapter=new FragmentViewpager(getSupportFragmentManager(),fragments,channel);

        // Keeps one page on each side of the current one alive in the pager.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        tabLayout = binding.tabs;
        tabLayout.setIndicatorWidth(50);
        tabLayout.setTabRippleColorResource(R.color.white);
        tabLayout.setBackgroundResource(R.color.white);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#E12619"));
        tabLayout.setTabTextColors(Color.parseColor("#515151"),Color.parseColor("#E12619"));
        // Called after setAdapter so the tabs are built from the adapter's pages and follow page
        // changes.
        tabLayout.setupWithViewPager(viewPager);

        FloatingActionButton fab = binding.fab;
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reached only in mode true, since the button is hidden otherwise, so every
                // fragment here is a PlaceholderFragment.
                Fragment fragment=fragments.get(index);
              ((PlaceholderFragment)fragment).refresh();
                //开启动画
                fab.startAnimation(anim);
                MobclickAgent.onEvent(MainActivity.this,"refreshpindao",channel[index].getChannel_name());

            }
        });
        // Plays the rotate animation once when the screen is first built.
        fab.startAnimation(anim);
    }

    @Override
    public void onBackPressed() {
        boolean mode=SharedPreUtils.getInstance().getBoolean("mode",false);
        if(mode){
            // A first press, or one more than 2000 ms after the last, only warns and records the
            // time; a press within 2000 ms finishes. Presses at 10000 ms and 11500 ms exit, while
            // presses at 10000 ms and 12500 ms warn twice.
            if (lastBack == 0 || System.currentTimeMillis() - lastBack > 2000) {

                // In mode true the warning press also refreshes the current page.
                Fragment fragment=fragments.get(index);
                ((PlaceholderFragment)fragment).refresh();

                String text = "再按一次退出";
                Toast toast =Toast.makeText(this, text, Toast.LENGTH_LONG);
                toast.show();
                lastBack = System.currentTimeMillis();

                // The cached ad is shown on the warning press only when "cpshow" is set; showAd
                // returns without effect if nothing is cached yet.
                boolean cpshow=SharedPreUtils.getInstance().getBoolean("cpshow",false);
                if(cpshow){
                    showAd();
                }
            } else {
                finish();
            }
        }else{
            if (lastBack == 0 || System.currentTimeMillis() - lastBack > 2000) {
                String text = "再按一次退出";
                Toast toast =Toast.makeText(this, text, Toast.LENGTH_LONG);
                toast.show();
                lastBack = System.currentTimeMillis();
                boolean cpshow=SharedPreUtils.getInstance().getBoolean("cpshow",false);
                if(cpshow){
                    showAd();
                }
            } else {
                finish();
            }
        }

    }

    /**
     * Zero means no back press yet, which both checks treat as a first press.
     */
    private long lastBack = 0;


    public void settingOnlick(View view) {
        Intent intent=new Intent(MainActivity.this,SettingsActivity.class);
        startActivity(intent);
    }
    TTAdNative mTTAdNative;
    AdSlot adSlot;
    TTFullScreenVideoAd mTTFullScreenVideoAd;

    /**
     * Loads one full-screen video ad; each show, close, skip or load error calls chaping again, so
     * a new ad is requested every time the previous one is used up or fails.
     */
    void chaping(){
        adSlot = new AdSlot.Builder()
                .setCodeId(Config.cp) //广告位id
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .build())
                .build();
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                chaping();
                Log.d(TAG,"onError:"+message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Starts loading the next ad as soon as this one appears, so another can
                        // be cached before the next warning press.
                        chaping();

                        MobclickAgent.onEvent(MainActivity.this,"cp_show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        ///点击
                        MobclickAgent.onEvent(MainActivity.this,"cp_click");
                    }

                    @Override
                    public void onAdClose() {
                        chaping();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {
                        chaping();
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Stores the ad only once its video is cached; showAd reads this field, so an ad
                // that has loaded but is not yet cached is never shown.
                mTTFullScreenVideoAd = ttFullScreenVideoAd;
            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }
    /**
     * Clearing the field after showing means each cached ad is shown at most once; the next one
     * arrives through onFullScreenVideoCached after chaping reloads.
     */
    void showAd(){
        // 广告尚未缓存完成时不展示
        if (mTTFullScreenVideoAd == null) {
            return;
        }
        mTTFullScreenVideoAd.showFullScreenVideoAd(this, TTAdConstant.RitScenes.GAME_FINISH_REWARDS, null);
        mTTFullScreenVideoAd = null;
    }



}
