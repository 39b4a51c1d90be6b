/*
 * Closes the project and certificate viewer when the view it is attached to is clicked.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.app.Activity;
import android.view.View;

public final class ViewProjectCloseListener implements View.OnClickListener {
    public final ViewProjectAndCertificateActivity activity;

    @Override
    public final void onClick(View view) {
        // Held as an Activity only to call finish, which ends this screen.
        Activity activity = this.activity;
        activity.finish();
    }

    public ViewProjectCloseListener(ViewProjectAndCertificateActivity viewProjectAndCertificateActivity) {
        this.activity = viewProjectAndCertificateActivity;
    }
}
