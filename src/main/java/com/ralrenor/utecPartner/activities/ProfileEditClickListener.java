/*
 * Opens PersonalDetailsActivity for a result from the profile screen; request code 10 identifies
 * this launch when the result comes back to the profile activity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class ProfileEditClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileEditClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        activity.startActivityForResult(new Intent(activity, PersonalDetailsActivity.class), 10);
    }
}
