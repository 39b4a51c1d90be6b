/*
 * Logout confirmation handler. It closes the dialog and logs the user out of the unified analytics
 * library. When the network is available, it also marks the CleverTap profile as a partner with
 * push messages off and resets tutorial and referrer flags in shared preferences. It then sends a
 * user-status change to the server and resets regulatory info. Without a network, only the
 * dismissal and the analytics logout run. SettingsDeleteResponseListener handles the status
 * request's reply.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.iprogrammer.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.iprogrammer.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.DeleteRequestNew;
import com.ralrenor.utecPartner.utils.CleverTapUtils;
import com.ralrenor.utecPartner.values.Keys;

import java.util.HashMap;

public final class SettingsLogoutClickListener implements View.OnClickListener {
    public final SettingsHomePageActivity activity;
    public final Dialog dialog;

    public SettingsLogoutClickListener(
            SettingsHomePageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        try {
            // Both analytics exceptions are only printed, so a failure here does not stop the rest
            // of the logout.
            com.iprogrammer.analytics_unified.AnalyticsUnified.getInstance(activity.getApplicationContext()).logout(activity.getApplicationContext());
        } catch (AnalyticsMetadataNotFoundException e) {
            e.printStackTrace();
        } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
            analyticsPermissionsNotSatisfied.printStackTrace();
        }
        // CLEVER TAP
        if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext())
                .isNetworkAvailable(true)) {
            HashMap<String, Object> profileUpdate = new HashMap<>();
            // MSG-push set to false turns off push messaging for the CleverTap profile, and role
            // is set to the partner key.
            profileUpdate.put("MSG-push", false);
            profileUpdate.put("role", Keys.PARTNER);
            CleverTapUtils.updateProfileData(profileUpdate);

            SharedPreferences.Editor editor = SharedPreferencesHelper
                    .getOrCreateInstance(activity.getApplicationContext()).preferences.edit();
            editor.putString("ishighlightshown", "no");
            editor.commit();
            editor.apply();

            SharedPreferencesHelper helper =
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext());
            // Tutorial and referral keys are set to "no" and referrer details to empty strings in
            // the preferences file held by SharedPreferencesHelper.
            AppHelpers.putStringAndCommitPrefs(helper.preferences, "vaastuscorechecktutorial", "no");
            AppHelpers.putStringAndCommitPrefs(helper.preferences, "vaasturoomselectiontutorial", "no");
            AppHelpers.putStringAndCommitPrefs(helper.preferences, "vaastuSingleRoomSelection", "no");
            AppHelpers.putStringAndCommitPrefs(helper.preferences, "vaastuCompassTutorial", "no");
            AppHelpers.putStringAndCommitPrefs(helper.preferences, "vaastuCompassRoomTutorial", "no");
            AppHelpers.putStringAndCommitPrefs(helper.preferences, "isReferralProfileCreated", "no");
            AppHelpers.putStringAndCommitPrefs(helper.preferences, "IsReferrerMaterialProviderApiCalled", "no");
            AppHelpers.putStringAndCommitPrefs(helper.preferences, "referrerMaterialProviderNumber", "");
            AppHelpers.putStringAndCommitPrefs(helper.preferences, "referrerExpertRole", "");
            AppHelpers.putStringAndCommitPrefs(helper.preferences, "referrerMaterialProviderNumber", "");

            SharedPreferences.Editor referrerEditor = helper.preferences.edit();
            referrerEditor.putString("IsReferrerMaterialProviderApiCalled", "no");
            referrerEditor.commit();
            referrerEditor.apply();
            // The network is checked again just before the server call.
            if (NetworkHelper
                    .getOrCreateInstance(activity.getApplicationContext())
                    .isNetworkAvailable(true)) {
                try {
                    DeleteRequestNew deleteRequest =
                            new DeleteRequestNew(2, false);
                    // toggleUserStatus declares RestError; when it is thrown, the default error
                    // toast is shown and the logout continues to the regulatory reset.
                    UserOnBoardingServiceCommunicator
                            .getOrCreate(activity.getApplicationContext())
                            .toggleUserStatus(deleteRequest,
                                    new SettingsDeleteResponseListener(activity));
                } catch (RestError restError) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.common_default_error_message),
                            3);
                }
            }

            // The reset runs right after the status request is sent, not after its reply arrives.
            RegulatoryInfoHelper.getOrCreateInstance(activity.getApplicationContext()).reset();
        }
    }
}
