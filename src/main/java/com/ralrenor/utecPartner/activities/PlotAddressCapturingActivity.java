/*
 * Captures a plot location by launching the Places autocomplete screen from either the name field
 * or the pincode field and turning the picked place into an Address with name, coordinates,
 * street, city and pin code. onCreate copies a long list of extras from the starting intent into
 * fields, and openGlobalAddress forwards them, with the Address, to GlobalAddressActivity.
 * searchMode, set when a field is tapped, decides which field onActivityResult fills and which it
 * clears. A shared text watcher and updateContinueButton keep the field borders and the continue
 * button's enabled state in step with what the fields hold.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.ralrenor.utecPartner.models.SummaryPlanDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryUBSVRData;
import com.ralrenor.utecPartner.values.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class PlotAddressCapturingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The image lists and most fields below are filled from the starting intent's extras in
     * onCreate, which replaces these initial values, and are sent on under the same keys by
     * openGlobalAddress.
     */
    public ArrayList<String> siteImages = new ArrayList<>();
    public ArrayList<String> selectImages = new ArrayList<>();
    public ArrayList<String> drawingImages = new ArrayList<>();
    public String stageValue = "";
    public Button continueButton;
    public ImageView backButton;
    public TextView skipButton;
    public EditText nameField;
    public EditText pincodeField;
    public TextView currentLocationView;
    /**
     * Border drawables are loaded once in bindViews and read by updateFieldBackground, so they are
     * null until bindViews has run.
     */
    public Drawable greyBorder;
    public Drawable orangeBorder;
    public SummaryPlanDetails summaryPlanDetails;
    public String type;
    public String timeSlot;
    public String visitDate;
    public String currentState;
    public String vrPlanStatus = null;
    public String status;
    public long serviceRequestId;
    public String resourcePath;
    public VRDesignLibraryDetailResult threeDDetail;
    public QueryUBSVRData ubsStoreInfo;
    public MyDesignDetailVr vrDetail;
    public String residentialAddress = "";
    public VRDesignLibraryDetailResult vrPlotDetail;
    public String planRequestStatus = "";
    public String plotAreaDim;
    public Integer customerId;
    public String planName;
    public String plotArea;
    public String plotDimension;
    public ArrayList<String> imagePaths = new ArrayList<>();
    public ArrayList<String> imagePasses = new ArrayList<>();
    public String fileName = "";
    public String homeBuildingPurpose = "";
    public String stageOfConstruction;
    public String scheduledCallDate;
    public String scheduledCallTimeSlot = "";
    public Integer freshConstruction;
    /**
     * 0 means the autocomplete was opened from nameField and 1 means from pincodeField; onClick
     * sets it and onActivityResult reads it to choose which field to fill.
     */
    public int searchMode;
    /**
     * Starts empty and is replaced on each successful pick, so continuing before any pick forwards
     * an Address with no values set.
     */
    public Address address = new Address();
    public HashMap<String, ArrayList> stagePackages = new HashMap<>();
    public boolean updateProfileStage = false;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Integer.toString(resultCode);
        // update the text field with the selected place
        if (requestCode == Constants.AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                address = new Address();
                LatLng location = place.getLatLng();
                address.setName(place.getName());
                if (location != null) {
                    address.setLatitude(location.latitude);
                    address.setLongitude(location.longitude);
                }
                String validAddressArray = place.getAddress();
                if (validAddressArray != null) {
                    // The limit of -1 keeps empty trailing parts, so the part count and the
                    // city/street split below are not shifted by a trailing comma.
                    String[] addressArray = validAddressArray.split(",", -1);
                    String postalCode = "";
                    String city = "";
                    String streetName = "";

                    // iterating the array in reverse order:
                    // the last three parts (digits removed) go to the city,
                    // the remaining parts go to the street name
                    for (int index = addressArray.length - 1; index > -1; index--) {
                        // With fewer than four parts this test holds for every index, so all parts
                        // go to the city and the street ends up holding only the place name.
                        if (index > addressArray.length - 4) {
                            city = addressArray[index].replaceAll("\\d", "") + "," + city;
                        } else {
                            streetName = new StringBuilder().append(addressArray[index])
                                    .append(",").append(streetName).toString();
                        }
                    }
                    // adding name of location to address
                    streetName = new StringBuilder().append(place.getName())
                            .append(",").append(streetName).toString();
                    // removing last "," after assigning to left variables
                    city = city.length() > 0 ?
                            city.substring(0, city.length() - 1) : city;

                    streetName = streetName.length() > 0 ?
                            streetName.substring(0, streetName.length() - 1) :
                            streetName;
                    // extracting postal code
                    AddressComponents addressComponents = place.getAddressComponents();
                    // Stays 0 when no component has the postal_code type, so setPinCode then
                    // receives 0.
                    long longPostalCode = 0;
                    if (addressComponents != null) {
                        List<AddressComponent> components = addressComponents.asList();
                        for (int index = 0; index < components.size(); index++) {
                            AddressComponent component = components.get(index);
                            List<String> types = component.getTypes();
                            for (int subIndex = 0; subIndex < types.size(); subIndex++) {
                                String type = types.get(subIndex);
                                if (type.equals("postal_code")) {
                                    postalCode = components.get(index).getName();
                                    // Long.parseLong throws NumberFormatException if the component
                                    // name is not all digits, which ends this method before the
                                    // Address is filled.
                                    longPostalCode = Long.parseLong(postalCode);
                                    // This break leaves only the inner type loop; the outer loop
                                    // keeps going, so a later postal_code component would
                                    // overwrite the earlier value.
                                    break;
                                }
                            }
                        }
                    }
                    address.setPinCode(longPostalCode);
                    address.setCity(city);
                    address.setStreetAddress(streetName);
                    // Name mode shows "name, street, pin" in nameField and empties pincodeField,
                    // so only one field holds text at a time.
                    if(searchMode == 0){
                        if (this.address != null) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(address.getName());
                            builder.append(", ");
                            builder.append(address.getStreetAddress());
                            builder.append(", ");
                            builder.append(address.getPinCode());
                            nameField.setText(builder.toString());
                            // Clearing a field can run the shared text watcher on an empty text,
                            // which in afterTextChanged disables the button; the explicit check
                            // after it sets the final state.
                            pincodeField.getText().clear();
                            // enabling continue
                            if (nameField.length() > 0)
                                updateContinueButton(13);
                            else
                                updateContinueButton(15);
                        }
                    } else if (searchMode == 1) {
                        if (this.address != null){
                            StringBuilder builder = new StringBuilder("");
                            builder.append(address.getPinCode());
                            pincodeField.setText(builder.toString());
                            nameField.getText().clear();
                            // enabling continue
                            if (pincodeField.length() > 0)
                                updateContinueButton(13);
                            else
                                updateContinueButton(15);
                        }
                    }
                }


            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // Shows the status message from the Places error, or the status's own text when
                // the message is null.
                final Status status = Autocomplete.getStatusFromIntent(data);
                final String statusMessage = status.getStatusMessage();
                Toast.makeText(this, statusMessage != null ? statusMessage : status.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * One watcher is shared by both fields, so s may belong to either field while the branches
     * decide by which field is non-empty.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Both borders are refreshed on every change: orange for a field with text, grey for
            // an empty one.
            updateFieldBackground(PlotAddressCapturingActivity.this, nameField);
            updateFieldBackground(PlotAddressCapturingActivity.this, pincodeField);
            // Here s is the text before the change, so a field that held six or more characters
            // enables the button even as it is being shortened.
            if(s.length()>=6)
                updateContinueButton(13);

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateFieldBackground(PlotAddressCapturingActivity.this, nameField);
            updateFieldBackground(PlotAddressCapturingActivity.this, pincodeField);
            // This step only ever enables; disabling is left to afterTextChanged.
            if (pincodeField.length() > 0) {
                if(s.length()>=6)
                    updateContinueButton(13);
            } else if (nameField.length() > 0) {
                if(s.length()>=6)
                    updateContinueButton(13);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // When pincodeField has text it needs at least six characters to enable the button;
            // otherwise a non-empty nameField needs at least three. With both fields empty neither
            // branch runs and the button keeps its last state.
            if (pincodeField.length() > 0) {
                updateFieldBackground(PlotAddressCapturingActivity.this, pincodeField);
                if(s.length()>=6)
                    updateContinueButton(13);
                else
                    updateContinueButton(15);
            } else if (nameField.length() > 0) {
                updateFieldBackground(PlotAddressCapturingActivity.this, nameField);
                if(s.length()>=3)
                    updateContinueButton(13);
                else
                    updateContinueButton(15);

            }
        }
    };


    /**
     * Static, but it reads the given activity's border drawables, so it only works after that
     * activity's bindViews has loaded them.
     */
    public static void updateFieldBackground(PlotAddressCapturingActivity plotAddressCapturingActivity, EditText pincodeField) {
        if (pincodeField.length() > 0)
            pincodeField.setBackgroundDrawable(plotAddressCapturingActivity.orangeBorder);
        else
            pincodeField.setBackgroundDrawable(plotAddressCapturingActivity.greyBorder);
    }

    // method to enable / disable continue button
    public final void updateContinueButton(int param) {
        // Codes other than 13, 14 and 15 fall to the default case and leave the button untouched.
        switch (param) {
            // 13 enables the continue button
            case 13:
                continueButton.setEnabled(true);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                break;
            // 14 disables the continue button, keeping the orange background
            case 14:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                break;
            // 15 disables the continue button with the grey background
            case 15:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.grey_button);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping either text field opens the autocomplete screen instead of typing, since both
        // fields have this click listener.
        switch (v.getId()) {
            // Both the current-location view and the continue button open the next screen with
            // whatever address is held now.
            case R.id.take_current_location:
                openGlobalAddress();
                break;
            case R.id.name_value:
                launchAutocomplete();
                // Setting the mode after the launch still works, because startActivityForResult
                // returns at once and the result is delivered later to onActivityResult.
                searchMode = 0;
                break;
            case R.id.continue_button:
                openGlobalAddress();
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.skip_button:
                // Skipping opens the onboarding tutorial, stores "addressSaved" as "yes" in shared
                // preferences, and closes this screen.
                Intent intent = new Intent(getApplicationContext(), OnboardingTutorialActivity.class);
                startActivity(intent);
                SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(getApplicationContext());
                SharedPreferences.Editor editor = prefs.preferences.edit();
                editor.putString("addressSaved", "yes");
                editor.commit();
                editor.apply();
                finish();
                break;

            case R.id.pincode:
                launchAutocomplete();
                searchMode = 1;
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, because bindViews looks up views in it.
        setContentView(R.layout.activity_enter_plot_location);
        bindViews();
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            // Throws NullPointerException when the intent has no extras, so this screen needs a
            // populated bundle to start.
            Objects.requireNonNull(extras);
            summaryPlanDetails = extras.getParcelable("summary_plan_details");
            type = extras.getString("type");
            currentState = extras.getString("currentState");
            selectImages = extras.getStringArrayList("selectImage");
            siteImages = extras.getStringArrayList("siteImage");
            drawingImages = extras.getStringArrayList("drawingImage");
            vrPlanStatus = extras.getString("vr_plan_status");
            status = extras.getString("status");
            serviceRequestId = extras.getLong("serviceRequestId");
            resourcePath = extras.getString("resourcePath");
            threeDDetail = (VRDesignLibraryDetailResult) extras.getSerializable("vr_threed_detail");
            ubsStoreInfo = new QueryUBSVRData();
            // The freshly created object is replaced at once by the extra, which is null if the
            // key is absent.
            ubsStoreInfo = extras.getParcelable("ubsStoreInfo");
            timeSlot = extras.getString("timeSlot");
            visitDate = extras.getString("visitDate");
            vrDetail = extras.getParcelable("vr_detail");
            residentialAddress = extras.getString("RESIDENTIAL_ADDRESS");
            vrPlotDetail = (VRDesignLibraryDetailResult) extras.getSerializable("VR_PLOT_DETAIL");
            planRequestStatus = extras.getString("plan_request_status");
            plotAreaDim = extras.getString("PlotAreaDim");
            // Missing integer extras read as 0 here and for isFreshConstruction, so these boxed
            // fields are never null after onCreate and unbox without error in openGlobalAddress.
            customerId = extras.getInt("customerId", 0);
            planName = extras.getString("name_of_plan");
            plotArea = extras.getString("PLOT_AREA");
            plotDimension = extras.getString("plot_dimension");

            imagePaths = extras.getStringArrayList("image_path");
            imagePasses = extras.getStringArrayList("image_pass");
            fileName = extras.getString("filename");
            homeBuildingPurpose = extras.getString("purposeOfHomeBuilding");
            stageOfConstruction = extras.getString("stageOfConstruction");
            scheduledCallDate = extras.getString("dateForScheduledCall");
            scheduledCallTimeSlot = extras.getString("timeSlotForScheduledCall");
            freshConstruction = extras.getInt("isFreshConstruction");
            stagePackages = (HashMap<String, ArrayList>) extras.getSerializable("list_of_stage_package");
            updateProfileStage = extras.getBoolean("update_profile_stage");
        }
        // Watchers are added after the extras are read, so only the user's edits and autocomplete
        // results trigger the border and button updates.
        nameField.addTextChangedListener(textWatcher);
        pincodeField.addTextChangedListener(textWatcher);

        // Reads the extras again; this relies on the requireNonNull check above having passed.
        stageValue = getIntent().getExtras().getString("stageValue");
        // The skip button is shown only when stageValue equals "exploring"; null, empty or any
        // other value hides it.
        if (!TextUtils.isEmpty(stageValue) && stageValue.equals("exploring"))
            skipButton.setVisibility(View.VISIBLE);
        else
            skipButton.setVisibility(View.GONE);
    }

    /**
     * Must run after setContentView and before any click reaches launchAutocomplete, because it
     * sets the listeners and initializes Places.
     */
    public final void bindViews() {
        currentLocationView = findViewById(R.id.take_current_location);
        nameField = findViewById(R.id.name_value);
        pincodeField = findViewById(R.id.pincode);
        continueButton = findViewById(R.id.continue_button);
        Resources res = getResources();
        orangeBorder = res.getDrawable(R.drawable.edit_text_orange_border);
        greyBorder = res.getDrawable(R.drawable.edit_text_grey_border);
        backButton = findViewById(R.id.back_button);
        skipButton = findViewById(R.id.skip_button);
        TextView wrongPincodeWarning = findViewById(R.id.wrongpincodewarning);
        continueButton.setOnClickListener(this);
        currentLocationView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        nameField.setOnClickListener(this);
        pincodeField.setOnClickListener(this);
        // Places is initialized with the key from string resources; launchAutocomplete needs this
        // before it builds its intent.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));
    }

    /**
     * Sends on each extra read in onCreate under the same key, plus the picked Address. It also
     * adds "serviceName" set to currentState and "design_id" fixed at 0. The current screen stays
     * open on the back stack.
     */
    public final void openGlobalAddress() {
        Intent intent = new Intent(getApplicationContext(), GlobalAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("summary_plan_details", this.summaryPlanDetails);
        bundle.putString("type", this.type);
        bundle.putString("vr_plan_status", vrPlanStatus);
        bundle.putStringArrayList("siteImage", this.siteImages);
        bundle.putStringArrayList("selectImage", this.selectImages);
        bundle.putStringArrayList("drawingImage", this.drawingImages);
        bundle.putString("currentState", this.currentState);
        bundle.putString("status", this.status);
        bundle.putLong("serviceRequestId", this.serviceRequestId);
        bundle.putSerializable("vr_threed_detail", this.threeDDetail);
        bundle.putString("resourcePath", this.resourcePath);
        bundle.putParcelable("ubsStoreInfo", this.ubsStoreInfo);
        bundle.putString("timeSlot", this.timeSlot);
        bundle.putString("visitDate", this.visitDate);
        bundle.putParcelable("vr_detail", this.vrDetail);
        bundle.putString("RESIDENTIAL_ADDRESS", this.residentialAddress);
        bundle.putSerializable("VR_PLOT_DETAIL", this.vrPlotDetail);
        bundle.putString("plan_request_status", this.planRequestStatus);
        bundle.putString("PlotAreaDim", this.plotAreaDim);
        bundle.putString("serviceName", this.currentState);
        bundle.putInt("customerId", this.customerId);
        bundle.putInt("design_id", 0);
        bundle.putString("name_of_plan", this.planName);
        bundle.putString("PLOT_AREA", this.plotArea);
        bundle.putString("plot_dimension", "" + this.plotDimension);
        bundle.putString("filename", this.fileName);
        bundle.putStringArrayList("image_path", this.imagePaths);
        bundle.putStringArrayList("image_pass", this.imagePasses);
        bundle.putSerializable("Address", address);
        bundle.putString("purposeOfHomeBuilding", homeBuildingPurpose);
        bundle.putString("stageOfConstruction", stageOfConstruction);
        bundle.putString("dateForScheduledCall", scheduledCallDate);
        bundle.putString("timeSlotForScheduledCall", scheduledCallTimeSlot);
        bundle.putInt("isFreshConstruction", freshConstruction);
        bundle.putSerializable("list_of_stage_package", stagePackages);
        bundle.putBoolean("update_profile_stage", updateProfileStage);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The requested fields match what onActivityResult reads: name, coordinates, formatted address
     * and address components. The search is limited to country code "IN" and opens full screen.
     */
    public final void launchAutocomplete() {
        // get address
        // Set the fields to specify which types of place data to
        // return
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);
        // Start the autocomplete intent
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .setCountry("IN")
                .build(this);
        // The result comes back to onActivityResult under the same request code, which is how it
        // is told apart from other results.
        startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
