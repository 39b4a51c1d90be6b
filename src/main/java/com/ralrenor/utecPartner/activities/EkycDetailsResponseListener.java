/*
 * Applies the eKYC details returned by the server to EKYCVerificationActivity's views, in two
 * independent passes over the same payload data. The first pass reads the PAN status. "Yes" stores
 * the PAN name and number in shared preferences and shows the verified card. "Pan not available",
 * "Does not wish to share" and any other value each pick which PAN entry widgets and opt-out
 * checkboxes appear. The second pass matches the ID document type against AADHAAR, VOTER and
 * DRIVING and shows either the verified details or the entry fields. Any exception opens a dialog
 * built from the verify_kyc layout.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;

import android.view.View;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.responseObjects.EKYCVerificationDetailsResponse;

public final class EkycDetailsResponseListener implements NetworkManagerListener {
    public final EKYCVerificationActivity activity;

    public EkycDetailsResponseListener(EKYCVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // The cast throws ClassCastException for any other RestResponse subtype. That, like a
            // null payload, data object or status string, ends in the catch block at the bottom.
            EKYCVerificationDetailsResponse detailsResponse = (EKYCVerificationDetailsResponse)response;
            // The comparison is exact and case-sensitive. Anything other than "Yes", for example
            // "yes" or an empty string, counts as not verified and goes to the three-way branch
            // below.
            if(!detailsResponse.getPayload().getData().getPanStatus().equals("Yes")) {
                // Not available: every PAN entry widget and the "not shared" option row are
                // hidden, and only the "not available" box is ticked. The "not available" row
                // itself is not touched, so it keeps its current visibility.
                if(detailsResponse.getPayload().getData().getPanStatus().equals("Pan not available")) {
                    activity.panSectionLayout.setVisibility(View.GONE);
                    activity.panDividerView.setVisibility(View.GONE);
                    activity.panNotSharedOptionLayout.setVisibility(View.GONE);
                    activity.panNumberInputLayout.setVisibility(View.GONE);
                    activity.panNameInputLayout.setVisibility(View.GONE);
                    activity.panUploadLayout.setVisibility(View.GONE);
                    activity.panDetailsView.setVisibility(View.GONE);
                    activity.panHintText.setVisibility(View.GONE);
                    activity.panSubmitButton.setVisibility(View.GONE);
                    activity.panNotAvailableCheckBox.setChecked(true);
                    activity.panNotSharedCheckBox.setChecked(false);
                }
                else if(detailsResponse.getPayload().getData().getPanStatus().equals("Does not wish to share")) {
                    activity.panSectionLayout.setVisibility(View.GONE);
                    activity.panNotAvailableOptionLayout.setVisibility(View.GONE);
                    activity.panDividerView.setVisibility(View.GONE);
                    activity.panNumberInputLayout.setVisibility(View.GONE);
                    activity.panNameInputLayout.setVisibility(View.GONE);
                    activity.panUploadLayout.setVisibility(View.GONE);
                    activity.panDetailsView.setVisibility(View.GONE);
                    activity.panHintText.setVisibility(View.GONE);
                    activity.panSubmitButton.setVisibility(View.GONE);
                    activity.panNotAvailableCheckBox.setChecked(false);
                    activity.panNotSharedCheckBox.setChecked(true);
                }
                else {
                    activity.panSectionLayout.setVisibility(View.VISIBLE);
                    activity.panDividerView.setVisibility(View.VISIBLE);
                    activity.panNumberInputLayout.setVisibility(View.VISIBLE);
                    activity.panNameInputLayout.setVisibility(View.VISIBLE);
                    activity.panUploadLayout.setVisibility(View.VISIBLE);
                    activity.panDetailsView.setVisibility(View.VISIBLE);
                    activity.panHintText.setVisibility(View.VISIBLE);
                    activity.panEntryLayout.setVisibility(View.VISIBLE);
                    activity.panSubmitButton.setVisibility(View.VISIBLE);
                    activity.panNotAvailableCheckBox.setChecked(false);
                    activity.panNotSharedCheckBox.setChecked(false);
                }
            }
            else {
                // The name and number are saved to preferences before any view changes. An
                // exception in the view updates below still leaves them stored.
                String panName = detailsResponse.getPayload().getData().getPanName();
                String panNumber = detailsResponse.getPayload().getData().getPanNumber();
                SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setPanCardName(panName);
                SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setPanCardNumber(panNumber);
                activity.panEntryLayout.setVisibility(View.GONE);
                activity.panVerifiedLayout.setVisibility(View.VISIBLE);
                activity.panVerifiedBadge.setVisibility(View.VISIBLE);
                activity.panNameLabel.setVisibility(View.VISIBLE);
                activity.panNumberLabel.setVisibility(View.VISIBLE);
                activity.panVerifyButton.setVisibility(View.GONE);
                activity.panNameText.setText(panName);
                activity.panNumberText.setText(panNumber);
            }
            // The ID pass runs whatever the PAN pass did. The three type checks are separate ifs,
            // but one string can match at most one of them. A type matching none of them leaves
            // every ID view unchanged. A null type throws here and goes to the catch block.
            if(detailsResponse.getPayload().getData().getIdDocType().equals("AADHAAR")) {
                // Only the Aadhaar branch saves its ID name and number to shared preferences. The
                // voter and driving branches below change views only.
                if(detailsResponse.getPayload().getData().getIdStatus().equals("Yes")) {
                    String idName = detailsResponse.getPayload().getData().getIdName();
                    String idNumber = detailsResponse.getPayload().getData().getIdNumber();
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setAadhaarCardName(idName);
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setAadhaarCardNumber(idNumber);
                    activity.aadhaarVerifiedLayout.setVisibility(View.VISIBLE);
                    activity.aadhaarDetailsLayout.setVisibility(View.VISIBLE);
                    activity.aadhaarInputLayout.setVisibility(View.GONE);
                    activity.aadhaarVerifyButton.setVisibility(View.GONE);
                    activity.aadhaarOtpLayout.setVisibility(View.GONE);
                    activity.aadhaarNumberText.setText(idNumber);
                    activity.aadhaarNameText.setText(idName);
                    activity.aadhaarOtpButton.setVisibility(View.GONE);
                }
                else {
                    // Not verified: the number input and verify button are shown. The OTP layout
                    // and OTP button stay hidden.
                    activity.aadhaarVerifiedLayout.setVisibility(View.GONE);
                    activity.aadhaarInputLayout.setVisibility(View.VISIBLE);
                    activity.aadhaarVerifyButton.setVisibility(View.VISIBLE);
                    activity.aadhaarOtpLayout.setVisibility(View.GONE);
                    activity.aadhaarOtpButton.setVisibility(View.GONE);
                }
            }
            if(detailsResponse.getPayload().getData().getIdDocType().equals("VOTER")) {
                if(detailsResponse.getPayload().getData().getIdStatus().equals("Yes")) {
                    // Verified voter ID: every voter entry widget and drivingInputLayout are
                    // hidden. Then the shared idVerifiedLayout and the voter-specific verified
                    // views are shown.
                    activity.idDocumentInputLayout.setVisibility(View.GONE);
                    String idName = detailsResponse.getPayload().getData().getIdName();
                    String idNumber = detailsResponse.getPayload().getData().getIdNumber();
                    activity.idUploadLayout.setVisibility(View.GONE);
                    activity.voterFrontImageLayout.setVisibility(View.GONE);
                    activity.voterInputLayout.setVisibility(View.GONE);
                    activity.drivingInputLayout.setVisibility(View.GONE);
                    activity.voterFrontImage.setVisibility(View.GONE);
                    activity.voterBackImage.setVisibility(View.GONE);
                    activity.voterFrontLabel.setVisibility(View.GONE);
                    activity.voterBackLabel.setVisibility(View.GONE);
                    activity.voterNumberInput.setVisibility(View.GONE);
                    activity.voterNumberInputLayout.setVisibility(View.GONE);
                    activity.voterNameInputLayout.setVisibility(View.GONE);
                    activity.voterUploadButton.setVisibility(View.GONE);
                    activity.voterUploadHint.setVisibility(View.GONE);
                    activity.voterSubmitButton.setVisibility(View.GONE);
                    activity.idVerifiedLayout.setVisibility(View.VISIBLE);
                    activity.voterVerifiedLayout.setVisibility(View.VISIBLE);
                    activity.voterVerifiedBadge.setVisibility(View.VISIBLE);
                    activity.voterDetailsLayout.setVisibility(View.VISIBLE);
                    activity.voterNameText.setText(idName);
                    activity.voterNumberText.setText(idNumber);
                    // The DRIVING branch below selects the same index 2, so both verified ID types
                    // leave the spinner on the same entry.
                    activity.idTypeSpinner.setSelection(2);
                }
                else {
                    // Not verified: this shows the voter entry and upload controls.
                    // idVerifiedLayout, idDocumentInputLayout, drivingInputLayout and the front
                    // and back images and labels keep whatever state they had.
                    activity.voterInputLayout.setVisibility(View.VISIBLE);
                    activity.idUploadLayout.setVisibility(View.VISIBLE);
                    activity.voterVerifiedLayout.setVisibility(View.GONE);
                    activity.voterVerifiedBadge.setVisibility(View.GONE);
                    activity.voterNumberInputLayout.setVisibility(View.VISIBLE);
                    activity.voterFrontImageLayout.setVisibility(View.VISIBLE);
                    activity.voterNameInputLayout.setVisibility(View.VISIBLE);
                    activity.voterUploadButton.setVisibility(View.VISIBLE);
                    activity.voterUploadHint.setVisibility(View.VISIBLE);
                    activity.voterSubmitButton.setVisibility(View.VISIBLE);
                    activity.voterDetailsLayout.setVisibility(View.GONE);
                }
            }
            if(detailsResponse.getPayload().getData().getIdDocType().equals("DRIVING")) {
                if(detailsResponse.getPayload().getData().getIdStatus().equals("Yes")) {
                    String idName = detailsResponse.getPayload().getData().getIdName();
                    String idNumber = detailsResponse.getPayload().getData().getIdNumber();
                    // Verified licence: this hides the driving, upload and generic ID entry
                    // layouts. It shows the driving verified views and the shared
                    // idVerifiedLayout.
                    activity.drivingInputLayout.setVisibility(View.GONE);
                    activity.idUploadLayout.setVisibility(View.GONE);
                    activity.drivingVerifiedLayout.setVisibility(View.VISIBLE);
                    activity.drivingVerifiedBadge.setVisibility(View.VISIBLE);
                    activity.drivingDetailsLayout.setVisibility(View.VISIBLE);
                    activity.drivingNumberText.setText(idNumber);
                    activity.drivingNameText.setText(idName);
                    activity.idDocumentInputLayout.setVisibility(View.GONE);
                    activity.idVerifiedLayout.setVisibility(View.VISIBLE);
                    activity.idTypeSpinner.setSelection(2);
                }
                else {
                    // Not verified: this restores the driving entry and upload layouts.
                    // idVerifiedLayout and idDocumentInputLayout are left as they were.
                    activity.drivingVerifiedLayout.setVisibility(View.GONE);
                    activity.drivingVerifiedBadge.setVisibility(View.GONE);
                    activity.drivingDetailsLayout.setVisibility(View.GONE);
                    activity.drivingInputLayout.setVisibility(View.VISIBLE);
                    activity.idUploadLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        catch(Exception e) {
            // Reached after whatever view and preference updates already ran above. Those changes
            // are not undone before the dialog is built.
            Dialog dialog = AppHelpers.createEkycDialog(activity, false, R.layout.verify_kyc);
            AppHelpers.setBackgroundAndDismiss(0, dialog.getWindow(), dialog);
        }
    }
}
