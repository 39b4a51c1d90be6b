package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.issueDetailsServiceObjects.responseObjects.IssueDetailResponse;

/**
 * Copies issue details from an IssueDetailResponse into the activity and shows them.
 */
public final class IssueDetailResponseListener implements NetworkManagerListener {
    public final IssueDetailsActivity activity;

    public IssueDetailResponseListener(IssueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // Any exception, including a ClassCastException for another response type, is swallowed so
        // the loader below is still dismissed.
        try {
            // The status must be uppercase "SUCCESS" here. Any other status, or a null payload,
            // leaves the fields unchanged and shows no details.
            if ("SUCCESS".equals(response.getStatus())) {
                if (((IssueDetailResponse) response).getPayload() != null) {
                    activity.issue = ((IssueDetailResponse) response).getPayload().getConcerns();
                    activity.creationDate = ((IssueDetailResponse) response).getPayload().getCreationDate();
                    activity.feedback = ((IssueDetailResponse) response).getPayload().getFeedback();
                    activity.status = ((IssueDetailResponse) response).getPayload().getStatus();
                    // A null or empty image URL hides all three image views and keeps the previous
                    // imageUrl.
                    if (((IssueDetailResponse) response).getPayload().getImageUrl() != null && (!((IssueDetailResponse) response).getPayload().getImageUrl().isEmpty())) {
                        activity.imageUrl = ((IssueDetailResponse) response).getPayload().getImageUrl();
                    } else {
                        activity.issueImageView.setVisibility(View.GONE);
                        activity.imageBox.setVisibility(View.GONE);
                        activity.issueTag.setVisibility(View.GONE);
                    }
                    activity.utecResponse = ((IssueDetailResponse) response).getPayload().getUtecResponse();
                    activity.showIssueDetails();
                }
            }
        } catch (Exception e) {
            String error = "" + e;
        }
        // Runs whether or not the details were parsed, so the loader never stays open after this
        // returns.
        activity.loaderUtec.dismissUtecLoader(activity);
        String responseText = "Response " + response;
    }
}
