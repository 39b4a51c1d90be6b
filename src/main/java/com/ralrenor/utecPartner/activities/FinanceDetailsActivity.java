/*
 * Shows a finance (loan) service request: contact and loan fields, payments, add-ons and vendor
 * details. onCreate binds the views, reads serviceRequestId and the refresh flag from the intent,
 * and, when the network is available, calls GetServiceRequestCommonClass.fetchServiceRequest with
 * this activity as the callback and the loader view. onServiceRequestReceived fills the text
 * fields and decides which cards show, delegating to showPaymentDetails, showAddOnDetails and
 * PartnerProfileHelper. Taps on payment rows go to paymentClickListener, and downloadFile fetches
 * and opens a file by path. Two boolean fields hold the expand/collapse state of the details and
 * status sections, which onClick toggles.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.adapter.PaymentsAdapterNew;
import com.ralrenor.utecPartner.activities.my_project.pojo.AddOnListObject;
import com.ralrenor.utecPartner.activities.my_project.pojo.GetSrDetailsData;
import com.ralrenor.utecPartner.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utecPartner.activities.my_project.pojo.PaymentDetailsNew;
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper;
import com.ralrenor.utecPartner.adapters.AddOnDetailsAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.myProjectBundleSr.AddOnDetails;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class FinanceDetailsActivity extends BaseActivity implements View.OnClickListener, GetServiceRequestCommonClass.ReturnServiceRequestInterface {
    public ImageView backButton, statusListOpenIcon, detailsOpenIcon, statusListCloseIcon, detailsCloseIcon;
    public TextView nameText, mobileText, emailText , locationText, loanTypeText, loanAmountText;
    public RecyclerView estimateRecycler, paymentRecycler, addOnRecycler;
    public TextView requestStatusText, requestStatusBelowText;
    /**
     * True while the status list is expanded; starts collapsed.
     */
    public Boolean statusListExpanded = false;
    /**
     * True while the details section is expanded; starts collapsed.
     */
    public Boolean currentStageExpanded = false;
    public CardView currentStageCard, addOnCard, orderDetailCard;
    public RelativeLayout currentStageLayout, detailsLayout;
    public PaymentsAdapterNew paymentsAdapter;
    public AddOnDetailsAdapter addOnAdapter;
    public UtecLoaderView loaderView;
    /**
     * Boxed, so it stays null if the intent carries no extras.
     */
    public Long serviceRequestId;
    /**
     * A value of 1 hides the payment card in onServiceRequestReceived; it is only set when extras
     * exist.
     */
    public Integer refreshFlag;
    /**
     * Starts as an empty list so showPaymentDetails can build its adapter even when the response
     * has no payment details.
     */
    public List<PaymentDetailsNew> paymentDetails= new ArrayList<>();



    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back_button:
                finish();
                break;
            // Three views toggle the same section; when expanded, the open icon and details layout
            // are visible and the close icon is hidden, and collapsing reverses all three.
            case R.id.current_stage_rl:
            case R.id.details_open:
            case R.id.details_close:
                if (currentStageExpanded){
                    currentStageExpanded = false;
                    detailsCloseIcon.setVisibility(View.VISIBLE);
                    detailsOpenIcon.setVisibility(View.GONE);
                    detailsLayout.setVisibility(View.GONE);
                } else {
                    currentStageExpanded = true;
                    detailsCloseIcon.setVisibility(View.GONE);
                    detailsOpenIcon.setVisibility(View.VISIBLE);
                    detailsLayout.setVisibility(View.VISIBLE);
                }
                break;
            // Collapsed shows only the one-line status text; expanded swaps it for the text below
            // and shows the estimate list.
            case R.id.status_list_open:
            case R.id.status_list_close:
                if (statusListExpanded){
                    statusListExpanded = false;
                    statusListCloseIcon.setVisibility(View.VISIBLE);
                    statusListOpenIcon.setVisibility(View.GONE);
                    requestStatusText.setVisibility(View.VISIBLE);
                    requestStatusBelowText.setVisibility(View.GONE);
                    estimateRecycler.setVisibility(View.GONE);
                } else {
                    statusListExpanded = true;
                    requestStatusText.setVisibility(View.GONE);
                    requestStatusBelowText.setVisibility(View.VISIBLE);
                    statusListCloseIcon.setVisibility(View.GONE);
                    statusListOpenIcon.setVisibility(View.VISIBLE);
                    estimateRecycler.setVisibility(View.VISIBLE);

                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_details);
        ViewPager viewPager;
        DotsIndicator dotsIndicator;
        ImageView viewPagerBtn;
        RecyclerView recyclerView;
        viewPagerBtn= findViewById(R.id.viewPagerZoomBtn);
        recyclerView = findViewById(R.id.my_package_items);
        viewPager = findViewById(R.id.viewpager);
        dotsIndicator = findViewById(R.id.dots_indicator);
        paymentRecycler = findViewById(R.id.additional_payment_recycler);
        orderDetailCard = findViewById(R.id.order_detail_card);
        addOnCard = findViewById(R.id.add_on_details_card);
        currentStageCard = findViewById(R.id.current_stage_card);
        currentStageLayout = findViewById(R.id.current_stage_rl);
        requestStatusBelowText = findViewById(R.id.request_status_below);
        statusListCloseIcon = findViewById(R.id.status_list_close);
        detailsOpenIcon = findViewById(R.id.details_open);
        statusListOpenIcon = findViewById(R.id.status_list_open);
        detailsCloseIcon = findViewById(R.id.details_close);
        estimateRecycler = findViewById(R.id.detailed_estimate_recycler);
        backButton = findViewById(R.id.back_button);
        nameText = findViewById(R.id.name_val);
        mobileText = findViewById(R.id.mobile_val);
        emailText = findViewById(R.id.email_val);
        loanTypeText = findViewById(R.id.type_loan_val);
        loanAmountText = findViewById(R.id.loan_amount_val);
        requestStatusText = findViewById(R.id.request_status);
        locationText = findViewById(R.id.location);
        detailsLayout = findViewById(R.id.details);
        loaderView = findViewById(R.id.utec_loader_view);
        addOnRecycler = findViewById(R.id.add_on_details_option);
        currentStageLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        statusListCloseIcon.setOnClickListener(this);
        detailsOpenIcon.setOnClickListener(this);
        statusListOpenIcon.setOnClickListener(this);
        detailsCloseIcon.setOnClickListener(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            bundle.getLong("loanId");
            // getLong gives 0 when the key is missing, and that 0 is autoboxed into the field.
            serviceRequestId = bundle.getLong("serviceRequestId");
            bundle.getString("requestFor");
            // Read from the intent with default 0, so any value other than 1 keeps the payment
            // card eligible for display.
            refreshFlag = intent.getIntExtra("refresh", 0 );
        }
        // Without a network no fetch is made, and the screen keeps its layout defaults.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true))
            GetServiceRequestCommonClass.fetchServiceRequest(FinanceDetailsActivity.this, serviceRequestId,loaderView);
    }
    /**
     * Copies each add-on's name, status and colour code into a new AddOnDetails, then installs a
     * fresh adapter and layout manager on every call.
     */
    public final void showAddOnDetails(ArrayList<AddOnListObject> newList) {
        ArrayList<AddOnDetails> addOnDetailsList=  new ArrayList<>();
        AddOnDetails addOndetails;
        for (int i = 0; i< newList.size();i++){
            addOndetails = new AddOnDetails();
            addOndetails.setServiceName(newList.get(i).name);
            addOndetails.setServiceStatus(newList.get(i).status);
            addOndetails.setStatusColorCode(newList.get(i).colourCode);
            addOnDetailsList.add(addOndetails);
        }
        addOnAdapter = new AddOnDetailsAdapter(addOnDetailsList, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        addOnRecycler.setLayoutManager(mLayoutManager);
        addOnRecycler.setAdapter(addOnAdapter);
    }
    /**
     * Built when the activity is constructed and passed to every payments adapter this screen
     * creates.
     */
    public final RecyclerViewClickListener paymentClickListener = new FinanceDetailsItemClickListener(this);
    /**
     * The downloading toast is shown before the path check, so it appears even for an empty path.
     */
    public final void downloadFile(String path) {
        AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_Downloading), 1);
        if (!TextUtils.isEmpty(path)) {
            // Keeps the last slash: for ".../docs/bill.pdf" the file name is "/bill.pdf", passed
            // as both name arguments.
            String fileName = path.substring(path.lastIndexOf('/'));
            PathUtil.downloadAndOpenFile(this, path, fileName, fileName);
        }
    }
    /**
     * Replaces paymentDetails only for a "success" status with a non-null list; otherwise the
     * previous list, at first empty, is shown.
     */
    public final void showPaymentDetails(GetSrDetailsResponse getSrDetailsResponse) {

        if (getSrDetailsResponse.getStatus() != null) {
            if ("success".equalsIgnoreCase(getSrDetailsResponse.getStatus())) {
                if (getSrDetailsResponse.getPayload().getData().getPaymentDetails() != null)
                    paymentDetails = getSrDetailsResponse.getPayload().getData().getPaymentDetails();
            }
        }
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        paymentRecycler.setLayoutManager(mLayoutManager);
        paymentsAdapter = new PaymentsAdapterNew(this, paymentClickListener,paymentDetails);
        // Nested scrolling is off so the list scrolls with the surrounding page instead of on its
        // own.
        paymentRecycler.setNestedScrollingEnabled(false);
        paymentRecycler.setAdapter(paymentsAdapter);
        paymentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onServiceRequestReceived(GetSrDetailsResponse getSrDetailsResponse) {

        if (getSrDetailsResponse.getStatus() != null) {
            if ("success".equalsIgnoreCase(getSrDetailsResponse.getStatus())) {
                GetSrDetailsData serviceRequestResponse=   getSrDetailsResponse.getPayload().getData();

                if(serviceRequestResponse!= null) {
                    // Any exception below ends the filling. Views already set keep their values,
                    // the loader is dismissed and a generic toast is shown.
                    try {
                        // Both basic and call details are required; otherwise the current stage
                        // card is hidden, a not-found toast is shown and the loader is dismissed.
                        if(serviceRequestResponse.getBasicDetails()!=null && serviceRequestResponse.getCallDetails()!=null) {
                            currentStageCard.setVisibility(View.VISIBLE);
                            locationText.setText(serviceRequestResponse.getBasicDetails().getPlotAddress());

                            if (serviceRequestResponse.getBasicDetails() !=null) {
                                if (serviceRequestResponse.getBasicDetails().getRequestedForName()!=null) {
                                    nameText.setText(serviceRequestResponse.getBasicDetails().getRequestedForName());
                                } else {
                                    // " - " stands in for every missing value on this screen.
                                    nameText.setText(" - ");
                                }
                                if (serviceRequestResponse.getBasicDetails().getRequestForNumber() !=null) {
                                    mobileText.setText(serviceRequestResponse.getBasicDetails().getRequestForNumber().toString());
                                } else {
                                    mobileText.setText(" - ");
                                }

                            } else {
                                nameText.setText(" - ");
                                mobileText.setText(" - ");
                                emailText.setText(" - ");
                            }

                            if (serviceRequestResponse.getBasicDetails() !=null) {
                                if (serviceRequestResponse.getBasicDetails().getLoanType() !=null) {
                                    loanTypeText.setText(serviceRequestResponse.getBasicDetails().getLoanType());
                                } else {
                                    loanTypeText.setText(" - ");
                                }
                                if (serviceRequestResponse.getBasicDetails().getLoanAmount() !=null) {
                                    // The amount is shown after the rupee sign and a space, e.g.
                                    // 500000 becomes "₹ 500000".
                                    loanAmountText.setText("\u20B9 " + serviceRequestResponse.getBasicDetails().getLoanAmount());
                                } else {
                                    loanAmountText.setText(" - ");
                                }

                            } else {
                                loanTypeText.setText(" - ");
                                loanAmountText.setText(" - ");
                            }

                            // Payment details are hidden when the screen was opened for a refresh
                            if (getSrDetailsResponse.getPayload().getData().getPaymentDetails() != null){
                                // Unboxes refreshFlag; with value 1 the payment card stays hidden
                                // even when payments exist.
                                if(refreshFlag == 1){
                                    orderDetailCard.setVisibility(View.GONE);
                                } else {
                                    orderDetailCard.setVisibility(View.VISIBLE);
                                    showPaymentDetails(getSrDetailsResponse);
                                }
                            }
                            else {
                                orderDetailCard.setVisibility(View.GONE);
                            }



                            // The add-on card is shown only for a non-null, non-empty list.
                            if (getSrDetailsResponse.getPayload().getData().getAddOnList() !=null && (getSrDetailsResponse.getPayload().getData().getAddOnList().size() >0)){
                                addOnCard.setVisibility(View.VISIBLE);
                                showAddOnDetails(getSrDetailsResponse.getPayload().getData().getAddOnList());
                            }
                            else {
                                addOnCard.setVisibility(View.GONE);
                            }
                            LinearLayout linearLayout = findViewById(R.id.itemLinear);
                            // Vendor details are handed to the helper, which adds its views into
                            // the itemLinear container.
                            PartnerProfileHelper.Companion.addPartnerView(linearLayout, this,getSrDetailsResponse.getPayload().getData().getVendorDetails());


                        } else {
                            currentStageCard.setVisibility(View.GONE);
                            AndroidDesignHelper.showStatusToast(this, "Data No Found",3);
                            loaderView.dismissUtecLoader(this);
                        }

                    }catch (Exception e){
                        // Reached when any step above throws; fields already set keep their
                        // values.
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showShortToast(getApplicationContext(), "Something went wrong!");
                    }

                }else {
                    // A success status with no data is treated like a failure: the loader is
                    // dismissed and a generic toast is shown.
                    loaderView.dismissUtecLoader(this);
                    AndroidDesignHelper.showShortToast(getApplicationContext(), "Something went wrong!");
                }

            }

        }
    }


}
