/*
 * Builds share text for a list of projects once a deep link has been created. After closing
 * ShareHelper's progress dialog, it starts with the description_project string and a blank line,
 * adds a location line and a completion-year line for each project, appends the link, and starts a
 * share intent. On failure it shows the default error message.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.DeepLinkFactoryListener;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectDetailsData;

import java.util.List;

public final class ShareProjectsCallback implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final List projects;

    @Override
    public final void onDeepLinkCreated(Boolean success, Uri uri, Uri secondUri) {
        ShareHelper helper = shareHelper;
        Activity currentActivity = activity;
        List list = projects;
        // Dismissed before checking the result, so the dialog never outlives the callback.
        helper.dismissProgressDialog();
        if (success.booleanValue() && uri != null) {
            String text = currentActivity.getResources().getString(R.string.description_project) + "\n\n";
            // A null list is allowed and yields just the description followed by the link.
            if (list != null) {
                for (int i = 0; i < list.size(); ++i) {
                    // Each element must be a ProjectDetailsData with a non-null location, or the
                    // cast or getLocation call throws. Each project adds a "Location: " line and a
                    // "Year of Completion: " line, followed by a blank line.
                    text = com.android.tools.r8.AppHelpers.createStringBuilderTwo(com.android.tools.r8.AppHelpers.createStringBuilderTwo(text, "Location: ").append(((ProjectDetailsData) list.get(i)).getLocation().getLocation()).append("\n").toString(), "Year of Completion: ").append(((ProjectDetailsData) list.get(i)).getCompletionYear()).append("\n\n").toString();
                }
            }
            // The link goes last, directly after the final blank line.
            helper.startShareIntent(currentActivity, com.android.tools.r8.AppHelpers.createStringBuilder(text).append(uri.toString()).toString());
        } else {
            com.android.tools.r8.AppHelpers.showActivityMessage(currentActivity, R.string.common_default_error_message, currentActivity, 3);
        }
    }

    public ShareProjectsCallback(ShareHelper shareHelper, Activity activity, List projects) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.projects = projects;
    }
}
