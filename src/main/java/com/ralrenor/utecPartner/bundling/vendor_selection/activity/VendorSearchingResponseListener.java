package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Passes the response to VendorSearchingActivity.startProgressBarAgain. No handling happens in
 * this class itself.
 */
public final class VendorSearchingResponseListener implements NetworkManagerListener<String>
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
		// Hands the response to the coroutine that restarts the progress bar
		this.activity.startProgressBarAgain(response);
	}
}
