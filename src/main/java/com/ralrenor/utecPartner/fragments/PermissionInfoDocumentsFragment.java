/*
 * Shows regulatory details for the user's plot: a list of documents, the first listed office with
 * its distance from a cached location, and the latest document update date. When the plot details
 * are missing, it shows a popup prompting a location update instead. onCreate keeps the host
 * activity as a context. onCreateView inflates the layout, reads the details from
 * RegulatoryInfoHelper, fills the views and registers this fragment as their click listener.
 * onClick routes each view id to a screen, a rating dialog or a disclaimer request, and every
 * branch first calls dismissLanding, except a disclaimer tap made while a request is already
 * pending. The disclaimerRequested flag, cleared in onResume and when the request throws, stops
 * repeated taps from sending extra disclaimer requests.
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
import com.ralrenor.utecPartner.adapters.RegulatoryInfoPlotDetailsDocAdapter;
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

@Instrumented
public class PermissionInfoDocumentsFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {

    /**
     * Host activity captured in onCreate; used as the context for the document list's layout
     * manager and for the distance unit string, so it is null until onCreate has run.
     */
    public Context activity;

    /**
     * First office of the plot details, set only in onCreateView when the office list is
     * non-empty; the directions view gets its click listener only in that case, so the directions
     * branch runs only after office is set.
     */
    public RegulatoryInfoOffice office;

    public static final String logTag = PermissionInfoDocumentsFragment.class.getSimpleName();
    /**
     * Replaced in onCreateView by the plot's document list; the same list feeds the adapter and
     * the scan for the most recent update date.
     */
    public List<RegulatoryInfoDocument> documents = new ArrayList<>();
    public RecyclerView documentsList;
    public View officeDetailsView;
    public Button yesButton, noButton, learnMoreButton;
    public TextView otherOffices, lastUpdated;
    public RelativeLayout spinner, verifyDocLayout, updateAddressPopup, infoLayout;
    public LinearLayout disclaimerLayout;
    public TextView updateAddressButton;
    public ImageView crossSatisfy;
    public LinearLayout linearSatisfy;

    /**
     * A new dialog is built on every yes tap; the field keeps the latest one so the listeners
     * created with this fragment can reach it.
     */
    public Dialog ratingDialog;
    /**
     * Read from resources in onCreateView and passed as the "Document" extra to the offices,
     * process and feedback screens.
     */
    public String documentName;

    /**
     * Set before the disclaimer fetch so further taps are ignored; cleared when the fetch throws
     * RestError and in onResume, so one tap per resume sends a request.
     */
    public boolean disclaimerRequested = false;

    public TextView updateAddressPopupTitle;
    public TextView updateAddressPopupSubtitle;


    /**
     * Handed to the document adapter in onCreateView, so taps on document rows are handled by a
     * listener that holds this fragment.
     */
    public final RecyclerViewClickListener documentClickListener = new PermissionDocumentClickListener(this);


    /**
     * Starts the address screen tagged with serviceName "permissions" and request code 16, so the
     * result comes back to this fragment instead of the host activity.
     */
    public final void openAddressUpdate() {
        Intent intent = new Intent(getActivity(), GlobalAddressActivity.class);
        intent.putExtra("serviceName", "permissions");
        startActivityForResult(intent, 16);
    }

    /**
     * Casts the host to PermissionLandingActivity, so the fragment must be hosted by that
     * activity; in any other host, the click branches that call this throw a ClassCastException.
     */
    public final void dismissLanding() {
        ((PermissionLandingActivity) getActivity()).hideLocationCard();
    }

    /**
     * Registered on views in onCreateView; ids not listed below fall through the switch and do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {

            case R.id.info: {
                dismissLanding();
            }
            break;

            case R.id.update_address_popup: {
                dismissLanding();
            }
            break;

            case R.id.update_address_button: {
                dismissLanding();
                openAddressUpdate();
            }
            break;
            case R.id.verify_doc_layout: {
                dismissLanding();
            }
            break;
            case R.id.cross_satisfy: {
                dismissLanding();
                linearSatisfy.setVisibility(View.GONE);
            }
            break;
            case R.id.directions: {
                dismissLanding();

                // The destination address is the office latitude and longitude joined by a comma;
                // office is non-null here because the directions listener is attached only inside
                // the office != null branch.
                String uri = "http://maps.google.com/maps?" + "daddr=" + office.getLatitude() + ", " + office.getLongitude();
                intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(uri));
                getActivity().startActivity(intent);

                office.getName();
            }
            break;
            case R.id.other_offices: {
                String content = "Other Offices";
                content = content.toLowerCase();
                dismissLanding();
                // Opens the offices list only when a first office exists; with no office the link
                // is also made invisible in onCreateView.
                if (office != null) {
                    Intent officesIntent = new Intent(getActivity(), RegulatoryInfoOfficesActivity.class);
                    officesIntent.putExtra("Document", documentName);
                    getActivity().startActivity(officesIntent);
                }
            }
            break;
            case R.id.learn_more_button: {
                dismissLanding();

                Intent processIntent = new Intent(getActivity(), RegulatoryInfoProcessActivity.class);
                // The flag tells the process screen to open in document verification mode,
                // alongside the document name.
                processIntent.putExtra("isDocVerification", true);
                processIntent.putExtra("Document", documentName);
                getActivity().startActivity(processIntent);
            }
            break;
            case R.id.yesButton: {
                dismissLanding();
                ratingDialog = new Dialog(getActivity());
                ratingDialog.setContentView(R.layout.popup_rate_it);
                // A transparent window background lets the popup layout's own shape show instead
                // of the default dialog frame.
                ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ratingDialog.show();
                ImageView close = (ImageView) ratingDialog.findViewById(R.id.close_iv);
                // The close icon is hidden, so its dismiss listener runs only if the icon is made
                // visible again; the rate button has its own listener.
                close.setVisibility(View.GONE);
                Button rateIt = (Button) ratingDialog.findViewById(R.id.action_button);

                rateIt.setOnClickListener(new RateAppClickListener(this));

                close.setOnClickListener(new PermissionInfoDismissListener2(this));
            }
            break;
            case R.id.disclaimer: {
                // Guard against duplicate requests: the flag is set before any network work, and
                // with no network it stays set until onResume.
                if (!disclaimerRequested) {
                    disclaimerRequested = true;
                    dismissLanding();

                    NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getActivity());
                    if (networkHelper.isNetworkAvailable(true)) {
                        try {
                            GetPermissionDisclaimer getPermissionDisclaimer = new GetPermissionDisclaimer();
                            // The request URL is the AEM endpoint followed by the disclaimer path
                            // resource; the response goes to a listener that holds this fragment.
                            String serviceURL = AemContentCommunicator.getEndpoint() + getString(R.string.aem_path_permission_disclaimer);
                            AemProxyServiceCommunicator.getOrCreate(getActivity())
                                    .fetchBudgetDisclaimer(serviceURL, new BudgetDisclaimerResponseListener(PermissionInfoDocumentsFragment.this));
                        } catch (RestError error) {
                            // Clearing the flag lets a later tap retry after the request could not
                            // be sent.
                            disclaimerRequested = false;
                            String message = error.getMessage();
                        }
                    }
                }
            }
            break;
            case R.id.noButton: {
                dismissLanding();

                Intent feedbackIntent = new Intent(getActivity(), RegulatoryInfoFeedbackActivity.class);
                feedbackIntent.putExtra("Document", documentName);
                getActivity().startActivity(feedbackIntent);
            }
            break;
            case R.id.scroll_linear_layout: {
                dismissLanding();
            }
            break;
            case R.id.scroll_view: {
                dismissLanding();
            }
            break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // enterMethod is called once; a NoSuchFieldError skips the trace. Each enterMethod must
        // be matched by the exitMethod at the end of the method.
        TraceMachine.startTracing("PermissionInfoDocumentsFragment");
        while (true) {
            try {
                TraceMachine.enterMethod(null, "PermissionInfoDocumentsFragment#onCreate", null);
                break;
            } catch (NoSuchFieldError e) { break; }
        }

        super.onCreate(savedInstanceState);
        // getActivity is non-null here because the fragment is attached before onCreate;
        // onCreateView relies on this stored context.
        activity = this.getActivity();
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        while (true) {
            try {
                TraceMachine.enterMethod(null, "PermissionInfoDocumentsFragment#onCreateView", null);
                break;
            } catch (NoSuchFieldError e) { break; }
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.activity_regulatory_info_documents, container, false);
        SharedPreferencesHelper shared = SharedPreferencesHelper.getOrCreateInstance(this.getActivity());
        documentName = this.getResources().getString(R.string.ri_plot_details_document);

        TextView plotContent = (TextView)v.findViewById(R.id.text);
        plotContent.setText(getString(R.string.pi_plot_content));
        updateAddressPopup = (RelativeLayout)v.findViewById(R.id.update_address_popup);
        infoLayout = (RelativeLayout)v.findViewById(R.id.info);
        disclaimerLayout = (LinearLayout) v.findViewById(R.id.disclaimer);
        // Looked up in the host activity's views, not in this fragment's layout.
        TextView locationText = (TextView) getActivity().findViewById(R.id.plot_address);

        documentsList = (RecyclerView) v.findViewById(R.id.documents_list);
        officeDetailsView = v.findViewById(R.id.office_details);

        yesButton = (Button) v.findViewById(R.id.yesButton);
        noButton = (Button) v.findViewById(R.id.noButton);
        spinner = (RelativeLayout) v.findViewById(R.id.spinner);
        otherOffices = (TextView) v.findViewById(R.id.other_offices);
        verifyDocLayout = (RelativeLayout) v.findViewById(R.id.verify_doc_layout);
        TextView headerTitle = (TextView) v.findViewById(R.id.header_title);
        learnMoreButton = (Button) v.findViewById(R.id.learn_more_button);
        lastUpdated = (TextView) v.findViewById(R.id.last_updated);
        linearSatisfy = (LinearLayout) v.findViewById(R.id.linear_satisfy);
        crossSatisfy = (ImageView) v.findViewById(R.id.cross_satisfy);
        updateAddressPopupTitle = (TextView) v.findViewById(R.id.update_address_popup_title);
        updateAddressPopupSubtitle = (TextView) v.findViewById(R.id.update_address_popup_subtitle);
        updateAddressButton = (TextView) v.findViewById(R.id.update_address_button);
        LinearLayout scrollLinearLayout = (LinearLayout) v.findViewById(R.id.scroll_linear_layout);
        NestedScrollView scrollView = (NestedScrollView) v.findViewById(R.id.scroll_view);

        // These listeners are set whatever the data state; the remaining buttons get listeners
        // only when plot details are present.
        updateAddressButton.setOnClickListener(this);
        infoLayout.setOnClickListener(this);
        updateAddressPopup.setOnClickListener(this);
        verifyDocLayout.setOnClickListener(this);


        scrollLinearLayout.setOnClickListener(this);
        scrollView.setOnClickListener(this);

        scrollView.setOnScrollChangeListener(new ScrollChangeListener(this));
        // Default state is the info view with the popup hidden; the else branch below swaps the
        // two when the details are missing.
        updateAddressPopup.setVisibility(View.GONE);
        infoLayout.setVisibility(View.VISIBLE);




        RegulatoryInfoHelper regulatoryInfoHelper = RegulatoryInfoHelper.getOrCreateInstance(getContext());
        RegulatoryInfoDetails regulatoryInfoDetails = regulatoryInfoHelper.getRegulatoryInfoPlot();

        // Documents, offices and the details object must all be non-null; if any is missing, the
        // service-not-available popup is shown instead.
        if(regulatoryInfoDetails!=null && regulatoryInfoDetails.getDocuments()!=null && regulatoryInfoDetails.getOffices()!=null)
        {
            documents = regulatoryInfoDetails.getDocuments();
            List<RegulatoryInfoOffice> offices = regulatoryInfoDetails.getOffices();
            // Only the first office is shown; an empty list leaves office null, which leads to the
            // "no offices" text further down.
            if (!offices.isEmpty()) {
                office = offices.get(0);
                office.toString();
            }

            documentsList.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
            documentsList.setLayoutManager(mLayoutManager);

            RegulatoryInfoPlotDetailsDocAdapter documentAdapter = new RegulatoryInfoPlotDetailsDocAdapter(documents, documentClickListener);
            documentsList.setAdapter(documentAdapter);
            documentAdapter.notifyDataSetChanged();

            // The verification prompt is hidden whenever details are present.
            verifyDocLayout.setVisibility(View.GONE);

            RelativeLayout officeAddLayout = (RelativeLayout) officeDetailsView.findViewById(R.id.office_add_layout);
            TextView txtNoOffices = (TextView) officeDetailsView.findViewById(R.id.txt_no_offices);

            if (office != null) {
                otherOffices.setVisibility(View.VISIBLE);
                officeAddLayout.setVisibility(View.VISIBLE);
                txtNoOffices.setVisibility(View.GONE);

                TextView officeName = (TextView) officeDetailsView.findViewById(R.id.title);
                TextView officeTime = (TextView) officeDetailsView.findViewById(R.id.time);
                TextView officeDistance = (TextView) officeDetailsView.findViewById(R.id.distance);
                TextView officeLocation = (TextView) officeDetailsView.findViewById(R.id.address);
                TextView officeDirections = (TextView) officeDetailsView.findViewById(R.id.directions);
                officeName.setText(office.getName());
                if (office.getWorkingHours() != null) {
                    // Spaces out the working hours text, e.g. "9am-5pm" becomes "9 am-5pm", then
                    // "9 am-5 pm", then "9 am to 5 pm".
                    officeTime.setText(office.getWorkingHours().replace("am", " am").replace("pm", " pm").replace("-", " to "));
                }

                Location officeLocationObject = new Location("Acme Builder");
                // A missing coordinate leaves the Location field at its default 0.0, which the
                // distance check below treats as unknown.
                if (office.getLatitude() != null) {
                    officeLocationObject.setLatitude(office.getLatitude());
                }
                if (office.getLongitude() != null) {
                    officeLocationObject.setLongitude(office.getLongitude());
                }

                double distance = 0.0;
                SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getActivity());
                Location locationObj = preferencesHelper.getCacheSavedLocation();
                Double distanceD = null;
                // Distance is computed only when both the cached and the office location have
                // non-zero latitude and longitude, so a coordinate of exactly 0.0 counts as
                // missing.
                if (locationObj != null && 0.0 != locationObj.getLatitude() && 0.0 != locationObj.getLongitude()) {
                    if (0.0 != officeLocationObject.getLatitude() && 0.0 != officeLocationObject.getLongitude()) {
                        float[] results = new float[1];
                        double lat1 = locationObj.getLatitude();
                        double lon1 = locationObj.getLongitude();
                        double lat2 = officeLocationObject.getLatitude();
                        double lon2 = officeLocationObject.getLongitude();
                        // distanceBetween writes the distance in meters to results[0]; dividing by
                        // 1000 gives kilometers, e.g. 2345 m gives 2.345, formatted below as
                        // "2.3".
                        android.location.Location.distanceBetween(lat1, lon1, lat2, lon2, results);
                        distance = results[0];
                        distanceD = distance / 1000;
                    }
                }


                String kmString = null;
                if (distanceD != null) {
                    // One decimal place, formatted with the default locale, so the decimal
                    // separator can be a comma on some devices.
                    kmString = String.format("%.1f", distanceD);
                    // Both branches append the same unit string, so the singular and plural cases
                    // look the same.
                    if (distanceD > 1) {
                        kmString = kmString + " " + activity.getString(R.string.f_km);
                    } else {
                        kmString = kmString + " " + activity.getString(R.string.f_km);
                    }
                }
                // When no distance could be computed kmString is null, and setText(null) leaves
                // the distance text empty.
                officeDistance.setText(kmString);
                officeLocation.setText(office.getAddress());
                officeDirections.setOnClickListener(this);
            } else {

                officeAddLayout.setVisibility(View.INVISIBLE);
                txtNoOffices.setVisibility(View.VISIBLE);
                otherOffices.setVisibility(View.INVISIBLE);
            }
            // These listeners are registered only when details are present, so in the popup state
            // the buttons do nothing.
            disclaimerLayout.setOnClickListener(this);
            yesButton.setOnClickListener(this);
            noButton.setOnClickListener(this);
            otherOffices.setOnClickListener(this);
            learnMoreButton.setOnClickListener(this);
            crossSatisfy.setOnClickListener(this);

            // The spinner is hidden once the views are filled; it stays visible in the popup
            // branch unless the layout hides it.
            spinner.setVisibility(View.GONE);

            // Finds the newest "yyyy-MM-dd" date across all documents; null or unparsable dates
            // are skipped, and if none parse the value stays 0, which shows as the epoch date.
            Long lastUpdatedTime = 0L;
            for (RegulatoryInfoDocument documentObject: documents) {
                String date = documentObject.getLastUpdated();
                try {
                    if (documentObject.getLastUpdated() != null) {
                        Date longDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(documentObject.getLastUpdated());
                        if (longDate.getTime() > lastUpdatedTime) {
                            lastUpdatedTime = longDate.getTime();
                        }
                    }
                } catch (ParseException e) {
                    String message = e.getMessage();
                }
            }

            // Parsing and this Calendar both use the default time zone, so the day read back
            // matches the parsed date.
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(lastUpdatedTime));

            int date = cal.get(Calendar.DAY_OF_MONTH);
            String dateSuffix = null;
            // Ordinal suffix for the day of month; 11th to 13th always take "th"
            switch ((date >= 11 && date <= 13) ? 0 : date % 10) {
                case 1:
                    dateSuffix = "d'st'";
                    break;
                case 2:
                    dateSuffix = "d'nd'";
                    break;
                case 3:
                    dateSuffix = "d'rd'";
                    break;
                default:
                    dateSuffix = "d'th'";
                    break;
            }
            // The suffix is quoted text inside the pattern, so day 22 formats as "22nd" followed
            // by the short month, a comma and the year.
            String datePattern = dateSuffix + " MMM',' yyyy";
            // format(Object) accepts the Long as milliseconds since the epoch.
            String sdfString = new SimpleDateFormat(datePattern, Locale.ENGLISH).format(lastUpdatedTime);
            this.getResources().getString(R.string.ri_last_updated_on);
            lastUpdated.setText(this.getString(R.string.ri_last_updated_on) + " " + sdfString);

        }else{
            // Popup state: the title and subtitle say the service is unavailable for this
            // location, and the info view is hidden.
            updateAddressPopupTitle.setText(getContext().getString(R.string.msg_service_not_available));
            updateAddressPopupSubtitle.setText(getContext().getString(R.string.msg_service_diff_location));
            updateAddressPopup.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);

            updateAddressButton.setText(getContext().getString(R.string.fe_update_location));

            // Replaces the fragment listener set on this button earlier, so its tap no longer goes
            // to onClick's update_address_button branch.
            updateAddressButton.setOnClickListener(new PermissionInfoDocumentsClickListener(this));
            RegulatoryInfoHelper constructionInfoHelper =  RegulatoryInfoHelper.getOrCreateInstance(getContext());
            RegulatoryInfoDetails constructionDetails = constructionInfoHelper.getRegulatoryInfoConstruction();
            // If construction details are available, the popup's title, subtitle and button are
            // all hidden.
            if(constructionDetails!=null && constructionDetails.getDocuments()!=null && constructionDetails.getOffices()!=null){
                updateAddressPopupTitle.setVisibility(View.GONE);
                updateAddressPopupSubtitle.setVisibility(View.GONE);
                updateAddressButton.setVisibility(View.GONE);
            }
        }

        // Paired with the enterMethod at the start of onCreateView.
        TraceMachine.exitMethod();
        return v;
    }


    @Override
    public void onResume(){
        super.onResume();
        // Lets the disclaimer be requested again each time the fragment returns to the foreground.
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
