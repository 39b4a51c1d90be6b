package com.ralrenor.utecPartner.threed.choose_data;

import android.view.View;

/**
 * A custom OnClickListener class that triggers the onBackPressed() of the activity when clicked.
 */
public final class BackPressClickListener implements View.OnClickListener {

    public final ChooseDataSharingMethod3D activity;

    public BackPressClickListener(ChooseDataSharingMethod3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Goes to MainActivity, since onBackPressed is overridden, not to the previous screen.
        activity.onBackPressed();
    }
}
