/*
 * Requests all detailed estimates and lets the user ask for a new one. The list is requested again
 * in every onResume, with a listener built around this activity, so coming back from another
 * screen reloads it. The get-estimate button always opens RaiseServiceRequestLandingActivity with
 * CURRENT_DESIGN_LIBRARY_STATUS set to "Detailed_Estimate".
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DetailedEstimationServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.DetailedEstimateListData;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetAllDetailedEstimates;

import java.util.HashMap;

public class DetailedEstimationArchitech extends BaseActivity implements View.OnClickListener {
    public static final String TAG = DetailedEstimationArchitech.class.getSimpleName();
    public RecyclerView estimateDetailsRecycler;
    public CardView uploadImageCard;
    public Button getEstimateButton;
    public ImageView backButton;
    public DetailedEstimateListData estimateList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_estimation_architech);
        // Only the button and the back arrow get click listeners; the recycler and the upload card
        // are looked up but given no behaviour here.
        estimateDetailsRecycler = findViewById(R.id.estimate_details_vertical_recyclerview);
        uploadImageCard = findViewById(R.id.cv_upload_image);
        getEstimateButton = findViewById(R.id.get_detailed_estimate_btn);
         backButton = findViewById(R.id.back_button);
        getEstimateButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;

            case R.id.get_detailed_estimate_btn:
                // The label check does not change where the tap leads: whatever the text, the same
                // screen opens below.
                if (getEstimateButton.getText().toString().equalsIgnoreCase(getString(R.string.de_get_a_detailed_estimate))) {
                    new HashMap<>();
                } else if (getEstimateButton.getText().toString().equalsIgnoreCase(getString(R.string.de_add_new_estimate))) {
                    new HashMap<>();
                    new HashMap<>();
                }
                Intent intent= new Intent(getApplicationContext(),RaiseServiceRequestLandingActivity.class);
                // The receiving screen gets the same extra key the design-library screen uses,
                // here with the value "Detailed_Estimate".
                intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS","Detailed_Estimate");
                startActivity(intent);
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

        // The reload needs a network; without one a toast is shown on each resume and nothing is
        // fetched.
        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(false)) {
            try {
                GetAllDetailedEstimates getAllDetailedEstimates = new GetAllDetailedEstimates();
                DetailedEstimationServiceCommunicator.initialize(getApplicationContext()).getAllEstimates(getAllDetailedEstimates, new DetailedEstimateResponseListener2(this));

            } catch (RestError e) {
                // A RestError thrown while building or sending the request shows this generic
                // toast instead.
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
            }
        } else {

            AndroidDesignHelper.showStatusToast(getApplicationContext(), "No internet connection!", 3);
        }


    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
