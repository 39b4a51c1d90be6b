/*
 * Prepares the text shared for a video once deep-link creation reports back. It uses the same
 * watch and video description resources as the video-assist share, placed around the video's
 * title. The progress dialog is closed first; success passes the text and uri to
 * showShareHelperMessage, and failure shows the default error message.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.DeepLinkFactoryListener;
import com.ralrenor.utecPartner.models.Video;

/**
 * Listener for video share.
 */
public final class VideoShareListener implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final Video video;

    public VideoShareListener(ShareHelper shareHelper, Activity activity, Video video) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.video = video;
    }

    @Override
    public final void onDeepLinkCreated(Boolean success, Uri uri, Uri uri2) {
        shareHelper.dismissProgressDialog();
        // A null Boolean flag throws on unboxing, and a null uri takes the error branch.
        if (success && uri != null) {
            String description_1 = activity.getResources().getString(R.string.share_watch_description_1);
            String description_2 = activity.getResources().getString(R.string.share_video_description_2);

            // fill the share text
            String shareMessage = "__DESCRIPTION_1__ __NAME__ __DESCRIPTION_2__\n\n__LINK__".replace("__DESCRIPTION_1__", description_1);
            // An empty title drops the __NAME__ token from the text.
            if (!TextUtils.isEmpty(video.getTitle())) {
                shareMessage = shareMessage.replace("__NAME__", video.getTitle());
            } else {
                // Dropping "__NAME__ " along with its space leaves "D1 D2", so no double space
                // appears between the two descriptions.
                shareMessage = shareMessage.replace("__NAME__ ", "");
            }
            shareMessage = shareMessage.replace("__DESCRIPTION_2__", description_2);
            // The __LINK__ token is still in the text and is passed by name with the uri.
            com.android.tools.r8.AppHelpers.showShareHelperMessage(uri, shareMessage, "__LINK__", shareHelper, activity);
        } else {
            com.android.tools.r8.AppHelpers.showActivityMessage(activity, R.string.common_default_error_message, activity, 3);
        }
    }

}
