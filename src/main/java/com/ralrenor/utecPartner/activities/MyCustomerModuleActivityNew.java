/*
 * Shows one referred customer's profile screen: the name or number, the month and year they were
 * associated, a filterable list of their service requests, and a team card. onCreate reads the
 * customer from the intent extras and starts up to two network lookups, the customer's team and
 * the service-request status filters, whose results arrive in separate listener objects that are
 * given this activity. The static fetchServiceRequests is the single entry point for loading
 * request pages, and the isRequestPending flag lets only one page load run at a time. The click
 * handler shows and hides an overflow menu and confirms removal of the customer in a dialog. It
 * also places a masked call after the runtime phone permission check, and either joins the
 * customer's team or opens it.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.activities.my_project.adapter.SpinnerArrayAdapter;
import com.ralrenor.utecPartner.activities.my_project.model.MyProjectSpinnerObject;
import com.ralrenor.utecPartner.activities.my_project.model.request.ServiceRequestListRequest;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utecPartner.adapters.MyCustomerRequestListAdapterNew;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.communicators.TeamsCommunicator;
import com.ralrenor.utecPartner.helpers.CallMaskingHelper;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.requestObjects.UpdateCustomerStatusRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.JoinTeamRequest;
import com.ralrenor.utecPartner.views.CustomSpinner;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class MyCustomerModuleActivityNew extends BaseActivity implements View.OnClickListener {

    public static final String TAG = MyCustomerModuleActivityNew.class.getSimpleName();
    public RecyclerView recyclerView;
    public RelativeLayout availableLayout;
    public MyCustomerRequestListAdapterNew requestListAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Backing list for the request adapter; it is handed to the adapter when the RecyclerView is
     * set up at the end of onCreate.
     */
    public ArrayList<ServiceRequestListResult> requestList = new ArrayList<>();
    public TextView userNameText, helpText, customerNameText, dateText;
    public UtecLoaderView loaderView;
    public CardView teamLayoutCard;
    public String serviceCategory = null;
    public ArrayList<MyProjectSpinnerObject> spinnerItems;
    public SpinnerArrayAdapter spinnerAdapter;
    public RelativeLayout emptyLayout;
    public FrameLayout menuFrame;
    public Dialog removeDialog, pendingDialog;
    /**
     * Set to true by fetchServiceRequests just before a request is sent, and while it stays true
     * further calls to that method do nothing.
     */
    public boolean isRequestPending = false;
    /**
     * Starts out false, so a team card tap tries to join the team unless something sets this
     * first.
     */
    public boolean isTeamMember;
    public boolean hasLoaded = false;
    public final Integer pageLimit = 10;
    public int pageOffset, totalCount, retryCount = 0;
    public Integer currentPage = 1;
    public LinearLayout planLayout;
    public ImageView arrowImage;
    public CustomSpinner spinnerView;
    public String customerNumber;
    /**
     * Team used by the join request and passed to TeamActivity; it stays 0 and "" unless another
     * part of the code assigns it.
     */
    public Integer teamId = 0;
    public String teamName = "";
    public Long customerId;
    /**
     * Built with this activity at field initialisation; makeCall uses it to place the call.
     */
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_customer_module_new);

        Toolbar toolbar = findViewById(R.id.header);
        userNameText = findViewById(R.id.user_name_text);
        CircleImageView pic = findViewById(R.id.profile_pic_user);
        dateText = findViewById(R.id.date_text);
        ImageView call_image = findViewById(R.id.call_image);
        ImageView back_image = findViewById(R.id.back_image);
        recyclerView = findViewById(R.id.recycler_view);
        menuFrame = findViewById(R.id.frame_menu);
        TextView removeBtn = findViewById(R.id.remove_customer);
        LinearLayout option_linear = findViewById(R.id.option_linear);
        RelativeLayout root_relative = findViewById(R.id.root_relative);
        emptyLayout = findViewById(R.id.relative_empty);
        availableLayout = findViewById(R.id.rl_available);
        customerNameText = findViewById(R.id.customer_name_text);
        helpText = findViewById(R.id.help_text);
        teamLayoutCard = findViewById(R.id.team_layout_cardview);
        planLayout = findViewById(R.id.layout_plan_linear);
        loaderView = findViewById(R.id.utec_loader_view);
        arrowImage = findViewById(R.id.imageArrow);
        spinnerView = findViewById(R.id.spinner);
        CardView cardView = findViewById(R.id.card_view);
        // The overflow menu starts hidden; option_linear shows it, and taps on the header, the
        // root layout or the remove entry hide it again.
        menuFrame.setVisibility(View.GONE);

        toolbar.setOnClickListener(this);
        removeBtn.setOnClickListener(this);
        option_linear.setOnClickListener(this);
        call_image.setOnClickListener(this);
        back_image.setOnClickListener(this);
        root_relative.setOnClickListener(this);
        teamLayoutCard.setOnClickListener(this);
        planLayout.setOnClickListener(this);
        // The remove dialog can't be closed by the back key or by an outside tap, so the cancel
        // button in onClick is the only way this code closes it.
        removeDialog = new Dialog(this);
        removeDialog.setCancelable(false);
        removeDialog.setCanceledOnTouchOutside(false);
        arrowImage.setOnClickListener(this);

        getIntent().getLongExtra("referredUserId", 0);
        // A customerId extra of 0 (or a missing one) means the screen was opened for a referred
        // user: that id is used instead and the team card is hidden, so no team lookup runs.
        if (getIntent().getLongExtra("customerId", 0) == 0) {
            customerId = getIntent().getLongExtra("referredUserId", 0);
            teamLayoutCard.setVisibility(View.GONE);
        } else {
            customerId = getIntent().getLongExtra("customerId", 0);
            SimpleGetRequest request = new SimpleGetRequest();

            // The team lookup asks for this customer with a limit of 10, and its answer goes to
            // TeamCustomerInfoListener.
            request.getQueryParams().put("customerId", customerId);
            request.getQueryParams().put("limit", 10L);
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
                try {
                    TeamsCommunicator.getOrCreate(getApplicationContext())
                            .getCustomerTeam(request, new TeamCustomerInfoListener(this));
                    request.toString();
                } catch (Exception e) {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                }
            } else {
                com.android.tools.r8.AppHelpers.showCustomerModuleMessage(this, R.string.common_no_internet_message, getApplicationContext(), 3);
            }
        }

        getIntent().getStringExtra("Status");

        String username = getIntent().getStringExtra("CUSTOMER_NAME");
        String creationDate = getIntent().getStringExtra("userCreationDate");
        String associatedText = getResources().getString(R.string.customer_associated);
        // date part before 'T' is split on '-' into year and month
        String datePart = creationDate.substring(0, creationDate.indexOf('T'));
        int month = Integer.parseInt(datePart.substring(datePart.indexOf('-') + 1, datePart.lastIndexOf('-')));
        Calendar calendar = Calendar.getInstance();
        // Day is set to 1 before the month so the lenient Calendar can't roll over: on the 31st,
        // setting February would otherwise land in March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);
        // Using the month above, the label becomes the associated text, the English abbreviation
        // "Mar" and the year part "2021" taken before the first '-'.
        dateText.setText(com.android.tools.r8.AppHelpers.createStringBuilder(com.android.tools.r8.AppHelpers.concatFourStrings(associatedText, " ",
                new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime()), " "))
                .append(datePart.substring(0, datePart.indexOf('-'))).toString());

        // A missing CUSTOMER_NUMBER extra becomes the string "0", so customerNumber is never
        // empty. Because of that, the number is shown whenever the name is null or empty.
        customerNumber = String.valueOf(getIntent().getLongExtra("CUSTOMER_NUMBER", 0));

        if (!TextUtils.isEmpty(username)) {
            userNameText.setText(username);
        } else if (!TextUtils.isEmpty(customerNumber))
            userNameText.setText(customerNumber);


        if (NetworkHelper.getInstance().isNetworkAvailable(true)) {
            if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
                // The loader shown here is dismissed in the catch below if the call throws.
                // Otherwise it stays up while MyCustomerFilterListener handles the status
                // response.
                loaderView.showUtecLoader(this);
                try {
                    HelperDataBundle.Companion.getLanguageName(SharedPreferencesHelper.getInstance().getSelectedLanguageCode())
                            .substring(0, 1).toUpperCase(Locale.ENGLISH);
                    HelperDataBundle.Companion.getLanguageName(SharedPreferencesHelper.getInstance().getSelectedLanguageCode())
                            .substring(1).toLowerCase(Locale.ENGLISH);
                    SimpleGetRequest request = new SimpleGetRequest();
                    BundleServicesCommunicator.initInstance(MyCustomerModuleActivityNew.this)
                            .getServiceRequestStatus(request, new MyCustomerFilterListener(MyCustomerModuleActivityNew.this));
                } catch (Exception e) {
                    loaderView.dismissUtecLoader(this);
                    AndroidDesignHelper.showDismissibleErrorToast(this, getString(R.string.common_default_error_message));
                }
            }
        }

        // The spinner starts at its first item. One listener handles item selection and another
        // handles its open and close events.
        spinnerView.setSelection(0);
        spinnerView.setOnItemSelectedListener(new CustomerSpinnerListener(this));
        MyCustomerSpinnerListener spinnerListener = new MyCustomerSpinnerListener(this);
        spinnerView.setSpinnerEventsListener(spinnerListener);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        requestListAdapter = new MyCustomerRequestListAdapterNew(this, itemClickListener, requestList);
        recyclerView.setAdapter(requestListAdapter);
        // Loading more requests as the list scrolls is handled by CustomerListScrollListener,
        // which is given this activity.
        recyclerView.addOnScrollListener(new CustomerListScrollListener(this));
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The caller always receives RESULT_OK with an empty intent, whichever way the screen is
        // left.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Static and driven through the owner's fields, so listeners outside this class can request a
     * page. Nothing happens if a request is already pending or the network check fails.
     */
    public static void fetchServiceRequests(MyCustomerModuleActivityNew owner, ServiceRequestListRequest request) {
        if (!owner.isRequestPending) {
            if (NetworkHelper.getInstance().isNetworkAvailable(true)) {
                owner.loaderView.showUtecLoader(owner);
                owner.isRequestPending = true;
                // A status of "All" and a category id of "0" are sent as null instead. A null
                // service status would throw on equals here.
                if (request.getServiceStatus().equals("All")) request.setServiceStatus(null);
                if ("0".equals(request.getServiceCategoryId())) request.setServiceCategoryId(null);
                try {
                    BundleServicesCommunicator.initInstance(owner)
                            .listCustomerServices(request, new MyCustomerServiceListResponseListener(owner));
                } catch (Exception e) {
                    //prevents future requests from being blocked
                    owner.isRequestPending = false;
                    owner.loaderView.dismissUtecLoader(owner);
                    AndroidDesignHelper.showDismissibleErrorToast(owner, owner.getString(R.string.common_default_error_message));
                }
            }
        }
    }
    /**
     * The arrow image opens the spinner dropdown by simulating a click on it.
     */
    private void onLoanTypeClick(View v) {
        spinnerView.performClick();
    }


    public final RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int action) {

        }
    };

    @Override
    public void onClick(View view) {
        // The remove dialog's cancel and confirm buttons are wired to this same handler, so their
        // cases live in this switch with the screen's own views.
        switch (view.getId()) {
            case R.id.header:
                menuFrame.setVisibility(View.GONE);
                break;

            case R.id.imageArrow:
                onLoanTypeClick(view);
                break;
            case R.id.remove_customer:
                menuFrame.setVisibility(View.GONE);
                // The dialog layout is set again on every tap, and its buttons are looked up and
                // given listeners after show().
                removeDialog.setContentView(R.layout.custom_dialog_customer_remove);
                com.android.tools.r8.AppHelpers.setBackgroundColorOnly(Color.TRANSPARENT, com.android.tools.r8.AppHelpers.configureDialogWindow(removeDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                TextView textView = removeDialog.findViewById(R.id.text);
                // The prompt uses whatever userNameText currently shows, which is the customer
                // name or, failing that, the number.
                textView.setText(getResources().getString(R.string.cu_first_remove_text) + "\n" + userNameText.getText().toString() + " " + getResources().getString(R.string.cu_second_remove_text));
                Button cancel_button = removeDialog.findViewById(R.id.cancel_button);
                Button confirm_button = removeDialog.findViewById(R.id.confirm_button);
                removeDialog.show();
                cancel_button.setOnClickListener(this);
                confirm_button.setOnClickListener(this);
                break;
            case R.id.call_image:
                // From API 23 on, the CALL_PHONE permission is checked at runtime. If it isn't
                // granted, this tap only asks for it with request code 3 and places no call.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(),
                            "android.permission.CALL_PHONE");
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MyCustomerModuleActivityNew.this, new String[]{
                                        Manifest.permission.CALL_PHONE},
                                3
                        );
                    } else
                        makeCall();
                } else
                    makeCall();
                break;
            case R.id.option_linear:
                menuFrame.setVisibility(View.VISIBLE);
                break;
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.root_relative:
                menuFrame.setVisibility(View.GONE);
                break;
            case R.id.cancel_button:
                if (removeDialog != null) removeDialog.dismiss();
                break;
            case R.id.confirm_button: {
                // The customerId from onCreate is sent, not the phone number, despite the local
                // name.
                Long customerNumber = customerId;
                NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                if (networkHelper.isNetworkAvailable(true)) {
                    // intValue keeps only the low 32 bits of the long id, so ids above 2147483647
                    // are sent as a different number.
                    UpdateCustomerStatusRequest request = new UpdateCustomerStatusRequest(customerNumber.intValue(), "removed");
                    try {
                        // Only RestError is caught here. The result of the "removed" update goes
                        // to CustomerRemovedListener.
                        PartnerProfileServiceCommunicator.initialize(getApplicationContext())
                                .updateCustomerStatus(request, new CustomerRemovedListener(this));
                    } catch (RestError e) {
                        com.android.tools.r8.AppHelpers.showCustomerModuleMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
                    }
                } else {
                    com.android.tools.r8.AppHelpers.showCustomerModuleMessage(this, R.string.common_no_internet_message, getApplicationContext(), 3);
                }
                break;
            }
            // The team card and the plan row act the same. A non-member sends a join request for
            // teamId, handled by JoinTeamResponseListener2, and a member opens TeamActivity with
            // the team id and name.
            case R.id.team_layout_cardview:
            case R.id.layout_plan_linear:
                NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                if (networkHelper.isNetworkAvailable(true)) {
                    if (!isTeamMember) {
                        JoinTeamRequest joinTeamRequest = new JoinTeamRequest(teamId);
                        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
                            try {
                                TeamsCommunicator.getOrCreate(getApplicationContext()).joinTeam(joinTeamRequest, new JoinTeamResponseListener2(this));
                            } catch (Exception e) {
                                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                            }
                        } else
                            com.android.tools.r8.AppHelpers.showCustomerModuleMessage(this, R.string.common_no_internet_message, getApplicationContext(), 3);
                    } else {
                        Intent teamIntent = new Intent(this, TeamActivity.class);
                        teamIntent.putExtra("teamId", teamId);
                        teamIntent.putExtra("teamName", teamName);
                        startActivity(teamIntent);
                    }
                } else {
                    com.android.tools.r8.AppHelpers.showCustomerModuleMessage(this, R.string.common_no_internet_message, getApplicationContext(), 3);
                }
                break;
        }
    }

    /**
     * Needs a connection before calling. customerNumber set in onCreate is never empty, so a
     * missing number extra means the call is attempted to "0".
     */
    public final void makeCall() {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            if (!TextUtils.isEmpty(customerNumber)) {
                callMaskingHelper.startAnonymousCall(customerNumber);
            }

        } else
            com.android.tools.r8.AppHelpers.showCustomerModuleMessage(this, R.string.common_no_internet_message, getApplicationContext(), 3);
    }
}
