/*
 * Switch listener on EKYCVerificationActivity that hides the document entry views while checked
 * and shows them again when unchecked.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class EKYCToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EKYCVerificationActivity activity;

    public EKYCToggleListener(EKYCVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // When checked, all nine document views, the PAN name and number inputs among them, become
        // GONE and updateVerifyButton(false, false) is called; the early return skips the show
        // branch.
        if (isChecked) {
            activity.documentSectionView.setVisibility(View.GONE);
            activity.documentFrontView.setVisibility(View.GONE);
            activity.documentBackView.setVisibility(View.GONE);
            activity.documentTypeView.setVisibility(View.GONE);
            activity.documentNumberView.setVisibility(View.GONE);
            activity.panNameInput.setVisibility(View.GONE);
            activity.documentDetailsView.setVisibility(View.GONE);
            activity.panNumberInput.setVisibility(View.GONE);
            activity.documentActionView.setVisibility(View.GONE);
            activity.updateVerifyButton(false, false);
            return;
        }
        // Unchecked makes the same nine views VISIBLE but does not call updateVerifyButton, so the
        // button keeps whatever state it last had.
        activity.documentSectionView.setVisibility(View.VISIBLE);
        activity.documentFrontView.setVisibility(View.VISIBLE);
        activity.documentBackView.setVisibility(View.VISIBLE);
        activity.documentTypeView.setVisibility(View.VISIBLE);
        activity.documentNumberView.setVisibility(View.VISIBLE);
        activity.panNameInput.setVisibility(View.VISIBLE);
        activity.documentDetailsView.setVisibility(View.VISIBLE);
        activity.panNumberInput.setVisibility(View.VISIBLE);
        activity.documentActionView.setVisibility(View.VISIBLE);
    }
}
