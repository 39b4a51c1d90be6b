/*
 * Turns a created deep link for a saved design into a share message. After closing the progress
 * dialog, it fills a template with the plan name and modification date, then passes the text and
 * link on to be shared. On failure it shows the default error message.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.DeepLinkFactoryListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;

/**
 * Listener for Design share.
 */
public final class DesignShareListener implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final MyDesignDetailVr designDetail;

    public DesignShareListener(ShareHelper shareHelper, Activity activity, MyDesignDetailVr designDetail) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.designDetail = designDetail;
    }

    @Override
    public final void onDeepLinkCreated(Boolean success, Uri uri, Uri uri2) {
        shareHelper.dismissProgressDialog();
        if (success && uri != null) {
            // fill the share text
            String shareMessage = com.android.tools.r8.AppHelpers.replaceWithResource(activity, R.string.sh_design_message,
                    "__DESCRIPTION__\n\n__NAME__\n__DATE__\n\n__LINK__", "__DESCRIPTION__");
            // With no plan name, the token and its newline are both removed, so no empty line is
            // left between the description and the date.
            if (!TextUtils.isEmpty(designDetail.getPlanName())) {
                shareMessage = shareMessage.replace("__NAME__", designDetail.getPlanName());
            } else {
                shareMessage = shareMessage.replace("__NAME__\n", "");
            }
            // indexOf finds the first 'T' and only the text before it is kept. A non-empty value
            // without any 'T' makes indexOf return -1, and substring then throws
            // StringIndexOutOfBoundsException.
            if (!TextUtils.isEmpty(designDetail.getDateModified())) {
                // keep only the date part before the 'T' time separator
                shareMessage = shareMessage.replace("__DATE__", designDetail.getDateModified().substring(0, designDetail.getDateModified().indexOf('T')));
            }
            // The text still holds the __LINK__ token, which is passed by name together with the
            // uri to showShareHelperMessage.
            com.android.tools.r8.AppHelpers.showShareHelperMessage(uri, shareMessage, "__LINK__", shareHelper, activity);
        } else {
            com.android.tools.r8.AppHelpers.showActivityMessage(activity, R.string.common_default_error_message, activity, 3);
        }
    }
}
