/*
 * Serves as the callback SaveAddOnsAddressClickListener passes when saving selected add-ons. It
 * dismisses the loader first, then, on a SUCCESS status compared without regard to case, asks the
 * activity to fetch the vendor list again when a service id is set.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import kotlin.text.StringsKt;

public final class VendorServiceResponseListener implements NetworkManagerListener<String>
{
	final public VendorSelectionActivity activity;

	public VendorServiceResponseListener(VendorSelectionActivity activity)
	{
		super();

		this.activity = activity;
	}

	@Override
	public void onResponse(RestResponse response)
	{
		activity.getBinding().U.dismissUtecLoader(activity);

		try
		{
			if (StringsKt.equals(response.getStatus(), "SUCCESS", true))
			{
				// When serviceId is null, a successful save leaves the vendor list as it is.
				if (activity.serviceData.serviceId != null)
				{
					activity.fetchVendorList();
				}
			}
		}
		catch (Exception e)
		{
			// Any exception while checking the status or fetching is printed and shown as the
			// generic error toast; a non-success status shows nothing.
			e.printStackTrace();
			AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
			                                    activity.getApplicationContext()
			                                            .getResources()
			                                            .getString(R.string.common_default_error_message), 3);
		}
	}
}
