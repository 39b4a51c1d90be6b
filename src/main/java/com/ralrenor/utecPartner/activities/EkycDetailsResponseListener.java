package com.ralrenor.utecPartner.activities;

import android.app.Dialog;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.responseObjects.EKYCVerificationDetailsResponse;

/**
 * Builds the eKYC screen from the saved verification details. The PAN section comes first, then
 * the ID section for the returned document type.
 */
public final class EkycDetailsResponseListener implements NetworkManagerListener {
    public final EKYCVerificationActivity activity;

    public EkycDetailsResponseListener(EKYCVerificationActivity activity) {
        this.activity = activity;
    }

    @Override // com.ralrenor.utecPartner.listeners.NetworkManagerListener
    public final void onResponse(RestResponse response) {
        EKYCVerificationActivity ekycVerificationActivity = this.activity;
        try {
            // Any failure in this block ends in the catch below: a response of another type, or a
            // null payload, data or status string. Parts of the layout already changed stay
            // changed.
            EKYCVerificationDetailsResponse detailsResponse = (EKYCVerificationDetailsResponse)response;
            // "Yes" means the PAN is verified. Exact, case-sensitive matches on the two opt-out
            // strings pick the hidden layouts, and any other value shows the entry form.
            if(!detailsResponse.getPayload().getData().getPanStatus().equals("Yes")) {
                if(detailsResponse.getPayload().getData().getPanStatus().equals("Pan not available")) {
                    // Hides the PAN entry area, including the other opt-out option. Only the
                    // not-available box is ticked, so the two choices stay exclusive.
                    ekycVerificationActivity.panSectionLayout.setVisibility(8);
                    ekycVerificationActivity.panDividerView.setVisibility(8);
                    ekycVerificationActivity.panNotSharedOptionLayout.setVisibility(8);
                    ekycVerificationActivity.panNumberInputLayout.setVisibility(8);
                    ekycVerificationActivity.panNameInputLayout.setVisibility(8);
                    ekycVerificationActivity.panUploadLayout.setVisibility(8);
                    ekycVerificationActivity.panDetailsView.setVisibility(8);
                    ekycVerificationActivity.panHintText.setVisibility(8);
                    ekycVerificationActivity.panSubmitButton.setVisibility(8);
                    ekycVerificationActivity.panNotAvailableCheckBox.setChecked(true);
                    ekycVerificationActivity.panNotSharedCheckBox.setChecked(false);
                }
                else if(detailsResponse.getPayload().getData().getPanStatus().equals("Does not wish to share")) {
                    // Mirrors the branch above: the not-available option is hidden instead, and
                    // only the not-shared box is ticked.
                    ekycVerificationActivity.panSectionLayout.setVisibility(8);
                    ekycVerificationActivity.panNotAvailableOptionLayout.setVisibility(8);
                    ekycVerificationActivity.panDividerView.setVisibility(8);
                    ekycVerificationActivity.panNumberInputLayout.setVisibility(8);
                    ekycVerificationActivity.panNameInputLayout.setVisibility(8);
                    ekycVerificationActivity.panUploadLayout.setVisibility(8);
                    ekycVerificationActivity.panDetailsView.setVisibility(8);
                    ekycVerificationActivity.panHintText.setVisibility(8);
                    ekycVerificationActivity.panSubmitButton.setVisibility(8);
                    ekycVerificationActivity.panNotAvailableCheckBox.setChecked(false);
                    ekycVerificationActivity.panNotSharedCheckBox.setChecked(true);
                }
                else {
                    // For an unrecognised status, show the full entry form and untick both opt-out
                    // boxes.
                    ekycVerificationActivity.panSectionLayout.setVisibility(0);
                    ekycVerificationActivity.panDividerView.setVisibility(0);
                    ekycVerificationActivity.panNumberInputLayout.setVisibility(0);
                    ekycVerificationActivity.panNameInputLayout.setVisibility(0);
                    ekycVerificationActivity.panUploadLayout.setVisibility(0);
                    ekycVerificationActivity.panDetailsView.setVisibility(0);
                    ekycVerificationActivity.panHintText.setVisibility(0);
                    ekycVerificationActivity.panEntryLayout.setVisibility(0);
                    ekycVerificationActivity.panSubmitButton.setVisibility(0);
                    ekycVerificationActivity.panNotAvailableCheckBox.setChecked(false);
                    ekycVerificationActivity.panNotSharedCheckBox.setChecked(false);
                }
            }
            else {
                // For a verified PAN, the name and number are written to shared preferences as
                // well as shown.
                String panName = detailsResponse.getPayload().getData().getPanName();
                String panNumber = detailsResponse.getPayload().getData().getPanNumber();
                SharedPreferencesHelper.getOrCreateInstance(ekycVerificationActivity.getApplicationContext()).setPanCardName(panName);
                SharedPreferencesHelper.getOrCreateInstance(ekycVerificationActivity.getApplicationContext()).setPanCardNumber(panNumber);
                // The entry form is swapped for the read-only verified block, and the verify
                // button is hidden.
                ekycVerificationActivity.panEntryLayout.setVisibility(8);
                ekycVerificationActivity.panVerifiedLayout.setVisibility(0);
                ekycVerificationActivity.panVerifiedBadge.setVisibility(0);
                ekycVerificationActivity.panNameLabel.setVisibility(0);
                ekycVerificationActivity.panNumberLabel.setVisibility(0);
                ekycVerificationActivity.panVerifyButton.setVisibility(8);
                ekycVerificationActivity.panNameText.setText(panName);
                ekycVerificationActivity.panNumberText.setText(panNumber);
            }
            // The three ID checks are separate ifs on exact uppercase type strings. A type
            // matching none of them leaves the ID section untouched.
            if(detailsResponse.getPayload().getData().getIdDocType().equals("AADHAAR")) {
                // For a verified Aadhaar, persist the name and number, show them read-only, and
                // hide the input, OTP and verify controls.
                if(detailsResponse.getPayload().getData().getIdStatus().equals("Yes")) {
                    String idName = detailsResponse.getPayload().getData().getIdName();
                    String idNumber = detailsResponse.getPayload().getData().getIdNumber();
                    SharedPreferencesHelper.getOrCreateInstance(ekycVerificationActivity.getApplicationContext()).setAadhaarCardName(idName);
                    SharedPreferencesHelper.getOrCreateInstance(ekycVerificationActivity.getApplicationContext()).setAadhaarCardNumber(idNumber);
                    ekycVerificationActivity.aadhaarVerifiedLayout.setVisibility(0);
                    ekycVerificationActivity.aadhaarDetailsLayout.setVisibility(0);
                    ekycVerificationActivity.aadhaarInputLayout.setVisibility(8);
                    ekycVerificationActivity.aadhaarVerifyButton.setVisibility(8);
                    ekycVerificationActivity.aadhaarOtpLayout.setVisibility(8);
                    ekycVerificationActivity.aadhaarNumberText.setText(idNumber);
                    ekycVerificationActivity.aadhaarNameText.setText(idName);
                    ekycVerificationActivity.aadhaarOtpButton.setVisibility(8);
                }
                else {
                    // While unverified, number entry and the verify button are shown. Both OTP
                    // controls stay hidden.
                    ekycVerificationActivity.aadhaarVerifiedLayout.setVisibility(8);
                    ekycVerificationActivity.aadhaarInputLayout.setVisibility(0);
                    ekycVerificationActivity.aadhaarVerifyButton.setVisibility(0);
                    ekycVerificationActivity.aadhaarOtpLayout.setVisibility(8);
                    ekycVerificationActivity.aadhaarOtpButton.setVisibility(8);
                }
            }
            // Verified VOTER details are shown but, unlike AADHAAR, not saved to shared
            // preferences.
            if(detailsResponse.getPayload().getData().getIdDocType().equals("VOTER")) {
                if(detailsResponse.getPayload().getData().getIdStatus().equals("Yes")) {
                    ekycVerificationActivity.idDocumentInputLayout.setVisibility(8);
                    String idName = detailsResponse.getPayload().getData().getIdName();
                    String idNumber = detailsResponse.getPayload().getData().getIdNumber();
                    ekycVerificationActivity.idUploadLayout.setVisibility(8);
                    ekycVerificationActivity.voterFrontImageLayout.setVisibility(8);
                    ekycVerificationActivity.voterInputLayout.setVisibility(8);
                    ekycVerificationActivity.drivingInputLayout.setVisibility(8);
                    ekycVerificationActivity.voterFrontImage.setVisibility(8);
                    ekycVerificationActivity.voterBackImage.setVisibility(8);
                    ekycVerificationActivity.voterFrontLabel.setVisibility(8);
                    ekycVerificationActivity.voterBackLabel.setVisibility(8);
                    ekycVerificationActivity.voterNumberInput.setVisibility(8);
                    ekycVerificationActivity.voterNumberInputLayout.setVisibility(8);
                    ekycVerificationActivity.voterNameInputLayout.setVisibility(8);
                    ekycVerificationActivity.voterUploadButton.setVisibility(8);
                    ekycVerificationActivity.voterUploadHint.setVisibility(8);
                    ekycVerificationActivity.voterSubmitButton.setVisibility(8);
                    ekycVerificationActivity.idVerifiedLayout.setVisibility(0);
                    ekycVerificationActivity.voterVerifiedLayout.setVisibility(0);
                    ekycVerificationActivity.voterVerifiedBadge.setVisibility(0);
                    ekycVerificationActivity.voterDetailsLayout.setVisibility(0);
                    ekycVerificationActivity.voterNameText.setText(idName);
                    ekycVerificationActivity.voterNumberText.setText(idNumber);
                    // Both verified VOTER and DRIVING select spinner index 2, so this relies on
                    // the order of the spinner's items.
                    ekycVerificationActivity.idTypeSpinner.setSelection(2);
                }
                else {
                    // For an unverified VOTER, reopen the input and upload controls and hide the
                    // verified details.
                    ekycVerificationActivity.voterInputLayout.setVisibility(0);
                    ekycVerificationActivity.idUploadLayout.setVisibility(0);
                    ekycVerificationActivity.voterVerifiedLayout.setVisibility(8);
                    ekycVerificationActivity.voterVerifiedBadge.setVisibility(8);
                    ekycVerificationActivity.voterNumberInputLayout.setVisibility(0);
                    ekycVerificationActivity.voterFrontImageLayout.setVisibility(0);
                    ekycVerificationActivity.voterNameInputLayout.setVisibility(0);
                    ekycVerificationActivity.voterUploadButton.setVisibility(0);
                    ekycVerificationActivity.voterUploadHint.setVisibility(0);
                    ekycVerificationActivity.voterSubmitButton.setVisibility(0);
                    ekycVerificationActivity.voterDetailsLayout.setVisibility(8);
                }
            }
            // DRIVING follows the VOTER pattern with fewer views. Its details are also not
            // persisted.
            if(detailsResponse.getPayload().getData().getIdDocType().equals("DRIVING")) {
                if(detailsResponse.getPayload().getData().getIdStatus().equals("Yes")) {
                    String idName = detailsResponse.getPayload().getData().getIdName();
                    String idNumber = detailsResponse.getPayload().getData().getIdNumber();
                    ekycVerificationActivity.drivingInputLayout.setVisibility(8);
                    ekycVerificationActivity.idUploadLayout.setVisibility(8);
                    ekycVerificationActivity.drivingVerifiedLayout.setVisibility(0);
                    ekycVerificationActivity.drivingVerifiedBadge.setVisibility(0);
                    ekycVerificationActivity.drivingDetailsLayout.setVisibility(0);
                    ekycVerificationActivity.drivingNumberText.setText(idNumber);
                    ekycVerificationActivity.drivingNameText.setText(idName);
                    ekycVerificationActivity.idDocumentInputLayout.setVisibility(8);
                    ekycVerificationActivity.idVerifiedLayout.setVisibility(0);
                    ekycVerificationActivity.idTypeSpinner.setSelection(2);
                }
                else {
                    ekycVerificationActivity.drivingVerifiedLayout.setVisibility(8);
                    ekycVerificationActivity.drivingVerifiedBadge.setVisibility(8);
                    ekycVerificationActivity.drivingDetailsLayout.setVisibility(8);
                    ekycVerificationActivity.drivingInputLayout.setVisibility(0);
                    ekycVerificationActivity.idUploadLayout.setVisibility(0);
                }
            }
        }
        catch(Exception e) {
            // Every failure above ends here, with R.layout.verify_kyc handed to the helpers.
            Dialog dialog = AppHelpers.createEkycDialog(ekycVerificationActivity, false, R.layout.verify_kyc);
            AppHelpers.setBackgroundAndDismiss(0, dialog.getWindow(), dialog);
        }
    }
}
