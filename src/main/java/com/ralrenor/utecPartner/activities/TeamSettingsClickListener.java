/*
 * Opens TeamSettingsActivity for the team shown in TeamActivity. It passes teamId and teamName as
 * extras, read at click time, so the latest values of those fields are sent.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class TeamSettingsClickListener implements View.OnClickListener {
    public final TeamActivity activity;

    public TeamSettingsClickListener(TeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, TeamSettingsActivity.class);
        intent.putExtra("teamId", activity.teamId);
        intent.putExtra("teamName", activity.teamName);
        activity.startActivity(intent);
    }
}
