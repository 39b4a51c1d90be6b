/*
 * Fills the regulatory documents screen from a regulatory info response. On "success" with a
 * result, it stores the details in the activity, and in RegulatoryInfoHelper according to the
 * document type. It then binds the documents list and adapter and shows the first office's name,
 * hours, distance and address. It also makes the activity the click handler for its buttons, hides
 * the progress view and shows the latest document update date. A success without a result, or any
 * other status, closes the activity and shows a toast made of the ri_regulatory_info_response
 * string and the saved pin code.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.RegulatoryInfoPlotDetailsDocAdapter;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoDocument;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoOffice;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class RegulatoryInfoResponseListener4 implements NetworkManagerListener {
    public final RegulatoryInfoDocumentsActivity activity;

    public RegulatoryInfoResponseListener4(RegulatoryInfoDocumentsActivity regulatoryInfoDocumentsActivity) {
        this.activity = regulatoryInfoDocumentsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            // A success response must be a RegulatoryInfoResponse here, or the cast throws
            // ClassCastException.
            RegulatoryInfoResponse regulatoryInfoResponse = (RegulatoryInfoResponse) restResponse;
            if (regulatoryInfoResponse.getResult() != null) {
                activity.details = regulatoryInfoResponse.getResult();
                // Details are cached in the helper only for plot or construction documents. Any
                // other document type is shown but not stored there.
                if (activity.documentType.equals(activity.getString(R.string.ri_plot_details_document))) {
                    RegulatoryInfoHelper.getOrCreateInstance(activity.getApplicationContext()).setRegulatoryInfoPlot(activity.details);
                } else if (activity.documentType.equals(activity.getString(R.string.ri_construction_details_document))) {
                    RegulatoryInfoHelper.getOrCreateInstance(activity.getApplicationContext()).setRegulatoryInfoConstruction(activity.details);
                }
                if (!activity.documentType.equals(activity.getString(R.string.ri_plot_details_document))) {
                    activity.documentType.equals(activity.getString(R.string.ri_construction_details_document));
                }
                activity.documentsList.setHasFixedSize(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                activity.documentsList.setLayoutManager(linearLayoutManager);
                activity.documents = activity.details.getDocuments();
                // A null document list becomes an empty one, so the adapter and the date loop
                // below can iterate it without null checks.
                if (activity.documents == null) {
                    activity.documents = new ArrayList<>();
                }
                List<RegulatoryInfoOffice> offices = activity.details.getOffices();
                // Only the first office is used. With no offices, office keeps the value it
                // already had, and the office card is left unfilled if that value is null.
                if (offices != null && !offices.isEmpty()) {
                    activity.office = offices.get(0);
                }
                RegulatoryInfoPlotDetailsDocAdapter regulatoryInfoPlotDetailsDocAdapter = new RegulatoryInfoPlotDetailsDocAdapter(activity.documents, activity.documentClickListener);
                activity.documentsList.setAdapter(regulatoryInfoPlotDetailsDocAdapter);
                // The verify layout is hidden only for plot details documents.
                if (activity.documentType.equals(activity.getString(R.string.ri_plot_details_document))) {
                    activity.verifyDocLayout.setVisibility(View.GONE);
                }
                if (activity.office != null) {
                    TextView titleText = (TextView) activity.officeDetailsView.findViewById(R.id.title);
                    TextView timeText = (TextView) activity.officeDetailsView.findViewById(R.id.time);
                    TextView distanceText = (TextView) activity.officeDetailsView.findViewById(R.id.distance);
                    TextView addressText = (TextView) activity.officeDetailsView.findViewById(R.id.address);
                    TextView directionsText = (TextView) activity.officeDetailsView.findViewById(R.id.directions);
                    titleText.setText(activity.office.getName());
                    timeText.setText(activity.office.getWorkingHours());
                    // The office coordinates go into a Location so that LocationHelper can format
                    // the distance to it.
                    Location location = new Location("Example App");
                    location.setLatitude(activity.office.getLatitude());
                    location.setLongitude(activity.office.getLongitude());
                    distanceText.setText(LocationHelper.getOrCreateInstance(activity.getApplicationContext()).formatDistance(location));
                    addressText.setText(activity.office.getAddress());
                    // The activity handles the directions click itself, as it does for the buttons
                    // wired below.
                    directionsText.setOnClickListener(activity);
                }
                activity.yesButton.setOnClickListener(activity);
                activity.noButton.setOnClickListener(activity);
                activity.otherOffices.setOnClickListener(activity);
                activity.learnMoreButton.setOnClickListener(activity);
                activity.crossSatisfyIcon.setOnClickListener(activity);
                activity.progressLayout.setVisibility(View.GONE);
                activity.documents.size();
                // latestTime starts at 0. If no document has a parsable date, it stays 0 and the
                // label shows the date for time zero.
                Long latestTime = 0L;
                for (RegulatoryInfoDocument regulatoryInfoDocument : activity.documents) {
                    regulatoryInfoDocument.getLastUpdated();
                    // Dates are read as yyyy-MM-dd in English. A value that fails to parse is
                    // skipped by the catch, and the largest parsed time is kept.
                    try {
                        if (regulatoryInfoDocument.getLastUpdated() != null) {
                            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(regulatoryInfoDocument.getLastUpdated());
                            regulatoryInfoDocument.getLastUpdated();
                            date.toString();
                            long time = date.getTime();
                            if (time > latestTime.longValue()) {
                                latestTime = Long.valueOf(time);
                            }
                        }
                    } catch (ParseException e) {
                        e.getMessage();
                    }
                }
                String lastUpdatedLabel = activity.getString(R.string.ri_last_updated_on);
                // Calendar here and the SimpleDateFormat below both use the device's default time
                // zone, so the suffix chosen from this day matches the day that gets printed.
                Calendar instance = Calendar.getInstance();
                instance.setTime(new Date(latestTime.longValue()));
                int day = instance.get(Calendar.DAY_OF_MONTH);
                // Day of month followed by its English ordinal suffix
                String dayPattern;
                // Worked cases: 11, 12 and 13 get "th"; 1, 21 and 31 get "st"; 2 and 22 get "nd";
                // 3 and 23 get "rd"; every other day gets "th".
                if (day >= 11 && day <= 13) {
                    dayPattern = "d'th'";
                } else if (day % 10 == 1) {
                    dayPattern = "d'st'";
                } else {
                    int lastDigit = day % 10;
                    if (lastDigit == 2) {
                        dayPattern = "d'nd'";
                    } else {
                        dayPattern = lastDigit == 3 ? "d'rd'" : "d'th'";
                    }
                }
                String datePattern = AppHelpers.concatTwoStrings(dayPattern, " MMM',' yyyy");
                // format is given latestTime, a Long, which SimpleDateFormat accepts as
                // milliseconds. The quoted suffix and comma in the pattern are printed literally.
                String format = new SimpleDateFormat(datePattern, Locale.ENGLISH).format(latestTime);
                activity.lastUpdated.setText(lastUpdatedLabel + " " + format);
                return;
            }
            // A success with a null result ends the same way as a failed status below: the screen
            // closes and the toast shows the message with the saved pin code appended.
            activity.finish();
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.ri_regulatory_info_response) + " " + SharedPreferencesHelper.getInstance().getPinCode(), 2);
            return;
        }
        // Any status other than exactly "success" closes the screen without reading the response
        // further.
        activity.finish();
        String message = activity.getResources().getString(R.string.ri_regulatory_info_response) + " " + SharedPreferencesHelper.getInstance().getPinCode();
        Context applicationContext = activity.getApplicationContext();
        AndroidDesignHelper.showStatusToast(applicationContext, message, 2);
    }
}
