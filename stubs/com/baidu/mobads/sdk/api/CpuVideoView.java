// Stand-in for the Baidu content SDK type CpuVideoView, written from the project's call sites.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view that holds the video URL of the item it is configured with; it plays nothing.
 */
public class CpuVideoView extends View {
    private String videoUrl;
    private CpuVideoStatusListener statusListener;

    public CpuVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoConfig(IBasicCPUData data) {
        videoUrl = data == null ? null : data.getVUrl();
    }

    public void setCpuVideoStatusListener(CpuVideoStatusListener listener) {
        statusListener = listener;
    }

    public interface CpuVideoStatusListener {
        void playRenderingStart();

        void playPause();

        void playResume();

        void playCompletion();

        void playError();
    }
}
