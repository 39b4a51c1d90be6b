/*
 * Opens VendorFilterActivity for a result, passing the activity's available price, distance,
 * language and experience options together with the price and distance currently chosen in
 * filterModel.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.bundling.vendor_selection.filter_options.VendorFilterActivity;

public final class OpenVendorFilterClickListener implements View.OnClickListener
{
	final public VendorSelectionActivity activity;

	public OpenVendorFilterClickListener(VendorSelectionActivity activity)
	{
		super();

		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{

		Intent intent = new Intent(activity, VendorFilterActivity.class);
		intent.putExtra("price", activity.priceRange);
		intent.putExtra("distance", activity.distanceRange);
		intent.putExtra("Language", activity.languageOptions);
		intent.putExtra("EXPERIENCE", activity.experienceOptions);
		intent.putExtra("selectedRange", activity.filterModel.price);
		intent.putExtra("selectedDistance", activity.filterModel.distance);
		// The filter screen's reply comes back to the activity's onActivityResult with request
		// code 10, so the handler there must check for that same code.
		activity.startActivityForResult(intent, 10);
	}
}
