/*
 * Handles the reply to a selected add-ons request for VendorSelectionActivity. After it dismisses
 * the loader, a SUCCESS status (any letter case) makes it copy the saved shipping details into the
 * activity's shippingDetails when the payload lists at least one add-on and has shipping details,
 * and then store the vendor id. Any exception during this handling is printed and otherwise
 * ignored.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import com.ralrenor.utecPartner.bundling.addon.response_model.SelectedAddOnsResponse;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import kotlin.text.StringsKt;

public final class SelectedAddOnsResponseListener implements NetworkManagerListener<String>
{
	final public VendorSelectionActivity activity;

	public SelectedAddOnsResponseListener(VendorSelectionActivity activity)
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
				// This cast expects the network layer to deliver a SelectedAddOnsResponse for this
				// call; any other type throws ClassCastException, which the catch below prints.
				SelectedAddOnsResponse AddOnsResponse = (SelectedAddOnsResponse) response;

				// Both conditions must hold: a null or empty add-on list, or missing shipping
				// details, skips the copy and leaves the activity's current address values.
				if (!((AddOnsResponse.getPayload()
						.getAdd_ons() == null || AddOnsResponse.getPayload()
						.getAdd_ons()
						.isEmpty())) && (AddOnsResponse.getPayload()
						.getShippingDetails() != null))
				{
					activity.shippingDetails.address =
							AddOnsResponse.getPayload()
							.getShippingDetails().address;
					activity.shippingDetails.city =
							AddOnsResponse.getPayload()
							.getShippingDetails().city;
					activity.shippingDetails.pincode =
							AddOnsResponse.getPayload()
							.getShippingDetails().pincode;
					activity.shippingDetails.landmark =
							AddOnsResponse.getPayload()
							.getShippingDetails().landmark;
					activity.shippingDetails.geoCoordinates =
							AddOnsResponse.getPayload()
							.getShippingDetails().geoCoordinates;

					activity.getBinding().U.dismissUtecLoader(activity);
				}

				Long vendorId = AddOnsResponse.getPayload()
						.getVendor_id();
				// A missing vendor id is stored as 0. This runs on every success, even when the
				// shipping copy was skipped.
				activity.vendorId = vendorId != null ? vendorId : 0L;

			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
