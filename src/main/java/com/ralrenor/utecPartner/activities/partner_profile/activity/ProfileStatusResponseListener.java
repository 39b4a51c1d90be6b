/*
 * Handles the profile-status response for the profile view screen, hiding the loader in every
 * case. It shows a generic error unless the status equals success ignoring case. On success it
 * copies the current status and completion value from the nested result onto the activity, then
 * schedules a ProfileViewRefresher with the same response half a second later. Any exception while
 * casting or reading the result also shows the generic error.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.os.Handler;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.modals.ProfileCompletionStatus;
import com.ralrenor.utecPartner.activities.partner_profile.modals.Result;
import com.ralrenor.utecPartner.activities.partner_profile.modals.UserData;
import com.ralrenor.utecPartner.databinding.ActivityMyProfileViewBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class ProfileStatusResponseListener implements NetworkManagerListener<String> {
    public final MyProfileViewActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        ActivityMyProfileViewBinding binding = activity.binding;
        Objects.requireNonNull(binding);
        binding.loaderView.dismissUtecLoader(activity);
        String responseStatus = restResponse.getStatus();
        // StringsKt.equals with true compares ignoring case, so SUCCESS or Success also pass, and
        // a null status fails the check.
        boolean bl = StringsKt.equals("success", responseStatus, true);
        if (!bl) {
            AndroidDesignHelper.showMessage(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
        } else {
            try {
                // The cast assumes a success response is a ProfileCompletionStatus; any other type
                // throws ClassCastException and lands in the catch below.
                ProfileCompletionStatus status = (ProfileCompletionStatus)restResponse;
                // With a null result nothing is stored or scheduled, and no message is shown.
                if (status.getResult() != null) {
                    Result result = status.getResult();
                    Integer isComplete = null;
                    UserData userData;
                    String currentStatus = result != null && (userData = result.getUserData()) != null ? userData.getCurrentStatus() : null;
                    // String.valueOf turns a missing status into the text null rather than a null
                    // reference.
                    activity.profileStatus = String.valueOf(currentStatus);
                    Result stepResult = status.getResult();
                    if (stepResult != null) {
                        UserData stepUserData = stepResult.getUserData();
                        if (stepUserData != null) {
                            isComplete = stepUserData.isComplete();
                        }
                    }
                    // profileStep stays null when the result, its user data or the completion
                    // value is missing.
                    activity.profileStep = isComplete;
                    // The no-argument Handler uses the current thread's looper, and the refresher
                    // runs there 500 ms later.
                    new Handler().postDelayed(new ProfileViewRefresher(activity, status), 500L);
                }
            }
            catch (Exception exception) {
                AndroidDesignHelper.showMessage(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    public ProfileStatusResponseListener(MyProfileViewActivity myProfileViewActivity) {
        this.activity = myProfileViewActivity;
    }
}
