/*
 * Saves the shipping address for the selected add-ons. On click it copies the five text fields
 * into the activity's shippingDetails, builds a SaveSelectedAddOnsRequest from the service id,
 * vendor id, add-on id and those details, and sends it through
 * IndividialBundlePricingServiceCommunicator while the loader is shown.
 * VendorServiceResponseListener then handles the reply, dismissing the loader and, on success,
 * fetching the vendor list again. The address sheet is cancelled only once the request has been
 * handed off without a RestError.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.view.View;
import android.widget.EditText;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.IndividialBundlePricingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.SaveSelectedAddOnsRequest;

import kotlin.text.StringsKt;

public final class SaveAddOnsAddressClickListener implements View.OnClickListener
{
	final public VendorSelectionActivity activity;
	final public EditText addressInput;
	final public EditText cityInput;
	final public EditText landmarkInput;
	final public EditText pincodeInput;
	final public EditText geoCoordinatesInput;

	public SaveAddOnsAddressClickListener(VendorSelectionActivity activity, EditText addressInput, EditText cityInput,
	                                      EditText landmarkInput, EditText pincodeInput, EditText geoCoordinatesInput)
	{
		this.activity = activity;
		this.addressInput = addressInput;
		this.cityInput = cityInput;
		this.landmarkInput = landmarkInput;
		this.pincodeInput = pincodeInput;
		this.geoCoordinatesInput = geoCoordinatesInput;
	}

	@Override
	public void onClick(View view)
	{
		// Line breaks in the address are flattened to spaces before trimming
		activity.shippingDetails.address = StringsKt.trim(StringsKt.replace(addressInput.getText()
		                                                                     .toString(), '\n', ' ', false))
		                                            .toString();
		// City and landmark are stored exactly as typed, without trimming or line-break handling.
		activity.shippingDetails.city = cityInput.getText()
		                                         .toString();
		activity.shippingDetails.landmark = landmarkInput.getText()
		                                                 .toString();
		// The pincode must be digits only. Empty or non-numeric text is flagged on the field and
		// stops this method before the request is sent.
		try {
			activity.shippingDetails.pincode = Integer.parseInt(pincodeInput.getText()
			                                                                .toString());
		} catch (NumberFormatException e) {
			// For example "56001a", an empty field or " 560001" (parseInt does not trim) lands
			// here; address, city and landmark have already been written to shippingDetails and
			// keep their new values.
			pincodeInput.setError("Invalid pincode");
			return;
		}

		activity.shippingDetails.geoCoordinates = geoCoordinatesInput.getText()
		                                                             .toString();

		// The request is built from activity.shippingDetails as filled in above, plus the
		// activity's current vendorId, which SelectedAddOnsResponseListener sets.
		SaveSelectedAddOnsRequest saveSelected = new SaveSelectedAddOnsRequest(activity.serviceData.serviceId,
		                                                                       activity.vendorId,
		                                                                       activity.serviceData.addOnId,
		                                                                       activity.shippingDetails);

		// The loader is shown before sending; the response listener dismisses it on a reply, and
		// the catch below dismisses it if sending throws.
		activity.getBinding().U.showUtecLoader(activity);
		IndividialBundlePricingServiceCommunicator communicator = new IndividialBundlePricingServiceCommunicator(
			activity);
		try {
			communicator.saveSelectedAddOns(saveSelected, new VendorServiceResponseListener(activity));
		} catch (RestError e) {
			activity.getBinding().U.dismissUtecLoader(activity);
			AndroidDesignHelper.showLongToast(activity, activity.getString(R.string.common_default_error_message));
			return;
		}

		// Reached only when saveSelectedAddOns returns without throwing; after a RestError the
		// sheet stays open with the entered text.
		activity.addressBottomSheetDialog.cancel();
	}
}
