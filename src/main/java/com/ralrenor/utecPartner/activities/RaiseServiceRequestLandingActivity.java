/*
 * A landing screen for raising a service request, either for a customer or for the user. onCreate
 * copies the launching intent's extras into fields, and onClick later reads those fields. The
 * customer branch shows a non-cancelable confirmation dialog that hands off to two listener
 * classes. The self branch compares serviceName with a fixed set of keys and starts the matching
 * activity, passing along a subset of the stored fields. Clicks rely on the listeners being
 * registered after the extras are read, which happens at the end of onCreate.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.construction_advisory.activity.OnSiteConsultancyTestingActivity;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans;
import com.ralrenor.utecPartner.activities.mandatory.solar_service.SolarServiceMandatoryActivity;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;

public class RaiseServiceRequestLandingActivity extends BaseActivity implements View.OnClickListener {

    public LinearLayout topLayout;
    /**
     * serviceName stays null unless an extra supplies it, while activityName starts as an empty
     * string.
     */
    public String serviceName, activityName = "";
    public String pincode;
    public String plotAddress;
    public MyDesignDetailVr designDetail;
    public TextView titleView;
    public String resourcePath = "";
    public long serviceRequestId;
    /**
     * 0 when no serviceID extra is present; the 0 is still forwarded to the target screens.
     */
    public Integer serviceId = 0;
    public Boolean isPaidService = false;
    public VRDesignLibraryDetailResult threedDetail;
    public String serviceNameLabel = "";
    public String translatedServiceName = "";

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.cv_raise_for_customer:
                final Dialog dialog = new Dialog(RaiseServiceRequestLandingActivity.this);
                // Same dialog setup as the finance landing screen. The parent is used only for
                // layout params, and the dialog is closed only through its two button listeners.
                View sheetView = getLayoutInflater().inflate(R.layout.popup_raiseservicerequestlanding, topLayout, false);
                TextView cancel = sheetView.findViewById(R.id.cancel);
                TextView ok = sheetView.findViewById(R.id.okay);
                dialog.setContentView(sheetView);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                cancel.setOnClickListener(new RaiseServiceRequestDismissListener(this, dialog));
                ok.setOnClickListener(new ServiceRequestDialogClickListener(this, dialog));
                dialog.show();
                break;
            case R.id.cv_raise_for_self:
                // Each branch checks for null before equals, so a null serviceName falls through
                // every key to the final else and opens ConsultancyServicesActivity.
                if (this.serviceName != null && this.serviceName.equals("finance_request")) {
                    Intent intent = new Intent(RaiseServiceRequestLandingActivity.this, LoanApplicantDetailsActivity.class);
                    intent.putExtra("finance_request_status", "forSelf");
                    startActivity(intent);
                } else if (this.serviceName != null && this.serviceName.equals("DetailedEstimate")) {
                    Intent intent = new Intent(RaiseServiceRequestLandingActivity.this, FinanceDetailedEstimateActivity.class);
                    intent.putExtra("serviceID", serviceId);
                    startActivity(intent);
                } else if (this.serviceName != null && this.serviceName.equals("vaastuService")) {
                    Intent intent = new Intent(RaiseServiceRequestLandingActivity.this, VaastuServiceRequestActivity.class);
                    intent.putExtra("pincode", pincode);
                    intent.putExtra("plotAddress", plotAddress);
                    intent.putExtra("isPaidService", isPaidService);
                    // from_where "forSelf" tells the target screen which path was chosen; the
                    // customer path goes through ServiceRequestDialogClickListener instead.
                    intent.putExtra("from_where", "forSelf");
                    intent.putExtra("serviceID", serviceId);
                    startActivity(intent);
                } else if (this.serviceName != null && this.serviceName.equals("rainHarvest")) {
                    Intent intent = new Intent(RaiseServiceRequestLandingActivity.this, RainWaterGetDetailsActivity.class);
                    intent.putExtra("from_where", "forSelf");
                    intent.putExtra("serviceID", serviceId);
                    startActivity(intent);
                } else if (this.serviceName != null && this.serviceName.equals("pestControl")) {
                    Intent intent = new Intent(RaiseServiceRequestLandingActivity.this, PestControlGetDetailsActivity.class);
                    intent.putExtra("from_where", "forSelf");
                    intent.putExtra("serviceID", serviceId);
                    startActivity(intent);
                } else if (this.serviceName != null && this.serviceName.equals("ConstructionAdvisoryAskExpert")) {
                    Intent intent = new Intent(RaiseServiceRequestLandingActivity.this, ConstructionAdvisoryAskTheExpertActivity.class);
                    intent.putExtra("from_where", "forSelf");
                    intent.putExtra("serviceID", serviceId);
                    startActivity(intent);
                } else if (this.serviceName != null && this.serviceName.equals("Independent Vr")) {
                    Intent intent = new Intent(RaiseServiceRequestLandingActivity.this, MandatoryPlans.class);
                    intent.putExtra("serviceID", serviceId);
                    intent.putExtra("service_name", serviceNameLabel);
                    intent.putExtra("service_name_translated", translatedServiceName);
                    // serviceId is also stored in the HelperDataBundle companion, in addition to
                    // the intent extra.
                    HelperDataBundle.Companion.setServiceId(serviceId);
                    startActivity(intent);
                } else if (this.serviceName != null && this.serviceName.equals("onSiteConsulting")) {
                    // onSiteConsulting starts its screen with no extras.
                    Intent intent = new Intent(this, OnSiteConsultancyTestingActivity.class);
                    startActivity(intent);
                } else if (this.serviceName != null && this.serviceName.equals("solarPanel")) {
                    Intent intent = new Intent(RaiseServiceRequestLandingActivity.this, SolarServiceMandatoryActivity.class);
                    intent.putExtra("serviceID", serviceId);
                    startActivity(intent);
                } else {
                    // Also reached when the ActivityName extra was used, because serviceName is
                    // then left null.
                    Intent intent = new Intent(RaiseServiceRequestLandingActivity.this, ConsultancyServicesActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raise_service_request_landing);
        this.titleView = (TextView) findViewById(R.id.title);
        this.topLayout = (LinearLayout) findViewById(R.id.toplayout);
        this.titleView.setText(getString(R.string.title_raise_service_request));
        if (getIntent() != null) {
            Bundle args = getIntent().getExtras();
            if (args != null) {
                // getInt with default 0, so a missing serviceID extra gives 0.
                serviceId = args.getInt("serviceID", 0);
                resourcePath = args.getString("resourcePath");
                serviceRequestId = args.getLong("serviceRequestId");
                // Any exception while reading these three values is printed, and the fields keep
                // what was assigned before the failure.
                try {
                    isPaidService = args.getBoolean("isPaidService");
                    serviceNameLabel = args.getString("service_name");
                    translatedServiceName = args.getString("service_name_translated");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                designDetail = args.getParcelable("vr_detail");
                // Sources are checked in order of precedence: an explicit serviceName extra wins;
                // otherwise a non-null ActivityName fills activityName and leaves serviceName
                // null; otherwise CURRENT_DESIGN_LIBRARY_STATUS is used as the service name.
                if (getIntent().hasExtra("serviceName")) {
                    this.serviceName = getIntent().getStringExtra("serviceName");
                } else if (getIntent().getStringExtra("ActivityName") != null) {
                    this.activityName = getIntent().getStringExtra("ActivityName");
                } else {
                    this.serviceName = args.getString("CURRENT_DESIGN_LIBRARY_STATUS");
                }
                // Read as a long and converted to text, so a missing value becomes "0"; a stored
                // 560001L becomes "560001".
                this.pincode = String.valueOf(args.getLong("pincode", 0));

                // plotAddress stays null when the extra is missing or empty, and that null is what
                // the vaastu branch forwards.
                if (!TextUtils.isEmpty(args.getString("plotAddress"))) {
                    this.plotAddress = args.getString("plotAddress");
                }
                threedDetail = (VRDesignLibraryDetailResult) args.getSerializable("vr_threed_detail");
                args.getString("type");
                args.getString("home_design_flag");
            }
        }
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.cv_raise_for_customer).setOnClickListener(this);
        findViewById(R.id.cv_raise_for_self).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
