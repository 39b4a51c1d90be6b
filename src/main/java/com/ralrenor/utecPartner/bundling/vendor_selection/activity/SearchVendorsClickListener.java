/*
 * Starts VendorSearchingActivity, passing the service data, the chosen price level from
 * selectedLocation, the chosen experience level from selectedPartner and the request type as
 * extras.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.content.Intent;
import android.view.View;

public final class SearchVendorsClickListener implements View.OnClickListener
{
	final public ServiceRequestPartnerActivity activity;


	public SearchVendorsClickListener(ServiceRequestPartnerActivity activity)
	{
		super();

		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(activity, VendorSearchingActivity.class);
		intent.putExtra("data", activity.serviceData);
		// These hold whatever the price and experience check listeners last stored; a box that is
		// unchecked later does not clear them.
		intent.putExtra("price", activity.selectedLocation);
		intent.putExtra("experience", activity.selectedPartner);
		intent.putExtra("type", activity.requestType);
		activity.startActivity(intent);
	}
}
