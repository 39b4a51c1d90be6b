/*
 * Forwards a click on its view to the activity's language spinner, so tapping that view opens the
 * spinner as if it were tapped directly.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class ConstructionAdvisoryClickListener2 implements View.OnClickListener {
    public final ConstructionAdvisoryAskTheExpertActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.languageSpinner.performClick();
    }

    public ConstructionAdvisoryClickListener2(ConstructionAdvisoryAskTheExpertActivity constructionAdvisoryAskTheExpertActivity) {
        this.activity = constructionAdvisoryAskTheExpertActivity;
    }
}
