/*
 * Switches the eKYC screen between its upload form and its skip option as a compound button is
 * toggled. When checked, the PAN and ID document views, their hints, the upload section and the
 * submit row are hidden and the skip row is shown. When unchecked, the reverse happens.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Toggle listener: flip view visibility on state change
 */
public final class EkycVisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EKYCVerificationActivity activity;

    public EkycVisibilityToggleListener(EKYCVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The two branches set the same seven views to opposite states, so the screen always
        // matches the current checked state whatever state it was in before.
        if (isChecked) {
            activity.panImageLayout.setVisibility(View.GONE);
            activity.panHintText.setVisibility(View.GONE);
            activity.idDocLayout.setVisibility(View.GONE);
            activity.idDocHintText.setVisibility(View.GONE);
            activity.uploadSectionLayout.setVisibility(View.GONE);
            activity.submitLayout.setVisibility(View.GONE);
            activity.skipLayout.setVisibility(View.VISIBLE);
        } else {
            activity.panImageLayout.setVisibility(View.VISIBLE);
            activity.panHintText.setVisibility(View.VISIBLE);
            activity.idDocHintText.setVisibility(View.VISIBLE);
            activity.idDocLayout.setVisibility(View.VISIBLE);
            activity.uploadSectionLayout.setVisibility(View.VISIBLE);
            activity.submitLayout.setVisibility(View.VISIBLE);
            activity.skipLayout.setVisibility(View.GONE);
        }
    }
}
