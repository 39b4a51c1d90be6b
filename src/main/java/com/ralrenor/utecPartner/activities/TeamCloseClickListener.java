/*
 * Closes the team screen by finishing TeamActivity whenever the attached view is clicked; the view
 * is not used.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class TeamCloseClickListener implements View.OnClickListener {
    public final TeamActivity activity;

    public TeamCloseClickListener(TeamActivity teamActivity) {
        this.activity = teamActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
