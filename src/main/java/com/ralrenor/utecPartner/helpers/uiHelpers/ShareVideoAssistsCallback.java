/*
 * Builds share text for a video once its deep link exists. After closing ShareHelper's progress
 * dialog, it fills a template with two string resources and the video title, then hands the text,
 * the link and the __LINK__ token to showShareHelperMessage. On failure it shows the default error
 * message.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.DeepLinkFactoryListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;

public final class ShareVideoAssistsCallback implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final ShareVideoAssistsResult videoAssists;

    @Override
    public final void onDeepLinkCreated(Boolean success, Uri uri, Uri secondUri) {
        ShareHelper helper = shareHelper;
        Activity currentActivity = activity;
        ShareVideoAssistsResult shareVideoAssistsResult = videoAssists;
        // Closed before the outcome is checked, so the dialog is dismissed on both paths.
        helper.dismissProgressDialog();
        // success must be non-null because it is unboxed. videoAssists must also be non-null,
        // because its title is read on this branch.
        if (success.booleanValue() && uri != null) {
            String watchDescription = currentActivity.getResources().getString(R.string.share_watch_description_1);
            String videoDescription = currentActivity.getResources().getString(R.string.share_video_description_2);
            // The first description is filled in before the title, and the second after it. Each
            // replace affects only its own token.
            String template = "__DESCRIPTION_1__ __NAME__ __DESCRIPTION_2__\n\n__LINK__".replace("__DESCRIPTION_1__", watchDescription);
            // A null or empty title drops the __NAME__ token from the text.
            String shareText = !TextUtils.isEmpty(shareVideoAssistsResult.getVideoTitle()) ? template.replace("__NAME__", shareVideoAssistsResult.getVideoTitle()) : template.replace("__NAME__ ", "");
            com.android.tools.r8.AppHelpers.showShareHelperMessage(uri, shareText.replace("__DESCRIPTION_2__", videoDescription), "__LINK__", helper, currentActivity);
        } else {
            com.android.tools.r8.AppHelpers.showActivityMessage(currentActivity, R.string.common_default_error_message, currentActivity, 3);
        }
    }

    public ShareVideoAssistsCallback(ShareHelper shareHelper, Activity activity, ShareVideoAssistsResult videoAssists) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.videoAssists = videoAssists;
    }
}
