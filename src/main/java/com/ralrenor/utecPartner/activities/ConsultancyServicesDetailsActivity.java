/*
 * Shows the progress of one consultancy service request, picked by the serviceRequestId intent
 * extra. onCreate binds the views and three adapters to lists this class owns, reads the id, then
 * shows the loader and asks AdvisoryServiceCommunicator for the request's services, with the reply
 * going to ConsultancyDetailsCallback. updateServiceDetails sorts each returned service by status:
 * every service goes into allServices, Completed ones into completedStages, New ones into
 * upcomingStages, and any other status fills the current-stage card. It then shows or hides each
 * card and notifies the adapters, which display the same list objects they were built with.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ConsultancyCompletedAdapter;
import com.ralrenor.utecPartner.adapters.ConsultancyStageTagAdapter;
import com.ralrenor.utecPartner.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.CallMaskingHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ConsultancyCompletedStages;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.data.ServiceRequestedDetails;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;
import com.ralrenor.utecPartner.utils.TimeUtils;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class ConsultancyServicesDetailsActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ConsultancyServicesDetailsActivity.class.getSimpleName();
    public ImageView backButton;
    public CardView currentStageCard;
    public TextView dateText;
    public TextView monthText;
    public TextView currentStageText;
    public TextView timeText;
    public TextView timeLeftText;
    public TextView consultantAssignedText;
    public TextView consultantNameText;
    public TextView contactConsultantText;
    public UtecLoaderView loaderView;
    public CardView completedStagesCard;
    public RecyclerView completedStagesRecycler;
    public CardView upcomingStagesCard;
    public RecyclerView upcomingServicesRecycler;
    public ImageView arrowRequest;
    public RelativeLayout requestDetailsLayout;
    public RecyclerView allServicesRecycler;
    /**
     * Stays 0 when the intent has no such extra, and that 0 is still sent in the request.
     */
    public int serviceRequestId = 0;

    /**
     * The adapters keep these exact list instances, so the lists are filled in place; replacing
     * them would leave the adapters showing the old lists.
     */
    public final List<GetSelectedPackageList> allServices = new ArrayList<>();
    public final List<GetSelectedPackageList> upcomingStages = new ArrayList<>();
    public final List<ConsultancyCompletedStages> completedStages = new ArrayList<>();
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(ConsultancyServicesDetailsActivity.this);
    /**
     * A single listener handed to the completed-stages adapter and built with this activity.
     */
    public final RecyclerViewClickListener itemClickListener = new ConsultancyServiceClickListener(this);
    public ConsultancyStageTagAdapter upcomingAdapter;
    public ConsultancyStageTagAdapter allServicesAdapter;
    /**
     * Set only when a service that is neither Completed nor New has an advisor with both a name
     * and a contact; otherwise it stays null and contact taps do nothing.
     */
    public String consultantContact;
    public TextView locationText;
    public TextView amountValue;
    public ConsultancyCompletedAdapter completedAdapter;

    @Override
    public void onClick(View button) {

        switch (button.getId()) {
            case R.id.contact_consultant:
                // TextUtils.isEmpty covers both null and empty, so a tap before the details arrive
                // does nothing.
                if (!TextUtils.isEmpty(consultantContact)) {
                    callMaskingHelper.startAnonymousCall(consultantContact);
                }
                break;
            case R.id.back_button:
                ConsultancyServicesDetailsActivity.this.finish();
                break;
            case R.id.arrow_request:
                // Toggles the details panel, and the arrow icon follows: up when the panel is
                // open, down when it is closed.
                if (requestDetailsLayout.getVisibility() == View.GONE) {
                    requestDetailsLayout.setVisibility(View.VISIBLE);
                    arrowRequest.setBackground(getResources().getDrawable(R.drawable.ic_orange_up));
                } else {
                    requestDetailsLayout.setVisibility(View.GONE);
                    arrowRequest.setBackground(getResources().getDrawable(R.drawable.ic_orange_down));
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultancy_services_details);
        // initView and storeData must run before the request, because the request needs the id and
        // the reply path writes into these views and adapters.
        initView();
        storeData();
        makeRequestToFetchConsultancyDetails();
    }

    private void makeRequestToFetchConsultancyDetails() {
        // When offline, no request is made, no message is shown and the loader is not started.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                // The loader is shown before the call is made, so it is already showing if the
                // call throws.
                loaderView.showUtecLoader(this);
                AdvisoryServiceCommunicator.getOrCreate(getApplicationContext()).fetchUserServiceByPackageId(serviceRequestId, new ConsultancyDetailsCallback(ConsultancyServicesDetailsActivity.this));
            } catch (RestError error) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    private void storeData() {
        serviceRequestId = getIntent().getIntExtra("serviceRequestId", 0);
    }


    private void initView() {
        backButton = findViewById(R.id.back_button);
        currentStageCard = findViewById(R.id.current_stage_card);
        dateText = findViewById(R.id.date);
        monthText = findViewById(R.id.month);
        currentStageText = findViewById(R.id.current_stage);
        timeText = findViewById(R.id.time);
        timeLeftText = findViewById(R.id.time_left);
        consultantAssignedText = findViewById(R.id.consultant_assigned);
        consultantNameText = findViewById(R.id.consultant_name);
        contactConsultantText = findViewById(R.id.contact_consultant);
        locationText = findViewById(R.id.location);
        loaderView = findViewById(R.id.utec_loader_view);
        completedStagesCard = findViewById(R.id.completed_stages_card);
        completedStagesRecycler = findViewById(R.id.completed_stages_recycler);
        upcomingStagesCard = findViewById(R.id.upcoming_stages_card);
        upcomingServicesRecycler = findViewById(R.id.upcoming_services_recycler);
        CardView requestDetailsCard = findViewById(R.id.request_details_card);
        arrowRequest = findViewById(R.id.arrow_request);
        requestDetailsLayout = findViewById(R.id.request_details_layout);
        allServicesRecycler = findViewById(R.id.services_all_recycler);
        amountValue = findViewById(R.id.amount_value);
        CardView consultancyRequestCard = findViewById(R.id.consultancy_services_request_card);
        ImageView consultancyArrowView = findViewById(R.id.arrow_consultancy);

        backButton.setOnClickListener(this);
        contactConsultantText.setOnClickListener(this);
        arrowRequest.setOnClickListener(this);
        // Starts with the down arrow icon.
        arrowRequest.setBackground(getResources().getDrawable(R.drawable.ic_orange_down));

        // Completed stages use a vertical linear list, while the upcoming and all-services tags
        // use flexbox managers set to the row direction.
        completedStagesRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        completedStagesRecycler.setLayoutManager(layoutManager);
        completedAdapter = new ConsultancyCompletedAdapter(completedStages, itemClickListener);
        completedStagesRecycler.setAdapter(completedAdapter);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(ConsultancyServicesDetailsActivity.this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        upcomingServicesRecycler.setLayoutManager(flexboxLayoutManager);
        upcomingAdapter = new ConsultancyStageTagAdapter(ConsultancyServicesDetailsActivity.this, upcomingStages);
        upcomingServicesRecycler.setAdapter(upcomingAdapter);
        FlexboxLayoutManager allServicesFlexboxLayoutManager = new FlexboxLayoutManager(ConsultancyServicesDetailsActivity.this);
        allServicesFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        allServicesRecycler.setLayoutManager(allServicesFlexboxLayoutManager);
        allServicesAdapter = new ConsultancyStageTagAdapter(ConsultancyServicesDetailsActivity.this, allServices);
        allServicesRecycler.setAdapter(allServicesAdapter);
    }

    /**
     * The lists are appended to and never cleared here, so each call adds to whatever earlier
     * calls left.
     */
    public final void updateServiceDetails(List<ServiceRequestedDetails> serviceData) {
        // Becomes true once any service has a status other than Completed or New; if several do,
        // the last one's values stay on the current-stage card.
        boolean isStageScheduled = false;
        for (int index = 0; index < serviceData.size(); index++) {
            GetSelectedPackageList services = new GetSelectedPackageList();
            services.setServiceName(serviceData.get(index).getConstructionStage());
            services.setRequestStatus(serviceData.get(index).getStatus());
            allServices.add(services);
            // The status comparison is exact and case-sensitive, so any other spelling falls
            // through to the scheduled branch.
            if (serviceData.get(index).getStatus().equals("Completed")) {
                ConsultancyCompletedStages completedStage = new ConsultancyCompletedStages();
                completedStage.setStageName(serviceData.get(index).getConstructionStage());
                completedStage.setSubRequestId(serviceData.get(index).getSubRequestId());
                // The report link comes from the user attachment URLs, and the completion date
                // comes from the service completed date.
                completedStage.setReportLink(serviceData.get(index).getUserAttachmentUrls());
                completedStage.setCompletionDate(serviceData.get(index).getServiceCompletedDate());
                completedStages.add(completedStage);
            } else if (serviceData.get(index).getStatus().equals("New")) {
                GetSelectedPackageList upcomingStage = new GetSelectedPackageList();
                upcomingStage.setServiceName(serviceData.get(index).getConstructionStage());
                upcomingStage.setRequestStatus(serviceData.get(index).getStatus());
                upcomingStages.add(upcomingStage);
            } else {
                // With no scheduled date, the date and month views are hidden, and nothing in this
                // method makes them visible again.
                if (!TextUtils.isEmpty(serviceData.get(index).getServiceScheduledDate())) {
                    String date = serviceData.get(index).getServiceScheduledDate();
                    // The day is the text after the last '-' up to the first character with code
                    // 84; if that character is missing, indexOf returns -1 and substring throws.
                    date = date.substring(date.lastIndexOf('-') + 1, date.indexOf(84));
                    dateText.setText(date);
                    String monthValue = serviceData.get(index).getServiceScheduledDate();
                    // The month is the text between the first and last '-'. For example, a middle
                    // part of 05 parses to 5 and shows MAY, a value outside 1 to 12 blanks the
                    // month, and a non-numeric part makes parseInt throw NumberFormatException.
                    monthValue = monthValue.substring(monthValue.indexOf('-') + 1, monthValue.lastIndexOf('-'));
                    switch (Integer.parseInt(monthValue)) {
                        case 1:
                            monthText.setText("JAN");
                            break;
                        case 2:
                            monthText.setText("FEB");
                            break;
                        case 3:
                            monthText.setText("MAR");
                            break;
                        case 4:
                            monthText.setText("APR");
                            break;
                        case 5:
                            monthText.setText("MAY");
                            break;
                        case 6:
                            monthText.setText("JUN");
                            break;
                        case 7:
                            monthText.setText("JUL");
                            break;
                        case 8:
                            monthText.setText("AUG");
                            break;
                        case 9:
                            monthText.setText("SEP");
                            break;
                        case 10:
                            monthText.setText("OCT");
                            break;
                        case 11:
                            monthText.setText("NOV");
                            break;
                        case 12:
                            monthText.setText("DEC");
                            break;
                        default:
                            monthText.setText("");
                            break;
                    }
                } else {
                    dateText.setVisibility(View.GONE);
                    monthText.setVisibility(View.GONE);
                }
                currentStageText.setText(serviceData.get(index).getConstructionStage());
                timeText.setText(serviceData.get(index).getTimeSlot());
                // getDaysUntilLabel is called twice with the same input; a null or empty label
                // hides the time-left view.
                if (!TextUtils.isEmpty(TimeUtils.getDaysUntilLabel(serviceData.get(index).getServiceScheduledDate()))) {
                    timeLeftText.setText(TimeUtils.getDaysUntilLabel(serviceData.get(index).getServiceScheduledDate()));
                } else {
                    timeLeftText.setVisibility(View.GONE);
                }
                // All three advisor checks must pass; otherwise the name, contact and
                // assigned-label views are hidden and consultantContact keeps any earlier value.
                if (serviceData.get(index).getAllotedAdvisor() != null
                        && serviceData.get(index).getAllotedAdvisor().getContact() != null
                        && !TextUtils.isEmpty(serviceData.get(index).getAllotedAdvisor().getName())) {
                    consultantNameText.setText(serviceData.get(index).getAllotedAdvisor().getName());
                    // The contact is stored as text through String.valueOf, ready for the masked
                    // call started on tap.
                    consultantContact = String.valueOf(serviceData.get(index).getAllotedAdvisor().getContact());
                } else {
                    consultantNameText.setVisibility(View.GONE);
                    contactConsultantText.setVisibility(View.GONE);
                    consultantAssignedText.setVisibility(View.GONE);
                }
                isStageScheduled = true;
            }
        }
        // The completed and upcoming cards are shown only if their lists have entries after the
        // loop, while the current-stage card depends on the flag.
        if (completedStages != null && completedStages.isEmpty()) {
            completedStagesCard.setVisibility(View.GONE);
        } else {
            completedStagesCard.setVisibility(View.VISIBLE);
        }
        if (!isStageScheduled) {
            currentStageCard.setVisibility(View.GONE);
        } else {
            currentStageCard.setVisibility(View.VISIBLE);
        }
        if (upcomingStages != null && upcomingStages.isEmpty()) {
            upcomingStagesCard.setVisibility(View.GONE);
        } else {
            upcomingStagesCard.setVisibility(View.VISIBLE);
        }
        // All three adapters get a full refresh because items were appended to their lists in
        // place.
        allServicesAdapter.notifyDataSetChanged();
        upcomingAdapter.notifyDataSetChanged();
        completedAdapter.notifyDataSetChanged();
    }

}
