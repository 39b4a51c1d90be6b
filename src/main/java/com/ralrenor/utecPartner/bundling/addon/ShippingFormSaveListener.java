/*
 * Saves the shipping form into screen.shippingDetails when clicked. The pincode is parsed first.
 * Text that is not an int shows an error on that field and leaves the dialog open. Otherwise the
 * dialog is cancelled, each field is copied, and the screen is asked to refresh its shipping
 * details.
 */
package com.ralrenor.utecPartner.bundling.addon;

import android.view.View;
import android.widget.EditText;

import kotlin.text.StringsKt;

public final class ShippingFormSaveListener implements View.OnClickListener {
    public final EditText addressField;
    public final EditText cityField;
    public final EditText landmarkField;
    public final EditText pincodeField;
    public final EditText geoCoordinatesField;
    public final SelectAddOn screen;

    public ShippingFormSaveListener(final SelectAddOn screen, final EditText addressField, final EditText cityField, final EditText landmarkField, final EditText pincodeField, final EditText geoCoordinatesField) {
        this.screen = screen;
        this.addressField = addressField;
        this.cityField = cityField;
        this.landmarkField = landmarkField;
        this.pincodeField = pincodeField;
        this.geoCoordinatesField = geoCoordinatesField;
    }

    @Override
    public final void onClick(final View view)  {
        final int pincode;
        try {
            // Trimming lets spaces around the digits pass, so " 123456 " parses as 123456. Leading
            // zeros are lost, so 012345 is stored as 12345.
            pincode = Integer.parseInt(pincodeField.getText().toString().trim());
        } catch (NumberFormatException e) {
            pincodeField.setError("Invalid pincode");
            return;
        }
        //Cancel the shipping Dialog
        screen.shippingDialog.cancel();
        //Save the shipping details
        screen.shippingDetails.address = StringsKt.trim((CharSequence) addressField.getText().toString().replace('\n', ' ')).toString();
        // Unlike the address, the city and landmark are stored exactly as typed, without trimming
        // or newline replacement.
        screen.shippingDetails.city = cityField.getText().toString();
        screen.shippingDetails.landmark = landmarkField.getText().toString();
        // The pincode text was parsed as an int before the dialog was cancelled.
        screen.shippingDetails.pincode = pincode;
        screen.shippingDetails.geoCoordinates = geoCoordinatesField.getText().toString();
        screen.refreshShippingDetails();
    }
}
