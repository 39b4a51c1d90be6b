/*
 * Shows a summary of one plan (name, area, price and image taken from the launching intent's
 * extras) and asks whether the user wants to finalize its 3D design. onCreate copies the request
 * id, resource path and IS_FINAL flag into fields, and onClick later reads them, so those fields
 * hold whatever the extras carried. On a "Yes" answer with network available, onClick builds a
 * FinalizeDesignRequest and hands the outcome to VRFeedbackResponseListener. Any other answer goes
 * back to the design library. The "view more" control opens one of two detail screens, chosen by
 * whether a resource path was supplied.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FinalizeDesignRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class VRFeedbackActivity extends BaseActivity implements View.OnClickListener{
    public static final String TAG = VRFeedbackActivity.class.getSimpleName();
    public RadioGroup radioGroup;
    public long serviceRequestId ;
    public Boolean isFinal;
    /**
     * Starts empty but is overwritten with the "resourcePath" extra, which may be null; the "view
     * more" branch in onClick tests exactly that null.
     */
    public String resourcePath = "";
    public ImageView planImage;
    public String planName;
    public TextView planNameText,areaText,priceText;
    public UtecLoaderView loaderView;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ImageView backButton = findViewById(R.id.back_image);
        Button submitButton = findViewById(R.id.submit_button);

        planImage = findViewById(R.id.plan_image);
        planNameText = findViewById(R.id.plan_name_text);
        areaText = findViewById(R.id.area_text);
        priceText = findViewById(R.id.price_text);

        RelativeLayout moreButton = findViewById(R.id.view_more_relative);
        radioGroup = findViewById(R.id.radioGroup);
        RadioButton radioYes = findViewById(R.id.radioYes);
        RadioButton radioNotNow = findViewById(R.id.radioDoLater);
        loaderView = findViewById(R.id.utec_loader_view);

        moreButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        if(getIntent() != null)
        {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            String ratingStatus = bundle.getString("ratingStatus");
            resourcePath = bundle.getString("resourcePath");
            serviceRequestId = bundle.getLong("serviceRequestId");
            // Read from the intent with a default of false, so an intent without IS_FINAL leaves
            // the flag false.
            isFinal = intent.getBooleanExtra("IS_FINAL", false);

            planName = bundle.getString("plan_name");
            String planImg = bundle.getString("plan_image_url");
            String planArea = bundle.getString("plan_area");
            String planPrice = bundle.getString("plan_price");

            planNameText.setText(planName);
            areaText.setText(planArea);
            priceText.setText(planPrice);

            try {
                // Glide shows the local drawable while the URL loads and also if loading fails;
                // the catch falls back to loading that same drawable directly.
                Glide.with(this).load(planImg).placeholder(R.drawable.group_13).error(R.drawable.group_13).into(planImage);

            } catch (Exception e) {
                Glide.with(this).load(R.drawable.group_13).placeholder(R.drawable.group_13).error(R.drawable.group_13).into(planImage);

            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_image) {
            finish();
        } else if (id == R.id.submit_button) {

            // The checked button's id is resolved back to its view so that its label can be
            // compared.
            int selectedId = radioGroup.getCheckedRadioButtonId();

            RadioButton radioButton = (RadioButton) findViewById(selectedId);

            // Only a button whose text equals "Yes" triggers finalizing; every other checked
            // option takes the else branch to the design library.
            if(radioButton.getText().equals("Yes")){
                Context context = getApplicationContext();
                // Without network nothing further happens here, and the loader is never shown.
                if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {

                    // This method dismisses the loader only when the call throws RestError;
                    // otherwise it stays visible while the response listener runs.
                    loaderView.showUtecLoader(this);

                    FinalizeDesignRequest request = null;
                    // getLong returns 0 when the id extra is absent, so 0 selects the path-based
                    // request. For example, id 42 gives ("42", null, "3D_DESIGN"), while id 0
                    // gives (null, resourcePath, "3D_DESIGN").
                    if(serviceRequestId != 0L){
                        request = new FinalizeDesignRequest(String.valueOf(serviceRequestId), null,  "3D_DESIGN");
                    }
                    else {
                        request = new FinalizeDesignRequest(null,resourcePath,  "3D_DESIGN");
                    }

                    try {
                        DesignLibraryServiceCommunicator.initialize(getApplicationContext()).finalizeDesign( request, new VRFeedbackResponseListener(this));
                    } catch (RestError e) {

                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
            }
            else {
                // finish() removes this screen, so pressing back from the library does not return
                // to the question.
                startActivity(new Intent(VRFeedbackActivity.this, DesignLibraryActivity.class));
                finish();
            }

        } else {

            // Any clicked view other than back and submit lands here, which in practice is the
            // "view more" layout. A non-null path opens the visualization screen; a null path
            // opens the design detail screen.
            if(resourcePath != null){

                Intent intent = new Intent(this, VisualizationDetailActivityNew.class);
                Bundle bundle = new Bundle();
                bundle.putLong("serviceRequestId", serviceRequestId);
                bundle.putString("resourcePath", resourcePath);
                // IS_FINAL is written only when true, so the next screen sees the key absent
                // rather than false.
                if (isFinal) {
                    bundle.putBoolean("IS_FINAL", true);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(this, MyDesignDetailActivityNew.class);
                Bundle bundle = new Bundle();

                bundle.putLong("serviceRequestId", serviceRequestId);
                bundle.putString("resourcePath", resourcePath);
                if (isFinal) {
                    bundle.putBoolean("IS_FINAL", true);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }
}
