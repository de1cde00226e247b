package ixnobex.news.app.cn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import ixnobex.news.app.cn.MainActivity;
import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.utils.SharedPreUtils;
import ixnobex.news.app.cn.utils.ToastUtils;

/**
 * Leaves teen mode: the stored four-digit "teenPass" clears it and opens MainActivity as the only
 * screen of the task; a wrong one is refused and the screen stays.
 */
public class ExitPass extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_pass);
        final EditText[] pass = {findViewById(R.id.pass1), findViewById(R.id.pass2), findViewById(R.id.pass3), findViewById(R.id.pass4)};
        SettingPass.onDigits(pass, new Runnable() {
            @Override
            public void run() {
                if (SettingPass.text(pass).equals(SharedPreUtils.getInstance().getString("teenPass"))) {
                    SharedPreUtils.getInstance().putString("teenPass", "");
                    Intent intent = new Intent(ExitPass.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    SettingPass.clear(pass);
                    pass[0].requestFocus();
                    ToastUtils.showToast(ExitPass.this, "密码错误");
                }
            }
        });
    }

    /**
     * The android:onClick target of the back image.
     */
    public void finishActivity(View view) {
        finish();
    }
}
