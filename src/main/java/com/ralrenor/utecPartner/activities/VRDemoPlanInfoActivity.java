/*
 * Information screen for the VR demo plan. It shows the currently selected app language and
 * requests the service description for demo type "2dto3d" from AdvisoryServiceCommunicator. The
 * result goes to a VRDemoPlanInfoResponseListener built with this activity. Continue opens
 * PlanRaiseServiceRequestLandingActivity for the "VR demo" plan. Tapping the language label or its
 * arrow marks a preference and opens LanguageSelectionActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class VRDemoPlanInfoActivity extends BaseActivity implements View.OnClickListener {

    public TextView descriptionText, languageText;
    public ImageView demoImage, backButton, languageArrow;
    public Button continueButton;
    public String languageCode;
    public String languageName;
    /**
     * Only demoType is initialised to ""; demoTitle starts null. demoType is overwritten with
     * "2dto3d" in onCreate before the request is built.
     */
    public String demoTitle, demoType = "";
    public UtecLoaderView loader;
    public final String TAG = VRDemoPlanInfoActivity.class.getSimpleName();
    public String planType = "VR demo";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_demo_info);
        loader = findViewById(R.id.utec_loader_view);
        continueButton = findViewById(R.id.continue_button);
        backButton = findViewById(R.id.back_button);
        descriptionText = findViewById(R.id.description_text);
        demoImage = findViewById(R.id.demo_img);
        languageArrow = findViewById(R.id.language_arrow_down);
        languageText = findViewById(R.id.language);


        continueButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        languageArrow.setOnClickListener(this);
        languageText.setOnClickListener(this);

        languageCode = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getSelectedLanguageCode();

        // Each listed language code maps to a fixed display name. A code not listed leaves
        // languageName null, so the label gets null text. A null code would throw
        // NullPointerException, since a switch on a String dereferences it.
        switch (languageCode) {
            case "hi":
                languageName = "\u0939\u093f\u0902\u0926\u0940";
                break;
            case "en":
                languageName = "English";
                break;
            case "mr":
                languageName = "\u092e\u0930\u093e\u0920\u0940";
                break;
            case "gu":
                languageName = "\u0a97\u0ac1\u0a9c\u0ab0\u0aa4\u0ac0";
                break;
            case "ta":
                languageName = "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd";
                break;

            case "te":
                languageName = "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41";
                break;
            case "bn":
                languageName = "\u092c\u0902\u0917\u093e\u0932\u0940";
                break;
            case "ml":
                languageName = "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02";
                break;
            case "or":
                languageName = "\u0b13\u0b21\u0b3c\u0b3f\u0b06";
                break;
            case "kn":
                languageName = "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1";
                break;
        }
        languageText.setText(languageName);
        demoType = "2dto3d";
        // The description is requested only when the network check passes. Otherwise the screen
        // opens with no loader and no request.
        boolean isNetworkAvailable = NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true);
        if (isNetworkAvailable) {
            // The loader is shown before sending and is expected to be dismissed by the response
            // listener.
            loader.showUtecLoader(this);
            GetAdvisoryServiceInformationRequest getAdvisoryServiceInformationRequest = new GetAdvisoryServiceInformationRequest(demoType);
            try {
                AdvisoryServiceCommunicator.getOrCreate(getApplicationContext()).fetchServicesDescription(getAdvisoryServiceInformationRequest, new VRDemoPlanInfoResponseListener(this));
            } catch (RestError restError) {
                loader.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;

            case R.id.continue_button:
                Intent intent = new Intent(this, PlanRaiseServiceRequestLandingActivity.class);
                // The plan type is passed as a literal; it has the same text as the planType
                // field.
                intent.putExtra("type_of_plan", "VR demo");
                startActivity(intent);
                break;

            // No break, so a tap on the arrow falls through and behaves exactly like a tap on the
            // language label.
            case R.id.language_arrow_down:

            case R.id.language:
                Intent langIntent = new Intent(this, LanguageSelectionActivity.class);
                // "vr_demo" tells the language screen which screen launched it.
                langIntent.putExtra("ActivityName","vr_demo");
                // Writes "enteredLanguageSelection" = "yes" through the helper's shared
                // preferences before the language screen starts.
                SharedPreferences.Editor editor = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit();
                editor.putString("enteredLanguageSelection","yes").commit();
                editor.apply();
                startActivity(langIntent);
                break;
        }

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
