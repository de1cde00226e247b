/*
 * Lists business cards fetched from the Busniess API, and copies a card's contact only after a
 * rewarded video. busniessdata fills the shared cards list that BusAdapter reads, and a
 * pull-to-refresh runs it again. A tap on a card's phone or WeChat view stores the text in
 * copyText, clears isOk and loads the video. The ad callbacks then show the video and set isOk
 * when it rewards or completes. On close they copy copyText if isOk is set. Because copyText and
 * isOk are held by the activity, a second tap before the close replaces the pending text.
 */
package ixnobex.news.app.cn.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ixnobex.news.app.cn.databinding.BusItemBinding;
import ixnobex.news.app.cn.databinding.BusniessBinding;
import ixnobex.news.app.cn.http.api.Busniess;
import ixnobex.news.app.cn.utils.RefreshAndLoadMoreView;

/**
 * The business cards of the Busniess API's "busniesslist". As on the today page, a card's phone or
 * WeChat is copied only after a rewarded video has been watched.
 */
public class BusniessActivity extends BaseActivity2 implements RewardVideoADListener {

    String TAG = "BusniessActivity";
    BusniessBinding binding;
    RewardVideoAD rewardVideoAD;
    /**
     * Cleared and refilled on each successful fetch; the adapter reads it by position, so it must
     * change only together with a notify call.
     */
    List<JSONObject> cards = new ArrayList<>();
    BusAdapter adapter;
    /**
     * The contact chosen by the last tap, copied in onADClose.
     */
    String copyText;
    /**
     * Set by onReward or onVideoComplete and reset by each new request; onADClose copies only
     * while it is true, so a close before either callback copies nothing.
     */
    boolean isOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BusniessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backimage.setColorFilter(Color.BLACK);
        binding.backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The listener is this activity, so every load, show, reward, close and error event for
        // the video arrives in the callbacks below.
        rewardVideoAD = new RewardVideoAD(this, "YOUR_REWARD_VIDEO_POS_ID", this);
        adapter = new BusAdapter();
        binding.nativeListView.getListView().setAdapter(adapter);
        binding.nativeListView.setLoadAndRefreshListener(new RefreshAndLoadMoreView.LoadAndRefreshListener() {
            @Override
            public void onRefresh() {
                busniessdata();
            }

            @Override
            public void onLoadMore() {
                // The whole list comes in one answer.
            }
        });
        // The first load runs at once; onRefresh repeats the same request.
        busniessdata();
    }

    void busniessdata() {
        EasyHttp.get(this)
                .api(new Busniess())
                .request(new OnHttpListener<JSONObject>() {
                    @Override
                    public void onHttpSuccess(JSONObject result) {
                        // Ends the refresh indicator before parsing, so it stops whether or not
                        // the body parses.
                        binding.nativeListView.onLoadFinish();
                        try {
                            // If the key is absent, getJSONArray throws before cards is cleared,
                            // so the old cards stay on screen and the catch shows the failure
                            // layer.
                            JSONArray busniesslist = result.getJSONArray("busniesslist");
                            cards.clear();
                            for (int i = 0; i < busniesslist.length(); i++) {
                                cards.add(busniesslist.getJSONObject(i));
                            }
                            // A full notify, since the new list may differ from the old one at any
                            // position.
                            adapter.notifyDataSetChanged();
                            binding.nativeListView.hideLoadingLayout();
                        } catch (Exception e) {
                            Log.d(TAG, "" + e.getMessage());
                            binding.nativeListView.showloadFaild();
                        }
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        Log.d(TAG, "" + e.getMessage());
                        binding.nativeListView.onLoadFinish();
                        binding.nativeListView.showloadFaild();
                    }
                });
    }

    /**
     * Asks for the rewarded video; the text is copied only if the video then rewards.
     */
    void copyAfterVideo(String text) {
        copyText = text;
        // Reset per request, so a reward earned for an earlier tap cannot copy this text without a
        // video of its own.
        isOk = false;
        rewardVideoAD.loadAD();
    }

    private void copyToClipboard(String text) {
        // If getSystemService returns null, nothing is copied and neither the toast nor the dialog
        // shows.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setText(text);
            Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show();
            new AlertDialog.Builder(this)
                    .setTitle("复制成功")
                    .setMessage(text + "")
                    .create()
                    .show();
        }
    }

    @Override
    public void onADLoad() {
        // A loaded ad is shown only if it has not been shown yet and is still valid; otherwise a
        // toast asks for a new request, and the text is copied only after a later tap plays a
        // video.
        if (!rewardVideoAD.hasShown() && rewardVideoAD.isValid()) {
            rewardVideoAD.showAD();
        } else {
            Toast.makeText(this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward(Map<String, Object> map) {
        // Both onReward and onVideoComplete set the flag, so either one alone is enough for the
        // copy.
        isOk = true;
    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onVideoComplete() {
        isOk = true;
    }

    @Override
    public void onADClose() {
        // The copy waits for the close, so the clipboard changes after the video is dismissed, not
        // while it plays.
        if (isOk) {
            copyToClipboard(copyText);
        }
    }

    @Override
    public void onError(AdError adError) {
        // Errors only log and notify; isOk stays false for this request, so nothing is copied.
        Log.d(TAG, "reward video: " + adError);
        Toast.makeText(this, "视频加载失败，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    class BusAdapter extends RecyclerView.Adapter<BusAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            BusItemBinding binding;

            Holder(BusItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(BusItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Captured by the click listeners below; each rebind of a recycled holder replaces its
            // listeners, so a tap always uses the card now shown.
            final JSONObject card = cards.get(position);
            // optString does not throw when a key is absent, unlike the getJSONArray call in
            // busniessdata.
            Glide.with(BusniessActivity.this).load(card.optString("img")).into(holder.binding.busImg);
            holder.binding.phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The video is requested even when the card has no "phone" field.
                    copyAfterVideo(card.optString("phone"));
                }
            });
            holder.binding.wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyAfterVideo(card.optString("weixin"));
                }
            });
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }
    }
}
