/*
 * Hands the fragment's video over to VideoAssistPlayActivity when clicked. It takes the extension
 * from the link and saves the inline player's window index and position so playback can resume
 * there. It packs the video, title and player options into an intent, releases the fragment's
 * player and passes the intent to returnedToVideoListener instead of starting it here. A blank
 * link or one with no dot shows an invalid-link toast, and a null video does nothing.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.VideoAssistPlayActivity;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.utils.Converters;

/**
 * {@link View.OnClickListener} that opens the video in {@link VideoAssistPlayActivity}
 */
public final class VideoLinkClickListener implements View.OnClickListener {
    /**
     * Source of the video, context, player, resume fields and returnedToVideoListener used on each
     * click.
     */
    public final ArticleVideoTemplateFragment fragment;

    public VideoLinkClickListener(final ArticleVideoTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {

        //Proceed with video open if video link is valid
        if (fragment.video != null)
            if (fragment.video.getVideoLink() != null && (fragment.video.getVideoLink().trim().length() > 0)) {

                String extension = fragment.video.getVideoLink().lastIndexOf(".") >= 0 ? fragment.video.getVideoLink().substring(fragment.video.getVideoLink().lastIndexOf(".")) : "";

                if (extension != null && extension.trim().length() > 0) {


                    Intent playerIntent = new Intent(fragment.context, VideoAssistPlayActivity.class);
                    // Window index and position are read before releasePlayer is called below.
                    // Math.max turns a negative content position into 0.
                    fragment.resumeWindowIndex = fragment.player.getCurrentWindowIndex();
                    fragment.resumePosition = Math.max(0, fragment.player.getContentPosition());
                    Bundle extras = new Bundle();
                    extras.putSerializable("assist_video_detail", Converters.toShareVideoAssistsResult(fragment.video));


                    extras.putBoolean("prefer_extension_decoders", true);
                    extras.putString("abr_algorithm", "default");
                    extras.putString("titleOfVideo", fragment.video.getTitle());
                    // start_position and start_window go directly on the intent. The other options
                    // are collected in the extras bundle and merged in by putExtras further down.
                    playerIntent.putExtra("start_position", fragment.resumePosition);
                    playerIntent.putExtra("start_window", fragment.resumeWindowIndex);
                    // The link itself is the intent data, the action is set to the given view
                    // action string, and ad_tag_uri is empty.
                    playerIntent.setData(Uri.parse(fragment.video.getVideoLink())).putExtra("extension", extension).putExtra("ad_tag_uri", "").setAction(
                            "com.google.android.exoplayer.demo.action.VIEW");

                    playerIntent.putExtras(extras);
                    fragment.releasePlayer();
                    // The player is released first, and the intent is then passed on rather than
                    // started here.
                    fragment.returnedToVideoListener.onReturnedFromVideo(playerIntent);

                } else {
                    AndroidDesignHelper.showStatusToast(fragment.context, fragment.context.getString(R.string.error_invalid_video_link), 2);
                }
            } else {
                AndroidDesignHelper.showStatusToast(fragment.context, fragment.context.getString(R.string.error_invalid_video_link), 2);
            }
    }
}
