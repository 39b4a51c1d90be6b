/*
 * Handles the project details reply for ExpertAddProjectActivity. It closes the loader, and when
 * the call succeeded with a non-empty project list it converts those projects through
 * ProjectHelper.toPostProjectDetails and passes them to submitSfaProjects. A failed status or a
 * missing result shows the default error toast. Any exception during handling shows the same
 * message through AppHelpers.showExpertAddProjectMessage.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ProjectHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectDetailsData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProjectDetailsResponse;

import java.util.List;

public final class ProjectDetailsListener implements NetworkManagerListener<String> {

    public final ExpertAddProjectActivity activity;

    public ProjectDetailsListener(ExpertAddProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is closed first, so it goes away on every outcome, including the error paths.
        this.activity.loaderView.dismissUtecLoader(this.activity);

        try {
            if ("success".equals(response.getStatus())) {
                // The cast expects a success reply to be a GetProjectDetailsResponse; any other
                // type throws ClassCastException, which the catch below handles.
                GetProjectDetailsResponse projectResponse = (GetProjectDetailsResponse) response;
                if (projectResponse.getResult() != null) {
                    // A result with a null or empty project list is neither submitted nor reported
                    // to the user.
                    if (projectResponse.getResult().getProjects() != null && !projectResponse.getResult().getProjects().isEmpty()) {
                        List<ProjectDetailsData> projects = projectResponse.getResult().getProjects();
                        projectResponse.getResult().getProjects().size();
                        this.activity.submitSfaProjects(ProjectHelper.getOrCreateInstance(this.activity.getApplicationContext()).toPostProjectDetails(projects));
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            AppHelpers.showExpertAddProjectMessage(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
        }

    }
}
