/*
 * Handles the reply to a personal details request and fills the activity's form from it: gender
 * and profession pick spinner positions, email and date of birth fill text fields, and the minimum
 * income selects one income radio button. A status other than "success" shows the default error
 * toast instead. Failures while filling the widgets show the exception text, while failures
 * reading the response show the default message. Whatever the outcome, the finally block leaves
 * the update button disabled, so the form starts unchanged after each load.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetPersonalDetailsResponse;

final public class PersonalDetailsResponseListener7 implements NetworkManagerListener {
    public final PersonalDetailsActivity activity;

    public PersonalDetailsResponseListener7(PersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // The constant-first equals keeps a null status on the error branch instead of
            // throwing.
            if ("success".equals(response.getStatus())) {
                GetPersonalDetailsResponse detailsResponse = (GetPersonalDetailsResponse) response;
                String email = detailsResponse.getResult().getEmail();
                String dob = detailsResponse.getResult().getDob();
                String gender = detailsResponse.getResult().getGender();
                String profession = detailsResponse.getResult().getProfession();
                String day = "";
                String month = "";
                String year = "";
                boolean hasDob = false;
                if (!TextUtils.isEmpty(dob)) {
                    // dob comes as yyyy-MM-ddT..., split into its date parts
                    String datePart = dob.substring(0, dob.indexOf('T'));
                    // For "1990-07-15T00:00:00" datePart is "1990-07-15", giving day "15", month
                    // "07", year "1990"; a dob with no 'T' makes indexOf return -1 and substring
                    // throw.
                    day = datePart.substring(datePart.lastIndexOf('-') + 1);
                    month = datePart.substring(datePart.indexOf('-') + 1, datePart.lastIndexOf('-'));
                    year = datePart.substring(0, datePart.indexOf('-'));
                    hasDob = true;
                }
                Long minIncome = detailsResponse.getResult().getMinIncome();
                try {
                    if (gender != null) {
                        // Positions 1 to 3 follow the order male, female, others, matched
                        // case-insensitively; position 0 is chosen only for a null gender, and an
                        // unmatched value leaves the spinner where it was.
                        if (gender.equalsIgnoreCase(activity.getResources().getString(R.string.pd_male))) {
                            activity.genderSpinner.setSelection(1);
                        } else if (gender.equalsIgnoreCase(activity.getResources().getString(R.string.pd_female))) {
                            activity.genderSpinner.setSelection(2);
                        } else if (gender.equalsIgnoreCase(activity.getResources().getString(R.string.pd_others))) {
                            activity.genderSpinner.setSelection(3);
                        }
                    } else {
                        activity.genderSpinner.setSelection(0);
                    }
                    if (profession != null) {
                        // Same scheme with positions 1 to 4; an unmatched non-null profession
                        // leaves the spinner unchanged.
                        if (profession.equalsIgnoreCase(activity.getResources().getString(R.string.pd_self_employed))) {
                            activity.professionSpinner.setSelection(1);
                        } else if (profession.equalsIgnoreCase(activity.getResources().getString(R.string.pd_salaried))) {
                            activity.professionSpinner.setSelection(2);
                        } else if (profession.equalsIgnoreCase(activity.getResources().getString(R.string.pd_business))) {
                            activity.professionSpinner.setSelection(3);
                        } else if (profession.equalsIgnoreCase(activity.getResources().getString(R.string.pd_others))) {
                            activity.professionSpinner.setSelection(4);
                        }
                    } else {
                        activity.professionSpinner.setSelection(0);
                    }
                    if (email != null) {
                        activity.email.setText(email);
                    }
                    if (hasDob) {
                        // Shows the date day-first, e.g. "15-07-1990" for the example above.
                        activity.dob.setText(day + "-" + month + "-" + year);
                    }
                    if (minIncome != null) {
                        // Only the exact values 0, 250001, 500001 and 1000001 pick the first four
                        // buttons; any other value, e.g. 300000 or a negative, selects above_150.
                        if (minIncome == 0L) {
                            activity._upto25000.setChecked(true);
                        } else if (minIncome == 250001L) {
                            activity._25to50.setChecked(true);
                        } else if (minIncome == 500001L) {
                            activity._50to100.setChecked(true);
                        } else if (minIncome == 1000001L) {
                            activity._100to150.setChecked(true);
                        } else {
                            activity.above_150.setChecked(true);
                        }
                    } else {
                        // A missing income clears every income button, so none stays checked from
                        // earlier input.
                        activity._upto25000.setChecked(false);
                        activity._25to50.setChecked(false);
                        activity._50to100.setChecked(false);
                        activity._100to150.setChecked(false);
                        activity.above_150.setChecked(false);
                    }
                } catch (Exception e) {
                    // Errors here show the raw exception text, unlike the outer catch.
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), e.toString(), 3);
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            // Errors from the cast or dob parsing end here and show the default error message.
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
        } finally {
            // Runs after success and both error paths, so the button starts disabled until the
            // activity enables it again.
            activity.updateButton.setEnabled(false);
            activity.updateButton.setBackgroundResource(R.drawable.button_background_disabled);
        }
    }
}
