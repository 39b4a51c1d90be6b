/*
 * On click, calls plans.openLocationPicker() and nothing else. It acts the same as the next,
 * refresh and retry listeners.
 */
package com.ralrenor.utecPartner.activities.mandatory.plans;

import android.view.View;

public final class PlansSubmitClickListener implements View.OnClickListener {

    public final MandatoryPlans plans;

    public PlansSubmitClickListener(MandatoryPlans plans) {
        this.plans = plans;
    }

    @Override
    public final void onClick(View view) {
        plans.openLocationPicker();
    }
}
