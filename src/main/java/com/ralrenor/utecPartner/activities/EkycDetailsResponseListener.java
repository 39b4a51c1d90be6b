package com.ralrenor.utecPartner.activities;

import android.app.Dialog;

import android.view.View;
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

    @Override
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
                    ekycVerificationActivity.panSectionLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.panDividerView.setVisibility(View.GONE);
                    ekycVerificationActivity.panNotSharedOptionLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.panNumberInputLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.panNameInputLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.panUploadLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.panDetailsView.setVisibility(View.GONE);
                    ekycVerificationActivity.panHintText.setVisibility(View.GONE);
                    ekycVerificationActivity.panSubmitButton.setVisibility(View.GONE);
                    ekycVerificationActivity.panNotAvailableCheckBox.setChecked(true);
                    ekycVerificationActivity.panNotSharedCheckBox.setChecked(false);
                }
                else if(detailsResponse.getPayload().getData().getPanStatus().equals("Does not wish to share")) {
                    // Mirrors the branch above: the not-available option is hidden instead, and
                    // only the not-shared box is ticked.
                    ekycVerificationActivity.panSectionLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.panNotAvailableOptionLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.panDividerView.setVisibility(View.GONE);
                    ekycVerificationActivity.panNumberInputLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.panNameInputLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.panUploadLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.panDetailsView.setVisibility(View.GONE);
                    ekycVerificationActivity.panHintText.setVisibility(View.GONE);
                    ekycVerificationActivity.panSubmitButton.setVisibility(View.GONE);
                    ekycVerificationActivity.panNotAvailableCheckBox.setChecked(false);
                    ekycVerificationActivity.panNotSharedCheckBox.setChecked(true);
                }
                else {
                    // For an unrecognised status, show the full entry form and untick both opt-out
                    // boxes.
                    ekycVerificationActivity.panSectionLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.panDividerView.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.panNumberInputLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.panNameInputLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.panUploadLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.panDetailsView.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.panHintText.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.panEntryLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.panSubmitButton.setVisibility(View.VISIBLE);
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
                ekycVerificationActivity.panEntryLayout.setVisibility(View.GONE);
                ekycVerificationActivity.panVerifiedLayout.setVisibility(View.VISIBLE);
                ekycVerificationActivity.panVerifiedBadge.setVisibility(View.VISIBLE);
                ekycVerificationActivity.panNameLabel.setVisibility(View.VISIBLE);
                ekycVerificationActivity.panNumberLabel.setVisibility(View.VISIBLE);
                ekycVerificationActivity.panVerifyButton.setVisibility(View.GONE);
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
                    ekycVerificationActivity.aadhaarVerifiedLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.aadhaarDetailsLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.aadhaarInputLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.aadhaarVerifyButton.setVisibility(View.GONE);
                    ekycVerificationActivity.aadhaarOtpLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.aadhaarNumberText.setText(idNumber);
                    ekycVerificationActivity.aadhaarNameText.setText(idName);
                    ekycVerificationActivity.aadhaarOtpButton.setVisibility(View.GONE);
                }
                else {
                    // While unverified, number entry and the verify button are shown. Both OTP
                    // controls stay hidden.
                    ekycVerificationActivity.aadhaarVerifiedLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.aadhaarInputLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.aadhaarVerifyButton.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.aadhaarOtpLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.aadhaarOtpButton.setVisibility(View.GONE);
                }
            }
            // Verified VOTER details are shown but, unlike AADHAAR, not saved to shared
            // preferences.
            if(detailsResponse.getPayload().getData().getIdDocType().equals("VOTER")) {
                if(detailsResponse.getPayload().getData().getIdStatus().equals("Yes")) {
                    ekycVerificationActivity.idDocumentInputLayout.setVisibility(View.GONE);
                    String idName = detailsResponse.getPayload().getData().getIdName();
                    String idNumber = detailsResponse.getPayload().getData().getIdNumber();
                    ekycVerificationActivity.idUploadLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.voterFrontImageLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.voterInputLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.drivingInputLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.voterFrontImage.setVisibility(View.GONE);
                    ekycVerificationActivity.voterBackImage.setVisibility(View.GONE);
                    ekycVerificationActivity.voterFrontLabel.setVisibility(View.GONE);
                    ekycVerificationActivity.voterBackLabel.setVisibility(View.GONE);
                    ekycVerificationActivity.voterNumberInput.setVisibility(View.GONE);
                    ekycVerificationActivity.voterNumberInputLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.voterNameInputLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.voterUploadButton.setVisibility(View.GONE);
                    ekycVerificationActivity.voterUploadHint.setVisibility(View.GONE);
                    ekycVerificationActivity.voterSubmitButton.setVisibility(View.GONE);
                    ekycVerificationActivity.idVerifiedLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.voterVerifiedLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.voterVerifiedBadge.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.voterDetailsLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.voterNameText.setText(idName);
                    ekycVerificationActivity.voterNumberText.setText(idNumber);
                    // Both verified VOTER and DRIVING select spinner index 2, so this relies on
                    // the order of the spinner's items.
                    ekycVerificationActivity.idTypeSpinner.setSelection(2);
                }
                else {
                    // For an unverified VOTER, reopen the input and upload controls and hide the
                    // verified details.
                    ekycVerificationActivity.voterInputLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.idUploadLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.voterVerifiedLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.voterVerifiedBadge.setVisibility(View.GONE);
                    ekycVerificationActivity.voterNumberInputLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.voterFrontImageLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.voterNameInputLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.voterUploadButton.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.voterUploadHint.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.voterSubmitButton.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.voterDetailsLayout.setVisibility(View.GONE);
                }
            }
            // DRIVING follows the VOTER pattern with fewer views. Its details are also not
            // persisted.
            if(detailsResponse.getPayload().getData().getIdDocType().equals("DRIVING")) {
                if(detailsResponse.getPayload().getData().getIdStatus().equals("Yes")) {
                    String idName = detailsResponse.getPayload().getData().getIdName();
                    String idNumber = detailsResponse.getPayload().getData().getIdNumber();
                    ekycVerificationActivity.drivingInputLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.idUploadLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.drivingVerifiedLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.drivingVerifiedBadge.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.drivingDetailsLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.drivingNumberText.setText(idNumber);
                    ekycVerificationActivity.drivingNameText.setText(idName);
                    ekycVerificationActivity.idDocumentInputLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.idVerifiedLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.idTypeSpinner.setSelection(2);
                }
                else {
                    ekycVerificationActivity.drivingVerifiedLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.drivingVerifiedBadge.setVisibility(View.GONE);
                    ekycVerificationActivity.drivingDetailsLayout.setVisibility(View.GONE);
                    ekycVerificationActivity.drivingInputLayout.setVisibility(View.VISIBLE);
                    ekycVerificationActivity.idUploadLayout.setVisibility(View.VISIBLE);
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
