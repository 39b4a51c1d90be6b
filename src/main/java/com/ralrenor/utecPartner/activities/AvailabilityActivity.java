/*
 * Lets the user choose a location before moving on to login. onCreate puts a placeholder into
 * locationOptions and, when the network is available, shows the loader and asks the onboarding
 * communicator for regions, with AvailabilityRegionsListener receiving the reply. Tapping the
 * location field opens locationSpinner, updateContinueButtonState styles the continue button by a
 * type code, and onClickContinue routes on locationChoice.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.LocationCustomSpinnerAdapter;
import com.ralrenor.utecPartner.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.views.CustomSpinner;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class AvailabilityActivity extends BaseActivity implements View.OnClickListener {

    public static final String LOG_TAG = AvailabilityActivity.class.getSimpleName();
    public ImageView arrowIcon;
    public Button continueButton;
    public EditText locationEdit;
    public CustomSpinner locationSpinner;
    public String locationChoice;
    public UtecLoaderView loaderView;
    public List<String> locationOptions;
    public String pendingLocation;
    public LocationCustomSpinnerAdapter adapter;

    public final List<SpinnerObject> spinnerList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_availability);
        continueButton = findViewById(R.id.continuebutton);
        locationEdit = findViewById(R.id.location_type_edt);
        arrowIcon = findViewById(R.id.arrow_location_type);
        locationSpinner = findViewById(R.id.location_type_spinner);
        loaderView = findViewById(R.id.utec_loader_view);
        locationOptions = new ArrayList<>();
        // The placeholder prompt is always the first option.
        locationOptions.add(getResources().getString(R.string.select_location_text));
        // Without a network no request is made and the loader is not shown.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            SimpleGetRequest restRequest = new SimpleGetRequest();
            try {
                loaderView.showUtecLoader(this);
                UserOnBoardingServiceCommunicator.getOrCreate(getApplicationContext()).getAvailableRegions(restRequest, new AvailabilityRegionsListener(this));
            } catch (RestError restError) {
                restError.getMessage();
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getApplicationContext().getResources().getString(R.string.common_default_error_message),
                        3);
                loaderView.dismissUtecLoader(this);
            }
        }
        locationEdit.setOnClickListener(this);
    }

    public void onClickContinue(View view) {
        // Matching is case-insensitive and locationChoice must already be set. "others" opens
        // ComingSoonActivity and keeps this screen on the stack. Any other choice is saved to
        // preferences, and LoginActivity then replaces this screen.
        if (locationChoice.equalsIgnoreCase("others")) {
            startActivity(new Intent(AvailabilityActivity.this, ComingSoonActivity.class));
        } else {
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setLocationChoice(locationChoice);
            startActivity(new Intent(AvailabilityActivity.this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.location_type_edt) {
            // performClick opens the spinner's choices, so tapping the text field acts as the
            // spinner trigger.
            locationSpinner.performClick();
        }
    }

    /**
     * Type 13 enables the orange button, 14 keeps it orange but disabled, and 15 disables it with
     * grey styling. Any other value leaves the button as it is.
     */
    public final void updateContinueButtonState(int type) {
        switch (type) {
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
                break;
        }
    }

    public void onLoanTypeClick(View view) {
        locationSpinner.performClick();
    }
}
