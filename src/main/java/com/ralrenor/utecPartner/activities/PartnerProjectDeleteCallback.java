package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.DeleteProjectResponse;

import java.util.Objects;

/**
 * Handles the delete-project reply. The loader is dismissed first, so it disappears on every
 * outcome, including failures.
 */
public final class PartnerProjectDeleteCallback implements NetworkManagerListener {
    public final PartnerProjectDetailActivity activity;
    public PartnerProjectDeleteCallback(PartnerProjectDetailActivity partnerProjectDetailActivity) {
        this.activity = partnerProjectDetailActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        try {
            activity.loaderView.dismissUtecLoader(activity);
            if ("success".equals(restResponse.getStatus())) {
                DeleteProjectResponse deleteProjectResponse = (DeleteProjectResponse) restResponse;
                // Only a success with a non-null result message closes the screen. It does so with
                // RESULT_OK and a MainActivity intent. The toast uses the local string, not
                // the server message. Otherwise the user stays on this screen with no feedback.
                if (deleteProjectResponse.getResult() != null && deleteProjectResponse.getResult().getMessage() != null) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getString(R.string.str_project_deleted), 1);
                    activity.setResult(Activity.RESULT_OK, new Intent(activity, MainActivity.class));
                    activity.finish();
                }
            }
        } catch (Exception unused) {
        }
    }
}
