/*
 * Collects a reason for a help-desk request on one design and sends it in one of two ways, chosen
 * by the "type" extra. A callback request goes through the support service, and a request for
 * change goes through the design library service. onCreate copies the id, step key, status and
 * type from the extras into fields and labels the submit button. onClick then builds the request
 * from those fields and from whichever reason radio is checked. The loader is shown before each
 * call, and this class dismisses it only when the call throws RestError.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetRequestForCallBackRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetRequestForChange;
import com.ralrenor.utecPartner.utils.MyDesignUtils;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class VRHelpDeskRequestForChangeActivity extends BaseActivity implements View.OnClickListener{
    public static final String TAG = VRFeedbackActivity.class.getSimpleName();
    public long serviceRequestId ;
    public RadioButton entireDesignRadio,someChangeRadio;
    public UtecLoaderView loaderView;
    /**
     * Defaults to empty, so when no extras are present neither type branch matches and submitting
     * does nothing.
     */
    public String requestType = "";
    /**
     * Receives the step label from the extras and is later mapped to a plan stage for change
     * requests.
     */
    public String key = "";
    /**
     * Receives the step status from the extras and is later mapped to SUCCESSFUL or CANCELLED.
     */
    public String status = "";
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_helpdesk);

        if(getIntent() != null){
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            if(bundle != null){
                serviceRequestId = bundle.getLong("serviceRequestId");
                MyDesignDetailVr data = bundle.getParcelable("DesignDetail");
                MyDesignUtils.KeyValuePair stagePair = (MyDesignUtils.KeyValuePair) bundle.getSerializable("currentState");
                key = bundle.getString("key");
                status = bundle.getString("status");
                requestType = intent.getStringExtra("type");
            }
        }

        ImageView backButton = findViewById(R.id.back_image);
        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        entireDesignRadio = findViewById(R.id.rb_entire_design);
        someChangeRadio = findViewById(R.id.rb_some_change);
        RadioButton cancelRequest = findViewById(R.id.rb_cancel_request);
        Button submitButton = findViewById(R.id.request_for_change_button);
        loaderView = findViewById(R.id.utec_loader_view);

        // Any other type keeps the button label defined in the layout.
        if(requestType.equals("requestForChange")){
            submitButton.setText(getResources().getString(R.string.request_a_change));
        }
        else if(requestType.equals("requestForCallback")){
            submitButton.setText(getResources().getString(R.string.request_a_callback));
        }

        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_image) {
            finish();
        } else if (id == R.id.request_for_change_button) {

            if(requestType.equals("requestForCallback")){
                // Without network, neither branch shows the loader or sends anything.
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

                    loaderView.showUtecLoader(this);
                    GetRequestForCallBackRequest getRequestForCallBackRequest = new GetRequestForCallBackRequest();
                    getRequestForCallBackRequest.setServiceRequestId(serviceRequestId);
                    // Only these two radios are consulted. With the cancel option checked, or
                    // nothing checked, the reason is left unset.
                    if(someChangeRadio.isChecked()){
                        getRequestForCallBackRequest.setReason(someChangeRadio.getText().toString());
                    }
                    else if(entireDesignRadio.isChecked()){
                        getRequestForCallBackRequest.setReason(entireDesignRadio.getText().toString());
                    }

                    try {
                        SupportServiceCommunicator.initialize(getApplicationContext()).requestCallback(getRequestForCallBackRequest, new HelpDeskRequestCallbackListener(this));
                    } catch (RestError e) {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
            }

            else if(requestType.equals("requestForChange")){

                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

                    loaderView.showUtecLoader(this);

                    GetRequestForChange getRequestForChange = new GetRequestForChange();
                    getRequestForChange.setServiceRequestId(serviceRequestId);
                    if(someChangeRadio.isChecked()){
                        getRequestForChange.setReason(someChangeRadio.getText().toString());
                    }
                    else if(entireDesignRadio.isChecked()){
                        getRequestForChange.setReason(entireDesignRadio.getText().toString());
                    }
                    // Map the step label to the plan stage
                    if(!TextUtils.isEmpty(key)){
                        // The labels contain an embedded line break, so a match must include it
                        // exactly. For example, "3D \nPlan" gives "3D", while any other key leaves
                        // the stage unset.
                        if(key.equals("Layout \nPlan")){
                            getRequestForChange.setStage("2D");
                        }
                        else if(key.equals("3D \nPlan")){
                            getRequestForChange.setStage("3D");
                        }
                    }
                    if(!TextUtils.isEmpty(status)){
                        // "Completed" maps to SUCCESSFUL and any other non-empty status maps to
                        // CANCELLED; for example, "Pending" would be sent as CANCELLED. A null or
                        // empty status leaves the field unset.
                        if(status.equals("Completed")){
                            getRequestForChange.setStatus("SUCCESSFUL");
                        }
                        else {
                            getRequestForChange.setStatus("CANCELLED");
                        }
                    }
                    try {
                        DesignLibraryServiceCommunicator.initialize(getApplicationContext()).postRequestForChange( getRequestForChange, new RequestForChangeResponseListener(this));
                    } catch (RestError e) {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
            }
        }
    }
}
