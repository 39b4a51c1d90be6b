/*
 * Builds the share text for an expert after deep-link creation. Two string resources surround the
 * expert's name in a fixed template, then the text and link are handed to showShareHelperMessage.
 * When creation failed or the link is missing, the progress dialog is still closed and the default
 * error message appears.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.DeepLinkFactoryListener;
import com.ralrenor.utecPartner.models.Expert;

/**
 * Listener for Expert share.
 */
public final class ExpertShareListener implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final Expert expert;

    public ExpertShareListener(ShareHelper shareHelper, Activity activity, Expert expert) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.expert = expert;
    }

    @Override
    public final void onDeepLinkCreated(Boolean success, Uri uri, Uri uri2) {

        shareHelper.dismissProgressDialog();
        if (success && uri != null) {

            // The resource strings are read only on success, since the failure branch needs
            // neither of them.
            String description_1 = activity.getResources().getString(R.string.share_know_description_1);
            String description_2 = activity.getResources().getString(R.string.share_expert_description_2);

            // fill the share text
            String shareMessage = "__DESCRIPTION_1__ __NAME__ __DESCRIPTION_2__\n\n__LINK__".replace("__DESCRIPTION_1__", description_1);
            // An empty name drops the __NAME__ token from the text.
            if (!TextUtils.isEmpty(expert.getName())) {
                shareMessage = shareMessage.replace("__NAME__", expert.getName());
            } else {
                // The trailing space goes with the token, so "D1 __NAME__ D2" becomes "D1 D2" with
                // a single space.
                shareMessage = shareMessage.replace("__NAME__ ", "");
            }
            // String.replace swaps every occurrence, and each placeholder appears once in the
            // fixed template.
            shareMessage = shareMessage.replace("__DESCRIPTION_2__", description_2);
            com.android.tools.r8.AppHelpers.showShareHelperMessage(uri, shareMessage, "__LINK__", shareHelper, activity);
        } else {
            com.android.tools.r8.AppHelpers.showActivityMessage(activity, R.string.common_default_error_message, activity, 3);
        }
    }
}
