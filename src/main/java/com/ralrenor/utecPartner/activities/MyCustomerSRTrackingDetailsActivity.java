/*
 * Shows one service request of a partner's customer. onCreate reads the request and customer
 * details from the launching Intent and fills the header views. It picks a label and icon from the
 * request type, then asks the matching ServiceTimelineCommunicator endpoint for the request's
 * timeline, giving it a ServiceDetailsResponseListener. A single onClick handler covers going
 * back, calling the customer through CallMaskingHelper after a CALL_PHONE permission check, and
 * removing the customer. Removal reuses one Dialog built in onCreate and sends an
 * UpdateCustomerStatusRequest with status "removed". New Relic tracing wraps onCreate, and onStart
 * and onStop report to ApplicationStateMonitor.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.communicators.ServiceTimelineCommunicator;
import com.ralrenor.utecPartner.helpers.CallMaskingHelper;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.ServiceTimeLineList;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.requestObjects.UpdateCustomerStatusRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.ServiceTimelineRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Implements TraceFieldInterface so the New Relic agent can hand it a Trace, and acts as the click
 * listener for every clickable view and dialog button it wires up.
 */
@Instrumented
public class MyCustomerSRTrackingDetailsActivity extends AppCompatActivity implements View.OnClickListener,TraceFieldInterface {

    public TextView sr_IdText, userNameText, associationSinceText, serviceNameText, statusText, serviceTypeText;
    public ImageView backBtn,callBtn;
    /**
     * Created empty here; this class never adds items itself, so any filling is left to the
     * timeline response listener.
     */
    public List<ServiceTimeLineList> timelineList = new ArrayList<>();

    public RecyclerView timelineRecyclerView;

    public RainwaterHarvestTimelineAdapternew adapter;
    /**
     * Built with this activity at construction time; callCustomer uses it to start a masked call
     * to customerNumber.
     */
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(MyCustomerSRTrackingDetailsActivity.this);
    public CircleImageView userPic;
    /**
     * Filled from the "serviceRequestId" extra, or DEFAULT_VALUE (0) when the extra is absent. It
     * is shown as the request id and sent in the timeline request.
     */
    public long requestId;
    public String requestType;
    public String requestedService;
    public static final int DEFAULT_VALUE = 0;
    public RelativeLayout emptyLayout;
    /**
     * Phone number from the "CUSTOMER_NUMBER" extra; callCustomer places no call while it is null
     * or empty.
     */
    public String customerNumber;
    /**
     * Kept as a string from the "customerId" extra and parsed to an int only when removal is
     * confirmed.
     */
    public String customerId;
    public TextView removeCustomerText;
    public String userAvatar;
    /**
     * One dialog for the life of the activity; its content is set again each time the remove menu
     * item is tapped.
     */
    public Dialog dialog;
    public ImageView menuIcon;
    /**
     * Overflow menu container: menu_icon shows it and remove_customer hides it again.
     */
    public FrameLayout frame_menu;
    public ImageView iv_logo;
    public TextView raisedOnDateText;
    /**
     * Holds whatever Trace the agent passes to _nr_setTrace.
     */
    public Trace _nr_trace;

    /**
     * Called by the New Relic agent; it only stores the trace.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception e) {
        }
    }



    /**
     * Always finishes with RESULT_OK and an empty Intent, so the caller gets the same result
     * whether the user leaves by the back key or by the back button.
     */
    @Override
    public void onBackPressed() {
        Intent backToWorkflow = new Intent();
        setResult(RESULT_OK, backToWorkflow);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. cancel_button and confirm_button only reach here once the remove
        // dialog has been shown and has attached its buttons to this listener.
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.usercall:
                // CALL_PHONE is a runtime permission from API 23 on. If it is not yet granted,
                // this click only requests it (request code 3) and no call is placed. Older
                // versions call straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        callCustomer();
                    }
                } else {
                    callCustomer();
                }
                break;
            case R.id.cancel_button:
                // Only closes the remove dialog; no request is sent.
                if(dialog != null){
                    dialog.dismiss();
                }
                break;

            case R.id.remove_customer:
                // Hides the overflow menu first, then loads the remove layout into the shared
                // dialog, so a fresh cancel and confirm pair is found on each tap.
                frame_menu.setVisibility(View.GONE);
                dialog.setContentView(R.layout.custom_dialog_customer_remove);
                // Despite the names, both values are WRAP_CONTENT, so the dialog sizes to its
                // content and sits centered on a transparent background.
                int screenWidth = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                int screenHeight = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                Window window = dialog.getWindow();
                window.setLayout(screenWidth, screenHeight);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView message = (TextView) dialog.findViewById(R.id.text);
                // Builds the prompt as the first removal string, a line break, the customer name
                // currently shown, a space, then the second removal string.
                String getText =getResources().getString(R.string.cu_first_remove_text) + "\n" + userNameText.getText().toString() + " " + getResources().getString(R.string.cu_second_remove_text) ;
                message.setText(getText);
                Button cancel = (Button) dialog.findViewById(R.id.cancel_button);
                Button confirm = (Button) dialog.findViewById(R.id.confirm_button);

                // The buttons come from the content set above, so listeners are attached on every
                // opening. Cancellation is off, so only cancel_button closes the dialog in this
                // class.
                dialog.show();
                cancel.setOnClickListener(MyCustomerSRTrackingDetailsActivity.this);
                confirm.setOnClickListener(MyCustomerSRTrackingDetailsActivity.this);
                break;

            case R.id.confirm_button:
                // customerId must be numeric text: Integer.valueOf throws NumberFormatException on
                // null or non-numeric values before any network check runs.
                int customerIds = Integer.valueOf(customerId);
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    // Sends the status string "removed" for this customer id; the outcome is
                    // handled asynchronously by CustomerRemovedResponseListener, which gets this
                    // activity.
                    UpdateCustomerStatusRequest request = new UpdateCustomerStatusRequest(customerIds,"removed");
                    try {
                        PartnerProfileServiceCommunicator.initialize(getApplicationContext())
                                .updateCustomerStatus(request, new CustomerRemovedResponseListener(this));
                    } catch (RestError re) {
                        // A RestError thrown while building or sending the request only shows the
                        // default error toast. The dialog stays open.
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
                }
                break;

            case R.id.menu_icon:
                // Shows the menu holding remove_customer; there is no toggle, so tapping again
                // keeps it visible.
                frame_menu.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sets up the views, reads the Intent extras, fills the header and starts the timeline
     * request. The timeline is requested only here, so it is not reloaded on later resumes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts a trace named after this activity; enterMethod below attaches onCreate to it, and
        // exitMethod at the end closes that segment.
        TraceMachine.startTracing("MyCustomerSRTrackingDetailsActivity");
        // Enters the trace once; a NoSuchFieldError skips it. Any other throwable leaves onCreate
        // before super.onCreate runs. The entered trace is closed by the exitMethod call at the
        // end of this method.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "MyCustomerSRTrackingDetailsActivity#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }
        // super.onCreate must run before setContentView, and every findViewById below depends on
        // the layout set here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_customer_srtracking_details);
        timelineRecyclerView = findViewById(R.id.timelineRecyclerViewnew);
        backBtn = findViewById(R.id.back_button);
        userPic = findViewById(R.id.userpic);
        userNameText = findViewById(R.id.username);
        associationSinceText = findViewById(R.id.associationsince);
        callBtn = findViewById(R.id.usercall);
        serviceNameText = findViewById(R.id.srservicename);
        statusText = findViewById(R.id.srstatus);
        raisedOnDateText = findViewById(R.id.tv_raisedOnDate);
        serviceTypeText = findViewById(R.id.srserviceType);
        removeCustomerText = findViewById(R.id.remove_customer);
        menuIcon = findViewById(R.id.menu_icon);
        emptyLayout = findViewById(R.id.relative_empty);
        iv_logo = findViewById(R.id.iv_Logo);
        sr_IdText = findViewById(R.id.tv_srID);
        frame_menu = findViewById(R.id.frame_menu);
        // Registers this activity for the four header controls; dialog buttons are registered
        // later, when the dialog is shown.
        callBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        removeCustomerText.setOnClickListener(this);
        menuIcon.setOnClickListener(this);
        callBtn.setOnClickListener(this);

        // Made unclosable by the back key or by touches outside, so the user has to choose cancel
        // or confirm.
        dialog = new Dialog(MyCustomerSRTrackingDetailsActivity.this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        if (getIntent() != null) {
            Intent userData = getIntent();
            // A long extra; a missing key gives 0, which is then shown as the request id.
            requestId = userData.getLongExtra("serviceRequestId", DEFAULT_VALUE);
            requestType = userData.getStringExtra("requestType");
            requestedService = userData.getStringExtra("requestedService");
            SharedPreferencesHelper.getOrCreateInstance(MyCustomerSRTrackingDetailsActivity.this).getUserId().longValue();
            String requestStatus = userData.getStringExtra("requestStatus");
            sr_IdText.setText(String.valueOf(requestId));
            userNameText.setText(userData.getStringExtra("User Name"));
            associationSinceText.setText(userData.getStringExtra("userCreationDate"));
            customerNumber = userData.getStringExtra("CUSTOMER_NUMBER");
            customerId = userData.getStringExtra("customerId");
            userAvatar = userData.getStringExtra("User Avatar");
            String raisedOnDate = userData.getStringExtra("requestOnDate");

            // An empty or missing date leaves raisedOnDateText as the layout set it.
            if(!TextUtils.isEmpty(raisedOnDate)){
                try {
                    // The trailing 'Z' is matched as a literal character, and the time is read
                    // as UTC. The result is shown as day, short month
                    // and two-digit year.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date getDate = sdf.parse(raisedOnDate);
                    // This formatter uses the device's default time zone, so the day shown can
                    // differ from the UTC day that was parsed.
                    SimpleDateFormat dateFormatNeeded = new SimpleDateFormat("dd MMM, yy");
                    String raisedOn = dateFormatNeeded.format(getDate);
                    raisedOnDateText.setText(raisedOn);
                } catch (Exception e) {
                    // If parsing fails, shows the first ten characters of the raw string. A string
                    // shorter than ten throws here, and the nested catch leaves the text
                    // unchanged.
                    try {
                        raisedOnDateText.setText(raisedOnDate.substring(0, 10));
                    } catch (Exception ex) {
                    }
                }
            }


            // Loads the avatar URL into the round image, showing the group drawable while loading
            // and on failure; the null callback means no completion hook.
            Picasso picasso = Picasso.get();
            RequestCreator load = picasso.load(userAvatar);
            load.placeholder(R.drawable.group);
            load.error(R.drawable.group);
            load.into(userPic, null);
            serviceTypeText.setText(requestedService);
            String service = requestedService;
            // First pass sets both label and icon. consultancyServices picks its icon from the
            // requested service name (case-insensitive), and both financial types share one label
            // and icon. Types or services not listed keep the layout's default logo.
            if (requestType.equalsIgnoreCase("valueAddedServices")) {
                serviceNameText.setText(getResources().getString(R.string.valueAddedServices));
                iv_logo.setImageResource(R.drawable.ic_value_added);
            } else if (requestType.equalsIgnoreCase("visualization")) {
                serviceNameText.setText(getResources().getString(R.string.visualization));
                iv_logo.setImageResource(R.drawable.ic_home_plans_new);
            } else if (requestType.equalsIgnoreCase("consultancyServices")) {
                serviceNameText.setText(getResources().getString(R.string.consultancyServices));
                if (service.equalsIgnoreCase("Water Quality Check")) {
                    iv_logo.setImageResource(R.drawable.ic_water_check);
                } else if (service.equalsIgnoreCase("Site Demo for Column and Foundation")) {
                    iv_logo.setImageResource(R.drawable.ic_site_demo);
                } else if (service.equalsIgnoreCase("Sand Quality Check")) {
                    iv_logo.setImageResource(R.drawable.ic_sand_quality);
                } else if (service.equalsIgnoreCase("Coarse Aggregates Quality Check")) {
                    iv_logo.setImageResource(R.drawable.ic_coarse_aggregative);
                } else if (service.equalsIgnoreCase("Concrete Mix Proportioning")) {
                    iv_logo.setImageResource(R.drawable.ic_concrete);
                } else if (service.equalsIgnoreCase("Roof Slab Concreting Assistance")) {
                    iv_logo.setImageResource(R.drawable.ic_roof_slab);
                } else if (service.equalsIgnoreCase("Concrete Compressive Strength Test")) {
                    iv_logo.setImageResource(R.drawable.ic_stregth);
                }else if(service.equalsIgnoreCase("Site Demo For Mansory and Plastering")){
                    iv_logo.setImageResource(R.drawable.ic_plastering);
                }
            } else if (requestType.equalsIgnoreCase("financialService")) {
                serviceNameText.setText(getResources().getString(R.string.financialService));
                iv_logo.setImageResource(R.drawable.ic_finance_assistance);
            } else if (requestType.equalsIgnoreCase("financialAssistance")) {
                serviceNameText.setText(getResources().getString(R.string.financialService));
                iv_logo.setImageResource(R.drawable.ic_finance_assistance);
            } else if (requestType.equalsIgnoreCase("detailEstimate")) {
                serviceNameText.setText(getResources().getString(R.string.detailEstimate));
                iv_logo.setImageResource(R.drawable.ic_detail_estimate);
            } else if (requestType.equalsIgnoreCase("designIdeas")) {
                serviceNameText.setText(getResources().getString(R.string.designIdeas));
                iv_logo.setImageResource(R.drawable.ic_detail_estimate);
            }


            // Second pass sets the label again for the same types and adds a fallback: any
            // unlisted type shows the raw requestType text, so the label is never left blank.
            if (requestType.equalsIgnoreCase("valueAddedServices")) {
                serviceNameText.setText(getResources().getString(R.string.valueAddedServices));
            } else if (requestType.equalsIgnoreCase("visualization")) {
                serviceNameText.setText(getResources().getString(R.string.visualization));
            } else if (requestType.equalsIgnoreCase("consultancyServices")) {
                serviceNameText.setText(getResources().getString(R.string.consultancyServices));
            } else if (requestType.equalsIgnoreCase("financialService")) {
                serviceNameText.setText(getResources().getString(R.string.financialService));
            } else if (requestType.equalsIgnoreCase("financialAssistance")) {
                serviceNameText.setText(getResources().getString(R.string.financialService));
            } else if (requestType.equalsIgnoreCase("detailEstimate")) {
                serviceNameText.setText(getResources().getString(R.string.detailEstimate));
            } else if (requestType.equalsIgnoreCase("designIdeas")) {
                serviceNameText.setText(getResources().getString(R.string.designIdeas));
            } else {
                serviceNameText.setText(requestType);
            }

            // Local copies for the timeline request. Only requstedService may be rewritten, so the
            // service text shown on screen above is unaffected.
            long srId = requestId;
            String serviceType = requestType;
            String requstedService = requestedService;
            // For visualization, the service name is mapped to the stage name the timeline request
            // carries. For example, the layout plan string and the str_d string both become
            // str_two_d_stage, and "Virtual Reality" becomes md_vr. Both financial types send the
            // fixed value "financialService".
            if(requestType.equalsIgnoreCase("visualization")) {
                if (requstedService.equalsIgnoreCase(getResources().getString(R.string.sr_layout_plan))) {
                    requstedService = getResources().getString(R.string.str_two_d_stage);
                } else if (requstedService.equalsIgnoreCase(getResources().getString(R.string.str_d))) {
                    requstedService = getResources().getString(R.string.str_two_d_stage);
                } else if (requstedService.equalsIgnoreCase("3D Plan")) {
                    requstedService = getResources().getString(R.string.three_d);
                } else if (requstedService.equalsIgnoreCase("Virtual Reality")) {
                    requstedService = getResources().getString(R.string.md_vr);
                }
            }else if (requestType.equalsIgnoreCase("financialService")) {
                requstedService = "financialService";
            } else if (requestType.equalsIgnoreCase("financialAssistance")) {
                requstedService = "financialService";
            }

            // With no network the timeline is not requested. This method shows no toast for that
            // case, so the timeline stays as the layout left it.
            if(NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)){
                ServiceTimelineRequest timelineRequest = new ServiceTimelineRequest(srId, requstedService);
                timelineRequest.toString();
                try {
                    // Each known type goes to one endpoint. visualization and designIdeas share
                    // the design request timeline, and both financial types share the financial
                    // one. Any other type sends no request. Each call gets a new
                    // ServiceDetailsResponseListener bound to this activity.
                    if (serviceType.equalsIgnoreCase("valueAddedServices")) {
                        ServiceTimelineCommunicator.create(getApplicationContext()).getValueAddedServiceTimeline(timelineRequest, new ServiceDetailsResponseListener(this));
                    } else if (serviceType.equalsIgnoreCase("visualization")) {
                        ServiceTimelineCommunicator.create(getApplicationContext()).getDesignRequestTimeline(timelineRequest, new ServiceDetailsResponseListener(this));
                    } else if (serviceType.equalsIgnoreCase("consultancyServices")) {
                        ServiceTimelineCommunicator.create(getApplicationContext()).getConstructionAdvisoryTimeline(timelineRequest, new ServiceDetailsResponseListener(this));
                    } else if (serviceType.equalsIgnoreCase("financialService")) {
                        ServiceTimelineCommunicator.create(getApplicationContext()).getFinancialServiceTimeline(timelineRequest, new ServiceDetailsResponseListener(this));
                    } else if (serviceType.equalsIgnoreCase("financialAssistance")) {
                        ServiceTimelineCommunicator.create(getApplicationContext()).getFinancialServiceTimeline(timelineRequest, new ServiceDetailsResponseListener(this));
                    } else if (serviceType.equalsIgnoreCase("detailEstimate")) {
                        ServiceTimelineCommunicator.create(getApplicationContext()).getDetailedEstimateTimeline(timelineRequest, new ServiceDetailsResponseListener(this));
                    }else if (serviceType.equalsIgnoreCase("designIdeas")) {
                        ServiceTimelineCommunicator.create(getApplicationContext()).getDesignRequestTimeline(timelineRequest, new ServiceDetailsResponseListener(this));
                    }
                } catch (RestError re) {
                    // A RestError thrown while creating or starting the call shows the default
                    // error toast; the screen otherwise stays as filled above.
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        }
        // Closes the method trace entered at the start. It runs even when the Intent is null,
        // because that branch is skipped, not returned from.
        TraceMachine.exitMethod();
    }

    /**
     * Requires network before doing anything: with no network it shows the no-internet toast, and
     * with network but an empty number it does nothing at all.
     */
    public final void callCustomer() {
        if(NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)){
            if (!TextUtils.isEmpty(customerNumber)) {
                callMaskingHelper.startAnonymousCall(customerNumber);
            }
        }else{
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the start to ApplicationStateMonitor after super.onStart, so the agent can track
        // whether the app is in the foreground.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports the stop after super.onStop, paired with activityStarted in onStart.
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
