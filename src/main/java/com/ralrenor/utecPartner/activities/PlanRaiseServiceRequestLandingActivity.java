/*
 * Lets the user say whether a service request is for themselves or for a customer, then opens the
 * matching next screen. onCreate copies the launching Intent's extras into fields, and onClick
 * routes on them. A present type_of_plan wins: self goes to ScheduleUbsStoreVrActivity and
 * customer to CustomerDetailsActivity. Otherwise the HOME DESIGN flag picks a 3D or
 * customer-details screen, and anything else falls to navigateNext, which chooses by repeat type
 * and design library status or asks the server for module visits. The customer choice is first
 * confirmed in a dialog, and isLaunch stops a double tap from starting two screens until onResume
 * clears it.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.bundle.MandatoryPageActivity;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetUserVisitedFirstTimeRequest;

public class PlanRaiseServiceRequestLandingActivity extends BaseActivity implements View.OnClickListener
{
    public static final String TAG                      = PlanRaiseServiceRequestLandingActivity.class.getSimpleName();
    public String              strServiceName;
    public String              serviceNameTranslate     = "";
    /**
     * Set by the HOME DESIGN and navigateNext branches when they start a screen, so a second tap
     * starts nothing more. onResume clears it when the user returns.
     */
    public boolean             isLaunch                 = false;
    public long                service_request_id       = 0l;
    public String              resourcePath             = "";
    public String              home_design_flag         = "";
    public LinearLayout        toplayout;
    public TextView            title;
    /**
     * Received from the launching Intent and passed on unchanged to the 3D and customer-detail
     * screens.
     */
    public VRDesignLibraryDetailResult vr_threed_detail = null;
    public String currentDesignLibraryStatus = "";
    public String moduleType = "";
    public String repeatVideoType = "";
    public String designLibraryStatus = "";
    public String customisePlan;
    public String planRequestStatus = "";
    public int serviceId;
    public String serviceSkuType;
    /**
     * typeOfPlan is set only from the type_of_plan extra. When present, it decides both choices
     * ahead of every other branch.
     */
    public String typeOfPlan;


    @Override
    public void onResume() {
        super.onResume();
        // Clearing the guard here lets the buttons work again after coming back from a screen this
        // activity started.
        isLaunch = false;
    }

    @Override
    public void onBackPressed() {
        // Finishes without setting a result.
        this.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.back_button:
                onBackPressed();
                break;

            case R.id.cv_raise_for_self:
                // Set before branching because navigateNext reads it to choose between
                // CustomerDetailsActivity and MandatoryPageActivity.
                planRequestStatus = "forSelf";
                // This branch neither checks nor sets isLaunch.
                if (typeOfPlan!=null){
                    Intent forSelfIntent = new Intent(PlanRaiseServiceRequestLandingActivity.this, ScheduleUbsStoreVrActivity.class);
                    Bundle forSelfBundle = new Bundle();
                    forSelfBundle.putString("plan_request_status", planRequestStatus);
                    forSelfBundle.putString("type_of_plan", typeOfPlan);
                    forSelfIntent.putExtras(forSelfBundle);
                    startActivity(forSelfIntent);
                }
                else {
                    // Requires an exact, case-sensitive match of HOME DESIGN. It sends the 3D
                    // detail, resource path, status and service name to
                    // DesignThreeDVrPlanActivity.
                    if (!isLaunch && !TextUtils.isEmpty(home_design_flag) && home_design_flag.equals("HOME DESIGN")) {
                        isLaunch = true;

                        Intent _intent = new Intent(PlanRaiseServiceRequestLandingActivity.this, DesignThreeDVrPlanActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "3D");
                        bundle.putSerializable("vr_threed_detail", vr_threed_detail);
                        bundle.putString("resourcePath", resourcePath);
                        bundle.putString("plan_request_status", planRequestStatus);
                        bundle.putString("serviceName", strServiceName);
                        _intent.putExtras(bundle);
                        startActivity(_intent);

                    } else {

                        if (!isLaunch) {
                            isLaunch = true;
                            navigateNext();

                        }
                    }
                }

                break;



            case R.id.cv_raise_for_customer:
                {
                    final Dialog dialog = new Dialog(this);
                    // Inflated with toplayout as parent so layout parameters resolve, but not
                    // attached to it. The dialog then takes the view as its content.
                    View view = getLayoutInflater().inflate(R.layout.popup_raiseservicerequestlanding, toplayout, false);
                    TextView cancel = (TextView) view.findViewById(R.id.cancel);
                    TextView okay = (TextView) view.findViewById(R.id.okay);


                    dialog.setContentView(view);
                    // Back and outside taps can't close the dialog, so only cancel or okay
                    // dismisses it.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.CENTER);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    okay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The status is set only on confirmation, so cancelling leaves it as
                            // the self branch or the default left it.
                            planRequestStatus = "forCustomer";
                            if (typeOfPlan != null) {
                                Intent forCustomerIntent = new Intent(PlanRaiseServiceRequestLandingActivity.this, CustomerDetailsActivity.class);
                                Bundle forCustomerBundle = new Bundle();
                                forCustomerBundle.putString("plan_request_status", planRequestStatus);
                                forCustomerBundle.putString("type_of_plan", typeOfPlan);
                                forCustomerIntent.putExtras(forCustomerBundle);
                                startActivity(forCustomerIntent);
                            } else {
                                if (!isLaunch && !TextUtils.isEmpty(home_design_flag) && home_design_flag.equals("HOME DESIGN")) {
                                    isLaunch = true;
                                    Intent _intent = new Intent(PlanRaiseServiceRequestLandingActivity.this, CustomerDetailsActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "3D");
                                    bundle.putLong("serviceRequestId", service_request_id);
                                    bundle.putSerializable("vr_threed_detail", vr_threed_detail);
                                    bundle.putString("resourcePath", resourcePath);
                                    bundle.putString("home_design_flag", home_design_flag);
                                    // designLibraryStatus holds the launching type extra here and
                                    // is forwarded under the CURRENT_DESIGN_LIBRARY_STATUS key.
                                    bundle.putString("CURRENT_DESIGN_LIBRARY_STATUS", designLibraryStatus);
                                    bundle.putString("plan_request_status", planRequestStatus);
                                    bundle.putString("serviceName", strServiceName);
                                    // Put straight on the Intent. putExtras below merges the
                                    // bundle into the same extras, so both arrive.
                                    _intent.putExtra("service_name_translated", serviceNameTranslate);
                                    bundle.putString("customise_plan", customisePlan);
                                    _intent.putExtras(bundle);
                                    startActivity(_intent);

                                } else {

                                    if (!isLaunch) {
                                        isLaunch = true;
                                        navigateNext();

                                    }
                                }
                            }
                        }
                    });
                    dialog.show();
                }
                break;

            default:
                break;
        }
    }

    public final void navigateNext() {
        // Checked in order: a repeat video type goes to GetLayoutPlanInfoActivity, then the
        // Premium Package Bundle status, and only then the server lookup.
        if(!TextUtils.isEmpty(repeatVideoType) &&
                (repeatVideoType.equals("repeat"))){
            Intent getLayoutPlanInfoIntent = new Intent(this, GetLayoutPlanInfoActivity.class);
            getLayoutPlanInfoIntent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", currentDesignLibraryStatus);
            getLayoutPlanInfoIntent.putExtra("plan_request_status", planRequestStatus);
            getLayoutPlanInfoIntent.putExtra("serviceName", strServiceName);
            startActivity(getLayoutPlanInfoIntent);
        }else if(currentDesignLibraryStatus.equals("Premium Package Bundle")){
            // Overwrites the type value taken from the Intent. planRequestStatus then picks
            // customer details for forCustomer and the mandatory page for anything else.
            designLibraryStatus = "Premium Package Bundle";
            Intent intent;
            if(planRequestStatus.equals("forCustomer")){
                intent = new Intent(this, CustomerDetailsActivity.class);
            }
            else {
                intent = new Intent(this, MandatoryPageActivity.class);
            }
            intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", designLibraryStatus);
            intent.putExtra("plan_request_status", planRequestStatus);
            intent.putExtra("serviceName",strServiceName);
            intent.putExtra("customise_plan", customisePlan);
            intent.putExtra("serviceID", serviceId);
            intent.putExtra("serviceID", serviceId);
            intent.putExtra("service_sku_type", serviceSkuType);
            startActivity(intent);
        }
        else {
            // Any other status asks the server for module visits of moduleType, and
            // FirstTimeVisitResponseListener, given this activity, handles the reply. With no
            // network this method starts nothing.
            if(NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                GetUserVisitedFirstTimeRequest request = new GetUserVisitedFirstTimeRequest(moduleType);
                try {
                    UserProfileServiceCommunicator.initInstance(getApplicationContext()).getUserModuleVisits(request, new FirstTimeVisitResponseListener(this));
                } catch (RestError restError) {
                    AndroidDesignHelper.showStatusToast( getApplicationContext(), getResources().getString( R.string.common_default_error_message ), 3 );

                }
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raise_service_request_landing);

        title = (TextView) findViewById(R.id.title);
        toplayout = (LinearLayout) findViewById(R.id.toplayout);
        title.setText(getString(R.string.title_raise_service_request));

        if (null != getIntent()) {
            Intent intent = getIntent();
            Bundle bundle;
            // Read straight from the Intent, so a missing serviceID gives 0 and a missing sku type
            // gives null.
            serviceId = getIntent().getIntExtra("serviceID",0);
            serviceSkuType = getIntent().getStringExtra("service_sku_type");

            if (null != (bundle = intent.getExtras())) {
                // Bundle.getString returns null for an absent key and getLong returns 0, so any
                // extra not sent replaces the field's default with null or 0.
                currentDesignLibraryStatus = bundle.getString("CURRENT_DESIGN_LIBRARY_STATUS");
                moduleType = bundle.getString("module_type");
                repeatVideoType = bundle.getString("repeat_video_type");
                strServiceName = bundle.getString("serviceName");
                serviceNameTranslate = bundle.getString("service_name_translated");
                resourcePath = bundle.getString("resourcePath");
                service_request_id = bundle.getLong("serviceRequestId");
                MyDesignDetailVr myDesignDetailVr = bundle.getParcelable("vr_detail");
                vr_threed_detail = (VRDesignLibraryDetailResult) bundle.getSerializable("vr_threed_detail");
                // The launching type extra is kept as designLibraryStatus, which the customer HOME
                // DESIGN path forwards.
                designLibraryStatus = bundle.getString("type");
                home_design_flag = bundle.getString("home_design_flag");
                customisePlan = bundle.getString("customise_plan");
               typeOfPlan = bundle.getString("type_of_plan");
            }
        }

        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.cv_raise_for_customer).setOnClickListener(this);
        findViewById(R.id.cv_raise_for_self).setOnClickListener(this);
        final SharedPreferencesHelper sharedPreferencesHelper;
        try
        {
            sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this );
            final String username = sharedPreferencesHelper.getUserName();
        }
        catch (Exception ex)
        {
        }
    }
}
