/*
 * Click handler on the profile screen that opens the house details screen for a result. Request
 * code 10 lets the profile screen tell this result apart in onActivityResult.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class ProfileHouseDetailsClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);

        activity.startActivityForResult(new Intent(activity, HouseDetailsActivity.class), 10);

    }

    public ProfileHouseDetailsClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }
}
