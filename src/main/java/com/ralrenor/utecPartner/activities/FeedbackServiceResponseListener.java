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

/**
 * Restores a previously submitted rating, comment and reason chips into the feedback screen.
 */
public final class FeedbackServiceResponseListener implements NetworkManagerListener {
    public final FeedbackServiceActivity activity;

    public FeedbackServiceResponseListener(FeedbackServiceActivity feedbackServiceActivity) {
        this.activity = feedbackServiceActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        FeedbackServiceActivity feedbackServiceActivity = this.activity;
        // The loader closes first so it is gone on every outcome, failure included.
        feedbackServiceActivity.loaderView.dismissUtecLoader(feedbackServiceActivity);
        String logMessage = "Response " + restResponse;
        // A null response or non-success status resets selectionState to 0 and shows the generic
        // error toast.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            feedbackServiceActivity.selectionState = 0;
            AndroidDesignHelper.showStatusToast(feedbackServiceActivity.getApplicationContext(), feedbackServiceActivity.getResources().getString(R.string.common_default_error_message), 3);
            return;
        }
        // selectionState is 1 only while earlier feedback is restored below; it returns to 0 at
        // the end.
        feedbackServiceActivity.selectionState = 1;
        // The response must be a FeedbackGetInfoResponse, or the cast throws.
        feedbackServiceActivity.feedbackInfoResponse = (FeedbackGetInfoResponse) restResponse;
        // A missing result or a rating of 0 means nothing to restore, and the form is left
        // untouched.
        if (feedbackServiceActivity.feedbackInfoResponse.getResult() != null && feedbackServiceActivity.feedbackInfoResponse.getResult().getRating() > 0.0f) {
            feedbackServiceActivity.reviewEditText.setText(feedbackServiceActivity.feedbackInfoResponse.getResult().getComment());
            feedbackServiceActivity.ratingBar.setRating(feedbackServiceActivity.feedbackInfoResponse.getResult().getRating());
            // The split reads the rating back from the bar: 3.0 and below restores negative
            // reasons, while 3.5 restores positive ones.
            if (feedbackServiceActivity.ratingBar.getRating() <= 3.0f) {
                // reasonIds and the selection lists are cleared before refilling, but
                // reasonResultList and reasonNames are only appended to, so earlier contents stay.
                if (feedbackServiceActivity.negativeSelectionItems.size() > 0) {
                    feedbackServiceActivity.negativeSelectionItems.clear();
                }
                if (feedbackServiceActivity.reasonIds.size() > 0) {
                    feedbackServiceActivity.reasonIds.clear();
                }
                // addAll throws if the server omits the negative feedback list.
                feedbackServiceActivity.negativeSelectionItems.addAll(feedbackServiceActivity.feedbackInfoResponse.getResult().getNegativeFeedback());
                if (feedbackServiceActivity.negativeSelectionItems.size() > 0) {
                    for (int i = 0; i <= feedbackServiceActivity.negativeSelectionItems.size() - 1; i++) {
                        // reasonIds holds the category names; names of items marked selected go
                        // into reasonNames.
                        feedbackServiceActivity.reasonIds.add(feedbackServiceActivity.negativeSelectionItems.get(i).getName());
                        ReasonResult reasonResult = new ReasonResult();
                        reasonResult.setName(feedbackServiceActivity.negativeSelectionItems.get(i).getName());
                        reasonResult.setType(feedbackServiceActivity.negativeSelectionItems.get(i).getType());
                        reasonResult.setFeedbackItems(feedbackServiceActivity.negativeSelectionItems.get(i).getFeedbackItems());
                        for (int j = 0; j <= feedbackServiceActivity.negativeSelectionItems.get(i).getFeedbackItems().size() - 1; j++) {
                            if (feedbackServiceActivity.negativeSelectionItems.get(i).getFeedbackItems().get(j).getIsSelected()) {
                                feedbackServiceActivity.reasonNames.add(feedbackServiceActivity.negativeSelectionItems.get(i).getFeedbackItems().get(j).getName());
                            }
                        }
                        feedbackServiceActivity.reasonResultList.add(reasonResult);
                        feedbackServiceActivity.reasonResultList.toString();
                    }
                    ReasonInfoResponse reasonInfoResponse = new ReasonInfoResponse();
                    reasonInfoResponse.setResult(feedbackServiceActivity.reasonResultList);
                    reasonInfoResponse.toString();
                    feedbackServiceActivity.reasonIds.toString();
                    // The adapter is rebuilt only when there is at least one category; an empty
                    // list leaves the previous adapter in place.
                    feedbackServiceActivity.reasonRecyclerView.setHasFixedSize(true);
                    ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(feedbackServiceActivity).build();
                    feedbackServiceActivity.reasonRecyclerView.setLayoutManager(layoutManager);
                    feedbackServiceActivity.reasonAdapter = new ReasonShowAdapter(feedbackServiceActivity.reasonIds, feedbackServiceActivity.reasonNames, 0, reasonInfoResponse, feedbackServiceActivity, feedbackServiceActivity);
                    feedbackServiceActivity.reasonRecyclerView.setAdapter(feedbackServiceActivity.reasonAdapter);
                }
            } else {
                if (feedbackServiceActivity.positiveSelectionItems.size() > 0) {
                    feedbackServiceActivity.positiveSelectionItems.clear();
                }
                // addAll throws if the server omits the positive feedback list.
                feedbackServiceActivity.positiveSelectionItems.addAll(feedbackServiceActivity.feedbackInfoResponse.getResult().getPositiveFeedback());
                if (feedbackServiceActivity.reasonIds.size() > 0) {
                    feedbackServiceActivity.reasonIds.clear();
                }
                if (feedbackServiceActivity.positiveSelectionItems.size() > 0) {
                    for (int i = 0; i <= feedbackServiceActivity.positiveSelectionItems.size() - 1; i++) {
                        feedbackServiceActivity.reasonIds.add(feedbackServiceActivity.positiveSelectionItems.get(i).getName());
                        ReasonResult reasonResult = new ReasonResult();
                        reasonResult.setName(feedbackServiceActivity.positiveSelectionItems.get(i).getName());
                        reasonResult.setType(feedbackServiceActivity.positiveSelectionItems.get(i).getType());
                        reasonResult.setFeedbackItems(feedbackServiceActivity.positiveSelectionItems.get(i).getFeedbackItems());
                        // Each category's feedbackItems must be non-null; names of items marked
                        // selected go into reasonNames.
                        for (int j = 0; j <= feedbackServiceActivity.positiveSelectionItems.get(i).getFeedbackItems().size() - 1; j++) {
                            if (feedbackServiceActivity.positiveSelectionItems.get(i).getFeedbackItems().get(j).getIsSelected()) {
                                feedbackServiceActivity.reasonNames.add(feedbackServiceActivity.positiveSelectionItems.get(i).getFeedbackItems().get(j).getName());
                            }
                        }
                        feedbackServiceActivity.reasonResultList.add(reasonResult);
                        feedbackServiceActivity.reasonResultList.toString();
                    }
                    ReasonInfoResponse reasonInfoResponse = new ReasonInfoResponse();
                    reasonInfoResponse.setResult(feedbackServiceActivity.reasonResultList);
                    reasonInfoResponse.toString();
                    feedbackServiceActivity.reasonNames.toString();
                    feedbackServiceActivity.reasonIds.toString();
                    feedbackServiceActivity.reasonRecyclerView.setHasFixedSize(true);
                    ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(feedbackServiceActivity).build();
                    feedbackServiceActivity.reasonRecyclerView.setLayoutManager(layoutManager);
                    feedbackServiceActivity.reasonAdapter = new ReasonShowAdapter(feedbackServiceActivity.reasonIds, feedbackServiceActivity.reasonNames, 0, reasonInfoResponse, feedbackServiceActivity, feedbackServiceActivity);
                    feedbackServiceActivity.reasonRecyclerView.setAdapter(feedbackServiceActivity.reasonAdapter);
                }
            }
        }
        // Also reached when there was nothing to restore.
        feedbackServiceActivity.selectionState = 0;
    }
}
