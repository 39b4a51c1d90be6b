/*
 * Deep-link callback that closes ShareHelper's progress dialog and, when a link came back, shares
 * the design description followed by the link; otherwise it shows the generic error toast.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.DeepLinkFactoryListener;

public final class DesignShareLinkListener implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;

    public DesignShareLinkListener(ShareHelper whichHelper, Activity activity) {
        this.shareHelper = whichHelper;
        this.activity = activity;
    }

    @Override
    public final void onDeepLinkCreated(Boolean isSuccess, Uri url, Uri uri) {
        // Closing first keeps the non-cancelable dialog from outliving the request on either path.
        shareHelper.dismissProgressDialog();
        // Success alone is not enough, because the url is required for the text. The flag is
        // unboxed, so it must be non-null.
        if (isSuccess && url != null) {
            // This gives the same text as ShareHelper.getDesignLibraryShareText. For example,
            // description D and link L give "D\n\nL".
            String parts = "__DESCRIPTION__\n\n__LINK__".replace("__DESCRIPTION__",
                    activity.getResources().getString(R.string.share_design_description));
            shareHelper.startShareIntent(activity, parts.replace("__LINK__", url.toString()));
        } else {
            AndroidDesignHelper.showStatusToast(activity,
                    activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
