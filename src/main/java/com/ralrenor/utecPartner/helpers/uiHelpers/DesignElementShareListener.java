/*
 * Deep-link callback for sharing a design element: it closes ShareHelper's progress dialog, then
 * either opens the system share sheet with the design share text and the returned link, or shows
 * the generic error toast.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.DeepLinkFactoryListener;

public final class DesignElementShareListener implements DeepLinkFactoryListener {

    public final ShareHelper shareHelper;
    public final Activity activity;
    public final String designElementPath;

    public DesignElementShareListener(ShareHelper shareHelper, Activity activity, String designElementPath) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.designElementPath = designElementPath;
    }

    @Override
    public final void onDeepLinkCreated(Boolean success, Uri url, Uri uri) {
        // This runs first on both paths because ShareHelper shows the dialog as non-cancelable, so
        // only this call removes it.
        shareHelper.dismissProgressDialog();
        // A success flag without a url counts as failure. The flag is unboxed here, so the factory
        // must pass a non-null value.
        if (success && url != null) {
            shareHelper.startShareIntent(activity, shareHelper.getDesignElementShareText(activity, url));
        } else {
            AndroidDesignHelper.showStatusToast(activity,
                    activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
