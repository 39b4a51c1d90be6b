/*
 * Shows the details of one ask-the-expert service request and lets the user act on it. onCreate
 * binds the views, reads the request id, type and an AskTheExpertDetails extra from the intent,
 * starts GetServiceRequestCommonClass.fetchServiceRequest, and fills the screen from the extra
 * through populateDetails. The fetched GetSrDetailsResponse arrives in onServiceRequestReceived.
 * It rewrites the same text views and the shared fields category, subCategory, scheduledDate,
 * consultantContact, reportLink and reportUrl, and it builds the timeline, payment and add-on
 * lists. onClick reads those fields, so the bottom button downloads a report or opens rescheduling
 * depending on which fields were filled, and the call and chat actions depend on
 * consultantContact.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.adapter.PaymentsAdapterNew;
import com.ralrenor.utecPartner.activities.my_project.pojo.AddOnListObject;
import com.ralrenor.utecPartner.activities.my_project.pojo.BasicDetails;
import com.ralrenor.utecPartner.activities.my_project.pojo.CallDetails;
import com.ralrenor.utecPartner.activities.my_project.pojo.GetSrDetailsData;
import com.ralrenor.utecPartner.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utecPartner.activities.my_project.pojo.PaymentDetailsNew;
import com.ralrenor.utecPartner.activities.my_project.pojo.ServiceTimelineObj;
import com.ralrenor.utecPartner.adapters.AddOnDetailsAdapter;
import com.ralrenor.utecPartner.adapters.AskTheExpertTimelineAdapter;
import com.ralrenor.utecPartner.helpers.DialogHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.askTheExpert.data.AskTheExpertDetails;
import com.ralrenor.utecPartner.serviceObjects.myProjectBundleSr.AddOnDetails;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the click listener for every tappable view wired in onCreate, and receives the fetched
 * service request through ReturnServiceRequestInterface.
 */
public class AskExpertDetailActivity extends BaseActivity implements View.OnClickListener,
        GetServiceRequestCommonClass.ReturnServiceRequestInterface {

    public static final String TAG = AskExpertDetailActivity.class.getSimpleName();
    public TextView requestStatusText;
    public Button rescheduleButton;
    public ImageView backButton;
    public ImageView visitDetailDownArrow;
    public CardView addOnDetailsCard;
    public RecyclerView timelineRecyclerView;
    public CardView orderDetailCard;
    public RecyclerView additionalPaymentRecyclerView;
    public RecyclerView addOnDetailsRecyclerView;
    public PaymentsAdapterNew paymentsAdapter;
    public AddOnDetailsAdapter addOnDetailsAdapter;
    public AskTheExpertTimelineAdapter timelineAdapter;

    public ImageView downArrow;
    public LinearLayout visitDetailLayout;
    public TextView visitDateText;
    public TextView visitTimeText;
    public LinearLayout whatsAppLayout;
    public LinearLayout callLayout;

    public TextView categoryText;
    public TextView subCategoryText;
    public UtecLoaderView loaderView;
    /**
     * Read from the intent with Bundle.getLong, so a missing extra gives 0. The value is sent to
     * the fetch call and to the reschedule screen.
     */
    public Long serviceRequestId;
    /**
     * Set from either the intent's consultant or the fetched call details. The call and chat
     * actions do nothing while it is null or empty.
     */
    public String consultantContact;

    /**
     * Both flags start false to match the down arrows drawn in onCreate. Each toggle in onClick
     * flips its flag together with the arrow icon and the section's visibility.
     */
    public boolean isDetailsExpanded = false;
    public boolean isVisitDetailExpanded = false;
    public TextView titleText;
    public String serviceName=null;
    public String category="";
    public String subCategory="";
    /**
     * The button click checks reportLink and then reportUrl, in that order. A non-null value in
     * either one switches the button label to download report.
     */
    public String reportLink=null;
    public RelativeLayout layoutCall;
    /**
     * Read from the "refresh" intent extra with a default of 0. A value of 1 hides the order
     * detail card even when payment details arrive.
     */
    public Integer refresh;
    public TextView consultantNameText;
    public String requestType;
    public String reportUrl=null;
    /**
     * Filled from the intent's scheduled call date or from the fetched call date. When it is
     * non-null and no report is present, the button is labelled reschedule.
     */
    public String scheduledDate=null;

    public AskTheExpertDetails askTheExpertDetails;


    /**
     * Replaced by the fetched payment list before the payments adapter is built, and stays empty
     * if nothing is fetched.
     */
    public List<PaymentDetailsNew> paymentDetails=new ArrayList<>();

    /**
     * Given to the payments adapter; item clicks reach it and do nothing.
     */
    public final RecyclerViewClickListener clickListener = (view, adapterType, position) -> {

    };


    @Override
    public void onClick(View v) {
        // Each case matches a view id registered in onCreate. Any other id falls through and
        // nothing happens.
        switch (v.getId()) {
            case R.id.back_button:
                this.finish();
                break;

            // Collapsing hides the timeline list and shows the down arrow, while expanding shows
            // the list and swaps to the up arrow. Flag, icon and visibility always change
            // together.
            case R.id.down_arrow:
                if (isDetailsExpanded) {
                    this.downArrow.setImageDrawable(getResources()
                            .getDrawable(R.drawable.ic_keyboard_arrow_down_orange));
                    this.timelineRecyclerView.setVisibility(View.GONE);
                    isDetailsExpanded = false;
                } else {
                    this.downArrow.setImageDrawable(getResources()
                            .getDrawable(R.drawable.ic_keyboard_arrow_up_orenge_24dp));
                    this.timelineRecyclerView.setVisibility(View.VISIBLE);
                    isDetailsExpanded = true;

                }
                break;

            case R.id.visit_detail_down_arrow:
                if (isVisitDetailExpanded) {
                    this.visitDetailDownArrow.setImageDrawable(getResources()
                            .getDrawable(R.drawable.ic_keyboard_arrow_down_orange));
                    this.visitDetailLayout.setVisibility(View.GONE);
                    isVisitDetailExpanded = false;
                } else {
                    this.visitDetailDownArrow.setImageDrawable(getResources()
                            .getDrawable(R.drawable.ic_keyboard_arrow_up_orenge_24dp));
                    this.visitDetailLayout.setVisibility(View.VISIBLE);
                    isVisitDetailExpanded = true;
                }
                break;
            // Proceeds only once a consultant contact is known. The chat link that opens is the
            // fixed one in openWhatsApp, not this contact.
            case R.id.whats_app_linear:
                if (!TextUtils.isEmpty(this.consultantContact)) {
                    openWhatsApp();
                }
                break;

            case R.id.call_linear:
                // On Android 6.0 and later CALL_PHONE is a runtime permission. When it is not yet
                // granted, this tap only asks for it with request code 3 and places no call.
                // Earlier versions rely on the install-time grant and call at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permissionCheck = ContextCompat.checkSelfPermission
                            (this, Manifest.permission.CALL_PHONE);
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                                3);
                    } else {
                        callConsultant();
                    }
                } else {
                    callConsultant();
                }
                break;
            case R.id.reschedule_button:
                // Opens the report when one exists, otherwise goes to rescheduling
                if(!TextUtils.isEmpty(reportLink))
                    PathUtil.downloadAndOpenFile(this, reportLink, serviceName, serviceName);
                else if (!TextUtils.isEmpty(reportUrl))
                    PathUtil.downloadAndOpenFile(this, reportUrl, serviceName, serviceName);
                else {
                    // Passes the name, id, category and subcategory as they stand at click time,
                    // so values already replaced by the fetched response win over the intent's
                    // values.
                    Intent intent = new Intent(this, AskTheExpertRescheduleActivity.class);
                    intent.putExtra("serviceName", serviceName);
                    intent.putExtra("serviceRequestId", serviceRequestId);
                    intent.putExtra("serviceCat", category);
                    intent.putExtra("serviceSubCat", subCategory);
                    startActivity(intent);
                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_the_expert_details);
        final ImageView mImageViewPagerBtn = findViewById(R.id.viewPagerZoomBtn);
        final RecyclerView mRecyclerViewPackageItem = findViewById(R.id.my_package_items);
        final ViewPager mViewPagerPackageImages = findViewById(R.id.viewpager);
        final DotsIndicator mPagerIndicator = findViewById(R.id.dots_indicator);
        this.additionalPaymentRecyclerView = findViewById(R.id.additional_payment_recycler);
        this.orderDetailCard = findViewById(R.id.order_detail_card);
        this.addOnDetailsCard = findViewById(R.id.add_on_details_card);
        this.backButton = (ImageView) findViewById(R.id.back_button);
        this.requestStatusText = (TextView) findViewById(R.id.request_status_tv);
        this.timelineRecyclerView = (RecyclerView) findViewById(R.id.timeline_recyclerview);
        this.downArrow = (ImageView) findViewById(R.id.down_arrow);
        CardView visitDetailCard = (CardView) findViewById(R.id.visit_detail_card);
        this.visitDetailDownArrow = (ImageView) findViewById(R.id.visit_detail_down_arrow);
        this.visitDetailLayout = (LinearLayout) findViewById(R.id.visit_detail_linear);
        this.visitDateText = (TextView) findViewById(R.id.visit_date);
        this.visitTimeText = (TextView) findViewById(R.id.visit_time);
        this.consultantNameText = (TextView) findViewById(R.id.consultant_name_txt);
        this.whatsAppLayout = (LinearLayout) findViewById(R.id.whats_app_linear);
        this.callLayout = (LinearLayout) findViewById(R.id.call_linear);
        this.categoryText = (TextView) findViewById(R.id.tv_Category);
        this.subCategoryText = (TextView) findViewById(R.id.tv_category_Sub);
        this.loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        this.rescheduleButton = (Button) findViewById(R.id.reschedule_button);
        this.titleText = (TextView) findViewById(R.id.title_tv);
        this.addOnDetailsRecyclerView = (RecyclerView) findViewById(R.id.add_on_details_option);
        this.layoutCall = (RelativeLayout) findViewById(R.id.layoutCall);


        // All six listeners route to onClick, which dispatches on the view id.
        this.backButton.setOnClickListener(this);
        this.downArrow.setOnClickListener(this);
        this.visitDetailDownArrow.setOnClickListener(this);
        this.whatsAppLayout.setOnClickListener(this);
        this.callLayout.setOnClickListener(this);
        this.rescheduleButton.setOnClickListener(this);

        this.downArrow
                .setImageDrawable(getResources()
                        .getDrawable(R.drawable.ic_keyboard_arrow_down_orange));
        this.visitDetailDownArrow
                .setImageDrawable(getResources()
                        .getDrawable(R.drawable.ic_keyboard_arrow_down_orange));

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras nothing is fetched or shown beyond the layout, and serviceRequestId,
        // requestType and refresh stay null.
        if (bundle != null) {
            requestType = bundle.getString("requestType");
            serviceRequestId = bundle.getLong("serviceRequestId");
            refresh = intent.getIntExtra("refresh", 0);
            // The title keeps this request type even after the fetch later replaces serviceName
            // with the service's own name.
            serviceName = requestType;
            titleText.setText(serviceName);
            // The fetch starts before the intent's details are shown. Its result is delivered to
            // onServiceRequestReceived, and whichever of that method and populateDetails runs
            // later leaves its values in the shared views and fields.
            GetServiceRequestCommonClass.fetchServiceRequest(AskExpertDetailActivity.this,
                    serviceRequestId, loaderView);

            // A missing or wrongly typed askTheExpert extra raises an exception that is caught
            // below. The fields then keep their defaults, and the screen waits for the fetched
            // data.
            try {
                 askTheExpertDetails =
                        (AskTheExpertDetails) getIntent().getSerializableExtra("askTheExpert");
                scheduledDate=askTheExpertDetails.getDateOfScheduledCall();
                category=askTheExpertDetails.getCategory();
                subCategory=askTheExpertDetails.getSubCategory();
                populateDetails(askTheExpertDetails);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing without a consultant contact. When one exists, it places the call at once with
     * ACTION_CALL on the fixed tel URI below; this needs the CALL_PHONE permission checked in
     * onClick.
     */
    public final void callConsultant() {
        if (!TextUtils.isEmpty(this.consultantContact)) {
            Intent intent = new Intent(Intent.ACTION_CALL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.parse("tel:18000000000");
            intent.setData(uri);
            startActivity(intent);
        }
    }

    /**
     * Opens a fixed chat link with a prefilled message, but only when the WhatsApp app is
     * installed.
     */
    public final void openWhatsApp() {
        String uri = "https://api.whatsapp.com/send?phone=910000000000&text=I%20would%20like%20to%20connect%20with%20live%20agent";
        try {
            PackageManager packageManager = getPackageManager();
            // Serves only as an install check: getPackageInfo throws NameNotFoundException when
            // the package is absent, which jumps to the toast below instead of building the
            // intent.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(uri));
            // The view intent is handed to DialogHelper.showExternalLinkDialog rather than started
            // here.
            DialogHelper.showExternalLinkDialog(i, AskExpertDetailActivity.this);
        } catch (PackageManager.NameNotFoundException e) {
            AndroidDesignHelper.showLongToast(AskExpertDetailActivity.this,
                    getResources().getString(R.string.supoort_whatsapp_error_message));
            e.toString();
        }
    }

    /**
     * Shows a downloading toast first, even when the link turns out to be empty. It then downloads
     * and opens the file, using the link's last path segment as its name.
     */
    public final void downloadFile(String downloadLink) {
        AndroidDesignHelper.showStatusToast(this, getResources()
                .getString(R.string.common_Downloading), 1);
        if (!TextUtils.isEmpty(downloadLink)) {
            // lastIndexOf finds the last slash and substring keeps it, so a link ending in
            // /docs/report.pdf yields /report.pdf as both title and file name.
            String filename = downloadLink.substring(downloadLink.lastIndexOf('/'));
            PathUtil.downloadAndOpenFile(this, downloadLink, filename, filename);
        }
    }

    /**
     * Only a "success" status with non-null payload data updates the screen. Any other non-null
     * status, or null data, dismisses the loader and shows a generic error toast. A null status
     * leaves the screen unchanged.
     */
    @Override
    public void onServiceRequestReceived(GetSrDetailsResponse getSrDetailsResponse) {
        if (getSrDetailsResponse.getStatus() != null) {
            if ("success".equalsIgnoreCase(getSrDetailsResponse.getStatus())) {
                GetSrDetailsData getSrDetailsData = getSrDetailsResponse
                        .getPayload()
                        .getData();
                if (getSrDetailsData != null) {
                    // Status, category, call and button fields are updated only when both basic
                    // and call details exist. The timeline, payments and add-ons below are handled
                    // even when those details are missing.
                    if (getSrDetailsData.getBasicDetails() != null &&
                            getSrDetailsData.getCallDetails() != null) {

                        this.requestStatusText.setText(!TextUtils.isEmpty(getSrDetailsData.getBasicDetails().getStatus()) ?
                                getSrDetailsData.getBasicDetails().getStatus() : "");
                        final BasicDetails basicDetails = getSrDetailsData.getBasicDetails();
                        final CallDetails callDetails = getSrDetailsData.getCallDetails();

                        // Only the first subcategory is used. An empty list is treated as missing.
                        category = basicDetails.getAskTheExpertCategory() != null ?
                                basicDetails.getAskTheExpertCategory() : "-";
                        // The same fallbacks apply to the stored fields and to the text views
                        // below, so the reschedule screen receives "-" when a value is absent.
                        subCategory = basicDetails.getAskTheExpertSubCategory() != null
                                && !basicDetails.getAskTheExpertSubCategory().isEmpty() ?
                                basicDetails.getAskTheExpertSubCategory().get(0) : "-";

                        if (basicDetails.getAskTheExpertCategory() != null) {
                            this.categoryText.setText(basicDetails.getAskTheExpertCategory());
                        } else {
                            this.categoryText.setText("-");
                        }
                        if (basicDetails.getAskTheExpertSubCategory() != null
                                && !basicDetails.getAskTheExpertSubCategory().isEmpty()) {
                            this.subCategoryText.setText(basicDetails.getAskTheExpertSubCategory().get(0).toString());
                        } else {
                            this.subCategoryText.setText("-");
                        }

                        if (callDetails.getConsultantName() != null) {
                            this.consultantNameText.setText(callDetails.getConsultantName());
                        } else {
                            this.consultantNameText.setText("-");
                        }

                        // The date arrives as yyyy-MM-dd and is shown as dd MMM, yyyy with English
                        // month names, so day 5 of month 3 appears as 05 Mar followed by the year.
                        // If parsing fails, the text view is given null and shows nothing, but
                        // scheduledDate still takes the raw string.
                        if (callDetails.getDate() != null) {
                            DateFormat dateFormatIn = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            DateFormat dateFormatOut = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
                            String dateString = null;
                            try {
                                dateString = dateFormatOut.format(dateFormatIn.parse(callDetails.getDate()));
                            } catch (ParseException e) {
                                dateString = null;
                            }
                            this.visitDateText.setText(dateString);
                            scheduledDate = callDetails.getDate();
                        } else {
                            this.visitDateText.setText("-");
                        }

                        if (callDetails.getSlot() != null) {
                            this.visitTimeText.setText(callDetails.getSlot());
                        } else {
                            this.visitTimeText.setText("-");
                        }

                        // The number gates both contact actions. With a number, both rows are
                        // shown and consultantContact is filled; without one, both are hidden and
                        // any contact already taken from the intent is kept.
                        if (callDetails.getConsultantNumber() != null) {
                            this.callLayout.setVisibility(View.VISIBLE);
                            this.whatsAppLayout.setVisibility(View.VISIBLE);
                            this.consultantContact = callDetails.getConsultantNumber().toString();
                        } else {
                            this.callLayout.setVisibility(View.GONE);
                            this.whatsAppLayout.setVisibility(View.GONE);
                        }

                        if (basicDetails.getServiceName() != null) {
                            serviceName = basicDetails.getServiceName();
                        }
                        if (basicDetails.getServiceDescription() != null) {
                            basicDetails.getServiceDescription();
                        }
                        // Both report fields get the same URL here, so either one alone is enough
                        // for the button to download it. When the URL is null, the values from the
                        // intent are kept.
                        if (basicDetails.getReportLinkURL() != null) {
                            this.reportLink = basicDetails.getReportLinkURL();
                            this.reportUrl = basicDetails.getReportLinkURL();
                        }
                        // The button reads download report when any report link is known,
                        // reschedule when only a scheduled date is known, and is hidden when
                        // neither is known. The timeline check below can still hide it.
                        if (reportLink != null || reportUrl != null) {
                            rescheduleButton.setText(getResources().getString(R.string.str_download_report));
                            rescheduleButton.setVisibility(View.VISIBLE);
                        } else {
                            if (scheduledDate != null) {
                                rescheduleButton.setText(getResources().getString(R.string.str_reschedule));
                                rescheduleButton.setVisibility(View.VISIBLE);
                            } else {
                                rescheduleButton.setVisibility(View.GONE);
                            }
                        }

                        // The whole call section needs both a consultant name and a number, which
                        // is stricter than the number-only check for the call and chat rows.
                        if(callDetails.getConsultantName() != null && callDetails.getConsultantNumber() != null) {
                            layoutCall.setVisibility(View.VISIBLE);
                        } else {
                            layoutCall.setVisibility(View.GONE);
                        }

                    }
                    // The timeline list is rebuilt with a new adapter on each response. Nested
                    // scrolling is turned off so the list scrolls with the outer page.
                    if (getSrDetailsData.getServiceTimeline() != null) {
                        ArrayList<ServiceTimelineObj> serviceTimeline = getSrDetailsData.getServiceTimeline();
                        Boolean isFromAddon = Boolean.FALSE;
                        timelineRecyclerView.setNestedScrollingEnabled(false);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(AskExpertDetailActivity.this);
                        timelineRecyclerView.setLayoutManager(layoutManager);
                        timelineAdapter = new AskTheExpertTimelineAdapter(this, serviceTimeline, isFromAddon);
                        timelineRecyclerView.setAdapter(timelineAdapter);
                        timelineAdapter.notifyDataSetChanged();

                        // Any timeline entry marked completed (isCompleted 1) with type Request
                        // Delivered hides the button, overriding the label chosen above. An
                        // exception during the scan ends the loop silently and leaves the button
                        // as set so far.
                        try {
                            for(int i= 0; i< getSrDetailsData.getServiceTimeline().size();i++){
                                if(getSrDetailsData.getServiceTimeline().get(i).getIsCompleted() == 1 && getSrDetailsData.getServiceTimeline().get(i).getType().equalsIgnoreCase("Request Delivered")){
                                    rescheduleButton.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e){
                            e.getMessage();
                        }
                    }
                    // When payment details are present, refresh 1 hides the order card; otherwise
                    // the card is shown and the payments list is rebuilt. Without payment details
                    // the card is hidden.
                    if (getSrDetailsResponse.getPayload().getData().getPaymentDetails() != null) {
                        if (refresh == 1) {
                            orderDetailCard.setVisibility(View.GONE);
                        } else {
                            orderDetailCard.setVisibility(View.VISIBLE);

                            if (getSrDetailsResponse.getStatus() != null) {
                                if ("success".equalsIgnoreCase(getSrDetailsResponse.getStatus())) {
                                    if (getSrDetailsResponse.getPayload().getData().getPaymentDetails() != null) {
                                        paymentDetails = getSrDetailsResponse.getPayload().getData().getPaymentDetails();
                                    }
                                }
                            }
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                            additionalPaymentRecyclerView.setLayoutManager(layoutManager);
                            paymentsAdapter = new PaymentsAdapterNew(AskExpertDetailActivity.this, clickListener, paymentDetails);
                            additionalPaymentRecyclerView.setNestedScrollingEnabled(false);
                            additionalPaymentRecyclerView.setAdapter(paymentsAdapter);
                            paymentsAdapter.notifyDataSetChanged();
                        }
                    } else {
                        orderDetailCard.setVisibility(View.GONE);
                    }
                    // The add-on card is shown only for a non-null, non-empty list. Each entry's
                    // name, status and colour code is copied into an AddOnDetails for
                    // AddOnDetailsAdapter.
                    if (getSrDetailsResponse.getPayload().getData().getAddOnList() != null) {
                        if (getSrDetailsResponse.getPayload().getData().getAddOnList().size() > 0) {
                            addOnDetailsCard.setVisibility(View.VISIBLE);

                            ArrayList<AddOnListObject> addDetailsList = getSrDetailsResponse.getPayload().getData().getAddOnList();
                            ArrayList<AddOnDetails> addOnDetailsArrayList = new ArrayList<>();
                            for (int i = 0; i < addDetailsList.size(); i++) {
                                AddOnDetails addOnDetails = new AddOnDetails();
                                addOnDetails.setServiceName(addDetailsList.get(i).name);
                                addOnDetails.setServiceStatus(addDetailsList.get(i).status);
                                addOnDetails.setStatusColorCode(addDetailsList.get(i).colourCode);
                                addOnDetailsArrayList.add(addOnDetails);
                            }
                            addOnDetailsAdapter = new AddOnDetailsAdapter(addOnDetailsArrayList, AskExpertDetailActivity.this);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                            addOnDetailsRecyclerView.setLayoutManager(layoutManager);
                            addOnDetailsRecyclerView.setAdapter(addOnDetailsAdapter);
                        } else {
                            addOnDetailsCard.setVisibility(View.GONE);
                        }
                    } else {
                        addOnDetailsCard.setVisibility(View.GONE);
                    }


                } else {
                    loaderView.dismissUtecLoader(this);
                    AndroidDesignHelper.showLongToast(getApplicationContext(),
                            "Something went wrong!");
                }
            } else {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showLongToast(getApplicationContext(),
                        "Something went wrong!");
            }
        }
    }

    /**
     * Fills the screen from the AskTheExpertDetails passed in the intent, using "-" for a missing
     * category, subcategory, date, time or consultant name. It also stores the scheduled date,
     * contact and report link for onClick; any of these that is null in metaData keeps its earlier
     * value.
     */
    public final void populateDetails(AskTheExpertDetails metaData) {
        if (metaData.getCategory() != null) {
            this.categoryText.setText(metaData.getCategory());
        } else {
            this.categoryText.setText("-");
        }
        if (metaData.getSubCategory() != null) {
            this.subCategoryText.setText(metaData.getSubCategory());
        } else {
            this.subCategoryText.setText("-");
        }

        if (metaData.getDateOfScheduledCall() != null) {

            try {
                // Unlike the fetched-date path, these formats use the default locale, so the month
                // abbreviation follows the device language. A parse failure is caught and leaves
                // the date text as it was.
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                String formattedDateInGMT = null;
                try {
                    date = originalFormat.parse(metaData.getDateOfScheduledCall());
                    SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM, yyyy");
                    formattedDateInGMT = targetFormat.format(date);
                    this.visitDateText.setText(formattedDateInGMT);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
            }
            // Stored even when parsing failed, so the reschedule label and the reschedule intent
            // still see the raw date.
            scheduledDate = metaData.getDateOfScheduledCall();
        } else {
            this.visitDateText.setText("-");
        }

        if (metaData.getTimeOfScheduledCall() != null) {
            this.visitTimeText.setText(metaData.getTimeOfScheduledCall());
        } else {
            this.visitTimeText.setText("-");
        }

        // With no consultant object, the name view keeps its layout text and consultantContact
        // stays unset.
        if (metaData.getConsultant() != null) {


            if (metaData.getConsultant().getName() != null) {
                this.consultantNameText.setText(metaData.getConsultant().getName());
            } else {
                this.consultantNameText.setText("-");
            }

            if (metaData.getConsultant().getContact() != null) {
                this.consultantContact = metaData.getConsultant().getContact();
            }
        }
        metaData.getRequestStatus();
        // Only reportLink is set from the intent; reportUrl is filled only by the fetched
        // response.
        if (metaData.getReportLink() != null) {
            this.reportLink = metaData.getReportLink();
        }
    }
}
