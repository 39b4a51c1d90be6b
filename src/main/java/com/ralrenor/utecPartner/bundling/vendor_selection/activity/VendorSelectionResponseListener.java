/*
 * Response callback for VendorSelectionActivity that only dismisses the loader; it reads neither
 * the status nor the payload of the response.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class VendorSelectionResponseListener implements NetworkManagerListener<String>
{
	final public VendorSelectionActivity activity;

	public VendorSelectionResponseListener(VendorSelectionActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(RestResponse response)
	{
		activity.getBinding().U.dismissUtecLoader(activity);
	}
}
