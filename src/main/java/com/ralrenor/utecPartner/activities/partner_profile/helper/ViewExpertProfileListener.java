/*
 * Click handler that opens ViewPartnerProfileActivity from the given activity to show one vendor's
 * profile. The intent sets the view type to EXPERT-VIEW and passes the vendor's user id as text
 * under USER_ID, and the current activity keeps running.
 */
package com.ralrenor.utecPartner.activities.partner_profile.helper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.my_project.pojo.VendorDetails;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.ViewPartnerProfileActivity;

public final class ViewExpertProfileListener implements View.OnClickListener {
    public final Activity activity;
    public final VendorDetails vendorDetails;

    public ViewExpertProfileListener(Activity activity, VendorDetails vendorDetails) {
        this.activity = activity;
        this.vendorDetails = vendorDetails;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, ViewPartnerProfileActivity.class);
        intent.putExtra("PARTNER_VIEW_TYPE", "EXPERT-VIEW");
        // String.valueOf turns the id into text, whatever its field type.
        intent.putExtra("USER_ID", String.valueOf(vendorDetails.vendorUserId));
        activity.startActivity(intent);
    }
}
