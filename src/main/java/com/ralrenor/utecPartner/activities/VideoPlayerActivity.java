/*
 * Configures a PlayerActivity subclass by supplying its content layout, player view id and
 * progress view id through the get overrides. It adds two controls: a fullscreen icon that flips
 * the requested orientation, and a close icon that calls closePlayer. onConfigurationChanged keeps
 * the fullscreen icon matched to the resulting orientation.
 */
package com.ralrenor.utecPartner.activities;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ralrenor.utecPartner.R;

public class VideoPlayerActivity extends PlayerActivity implements View.OnClickListener
{

    public ImageView fullscreenIcon,closeIcon;

    @Override public int getContentLayout() {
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

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // The listeners are attached after initViews has assigned both icons.
        fullscreenIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        fullscreenIcon=findViewById(R.id.exo_fullscreen_icon);
        closeIcon=findViewById(R.id.close_video);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.exo_fullscreen_icon:
            {
                // The icon is set to match the orientation being requested; onConfigurationChanged
                // sets it again from the orientation actually applied.
                if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT)
                {
                    fullscreenIcon.setImageResource(R.drawable.ic_media_fullscreen_shrink_symbol);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }else{
                    fullscreenIcon.setImageResource(R.drawable.ic_media_fullscreen_stretch_symbol);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
            break;

            case R.id.close_video:{

                closePlayer();
            }
            break;

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape shows the shrink symbol, and portrait shows the stretch symbol.
        if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE)
        {
            fullscreenIcon.setImageResource(R.drawable.ic_media_fullscreen_shrink_symbol);

        }else{
            fullscreenIcon.setImageResource(R.drawable.ic_media_fullscreen_stretch_symbol);
        }
    }
}
