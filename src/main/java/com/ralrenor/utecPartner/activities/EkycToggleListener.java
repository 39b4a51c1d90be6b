package com.ralrenor.utecPartner.activities;

import android.widget.CompoundButton;

/**
 * Hides the KYC detail sections when checked and shows them again when unchecked.
 */
public final class EkycToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EKYCVerificationActivity activity;

    public EkycToggleListener(EKYCVerificationActivity eKYCVerificationActivity) {
        this.activity = eKYCVerificationActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // 8 is GONE and 0 is VISIBLE.
        if (isChecked) {
            this.activity.getLinearLayoutGstNumber().setVisibility(8);
            this.activity.getLinearLayoutGstNumberTitle().setVisibility(8);
            this.activity.getLinearLayoutPanDetails().setVisibility(8);
            this.activity.getLinearLayoutPanDetailTitle().setVisibility(8);
            this.activity.getLinearLayoutAadhaarDetails().setVisibility(8);
            this.activity.getLinearLayoutAadhaarDetailTitle().setVisibility(8);
            this.activity.getLinearLayoutBankDetails().setVisibility(8);
            this.activity.getLinearLayoutBankDetailsTitle().setVisibility(8);
            this.activity.getConstraintLayoutUploadAddress().setVisibility(8);
            // Called only when checked. The unchecked path leaves the verification state
            // untouched.
            this.activity.updateVerificationState(false, true);
            return;
        }
        this.activity.getLinearLayoutGstNumber().setVisibility(0);
        this.activity.getLinearLayoutGstNumberTitle().setVisibility(0);
        this.activity.getLinearLayoutPanDetails().setVisibility(0);
        this.activity.getLinearLayoutPanDetailTitle().setVisibility(0);
        this.activity.getLinearLayoutAadhaarDetails().setVisibility(0);
        this.activity.getLinearLayoutAadhaarDetailTitle().setVisibility(0);
        this.activity.getLinearLayoutBankDetails().setVisibility(0);
        this.activity.getLinearLayoutBankDetailsTitle().setVisibility(0);
        this.activity.getConstraintLayoutUploadAddress().setVisibility(0);
        // The unchecked path also shows the documents section, which the checked path never hides.
        this.activity.getLinearLayoutDocumentsDetail().setVisibility(0);
    }
}
