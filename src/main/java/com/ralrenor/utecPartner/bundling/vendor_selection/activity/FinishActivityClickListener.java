/*
 * Click listener that ends the ServiceRequestPartnerActivity given to it by calling finish(),
 * whichever view was clicked.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener
{
	final public ServiceRequestPartnerActivity activity;


	public FinishActivityClickListener(ServiceRequestPartnerActivity activity)
	{
		super();

		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.finish();
	}
}
