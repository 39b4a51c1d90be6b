package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class TeamSettingsClickListener implements View.OnClickListener {
    public final TeamActivity activity;

    public TeamSettingsClickListener(TeamActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens team settings for the current team, with teamId and teamName read at click time.
     */
    @Override
    public final void onClick(View view) {
        TeamActivity teamActivity = this.activity;
        Intent intent = new Intent(teamActivity, TeamSettingsActivity.class);
        intent.putExtra("teamId", teamActivity.teamId);
        intent.putExtra("teamName", teamActivity.teamName);
        teamActivity.startActivity(intent);
    }
}
