/*
 * Displays the diagnostic details of a reported fault. Each field comes from an intent extra of
 * the same name that ErrorReportingActivity sends, and the user's profession is read from shared
 * preferences instead. The only interaction is the go-back text, which closes the screen.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

public class ErrorInformationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each view shows one report field, filled once in onCreate and never updated afterwards.
     */
    public TextView problemEventNameView;
    public TextView applicationNameView;
    public TextView applicationVersionView;
    public TextView faultModuleNameView;
    public TextView faultModuleVersionView;
    public TextView faultTimestampView;
    public TextView faultCodeView;
    public TextView exceptionErrorCodeView;
    public TextView deviceNameView;
    public TextView deviceModelView;
    public TextView deviceModelVersionView;
    public TextView androidVersionView;
    public TextView ramView;
    public TextView userIdView;
    public TextView goBackView;
    public TextView userTypeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_information);
        problemEventNameView = findViewById(R.id.err_problem_event_name_val);
        applicationNameView = findViewById(R.id.err_application_name_val);
        applicationVersionView = findViewById(R.id.err_application_version_val);
        faultModuleNameView = findViewById(R.id.err_fault_module_val);
        faultModuleVersionView = findViewById(R.id.err_fault_module_version_val);
        faultTimestampView = findViewById(R.id.err_fault_timestamp_val);
        faultCodeView = findViewById(R.id.err_fault_code_val);
        exceptionErrorCodeView = findViewById(R.id.err_exception_error_code_val);
        deviceNameView = findViewById(R.id.err_device_name_val);
        deviceModelView = findViewById(R.id.err_device_model_val);
        deviceModelVersionView = findViewById(R.id.err_device_model_version_val);
        androidVersionView = findViewById(R.id.err_android_version_val);
        ramView = findViewById(R.id.err_ram_val);
        userIdView = findViewById(R.id.err_user_id_val);
        // go_back is a TextView used as a button; it is the only view given a click listener.
        goBackView = findViewById(R.id.go_back);
        userTypeView= findViewById(R.id.err_user_type_id);

        goBackView.setOnClickListener(this);

        // The views are filled only when an intent exists; otherwise they keep the text from the
        // layout.
        if (getIntent() != null) {
            problemEventNameView.setText(getIntent().getStringExtra("problemEventName"));
            applicationNameView.setText(getIntent().getStringExtra("applicationName"));
            applicationVersionView.setText(getIntent().getStringExtra("applicationVersion"));
            faultModuleNameView.setText(getIntent().getStringExtra("faultModuleName"));
            faultModuleVersionView.setText(getIntent().getStringExtra("faultModuleVersion"));
            faultTimestampView.setText(getIntent().getStringExtra("faultTimestamp"));
            // faultCode is sent as an int, so it is read with a default of 0 and turned into text;
            // an absent code shows as "0".
            faultCodeView.setText(String.valueOf(getIntent().getIntExtra("faultCode", 0)));
            exceptionErrorCodeView.setText(getIntent().getStringExtra("exceptionErrorCode"));
            deviceNameView.setText(getIntent().getStringExtra("deviceName"));
            deviceModelView.setText(getIntent().getStringExtra("deviceModel"));
            deviceModelVersionView.setText(getIntent().getStringExtra("deviceModelVersion"));
            androidVersionView.setText(getIntent().getStringExtra("androidVersion"));
            ramView.setText(getIntent().getStringExtra("ram"));
            userIdView.setText(getIntent().getStringExtra("userId"));
            // The user type comes from the stored "profession" preference, not from the intent.
            // The value "dealerRetailer" is shown as a localized label from resources, and any
            // other stored value is shown as it is.
            String user_type = SharedPreferencesHelper.getInstance().preferences.getString("profession", null);
            if("dealerRetailer".equals(user_type))
                userTypeView.setText(getResources().getString(R.string.sf_material_provider));
            else userTypeView.setText(user_type);
        }
    }

    @Override
    public void onClick(View v) {
        // Only go_back is registered with this listener, so every other click is ignored.
        if (v.getId() == R.id.go_back) {
            finish();
        }
    }
}
