/*
 * Finishes sharing an event once its deep link exists. It dismisses ShareHelper's progress dialog,
 * then fills the event's topic and mode into the text returned by replaceWithResource and hands
 * that text, the link and the __LINK__ token to showShareHelperMessage. On failure it shows the
 * default error message as a long toast.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.DeepLinkFactoryListener;

public final class ShareEventCallback implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final String topic;
    public final String mode;

    @Override
    public final void onDeepLinkCreated(Boolean success, Uri uri, Uri secondUri) {
        ShareHelper helper = shareHelper;
        Activity currentActivity = activity;
        String eventTopic = topic;
        String eventMode = mode;
        // Runs first so the progress dialog closes whatever the outcome.
        helper.dismissProgressDialog();
        if (success.booleanValue() && uri != null) {
            // String.replace throws on a null replacement, so topic and mode must be non-null.
            // Every occurrence of __TOPIC__ and __MODE__ is replaced.
            com.android.tools.r8.AppHelpers.showShareHelperMessage(uri, com.android.tools.r8.AppHelpers.replaceWithResource(currentActivity, R.string.event_share, "__DESCRIPTION__\n\nTopic: __TOPIC__\nMode: __MODE__\nKnow more at: __LINK__", "__DESCRIPTION__").replace("__TOPIC__", eventTopic).replace("__MODE__", eventMode), "__LINK__", helper, currentActivity);
        } else {
            String errorMessage = currentActivity.getResources().getString(R.string.common_default_error_message);
            AndroidDesignHelper.showLongToast(currentActivity, errorMessage);
        }
    }

    public ShareEventCallback(ShareHelper shareHelper, Activity activity, String topic, String mode) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.topic = topic;
        this.mode = mode;
    }
}
