/*
 * Adapts the shared PlayerActivity to a custom player layout with a close button and a fullscreen
 * toggle. The three getters return this layout's content, player view and progress bar resources.
 * onCreate registers listeners right after super.onCreate, so it relies on setupViews having
 * already looked up both buttons. The fullscreen tap requests the opposite orientation, and
 * onConfigurationChanged keeps the icon matched to the orientation in effect.
 */
package com.ralrenor.utecPartner.activities;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ralrenor.utecPartner.R;

public class AdvisoryVideoPlayerActivity extends PlayerActivity implements View.OnClickListener {

    public static final String logTag = AdvisoryVideoPlayerActivity.class.getSimpleName();

    // Widgets
    public ImageView fullscreenButton, closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons are found in setupViews, not here; they must already be non-null at this
        // point.
        fullscreenButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly rather than going through closePlayer as the close
        // button does.
        finish();
    }

    /**
     * Looks up the fullscreen and close widgets after the base views are set up.
     */
    @Override
    public void setupViews() {
        super.setupViews();
        /* Get widgets references */
        fullscreenButton = (ImageView) findViewById(R.id.exo_fullscreen_icon);
        closeButton = (ImageView) findViewById(R.id.close_video);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_customize_player;
    }

    @Override
    public int getExpPlayer() {
        return R.id.player_view;
    }

    @Override
    public int getProgressBarr() {
        return R.id.progess_video;
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_video:
                closePlayer();
                break;
            case R.id.exo_fullscreen_icon:
                // Portrait requests landscape and shows the shrink icon. Any other orientation
                // requests portrait and shows the stretch icon.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    fullscreenButton.setImageResource(R.drawable.ic_media_fullscreen_shrink_symbol);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    fullscreenButton.setImageResource(R.drawable.ic_media_fullscreen_stretch_symbol);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Sets the icon from the orientation in effect, with landscape using shrink, so it also
        // stays correct for rotations that did not come from the toggle.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreenButton.setImageResource(R.drawable.ic_media_fullscreen_shrink_symbol);
        } else {
            fullscreenButton.setImageResource(R.drawable.ic_media_fullscreen_stretch_symbol);
        }
    }
}
