/*
 * Handles the server's reply to saving a project from PartnerProfileAddProjectActivity. The loader
 * is dismissed first. On a success status, an editable activity status leads to a fresh fetch of
 * the project details. Otherwise a ProjectAndAwardEdit event carrying the activity's list position
 * is posted on the default EventBus and the screen closes. Any other status shows the default
 * error toast.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper;
import com.ralrenor.utecPartner.activities.partner_profile.notify.ProjectAndAwardEdit;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostPartnerProjectResponse;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

public final class AddProjectResponseListener implements NetworkManagerListener<String> {
    public final PartnerProfileAddProjectActivity activity;

    public AddProjectResponseListener(PartnerProfileAddProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            activity.binding.utecLoaderView.dismissUtecLoader(activity);
            // The status match ignores case, so "SUCCESS" and "Success" also take the success
            // path.
            if (StringsKt.equals(response.getStatus(), "success", true)) {
                // If the response is not a PostPartnerProjectResponse, this cast throws. The catch
                // below then only prints the trace and shows no message.
                PostPartnerProjectResponse projectResponse = (PostPartnerProjectResponse) response;
                if (PartnerProfileHelper.Companion.isStatusEditable(activity.status)) {
                    activity.fetchProjectDetails();
                } else {
                    ProjectAndAwardEdit projectAndAwardEdit = new ProjectAndAwardEdit(activity.position);
                    EventBus.getDefault().post(projectAndAwardEdit);
                    activity.finish();
                }
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(activity,
                        activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
