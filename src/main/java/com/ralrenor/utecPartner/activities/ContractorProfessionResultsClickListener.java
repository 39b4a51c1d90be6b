/*
 * Click handler that takes the profession-selection screen from its confirmation popup back to the
 * info panel by showing infoLayout and hiding confirmPopupLayout.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class ContractorProfessionResultsClickListener implements View.OnClickListener {
    public final SelectContractorProfessionActivity activity;

    public ContractorProfessionResultsClickListener(SelectContractorProfessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Both layouts belong to the activity passed in, so this listener holds no view state of
        // its own.
        activity.infoLayout.setVisibility(View.VISIBLE);
        activity.confirmPopupLayout.setVisibility(View.GONE);
    }
}
