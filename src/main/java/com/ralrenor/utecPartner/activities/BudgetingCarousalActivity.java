/*
 * Collects a plot area, its unit and a plot address for a budget estimate. onCreate seeds the
 * cached address in SharedPreferencesHelper from the office address through AppHelpers calls,
 * shows it through refreshAddressViews, wires the text watcher, unit spinner and click handlers,
 * and posts a first-interaction request for the "budget" tool. Submit gets submitClickListener
 * only while the area is a positive number and an address is present. validateAndProceed checks
 * the per-unit limit and opens BudgetEstimateTableActivity. Picking an address through
 * BottomLocationChanged calls onSavedAddressSelected, which rewrites the cached address and
 * re-runs updateSubmitButtonState.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.models.NewBudgetDataModel;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.FirstInteractionRequest;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.values.Constants;

import java.util.ArrayList;
import java.util.List;

public class BudgetingCarousalActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,  View.OnClickListener, SetSelectedLocationListener{
    public static final String TAG = BudgetingCarousalActivity.class.getSimpleName();

    public SharedPreferencesHelper preferencesHelper;

    public ImageView backButton;

    public EditText editField;
    /**
     * Last positive area parsed from editField. It is set only when submit is enabled and is sent
     * on as area.toString() in the "key" extra.
     */
    public Double area;
    public Spinner unitSpinner;

    /**
     * Spinner labels in position order from bt_sqft, bt_guntha, bt_sq_meter and bt_sq_yard. The
     * position, not the label, is what validateAndProceed sends as the "unit" extra.
     */
    public final List<String> unitOptions = new ArrayList<>();
    public LinearLayout footLayout;
    public RelativeLayout addLocationView;
    public RelativeLayout dataView;
    public TextView plotAddressView;
    public String pincode;
    public Button submitButton;
    public BottomLocationChanged locationChanger;
    /**
     * Set when BudgetEstimateTableActivity is started, so repeated submits can't start it twice.
     * It is cleared in onResume.
     */
    public boolean isNavigating = false;
    /**
     * Passed to each new BottomLocationChanged and never reassigned in this class.
     */
    public String currentAddress = "";
    /**
     * Text built from the last picked address. If no branch in onSavedAddressSelected matches, the
     * previous value is written to the cache again.
     */
    public String formattedAddress = "";
    public TextView changeTextView;

    public final List<ErrorDetails> errorDetails = new ArrayList<>();

    /**
     * A single shared instance that is attached to and removed from submitButton as the input
     * turns valid or invalid.
     */
    public final View.OnClickListener submitClickListener = new BudgetingCarousalClickListener(this);

    @Override
    public void onCreate(Bundle activitySavedInstanceObject) {
        super.onCreate(activitySavedInstanceObject);
        setContentView(R.layout.activity_budgeting_carousal);

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.getBoolean("stayOnProgressTracker");
        }


        changeTextView = findViewById(R.id.change_text);
        changeTextView.setOnClickListener(this);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        backButton = findViewById(R.id.back_button);
        addLocationView = findViewById(R.id.add_location_view);
        footLayout = findViewById(R.id.foot_layout);
        addLocationView.setVisibility(View.GONE);
        dataView = findViewById(R.id.data_view);
        plotAddressView = findViewById(R.id.plot_address);

        // Each office-address field that is present is passed to an AppHelpers call before
        // refreshAddressViews reads the cache. A missing field leaves the cache untouched.
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLatitude() != null) {
            com.android.tools.r8.AppHelpers.setCacheAddressLatitudeFromOffice(SharedPreferencesHelper.getInstance());
        }
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLongitude() != null) {
            com.android.tools.r8.AppHelpers.setCacheAddressLongitudeFromOffice(SharedPreferencesHelper.getInstance());
        }
        if (!com.android.tools.r8.AppHelpers.isOfficeAddressCityEmpty()) {
            com.android.tools.r8.AppHelpers.setCacheAddressCityFromOffice(SharedPreferencesHelper.getInstance());
        }
        if (SharedPreferencesHelper.getInstance().getOfficeAddressPincode() != null && !com.android.tools.r8.AppHelpers.isOfficePincodeEmpty()) {
            com.android.tools.r8.AppHelpers.setPincodeFromSharedPrefs(SharedPreferencesHelper.getInstance());
        }
        if (!com.android.tools.r8.AppHelpers.isOfficeAddressEmpty()) {
            com.android.tools.r8.AppHelpers.setCacheAddressFromOffice(SharedPreferencesHelper.getInstance());
        }

        refreshAddressViews();

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Hands the shared NewBudgetDataModel to BudgetingHelper so the later estimate screens
        // read and write the same model.
        BudgetingHelper budgetingHelper =  BudgetingHelper.initialize(getApplicationContext());
        NewBudgetDataModel budgetDataModel = NewBudgetDataModel.getBudgetDataModel();
        budgetingHelper.setUpdatedBudgetDataModel(budgetDataModel);

        submitButton = findViewById(R.id.get_button);

        submitButton.setOnKeyListener(new BudgetingCarousalKeyListener(this));

        editField=findViewById(R.id.select);

        editField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "." is accepted by the decimal filter but is not a number
                boolean isPositiveArea;
                try {
                    isPositiveArea = !TextUtils.isEmpty(s) && Double.parseDouble(s.toString()) > 0;
                } catch (NumberFormatException e) {
                    isPositiveArea = false;
                }
                // Unlike updateSubmitButtonState, this tests the text shown in plotAddressView
                // rather than the cached address. For example, typing "0" parses to zero, so the
                // button turns grey and loses its listener, and a tap does nothing.
                if (!isPositiveArea || com.android.tools.r8.AppHelpers.isTextViewEmpty(plotAddressView)) {
                    submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.record_timertext_color));
                    submitButton.setOnClickListener(null);
                    submitButton.setClickable(false);
                    // Text shrinks to 12sp while the input is invalid and grows to 14sp once it is
                    // valid.
                    editField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); // in sp

                } else {
                    // Parsing again is safe here because the try block above has already shown
                    // that the text parses.
                    area = Double.parseDouble(s.toString());
                    submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.icon_orange_dark));
                    submitButton.setOnClickListener(submitClickListener);
                    submitButton.setClickable(true);
                    editField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // in sp
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        unitSpinner = findViewById(R.id.spinner1);
        unitSpinner.setOnItemSelectedListener(this);

        // This order fixes positions 0 to 3. onItemSelected treats position 1 as the only decimal
        // unit, and validateAndProceed sends the position as the "unit" extra.
        unitOptions.add(getResources().getString(R.string.bt_sqft));
        unitOptions.add(getResources().getString(R.string.bt_guntha));
        unitOptions.add(getResources().getString(R.string.bt_sq_meter));
        unitOptions.add(getResources().getString(R.string.bt_sq_yard));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitOptions);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        unitSpinner.setAdapter(adapter);
        unitSpinner.setSelection(0);   //default
        final TextView locationChangeTextView =findViewById(R.id.update_address_button);

        plotAddressView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        locationChangeTextView.setOnClickListener(this);

        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());

        if (networkHelper.isNetworkAvailable(true)) {
            FirstInteractionRequest firstInteractionRequest = new  FirstInteractionRequest();
            firstInteractionRequest.setToolName("budget");

            // Only a RestError from initInstance or postInteraction is caught. The request's
            // outcome goes to BudgetingCarousalErrorListener.
            try {
                UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
                userProfileServiceCommunicator.postInteraction(firstInteractionRequest, new BudgetingCarousalErrorListener(this));
            } catch(RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * Restyles the spinner's shown item and clears editField, which makes the text watcher grey
     * out submit. It then switches the input rules: position 1 accepts decimals through
     * decimalAreaFilter, and every other position accepts whole numbers with no filter.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((TextView) parent.getChildAt(0)).setTextColor(Color.LTGRAY);
        ((TextView) parent.getChildAt(0)).setTextSize(12);

        editField.setText("");
        if (position == 1)
        {
            editField.setFilters( new InputFilter[] {decimalAreaFilter});
            editField.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            editField.setInputType(InputType.TYPE_CLASS_NUMBER);
            editField.setFilters(new InputFilter[] {});
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on return so that submit can navigate again after the user comes back.
        isNavigating = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks the shared budget model as new each time this screen starts.
        // BudgetingFloorwiseEstimateActivity sets the flag to false in its own onStart.
        BudgetingHelper.initialize(getApplicationContext()).setIsNewBudgetModel(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 with RESULT_OK saves the address picked through locationChanger, which was
        // created in onClick and is null if the screen was recreated. Request 103 refreshes the
        // button whatever the result.
        if(Activity.RESULT_OK == resultCode && 1001 == requestCode){
            if (locationChanger != null) {
                locationChanger.saveSelectedAddress();
            }
            updateSubmitButtonState();
        }
        if (requestCode == 103) {
            updateSubmitButtonState();
        }
    }

    /**
     * Needs the network. It then accepts the entered value only if it is within the limit for the
     * selected unit: Constants.SQFT_MAX, GUNTHA_MAX, SQMT_MAX, or 5000 for the sq-yard entry. For
     * example, 6000 in sq yards shows the invalid-area toast. An accepted value opens
     * BudgetEstimateTableActivity.
     */
    public final void validateAndProceed(){
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if(networkHelper.isNetworkAvailable(true)){
            if ((!com.android.tools.r8.AppHelpers.isEditTextEmpty(editField) && com.android.tools.r8.AppHelpers.parseEditTextFloat(editField) <= Constants.SQFT_MAX && unitSpinner.getSelectedItem() == getResources().getString(R.string.bt_sqft)) || (com.android.tools.r8.AppHelpers.parseEditTextFloat(editField) <= Constants.GUNTHA_MAX && unitSpinner.getSelectedItem() == getResources().getString(R.string.bt_guntha)) || (com.android.tools.r8.AppHelpers.parseEditTextFloat(editField) <= Constants.SQMT_MAX && unitSpinner.getSelectedItem()==getResources().getString(R.string.bt_sq_meter))|| (com.android.tools.r8.AppHelpers.parseEditTextFloat(editField) <= 5000 && unitSpinner.getSelectedItem()==getResources().getString(R.string.bt_sq_yard))) {
                if(!isNavigating)
                {
                    isNavigating = true;
                    final Intent intent = new Intent(this, BudgetEstimateTableActivity.class);
                    intent.putExtra("unit", unitSpinner.getSelectedItemPosition());
                    intent.putExtra("key", area.toString());
                    startActivity(intent);
                }
            } else {
                AndroidDesignHelper.showStatusToast(this, getString(R.string.error_invalid_area_of_construction), 2);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    /**
     * Re-run after an address change. Submit stays grey while the cached address is empty or
     * editField does not hold a positive area. When offline, nothing changes.
     */
    public final void updateSubmitButtonState() {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            // Refreshes the address views first so they match the cache before the button state is
            // decided.
            refreshAddressViews();
            boolean isPositiveArea;
            try {
                isPositiveArea = !TextUtils.isEmpty(editField.getText()) && Double.parseDouble(editField.getText().toString()) > 0;
            } catch (NumberFormatException e) {
                isPositiveArea = false;
            }
            if (TextUtils.isEmpty(preferencesHelper.getCacheAddress()) || !isPositiveArea) {
                submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.record_timertext_color));
                submitButton.setOnClickListener(null);
                submitButton.setClickable(false);
                editField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); // in sp
            } else {
                area = Double.parseDouble(editField.getText().toString());
                submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.icon_orange_dark));
                submitButton.setOnClickListener(submitClickListener);
                submitButton.setClickable(true);
                editField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // in sp
            }
        }
    }

    /**
     * Shows the cached address, if there is one, in plotAddressView; an empty cache leaves the old
     * text in place. With an address and a pincode, the form and footer show and the add-location
     * prompt hides. With an address but no pincode, visibility is left unchanged. With no address,
     * only the add-location prompt shows.
     */
    public final void refreshAddressViews() {
        String plotAddress = preferencesHelper.getCacheAddress();
        if (!TextUtils.isEmpty(plotAddress)) {
            plotAddressView.setText(plotAddress);
        }
        if(!TextUtils.isEmpty(preferencesHelper.getCacheAddress())) {
            if(!TextUtils.isEmpty(preferencesHelper.getCacheAddressPincode())){
                pincode = preferencesHelper.getCacheAddressPincode();
                footLayout.setVisibility(View.VISIBLE);
                dataView.setVisibility(View.VISIBLE);
                addLocationView.setVisibility(View.GONE);
            }
        } else {
            footLayout.setVisibility(View.GONE);
            dataView.setVisibility(View.GONE);
            addLocationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attached only for position 1. It builds the text as it would look after the edit and accepts
     * it only if it is an optional one- or two-digit number without a leading zero, then an
     * optional dot and at most one digit. For example, "12.5" and ".5" pass, while "123", "05" and
     * "1.25" are refused.
     */
    public final InputFilter decimalAreaFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            StringBuilder editFieldText = new StringBuilder(dest);
            String newEditFieldText = editFieldText.replace(dstart, dend, source.subSequence(start, end).toString()).toString();

            if (!newEditFieldText.matches("(([1-9]{1})([0-9]{0,1})?)?(\\.[0-9]{0,1})?")){
                // A refused deletion returns the removed text, so that text stays. A refused
                // insertion returns an empty string, so nothing is added.
                if(source.length() == 0) {
                    return dest.subSequence(dstart, dend);
                }
                return "";
            }

            // Returning null keeps the edit as typed.
            return null;
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_button:
                onBackPressed(); break;
            case R.id.plot_address:
            case R.id.update_address_button:
            case R.id.change_text:
                // A fresh BottomLocationChanged is built on every tap and kept in locationChanger
                // so that onActivityResult can save its choice. The picked address comes back
                // through onSavedAddressSelected.
                locationChanger = new BottomLocationChanged(getApplicationContext(), this, this::onSavedAddressSelected, null, false, currentAddress);
                locationChanger.showLocationDialog(); break;
        }

    }

    /**
     * Picks one of three AppHelpers formats for formattedAddress: street plus city first, then
     * city only, then street only. setLatLongFromAddress is called again for each branch tested,
     * and a branch applies only when it returns false. The coordinates, city, pincode and the text
     * are then cached, and the submit state is rechecked.
     */
    @Override
    public void onSavedAddressSelected(long customerId, SaveAddressDetails saveAddressDetails) {
        if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(saveAddressDetails) && !TextUtils.isEmpty(saveAddressDetails.getStreetAddress()) && !TextUtils.isEmpty(saveAddressDetails.getCity())) {
            formattedAddress = com.android.tools.r8.AppHelpers.appendFullAddress(saveAddressDetails, new StringBuilder(), ",", ",");
        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(saveAddressDetails) && !TextUtils.isEmpty(saveAddressDetails.getCity())) {
            formattedAddress = com.android.tools.r8.AppHelpers.appendPincodeAndCity(saveAddressDetails, new StringBuilder(), ",");
        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(saveAddressDetails) && !TextUtils.isEmpty(saveAddressDetails.getStreetAddress())) {
            formattedAddress = com.android.tools.r8.AppHelpers.appendSelectedAddressFields(saveAddressDetails, new StringBuilder(), ",");
        }
        SharedPreferencesHelper.getInstance().setCacheAddressLatitude(saveAddressDetails.getLatitude());
        SharedPreferencesHelper.getInstance().setCacheAddressLongitude(saveAddressDetails.getLongitude());
        SharedPreferencesHelper.getInstance().setCacheAddressCity(saveAddressDetails.getCity());
        SharedPreferencesHelper.getInstance().setCacheAddressPincode(String.valueOf(saveAddressDetails.getPincode()));
        SharedPreferencesHelper.getInstance().setCacheAddress(formattedAddress);

        updateSubmitButtonState();
    }

    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
