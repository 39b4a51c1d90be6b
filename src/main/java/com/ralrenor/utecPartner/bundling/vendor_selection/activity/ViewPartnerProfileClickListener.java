/*
 * Opens ViewPartnerProfileActivity from FetchRecommendedPartnerActivity for the vendor bound at
 * construction, passing that vendor's user id and the view type "EXPERT-VIEW".
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.ViewPartnerProfileActivity;
import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.GetEmpaneledVendorData;

public final class ViewPartnerProfileClickListener implements View.OnClickListener
{
	final public FetchRecommendedPartnerActivity activity;
	final public GetEmpaneledVendorData vendor;

	public ViewPartnerProfileClickListener(FetchRecommendedPartnerActivity activity,
	                                       GetEmpaneledVendorData vendor)
	{
		super();

		this.activity = activity;
		this.vendor = vendor;
	}

	@Override
	public void onClick(View view)
	{
		// This local shadows the field with the same activity, typed as a plain Activity; the
		// Intent and startActivity calls below use it.
		Activity activity = this.activity;

		Intent i = new Intent(activity, ViewPartnerProfileActivity.class);
		i.putExtra("PARTNER_VIEW_TYPE", "EXPERT-VIEW");
		// The user id comes from the vendor captured in the constructor, so each listener opens
		// the profile of the vendor it was built with.
		i.putExtra("USER_ID", vendor.getUserId());
		activity.startActivity(i);
	}
}
