package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import com.facebook.share.internal.ShareContentValidation;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import kotlinx.coroutines.a1;

/**
 * Passes the activity and the response to VendorSearchingActivity$startProgressBarAgain$1. No
 * handling happens in this class itself.
 */
public final class VendorSearchingResponseListener implements NetworkManagerListener
{
	final public VendorSearchingActivity activity;

	public VendorSearchingResponseListener(VendorSearchingActivity activity)
	{
		super();

		this.activity = activity;
	}

	@Override
	public void onResponse(RestResponse response)
	{
		// Hands the response to a coroutine that restarts the progress bar
		ShareContentValidation.w2(a1.a, null, null,
				new VendorSearchingActivity$startProgressBarAgain$1(this.activity, response, null), 3, null);
	}
}
