/*
 * Address entry screen for registration, built on Google Places Autocomplete restricted to India.
 * Tapping the address field or the pincode field launches autocomplete and records which field was
 * tapped in selectedField. onActivityResult then parses the chosen place into a new Address, fills
 * the tapped field and clears the other. A shared TextWatcher on both fields recolours their
 * borders and switches the continue button. Continue and use-current-location both require fine
 * location permission: continue sends the parsed Address to RegistrationAddressFullscreenActivity
 * and finishes, while current location opens that screen with only a location flag.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.values.Constants;

import java.util.Arrays;
import java.util.List;

public class AddressCapturingActivity extends BaseActivity implements View.OnClickListener{
    public static final String TAG = AddressCapturingActivity.class.getSimpleName();

    public Button continueButton;
    public TextView currentLocationView;
    public EditText nameValue, pincodeValue,titleValue;
    public Drawable orangeBorder, greyBorder;
    public ImageView backButton;
    /**
     * Replaced with a new Address on each successful autocomplete result; if continue is tapped
     * before any pick, this empty instance is sent.
     */
    public Address address = new Address();
    /**
     * Set true only on the current-location path, just before it is sent as the locationFlag
     * extra.
     */
    public boolean useCurrentLocation = false;
    /**
     * Which field the next autocomplete result fills: 0 is the address field (the default) and 1
     * is the pincode field.
     */
    public int selectedField;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String resultCodeText = Integer.toString(resultCode);

        // Only autocomplete results are handled. On RESULT_OK the place is parsed, on RESULT_ERROR
        // its status is shown, and any other result, such as a cancel, changes nothing.
        if (requestCode == Constants.AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {

                //get the selected place from the intent
                Place place = Autocomplete.getPlaceFromIntent(data);
                address = new Address();

                // When the place has no coordinates, latitude and longitude are left unset on the
                // new Address.
                LatLng latLng = place.getLatLng();

                //set name from place name
                address.setName(place.getName());

                //set address coordinates
                if (latLng != null) {
                    address.setLatitude(latLng.latitude);
                    address.setLongitude(latLng.longitude);
                }

                String addressText = place.getAddress();
                // With no formatted address, nothing below runs: neither field is filled, and pin,
                // city and street stay unset on the new Address.
                if (addressText != null) {
                    String streetAddress = "";
                    // The limit of -1 keeps empty trailing parts. Walking from the end, the last
                    // three parts are prepended to cityWithPincode with every digit removed, and
                    // the rest go to streetAddress. For "Plot 5, MG Road, Bengaluru, Karnataka
                    // 560001, India" the city becomes " Bengaluru, Karnataka , India," and the
                    // street becomes "Plot 5, MG Road,". With three parts or fewer, everything
                    // goes to the city.
                    final String[] splitAddress = addressText.split(",",-1); //Split address into its comma separated parts
                    String cityWithPincode = ""; //Stores the last three parts of the address without digits
                    for(int i=splitAddress.length-1; i>-1; i--){
                        if(i>splitAddress.length-4){
                            cityWithPincode = splitAddress[i].replaceAll ("\\d","") + "," + cityWithPincode; //Extract City name
                        }else{
                            final StringBuilder stringBuilder = new StringBuilder();
                            streetAddress = stringBuilder.append(splitAddress[i]).append(",").append(streetAddress).toString(); //Extract Street Address
                        }
                    }

                    final StringBuilder streetString = new StringBuilder();
                    // The place name is put in front of the street parts, so after the trim below
                    // the example street is "Name,Plot 5, MG Road". With no street parts, the
                    // street is just the name.
                    streetString.append(place.getName()).append(",").append(streetAddress);
                    streetAddress = streetString.toString();

                    if(cityWithPincode.length()>0){
                        cityWithPincode = cityWithPincode.substring(0, cityWithPincode.length() - 1); //Remove last comma
                    }

                    if(streetAddress.length()>0){
                        streetAddress = streetAddress.substring(0, streetAddress.length() - 1); //Remove last comma
                    }

                    AddressComponents addressComponents = place.getAddressComponents(); //Get address components from place object


                    // Stays 0 when no component has the postal_code type.
                    long pincode = 0L;

                    if (addressComponents != null) {
                        List<AddressComponent> asList = addressComponents.asList(); // Convert the address components to a List.

                        for (int i=0; i<asList.size(); i++) {
                            List<String> types = asList.get(i).getTypes(); //Get the types of the component
                            // The break leaves only this inner loop over types; the outer loop
                            // keeps going, so if several components are postal codes the last one
                            // wins. A postal code that is not a plain number makes parseLong throw
                            // NumberFormatException, which is not caught here.
                            for (int j=0; j<types.size(); j++) {
                                String type = types.get(j);
                                if (types.get(j).equals("postal_code")) { //Use the postal code component as pin code
                                    pincode = Long.parseLong(asList.get(i).getName());
                                    break;
                                }
                            }
                        }
                    }
                    address.setPinCode(pincode);
                    address.setCity(cityWithPincode);
                    address.setStreetAddress(streetAddress);

                    // Address field: shows street, city and pin joined with ", ", for example
                    // "Name,Plot 5, MG Road,  Bengaluru, Karnataka , India, 560001", or ending in
                    // 0 when no pin was found. It also empties the pincode field.
                    if(selectedField == 0){
                        if (address!=null){
                            final EditText currentFieldName = nameValue;
                            final StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(address.getStreetAddress()).append(", ");
                            stringBuilder.append(address.getCity()).append(", ");
                            stringBuilder.append(address.getPinCode());
                            currentFieldName.setText(stringBuilder.toString());
                            // Each setText and clear fires the shared TextWatcher, which may
                            // disable the button; the explicit call afterwards leaves it enabled.
                            pincodeValue.getText().clear();
                            if(nameValue.length()>0) {
                                updateButtonState(13);
                            }
                        }
                    }else if (selectedField == 1){
                        if(address!=null){
                            final EditText currentFieldPincode = pincodeValue;
                            final StringBuilder stringBuilderPincode = new StringBuilder();
                            stringBuilderPincode.append("");
                            stringBuilderPincode.append(address.getPinCode());
                            currentFieldPincode.setText(stringBuilderPincode.toString());
                            nameValue.getText().clear();
                            if(pincodeValue.length()>0) {
                                updateButtonState(13);
                            }
                        }
                    }
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // Shows the status message from the autocomplete error, or the status itself when
                // it has no message.
                final Status status = Autocomplete.getStatusFromIntent(data);
                final String statusMessage = status.getStatusMessage();
                Toast.makeText(this, statusMessage != null ? statusMessage : status.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // launchAutocomplete only starts the activity and its result arrives later in
            // onActivityResult, so recording selectedField after the call is still in time.
            case R.id.name_value:
                launchAutocomplete();
                selectedField = 0;
                break;

            case R.id.continue_button:
                // Without fine location permission, both branches request it with code 337 and
                // this click ends there; continue has to be tapped again once permission is
                // granted.
                if(ContextCompat.checkSelfPermission(AddressCapturingActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(AddressCapturingActivity.this,
                            Manifest.permission.ACCESS_FINE_LOCATION)) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                337);
                    } else {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                337);
                    }
                }else{
                    Intent registrationAddressFullScreenIntent = new Intent(getApplicationContext(),RegistrationAddressFullscreenActivity.class);
                    Bundle bundle = new Bundle();
                    // The Address goes under the AddressReceived key as a Serializable, carrying
                    // the parsed fields to RegistrationAddressFullscreenActivity.
                    bundle.putSerializable("AddressReceived",address);

                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(address.getCity()).append(",");
                    stringBuilder.append(address.getLandMark());
                    stringBuilder.append(",");
                    stringBuilder.append(address.getStreetAddress()).append(",");
                    stringBuilder.append(address.getPinCode());
                    stringBuilder.toString();

                    registrationAddressFullScreenIntent.putExtras(bundle);
                    startActivity(registrationAddressFullScreenIntent);
                    // Finishing removes this screen from the back stack after handing off the
                    // address.
                    finish();
                }
                break;

            case R.id.take_current_location:
                // Same permission gate as continue, also using code 337.
                if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(AddressCapturingActivity.this,
                            Manifest.permission.ACCESS_FINE_LOCATION)) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                337);
                    } else {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                337);
                    }
                }else{
                    useCurrentLocation = true;
                    // Unlike continue, no Address is passed and this activity is not finished;
                    // only the locationFlag extra goes along.
                    Intent registrationAddressFullScreenIntent = new Intent(getApplicationContext(),RegistrationAddressFullscreenActivity.class);
                    registrationAddressFullScreenIntent.putExtra("locationFlag", useCurrentLocation);
                    startActivity(registrationAddressFullScreenIntent);
                }
                break;

            case R.id.pincode:
                launchAutocomplete();
                selectedField=1;
                break;

            case R.id.back_button:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_capturing);
        initViews();

        // The watcher is attached only after initViews, because it reads both fields, the button
        // and the border drawables found there.
        nameValue.addTextChangedListener(textWatcher);
        pincodeValue.addTextChangedListener(textWatcher);
    }

    @Override
    public void onBackPressed(){ }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void initViews() {
        currentLocationView = findViewById(R.id.take_current_location);
        nameValue = findViewById(R.id.name_value);
        pincodeValue = findViewById(R.id.pincode);
        continueButton = findViewById(R.id.continue_button);
        Resources res = getResources();
        // Both borders are loaded once here for setFieldBackground, which needs them set before
        // any text change.
        orangeBorder = res.getDrawable(R.drawable.edit_text_orange_border);
        greyBorder = res.getDrawable(R.drawable.edit_text_grey_border);
        backButton = findViewById(R.id.back_button);
        TextView wrongAddresWarning = findViewById(R.id.wrongpincodewarning);
        titleValue = findViewById(R.id.title);

        continueButton.setOnClickListener(this);
        currentLocationView.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // dealerRetailer gets the store address title and the three listed professions get the
        // office one; any other profession keeps the title from the layout.
        switch (SharedPreferencesHelper.getInstance().getUserProfession()){
            case "dealerRetailer":
                titleValue.setText(R.string.type_store_address_textview);
                break;

            case "Contractor":
            case "Architect":
            case "Engineer":
                titleValue.setText(R.string.type_office_address_textview);

        }

        nameValue.setOnClickListener(this);
        pincodeValue.setOnClickListener(this);

        // Places must be initialised before launchAutocomplete builds its intent; the key comes
        // from a string resource.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));
    }

    public final void launchAutocomplete() { // Launch Autocomplete
        // Only these five fields are filled on the returned Place; onActivityResult reads the
        // name, coordinates, address and address components from them.
        final List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);
        // The full-screen autocomplete is restricted to country code IN, India.
        final Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .setCountry("IN")
                .build(this);
        startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE); //Result is handled in onActivityResult
    }

    /**
     * One watcher is shared by both fields, so s is the text of whichever field changed. It
     * recolours borders and only ever sets states 13 or 15; with both fields empty,
     * afterTextChanged leaves the button as it was.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            setFieldBackground(AddressCapturingActivity.this, nameValue);
            setFieldBackground(AddressCapturingActivity.this, pincodeValue);
            if(s.length() >= 6) {
                updateButtonState(13);
            }
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            setFieldBackground(AddressCapturingActivity.this, nameValue);
            setFieldBackground(AddressCapturingActivity.this, pincodeValue);
            if (pincodeValue.length()>0){
                if(s.length() >= 6) {
                    updateButtonState(13);
                }
            }else if(nameValue.length()>0){
                if(s.length() >= 6) {
                    updateButtonState(13);
                }
            }
        }
        @Override
        public void afterTextChanged(Editable s) {
            if (pincodeValue.length()>0){
                setFieldBackground(AddressCapturingActivity.this, pincodeValue);
                if(s.length() >= 6) {
                    updateButtonState(13);
                } else {
                    updateButtonState(15);
                }
            } else if (nameValue.length()>0){
                setFieldBackground(AddressCapturingActivity.this, nameValue);
                if(s.length() >= 3) {
                    updateButtonState(13);
                } else {
                    updateButtonState(15);
                }
            }
        }
    };

    // 13: enabled orange, 14: disabled orange, 15: disabled grey
    public final void updateButtonState(int state) {
        // Values other than 13, 14 and 15 match no case and leave the button unchanged.
        switch (state) {
            case 13:
                continueButton.setEnabled(true);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                break;
            case 14:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                break;
            case 15:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.grey_button);
        }
    }

    /**
     * Gives the field the orange border when it has any text and the grey one when it is empty,
     * using the drawables that initViews loaded on the given activity.
     */
    public static void setFieldBackground(final AddressCapturingActivity currentActivity, final EditText field) {
        if (field.length()>0) {
            field.setBackgroundDrawable(currentActivity.orangeBorder);
        } else {
            field.setBackgroundDrawable(currentActivity.greyBorder);
        }
    }
}
