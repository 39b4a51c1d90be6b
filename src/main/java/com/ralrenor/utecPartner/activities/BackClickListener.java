package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the favourites screens (articles, materials): closes the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
