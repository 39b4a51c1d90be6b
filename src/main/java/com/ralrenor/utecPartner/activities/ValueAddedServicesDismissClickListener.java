/*
 * Dismisses the activity's dialog, returns to MainActivity with the myProjectFlag extra, and
 * closes ValueAddedServicesActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class ValueAddedServicesDismissClickListener implements View.OnClickListener {

    public final ValueAddedServicesActivity activity;

    public ValueAddedServicesDismissClickListener(ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before finish so that it is not left showing over a finishing
        // activity.
        activity.dialog.dismiss();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, and finish
        // below also removes this screen from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
