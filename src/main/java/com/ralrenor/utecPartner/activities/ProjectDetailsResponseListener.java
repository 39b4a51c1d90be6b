/*
 * Handles the partner's project list reply. It closes the progress dialog first. A non-empty
 * project list is stored on the activity, cached through ProjectHelper and shown in the recycler
 * view, while a missing or empty list sends the user to the add project screen. A missing result,
 * a non-success status and any exception all end in the same generic error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.app.ProgressDialog;
import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ProjectHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProjectDetailsResponse;

public final class ProjectDetailsResponseListener implements NetworkManagerListener<String> {
    public final ExpertProjectDetailsActivity activity;
    public final ProgressDialog progressDialog;

    public ProjectDetailsResponseListener(ExpertProjectDetailsActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(RestResponse response) {
        // The dismiss comes before the try, so the dialog closes even when parsing throws.
        progressDialog.dismiss();
        try {
            if ("success".equals(response.getStatus())) {
                GetProjectDetailsResponse projectResponse = (GetProjectDetailsResponse) response;
                if (projectResponse.getResult() != null) {
                    // A null list and an empty list are treated alike: both go to the add project
                    // screen.
                    if (projectResponse.getResult().getProjects() != null
                            && !projectResponse.getResult().getProjects().isEmpty()) {
                        // The count and the helper's copy come from the same list, so projectSize
                        // always matches the cached list size.
                        activity.projects = projectResponse.getResult().getProjects();
                        activity.projectSize = projectResponse.getResult().getProjects().size();
                        ProjectHelper.getInstance(activity.getApplicationContext())
                                .setProjectDetailsPartner(activity.projects);
                        activity.setupRecyclerView();
                    } else {
                        // No projects yet: ask the user to add one
                        activity.projectSize = 0;
                        Intent intent = new Intent(activity, ExpertAddProjectActivity.class);
                        intent.putExtra("projectFlowFlag", 0);
                        // Request code 98 marks the add project result, and projectFlowFlag 0 is
                        // passed to that screen.
                        activity.startActivityForResult(intent, 98);
                    }
                } else {
                    AndroidDesignHelper.showToast(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            // This catch covers a failed cast and errors thrown by setupRecyclerView or by
            // starting the activity, and shows them the same toast.
            AndroidDesignHelper.showToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
