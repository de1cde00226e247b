/*
 * Offers a draw backed by a rewarded video ad. On creation it builds an ad loader from the Pangle
 * SDK and one AdSlot, with a code id, vertical orientation and extra data for each mediation
 * network. Tapping the random button loads an ad and shows it as soon as it loads. An idle flag
 * blocks overlapping requests: the click clears it, and it is set again on a load error or when
 * the ad closes. Closing, skipping or receiving the reward all show the same no-win message.
 */
package ixnobex.news.app.cn.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import ixnobex.news.app.cn.R;

public class RewardActivity extends BaseActivity1 {

    Button qiandao;
    TextView num;
    Button random;
    ImageView liwu;
    /**
     * True when no ad request or playback is in progress; it gates the random button.
     */
    boolean idle = true;
    TextView tipText;

    AdSlot adSlot;
    TTAdNative ttAdNative;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        // The loader and the AdSlot are created once and reused for every load.
        ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_AD_CODE_ID")
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("pangle", "pangleRewardCustomData")  //穿山甲激励视频扩展参数
                        .setExtraObject("gdt", "gdtRewardCustomData")  //优量汇激励视频扩展参数
                        .setExtraObject("baidu", "baiduRewardCustomData") //百度激励视频扩展参数
                        .build())
                .build();
        ImageView backimage = findViewById(R.id.backimage);
        backimage.setColorFilter(Color.BLACK);
        qiandao = findViewById(R.id.qiandao);
        num = findViewById(R.id.num);
        random = findViewById(R.id.random);
        liwu = findViewById(R.id.liwu);
        tipText = findViewById(R.id.tipText);
        random.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click while an ad is loading or showing is ignored, because idle is cleared
                // right after the request is issued.
                if (idle){
                    showVideo();
                    idle = false;
                }
            }
        });

    }

    /**
     * @Description 显示视频广告
     * */
    private void showVideo(){

        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("RewardActivity", message);
                // A failed load restores idle so the user can tap again.
                idle = true;
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // The listener is attached before showRewardVideoAd so that playback callbacks are
                // received.
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // After an ad has been shown, closing it is the only callback that sets
                        // idle back to true.
                        idle = true;
                        tipText.setText("很抱歉，这一次没有中奖。不要气馁，下次再接再厉，好运随时会降临！加油！");
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {
                        // Reward arrival shows the same no-win text as close and skip, so no
                        // outcome on this screen displays a prize.
                        tipText.setText("很抱歉，这一次没有中奖。不要气馁，下次再接再厉，好运随时会降临！加油！");
                    }

                    @Override
                    public void onSkippedVideo() {
                        tipText.setText("很抱歉，这一次没有中奖。不要气馁，下次再接再厉，好运随时会降临！加油！");
                    }
                });
                ttRewardVideoAd.showRewardVideoAd(RewardActivity.this);

            }

            // Cache callbacks are unused; the ad is shown directly in onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });

    }

    /**
     * @Description 点击关闭活动
     * */
    public void finishActivity(View view){
        // Takes a View parameter so it matches the signature of a click handler; it simply closes
        // the screen.
        this.finish();
    }

}
