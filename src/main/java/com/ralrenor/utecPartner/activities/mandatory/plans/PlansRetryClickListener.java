/*
 * Any click runs plans.openLocationPicker() on the screen stored at construction. Its behaviour
 * matches the next, refresh and submit listeners.
 */
package com.ralrenor.utecPartner.activities.mandatory.plans;

import android.view.View;

public final class PlansRetryClickListener implements View.OnClickListener {

    public final MandatoryPlans plans;

    public PlansRetryClickListener(MandatoryPlans plans) {
        this.plans = plans;
    }

    @Override
    public final void onClick(View view) {
        plans.openLocationPicker();
    }
}
