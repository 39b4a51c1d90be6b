/*
 * On click, runs the profile activity's confirm step first, then dismisses its profile update
 * dialog.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.view.View;

public final class ProfileDialogDismissListener implements View.OnClickListener {

    public final MyProfileActivity activity;

    public ProfileDialogDismissListener(final MyProfileActivity activity) { this.activity = activity; }

    @Override
    public void onClick(final View view) {
        this.activity.onProfileDialogConfirmed();
        this.activity.profileUpdateDialog.dismiss();
    }
}
