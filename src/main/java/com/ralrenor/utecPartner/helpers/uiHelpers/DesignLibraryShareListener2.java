/*
 * Receives the result of deep-link creation for a design library entry. The progress dialog is
 * closed first. A successful link is wrapped in the design library share text and shared through
 * an intent, while any failure shows the default error message.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.DeepLinkFactoryListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;

/**
 * Listener for Design Library share.
 */
public final class DesignLibraryShareListener2 implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final VRDesignLibraryDetailResult designLibraryDetail;

    public DesignLibraryShareListener2(ShareHelper shareHelper, Activity activity, VRDesignLibraryDetailResult designLibraryDetail) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.designLibraryDetail = designLibraryDetail;
    }

    @Override
    public final void onDeepLinkCreated(Boolean success, Uri uri, Uri uri2) {
        shareHelper.dismissProgressDialog();
        // Sharing needs both a true flag and a non-null link; if either is missing, the error
        // message is shown instead.
        if (success && uri != null) {
            shareHelper.startShareIntent(activity, shareHelper.getDesignLibraryShareText(activity, uri));
        } else {
            com.android.tools.r8.AppHelpers.showActivityMessage(activity, R.string.common_default_error_message, activity, 3);
        }
    }

}
