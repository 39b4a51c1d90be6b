/*
 * Makes a tapped view act like the system back button by forwarding each click to the held
 * activity's onBackPressed.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

public final class BackPressClickListener2 implements android.view.View.OnClickListener {
    public final AboutPartnerProfileInfoActivity activity;

    public BackPressClickListener2(AboutPartnerProfileInfoActivity aboutPartnerProfileInfoActivity) {
        this.activity = aboutPartnerProfileInfoActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
