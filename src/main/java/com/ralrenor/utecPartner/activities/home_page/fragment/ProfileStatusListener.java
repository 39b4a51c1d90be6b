/*
 * Applies the reply to a profile completion status request to the dashboard fragment. After the
 * loader is dismissed, a successful reply sets whether the profile is complete and its strength as
 * text. It then derives the approved and submitted flags from the user's current status and
 * mirrors approval into shared preferences. Non-success replies show the default error toast, and
 * exceptions show it too, but only while the fragment still has an activity.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.modals.ProfileCompletionStatus;
import com.ralrenor.utecPartner.activities.partner_profile.modals.UserData;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import kotlin.text.StringsKt;

public final class ProfileStatusListener implements NetworkManagerListener<String> {
    public final DashboardFragment fragment;

    @Override
    public final void onResponse(RestResponse response) {
        fragment.binding.utecLoaderView.dismissUtecLoader(fragment.getActivity());
        try {
            // A null response throws here and is handled by the catch block.
            if (!StringsKt.equals("success", response.getStatus(), true)) {
                AndroidDesignHelper.showDismissibleErrorToast(fragment.requireActivity(),
                        fragment.requireActivity().getResources().getString(R.string.common_default_error_message));
                return;
            }
            ProfileCompletionStatus profileStatus = (ProfileCompletionStatus) response;
            if (profileStatus.getResult() == null) {
                return;
            }
            UserData userData = profileStatus.getResult().getUserData();
            // String.valueOf turns a missing status into the text "null", so the empty check below
            // does not return early for it; such a status falls into the not-approved branch.
            String currentStatus = String.valueOf(userData != null ? userData.getCurrentStatus() : null);
            UserData completionData = profileStatus.getResult().getUserData();
            // The profile counts as complete only when isComplete is 1; null user data makes
            // intValue throw, which is caught below.
            fragment.isProfileComplete = (completionData != null ? Integer.valueOf(completionData.isComplete()) : null).intValue() == 1;
            profileStatus.getResult().getUserData().getProfileStrength();
            // The strength is kept as text; for example, 80 is stored as "80".
            fragment.profileCompletionPercent = String.valueOf(profileStatus.getResult().getUserData().getProfileStrength());
            if (TextUtils.isEmpty(currentStatus)) {
                return;
            }
            // "approved" or "Listed" in any case counts as approved. Any other status clears
            // approval, and only "Pending" then marks the profile as submitted.
            if (!StringsKt.equals(currentStatus, "approved", true) && !StringsKt.equals(currentStatus, "Listed", true)) {
                fragment.isProfileSubmitted = StringsKt.equals(currentStatus, "approved", true)
                        || StringsKt.equals(currentStatus, "Pending", true);
                fragment.isProfileApproved = false;
                fragment.preferencesHelper.setProfileStatus(false);
            } else {
                fragment.isProfileApproved = true;
                fragment.preferencesHelper.setProfileStatus(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (fragment.getActivity() != null) {
                AndroidDesignHelper.showDismissibleErrorToast(fragment.requireActivity(),
                        fragment.requireActivity().getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    public ProfileStatusListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
