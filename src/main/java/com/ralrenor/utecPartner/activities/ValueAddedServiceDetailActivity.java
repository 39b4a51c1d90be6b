/*
 * Shows one service request, looked up by the id passed in the launching intent, as a set of
 * cards: request details, quotation, visit schedule, reports, payments, add-ons, timeline and
 * vendor. onCreate binds the views, registers this activity as click and checkbox listener, reads
 * the intent extras and starts the fetch through GetServiceRequestCommonClass, passing itself as
 * the callback. onServiceRequestReceived copies the response into a ValueAddedServiceInfo and
 * shows, hides and fills each card from it. onClick then works on what that callback stored:
 * consultantContact for the WhatsApp and masked-call actions, reports and downloadUrls for the
 * watermark download, and the fetched state of each section for the expand and collapse toggles.
 */
package com.ralrenor.utecPartner.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.activities.my_project.adapter.PaymentsAdapterNew;
import com.ralrenor.utecPartner.activities.my_project.pojo.AddOnListObject;
import com.ralrenor.utecPartner.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utecPartner.activities.my_project.pojo.PaymentDetailsNew;
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper;
import com.ralrenor.utecPartner.adapters.AddOnDetailsAdapter;
import com.ralrenor.utecPartner.adapters.RainwaterHarvestTimelineAdapter;
import com.ralrenor.utecPartner.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utecPartner.helpers.CallMaskingHelper;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.SelectedDownloadListListener;
import com.ralrenor.utecPartner.models.TimelineList;
import com.ralrenor.utecPartner.serviceObjects.myProjectBundleSr.AddOnDetails;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.Consultant;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ReportList;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.RequestDetails;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ValueAddedServiceInfo;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.VisitSchedule;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click listener, select-all checkbox listener and service-request callback, so
 * every interaction and the fetch result land in methods of this one instance.
 */
public class ValueAddedServiceDetailActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SelectedDownloadListListener,GetServiceRequestCommonClass.ReturnServiceRequestInterface {
    public TextView serviceStatusText,serviceDateText,consultantNameText,visitPlotAddressText,quotedAmountText,finalAmountText;
    public TextView plotAddressText,nameText,mobileNumberText,alternateNumberText,plotAreaText;
    public TextView consultantLabel, stageConstructionText,serviceTimeText;
    public LinearLayout quotationLayout,visitDetailLayout,requestDetailLayout,deliveryPendingLayout,updateFeedbackLayout;
    public RelativeLayout reportDetailRelative,visitDetailRelative,quotationDetailRelative,detailRelative,downloadDetailLayout;
    /**
     * One-shot guard for the select-all checkbox: while true, the next checked-state change is
     * swallowed and the flag is cleared instead of running onSelectAllChanged.
     */
    public boolean suppressCheckEvent = false;
    public LinearLayout whatsAppLayout,callLayout;
    public RainwaterHarvestTimelineAdapter timelineAdapter;
    public AddOnDetailsAdapter addOnAdapter;
    public ImageView reportDownArrow,menuIcon,quotationArrow,visitArrow,requestDetailArrow,timelineArrow,whatsAppIcon,callIcon;
    public CardView quotationDetailCard,visitDetailCard,reportDetailCard,addOnCard,orderCard,requestDetailCard,timelineCard;
    /**
     * Taken from the "serviceRequestId" extra with a default of 0 and used once, as the key for
     * the fetch at the end of onCreate.
     */
    public long serviceRequestId;
    /**
     * Read from the "refresh" intent extra, defaulting to 0; a value of 1 keeps the payments card
     * hidden even when payment details arrive.
     */
    public Integer refreshFlag;
    public RecyclerView timelineRecycler;
    public String planName;
    public TextView msgText;
    /**
     * Filled only when at least one fetched report has a link or a name; the download loop
     * iterates over this list's size.
     */
    public List<ReportList> reports = new ArrayList<>();
    /**
     * Indexed in step with reports by the download loop, so it needs at least as many entries as
     * reports whenever it is non-empty.
     */
    public ArrayList<String> downloadUrls = new ArrayList<>();
    public TextView serviceTitleText,viewLinePlan,locationLabel;
    public RecyclerView addOnRecycler,paymentRecycler;
    public RelativeLayout emptyView;
    /**
     * Tracks the timeline card separately from the other sections; it is flipped only by taps on
     * the timeline card.
     */
    public Boolean timelineExpanded=false;
    public List<TimelineList> timelineItems=new ArrayList<>();
    public PaymentsAdapterNew paymentsAdapter;
    public static final String TAG = ValueAddedServiceDetailActivity.class.getSimpleName();
    public CheckBox selectAllCheckBox;
    /**
     * Flipped by a tap on any of the four collapsible sections, so it records how many such taps
     * there have been (odd or even), not whether any one section is open.
     */
    public boolean expanded;
    public FrameLayout menuFrame;
    /**
     * Set only from the fetched consultant contact when that is non-null; both contact actions do
     * nothing while it is empty.
     */
    public String consultantContact;
    public UtecLoaderView loaderView;
    public boolean hasFeedback=false;
    public RelativeLayout downloadButton;
    public Boolean raisedRequest=false;
    public String fromWhere="";
    /**
     * Shared with PaymentsAdapterNew: the adapter is built over this same list, and rows appear
     * once the response items are appended and the adapter is notified.
     */
    public List<PaymentDetailsNew> payments=new ArrayList<>();
    /**
     * Built with this activity at construction time; the call action hands the consultant number
     * to it.
     */
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);
    /**
     * Given to the payments adapter so that taps on payment rows reach the invoice download
     * handler.
     */
    public final RecyclerViewClickListener itemClickListener = new InvoiceDownloadClickListener(this);

    /**
     * Runs before any child view sees the touch, which is why an outside tap can close the menu
     * without also triggering whatever lies under it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final Rect outsideRect;
        outsideRect = new Rect();
        // getGlobalVisibleRect gives screen coordinates, matching getRawX and getRawY used in the
        // check below.
        menuFrame.getGlobalVisibleRect(outsideRect);
        // A touch outside the open menu only closes the menu
        if (menuFrame.getVisibility() == View.VISIBLE && !outsideRect.contains((int) event.getRawX(), (int) event.getRawY())) {
            menuFrame.setVisibility(View.GONE);
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Both branches do the same thing, so the checked state itself does not matter here; only
        // the suppress flag decides whether onSelectAllChanged runs or the event is consumed.
        if (b) {
            if (!suppressCheckEvent)
                onSelectAllChanged();
            else
                suppressCheckEvent = false;
        }
        else {
            if (!suppressCheckEvent)
                onSelectAllChanged();
            else
                suppressCheckEvent = false;
        }

    }
    public final void onSelectAllChanged() {

    }
    /**
     * Handles every registered clickable view by id; an id with no case, such as the
     * update-feedback layout, falls through the switch and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                // When the screen was opened right after a request was raised (the
                // "raised_request" extra), back goes to MainActivity instead of returning to the
                // previous screen.
                if (raisedRequest) {
                    Intent intent = new Intent(ValueAddedServiceDetailActivity.this, MainActivity.class);
                    intent.putExtra("myProjectFlag", "myProject");
                    // The "Plan" redirect flag is stored only when the caller passed from_where
                    // "forSelf"; an empty or different value leaves the preference untouched.
                    if (!TextUtils.isEmpty(fromWhere) && fromWhere.equals("forSelf")) {
                        SharedPreferencesHelper.getInstance(this).setMyWorkRedirectFlag("Plan");
                    }
                    // CLEAR_TOP brings back an existing MainActivity and removes the screens above
                    // it, so finishing this one does not leave a stale stack behind.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
                else{
                    finish();
                }
                break;
            case R.id.menu_icon:
                // The overflow menu opens only while a network connection is reported; otherwise
                // the tap has no visible effect.
                if (NetworkHelper.getInstance().isNetworkAvailable(true)) {
                    menuFrame.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.detail_relative:
                // Each collapsible section opens or closes according to whether its own layout is
                // currently visible, so taps on one section do not affect the others.
                if (requestDetailLayout.getVisibility() == View.VISIBLE){

                    hideSection(requestDetailLayout,requestDetailArrow);
                }
                else {
                    showSection(requestDetailLayout,requestDetailArrow);
                }
                // Shared by all four section cases, so it flips on each section tap regardless of
                // which section opened or closed.
                this.expanded = !expanded;
                break;

            case R.id.quotation_detail_relative:
                if (quotationLayout.getVisibility() == View.VISIBLE){
                    hideSection(quotationLayout,quotationArrow);
                }
                else {
                    showSection(quotationLayout,quotationArrow);
                }
                this.expanded = !expanded;
                break;

            case R.id.visit_detail_relative:
                if (visitDetailLayout.getVisibility() == View.VISIBLE){
                    hideSection(visitDetailLayout,visitArrow);
                }
                else {
                    showSection(visitDetailLayout,visitArrow);
                }
                this.expanded = !expanded;
                break;
            case R.id.report_detail_relative:
                if (downloadDetailLayout.getVisibility() == View.VISIBLE){
                    hideSection(downloadDetailLayout,reportDownArrow);
                }
                else {
                    showSection(downloadDetailLayout,reportDownArrow);
                }
                this.expanded = !expanded;
                break;
            // Sends one watermark request per report URL while reports remain, each answered
            // through its own ValueAddedServiceDetailDownloadListener; with no URLs nothing is
            // sent.
            case R.id.download_btn:
                ProgressDialog progressDialog = new ProgressDialog(ValueAddedServiceDetailActivity.this);
                if (downloadUrls.size() > 0) {
                    progressDialog = ProgressDialog.show(ValueAddedServiceDetailActivity.this, null, getResources().getString(R.string.common_Downloading), false, false);
                    // For example, with two reports the loop reads downloadUrls at indexes 0 and 1
                    // and issues two requests.
                    for (int i = 0; i <= reports.size() - 1; i++) {
                        String destinationUrl = downloadUrls.get(i);
                        // Connectivity is rechecked for each file, so a URL is skipped, not
                        // queued, when the network is down at that moment.
                        boolean state = NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true);

                        if (state) {
                            try {
                                WaterMarkServiceCommunicator serviceCommunicator = WaterMarkServiceCommunicator.getOrCreateInstance(ValueAddedServiceDetailActivity.this);
                                WatermarkRequest request = new WatermarkRequest();
                                request.setUrl(destinationUrl);
                                // The listener receives the result of each request; this loop does
                                // not wait for any of them.
                                serviceCommunicator.addWatermark(request,new ValueAddedServiceDetailDownloadListener(this));

                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                    }
                }
                progressDialog.dismiss();
                break;
            // Unlike the other sections, the timeline arrow is changed through its background
            // drawable rather than its image.
            case R.id.timeline_card:
                if (!timelineExpanded) {
                    timelineExpanded = true;
                    timelineRecycler.setVisibility(View.VISIBLE);
                    timelineArrow.setBackground(getResources().getDrawable(R.drawable.ic_orange_up));
                } else {
                    timelineExpanded = false;
                    timelineRecycler.setVisibility(View.GONE);
                    timelineArrow.setBackground(getResources().getDrawable(R.drawable.ic_orange_down));
                }
                break;
            case R.id.whats_app_linear:
                if (!TextUtils.isEmpty(consultantContact)) {
                    // The stored contact is prefixed with +91 and put into a WhatsApp send link;
                    // the number must therefore be kept without a country code.
                    String url = "https://api.whatsapp.com/send?phone=" + ("+91" + consultantContact);
                    try {
                        PackageManager pm = getPackageManager();
                        // getPackageInfo throws NameNotFoundException when the WhatsApp package is
                        // not installed, so the link is opened only if that lookup succeeds.
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (PackageManager.NameNotFoundException e) {
                        // The catch only shows a status toast; the link is not opened in any other
                        // app.
                        AndroidDesignHelper.showStatusToast(ValueAddedServiceDetailActivity.this, getResources().getString(R.string.support_whatsapp_error_message), 2);
                        e.toString();
                    }

                }
                break;

            case R.id.call_linear:
                if (!TextUtils.isEmpty(consultantContact)) {
                    String value = consultantContact;
                    // Only the consultant number varies; the other three arguments are fixed for
                    // every call from this screen.
                    callMaskingHelper.startCallMasking(value, "Anonymous", "", null);
                }
                break;


        }
    }

    /**
     * Marks a section open by switching its arrow to the up icon and making its content visible;
     * hideSection below does the reverse.
     */
    public final void showSection(View mainLayout, ImageView arrow){
        arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
        mainLayout.setVisibility(View.VISIBLE);
    }

    public final void hideSection(View mainLayout, ImageView arrow){
        arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
        mainLayout.setVisibility(View.GONE);
    }

    /**
     * Every view used by onClick and by the fetch callback must be bound here before the fetch at
     * the end of this method starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_value_added_service_detail);
        getApplicationContext();
        consultantLabel=findViewById(R.id.consultant_lbl);
        whatsAppIcon=findViewById(R.id.whats_app_iv);
        callIcon=findViewById(R.id.call_iv);
        viewLinePlan=findViewById(R.id.view_line_plan);
        locationLabel=findViewById(R.id.location_lbl);
        CardView downloadDetailCard = findViewById(R.id.download_detail_card);
        deliveryPendingLayout = findViewById(R.id.delivery_pending_layout);
        downloadButton=findViewById(R.id.download_btn);
        downloadButton.setOnClickListener(this);
        RecyclerView downloadDocRecyclerView;
        new ArrayList<>();
        downloadDocRecyclerView = findViewById(R.id.download_doc_recyclerview);
        selectAllCheckBox = findViewById(R.id.selectalldownload_checkbox);
        // Registered before the response arrives, so the setChecked(true) done when reports are
        // shown reaches onCheckedChanged.
        selectAllCheckBox.setOnCheckedChangeListener(this);
        downloadDetailLayout=findViewById(R.id.download_on_detail);
        ImageView backImage = findViewById(R.id.back_image);
        menuIcon=findViewById(R.id.menu_icon);
        menuFrame=findViewById(R.id.frame_menu);

        detailRelative=findViewById(R.id.detail_relative);
        requestDetailArrow=findViewById(R.id.down_arrow_request_detail);
        requestDetailLayout=findViewById(R.id.request_detail_linear);
        quotationDetailRelative=findViewById(R.id.quotation_detail_relative);
        quotationArrow=findViewById(R.id.quotation_down_arrow);
        quotationLayout=findViewById(R.id.quotation_info_linear);
        visitDetailRelative=findViewById(R.id.visit_detail_relative);
        visitArrow=findViewById(R.id.visit_detail_down_arrow);
        visitDetailLayout=findViewById(R.id.visit_detail_linear);
        reportDetailRelative=findViewById(R.id.report_detail_relative);
        reportDownArrow=findViewById(R.id.report_down_arrow);
        LinearLayout reportDetailLayout=findViewById(R.id.report_info_linear);
        serviceStatusText=findViewById(R.id.service_status_text);
        serviceDateText=findViewById(R.id.service_date);
        serviceTimeText=findViewById(R.id.service_time);
        consultantNameText=findViewById(R.id.consultant_name_txt);
        whatsAppLayout=findViewById(R.id.whats_app_linear);
        callLayout=findViewById(R.id.call_linear);

        visitPlotAddressText=findViewById(R.id.visit_plot_address_text);
        quotedAmountText=findViewById(R.id.quoted_amt_text);
        finalAmountText=findViewById(R.id.final_amt_text);
        plotAddressText=findViewById(R.id.plot_address_text);
        nameText=findViewById(R.id.name_text);
        mobileNumberText=findViewById(R.id.mobile_number_text);
        alternateNumberText=findViewById(R.id.alternate_number_text);
        plotAreaText=findViewById(R.id.plot_area_text);
        stageConstructionText=findViewById(R.id.stage_construction_text);
        RecyclerView recyclerView=findViewById(R.id.report_recyclerview);
        emptyView=findViewById(R.id.empty_view);
        msgText=findViewById(R.id.msg_text);

        reportDetailCard=findViewById(R.id.report_detail_card);
        visitDetailCard=findViewById(R.id.visit_detail_card);
        quotationDetailCard=findViewById(R.id.quotation_detail_card);
        requestDetailCard=findViewById(R.id.request_detail_card);

        loaderView=findViewById(R.id.utec_loader_view);
        serviceTitleText=findViewById(R.id.service_title_txt);
        addOnRecycler=findViewById(R.id.add_on_details_option);
        paymentRecycler=findViewById(R.id.additional_payment_recycler);
        updateFeedbackLayout=findViewById(R.id.update_feedback_linear);

        // The report arrow starts pointing up while the other three point down. A tap on any
        // section calls showSection when its layout is not visible.
        requestDetailArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
        quotationArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
        visitArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
        reportDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));

        timelineCard =findViewById(R.id.timeline_card);
        timelineRecycler =findViewById(R.id.timeline);
        timelineArrow =findViewById(R.id.arrow);
        addOnCard=findViewById(R.id.add_on_details_card);
        orderCard=findViewById(R.id.order_detail_card);
        RelativeLayout timelineLayout =findViewById(R.id.layoutCall);

        // The menu starts hidden so that dispatchTouchEvent passes touches through until the menu
        // icon opens it.
        menuFrame.setVisibility(View.GONE);

        detailRelative.setOnClickListener(this);
        quotationDetailRelative.setOnClickListener(this);
        visitDetailRelative.setOnClickListener(this);
        reportDetailRelative.setOnClickListener(this);
        menuIcon.setOnClickListener(this);
        backImage.setOnClickListener(this);
        whatsAppLayout.setOnClickListener(this);
        callLayout.setOnClickListener(this);
        timelineCard.setOnClickListener(this);
        updateFeedbackLayout.setOnClickListener(this);
        // Any exception while reading the extras is only printed, and the fetch below still runs
        // with whatever values were read by then.
        try {
            if (getIntent() != null) {
                Intent intent = getIntent();
                fromWhere=getIntent().getStringExtra("from_where");
                // Passing the field as the default keeps it false when the extra is absent.
                raisedRequest=intent.getBooleanExtra("raised_request",raisedRequest);
                serviceRequestId=intent.getLongExtra("serviceRequestId", 0);
                planName=intent.getStringExtra("plan_name");
                SharedPreferencesHelper.getInstance(this).getUserId().longValue();
                refreshFlag=intent.getIntExtra("refresh",0);
                // "Pest Control" is replaced by a string resource; any other plan name is shown
                // exactly as received, and an empty name leaves the title unchanged.
                if (!TextUtils.isEmpty(planName)){
                    if (planName.equals("Pest Control")){
                        serviceTitleText.setText(getResources().getString(R.string.pest_control_new));
                    }
                    else {
                        serviceTitleText.setText(planName);
                    }
                }
                // Without a connection the empty view shows the connection-failed message, but the
                // fetch below is still started.
                if (NetworkHelper.getInstance().isNetworkAvailable(true)) {

                    emptyView.setVisibility(View.GONE);
                }
                else {

                    emptyView.setVisibility(View.VISIBLE);
                    msgText.setText(getResources().getString(R.string.internet_connection_failed));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The response comes back through onServiceRequestReceived, which this activity
        // implements; the loader view is handed over so the helper can show progress during the
        // call.
        GetServiceRequestCommonClass.fetchServiceRequest(this,serviceRequestId, loaderView);

    }

    /**
     * Builds a ValueAddedServiceInfo from the response, then decides each card's visibility from
     * it; the payments, add-on, timeline and vendor parts read the response directly instead.
     */
    @Override
    public void onServiceRequestReceived(GetSrDetailsResponse restResponse) {
        // A rating makes the menu icon and update-feedback entry visible; feedback details without
        // a rating hide them and close the menu; with no feedback details the views keep their
        // current state.
        if (restResponse.getPayload().getData().getFeedbackDetails()!=null){
            if (restResponse.getPayload().getData().getFeedbackDetails().getRating()!=null){
                hasFeedback=true;
                menuIcon.setVisibility(View.VISIBLE);
                updateFeedbackLayout.setVisibility(View.VISIBLE);
            }
            else{
                hasFeedback=false;
                menuFrame.setVisibility(View.GONE);
                menuIcon.setVisibility(View.GONE);
                updateFeedbackLayout.setVisibility(View.GONE);
            }
        }
        if (restResponse.getPayload() != null) {

            // Copies basic details, quotation, status and call details into the view model that
            // the checks below read.
            ValueAddedServiceInfo valueAddedServiceInfo=new ValueAddedServiceInfo();
            RequestDetails requestDetails=new RequestDetails();
            requestDetails.setPlotAddress(restResponse.getPayload().getData().getBasicDetails().getPlotAddress());
            requestDetails.setName(restResponse.getPayload().getData().getBasicDetails().getRequestedForName());
            requestDetails.setMobileNumber(restResponse.getPayload().getData().getBasicDetails().getRequestForNumber().toString().toString());
            requestDetails.setAlternateMobileNumber(restResponse.getPayload().getData().getBasicDetails().getAlternativeNumber());
            // String.valueOf always returns a string, so the plot area is never null afterwards
            // and only the unit decides whether the area line is filled.
            requestDetails.setPlotArea(String.valueOf(restResponse.getPayload().getData().getBasicDetails().getPlotArea()));
            requestDetails.setPlotUnit(restResponse.getPayload().getData().getBasicDetails().getPlotAreaUnit());
            requestDetails.setConstructionStage(restResponse.getPayload().getData().getBasicDetails().getStageofConstruction());
            valueAddedServiceInfo.setRequestDetails(requestDetails);
            valueAddedServiceInfo.setQuotation(restResponse.getPayload().getData().getQuotation());

            valueAddedServiceInfo.setRequestStatus(restResponse.getPayload().getData().getBasicDetails().getStatus());
            Consultant consultant=new Consultant();
            // Name and number are taken together: if either is null, both are stored as null, so
            // the consultant is shown only when both are known.
            if (restResponse.getPayload().getData().getCallDetails().getConsultantName()!=null && restResponse.getPayload().getData().getCallDetails().getConsultantNumber()!=null){
                consultant.setName(
                        restResponse.getPayload().getData().getCallDetails().getConsultantName());
                consultant.setContact(
                        restResponse.getPayload().getData().getCallDetails().getConsultantNumber().toString());
            }
            else{
                consultant.setName(
                        null);
                consultant.setContact(
                        null);
            }
            VisitSchedule visitSchedule =new VisitSchedule();
            visitSchedule.setDate(restResponse.getPayload().getData().getCallDetails().getDate());
            visitSchedule.setTime(restResponse.getPayload().getData().getCallDetails().getSlot());
            visitSchedule.setConsultant(consultant);
            valueAddedServiceInfo.setVisitSchedule(visitSchedule);
            valueAddedServiceInfo.setReports(null);

            // Counts reports whose link and name are both empty. For example, with three reports
            // of which one has a link, the count is 2, not 3, so the download section is shown;
            // with all three empty, or an empty list, a pending-delivery notice replaces it and
            // the header is disabled.
            if (valueAddedServiceInfo.getReports()!=null){
                int emptyInList=0;
                if (valueAddedServiceInfo.getReports().size()>0) {
                    for (int i = 0; i < valueAddedServiceInfo.getReports().size(); i++) {
                        if (TextUtils.isEmpty(valueAddedServiceInfo.getReports().get(i).getReportLink()) &&
                                TextUtils.isEmpty(valueAddedServiceInfo.getReports().get(i).getReportName())) {
                            emptyInList++;
                        }
                    }
                    if (emptyInList==valueAddedServiceInfo.getReports().size()){
                        reportDetailRelative.setEnabled(false);
                        reportDetailCard.setVisibility(View.VISIBLE);
                        deliveryPendingLayout.setVisibility(View.VISIBLE);
                        reportDownArrow.setVisibility(View.GONE);
                        downloadDetailLayout.setVisibility(View.GONE);
                    }
                    else {
                        downloadDetailLayout.setVisibility(View.VISIBLE);
                        reportDetailRelative.setEnabled(true);
                        // Appends the fetched reports to the field that the download loop iterates
                        // over.
                        reports.addAll(valueAddedServiceInfo.getReports());
                        selectAllCheckBox.setChecked(true);
                        deliveryPendingLayout.setVisibility(View.GONE);
                        reportDetailCard.setVisibility(View.VISIBLE);
                        reportDownArrow.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    downloadDetailLayout.setVisibility(View.GONE);
                    reportDetailRelative.setEnabled(false);
                    reportDetailCard.setVisibility(View.VISIBLE);
                    deliveryPendingLayout.setVisibility(View.VISIBLE);
                    reportDownArrow.setVisibility(View.GONE);
                }
            }
            else {

                reportDetailCard.setVisibility(View.GONE);
            }

            if (valueAddedServiceInfo.getRequestStatus()!=null) {
                serviceStatusText.setText(valueAddedServiceInfo.getRequestStatus());

                if (valueAddedServiceInfo.getRequestStatus() != null && valueAddedServiceInfo.getRequestStatus().equals("Request Delivered")) {
                }
            }

            if (valueAddedServiceInfo.getVisitSchedule()!=null){
                // The visit card is hidden when date and time are both empty and there is either
                // no consultant or one with neither contact nor name; any one of these values
                // present keeps the card shown.
                if ((TextUtils.isEmpty(valueAddedServiceInfo.getVisitSchedule().getDate()) && TextUtils.isEmpty(valueAddedServiceInfo.getVisitSchedule().getTime()) && valueAddedServiceInfo.getVisitSchedule().getConsultant()==null)
                || (TextUtils.isEmpty(valueAddedServiceInfo.getVisitSchedule().getDate()) && TextUtils.isEmpty(valueAddedServiceInfo.getVisitSchedule().getTime())
                        && valueAddedServiceInfo.getVisitSchedule().getConsultant()!=null && TextUtils.isEmpty(valueAddedServiceInfo.getVisitSchedule().getConsultant().getContact())
                        && TextUtils.isEmpty(valueAddedServiceInfo.getVisitSchedule().getConsultant().getName()))){
                    visitDetailCard.setVisibility(View.GONE);
                }
                else {
                    if (valueAddedServiceInfo.getVisitSchedule().getDate()!=null){
                        String actualDate=valueAddedServiceInfo.getVisitSchedule().getDate();

                        if (actualDate != null) {
                            // Both formats use the English locale, so month names in the output do
                            // not depend on the device language.
                            SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
                            String requiredDate = null;
                            // If the date does not match yyyy-MM-dd the parse fails, requiredDate
                            // stays null and the date text ends up empty.
                            try {
                                requiredDate = outputDateFormat.format(inputDateFormat.parse(actualDate));
                            } catch (ParseException e) {
                            }
                            serviceDateText.setText(requiredDate);
                        }

                    }
                    if (valueAddedServiceInfo.getVisitSchedule().getTime()!=null) {
                        serviceTimeText.setText(valueAddedServiceInfo.getVisitSchedule().getTime());
                    }
                    if (valueAddedServiceInfo.getVisitSchedule().getConsultant()!=null){
                        if (valueAddedServiceInfo.getVisitSchedule().getConsultant().getName()!=null){
                            consultantNameText.setText(valueAddedServiceInfo.getVisitSchedule().getConsultant().getName());
                        }
                        else{
                            // With no consultant name, the consultant label, contact icons,
                            // divider and location are hidden along with the name.
                            consultantNameText.setVisibility(View.GONE);
                            visitPlotAddressText.setVisibility(View.GONE);
                            consultantLabel.setVisibility(View.GONE);
                             whatsAppIcon.setVisibility(View.GONE);
                             callIcon.setVisibility(View.GONE);
                             viewLinePlan.setVisibility(View.GONE);
                             locationLabel.setVisibility(View.GONE);

                        }
                        // Stored for the WhatsApp and call actions; when the contact is null the
                        // field keeps its previous value.
                        if (valueAddedServiceInfo.getVisitSchedule().getConsultant().getContact()!=null){
                            consultantContact=valueAddedServiceInfo.getVisitSchedule().getConsultant().getContact();
                        }
                    }
                    if (valueAddedServiceInfo.getVisitSchedule().getLocation()!=null) {
                        visitPlotAddressText.setText(valueAddedServiceInfo.getVisitSchedule().getLocation());
                    }
                    visitDetailCard.setVisibility(View.VISIBLE);
                }

            }
            else{
                visitDetailCard.setVisibility(View.GONE);
            }
            if (valueAddedServiceInfo.getQuotation()!=null){
                // The quotation card is hidden only when both amounts are null; if one is present
                // it is shown, with just that amount filled.
                if (valueAddedServiceInfo.getQuotation().getQuotedAmount()==null && valueAddedServiceInfo.getQuotation().getFinalAmount()==null){
                    quotationDetailCard.setVisibility(View.GONE);
                }
                else{
                    if (valueAddedServiceInfo.getQuotation().getQuotedAmount()!=null){
                        // Two decimals with the English locale, so 1500.5 becomes "1500.50" after
                        // the currency symbol and a space, with a dot as separator on any device.
                        String quotedAmountStr = new StringBuilder("\u20B9 ")
                                .append(String.format(Locale.ENGLISH, "%.2f", valueAddedServiceInfo.getQuotation().getQuotedAmount()))
                                .toString();
                        quotedAmountText.setText(quotedAmountStr);

                    }
                    if (valueAddedServiceInfo.getQuotation().getFinalAmount()!=null){
                        String finalAmtStr = new StringBuilder("\u20B9 ")
                                .append(String.format(Locale.ENGLISH, "%.2f", valueAddedServiceInfo.getQuotation().getFinalAmount()))
                                .toString();
                        finalAmountText.setText(finalAmtStr);
                    }
                    quotationDetailCard.setVisibility(View.VISIBLE);
                }

            }
            else{
                quotationDetailCard.setVisibility(View.GONE);
            }
            // Each request-detail field is filled only when non-null, leaving the layout's text
            // otherwise.
            if (valueAddedServiceInfo.getRequestDetails()!=null){
                if (valueAddedServiceInfo.getRequestDetails().getPlotAddress()!=null){
                    plotAddressText.setText(valueAddedServiceInfo.getRequestDetails().getPlotAddress());
                }
                if (valueAddedServiceInfo.getRequestDetails().getName()!=null){
                    nameText.setText(valueAddedServiceInfo.getRequestDetails().getName());
                }
                if (valueAddedServiceInfo.getRequestDetails().getMobileNumber()!=null){
                    mobileNumberText.setText(valueAddedServiceInfo.getRequestDetails().getMobileNumber());
                }
                if (valueAddedServiceInfo.getRequestDetails().getAlternateMobileNumber()!=null){
                    alternateNumberText.setText(valueAddedServiceInfo.getRequestDetails().getAlternateMobileNumber());
                }
                // Area and unit are joined with a space, so an area of 1200 with unit "sqft" shows
                // "1200 sqft".
                if (valueAddedServiceInfo.getRequestDetails().getPlotArea()!=null && valueAddedServiceInfo.getRequestDetails().getPlotUnit()!=null){
                    plotAreaText.setText(valueAddedServiceInfo.getRequestDetails().getPlotArea()+" "+valueAddedServiceInfo.getRequestDetails().getPlotUnit());
                }
                if (valueAddedServiceInfo.getRequestDetails().getConstructionStage()!=null){
                    stageConstructionText.setText(valueAddedServiceInfo.getRequestDetails().getConstructionStage());
                }
                    requestDetailCard.setVisibility(View.VISIBLE);

            }
            else{
                reportDetailCard.setVisibility(View.GONE);
            }
        }
    if (restResponse.getPayload().getData().getPaymentDetails() != null) {
        // refreshFlag comes from the intent with a default of 0, so the payments card is shown
        // unless the launcher passed refresh = 1.
        if (refreshFlag==1) {
            orderCard.setVisibility(View.GONE);
        }
        else {
            LinearLayoutManager paymentLayoutManager = new LinearLayoutManager(getApplicationContext());
            paymentRecycler.setLayoutManager(paymentLayoutManager);
            // The adapter is created over the payments field before items are added;
            // notifyDataSetChanged afterwards makes it draw the appended rows.
            paymentsAdapter = new PaymentsAdapterNew(this, itemClickListener,payments);
            paymentRecycler.setNestedScrollingEnabled(false);
            paymentRecycler.setAdapter(paymentsAdapter);
            orderCard.setVisibility(View.VISIBLE);
            payments.addAll(restResponse.getPayload().getData().getPaymentDetails());
            paymentsAdapter.notifyDataSetChanged();
        }
    }
    else {
        orderCard.setVisibility(View.GONE);

    }

    // The add-on card is shown only for a non-null, non-empty list; each entry's name, status and
    // colour code are copied into an AddOnDetails for the adapter.
    if (restResponse.getPayload().getData().getAddOnList() != null && restResponse.getPayload().getData().getAddOnList().size()>0) {
        addOnCard.setVisibility(View.VISIBLE);
       ArrayList<AddOnListObject> addOnListObjectsList=restResponse.getPayload().getData().getAddOnList();
        ArrayList<AddOnDetails> addOnDetailsList=new ArrayList<>();
        for (int i = 0; i < addOnListObjectsList.size(); i++) {
            AddOnDetails addOnDetails=new AddOnDetails();
            addOnDetails.setServiceName(addOnListObjectsList.get(i).name);
            addOnDetails.setServiceStatus(addOnListObjectsList.get(i).status);
            addOnDetails.setStatusColorCode(addOnListObjectsList.get(i).colourCode);
            addOnDetailsList.add(addOnDetails);
        }
        addOnAdapter=new AddOnDetailsAdapter(addOnDetailsList,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        addOnRecycler.setLayoutManager(layoutManager);
        addOnRecycler.setAdapter(addOnAdapter);
    }
    else {
        addOnCard.setVisibility(View.GONE);

    }

    // Each timeline entry becomes a TimelineList of type, date and completion; an isCompleted of 1
    // means done, and any other value, such as 0 or 2, counts as not done.
    if (restResponse.getPayload()!=null && restResponse.getPayload().getData().getServiceTimeline()!=null) {
        for (int i=0;i<restResponse.getPayload().getData().getServiceTimeline().size();i++){
            TimelineList timelineList=new TimelineList();
            timelineList.setActivityName(restResponse.getPayload().getData().getServiceTimeline().get(i).getType());
            timelineList.setLoggedAt(restResponse.getPayload().getData().getServiceTimeline().get(i).getDate());
            timelineList.setIsCompleted(restResponse.getPayload().getData().getServiceTimeline().get(i).getIsCompleted()==1);
            timelineItems.add(timelineList);
        }
        List<TimelineList> activityList=timelineItems;
        // The adapter is built with a false flag and over the same list the loop filled.
        Boolean flag = false;
        timelineRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager timelineLayoutManager = new LinearLayoutManager(this);
        timelineRecycler.setLayoutManager(timelineLayoutManager);
        timelineAdapter = new RainwaterHarvestTimelineAdapter(this, activityList, flag);
        timelineRecycler.setAdapter(timelineAdapter);
        timelineAdapter.notifyDataSetChanged();

    }
    else {
        // Without timeline data the list is hidden; with data its visibility is left as is, so the
        // timeline card toggle still decides whether it shows.
        timelineRecycler.setVisibility(View.GONE);
    }
        LinearLayout itemLinear=findViewById(R.id.itemLinear);
        // Passes the vendor details and the container to the shared partner-profile helper, which
        // lays out the partner section here.
        PartnerProfileHelper.Companion.addPartnerView(itemLinear,this,restResponse.getPayload().getData().getVendorDetails());
}
}
