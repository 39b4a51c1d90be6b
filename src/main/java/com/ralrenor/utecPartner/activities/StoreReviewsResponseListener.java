/*
 * Shows a store's reviews from the expert-review reply. On success with data, the reviews are
 * appended to the activity's list and the section is shown, and a new StoreReviewsAdapter over
 * that list is set on the recycler view. A success with no reviews hides the section. A null or
 * failed reply shows a status toast, and exceptions are logged under the activity's TAG before a
 * long toast.
 */
package com.ralrenor.utecPartner.activities;

import android.util.Log;

import android.view.View;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.StoreReviewsAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects.GetExpertReviewResponse;

import java.util.Objects;

public final class StoreReviewsResponseListener implements NetworkManagerListener {
    public final PartnerStoreDetailsActivity activity;

    public StoreReviewsResponseListener(PartnerStoreDetailsActivity partnerStoreDetailsActivity) {
        activity = partnerStoreDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        String tag = PartnerStoreDetailsActivity.TAG;
        Objects.requireNonNull(activity);
        try {
            // Checking for null first sends a null response to the status toast instead of the
            // catch block.
            if (response != null && "success".equals(response.getStatus())) {
                GetExpertReviewResponse getExpertReviewResponse = (GetExpertReviewResponse) response;
                // A null or empty list hides the section.
                if (getExpertReviewResponse.getResult() != null && getExpertReviewResponse.getResult().getData() != null && getExpertReviewResponse.getResult().getData().size() > 0) {
                    activity.reviewsLayout.setVisibility(View.VISIBLE);
                    activity.reviews.addAll(getExpertReviewResponse.getResult().getData());
                    // A fresh adapter is attached on each reply over the same accumulated list, so
                    // reviews from earlier replies stay listed.
                    StoreReviewsAdapter storeReviewsAdapter = new StoreReviewsAdapter(activity, activity.reviews);
                    activity.reviewsRecyclerView.setAdapter(storeReviewsAdapter);
                    return;
                }
                activity.reviewsLayout.setVisibility(View.GONE);
                return;
            }
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        } catch (Exception e) {
            // Exceptions are logged, and the default error is shown to the user.
            Log.e(tag, e.toString());
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
