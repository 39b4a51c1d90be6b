/*
 * Watches the pincode field of the shipping form. Once the field holds six characters, it looks
 * the code up with Android's Geocoder on a background thread. On the UI thread, the first match
 * fills the city field and writes latitude,longitude into the coordinates field. The action button
 * is then enabled only if the pincode, address and city fields all have text. Any other pincode
 * state clears city and coordinates and disables the button at once. The screen is used only for a
 * context and for access to the UI thread.
 */
package com.ralrenor.utecPartner.bundling.addon;

import android.location.Address;
import android.location.Geocoder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ShippingAddressPincodeWatcher implements TextWatcher {
    public final EditText pincodeField;
    public final EditText cityField;
    public final TextView actionButton;
    public final EditText addressField;
    public final EditText geoCoordinatesField;
    public final SelectAddOn screen;

    public ShippingAddressPincodeWatcher(final EditText pincodeField, final SelectAddOn screen, final EditText cityField, final EditText geoCoordinatesField, final EditText addressField, final TextView actionButton) {
        this.pincodeField = pincodeField;
        this.screen = screen;
        this.cityField = cityField;
        this.geoCoordinatesField = geoCoordinatesField;
        this.addressField = addressField;
        this.actionButton = actionButton;
    }

    @Override
    public void beforeTextChanged(@NotNull final CharSequence charSequence, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(@NotNull final CharSequence charSequence, final int start, final int before, final int count) {

    }

    @Override
    public void afterTextChanged(@NotNull final Editable editable) {
        // Geocoding runs only when isEditTextEmpty is false for the pincode field and it holds
        // exactly six characters. Any other edit, such as deleting one digit, goes to the else
        // branch.
        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(pincodeField) && pincodeField.length() == 6) {

            // A new Geocoder and a new thread are created on every qualifying edit, so retyping
            // the same six digits starts another lookup.
            final Geocoder coder = new Geocoder(screen.getApplicationContext());
            // The text is captured here so the background lookup uses the value that triggered it,
            // and the UI step can compare it with the field's later contents.
            final String pincode = pincodeField.getText().toString();
            // Geocoder lookups can block on network I/O, so they run off the main thread; the
            // thread is not kept or cancelled.
            new Thread(() -> {
                final List<Address> address;
                try {
                    // May throw an IOException
                    address = coder.getFromLocationName(pincode, 1);
                } catch (Exception ex) {
                    // Geocoding failures are ignored
                    return;
                }
                // Views may only be changed on the UI thread, so the result is posted back through
                // the screen.
                screen.runOnUiThread(() -> {
                    // A result for a pincode that has since been edited is dropped.
                    if (!pincode.equals(pincodeField.getText().toString())) {
                        return;
                    }
                    Double latitudeForScreen;
                    Double longitudeForScreen;
                    String cityField;

                    // With no match, the city and coordinates fields keep their current text, so
                    // the button check below uses whatever city was already there.
                    if (address != null && address.size() > 0) {
                        final Address location = address.get(0);
                        // A match at 12.5 and 77.25 produces the coordinates text 12.5,77.25; a
                        // null first entry would produce null,null.
                        latitudeForScreen = location != null ? location.getLatitude() : null;
                        final Address firstAddress = address.get(0);
                        longitudeForScreen = firstAddress != null ? firstAddress.getLongitude() : null;
                        final Address city = address.get(0);
                        // getLocality can return null, and setText(null) leaves the field empty,
                        // which keeps the button disabled below.
                        cityField = city != null ? city.getLocality() : null;
                        this.cityField.setText(cityField);
                        this.geoCoordinatesField.setText(latitudeForScreen + "," + longitudeForScreen);
                    }
                    // This check runs only after a lookup. If geocoding throws, the button keeps
                    // whatever state it had before.
                    if (TextUtils.isEmpty(pincodeField.getText().toString()) || TextUtils.isEmpty(addressField.getText().toString())
                            || TextUtils.isEmpty(this.cityField.getText().toString())) {

                        actionButton.setBackgroundResource(R.drawable.button_background_disabled);
                        actionButton.setEnabled(false);
                    } else {
                        actionButton.setEnabled(true);
                        actionButton.setBackgroundResource(R.drawable.button_shipping);
                    }
                });
            }).start();
        } else {
            // Clearing here keeps a result for an earlier pincode from staying next to text that
            // no longer matches it.
            this.cityField.setText("");
            this.geoCoordinatesField.setText("");
            actionButton.setBackgroundResource(R.drawable.button_background_disabled);
            actionButton.setEnabled(false);
        }
    }
}
