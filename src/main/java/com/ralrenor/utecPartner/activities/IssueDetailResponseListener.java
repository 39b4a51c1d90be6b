/*
 * Handles the network reply for one issue's details. On a "SUCCESS" status with a payload, it
 * copies the category, creation date, feedback text, status, image URLs and reply text into the
 * activity's fields, then asks the activity to bind them. With no image URLs, it hides the image
 * list and its two labels instead. A failure anywhere in that work shows a short toast, and the
 * activity's loader is dismissed after either outcome.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.widget.Toast;

import android.view.View;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.issueDetailsServiceObjects.responseObjects.IssueDetailResponse;

public final class IssueDetailResponseListener implements NetworkManagerListener {
    public final IssueDetailsActivity activity;

    public IssueDetailResponseListener(IssueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // Any exception, including a ClassCastException for another response type, is caught and
        // reported so the loader below is still dismissed.
        try {
            // The status match is exact and case-sensitive; any other status, or a null payload,
            // leaves the activity untouched apart from closing the loader.
            if ("SUCCESS".equals(response.getStatus())) {
                if (((IssueDetailResponse) response).getPayload() != null) {
                    // The date is parsed first, in the layout that Date.toString() produces, with
                    // English day and month names, so a parse failure reaches the catch before any
                    // activity field is assigned.
                    java.util.Date parsedDate = new java.text.SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", java.util.Locale.ENGLISH).parse(((IssueDetailResponse) response).getPayload().getCreationDate());
                    activity.category = ((IssueDetailResponse) response).getPayload().getConcerns();
                    activity.date = parsedDate;
                    activity.description = ((IssueDetailResponse) response).getPayload().getFeedback();
                    activity.status = ((IssueDetailResponse) response).getPayload().getStatus();
                    if (((IssueDetailResponse) response).getPayload().getImageUrl() != null && (!((IssueDetailResponse) response).getPayload().getImageUrl().isEmpty())) {
                        activity.imageUrls = ((IssueDetailResponse) response).getPayload().getImageUrl();
                    } else {
                        activity.recyclerView.setVisibility(View.GONE);
                        activity.imageTitle.setVisibility(View.GONE);
                        activity.viewImageLabel.setVisibility(View.GONE);
                    }
                    String utecResponse = ((IssueDetailResponse) response).getPayload().getUtecResponse();
                    // A null or empty reply gives an empty list; otherwise the list holds exactly
                    // that one reply.
                    activity.responses = TextUtils.isEmpty(utecResponse) ? new java.util.ArrayList<String>() : java.util.Collections.singletonList(utecResponse);
                    activity.bindIssueDetails();
                }
            }
        } catch (Exception e) {
            String error = "" + e;
            Toast.makeText(activity, "Could not load issue details", Toast.LENGTH_SHORT).show();
        }
        activity.loaderView.dismissUtecLoader(activity);
        String responseText = "Response " + response;
    }
}
