/*
 * Turns the feedback-reasons response into the lists FeedbackServiceActivity works from. When the
 * activity has asked for reasons, it also binds them to a chip-style RecyclerView. Each result
 * entry is copied into a new ResponseFeedbackItem and sorted into a positive or negative list,
 * while the raw entries and their names are collected for the adapter. A failed response shows the
 * server's error message, and a null response shows the default error text.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ReasonShowAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ResponseFeedbackItem;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.ReasonInfoResponse;

public final class FeedbackReasonResponseListener implements NetworkManagerListener {
    public final FeedbackServiceActivity activity;

    public FeedbackReasonResponseListener(FeedbackServiceActivity feedbackServiceActivity) {
        this.activity = feedbackServiceActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            ReasonInfoResponse reasonInfoResponse = (ReasonInfoResponse) restResponse;
            // Stored on the activity before parsing because the loop below and the
            // ReasonShowAdapter both read the result list through this field.
            activity.reasonInfoResponse = reasonInfoResponse;
            if (reasonInfoResponse.getResult() != null) {
                // Only reasonResults is emptied before refilling; reasonNames and the positive and
                // negative lists are only appended to here.
                if (activity.reasonResults.size() > 0) {
                    activity.reasonResults.clear();
                }
                int size = reasonInfoResponse.getResult().size();
                for (int i = 0; i < size; i++) {
                    (activity.selectedFeedbackItem = new ResponseFeedbackItem()).setName(activity.reasonInfoResponse.getResult().get(i).getName());
                    activity.selectedFeedbackItem.setType(activity.reasonInfoResponse.getResult().get(i).getType());
                    activity.selectedFeedbackItem.setFeedbackItems(activity.reasonInfoResponse.getResult().get(i).getFeedbackItems());
                    String feedbackText = "positiveFeedback add:  " + activity.selectedFeedbackItem;
                    // Type is compared with exact case. An entry typed neither POSITIVE nor
                    // NEGATIVE still goes into reasonResults and reasonNames, joins neither
                    // feedback list, and leaves feedbackType as it was.
                    if (activity.reasonInfoResponse.getResult().get(i).getType().equals("POSITIVE")) {
                        activity.positiveFeedbackItems.add(activity.selectedFeedbackItem);
                        activity.feedbackType = "POSITIVE";
                        AppHelpers.createStringBuilder("positiveResponseData add:  ").append(activity.positiveFeedbackItems).toString();
                    } else if (activity.reasonInfoResponse.getResult().get(i).getType().equals("NEGATIVE")) {
                        activity.feedbackType = "NEGATIVE";
                        activity.negativeFeedbackItems.add(activity.selectedFeedbackItem);
                    }
                    activity.reasonResults.add(activity.reasonInfoResponse.getResult().get(i));
                    activity.reasonNames.add(reasonInfoResponse.getResult().get(i).getName());
                }
                // feedbackType holds the type of the last matched entry, so only one selection
                // list is filled. For example, with results typed POSITIVE then NEGATIVE,
                // feedbackType ends as NEGATIVE and only negativeSelectionItems receives items.
                if (activity.feedbackType.equals("POSITIVE")) {
                    activity.positiveSelectionItems.addAll(activity.positiveFeedbackItems);
                } else if (activity.feedbackType.equals("NEGATIVE")) {
                    activity.negativeSelectionItems.addAll(activity.negativeFeedbackItems);
                }
                // The adapter is built from the names, the ids and the stored response, with the
                // activity passed as both of its last two arguments.
                if (activity.reasonsRequested) {
                    activity.reasonRecyclerView.setHasFixedSize(true);
                    ChipsLayoutManager manager = ChipsLayoutManager.newBuilder(activity).build();
                    activity.reasonRecyclerView.setLayoutManager(manager);
                    ReasonShowAdapter adapter = activity.reasonAdapter = new ReasonShowAdapter(activity.reasonNames,
                            activity.reasonIds, 0, activity.reasonInfoResponse, activity, activity);
                    activity.reasonRecyclerView.setAdapter(adapter);
                }
                AppHelpers.appendListAndValue(AppHelpers.createStringBuilder("Reason List:  "), activity.reasonNames, "positiveResponseData List:  ")
                        .append(activity.positiveFeedbackItems).toString();
                String negativeText = "NegativeResponseData List:  " + activity.negativeFeedbackItems;
            }
        } else if (restResponse != null) {
            // A non-success response must carry an exception with an error message, whose text is
            // shown as the toast.
            AndroidDesignHelper.showToast(activity.getApplicationContext(),
                    restResponse.getException().getError().getMessage(), 3);
        } else {
            AndroidDesignHelper.showToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
