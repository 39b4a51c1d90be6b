package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class ExpertPersonalDetailsClickListener implements View.OnClickListener {

    public final ExpertPersonalDetailsActivity activity;

    public ExpertPersonalDetailsClickListener(ExpertPersonalDetailsActivity personalDetailsActivity) {
        this.activity = personalDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Routes the click to languageSpinnerEdit, so both controls share one handler.
        this.activity.languageSpinnerEdit.performClick();
    }

}
