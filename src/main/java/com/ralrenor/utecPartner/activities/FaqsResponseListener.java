/*
 * Fills the FAQ screen from a network reply. The loader is dismissed first, whatever the outcome.
 * On success with a non-null activity list, that list is stored on the activity and shown through
 * a new list adapter in a vertical linear layout, and any other status shows the default error
 * toast. The reply is logged as a warning in every case.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.FaqsListAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.FAQsDetailsResponse;

import java.util.List;

public final class FaqsResponseListener implements NetworkManagerListener {
    public final FrequentlyAskedQuestionActivity activity;

    public FaqsResponseListener(FrequentlyAskedQuestionActivity frequentlyAskedQuestionActivity) {
        this.activity = frequentlyAskedQuestionActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        // The status check here is case-sensitive, so a status of "Success" takes the error
        // branch.
        if ("success".equals(restResponse.getStatus())) {
            FAQsDetailsResponse response = (FAQsDetailsResponse) restResponse;
            // A success reply whose list is null leaves the screen as it was and shows no error.
            if (response.getResult().getActivities() != null) {
                List activities = response.getResult().getActivities();
                activity.faqList = activities;
                FaqsListAdapter adapter = new FaqsListAdapter(activity, activity.faqList);
                activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                activity.recyclerView.setAdapter(adapter);
            }
        } else {
            AndroidDesignHelper.showToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), 3);
        }
        AppHelpers.logRestResponseWarning("Response ", restResponse);
    }
}
