/*
 * Builds the regulatory info construction screen from the server reply. A success reply with a
 * result is stored on the activity and in the RegulatoryInfoHelper singleton, and plot area is
 * read from the helper's saved plot address. The proceed button starts disabled, listeners are
 * attached to the width input, buttons and both spinners, and the latest document update is shown
 * as a day with an ordinal suffix. Any other reply closes the activity and shows a toast with the
 * saved pin code appended.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ArrayAdapter;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.SpinnerAdapter;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoDocument;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class RegulatoryInfoResponseListener3 implements NetworkManagerListener {

    public final RegulatoryInfoConstructionActivity activity;

    public RegulatoryInfoResponseListener3(RegulatoryInfoConstructionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse response) {
        // The reply must not be null, since getStatus is called on it with no check first.
        if ("success".equals(response.getStatus())) {
            final RegulatoryInfoResponse regulatoryInfoResponse = (RegulatoryInfoResponse) response;
            if (regulatoryInfoResponse.getResult() != null) {
                // Stored on the activity before anything else because every later step reads it
                // back from this field.
                activity.regulatoryInfo = regulatoryInfoResponse.getResult();
                //Binding the response to constructor ui
                if (activity.documentType.equals(activity.getString(R.string.ri_plot_details_document))) {
                    // A plot document is stored only as the plot entry; a type matching neither
                    // resource stores nothing in the helper and leaves areaTypes as it was.
                    RegulatoryInfoHelper.getOrCreateInstance(activity.getApplicationContext()).setRegulatoryInfoPlot(activity.regulatoryInfo);
                } else if (activity.documentType.equals(activity.getString(R.string.ri_construction_details_document))) {
                    // A construction document also stores its verification process list in the
                    // helper and takes the area types from the reply when it has them.
                    RegulatoryInfoHelper.getOrCreateInstance(activity.getApplicationContext()).setRegulatoryInfoConstruction(activity.regulatoryInfo);
                    activity.regulatoryInfo.getProcessForVerification().toString();
                    RegulatoryInfoHelper.getInstance().setRegulatoryInfoProcessLists(activity.regulatoryInfo.getProcessForVerification());
                    RegulatoryInfoHelper.getInstance().getRegulatoryInfoProcessLists().toString();
                    if (regulatoryInfoResponse.getResult().getAreaTypes() != null) {
                        activity.areaTypes = regulatoryInfoResponse.getResult().getAreaTypes();
                    }
                }
                // These pop-up descriptions are fixed string resources, not values from the reply.
                activity.farDescription = activity.getResources().getString(R.string.ri_far_pop_up_desc);
                activity.gcpDescription = activity.getResources().getString(R.string.ri_gcp_pop_up_desc);
                activity.setbackDescription = activity.getResources().getString(R.string.ri_setback_pop_up_desc);
                activity.editLabel.setVisibility(View.GONE);

                activity.constructionDetails = activity.regulatoryInfo.getConstruction();
                // finish only schedules the activity to close; this method keeps running, so the
                // later steps still execute on a finishing activity.
                if (activity.constructionDetails == null) {
                    activity.finish();
                }

                Address address = RegulatoryInfoHelper.getInstance().getPlotAddress();
                if (address == null) {
                    activity.finish();
                }
                // Checked again because finish above does not stop this method, so a missing
                // address must not be read.
                if (address != null) {
                    activity.plotArea = address.getPlotArea();
                    activity.plotAreaDimension = address.getPlotAreaDimension();
                }
                activity.headerTitle.setText(activity.documentType);

                // When Width Input is empty, hide the proceed button
                {
                    // The button starts disabled, with its listener cleared and clicks blocked.
                    // API 23 and up grey it with a translucent white foreground, since
                    // View.setForeground needs API 23, while older versions hide it instead.
                    activity.proceedButton.setOnClickListener(null);
                    activity.proceedButton.setClickable(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.proceedButton.setForeground(new ColorDrawable(Color.parseColor("#90ffffff")));
                    } else {
                        activity.proceedButton.setVisibility(View.GONE);
                    }
                }

                // Adding a listener to the width input
                activity.widthInput.addTextChangedListener(new RegulatoryInfoTextWatcher(activity));

                // Adding a Click listener to the view now button
                activity.viewNowButton.setOnClickListener(activity);

                // Setting the Width Units for the width Spinner
                final Integer layoutId = R.layout.spinner_item_dimensions;
                // Position 0 is feet and position 1 is meter in the width spinner.
                final String[] unitValues = {
                        activity.getResources().getString(R.string.feet),
                        activity.getResources().getString(R.string.meter)
                };
                ArrayAdapter<String> widthSpinnerAdapter = new ArrayAdapter<>(activity, layoutId, unitValues);
                widthSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                activity.widthSpinner.setAdapter(widthSpinnerAdapter);
                activity.widthSpinner.setSpinnerEventsListener(activity.widthSpinnerListener);
                activity.widthSpinner.setOnItemSelectedListener(activity.unitSelectedListener);

                // setting the Area Types to the Spinner

                if (activity.areaTypes == null) {
                    // A missing list, as after a plot document with no earlier types, becomes an
                    // empty list so the hint can still be added.
                    activity.areaTypes = new ArrayList<>();
                }
                // The hint goes after the area types, so it is always the last item; the selection
                // step below relies on this.
                activity.areaTypes.add(activity.getString(R.string.ri_select_area_hint));
                SpinnerAdapter areaSpinnerAdapter = new SpinnerAdapter(activity.getApplicationContext(), activity.areaTypes);
                activity.areaSpinner.setAdapter(areaSpinnerAdapter);
                activity.areaSpinner.setSpinnerEventsListener(activity.areaSpinnerListener);
                activity.areaSpinner.setOnItemSelectedListener(new RegulatoryInfoSpinnerListener(activity));

                // Setting the selection to hint always.
                {
                    int index = 0;
                    if (activity.areaTypes.size() > 0) {
                        // Example: three area types plus the hint give size 4, so index 3 selects
                        // the hint. The list is never empty after the add above, so index 0 is
                        // only a fallback.
                        index = activity.areaTypes.size() - 1;
                    }
                    activity.areaSpinner.setSelection(index);
                }

                // Adding a click listener to all the information buttons
                activity.floorAreaRatioInfo.setOnClickListener(activity);
                // These views and the edit label all send clicks to the activity's own onClick,
                // which has to tell them apart by view.
                activity.groundCoverageInfo.setOnClickListener(activity);
                activity.setbacksInfo.setOnClickListener(activity);
                activity.farInfo.setOnClickListener(activity);
                activity.gcpInfo.setOnClickListener(activity);
                activity.setbackInfo.setOnClickListener(activity);
                activity.editLabel.setOnClickListener(activity);

                // Setting up the last updated on date
                Long currentDate = Long.valueOf(0);
                // A missing document list leaves the date at 0. The latest parseable lastUpdated
                // across documents wins.
                if (activity.regulatoryInfo.getDocuments() != null)
                for (RegulatoryInfoDocument document : activity.regulatoryInfo.getDocuments()) {
                    if (document != null) {
                        try {
                            if (document.getLastUpdated() != null) {
                                // parse reads from the start of the text and ignores what follows,
                                // so a value with a time part after the date still parses as that
                                // day in the default time zone.
                                SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                                Date date = parser.parse(document.getLastUpdated());
                                if (date.getTime() > currentDate) {
                                    currentDate = date.getTime();
                                }
                            }
                        } catch (ParseException parseException) {
                            // documents with an unparseable date are skipped
                        }
                    }
                }
                Calendar calendar = Calendar.getInstance();
                // With no parseable date currentDate is still 0, so the text shows the day at time
                // 0 in the device's time zone.
                Date date = new Date(currentDate);
                calendar.setTime(date);
                int dateInt = calendar.get(Calendar.DAY_OF_MONTH);
                // The pattern opens a quote so SimpleDateFormat prints the suffix as literal text;
                // each branch below appends the suffix and the closing quote.
                String inputFormat = "d'";
                // 11, 12 and 13 take "th" like other teens
                int dateLastDigit = (dateInt >= 11 && dateInt <= 13) ? 0 : dateInt % 10;
                // Example: day 22 has last digit 2, giving the pattern d'nd' and the text 22nd;
                // day 12 maps to 0 and falls through to th.
                if (dateLastDigit == 1)
                    inputFormat = inputFormat.concat("st").concat("'");
                else if (dateLastDigit == 2)
                    inputFormat = inputFormat.concat("nd").concat("'");
                else if (dateLastDigit == 3)
                    inputFormat = inputFormat.concat("rd").concat("'");
                else inputFormat = inputFormat.concat("th").concat("'");
                // The appended part adds a space, the short month name, a quoted literal comma and
                // the four-digit year.
                inputFormat = AppHelpers.concatTwoStrings(inputFormat, " MMM',' yyyy");
                SimpleDateFormat outputFormat = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
                // The Long millisecond value is passed straight to format, which DateFormat
                // accepts as a Number time value.
                String formattedDate = outputFormat.format(currentDate);
                activity.lastUpdated.setText(activity.getResources().getString(R.string.ri_last_updated_on) + " " + formattedDate);
                // The progress layout is hidden only on this full success path; the failure
                // branches close the activity without hiding it.
                activity.progressLayout.setVisibility(View.GONE);
            } else {
                // A success reply without a result is handled the same way as a failed reply.
                activity.finish();
                final String message = activity.getResources().getString(R.string.ri_regulatory_info_response);
                String pincode = SharedPreferencesHelper.getInstance().getPinCode();
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), message + " " + pincode, 2);
            }
        } else {
            activity.finish();
            final String message = activity.getResources().getString(R.string.ri_regulatory_info_response);
            String pincode = SharedPreferencesHelper.getInstance().getPinCode();
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), message + " " + pincode, 2);
        }
    }
}
