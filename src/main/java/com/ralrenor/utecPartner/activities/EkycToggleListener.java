/*
 * Toggles the detail sections of an EKYCVerificationActivity, reached through its getters, from a
 * compound button's checked state. Checked sets nine sections to GONE and then calls
 * updateVerificationState(false, true). Unchecked sets the same nine back to VISIBLE, plus the
 * documents section. The listener keeps only the activity reference, so it acts on whichever
 * activity it was built with.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Hides the KYC detail sections when checked and shows them again when unchecked.
 */
public final class EkycToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set once in the constructor, and every callback reads views through it.
     */
    public final EKYCVerificationActivity activity;

    /**
     * The argument is not checked, so a null activity fails with a NullPointerException on the
     * first toggle.
     */
    public EkycToggleListener(EKYCVerificationActivity eKYCVerificationActivity) {
        this.activity = eKYCVerificationActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // GONE, unlike INVISIBLE, removes these sections from layout so they take no space.
            this.activity.getLinearLayoutGstNumber().setVisibility(View.GONE);
            this.activity.getLinearLayoutGstNumberTitle().setVisibility(View.GONE);
            this.activity.getLinearLayoutPanDetails().setVisibility(View.GONE);
            this.activity.getLinearLayoutPanDetailTitle().setVisibility(View.GONE);
            this.activity.getLinearLayoutAadhaarDetails().setVisibility(View.GONE);
            this.activity.getLinearLayoutAadhaarDetailTitle().setVisibility(View.GONE);
            this.activity.getLinearLayoutBankDetails().setVisibility(View.GONE);
            this.activity.getLinearLayoutBankDetailsTitle().setVisibility(View.GONE);
            this.activity.getConstraintLayoutUploadAddress().setVisibility(View.GONE);
            // Called only when checked. The unchecked path leaves the verification state
            // untouched.
            this.activity.updateVerificationState(false, true);
            // Without this return, the checked path would fall through and make every section
            // visible again.
            return;
        }
        this.activity.getLinearLayoutGstNumber().setVisibility(View.VISIBLE);
        this.activity.getLinearLayoutGstNumberTitle().setVisibility(View.VISIBLE);
        this.activity.getLinearLayoutPanDetails().setVisibility(View.VISIBLE);
        this.activity.getLinearLayoutPanDetailTitle().setVisibility(View.VISIBLE);
        this.activity.getLinearLayoutAadhaarDetails().setVisibility(View.VISIBLE);
        this.activity.getLinearLayoutAadhaarDetailTitle().setVisibility(View.VISIBLE);
        this.activity.getLinearLayoutBankDetails().setVisibility(View.VISIBLE);
        this.activity.getLinearLayoutBankDetailsTitle().setVisibility(View.VISIBLE);
        this.activity.getConstraintLayoutUploadAddress().setVisibility(View.VISIBLE);
        // The unchecked path also shows the documents section, which the checked path never hides.
        this.activity.getLinearLayoutDocumentsDetail().setVisibility(View.VISIBLE);
    }
}
