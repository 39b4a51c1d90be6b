/*
 * Validates the loan applicant form on click. When the phone and pin checks pass, it sets the flow
 * to UserInput and fetches a service request for the trimmed pin text.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public class ValidationClickListener implements View.OnClickListener {

    public final LoanApplicantDetailsActivity applicantActivity;

    public ValidationClickListener(LoanApplicantDetailsActivity applicantActivity) {
        this.applicantActivity = applicantActivity;
    }

    @Override
    public void onClick(View view) {

        // Each failed check shows a toast, so one click can queue several toasts. A short phone
        // or pin also stops the request below; onServiceAvailable refuses those two as well.
        boolean valid = true;
        // The name and address checks only warn: a 5-character name shows a toast but does not
        // stop the request.
        if (AppHelpers.trimmedTextLength(applicantActivity.nameField) < 6) {
            AndroidDesignHelper.showStatusToast(applicantActivity.getApplicationContext(), "Please enter valid name", 3);
        }
        if (AppHelpers.trimmedTextLength(applicantActivity.phoneField) < 10) {
            AndroidDesignHelper.showStatusToast(applicantActivity.getApplicationContext(), "Please enter valid phone number", 3);
            valid = false;
        }
        if (AppHelpers.trimmedTextLength(applicantActivity.addressField) < 6) {
            AndroidDesignHelper.showStatusToast(applicantActivity.getApplicationContext(), "Please enter valid address", 3);
        }
        // For example, pin 56001 has 5 characters, so it fails here and the click ends after its
        // toasts.
        if (AppHelpers.trimmedTextLength(applicantActivity.pinField) < 6) {
            AndroidDesignHelper.showStatusToast(applicantActivity.getApplicationContext(), "Please enter valid pin number", 3);
            valid = false;
        }
        if (!valid) {
            return;
        }

        // flow already holds UserInput by the time fetchServiceRequest runs.
        applicantActivity.flow = "UserInput";
        String pinNumber = AppHelpers.getTrimmedText(applicantActivity.pinField);
        String message = applicantActivity.flow;
        applicantActivity.fetchServiceRequest(pinNumber);
    }

}
