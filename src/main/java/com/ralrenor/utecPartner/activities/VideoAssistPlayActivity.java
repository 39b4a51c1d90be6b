/*
 * Plays a single video through the PlayerActivity base and adds a back control, a fullscreen
 * toggle and a share bottom sheet. onCreate keeps the ShareVideoAssistsResult passed under
 * "assist_video_detail", initViews wires the controls and the bottom sheet, and onClick reacts to
 * them. Sharing builds a deep link from the stored video's resource path. Three id getters hand
 * the base class the player view, progress bar and content layout it works with.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.factories.DeepLinkFactory;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareVideoAssistsCallback;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;
import com.ralrenor.utecPartner.utils.AppPreferences;

import java.util.HashMap;
import java.util.Objects;

public class VideoAssistPlayActivity extends PlayerActivity implements View.OnClickListener {


    /**
     * Read from the launch extras in onCreate and used by the share action, which reads its
     * resource path; it stays null when the extra is absent.
     */
    public ShareVideoAssistsResult sharedVideo;
    public ImageView  fullscreenIcon;
    public BottomSheetBehavior bottomSheetBehavior;
    public NestedScrollView bottomSheetLayout;
    public ImageView collapseIcon;
    public View blurView;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            String title = intent.getStringExtra("titleOfVideo");
            // extras is used without a null check, so the activity expects to be started with
            // extras.
            sharedVideo = (ShareVideoAssistsResult) extras.getSerializable("assist_video_detail");
            if (sharedVideo != null) {
                if (sharedVideo.getResourcePath() != null) {
                    String resourcePath = sharedVideo.getResourcePath();

                }
            }


        }
    }


    @Override
    public void onPause() {
        super.onPause();


    }


    @Override
    public void onResume() {
        super.onResume();


    }


    /**
     * Looks up the controls after the base class's initViews and routes their clicks to onClick.
     * The bottom sheet behaviour is taken from layout_bottom_sheet and reports its changes to
     * BottomSheetVisibilityCallback2.
     */
    @Override
    public void initViews() {
        super.initViews();
        fullscreenIcon = findViewById(R.id.exo_fullscreen_icon);
        ImageView shareVideo = findViewById(R.id.share_video);
        shareVideo.setOnClickListener(this);
        ImageView backButton = findViewById(R.id.backButton);

        LinearLayout backLinear = findViewById(R.id.back_linear);
        LinearLayout shareLinear = findViewById(R.id.share_linear);

        backLinear.setOnClickListener(this);
        fullscreenIcon.setOnClickListener(this);
        shareLinear.setOnClickListener(this);


        // share bottom sheet
        bottomSheetLayout = findViewById(R.id.layout_bottom_sheet);
        collapseIcon = findViewById(R.id.collapse_form_view);
        blurView = findViewById(R.id.view_blur);
        final RelativeLayout shareRelative = findViewById(R.id.share_relative);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetVisibilityCallback2(this));
        collapseIcon.setOnClickListener(this);
        shareRelative.setOnClickListener(this);

    }

    /**
     * These overrides return the ids the base class asks for: player view, progress bar and
     * content layout.
     */
    @Override
    public int getExpPlayer() {
        return R.id.player_view;
    }

    @Override
    public int getProgressBarr() {
        return R.id.progess_video;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_video_play;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_linear:
                onBackPressed();
                break;
            case R.id.exo_fullscreen_icon:
                // Switches orientation from the current one: portrait requests landscape, and any
                // other orientation requests portrait.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

                    fullscreenIcon.setImageResource(R.drawable.ic_zoom_out);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {

                    fullscreenIcon.setImageResource(R.drawable.ic_zoom_out);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                }
                break;

            case R.id.share_linear:
                // Any state other than fully expanded, including collapsed or dragging, opens the
                // sheet with the blur view and a down arrow. An expanded sheet is hidden and
                // collapsed, with an up arrow.
                if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    blurView.setVisibility(View.VISIBLE);
                    bottomSheetLayout.setVisibility(View.VISIBLE);
                    collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    blurView.setVisibility(View.GONE);
                    bottomSheetLayout.setVisibility(View.GONE);
                    collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                }
                break;


            case R.id.share_relative: {
                AppPreferences.extractTitleFromResourcePath(sharedVideo.getResourcePath());
                ShareHelper shareHelper = ShareHelper.getInstance();
                Objects.requireNonNull(sharedVideo, "videoObject is marked non-null but is null");
                // When offline, no progress dialog is shown and only a toast appears; the break
                // inside the if keeps that toast from also showing when online.
                if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(false)) {
                    shareHelper.showProgressDialog(this);
                    String resourcePath = sharedVideo.getResourcePath();
                    // The callback gets the share helper, this activity and the video, and is
                    // passed to the builder as its listener before createShortLink starts.
                    ShareVideoAssistsCallback callback = new ShareVideoAssistsCallback(shareHelper, this, sharedVideo);
                    HashMap<String, String> deepLinkParams = new HashMap<>();
                    deepLinkParams.put("qtype", "videoAssist");
                    deepLinkParams.put("resourcePath", resourcePath);
                    // build a deep link for the video and share it once it is ready
                    DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(this);
                    builder.queryParams(deepLinkParams);
                    builder.listener(callback);
                    builder.build().createShortLink();
                    break;
                }
                AndroidDesignHelper.showStatusToast(this, "No internet connection!", 3);
                break;
            }
        }
    }


    /**
     * Releases the player and finishes without calling super.onBackPressed(), so the system back
     * button and the back_linear control leave the same way.
     */
    @Override
    public void onBackPressed() {
        releasePlayer();


        finish();


    }

    /**
     * Both switches read the orientation from getResources() after super has run, not from
     * newConfig, and set the resize mode and icon again after every change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // resize mode 0 fits the video inside the player view
        switch (getResources().getConfiguration().orientation) {

            case Configuration.ORIENTATION_LANDSCAPE:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                break;

            case Configuration.ORIENTATION_PORTRAIT:
            default:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);


        }

        switch (getResources().getConfiguration().orientation) {

            case Configuration.ORIENTATION_LANDSCAPE:
                fullscreenIcon.setImageResource(R.drawable.ic_zoom_out);

                break;

            case Configuration.ORIENTATION_PORTRAIT:
            default:
                fullscreenIcon.setImageResource(R.drawable.ic_zoom_out);

        }
    }


}
