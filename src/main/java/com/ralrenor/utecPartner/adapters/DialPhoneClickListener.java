/*
 * Opens the phone dialer prefilled with the adapter's advisor contact, or shows a status toast
 * when no contact is set.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class DialPhoneClickListener implements View.OnClickListener {
    public final AdvisorServiceAdapter adapter;

    public DialPhoneClickListener(AdvisorServiceAdapter advisorServiceAdapter) {
        this.adapter = advisorServiceAdapter;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.advisorContact != null) {
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call.
            Intent intent = new Intent("android.intent.action.DIAL");
            // NEW_TASK lets startActivity succeed even when the adapter's context is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A contact of 5551234 becomes the URI tel:5551234.
            intent.setData(Uri.parse(com.android.tools.r8.AppHelpers.createStringBuilder("tel:").append(adapter.advisorContact).toString()));
            adapter.context.startActivity(intent);
        } else {
            AndroidDesignHelper.showStatusToast(adapter.context, "Mobile number not present.", 2);
        }
    }
}
