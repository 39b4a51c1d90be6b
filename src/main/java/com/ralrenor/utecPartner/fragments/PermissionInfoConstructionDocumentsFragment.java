/*
 * Shows the construction-permit documents and the nearest issuing office, using data already
 * cached in the RegulatoryInfoHelper singleton, and routes taps to the process, offices, feedback,
 * address and maps screens. onCreate stores the host activity as context, and onCreateView then
 * inflates the layout, binds the views and picks one of two states. If the construction details,
 * their documents or their offices are missing, it shows the update-address popup; otherwise it
 * fills the document list, the first office's card and a "last updated" date. Almost every tap
 * first calls collapseLanding, which needs the host to be a PermissionLandingActivity. The
 * disclaimerRequested flag guards the disclaimer fetch until the fragment resumes.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.GlobalAddressActivity;
import com.ralrenor.utecPartner.activities.PermissionLandingActivity;
import com.ralrenor.utecPartner.activities.RegulatoryInfoFeedbackActivity;
import com.ralrenor.utecPartner.activities.RegulatoryInfoOfficesActivity;
import com.ralrenor.utecPartner.activities.RegulatoryInfoProcessActivity;
import com.ralrenor.utecPartner.adapters.RegulatoryInfoConstructionDetailsDocAdapter;
import com.ralrenor.utecPartner.communicators.AemContentCommunicator;
import com.ralrenor.utecPartner.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.GetPermissionDisclaimer;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoDocument;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoOffice;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every other handler calls collapseLanding before it acts, so the host's location card closes as
 * soon as the user interacts with this screen or scrolls down.
 */
@Instrumented
public class PermissionInfoConstructionDocumentsFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {

    public static final String CLASS_TAG = PermissionInfoConstructionDocumentsFragment.class.getSimpleName();
    /**
     * Starts empty and is replaced by the helper's list in onCreateView; the click listener
     * indexes into it, so it must be the same list the adapter was built with.
     */
    public List<RegulatoryInfoDocument> documents = new ArrayList<>();
    public Context context;
    public RecyclerView documentsList;
    /**
     * Set from a string resource in onCreateView and sent as the "Document" extra to the offices,
     * process and feedback screens, so all three receive the same key.
     */
    public String documentName;
    public View officeDetails;
    /**
     * Holds the first office from the cached details, or stays null when there are no details or
     * the office list is empty; the office card and the directions link are only set up when it is
     * non-null.
     */
    public RegulatoryInfoOffice office;
    public Button yesButton, noButton, learnMoreButton;
    public TextView otherOffices;
    public RelativeLayout spinnerLayout;
    public TextView lastUpdatedText;
    public Dialog ratingDialog;
    public LinearLayout satisfyLayout;
    public ImageView crossSatisfyIcon;
    public TextView updateAddressButton;
    public TextView updateAddressPopupTitle;
    public TextView updateAddressPopupSubtitle;
    public RelativeLayout updateAddressPopup;
    public RelativeLayout infoLayout;
    public LinearLayout disclaimerLayout;
    /**
     * Set true when a disclaimer fetch starts, so repeated taps send no duplicate requests. It is
     * cleared only on RestError or in onResume, so after a tap with no network, further taps do
     * nothing until the fragment resumes.
     */
    public boolean disclaimerRequested = false;


    /**
     * Registered with the document adapter; position is the adapter row and maps directly to the
     * same index in documents.
     */
    public final RecyclerViewClickListener documentClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int actionCode) {

            satisfyLayout.setVisibility(View.VISIBLE);

            // Only the document's name is passed on, so the process screen gets a name rather than
            // the document object.
            String selectedDocument = documents.get(position).getName();
            RegulatoryInfoHelper.getInstance().setTabSelection(1);
            Intent constructionProcessIntent = new Intent(PermissionInfoConstructionDocumentsFragment.this.getActivity(), RegulatoryInfoProcessActivity.class);
            constructionProcessIntent.putExtra("Document", selectedDocument);
            getActivity().startActivity(constructionProcessIntent);

        }
    };

    /**
     * Uses the same tab selection (1) as the document click before leaving this screen. It is
     * started with startActivityForResult and request code 16 rather than startActivity, so the
     * address screen's result comes back to this fragment.
     */
    public final void openAddressUpdate() {

        RegulatoryInfoHelper.getInstance().setTabSelection(1);

        // Update Address
        Intent updateAddressIntent = new Intent(getActivity(), GlobalAddressActivity.class);
        updateAddressIntent.putExtra("serviceName", "permissions");
        startActivityForResult(updateAddressIntent, 16);
    }

    @Override
    public void onClick(View view) {
        // All clicks go through this one handler, keyed by view id; each view here is registered
        // with setOnClickListener(this) in onCreateView.
        switch (view.getId()) {

            case R.id.other_offices:
                String otherOfficesClickEventLabel = "Other Offices".toLowerCase();

                collapseLanding();
                // The offices screen is only opened when an office was found. Without one, the tap
                // still collapses the landing card but does nothing else.
                if (office != null) {
                    Intent constructionOfficesIntent = new Intent(this.getActivity(), RegulatoryInfoOfficesActivity.class);
                    constructionOfficesIntent.putExtra("Document", documentName);
                    getActivity().startActivity(constructionOfficesIntent);
                }
                break;

            case R.id.learn_more_button:
                collapseLanding();
                // The isDocVerification flag lets the process screen open in document-verification
                // mode for the same document name as the other screens.
                Intent docProcessIntent = new Intent(this.getActivity(), RegulatoryInfoProcessActivity.class);
                docProcessIntent.putExtra("isDocVerification", true);
                docProcessIntent.putExtra("Document", documentName);
                getActivity().startActivity(docProcessIntent);
                break;


            case R.id.cross_satisfy:
                collapseLanding();
                // Hides the satisfaction prompt, which the document click listener makes visible
                // again on the next document tap.
                satisfyLayout.setVisibility(View.GONE);
                break;


            case R.id.noButton:
                collapseLanding();
                Intent constructionFeedbackIntent = new Intent(this.getActivity(), RegulatoryInfoFeedbackActivity.class);
                constructionFeedbackIntent.putExtra("Document", documentName);
                getActivity().startActivity(constructionFeedbackIntent);
                break;

            case R.id.yesButton:
                collapseLanding();
                ratingDialog = new Dialog(getActivity());
                ratingDialog.setContentView(R.layout.popup_rate_it);
                ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so back presses and outside taps leave it open; the only ways
                // out are the two listeners below, both of which just dismiss it.
                ratingDialog.setCancelable(false);
                ratingDialog.show();

                ImageView closeIcon = ratingDialog.findViewById(R.id.close_iv);
                Button rateOnPlayStore = ratingDialog.findViewById(R.id.action_button);

                rateOnPlayStore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ratingDialog.dismiss();
                    }
                });

                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ratingDialog.dismiss();
                    }
                });
                break;

            case R.id.directions:
                collapseLanding();
                // Builds a maps URI with the office latitude and longitude as the destination and
                // hands it to whichever app handles ACTION_VIEW. The directions view only gets
                // this listener when office is non-null.
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,

                        Uri.parse("http://maps.google.com/maps?daddr=" + office.getLatitude() + ", " + office.getLongitude()));
                getActivity().startActivity(intent);
                String officeName = office.getName();
                break;

            case R.id.disclaimer:
                if (!disclaimerRequested) {
                    disclaimerRequested = true;
                    collapseLanding();
                    // With no network, nothing is sent and the flag stays true, so the disclaimer
                    // can't be requested again until onResume resets it.
                    if (NetworkHelper.getInstance(context.getApplicationContext()).isNetworkAvailable(true)) {
                        try {
                            new GetPermissionDisclaimer();
                            AemProxyServiceCommunicator.getOrCreate(context.getApplicationContext())
                                    .fetchBudgetDisclaimer(AemContentCommunicator.getEndpoint()
                                            + getString(R.string.aem_path_permission_disclaimer), new PermissionDisclaimerListener(this));
                        } catch (RestError e) {
                            // Clears the guard so that a failed request can be retried with
                            // another tap.
                            disclaimerRequested = false;
                        }
                    }
                }
                break;

            case R.id.update_address_button:
                collapseLanding();
                openAddressUpdate();
                break;

            case R.id.scroll_view:
                collapseLanding();
                break;

            default:
        }
    }


    /**
     * The unchecked cast needs the host activity to be a PermissionLandingActivity; any other host
     * throws ClassCastException on the first tap or downward scroll.
     */
    public final void collapseLanding() {
        PermissionLandingActivity activity = (PermissionLandingActivity) getActivity();
        activity.hideLocationCard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing( "PermissionInfoConstructionDocumentsFragment");
        try{TraceMachine.enterMethod(null, "PermissionInfoConstructionDocumentsFragment#onCreate", null);} catch (NoSuchFieldError e){
        // Line was autoinstrumented but the class was loaded by
    // a different classloader
    }
        super.onCreate(savedInstanceState);
        // Kept so that later code (network check, layout manager, distance label) has a Context;
        // it is the host activity captured at creation.
        context = getActivity();
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try{TraceMachine.enterMethod(null, "PermissionInfoConstructionDocumentsFragment#onCreateView", null);} catch (NoSuchFieldError e){// Line was autoinstrumented but the class was loaded by
    // a different classloader
    }

        // Shares the regulatory-info documents layout; the text and header are filled in here with
        // the construction-specific strings.
        final View rootView = inflater.inflate(R.layout.activity_regulatory_info_documents, container, false);
        documentName = getString(R.string.ri_construction_details_document);
        SharedPreferencesHelper.getOrCreateInstance(getActivity());
        TextView text = rootView.findViewById(R.id.text);
        text.setText(getString(R.string.pi_construction_content));
        TextView addressText = getActivity().findViewById(R.id.plot_address);


        updateAddressPopup = rootView.findViewById(R.id.update_address_popup);
        infoLayout = rootView.findViewById(R.id.info);
        disclaimerLayout = rootView.findViewById(R.id.disclaimer);

        updateAddressPopup = rootView.findViewById(R.id.update_address_popup);
        infoLayout = rootView.findViewById(R.id.info);

        documentsList = rootView.findViewById(R.id.documents_list);
        officeDetails = rootView.findViewById(R.id.office_details);
        yesButton = rootView.findViewById(R.id.yesButton);
        noButton = rootView.findViewById(R.id.noButton);
        otherOffices = rootView.findViewById(R.id.other_offices);
        spinnerLayout = rootView.findViewById(R.id.spinner);
        lastUpdatedText = rootView.findViewById(R.id.last_updated);
        TextView headerTitle = rootView.findViewById(R.id.header_title);
        RelativeLayout verifyYourDocLayout = rootView.findViewById(R.id.verify_doc_layout);
        learnMoreButton = rootView.findViewById(R.id.learn_more_button);
        satisfyLayout = rootView.findViewById(R.id.linear_satisfy);
        crossSatisfyIcon = rootView.findViewById(R.id.cross_satisfy);
        updateAddressButton = rootView.findViewById(R.id.update_address_button);
        updateAddressPopupTitle = rootView.findViewById(R.id.update_address_popup_title);
        updateAddressPopupSubtitle = rootView.findViewById(R.id.update_address_popup_subtitle);
        LinearLayout scrollLinearLayout = rootView.findViewById(R.id.scroll_linear_layout);
        NestedScrollView nestedScrollView = rootView.findViewById(R.id.scroll_view);

        // The popup, scroll container and scroll view route through onClick, where the only effect
        // is collapseLanding, or opening the address screen for the button.
        updateAddressPopup.setOnClickListener(this);
        updateAddressButton.setOnClickListener(this);
        scrollLinearLayout.setOnClickListener(this);
        nestedScrollView.setOnClickListener(this);
        // Collapses the landing card only on downward scrolls, where the new scrollY exceeds the
        // old one; scrolling back up leaves it as it is.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY) {
                collapseLanding();
            }
        });

        // Hide the update-address popup and show the info layout
        updateAddressPopup.setVisibility(View.GONE);
        infoLayout.setVisibility(View.VISIBLE);

        RegulatoryInfoHelper regulatoryInfoHelper = RegulatoryInfoHelper.getInstance();
        RegulatoryInfoDetails regulatoryInfoDetails = regulatoryInfoHelper.getRegulatoryInfoConstruction();
        String currentAddress = regulatoryInfoDetails + "";
        // Any one of the three missing values is enough to show the error popup instead of the
        // info layout, because the else branch dereferences both lists.
        if (regulatoryInfoDetails == null || regulatoryInfoDetails.getDocuments() == null || regulatoryInfoDetails.getOffices() == null) {
            updateAddressPopupTitle.setText(getContext().getString(R.string.msg_service_not_available));
            updateAddressPopupSubtitle.setText(getContext().getString(R.string.msg_service_diff_location));
            updateAddressPopup.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
            updateAddressButton.setText(getContext().getString(R.string.fe_update_location));
            // Replaces the earlier onClick(this) registration, so this button now opens the
            // address screen directly without calling collapseLanding.
            updateAddressButton.setOnClickListener(v -> openAddressUpdate());

            // Plot details are available, so the update-address prompt is hidden
            RegulatoryInfoDetails regulatoryInfoPlot = RegulatoryInfoHelper.getInstance().getRegulatoryInfoPlot();
            if (regulatoryInfoPlot != null && regulatoryInfoPlot.getDocuments() != null
                    && regulatoryInfoPlot.getOffices() != null) {
                updateAddressPopupTitle.setVisibility(View.GONE);
                updateAddressPopupSubtitle.setVisibility(View.GONE);
                updateAddressButton.setVisibility(View.GONE);
            }

            // show error box and hide regular layout
        } else {
            // The fragment keeps the helper's own list reference; the adapter and the last-updated
            // loop below both read it.
            documents = regulatoryInfoDetails.getDocuments();
            List<RegulatoryInfoOffice> offices = regulatoryInfoDetails.getOffices();


            // Only the first office is shown on the card; the others are reached through the
            // other-offices link.
            if (!offices.isEmpty()) {
                office = offices.get(0);
            }

            documentsList.setHasFixedSize(true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            documentsList.setLayoutManager(layoutManager);

            RegulatoryInfoConstructionDetailsDocAdapter adapter = new RegulatoryInfoConstructionDetailsDocAdapter(documents, documentClickListener);
            documentsList.setAdapter(adapter);
            // The adapter is new and attached just above, so this refresh only repeats the initial
            // bind.
            adapter.notifyDataSetChanged();

            // Office details
            RelativeLayout officeAddLayout = officeDetails.findViewById(R.id.office_add_layout);
            TextView txtNoOffices = officeDetails.findViewById(R.id.txt_no_offices);
            // INVISIBLE rather than GONE for the office layout and link keeps their space in the
            // layout while txtNoOffices is shown.
            if (office == null) {
                officeAddLayout.setVisibility(View.INVISIBLE);
                txtNoOffices.setVisibility(View.VISIBLE);
                otherOffices.setVisibility(View.INVISIBLE);
            } else {
                otherOffices.setVisibility(View.VISIBLE);
                officeAddLayout.setVisibility(View.VISIBLE);
                txtNoOffices.setVisibility(View.GONE);
                TextView title = officeDetails.findViewById(R.id.title);
                TextView time = officeDetails.findViewById(R.id.time);
                TextView distance = officeDetails.findViewById(R.id.distance);
                TextView address = officeDetails.findViewById(R.id.address);
                TextView directions = officeDetails.findViewById(R.id.directions);

                title.setText(office.getName());

                if (office.getWorkingHours() != null) {
                    String workingHours = office.getWorkingHours();
                    // Only lowercase am and pm are upper-cased, e.g. "9am - 5pm" becomes "9AM -
                    // 5PM"; other text is unchanged.
                    workingHours = workingHours.replace("am", "AM").replace("pm", "PM");
                    time.setText(workingHours);
                }

                Location to = new Location("Sample App");
                to.setLatitude(office.getLatitude());
                to.setLongitude(office.getLongitude());
                // The last location cached in shared preferences is the starting point; no new
                // location fix is requested here.
                Location current = SharedPreferencesHelper.getOrCreateInstance(getActivity()).getCacheSavedLocation();
                Double dist = null;
                // A coordinate of exactly 0 on either end is treated as unknown, so dist stays
                // null and the distance view is set to null text.
                if (current != null && 0 != current.getLatitude() && 0 != current.getLongitude()
                        && 0 != to.getLatitude() && 0 != to.getLongitude()) {
                    float[] results = new float[1];
                    Location.distanceBetween(current.getLatitude(), current.getLongitude(), to.getLatitude(), to.getLongitude(), results);
                    // distanceBetween writes metres into results[0]; dividing by 1000 gives
                    // kilometres, e.g. 2345 m becomes 2.345.
                    dist = (double) results[0] / 1000;
                }

                String formattedDistance = null;
                if (dist != null) {
                    // One decimal place using the default locale, so 2.345 prints as 2.3 and the
                    // decimal mark follows the device locale.
                    formattedDistance = String.format("%.1f", dist);


                    // Values above 1 km get the fixed " kms" suffix, e.g. "2.3 kms"; 1.0 km or
                    // less (such as "0.8") uses the f_km string resource instead.
                    if (dist > 1) {
                        formattedDistance += " kms";
                    } else {
                        formattedDistance += " " + context.getResources().getString(R.string.f_km);
                    }
                }

                distance.setText(formattedDistance);
                address.setText(office.getAddress());

                directions.setOnClickListener(this);

            }
            // These listeners are only registered when details were loaded, so in the error state
            // the disclaimer, feedback, learn-more and other-offices views do not respond.
            disclaimerLayout.setOnClickListener(this);
            yesButton.setOnClickListener(this);
            noButton.setOnClickListener(this);
            otherOffices.setOnClickListener(this);
            learnMoreButton.setOnClickListener(this);
            crossSatisfyIcon.setOnClickListener(this);

            // The spinner is hidden only on this branch, because the data comes from the cache
            // synchronously and needs no wait.
            spinnerLayout.setVisibility(View.GONE);


            // Last Updated
            Long latestUpdate = 0L;

            // Keeps the latest parseable date across all documents. Null dates are skipped, and
            // dates that fail to parse are skipped silently by the empty catch.
            for (RegulatoryInfoDocument regulatoryInfoDocument : documents) {
                String lastUpdated = regulatoryInfoDocument.getLastUpdated();
                try {
                    if (regulatoryInfoDocument.getLastUpdated() != null) {
                        // Parsed as yyyy-MM-dd in the device time zone, so "2020-05-03" parses to
                        // the start of that local day.
                        Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(regulatoryInfoDocument.getLastUpdated());
                        if (d.getTime() > latestUpdate) {
                            latestUpdate = d.getTime();
                        }


                    }
                } catch (ParseException e) {
                }
            }

            // If no date parsed, latestUpdate is still 0 and the label shows the epoch instant
            // formatted in the local time zone.
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(latestUpdate));
            int num = cal.get(Calendar.DATE);
            // Days 10 to 19 give num / 10 == 1 and force ones to 0, so for example day 12 takes
            // th, while day 21 gives ones 1 and takes st.
            int ones = (num / 10 == 1) ? 0 : num % 10;
            // The suffix is chosen from the last digit of the day of month (days 10 to 19 take
            // th) and quoted so
            // SimpleDateFormat prints it literally. For example, day 23 gives the pattern d'rd'
            // MMM',' yyyy, which renders as "23rd" followed by the short month and the year.
            String ext = (ones == 1) ? "d'st'" : (ones == 2) ? "d'nd'" : (ones == 3) ? "d'rd'" : "d'th'";
            // The quoted suffix and comma are literal text, so day 3 of a month renders as "3rd"
            // followed by the short English month name, a comma and the four-digit year.
            SimpleDateFormat sdf = new SimpleDateFormat(ext + " MMM',' yyyy", Locale.ENGLISH);
            String frmtdDate = sdf.format(latestUpdate);
            String label = context.getResources().getString(R.string.ri_last_updated_on);
            // The resource label and the formatted date are joined with one space.
            lastUpdatedText.setText(getString(R.string.ri_last_updated_on) + " " + frmtdDate);
        }


        TraceMachine.exitMethod();
        return rootView;
    }

    /**
     * Runs each time the fragment returns to the foreground, for example after the disclaimer or
     * another launched screen closes, so the disclaimer can be requested again.
     */
    @Override
    public void onResume() {

        super.onResume();

        // Reset the flag
        disclaimerRequested = false;
    }

    @Override
    public void onStart() {
        super.onStart();

    }
    @Override
    public void onStop() {
        super.onStop();
    }
}
