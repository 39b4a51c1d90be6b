/*
 * Handles the expert-detail reply for ExpertDetailsActivity. A null or non-success reply shows a
 * generic error toast. A success reply with a result stores it in expertDetail, copies its fields
 * into the activity's Expert (creating one if none exists), and redraws the views.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects.GetExpertDetailResponse;

import java.util.Objects;

public final class ExpertDetailResponseListener implements NetworkManagerListener {
    public final ExpertDetailsActivity activity;

    public ExpertDetailResponseListener(ExpertDetailsActivity expertDetailsActivity) {
        this.activity = expertDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Throws NullPointerException at once if the listener was built with a null activity.
        Objects.requireNonNull(activity);
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            return;
        }
        GetExpertDetailResponse getExpertDetailResponse = (GetExpertDetailResponse) restResponse;
        // A success reply with a null result changes nothing and shows no message.
        if (getExpertDetailResponse.getResult() != null) {
            activity.expertDetail = getExpertDetailResponse.getResult();
            // An existing Expert is updated in place, so its fields not copied below keep their
            // earlier values.
            if (activity.expert == null) {
                activity.expert = new Expert();
            }
            if (activity.expertDetail != null) {
                activity.expert.setName(activity.expertDetail.getName());
                activity.expert.setAvatar(activity.expertDetail.getAvatar());
                activity.expert.setRating(activity.expertDetail.getRating());
                activity.expert.setExperience(activity.expertDetail.getExperience());
                activity.expert.setExpertise(activity.expertDetail.getExpertise());
                activity.expert.setIsFavourite(activity.expertDetail.getIsFavourite());
                // The category comes from the activity's queryCategory, not from the reply, and
                // stays unchanged when queryCategory is null.
                if (activity.queryCategory != null) {
                    activity.expert.setCategory(activity.queryCategory.toString());
                }
            }
            activity.populateViews();
            String logMessage = "Profile_Response" + getExpertDetailResponse;
            // With a Download_FLAG extra, ExpertDetailsDelayedRunnable runs about one second later
            // on the Looper of the thread that called onResponse, after populateViews has run.
            if (activity.getIntent().hasExtra("Download_FLAG")) {
                new Handler().postDelayed(new ExpertDetailsDelayedRunnable(activity), 1000L);
            }
        }
    }
}
