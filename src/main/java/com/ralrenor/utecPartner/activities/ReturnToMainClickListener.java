/*
 * On click, closes the ValueAddedServicesActivity's dialog, starts MainActivity with
 * "myProjectFlag" set to "myProject", and finishes the current activity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class ReturnToMainClickListener implements View.OnClickListener {
    public final ValueAddedServicesActivity activity;
@Override
public final void onClick(final View view) {
    activity.dialog.dismiss();
    final Intent intent = new Intent(activity, MainActivity.class);
    intent.putExtra("myProjectFlag", "myProject");
    // CLEAR_TOP removes activities above an existing MainActivity in the task, so going back does
    // not return to this screen.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(intent);
    activity.finish();
}

public ReturnToMainClickListener(final ValueAddedServicesActivity activity) {
    this.activity = activity;
}
}
