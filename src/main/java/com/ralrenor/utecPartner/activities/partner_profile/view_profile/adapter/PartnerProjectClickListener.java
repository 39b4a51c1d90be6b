/*
 * Starts a ready-made Intent when a view is clicked, using the Context that the owning project
 * adapter holds. If that Context is null, the click does nothing.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class PartnerProjectClickListener implements View.OnClickListener {
    public final PartnerProjectAdapter adapter;
    public final Intent intent;

    public PartnerProjectClickListener(PartnerProjectAdapter partnerProjectAdapter, Intent intent) {
        this.adapter = partnerProjectAdapter;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        // The Context is read from the adapter at click time, so a Context assigned after this
        // listener was built is still used.
        Context context = this.adapter.context;
        if (context != null) {
            context.startActivity(this.intent);
        }
    }
}
