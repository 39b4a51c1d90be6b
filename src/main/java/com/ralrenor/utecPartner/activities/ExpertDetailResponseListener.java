package com.ralrenor.utecPartner.activities;

import android.os.Handler;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects.GetExpertDetailResponse;

import java.util.Objects;

/**
 * Copies the expert detail from the response onto the activity's Expert, then refreshes its views.
 */
public final class ExpertDetailResponseListener implements NetworkManagerListener {
    public final ExpertDetailsActivity activity;

    public ExpertDetailResponseListener(ExpertDetailsActivity expertDetailsActivity) {
        this.activity = expertDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        ExpertDetailsActivity expertDetailsActivity = this.activity;
        Objects.requireNonNull(expertDetailsActivity);
        // A null response or any non-success status shows the generic error toast and changes
        // nothing on the activity.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showStatusToast(expertDetailsActivity.getApplicationContext(), expertDetailsActivity.getResources().getString(R.string.common_default_error_message), 3);
            return;
        }
        GetExpertDetailResponse getExpertDetailResponse = (GetExpertDetailResponse) restResponse;
        if (getExpertDetailResponse.getResult() != null) {
            expertDetailsActivity.expertDetail = getExpertDetailResponse.getResult();
            // An Expert is created only when none exists. An existing one has the listed fields
            // overwritten and keeps all others.
            if (expertDetailsActivity.expert == null) {
                expertDetailsActivity.expert = new Expert();
            }
            if (expertDetailsActivity.expertDetail != null) {
                expertDetailsActivity.expert.setName(expertDetailsActivity.expertDetail.getName());
                expertDetailsActivity.expert.setAvatar(expertDetailsActivity.expertDetail.getAvatar());
                expertDetailsActivity.expert.setRating(expertDetailsActivity.expertDetail.getRating());
                expertDetailsActivity.expert.setExperience(expertDetailsActivity.expertDetail.getExperience());
                expertDetailsActivity.expert.setExpertise(expertDetailsActivity.expertDetail.getExpertise());
                expertDetailsActivity.expert.setIsFavourite(expertDetailsActivity.expertDetail.getIsFavourite());
                // The category is set only when queryCategory is non-null. Otherwise the Expert
                // keeps its previous category.
                if (expertDetailsActivity.queryCategory != null) {
                    expertDetailsActivity.expert.setCategory(expertDetailsActivity.queryCategory.toString());
                }
            }
            // Runs after the copy so the views read the updated Expert.
            expertDetailsActivity.populateViews();
            String logMessage = "Profile_Response" + getExpertDetailResponse;
            if (expertDetailsActivity.getIntent().hasExtra("Download_FLAG")) {
                // Runs 1000 ms later on the looper of the thread that created this Handler, and
                // only when the intent carries "Download_FLAG".
                new Handler().postDelayed(new ExpertDetailsDelayedRunnable(expertDetailsActivity), 1000L);
            }
        }
    }
}
