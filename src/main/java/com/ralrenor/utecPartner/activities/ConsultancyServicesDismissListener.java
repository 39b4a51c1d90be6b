/*
 * Click handler that closes the consultancy services screen's confirmation dialog, reading it from
 * the activity at click time rather than at construction.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class ConsultancyServicesDismissListener implements View.OnClickListener {
    public final ConsultancyServicesSelect activity;

    public ConsultancyServicesDismissListener(ConsultancyServicesSelect consultancyServicesSelect) {
        this.activity = consultancyServicesSelect;
    }

    @Override
    public final void onClick(View view) {
        this.activity.confirmationDialog.dismiss();
    }
}
