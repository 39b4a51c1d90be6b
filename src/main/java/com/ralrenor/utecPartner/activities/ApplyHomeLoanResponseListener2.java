/*
 * Fills the home-loan form on ApplyHomeLoanMainActivity from a personal-details reply. On a
 * "success" status, the profession stored in SharedPreferencesHelper decides how the reply is
 * cast. "dealerRetailer" reads it as a StorePersonalDetailsResponse, and any other value as a
 * GetPartnerPersonalDetailsResponse. Both branches split a non-empty date of birth into the
 * activity's day, month and year fields, then set the name, email and dob views when values are
 * present. Any other status shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetPartnerPersonalDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.responseObjects.StorePersonalDetailsResponse;

public final class ApplyHomeLoanResponseListener2 implements NetworkManagerListener {
    public final ApplyHomeLoanMainActivity activity;

    public ApplyHomeLoanResponseListener2(final ApplyHomeLoanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            String Status = response.getStatus();
            if ("success".equals(Status)) {
                // The profession picks the cast below. If the reply's real class does not match,
                // the ClassCastException ends in the outer catch and no field is filled. A null
                // profession throws at the equals call and ends there as well.
                String userProfession = SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).getUserProfession();
                StorePersonalDetailsResponse storepersonalDetailsResponse;
                GetPartnerPersonalDetailsResponse getPartnerPersonalDetailsResponse;
                // Set only when a non-empty dob has been parsed, so the dob view is left untouched
                // otherwise.
                boolean userDataIsAvailable = false;
                if (userProfession.equals("dealerRetailer")) {
                    storepersonalDetailsResponse = (StorePersonalDetailsResponse) response;
                    if (storepersonalDetailsResponse.getResult() != null) {
                        if (!TextUtils.isEmpty(storepersonalDetailsResponse.getResult().getDob())) {
                            userDataIsAvailable = true;
                            String dob = storepersonalDetailsResponse.getResult().getDob();
                            // Keeps the text before the first 'T', so "1990-05-21T00:00:00" gives
                            // "1990-05-21". With no 'T', indexOf returns -1 and substring throws,
                            // which the outer catch absorbs before name and email are set.
                            String dobDate = dob.substring(0, dob.indexOf('T'));
                            // For "1990-05-21": the day is taken after the last '-' ("21"), the
                            // month between the first and last '-' ("05"), and the year before the
                            // first '-' ("1990").
                            activity.dayText = dobDate.substring(dobDate.lastIndexOf('-') + 1);
                            activity.monthText = dobDate.substring(dobDate.indexOf('-') + 1, dobDate.lastIndexOf('-'));
                            activity.yearText = dobDate.substring(0, dobDate.indexOf('-'));
                            // selectedCity gets the date back in year-month-day order
                            // ("1990-05-21"), while the dob view below shows day-month-year
                            // ("21-05-1990").
                            activity.selectedCity = activity.yearText + "-" + activity.monthText + "-" + activity.dayText;
                        }
                        // A failure while setting the views is shown as a toast with the exception
                        // text instead of reaching the outer catch.
                        try {
                            if (!(TextUtils.isEmpty(storepersonalDetailsResponse.getResult().getName())))
                                activity.nameField.setText(storepersonalDetailsResponse.getResult().getName());
                            if (!TextUtils.isEmpty(storepersonalDetailsResponse.getResult().getEmail()))
                                activity.emailField.setText(storepersonalDetailsResponse.getResult().getEmail());
                            if (userDataIsAvailable)
                                activity.dobField.setText(activity.dayText + "-" + activity.monthText + "-" + activity.yearText);
                        } catch (Exception e) {
                            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), e.toString(),
                                    3);
                        }
                    }
                } else {
                    // Same steps as the dealerRetailer branch, on the partner response type.
                    getPartnerPersonalDetailsResponse = (GetPartnerPersonalDetailsResponse) response;
                    if (getPartnerPersonalDetailsResponse.getResult() != null) {
                        if (!TextUtils.isEmpty(getPartnerPersonalDetailsResponse.getResult().getDob())) {
                            userDataIsAvailable = true;
                            String dob = getPartnerPersonalDetailsResponse.getResult().getDob();
                            String dobDate = dob.substring(0, dob.indexOf('T'));
                            activity.dayText = dobDate.substring(dobDate.lastIndexOf('-') + 1);
                            activity.monthText = dobDate.substring(dobDate.indexOf('-') + 1, dobDate.lastIndexOf('-'));
                            activity.yearText = dobDate.substring(0, dobDate.indexOf('-'));
                            activity.selectedCity = activity.yearText + "-" + activity.monthText + "-" + activity.dayText;
                        }

                        try {
                            if (!(TextUtils.isEmpty(getPartnerPersonalDetailsResponse.getResult().getName())))
                                activity.nameField.setText(getPartnerPersonalDetailsResponse.getResult().getName());
                            if (!TextUtils.isEmpty(getPartnerPersonalDetailsResponse.getResult().getEmail()))
                                activity.emailField.setText(getPartnerPersonalDetailsResponse.getResult().getEmail());
                            if (userDataIsAvailable)
                                activity.dobField.setText(activity.dayText + "-" + activity.monthText + "-" + activity.yearText);
                        } catch (Exception e) {
                            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), e.toString(),
                                    3);
                        }
                    }
                }
            } else
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message),
                        3);
        } catch (Exception e) {
            // Errors while reading the response are ignored.
        }
    }
}
