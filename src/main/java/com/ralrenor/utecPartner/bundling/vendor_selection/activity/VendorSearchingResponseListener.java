package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Passes the activity and the response to VendorSearchingActivity$startProgressBarAgain$1. No
 * handling happens in this class itself.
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
		// Hands the response to a coroutine that restarts the progress bar
		BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
				new VendorSearchingActivity$startProgressBarAgain$1(this.activity, response, null));
	}
}
