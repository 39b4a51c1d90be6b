/*
 * Network callback for posting a review. A success status shows the server's message as a toast;
 * any other status opens ErrorReportingActivity with details of the request and its error code. In
 * either case the reviews screen then finishes with result true.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects.PostReviewResponse;

public final class ReviewSubmitListener implements NetworkManagerListener {
    public final ReviewsActivity reviewsActivity;

    public ReviewSubmitListener(ReviewsActivity reviewsActivity) {
        this.reviewsActivity = reviewsActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            if ("success".equals(response.getStatus())) {
                PostReviewResponse reviewResponse = (PostReviewResponse) response;

                try {
                    // If reading the result or the message throws, the exception's text is toasted
                    // instead, and the activity still finishes below.
                    String message = reviewResponse.getResult().getMessage();
                    AndroidDesignHelper.showStatusToast(reviewsActivity.getApplicationContext(), message, 1);
                } catch (Exception ex) {
                    AndroidDesignHelper.showStatusToast(reviewsActivity.getApplicationContext(), ex.toString(), 3);
                }
            } else {
                Intent intent = new Intent(reviewsActivity, ErrorReportingActivity.class);
                // The current reviewCount is sent as the retry count and only then incremented. If
                // it starts at 0, the first failure sends 0 and the second sends 1.
                intent.putExtra("errorRetryCount", reviewsActivity.reviewCount);
                reviewsActivity.reviewCount++;
                intent.putExtra("problemEventName", "Submit Review");
                intent.putExtra("faultModuleName", ReviewsActivity.TAG);
                // The version extra is the Class object's identity hash as text, not a release
                // version.
                intent.putExtra("faultModuleVersion", String.valueOf(ReviewsActivity.class.hashCode()));

                // The contains tests run in order 500, 400, 404, 503, 504, and each match
                // overwrites faultCode. A code text "500/404" therefore ends with 404, and text
                // matching none of them adds no faultCode, though the raw code is still sent.
                if (response.getException() != null && response.getException().getError() != null && response.getException().getError().getCode() != null) {
                    if (response.getException().getError().getCode().contains("500")) {
                        intent.putExtra("faultCode", 500);
                    }
                    if (response.getException().getError().getCode().contains("400")) {
                        intent.putExtra("faultCode", 400);
                    }
                    if (response.getException().getError().getCode().contains("404")) {
                        intent.putExtra("faultCode", 404);
                    }
                    if (response.getException().getError().getCode().contains("503")) {
                        intent.putExtra("faultCode", 503);
                    }
                    if (response.getException().getError().getCode().contains("504")) {
                        intent.putExtra("faultCode", 504);
                    }

                    intent.putExtra("exceptionErrorCode", response.getException().getError().getCode());
                }
                reviewsActivity.startActivity(intent);
            }
        } catch (Exception e) {
            e.toString();
        }
        // This runs after the try/catch, so the screen closes with true whether the post
        // succeeded, failed or threw.
        reviewsActivity.finishWithResult(true);
    }
}
