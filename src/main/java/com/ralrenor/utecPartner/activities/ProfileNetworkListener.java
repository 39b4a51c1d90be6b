/*
 * Fills the profile screen's three completion sections (user profile, family, house) from one
 * response and stores the total percent in shared preferences. Each section string of exactly "0"
 * shows its empty view. Any other value shows its done view with a truncated percent, a progress
 * value and a colored bar. The sections run in a fixed order inside one try, so an exception in
 * one skips those after it. A non-success status shows only the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.content.SharedPreferences;
import android.graphics.PorterDuff.Mode;

import android.view.View;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetProfilePercentageResponse;

import java.util.Objects;

// Parses getProfilePercentage response and updates progress bars for profile/family/house types.
// Sets visibility on done/empty views and colors the progress bars by percentage.
public final class ProfileNetworkListener implements NetworkManagerListener {

    public final ProfileActivity profileActivity;

    public ProfileNetworkListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(profileActivity);
        try {
            // The match is case-sensitive, so "SUCCESS" takes this error path.
            if (!"success".equals(restResponse.getStatus())) {
                AndroidDesignHelper.showStatusToast(
                        this.profileActivity.getApplicationContext(),
                        this.profileActivity.getResources().getString(R.string.common_default_error_message),
                        3);
                return;
            }
            // The cast assumes the response is a GetProfilePercentageResponse. A mismatch throws
            // into the outer catch, which ends silently.
            GetProfilePercentageResponse response = (GetProfilePercentageResponse) restResponse;
            // A null result writes no preference and leaves every section view unchanged.
            if (response.getResult() != null) {
                String userProfile = response.getResult().getUserProfile();
                String family = response.getResult().getFamily();
                String houseDetails = response.getResult().getHouseDetails();
                SharedPreferencesHelper helper =
                        SharedPreferencesHelper.getOrCreateInstance(this.profileActivity.getApplicationContext());
                String totalPercent = response.getResult().getTotalPercent();
                // commit writes synchronously and apply then queues the same value again, so the
                // stored value is the total percent either way.
                SharedPreferences.Editor editor = helper.preferences.edit();
                // Readers must use this exact key spelling to find the stored total.
                editor.putString("PROFILE_COMPLITION_PERC", totalPercent);
                editor.commit();
                editor.apply();
                try {
                    // Only the exact string "0" counts as empty, so "0.0" takes the done branch
                    // and shows 0%. A null value throws into the inner catch and skips family and
                    // house.
                    if (userProfile.equals("0")) {
                        this.profileActivity.userProfileEmptyView.setVisibility(View.VISIBLE);
                        this.profileActivity.userProfileDoneView.setVisibility(View.GONE);
                    } else {
                        this.profileActivity.userProfileEmptyView.setVisibility(View.GONE);
                        this.profileActivity.userProfileDoneView.setVisibility(View.VISIBLE);
                        // Double.valueOf then intValue truncates, so "45.7" shows "45%". A
                        // non-numeric value throws NumberFormatException into the inner catch.
                        this.profileActivity.userProfileText.setText(Double.valueOf(userProfile).intValue() + "%");
                        // ProgressBar clamps to its range, so 120 would show a full bar while the
                        // text reads "120%".
                        this.profileActivity.userProfileProgress.setProgress(Double.valueOf(userProfile).intValue());
                        // The net color bands are red below 33, yellow from 33 to 66 and dark
                        // green from 67 up. For example, 20 is red, 33 is yellow, 66 is yellow and
                        // 67 is dark green.
                        if (Double.valueOf(userProfile).intValue() < 33) {
                            this.profileActivity.userProfileProgress.getProgressDrawable().setColorFilter(
                                    this.profileActivity.getResources().getColor(R.color.progress_red), Mode.SRC_IN);
                        } else if (Double.valueOf(userProfile).intValue() < 33 || Double.valueOf(userProfile).intValue() >= 67) {
                            this.profileActivity.userProfileProgress.getProgressDrawable().setColorFilter(
                                    this.profileActivity.getResources().getColor(R.color.dark_green), Mode.SRC_IN);
                        } else {
                            this.profileActivity.userProfileProgress.getProgressDrawable().setColorFilter(
                                    this.profileActivity.getResources().getColor(R.color.progress_yellow), Mode.SRC_IN);
                        }
                    }
                    // Runs only after the user profile section succeeded, with the same "0" test,
                    // truncation and color bands.
                    if (family.equals("0")) {
                        this.profileActivity.familyEmptyView.setVisibility(View.VISIBLE);
                        this.profileActivity.familyDoneView.setVisibility(View.GONE);
                    } else {
                        this.profileActivity.familyEmptyView.setVisibility(View.GONE);
                        this.profileActivity.familyDoneView.setVisibility(View.VISIBLE);
                        this.profileActivity.familyText.setText(Double.valueOf(family).intValue() + "%");
                        this.profileActivity.familyProgress.setProgress(Double.valueOf(family).intValue());
                        if (Double.valueOf(family).intValue() < 33) {
                            this.profileActivity.familyProgress.getProgressDrawable().setColorFilter(
                                    this.profileActivity.getResources().getColor(R.color.progress_red), Mode.SRC_IN);
                        } else if (Double.valueOf(family).intValue() < 33 || Double.valueOf(family).intValue() >= 67) {
                            this.profileActivity.familyProgress.getProgressDrawable().setColorFilter(
                                    this.profileActivity.getResources().getColor(R.color.dark_green), Mode.SRC_IN);
                        } else {
                            this.profileActivity.familyProgress.getProgressDrawable().setColorFilter(
                                    this.profileActivity.getResources().getColor(R.color.progress_yellow), Mode.SRC_IN);
                        }
                    }
                    // Runs only after the family section succeeded; the same rules apply to the
                    // house value.
                    if (houseDetails.equals("0")) {
                        this.profileActivity.houseEmptyView.setVisibility(View.VISIBLE);
                        this.profileActivity.houseDoneView.setVisibility(View.GONE);
                    } else {
                        this.profileActivity.houseEmptyView.setVisibility(View.GONE);
                        this.profileActivity.houseDoneView.setVisibility(View.VISIBLE);
                        this.profileActivity.houseText.setText(Double.valueOf(houseDetails).intValue() + "%");
                        this.profileActivity.houseProgress.setProgress(Double.valueOf(houseDetails).intValue());
                        if (Double.valueOf(houseDetails).intValue() < 33) {
                            this.profileActivity.houseProgress.getProgressDrawable().setColorFilter(
                                    this.profileActivity.getResources().getColor(R.color.progress_red), Mode.SRC_IN);
                        } else if (Double.valueOf(houseDetails).intValue() < 33 || Double.valueOf(houseDetails).intValue() >= 67) {
                            this.profileActivity.houseProgress.getProgressDrawable().setColorFilter(
                                    this.profileActivity.getResources().getColor(R.color.dark_green), Mode.SRC_IN);
                        } else {
                            this.profileActivity.houseProgress.getProgressDrawable().setColorFilter(
                                    this.profileActivity.getResources().getColor(R.color.progress_yellow), Mode.SRC_IN);
                        }
                    }
                } catch (Exception e) {
                    // The toast shows the exception's own text, and any sections after the failing
                    // one keep their old state.
                    AndroidDesignHelper.showStatusToast(this.profileActivity.getApplicationContext(), e.toString(), 3);
                }
            }
        } catch (Exception e) {
            // Failures outside the section updates, such as a null restResponse or a failed cast,
            // end the call with no toast and no UI change.
            e.toString();
        }
    }
}
