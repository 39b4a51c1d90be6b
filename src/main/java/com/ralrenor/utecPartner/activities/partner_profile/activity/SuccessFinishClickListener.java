/*
 * Click listener that ends the profile success screen by calling finish() on it.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

public final class SuccessFinishClickListener implements View.OnClickListener {

    public final ProfileSuccessActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public SuccessFinishClickListener(ProfileSuccessActivity activity) {
        this.activity = activity;
    }
}
