/*
 * Callback for the app-review submission that hides the loader and then, based on the reviewCount
 * passed at construction, either shows a small thank-you dialog or sends the user to the Play
 * Store through the activity.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.appReviewServiceObject.responseObjects.PostAppReviewResponse;

import java.util.Objects;

final class ReviewSubmitListener implements NetworkManagerListener {

    private final MainActivity activity;
    /**
     * Picks the follow-up: below 4 shows the thank-you dialog, and 4 or more opens the store.
     */
    private final int reviewCount;

    ReviewSubmitListener(MainActivity activity, int reviewCount) {
        this.activity = activity;
        this.reviewCount = reviewCount;
    }

    @Override
    public void onResponse(RestResponse response) {
        int reviewCount = this.reviewCount;
        MainActivity.mainBinding.utecLoaderView.dismissUtecLoader(activity);
        // A null response is ignored, though the loader is still dismissed above.
        if (response != null && response.getStatus().equals("success")) {
            PostAppReviewResponse responseObj = (PostAppReviewResponse) response;
            try {
                // For example, 3 shows review_good_popup, while 4 or 5 calls openPlayStore.
                if (reviewCount < 4) {
                    final Dialog ratingThankYouDialog = new Dialog(activity);
                    ratingThankYouDialog.setContentView(R.layout.review_good_popup);
                    Window window = ratingThankYouDialog.getWindow();
                    // The window is sized to its content and centered, and its background is made
                    // transparent so only the layout's own background shows.
                    Objects.requireNonNull(window).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.CENTER);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    ratingThankYouDialog.setCancelable(true);
                    ratingThankYouDialog.show();
                } else {

                    activity.openPlayStore();
                }
            } catch (Exception e) {
                // Any failure while building the dialog or opening the store appears as a toast
                // with the exception text.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), e.toString(), 3);
            }
        }
    }
}
