/*
 * Closes the activity's dialog when one is set, then starts the estimates screen; a null dialog
 * field is skipped.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class EstimatesSecondClickListener implements View.OnClickListener {
    public final EstimatesSecondActivity activity;

    public EstimatesSecondClickListener(EstimatesSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EstimatesSecondActivity ese_event = activity;
        if (ese_event.dialog != null) ese_event.dialog.dismiss();
        ese_event.startActivity(new Intent(ese_event.getApplicationContext(), EstimatesActivity.class));
    }
}
