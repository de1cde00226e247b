// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer, written from the
// project's call sites.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * A player view over the platform VideoView: a title, a back button, a full-screen button and, in
 * full screen, a lock button. Tapping the video pauses or resumes it.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView mVideoView;
    private final TextView mTitleView;
    private final TextView mBackButton;
    private final TextView mFullscreenButton;
    private final TextView mLockButton;
    private ImageView mThumbImageView;
    private String mUrl;
    private String mTitle;
    private GSYSampleCallBack mCallBack = new GSYSampleCallBack();
    private LockClickListener mLockClickListener;
    private boolean mFull;
    private boolean mLocked;
    private boolean mPausedWhilePlaying;
    private int mPosition;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        mTitleView = button(context, "", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mBackButton = button(context, "Back", Gravity.TOP | Gravity.START);
        mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFull) {
                    GSYVideoManager.backFromWindowFull(getContext());
                }
            }
        });
        mFullscreenButton = button(context, "Full screen", Gravity.BOTTOM | Gravity.END);
        mLockButton = button(context, "Lock", Gravity.CENTER_VERTICAL | Gravity.START);
        mLockButton.setVisibility(GONE);
        mLockButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mLocked = !mLocked;
                mLockButton.setText(mLocked ? "Unlock" : "Lock");
                mFullscreenButton.setEnabled(!mLocked);
                if (mLockClickListener != null) {
                    mLockClickListener.onClick(v, mLocked);
                }
            }
        });
    }

    private TextView button(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0x80000000);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /**
     * What GSYVideoOptionBuilder.build hands over.
     */
    public void setUp(String url, String title, ImageView thumb, GSYSampleCallBack callBack,
                      LockClickListener lockClickListener) {
        mUrl = url;
        mTitle = title;
        mTitleView.setText(title);
        mCallBack = callBack != null ? callBack : new GSYSampleCallBack();
        mLockClickListener = lockClickListener;
        if (mThumbImageView != null) {
            removeView(mThumbImageView);
        }
        mThumbImageView = thumb;
        if (thumb != null) {
            if (thumb.getParent() != null) {
                ((ViewGroup) thumb.getParent()).removeView(thumb);
            }
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(thumb, 1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        // Always returns this stub; the library returns its full-screen player while one is
        // showing, and this player otherwise.
        return this;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mThumbImageView != null) {
                    mThumbImageView.setVisibility(GONE);
                }
                mCallBack.onPrepared(mUrl, mTitle, StandardGSYVideoPlayer.this);
            }
        });
        mVideoView.setVideoURI(Uri.parse(mUrl));
        mVideoView.start();
    }

    private void togglePlay() {
        if (mLocked) {
            return;
        }
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mCallBack.onClickStop(mUrl, mTitle, this);
        } else {
            mVideoView.start();
            mCallBack.onClickResume(mUrl, mTitle, this);
        }
    }

    public void onVideoPause() {
        mPausedWhilePlaying = mVideoView.isPlaying();
        mPosition = mVideoView.getCurrentPosition();
        mVideoView.pause();
    }

    /**
     * Plays on from where onVideoPause left off. The VideoView may have reopened the video while
     * the screen was away, so the position is restored whatever seek says.
     */
    public void onVideoResume(boolean seek) {
        if (mPausedWhilePlaying) {
            mVideoView.seekTo(mPosition);
            mVideoView.start();
            mPausedWhilePlaying = false;
        }
    }

    public void release() {
        mVideoView.stopPlayback();
        if (mFull) {
            GSYVideoManager.setFullPlayer(null);
            mFull = false;
        }
    }

    /**
     * Marks the player as full screen; GSYVideoManager.backFromWindowFull leaves it again.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The library builds a second player inside the window's content and returns that one;
        // this stub stays where it is and returns itself, so full screen here changes only the
        // flags and buttons.
        mFull = true;
        mLockButton.setVisibility(VISIBLE);
        GSYVideoManager.setFullPlayer(this);
        return this;
    }

    public void quitFullscreen() {
        mFull = false;
        mLocked = false;
        mLockButton.setText("Lock");
        mLockButton.setVisibility(GONE);
        mFullscreenButton.setEnabled(true);
        mCallBack.onQuitFullscreen(mUrl, mTitle, this);
    }

    /**
     * The Activity's rotation needs nothing more of this player.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig,
                                       OrientationUtils orientationUtils, boolean hideActionBar,
                                       boolean hideStatusBar) {
    }
}
