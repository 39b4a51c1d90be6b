/*
 * Shares an event once its deep link exists. The progress dialog is closed and a
 * description-and-link template is built from the event_share resource. The text and the uri then
 * go to showShareHelperMessage, and a failure shows the default error message.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.DeepLinkFactoryListener;

/**
 * Listener for Event share.
 */
public final class EventShareListener implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;

    public EventShareListener(ShareHelper shareHelper, Activity activity) {
        this.shareHelper = shareHelper;
        this.activity = activity;
    }

    @Override
    public final void onDeepLinkCreated(Boolean success, Uri uri, Uri uri2) {
        // The dialog is dismissed before the branch so it closes on both success and failure.
        shareHelper.dismissProgressDialog();
        if (success && uri != null) {
            // fill the share text
            String shareMessage = com.android.tools.r8.AppHelpers.replaceWithResource(activity,
                    R.string.event_share,
                    "__DESCRIPTION__\n\n__LINK__", "__DESCRIPTION__");
            com.android.tools.r8.AppHelpers.showShareHelperMessage(uri, shareMessage,
                    "__LINK__", shareHelper, activity);
        } else {
            com.android.tools.r8.AppHelpers.showActivityMessage(activity, R.string.common_default_error_message, activity, 3);
        }
    }
}
