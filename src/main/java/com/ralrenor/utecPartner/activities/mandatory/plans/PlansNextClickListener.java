/*
 * On click, opens the location picker through plans.openLocationPicker(). It behaves the same as
 * the refresh, retry and submit listeners.
 */
package com.ralrenor.utecPartner.activities.mandatory.plans;

import android.view.View;

public final class PlansNextClickListener implements View.OnClickListener {

    public final MandatoryPlans plans;

    public PlansNextClickListener(MandatoryPlans plans) {
        this.plans = plans;
    }

    @Override
    public final void onClick(View view) {
        plans.openLocationPicker();
    }
}
