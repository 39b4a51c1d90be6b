/*
 * Handles the response that loads an earlier feedback entry. It closes the loader, and on failure
 * it shows the generic error toast. On success it keeps the response in the activity. If a rating
 * above zero exists, it restores the comment and rating and rebuilds the reason chips from the
 * negative categories (rating 3 or less) or the positive ones. selectionState is 1 while this
 * restore runs and returns to 0 on both normal exits.
 */
package com.ralrenor.utecPartner.activities;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ReasonShowAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ReasonResult;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.feedbackItems;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.FeedbackGetInfoResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.ReasonInfoResponse;

public final class FeedbackServiceResponseListener implements NetworkManagerListener {
    public final FeedbackServiceActivity activity;

    public FeedbackServiceResponseListener(FeedbackServiceActivity feedbackServiceActivity) {
        this.activity = feedbackServiceActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is closed first so it goes away on failure as well as success.
        activity.loaderView.dismissUtecLoader(activity);
        String logMessage = "Response " + restResponse;
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            activity.selectionState = 0;
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            return;
        }
        activity.selectionState = 1;
        activity.feedbackInfoResponse = (FeedbackGetInfoResponse) restResponse;
        // No result, or a rating of 0, leaves the form empty; the response is still stored in the
        // activity.
        if (activity.feedbackInfoResponse.getResult() != null && activity.feedbackInfoResponse.getResult().getRating() > 0.0f) {
            activity.reviewEditText.setText(activity.feedbackInfoResponse.getResult().getComment());
            activity.ratingBar.setRating(activity.feedbackInfoResponse.getResult().getRating());
            // The branch uses the rating as read back from the bar; e.g. 3.0 picks the negative
            // categories and 3.5 the positive ones.
            if (activity.ratingBar.getRating() <= 3.0f) {
                // negativeSelectionItems and reasonIds are cleared so a repeated response does not
                // add their entries twice; reasonNames and reasonResultList are only appended to
                // in this method.
                if (activity.negativeSelectionItems.size() > 0) {
                    activity.negativeSelectionItems.clear();
                }
                if (activity.reasonIds.size() > 0) {
                    activity.reasonIds.clear();
                }
                activity.negativeSelectionItems.addAll(activity.feedbackInfoResponse.getResult().getNegativeFeedback());
                if (activity.negativeSelectionItems.size() > 0) {
                    for (int i = 0; i <= activity.negativeSelectionItems.size() - 1; i++) {
                        // reasonIds holds the category names; names of items marked selected go
                        // into reasonNames.
                        activity.reasonIds.add(activity.negativeSelectionItems.get(i).getName());
                        ReasonResult reasonResult = new ReasonResult();
                        reasonResult.setName(activity.negativeSelectionItems.get(i).getName());
                        reasonResult.setType(activity.negativeSelectionItems.get(i).getType());
                        reasonResult.setFeedbackItems(activity.negativeSelectionItems.get(i).getFeedbackItems());
                        // Only items whose isSelected is true add names; e.g. a category with
                        // items A (selected) and B (not) adds its own name to reasonIds and only A
                        // to reasonNames.
                        for (int j = 0; j <= activity.negativeSelectionItems.get(i).getFeedbackItems().size() - 1; j++) {
                            if (activity.negativeSelectionItems.get(i).getFeedbackItems().get(j).getIsSelected()) {
                                activity.reasonNames.add(activity.negativeSelectionItems.get(i).getFeedbackItems().get(j).getName());
                            }
                        }
                        activity.reasonResultList.add(reasonResult);
                        activity.reasonResultList.toString();
                    }
                    // The collected categories are wrapped in a ReasonInfoResponse, the form the
                    // adapter constructor takes.
                    ReasonInfoResponse reasonInfoResponse = new ReasonInfoResponse();
                    reasonInfoResponse.setResult(activity.reasonResultList);
                    reasonInfoResponse.toString();
                    activity.reasonIds.toString();
                    activity.reasonRecyclerView.setHasFixedSize(true);
                    // ChipsLayoutManager lays the reason chips out in wrapping rows; it is set on
                    // the recycler view before the adapter is attached.
                    ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(activity).build();
                    activity.reasonRecyclerView.setLayoutManager(layoutManager);
                    // A new adapter is built on each response from the current lists rather than
                    // updating the old one; the activity is passed twice.
                    activity.reasonAdapter = new ReasonShowAdapter(activity.reasonIds, activity.reasonNames, 0, reasonInfoResponse, activity, activity);
                    activity.reasonRecyclerView.setAdapter(activity.reasonAdapter);
                }
            } else {
                // The positive branch mirrors the negative one, reading getPositiveFeedback and
                // filling positiveSelectionItems instead.
                if (activity.positiveSelectionItems.size() > 0) {
                    activity.positiveSelectionItems.clear();
                }
                activity.positiveSelectionItems.addAll(activity.feedbackInfoResponse.getResult().getPositiveFeedback());
                if (activity.reasonIds.size() > 0) {
                    activity.reasonIds.clear();
                }
                if (activity.positiveSelectionItems.size() > 0) {
                    for (int i = 0; i <= activity.positiveSelectionItems.size() - 1; i++) {
                        activity.reasonIds.add(activity.positiveSelectionItems.get(i).getName());
                        ReasonResult reasonResult = new ReasonResult();
                        reasonResult.setName(activity.positiveSelectionItems.get(i).getName());
                        reasonResult.setType(activity.positiveSelectionItems.get(i).getType());
                        reasonResult.setFeedbackItems(activity.positiveSelectionItems.get(i).getFeedbackItems());
                        for (int j = 0; j <= activity.positiveSelectionItems.get(i).getFeedbackItems().size() - 1; j++) {
                            if (activity.positiveSelectionItems.get(i).getFeedbackItems().get(j).getIsSelected()) {
                                activity.reasonNames.add(activity.positiveSelectionItems.get(i).getFeedbackItems().get(j).getName());
                            }
                        }
                        activity.reasonResultList.add(reasonResult);
                        activity.reasonResultList.toString();
                    }
                    ReasonInfoResponse reasonInfoResponse = new ReasonInfoResponse();
                    reasonInfoResponse.setResult(activity.reasonResultList);
                    reasonInfoResponse.toString();
                    activity.reasonNames.toString();
                    activity.reasonIds.toString();
                    activity.reasonRecyclerView.setHasFixedSize(true);
                    ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(activity).build();
                    activity.reasonRecyclerView.setLayoutManager(layoutManager);
                    activity.reasonAdapter = new ReasonShowAdapter(activity.reasonIds, activity.reasonNames, 0, reasonInfoResponse, activity, activity);
                    activity.reasonRecyclerView.setAdapter(activity.reasonAdapter);
                }
            }
        }
        // Reset whether or not a rating was found, so the flag never stays at 1 after a normal
        // return.
        activity.selectionState = 0;
    }
}
