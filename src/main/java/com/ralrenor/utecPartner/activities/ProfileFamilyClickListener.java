/*
 * Opens FamilyDetailsActivity for a result with request code 10. ProfileActivity must match 10
 * when the result comes back.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class ProfileFamilyClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileFamilyClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, FamilyDetailsActivity.class), 10);
    }
}
