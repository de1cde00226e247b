/*
 * Shows a single remote image loaded with Glide and an exit control that opens the ExitPass
 * screen.
 */
package ixnobex.news.app.cn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import ixnobex.news.app.cn.R;

public class MainTeeModeActivity extends AppCompatActivity {

ImageView loadImg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tee_mode);
        findViewById(R.id.exitTee).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only starts ExitPass; this activity does not call finish(), so it stays beneath
                // the new screen.
                Intent intent = new Intent(MainTeeModeActivity.this, ExitPass.class);
                startActivity(intent);
            }
        });
        loadImg = findViewById(R.id.loadImg);

        // Glide ties the load to this activity's lifecycle and puts the result into loadImg.
        Glide.with(this).load("https://tee-mode-storage.example/微信图片_20240605220142.jpg").into(loadImg);
    }
}
