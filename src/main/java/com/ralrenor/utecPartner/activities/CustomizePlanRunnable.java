/*
 * Runnable that calls updatePlan on the customize activity with a null first argument, the
 * activity's current planWidth and planLength, an empty string, its planTitle, and the plan id
 * captured at construction.
 */
package com.ralrenor.utecPartner.activities;

public final class CustomizePlanRunnable implements Runnable {
    public final CustomizeTwoDPlanActivity activity;
    public final String planId;

    public CustomizePlanRunnable(final CustomizeTwoDPlanActivity activity, String planId) {
        this.activity = activity;
        this.planId = planId;
    }

    @Override
    public final void run() {
        activity.updatePlan(null, activity.planWidth, activity.planLength, "",
                activity.planTitle, planId
        );
    }
}
