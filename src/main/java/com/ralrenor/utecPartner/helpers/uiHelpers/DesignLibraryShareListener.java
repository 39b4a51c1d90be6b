/*
 * Deep-link callback for sharing a design library: it closes ShareHelper's progress dialog, then
 * either shares getDesignLibraryShareText built from the returned link, or shows the generic error
 * toast.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.DeepLinkFactoryListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;

public final class DesignLibraryShareListener implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    /**
     * This field is stored from the share request, but the text built below depends only on the
     * returned link.
     */
    public final VRDesignLibraryDetailResult designLibraryDetail;

    public DesignLibraryShareListener(ShareHelper theHelper, Activity activity, VRDesignLibraryDetailResult detail) {
        this.shareHelper = theHelper;
        this.activity = activity;
        this.designLibraryDetail = detail;
    }

    @Override
    public final void onDeepLinkCreated(Boolean success, Uri url, Uri uri) {
        // The dialog is dismissed before branching so that both success and failure leave no
        // blocking dialog behind.
        shareHelper.dismissProgressDialog();
        // A missing url is treated like failure. The Boolean flag is unboxed here and must not be
        // null.
        if (success && url != null) {
            shareHelper.startShareIntent(activity, shareHelper.getDesignLibraryShareText(activity, url));
        } else {
            AndroidDesignHelper.showStatusToast(activity,
                    activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
