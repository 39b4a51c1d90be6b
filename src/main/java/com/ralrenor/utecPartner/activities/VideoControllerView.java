/*
 * Provides an overlay bar of playback controls for any MediaPlayerControl implementation.
 * setAnchorView inflates the control layout into this view, and show attaches the view to the
 * bottom of the anchor, while hide detaches it. The bar holds a play/pause button, a fullscreen
 * button, a seek bar scaled 0–1000 and two time labels. A ControllerHandler on the view's thread
 * drives two messages: one hides the bar after a delay, and the other refreshes progress about
 * once a second while playing. The shared showing and dragging flags decide whether the bar is
 * attached and whether the refresh loop keeps running.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.Locale;

public class VideoControllerView extends FrameLayout
{

    /**
     * Used for every zero comparison and to reset the time builder's length.
     */
    public static final int ZERO_VALUE = 0;
    /**
     * Stays null until setMediaPlayer; most methods return early or do nothing while it is null.
     */
    public MediaPlayerControl mediaPlayer;
    public final Context context;
    public ViewGroup anchorView;
    /**
     * Set only by setAnchorView; both icon-update methods do nothing while it is null, so no icons
     * are set before an anchor exists.
     */
    public View inflatedView;
    public ImageButton pauseButton;
    public ImageButton fullscreenButton;
    public SeekBar progressBar;
    public TextView durationView;
    public TextView currentTimeView;
    public StringBuilder timeBuilder;
    public Formatter formatter;
    /**
     * True from the moment show adds this view to the anchor until hide runs; it stops show from
     * adding the view twice and keeps the refresh loop going.
     */
    public boolean showing;
    /**
     * True while the user drags the seek bar; during a drag updateProgress returns 0 without
     * touching the bar and the refresh loop stops.
     */
    public boolean dragging;

    public VideoControllerView(Context context,AttributeSet attributeSet)
    {
        super(context,attributeSet);
        // The XML-inflation path leaves inflatedView null, so onFinishInflate binds no child views
        // until setAnchorView has run.
        this.inflatedView=null;
        this.context=context;

    }

    public VideoControllerView(Context context)
    {
        super(context);
        this.context=context;
    }

    /**
     * Icons change only if setAnchorView has already inflated the buttons; otherwise the next show
     * refreshes them.
     */
    public void setMediaPlayer(MediaPlayerControl mediaPlayer)
    {
        this.mediaPlayer=mediaPlayer;
        this.updatePlayPauseButton();
        this.updateFullscreenButton();
    }

    public void setAnchorView(ViewGroup anchorView)
    {
        this.anchorView=anchorView;
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // Clearing first means a second setAnchorView replaces the inflated layout instead of
        // stacking a second copy.
        this.removeAllViews();
        // The layout is inflated without a parent, and addView below supplies full-size layout
        // params.
        View v=((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.media_controller,null);
        this.initControllerViews(v);

        this.inflatedView=v;

        this.addView(v,layoutParams);
    }


    /**
     * updatePauseEnabled runs after the buttons are enabled, so a player whose canPause returns
     * false keeps pause disabled even when enabled is true.
     */
    @Override
    public void setEnabled(boolean enabled)
    {
        if(pauseButton!=null)
        {
            pauseButton.setEnabled(enabled);
        }

        if(progressBar!=null)
        {
            progressBar.setEnabled(enabled);
        }
        this.updatePauseEnabled();
        super.setEnabled(enabled);
    }

    public final void updatePauseEnabled()
    {
       if(mediaPlayer==null){
           return;
       }

        // If the canPause call throws IncompatibleClassChangeError, the pause button keeps its
        // current state.
        try {
            if(pauseButton!=null&&!mediaPlayer.canPause()){
                pauseButton.setEnabled(false);
            }

        }catch (IncompatibleClassChangeError error){

        }

    }

    /**
     * wait is the auto-hide delay in milliseconds. For example, show(3000) removes any pending
     * hide message and queues a new one 3 s from now, so repeated calls keep pushing the hide
     * back. With wait 0 no hide is queued, and one queued earlier is not removed. Every call also
     * sends an immediate refresh message.
     */
    public final void show(int wait)
    {
       // The view is attached only when it is not already showing and an anchor exists; otherwise
       // the call just refreshes the icons and timers below.
       if(!this.showing&&anchorView!=null) {
          this.updateProgress();
        if (pauseButton != null) {
            pauseButton.requestFocus();
        }

        this.updatePauseEnabled();

        // The bar spans the anchor's width at its own height, pinned to the bottom.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        anchorView.addView(this, layoutParams);
        showing = true;
        }

        this.updatePlayPauseButton();
        this.updateFullscreenButton();
        handler.sendEmptyMessage(2);
        Message message = handler.obtainMessage(1);

        if (wait != 0) {
            handler.removeMessages(1);
            handler.sendMessageDelayed(message, wait);
        }
    }

    /**
     * An IllegalArgumentException from removeView is swallowed, but showing is still cleared so a
     * later show re-attaches. Removing message 2 stops the refresh loop.
     */
    public void hide()
    {
        if(anchorView==null){
            return;
        }
        try{
            anchorView.removeView(this);
            handler.removeMessages(2);
        }catch (IllegalArgumentException ex)
        {

        }
        showing = false;
    }

    /**
     * This binds child views only if inflatedView is already set.
     */
    @Override
    public void onFinishInflate()
    {

        super.onFinishInflate();
        if (this.inflatedView != null)
        {

            this.initControllerViews(this.inflatedView);
        }

    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event)
    {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(VideoControllerView.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info)
    {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(VideoControllerView.class.getName());
    }

    /**
     * seekTo takes milliseconds, like getDuration and getCurrentPosition; getBufferPercentage is
     * 0–100 and updateProgress multiplies it by 10 onto the 0–1000 seek range.
     */
    public interface MediaPlayerControl
    {
        void start();

        void pause();

        int getDuration();

        int getCurrentPosition();

        void seekTo(int var1);

        boolean isPlaying();

        int getBufferPercentage();

        boolean canPause();

        void toggleFullscreen();

        boolean isFullScreen();
    }

    // Message 1 hides the controller, message 2 refreshes the progress while playing.
    public static class ControllerHandler extends Handler {

        /**
         * Held weakly, so queued messages do not keep the controller reachable.
         */
        public final WeakReference<VideoControllerView> viewRef;

        public ControllerHandler(VideoControllerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override public void handleMessage(Message msg) {
            VideoControllerView view = this.viewRef.get();

            // Both messages are dropped while the controller has no player, including a hide
            // queued before setMediaPlayer.
            if (view == null || view.mediaPlayer == null) {
                return;
            }

            int pos;
            switch (msg.what) {
                case 2:
                    pos = view.updateProgress();

                    if (!view.dragging && view.showing && view.mediaPlayer.isPlaying()) {
                        msg = this.obtainMessage(2);
                        // The next tick is aligned to the next whole second of playback. For
                        // example, at pos 2350 the delay is 1000 - 350 = 650 ms, so it lands near
                        // 3000. The loop ends once the user drags, the bar hides or playback
                        // stops.
                        this.sendMessageDelayed(msg, 1000 - pos % 1000);
                    }
                    break;

                case 1:
                    view.hide();
                    break;

            }
        }

    }

    /**
     * ControllerHandler calls Handler's no-argument constructor, which binds it to the looper of
     * the thread that constructs this view.
     */
    public final Handler handler=new VideoControllerView.ControllerHandler(this);

    /**
     * Views missing from the layout stay null and are guarded everywhere they are used.
     * setMax(1000) makes progress thousandths of the duration. The Formatter writes into
     * timeBuilder with an English locale, so times use ASCII digits.
     */
    public final void initControllerViews(View view)
    {
        pauseButton=view.findViewById(R.id.pause);
        if(pauseButton!=null)
        {
            pauseButton.requestFocus();
        pauseButton.setOnClickListener(pauseListener);
        }

        fullscreenButton=view.findViewById(R.id.fullscreen);

        if(fullscreenButton!=null)
        {
            fullscreenButton.requestFocus();
            fullscreenButton.setOnClickListener(fullscreenListener);
        }

        progressBar= view.findViewById(R.id.mediacontroller_progress);

        if(progressBar!=null)
        {
            SeekBar seekBar=progressBar;
            if(seekBar instanceof SeekBar)
            {
                seekBar.setOnSeekBarChangeListener(seekListener);
            }
            seekBar.setMax(1000);
        }

        durationView=view.findViewById(R.id.time);
        currentTimeView=view.findViewById(R.id.time_current);
        timeBuilder=new StringBuilder();
        formatter=new Formatter(timeBuilder, Locale.ENGLISH);
    }

    /**
     * With no player, every key is consumed. uniqueDown is true only for the first ACTION_DOWN, so
     * repeats and key-ups of the handled keys are consumed without acting. Play-pause, headset
     * hook and space toggle playback. Play only starts, and stop or pause only pauses. Volume keys
     * pass through, and back or menu hide the bar.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        if(this.mediaPlayer==null){
            return true;
        }
        int keyCode=event.getKeyCode();
        final boolean uniqueDown=event.getRepeatCount()==0&& event.getAction()==KeyEvent.ACTION_DOWN;
        if(keyCode==KeyEvent.KEYCODE_HEADSETHOOK||keyCode==KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE||keyCode==KeyEvent.KEYCODE_SPACE)
        {
            if(uniqueDown) {
                this.togglePlayPause();
                this.show(3000);
                if (this.pauseButton != null) {
                  this.pauseButton.requestFocus();
                }
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            if (uniqueDown && !this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.start();
                this.updatePlayPauseButton();
                this.show(3000);
            }

            return true;
        } else if (keyCode != KeyEvent.KEYCODE_MEDIA_STOP && keyCode != KeyEvent.KEYCODE_MEDIA_PAUSE) {
            // Volume keys pass through without resetting the hide timer.
            if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_MUTE) {
                // Back and menu hide the controller and are consumed.
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
                    if (uniqueDown) {
                        this.hide();
                    }

                    return true;
                } else {
                    // Any other key keeps the bar visible for another 3 s before normal dispatch.
                    this.show(3000);
                    return super.dispatchKeyEvent(event);
                }
            } else {
                return super.dispatchKeyEvent(event);
            }
        } else {
            if (uniqueDown && this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.pause();
                this.updatePlayPauseButton();
                this.show(3000);
            }

            return true;
        }

    }

    /**
     * Any touch on the bar resets its hide timer and is consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        this.show(3000);
        return true;
    }

    /**
     * Returns false so the trackball event is not consumed after showing the bar.
     */
    @Override
    public boolean onTrackballEvent(MotionEvent ev)
    {
        this.show(3000);
        return false;
    }

    /**
     * Returns the position in milliseconds for the refresh scheduler, or 0 with no player or
     * during a drag. For example, position 45000 and duration 180000 give 1000L*45000/180000 = 250
     * on the bar. The long arithmetic avoids int overflow once a position passes about 2,147,483
     * ms. A zero or negative duration leaves the primary progress unchanged, but the labels are
     * still written.
     */
    public final int updateProgress() {
        if(this.mediaPlayer!=null&&!this.dragging){
            int position=this.mediaPlayer.getCurrentPosition();
            int duration=this.mediaPlayer.getDuration();

            if(this.progressBar!=null)
            {
                if(duration>ZERO_VALUE)
                {
                    long pos=1000L*position/duration;
                    this.progressBar.setProgress((int)pos);
                }

                int percent=this.mediaPlayer.getBufferPercentage();
                // A 50% buffer becomes 500 of the 1000 range.
                this.progressBar.setSecondaryProgress(percent*10);
            }

            if(this.durationView!=null)
            {
                this.durationView.setText(this.stringForTime(duration));

            }

            if(this.currentTimeView!=null)
            {
                this.currentTimeView.setText(this.stringForTime(position));
            }



            return position;
        }else {
            return ZERO_VALUE;
        }
    }

    /**
     * For example, 3725000 ms gives 3725 s, which is 1 h, 2 min and 5 s, so the result is
     * "1:02:05"; 65000 ms gives "01:05". The builder is emptied first because the Formatter
     * appends to the same shared builder on every call.
     */
    public final String stringForTime(int timeMs)
    {
        int totalSeconds=timeMs/1000;
        int seconds=totalSeconds%60;
        int minutes=totalSeconds/60%60;
        int hours=totalSeconds/3600;
        this.timeBuilder.setLength(ZERO_VALUE);
        return (hours>ZERO_VALUE?this.formatter.format("%d:%02d:%02d",hours,minutes,seconds).toString():this.formatter.format("%02d:%02d",minutes,seconds).toString());
    }

    /**
     * The play/pause icon is updated afterwards to show the new state.
     */
    public final void togglePlayPause()
    {
      if(this.mediaPlayer==null){
          return;
      }

      if(this.mediaPlayer.isPlaying())
      {
          this.mediaPlayer.pause();
      }else{
          this.mediaPlayer.start();
      }
      this.updatePlayPauseButton();
    }

    /**
     * The icon shows the action a press will take: the pause symbol while playing, the play symbol
     * otherwise.
     */
    public final void updatePlayPauseButton() {
        if (this.inflatedView != null && this.pauseButton != null && this.mediaPlayer != null) {
            if (this.mediaPlayer.isPlaying()) {
                this.pauseButton.setImageResource(R.drawable.ic_media_pause_symbol);
            } else {
                this.pauseButton.setImageResource(R.drawable.ic_media_play_symbol);
            }
        }

    }

    /**
     * The shrink symbol appears while the player reports fullscreen, the stretch symbol otherwise.
     */
    public final void updateFullscreenButton() {
        if (this.inflatedView != null && this.fullscreenButton != null && this.mediaPlayer != null) {
            if (this.mediaPlayer.isFullScreen()) {
                this.fullscreenButton.setImageResource(R.drawable.ic_media_fullscreen_shrink_symbol);
            } else {
                this.fullscreenButton.setImageResource(R.drawable.ic_media_fullscreen_stretch_symbol);
            }
        }

    }

    public final OnClickListener pauseListener = new VideoControllerView.VideoPauseClickListener(this);

    private static class VideoPauseClickListener implements  View.OnClickListener{

        private final WeakReference<VideoControllerView> viewRef;

        public VideoPauseClickListener(VideoControllerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override public void onClick(final View view) {
            VideoControllerView controllerView = this.viewRef.get();
            if (controllerView == null) {
                return;
            }
            // show runs before the toggle, so the press also resets the 3 s hide timer.
            controllerView.show(3000);
            controllerView.togglePlayPause();
        }

    }

    public final OnClickListener fullscreenListener = new VideoControllerView.VideoControllerClickListener(this);

    private static class VideoControllerClickListener implements View.OnClickListener{

        private final WeakReference<VideoControllerView> viewRef;

        public VideoControllerClickListener(VideoControllerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override public void onClick(View view) {
            VideoControllerView controllerView = this.viewRef.get();

            if (controllerView == null) {
                return;
            }

            // Afterwards the icon is set from the player's isFullScreen as read right after the
            // toggle call.
            controllerView.mediaPlayer.toggleFullscreen();
            controllerView.updateFullscreenButton();
        }

    }

    public final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener()
    {
        @Override
        public void onStartTrackingTouch(SeekBar bar)
        {
            // One hour, so the bar stays up for the whole drag; onStopTrackingTouch replaces this
            // timer with 3 s.
            show(3600000);
            dragging = true;
            handler.removeMessages(2);
        }

        @Override
        public void onProgressChanged(final SeekBar bar, final int progress, final boolean fromUser) {
            if (mediaPlayer == null) {
                return;
            }

            // setProgress called from updateProgress arrives here with fromUser false, so only
            // user moves seek the player.
            if (!fromUser) {
                return;
            }
            // For example, duration 180000 ms and progress 250 seek to 180000*250/1000 = 45000 ms;
            // the cast to long keeps the product from overflowing.
            long newPosition =((long) mediaPlayer.getDuration() * progress / 1000L);

            mediaPlayer.seekTo((int)newPosition);

            if (currentTimeView != null) {
                currentTimeView.setText(stringForTime((int)newPosition));
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar)
        {
            // dragging must be cleared before updateProgress, which otherwise returns 0 without
            // redrawing the bar.
            dragging = false;
            updateProgress();
            updatePlayPauseButton();
            show(3000);
            handler.sendEmptyMessage(2);
        }


    };

}
