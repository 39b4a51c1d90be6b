/*
 * Shows the user's advisory service requests and routes to related screens: raising a package or
 * executive visit request, listing past or future services, giving feedback, calling the advisor
 * or a support line, and opening a report. onCreate binds views, builds the label map and
 * registers one click handler for all controls, then calls loadAdvisoryServices, which onRestart
 * repeats. The fetch hands its reply to AdvisoryServicesResponseListener. updateServiceViews fills
 * the card from the first result and records advisorContact and reportUrl, which the call and
 * report clicks later read. labelFor turns service values into the localized texts held as keys of
 * stageLabels.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.StageTagAdapter;
import com.ralrenor.utecPartner.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.servicesRequested;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryRequest;
import com.ralrenor.utecPartner.values.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * All controls share the one onClick below, which branches on the clicked view's id.
 */
public class AdvisoryServiceActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = AdvisoryServiceActivity.class.getSimpleName();
    public TextView viewMoreText;
    public RelativeLayout viewMoreLayout;
    public RelativeLayout advisorCardLayout;
    public RelativeLayout pastServicesLayout;
    public TextView selectServiceText;
    public TextView serviceDateText;
    public TextView serviceTimeText;
    public TextView advisorNameText;
    public TextView feedbackText;
    public TextView dateOfVisitText;
    public TextView requestServiceText;
    public ImageView backButton;
    public Button callAdvisorButton;
    public Button callNowButton;
    public Button viewReportButton;
    /**
     * Phone number from an In Progress or Completed service whose advisor has a contact; a later
     * load without one leaves the earlier value in place.
     */
    public String advisorContact;
    /**
     * First attachment URL of a completed request, read by the report click; like advisorContact
     * it is only overwritten here, never cleared.
     */
    public String reportUrl;
    public LinearLayout advisorDetailsLayout;
    public LinearLayout viewReportLayout;
    public RelativeLayout executiveVisitLayout;
    public List<ServicesResult> upcomingServices;
    public List<ServicesResult> pastServices;
    public ImageView clockImage;
    public RecyclerView requestedServicesRecycler;
    public RelativeLayout packageLayout;

    /**
     * Keys are localized strings and values the fixed texts the service uses, covering stages, the
     * executive visit and time slots.
     */
    public HashMap<String, String> stageLabels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_service);
        requestServiceText = findViewById(R.id.request_service_txt);
        viewMoreText = findViewById(R.id.view_more_txt);
        viewMoreLayout = findViewById(R.id.view_more_layout);
        advisorCardLayout = findViewById(R.id.relative_advisor_details);
        pastServicesLayout = findViewById(R.id.relative_pastservice);
        selectServiceText = findViewById(R.id.select_service_txt);
        serviceDateText = findViewById(R.id.service_date);
        serviceTimeText = findViewById(R.id.service_time);
        advisorNameText = findViewById(R.id.advisor_name);
        advisorDetailsLayout = findViewById(R.id.advisor_details_layout);
        viewReportLayout = findViewById(R.id.view_report_layout);
        executiveVisitLayout = findViewById(R.id.executive_visitor_layout);
        callAdvisorButton = findViewById(R.id.call_advisor);
        backButton = findViewById(R.id.back_button);
        feedbackText = findViewById(R.id.feedback_txt);
        callNowButton = findViewById(R.id.btn_call_now);
        clockImage = findViewById(R.id.clock_img);
        dateOfVisitText = findViewById(R.id.date_of_visit_txt);
        requestedServicesRecycler = findViewById(R.id.requested_service_recycler);
        packageLayout = findViewById(R.id.package_layout);
        viewReportButton = findViewById(R.id.view_report);
        // Maps the displayed (localized) texts to their service values
        stageLabels = new HashMap<>();
        // Entries are keyed by display text, so two resources with identical text would share one
        // entry, with the later value replacing the earlier.
        stageLabels.put(getResources().getString(R.string.as_select_stage_of_construction), "Select your current stage");
        stageLabels.put(getResources().getString(R.string.excavation), "Excavation");
        stageLabels.put(getResources().getString(R.string.foundation), "Foundation");
        stageLabels.put(getResources().getString(R.string.plinth_beam), "Plinth - Beam");
        stageLabels.put(getResources().getString(R.string.column), "Column");
        stageLabels.put(getResources().getString(R.string.slab_roof), "Slab & Roof");
        stageLabels.put(getResources().getString(R.string.brickwork_blocks), "Brickwork/Blocks");
        stageLabels.put(getResources().getString(R.string.plastering), "Plastering");
        stageLabels.put(getResources().getString(R.string.as_executive_visit), "Executive Visit");
        stageLabels.put(getResources().getString(R.string.as_930to1030), "9:30 - 10:30 am");
        stageLabels.put(getResources().getString(R.string.as_1030to1130), "10:30 - 11:30 am");
        stageLabels.put(getResources().getString(R.string.as_230to330), "2:30 - 3:30 pm");
        stageLabels.put(getResources().getString(R.string.as_330to430), "03:30 - 4:30 pm");
        stageLabels.put(getResources().getString(R.string.as_430to530), "4:30 - 5:30 pm");

        backButton.setOnClickListener(this);
        callAdvisorButton.setOnClickListener(this);
        executiveVisitLayout.setOnClickListener(this);
        feedbackText.setOnClickListener(this);
        pastServicesLayout.setOnClickListener(this);
        viewMoreText.setOnClickListener(this);
        callNowButton.setOnClickListener(this);
        packageLayout.setOnClickListener(this);
        viewReportButton.setOnClickListener(this);

        // The fetch starts as soon as the screen is built; results reach the views through the
        // response listener, not through this call.
        loadAdvisoryServices();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloading here rather than in onResume refreshes the data when the user comes back from
        // a screen this one opened, while the first launch fetches only once.
        loadAdvisoryServices();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.call_advisor:
                // advisorContact is set only after updateServiceViews has seen an advisor with a
                // contact; before that the toast reports that no number is present.
                if (advisorContact != null && !advisorContact.isEmpty()) {
                    // ACTION_DIAL opens the dialer with the number filled in and needs no call
                    // permission; the user still places the call.
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + advisorContact));
                    startActivity(intent);
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().
                            getString(R.string.common_mobile_no_not_present), 2);
                }
                break;
            case R.id.executive_visitor_layout:
                intent = new Intent(getApplicationContext(), RaiseServiceRequestLandingActivity.class);
                // The landing screen receives the request type as CURRENT_DESIGN_LIBRARY_STATUS,
                // "Executive Visit" here and "package" for the package card.
                intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Executive Visit");
                startActivity(intent);
                break;
            case R.id.feedback_txt:
                intent = new Intent(this, AdvisoryFeedbackActivity.class);
                Bundle b=new Bundle();
                // pastServices and upcomingServices stay null until the fetch responds, so each is
                // checked before use. A past result is preferred, and an
                // upcoming one is used only when there is no past one. With both empty, the
                // feedback screen starts without "serviceinfo".
                if ((pastServices == null || pastServices.isEmpty()) && upcomingServices != null && !upcomingServices.isEmpty()) {
                    b.putSerializable("serviceinfo", upcomingServices.get(0));
                } else if (pastServices != null && !pastServices.isEmpty()) {
                    b.putSerializable("serviceinfo", pastServices.get(0));
                }
                intent.putExtras(b);
                startActivity(intent);
                break;
            case R.id.package_layout:
                intent = new Intent(getApplicationContext(), RaiseServiceRequestLandingActivity.class);
                intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "package");
                startActivity(intent);
                break;
            case R.id.relative_pastservice:
                intent = new Intent(getApplicationContext(), ViewAdvisoryServicesActivity.class);
                // Both list clicks open the same screen, told apart only by the Service_Type
                // extra: "Past Services" here and "Future Services" for view more.
                intent.putExtra("Service_Type", "Past Services");
                startActivity(intent);
                break;
            case R.id.view_more_txt:
                intent = new Intent(getApplicationContext(), ViewAdvisoryServicesActivity.class);
                intent.putExtra("Service_Type", "Future Services");
                startActivity(intent);
                break;
            case R.id.btn_call_now:
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "18005550100"));
                startActivity(intent);
                break;
            case R.id.view_report:
                // reportUrl is set only for a Completed service whose request has at least one
                // attachment, so until then this click does nothing.
                if (reportUrl != null && !TextUtils.isEmpty(reportUrl)) {
                    String url, rawQuery = reportUrl;
                    boolean isImage = false;
                    try {
                        // Encoding turns "://" and "/" into escapes, so the whole link fits as the
                        // viewer's url parameter. The image path passes the original link
                        // instead. Every Java platform supports UTF-8, so the catch is not
                        // expected to run. If it did, url would be null and the intent would
                        // carry the image flag with the original link.
                        url = URLEncoder.encode(rawQuery, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        url = null;
                    }
                    // PDF reports are opened through the Google Docs viewer
                    if (url != null && url.substring(url.lastIndexOf(46) + 1).equals("pdf")) {
                        url = "http://docs.google.com/viewer?url=" + url;
                    } else {
                        url = rawQuery;
                        isImage = true;
                    }
                    Intent webViewIntent = new Intent(this, WebViewActivity.class);
                    webViewIntent.putExtra("TITLE", "View Report");
                    // The flag is 1 when the raw link is sent and 0 for the viewer link, so
                    // WebViewActivity receives the display mode along with the URL.
                    webViewIntent.putExtra("webViewImage", isImage ? 1 : 0);
                    webViewIntent.putExtra("URL", url);
                    startActivity(webViewIntent);
                }
                break;
        }
    }

    /**
     * Fills the service card from the first result only, so the list must hold at least one
     * element; its request description selects the single-service or package layout, and any other
     * value changes nothing.
     */
    public final void updateServiceViews(List<ServicesResult> getUserServices) {
        if ("single".equals(getUserServices.get(0).getRequestDescription())) {
            // Each requested service in turn writes the same views, so with several services the
            // last one that has a given field decides it.
            for (servicesRequested services : getUserServices.get(0).getServicesRequested()) {
                services.getServiceName();
                if (services.getServiceName() != null) {
                    selectServiceText.setVisibility(View.VISIBLE);
                    // The map is keyed by the localized display text, so the label is found by
                    // its service value. The TextView shows nothing if no entry matches.
                    String label = labelFor(services.getServiceName());
                    selectServiceText.setText(label);
                }
                if (services.getTimeSlot() != null) {
                    String label = labelFor(services.getTimeSlot());
                    serviceTimeText.setText(label);
                }
                if (services.getServiceDate() != null) {
                    DateFormat formatdate = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
                    String formatDateOfVisit = formatdate.format(services.getServiceDate());
                    serviceDateText.setText(formatDateOfVisit);
                }
                // Status checks here only make the advisor or report areas visible and never hide
                // them, so areas shown by an earlier load stay visible after a reload.
                if (services.getRequestStatus().equals("In Progress")) {
                    advisorDetailsLayout.setVisibility(View.VISIBLE);
                    if (services.getAllotedAdvisor() != null) {
                        if (services.getAllotedAdvisor().getName() != null) {
                            advisorNameText.setText(services.getAllotedAdvisor().getName());
                        }
                        if (services.getAllotedAdvisor().getContact() != null) {
                            advisorContact = services.getAllotedAdvisor().getContact();
                        }
                    }
                }
                if (services.getRequestStatus().equals("Completed")) {
                    viewReportLayout.setVisibility(View.VISIBLE);
                    // The report link comes from the request, not the service: the first entry of
                    // the first result's attachment list.
                    if (getUserServices.get(0).getUserAttachmentUrls().size() != 0) {
                        viewReportButton.setVisibility(View.VISIBLE);
                        reportUrl = getUserServices.get(0).getUserAttachmentUrls().get(0);
                    } else {
                        viewReportButton.setVisibility(View.GONE);
                    }
                    if (services.getAllotedAdvisor() != null) {
                        if (services.getAllotedAdvisor().getName() != null) {
                            advisorNameText.setText(services.getAllotedAdvisor().getName());
                        }
                        if (services.getAllotedAdvisor().getContact() != null) {
                            advisorContact = services.getAllotedAdvisor().getContact();
                        }
                    }
                }
            }
        } else if ("package".equals(getUserServices.get(0).getRequestDescription())) {
            // A package hides the single-service name, time and clock, and relabels the date
            // heading.
            selectServiceText.setVisibility(View.GONE);
            dateOfVisitText.setText(R.string.as_setDateOfVisitText);
            dateOfVisitText.setAllCaps(true);
            serviceTimeText.setVisibility(View.GONE);
            clockImage.setVisibility(View.GONE);
            ArrayList<GetSelectedPackageList> packageList = new ArrayList<>();
            for (servicesRequested service : getUserServices.get(0).getServicesRequested()) {
                // Each stage is turned into its localized text before it becomes a tag, paired
                // with that stage's own status.
                String label = labelFor(service.getConstructionStage());
                packageList.add(new GetSelectedPackageList(label, service.getRequestStatus()));
            }
            RecyclerView recyclerView = requestedServicesRecycler;
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new StageTagAdapter(this, packageList));
            // Exactly one stage gives the singular heading; any other count, including zero, gives
            // the plural.
            if (packageList.size() == 1) {
                requestServiceText.setText(R.string.as_requested_service);
            } else {
                requestServiceText.setText(R.string.as_requested_services);
            }
            // Unlike the single branch, each status both shows one area and hides the other, so
            // the last In Progress or Completed service decides: stages [Completed, In Progress]
            // end with the advisor details shown and the report area hidden. Other statuses leave
            // both as they were.
            for (servicesRequested services : getUserServices.get(0).getServicesRequested()) {
                if (services.getRequestStatus().equals("In Progress")) {
                    advisorDetailsLayout.setVisibility(View.VISIBLE);
                    viewReportLayout.setVisibility(View.GONE);
                    if (services.getAllotedAdvisor() != null) {
                        if (services.getAllotedAdvisor().getName() != null) {
                            advisorNameText.setText(services.getAllotedAdvisor().getName());
                        }
                        if (services.getAllotedAdvisor().getContact() != null) {
                            advisorContact = services.getAllotedAdvisor().getContact();
                        }
                    }
                }
                if (services.getRequestStatus().equals("Completed")) {
                    advisorDetailsLayout.setVisibility(View.GONE);
                    viewReportLayout.setVisibility(View.VISIBLE);
                    if (getUserServices.get(0).getUserAttachmentUrls().size() != 0) {
                        viewReportButton.setVisibility(View.VISIBLE);
                        reportUrl = getUserServices.get(0).getUserAttachmentUrls().get(0);
                    } else {
                        viewReportButton.setVisibility(View.GONE);
                    }
                    if (services.getAllotedAdvisor() != null) {
                        if (services.getAllotedAdvisor().getName() != null) {
                            advisorNameText.setText(services.getAllotedAdvisor().getName());
                        }
                        if (services.getAllotedAdvisor().getContact() != null) {
                            advisorContact = services.getAllotedAdvisor().getContact();
                        }
                    }
                }
            }
        }
    }

    /**
     * Reverse lookup by linear scan: returns a key whose value equals the input, e.g. "Excavation"
     * gives the localized excavation text. When no value matches, the input is tried as a key,
     * which gives its service value, or null when it is neither; a null input matches no value and
     * yields null.
     */
    private String labelFor(String value) {
        for (Map.Entry<String, String> entry : stageLabels.entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return stageLabels.get(value);
    }

    /**
     * Builds one "schedule" query that asks for both upcoming and past services, using the paging
     * values from Constants, and sends it only when the network check passes.
     */
    public final void loadAdvisoryServices() {
        GetAdvisoryRequest getAdvisoryRequest = new GetAdvisoryRequest();
        ArrayList<QueryObject> queryObjectList = new ArrayList<>();
        QueryObject upCommingService = new QueryObject();
        ArrayList<String> valueCommingService = new ArrayList<>();
        valueCommingService.add("upcomingServices");
        valueCommingService.add("pastServices");
        upCommingService.setType("schedule");
        upCommingService.setValue(valueCommingService);
        queryObjectList.add(upCommingService);
        getAdvisoryRequest.setQuery(queryObjectList);
        getAdvisoryRequest.setOffset(Constants.OFFSET);
        getAdvisoryRequest.setLimit(Constants.DEFAULT_LIMIT_LONG);
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                // The reply goes to AdvisoryServicesResponseListener, which is handed this
                // activity; a RestError raised while sending ends in a long error toast, and a
                // missing network gives a status toast instead.
                AdvisoryServiceCommunicator.getOrCreate(getApplicationContext()).fetchUserServices(getAdvisoryRequest, new AdvisoryServicesResponseListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().
                        getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().
                    getString(R.string.common_no_internet_message), 3);
        }
    }
}
