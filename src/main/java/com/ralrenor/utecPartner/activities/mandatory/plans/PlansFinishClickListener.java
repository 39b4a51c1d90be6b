/*
 * On any click, calls plans.finish() on the MandatoryPlans instance given at construction; the
 * clicked view is not read.
 */
package com.ralrenor.utecPartner.activities.mandatory.plans;

import android.view.View;

public final class PlansFinishClickListener implements View.OnClickListener {


    public final MandatoryPlans plans;

    public PlansFinishClickListener(MandatoryPlans plans) {
        this.plans = plans;
    }


    @Override
    public final void onClick(View view) {
        plans.finish();
    }
}
