/*
 * Sets the teen-mode password with two rows of four single-digit fields. onDigits gives each row
 * the same rule: a digit moves the focus to the row's first empty field, and a full row runs its
 * callback. The first row's callback reveals the confirm row. The confirm row's callback compares
 * text(pass) with text(confirm). ExitPass reuses onDigits, text and clear with its own fields.
 */
package ixnobex.news.app.cn.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import ixnobex.news.app.cn.databinding.ActivitySettingPassBinding;
import ixnobex.news.app.cn.utils.SharedPreUtils;
import ixnobex.news.app.cn.utils.ToastUtils;

/**
 * Sets the teen-mode password: four digits, then the same four again. A match stores it as
 * "teenPass" and opens MainTeeModeActivity as the only screen of the task.
 */
public class SettingPass extends BaseActivity2 {

    ActivitySettingPassBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backimage.setColorFilter(Color.BLACK);

        final EditText[] pass = {binding.pass1, binding.pass2, binding.pass3, binding.pass4};
        final EditText[] confirm = {binding.pass11, binding.pass22, binding.pass33, binding.pass44};
        // Editing the first row again while the confirm row shows reruns this, which only
        // refocuses pass11.
        onDigits(pass, new Runnable() {
            @Override
            public void run() {
                binding.Linepass2.setVisibility(View.VISIBLE);
                binding.pass11.requestFocus();
            }
        });
        onDigits(confirm, new Runnable() {
            @Override
            public void run() {
                String password = text(pass);
                // Both rows are joined in field order, so "1234" typed twice stores "1234"; any
                // difference clears only the confirm row.
                if (password.equals(text(confirm))) {
                    SharedPreUtils.getInstance().putString("teenPass", password);
                    Intent intent = new Intent(SettingPass.this, MainTeeModeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    // Each cleared field fires afterTextChanged with an empty text, which returns
                    // early, so clearing runs no callback.
                    clear(confirm);
                    binding.pass11.requestFocus();
                    ToastUtils.showToast(SettingPass.this, "两次输入的密码不一致");
                }
            }
        });
    }

    /**
     * A typed digit moves the focus to the first empty field; once every field holds one, onFull
     * runs. Also used by ExitPass.
     */
    static void onDigits(final EditText[] fields, final Runnable onFull) {
        for (EditText field : fields) {
            // One listener per field, each closing over the whole array, so a change in any field
            // checks all four.
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a field changes nothing else.
                    if (s.length() == 0) {
                        return;
                    }
                    // Scans in array order. With fields 1 and 3 filled and field 2 empty, a digit
                    // typed into field 3 moves the focus back to field 2, not to field 4.
                    for (EditText f : fields) {
                        if (f.getText().length() == 0) {
                            f.requestFocus();
                            return;
                        }
                    }
                    // Runs on every change that leaves all four fields non-empty, including
                    // replacing a digit in a row that is already full.
                    onFull.run();
                }
            });
        }
    }

    /**
     * Appends each field's text in order: fields holding 1, 2, 3, 4 give "1234". The length is not
     * checked.
     */
    static String text(EditText[] fields) {
        StringBuilder sb = new StringBuilder();
        for (EditText f : fields) {
            sb.append(f.getText());
        }
        return sb.toString();
    }

    static void clear(EditText[] fields) {
        for (EditText f : fields) {
            f.setText("");
        }
    }
}
