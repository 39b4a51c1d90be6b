/*
 * Deep-link callback for sharing the user's profile: it closes ShareHelper's progress dialog and,
 * when a link came back, shares a three-line greeting text ending in the link. Otherwise it shows
 * the generic error toast.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.DeepLinkFactoryListener;

public final class ProfileShareListener implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;

    public ProfileShareListener(ShareHelper helper, Activity activity) {
        this.shareHelper = helper;
        this.activity = activity;
    }

    @Override
    public final void onDeepLinkCreated(Boolean success, Uri url, Uri uri) {
        // Closing comes first so the non-cancelable dialog is gone whether the share sheet or the
        // toast follows.
        shareHelper.dismissProgressDialog();
        // The share needs both a true flag and a url. The flag is unboxed, so it must be non-null.
        if (success && url != null) {
            String greeting = activity.getResources().getString(R.string.profile_share_hi);
            String description = activity.getResources().getString(R.string.profile_share_desc);
            String clickPrompt = activity.getResources().getString(R.string.profile_share_click);
            // Each token is distinct, so the replacement order below does not change the result.
            // For example, greeting G, description D, prompt P and link L give "G,\nD\nP: L".
            String pattern = "__PROFILE_DESCRIPTION_HI__,\n__PROFILE_DESCRIPTION__\n__PROFILE_CLICK__: __LINK__";
            pattern = pattern.replace("__PROFILE_DESCRIPTION_HI__", greeting);
            pattern = pattern.replace("__PROFILE_DESCRIPTION__", description);
            pattern = pattern.replace("__PROFILE_CLICK__", clickPrompt);
            shareHelper.startShareIntent(activity, pattern.replace("__LINK__", url.toString()));
        } else {
            AndroidDesignHelper.showStatusToast(activity,
                    activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
