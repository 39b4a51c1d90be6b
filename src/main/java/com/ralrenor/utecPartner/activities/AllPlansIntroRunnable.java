/*
 * Deferred task that asks the plans intro screen to fetch promo details, using the screen's
 * current view type, area, unit and sub type plus the promo status captured at construction.
 */
package com.ralrenor.utecPartner.activities;

public final class AllPlansIntroRunnable implements Runnable {
    public final AllPlansIntroActivity activity;
    public final String value;

    @Override
    public final void run() {
        AllPlansIntroActivity allPlansIntroActivity = activity;
        // The screen's fields are read when the task runs, not when it is built, so later changes
        // to them are picked up; only value is fixed.
        allPlansIntroActivity.fetchPromoDetails(activity.planViewType, activity.formattedArea, activity.formattedUnit, "", activity.planSubType, value);
    }

    public AllPlansIntroRunnable(AllPlansIntroActivity activity, String promoStatus) {
        this.activity = activity;
        this.value = promoStatus;
    }
}
