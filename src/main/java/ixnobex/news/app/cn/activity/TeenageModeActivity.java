/*
 * Shows the teen-mode page with its back icon tinted black; its single button closes this screen
 * and opens SettingPass.
 */
package ixnobex.news.app.cn.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import ixnobex.news.app.cn.R;

public class TeenageModeActivity extends BaseActivity2 {

    Button intTee;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_teenage_mode);

        ImageView iv = findViewById(R.id.backimage);
        iv.setColorFilter(Color.BLACK);

        intTee = findViewById(R.id.intTee);
        intTee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() only marks this screen to close, so the following startActivity still
                // runs, and Back from SettingPass will not return here.
                finish();
                startActivity(new Intent(TeenageModeActivity.this,SettingPass.class));
            }
        });
    }
}
