/*
 * Plays the video whose address arrives in the "Video_Link" extra, using a MediaPlayer that draws
 * on a SurfaceView, and acts as the MediaPlayerControl for a VideoControllerView. onCreate sets
 * the window to fullscreen and keeps the screen on, and it sets up the player only when the
 * network is available. surfaceCreated then attaches the display and prepares asynchronously.
 * onPrepared sizes the surface to the video's aspect ratio, wires and shows the controller, and
 * either starts playback or defers it to onResume through startPending. Lifecycle callbacks pause
 * playback, and onDestroy releases the player.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.IOException;

public class VideoDisplayActivity  extends BaseActivity implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener, VideoControllerView.MediaPlayerControl, View.OnClickListener {

    public final String logTag= VideoDisplayActivity.class.getSimpleName();
    public MediaPlayer mediaPlayer;
    public UtecLoaderView loaderView;
    public SurfaceHolder surfaceHolder;
    public String videoLink;
    public VideoControllerView controller;
    public ImageView closeButton;
    public SurfaceView videoSurface;
    /**
     * Lets onPrepared decide whether it may start playback now; it is true only between onResume
     * and onPause.
     */
    private boolean activityResumed;
    /**
     * Set when preparation finishes while the activity is not resumed; onResume consumes it to
     * start playback once.
     */
    private boolean startPending;

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
                // The window feature must be requested before setContentView below.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window=this.getWindow();
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                setContentView(R.layout.activity_fullscreen_video);

                loaderView=findViewById(R.id.utec_loader_view);
                loaderView.showUtecLoader(VideoDisplayActivity.this);
                videoLink=getIntent().getStringExtra("Video_Link");
                closeButton=findViewById(R.id.close_video);
               videoSurface=findViewById(R.id.videoSurface);
               surfaceHolder =videoSurface.getHolder();
               videoSurface.setZOrderMediaOverlay(true);
               closeButton.setOnClickListener(this);
               // The callback is registered even when no player gets created; surfaceCreated
               // checks for a null player.
               surfaceHolder.addCallback(this);

                    if(NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

                        mediaPlayer=new MediaPlayer();
                        // Created here, but it gets its player and anchor only in onPrepared.
                        controller=new VideoControllerView(this);

                        try {
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            mediaPlayer.setDataSource(this, Uri.parse(videoLink));

                            mediaPlayer.setOnPreparedListener(this);
                            mediaPlayer.setOnErrorListener(new VideoErrorListener(this));

                        } catch (IllegalArgumentException | IllegalStateException | SecurityException | IOException e) {
                            // On a setup failure the player is released and both fields are
                            // nulled, so later surface and lifecycle callbacks skip playback
                            // before the screen finishes.
                            mediaPlayer.release();
                            mediaPlayer=null;
                            controller=null;
                            loaderView.dismissUtecLoader(VideoDisplayActivity.this);
                            AndroidDesignHelper.showLongToast(getApplicationContext(), getString(R.string.error_invalid_video_link));
                            finish();
                        }

                    }else{

                        // Without a network no player or controller is created, so surfaceCreated
                        // does nothing.
                        AndroidDesignHelper.showStatusToast(getApplicationContext(),getResources().getString(R.string.common_no_internet_message),3);

                    }


    }

    /**
     * This and the delegates below use mediaPlayer without a null check; the controller only
     * receives this activity in onPrepared, after the player exists.
     */
    @Override
    public void seekTo(final int time) {

        mediaPlayer.seekTo(time);

    }

    @Override
    public void start()
    {
        mediaPlayer.start();

    }
    @Override
    public void pause() {

        mediaPlayer.pause();

    }

    @Override
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public int getCurrentPosition() {

        return mediaPlayer.getCurrentPosition();

    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // Always 0, so the controller's secondary (buffer) progress stays empty.
        return 0;
    }

    @Override
    public boolean canPause() {
        // Always true, so the controller never disables its pause button.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mediaPlayer!=null)
        {
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        activityResumed=false;
        // This also sets activityResumed to false above, so a preparation that completes while
        // paused defers its start.
        if(mediaPlayer!=null&&mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        activityResumed=true;
        if(startPending&&mediaPlayer!=null) {
            // The flag is cleared before starting, so the deferred start happens only once.
            startPending=false;
            mediaPlayer.start();
        }

    }

    @SuppressLint("SourceLockedOrientationActivity") @Override
    public void toggleFullscreen() {
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        );

        if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            videoSurface.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

            videoSurface.setLayoutParams(params);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,400);
            layoutParams.gravity= Gravity.CENTER;

            videoSurface.setLayoutParams(layoutParams);

        }

    }

    @Override
    public boolean isFullScreen() {
        // Fullscreen here means only that the current configuration is landscape.
        return this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        if(mediaPlayer!=null){

            mediaPlayer.setDisplay(holder);
            try{

                // At this point the controller has neither an anchor nor a player, so this
                // attaches nothing.
                controller.show(3000);
                mediaPlayer.prepareAsync();
            }catch(Exception ex){

            }
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {


    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override public void onStop() {
        super.onStop();
        if(mediaPlayer!=null&&mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }


    }

    @Override
    public void onBackPressed()
    {
        // super runs first, then the player is paused and stopped; a stopped MediaPlayer must be
        // prepared again before it can restart.
        super.onBackPressed();
        if(mediaPlayer!=null)
        {

            mediaPlayer.pause();
            mediaPlayer.stop();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        float videoProportion = (float) mediaPlayer.getVideoWidth() / (float) mediaPlayer.getVideoHeight();
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        float screenProportion = (float) screenWidth / (float) screenHeight;
        android.view.ViewGroup.LayoutParams layoutParams = videoSurface.getLayoutParams();

        if (videoProportion > screenProportion) {
            layoutParams.width = screenWidth;
            layoutParams.height = (int) ((float) screenWidth / videoProportion);
        } else {
            layoutParams.width = (int) (videoProportion * (float) screenHeight);
            layoutParams.height = screenHeight;
        }

        videoSurface.setLayoutParams(layoutParams);
        controller.setMediaPlayer(this);
        controller.setAnchorView((ViewGroup) findViewById(R.id.videoSurfaceContainer));
        controller.show(3000);
        if(activityResumed) {
            mediaPlayer.start();
        }else{
            startPending=true;
        }
        loaderView.dismissUtecLoader(VideoDisplayActivity.this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if(controller!=null)
        {
            if(controller.showing) {
                new Handler().postDelayed(new VideoStopRunnable(this),300);
            }else{
                new Handler().postDelayed(new VideoHideRunnable(this),300);

            }

        }
        return false;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.close_video:{

                // With no player, the close button only closes the screen.
                if(mediaPlayer!=null)
                {
                    mediaPlayer.pause();
                }
                finish();
            }
            break;

        }

    }
}
