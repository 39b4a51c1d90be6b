package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

import java.util.Objects;

/**
 * Returns to MainActivity as the home screen and closes the design library.
 */
public final class HomeNavigationClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public HomeNavigationClickListener(DesignLibraryActivity designLibraryActivity) {
        this.activity = designLibraryActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity designLibraryActivity = this.activity;
        Objects.requireNonNull(designLibraryActivity);
        Intent intent = new Intent(designLibraryActivity, MainActivity.class);
        intent.addCategory("android.intent.category.HOME");
        // With FLAG_ACTIVITY_CLEAR_TOP an existing MainActivity in the task is brought
        // forward and the activities above it are cleared, instead of a new copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        designLibraryActivity.startActivity(intent);
        designLibraryActivity.finish();
    }
}
