/*
 * Handles the reply to a personal details update. A success reply closes the screen. An E422
 * failure shows each error detail as a toast, or the error's own message when there are none, and
 * any other reply shows the default error message. Exceptions outside the success branch are
 * logged under the activity's tag and shown as a long toast.
 */
package com.ralrenor.utecPartner.activities;

import android.util.Log;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdatePersonalDetailsResponse;

public final class PersonalDetailsUpdateListener implements NetworkManagerListener {
    public final PersonalDetailsActivity personalDetailsActivity;

    public PersonalDetailsUpdateListener(PersonalDetailsActivity personalDetailsActivity) {
        this.personalDetailsActivity = personalDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        String tag = PersonalDetailsActivity.TAG;

        try {
            // response is not null-checked; a null one throws here and is handled by the outer
            // catch.
            if ("success".equals(response.getStatus())) {
                UpdatePersonalDetailsResponse updatePersonalDetailsResponse = (UpdatePersonalDetailsResponse) response;
                try {
                    // If getResult() returns null, this chained call throws. The screen then stays
                    // open, and the inner catch shows the exception's text in a toast instead.
                    updatePersonalDetailsResponse.getResult().getResult();
                    personalDetailsActivity.finish();
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(personalDetailsActivity.getApplicationContext(), e.toString(), 3);
                }
            } else if (response.getException().getError().getCode().contains("E422")) {
                // errorDetailsList holds only the details of the current response.
                personalDetailsActivity.errorDetailsList.clear();
                personalDetailsActivity.errorDetailsList.addAll(response.getException().getError().getDetails());
                if (!personalDetailsActivity.errorDetailsList.isEmpty()) {
                    // The list was refilled from this same details list just above, so index i
                    // stays within it.
                    for (int i = 0; i < personalDetailsActivity.errorDetailsList.size(); i++) {
                        AndroidDesignHelper.showStatusToast(personalDetailsActivity.getApplicationContext(), response.getException().getError().getDetails().get(i).getMessage(), 3);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(personalDetailsActivity.getApplicationContext(), response.getException().getError().getMessage(), 3);
                }
            } else {
                // Covers replies that are not a success and whose error code lacks E422.
                AndroidDesignHelper.showStatusToast(personalDetailsActivity.getApplicationContext(), personalDetailsActivity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            Log.e(tag, "Failed to handle personal details update response", e);
            AndroidDesignHelper.showLongToast(personalDetailsActivity.getApplicationContext(), personalDetailsActivity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
