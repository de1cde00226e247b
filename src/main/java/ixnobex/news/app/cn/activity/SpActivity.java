package ixnobex.news.app.cn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import ixnobex.news.app.cn.JRKBApp;
import ixnobex.news.app.cn.MainActivity;
import ixnobex.news.app.cn.bd.Channel;
import ixnobex.news.app.cn.databinding.ActivitySpBinding;
import ixnobex.news.app.cn.http.HttpData;
import ixnobex.news.app.cn.http.activate.UserActiveUtils;
import ixnobex.news.app.cn.http.api.ReviewModeApi;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.SharedPreUtils;
import ixnobex.news.app.cn.utils.TimerUtils;
import ixnobex.news.app.cn.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The launcher. The first run asks for consent (disagree closes the app before anything is sent);
 * then the server config is stored under the keys the app reads, the system activation is
 * reported once, and the main screen (or the teen-mode screen while a password is set) opens.
 */
public class SpActivity extends AppCompatActivity {

    String TAG = "SpActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySpBinding.inflate(getLayoutInflater()).getRoot());
        if (SharedPreUtils.getInstance().getBoolean("agree", false)) {
            start();
        } else {
            ToastUtils.showDialog(this, new ToastUtils.OnClickListener() {
                @Override
                public void agree() {
                    SharedPreUtils.getInstance().putBoolean("agree", true);
                    start();
                }

                @Override
                public void disagree() {
                    finish();
                }
            });
        }
    }

    void start() {
        // A listener must be given, or the fetched OAID is not stored.
        Config.getasynOAID(this, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                Log.d(TAG, "oaid:" + oaid);
            }
        });
        EasyHttp.get(this)
                .api(new ReviewModeApi())
                .request(new OnHttpListener<HttpData<ReviewModeApi>>() {
                    @Override
                    public void onHttpSuccess(HttpData<ReviewModeApi> result) {
                        ReviewModeApi data = result.getData();
                        if (data != null) {
                            SharedPreUtils sp = SharedPreUtils.getInstance();
                            sp.putBoolean("mode", data.isMode());
                            sp.putBoolean("cpshow", data.isCpshow());
                            if (!codes(sp.getString("channels")).equals(codes(data.getChannels()))) {
                                sp.putString("channels", data.getChannels()); // a saved order of the same channels stays
                            }
                            sp.putString("subchannel", data.getSubchannel());
                            sp.putInt("countDown", data.getCount());
                            sp.putInt("timeDown", data.getDown());
                            sp.putInt("type", data.getType());
                            sp.putInt("version", Integer.parseInt(data.getVersionCode()));
                        }
                        next();
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        // The app goes on with what was stored before.
                        Log.d(TAG, "" + e.getMessage());
                        next();
                    }
                });
    }

    /** The channel codes of a channel list, sorted; none for no list. */
    static List<Integer> codes(String channels) {
        List<Integer> codes = new ArrayList<>();
        Channel[] list = TextUtils.isEmpty(channels) ? null : new Gson().fromJson(channels, Channel[].class);
        for (int i = 0; list != null && i < list.length; i++) codes.add(list[i].getChannel_code());
        Collections.sort(codes);
        return codes;
    }

    void next() {
        if (SharedPreUtils.getInstance().getBoolean("mode", false)) {
            JRKBApp.initCsjAD();
        }
        if (!TimerUtils.hasSystemActiva()) {
            UserActiveUtils.SystemActive(this);
        }
        if (TextUtils.isEmpty(SharedPreUtils.getInstance().getString("teenPass"))) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, MainTeeModeActivity.class));
        }
        finish();
    }
}
