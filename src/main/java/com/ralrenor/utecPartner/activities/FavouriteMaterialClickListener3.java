/*
 * On click, launches MaterialLandingPageActivity from the FavouriteMaterialActivity it holds and
 * asks for a result.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * Opens MaterialLandingPageActivity for a result from FavouriteMaterialActivity.
 */
public final class FavouriteMaterialClickListener3 implements View.OnClickListener {

    public final FavouriteMaterialActivity activity;

    public FavouriteMaterialClickListener3(FavouriteMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the declared type changes here; it is the same activity instance.
        ComponentActivity componentActivity = this.activity;
        Intent intent = new Intent(componentActivity, MaterialLandingPageActivity.class);
        // The framework returns the outcome to this activity's onActivityResult tagged with
        // request code 5.
        componentActivity.startActivityForResult(intent, 5);
    }
}
