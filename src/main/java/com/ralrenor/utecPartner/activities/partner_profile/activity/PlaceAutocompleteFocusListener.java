/*
 * When the project location field gains focus, this opens the Places autocomplete screen in
 * full-screen mode, limited to country code "IN", and then clears the field's focus.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class PlaceAutocompleteFocusListener implements View.OnFocusChangeListener {

    public final PartnerProfileAddProjectActivity activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            List fields = kotlin.collections.CollectionsKt.listOf(new Place.Field[]{Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG,
                    Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS});
            // Request code 5 marks this result when it returns to the activity. The listed fields
            // (ID, name, coordinates, address and address components) are the ones the returned
            // Place is asked to carry.
            activity.startActivityForResult(new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .setCountry("IN").build(activity), 5);
            // Clearing focus lets a later tap focus the field again and reopen the picker.
            activity.binding.projectLocationEditText.clearFocus();
        }
    }

    public PlaceAutocompleteFocusListener(PartnerProfileAddProjectActivity activity) {
        this.activity = activity;
    }
}
