/*
 * Fills the plot section of ThreedElevationActivity from a plot address reply. It first hides the
 * loader and shows the info layout. On success it selects the plot area and width in their
 * spinners and writes a comma-joined address into plotAddressText. A failed status, or an error
 * while reading the result, shows the no-internet toast. Anything thrown outside the inner
 * handler, such as a null reply, is caught and ignored, with the layouts already reset.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Dimensions;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetPlotAddressResponse;
import com.ralrenor.utecPartner.values.RegulatoryConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PlotAddressListener2 implements NetworkManagerListener {

    public final ThreedElevationActivity activity;


    public PlotAddressListener2(ThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // These four steps run before the status is read, so the loader is dismissed and the
        // layouts reset on every reply, including failures.
        activity.loaderView.dismissUtecLoader(activity);
        activity.infoLayout.setVisibility(View.VISIBLE);
        activity.updateLocationLayout.setVisibility(View.GONE);
        activity.serviceCheckLayout.setVisibility(View.GONE);
        try {
            if ("success".equals(restResponse.getStatus())) {
                final GetPlotAddressResponse response = (GetPlotAddressResponse) restResponse;


                try {

                    String plotArea = response.getResult().getPlotArea();
                    String plotWidth = response.getResult().getPlotWidth();
                    String plotNumber = response.getResult().getPlotNumber();
                    String street = response.getResult().getStreetAddress();
                    String city = response.getResult().getCity();
                    String pinCode = response.getResult().getPin();
                    String landmark = response.getResult().getLandmark();

                    // An index of -1 means the area isn't one of the known dimensions, and the
                    // spinner keeps its current selection.
                    int index = Dimensions.getPlotDimensionIndex(plotArea);
                    if (index > -1) {
                        activity.plotDimensionSpinner.setSelection(index);
                        activity.plotDimensionAdapter.notifyDataSetChanged();
                    }


                    if (plotWidth != null) {

                        // The width must equal an entry of the DIMENSIONS array exactly, because
                        // indexOf uses equals; a width that isn't in the list leaves the spinner
                        // as it is.
                        final List widthUnitList = Arrays.asList(RegulatoryConstants.getDIMENSIONS());
                        int poss = widthUnitList.indexOf(plotWidth);
                        if (poss > -1) {
                            activity.widthDimensionSpinner.setSelection(poss);
                            activity.widthDimensionAdapter.notifyDataSetChanged();
                        }
                    }


                    // If all five address parts are empty, the layouts are set as at the top and
                    // plotAddressText keeps its previous text.
                    if (TextUtils.isEmpty(plotNumber) && TextUtils.isEmpty(street) &&
                            TextUtils.isEmpty(city) && TextUtils.isEmpty(pinCode) && TextUtils.isEmpty(landmark)) {
                        activity.serviceCheckLayout.setVisibility(View.GONE);
                        activity.infoLayout.setVisibility(View.VISIBLE);
                        activity.updateLocationLayout.setVisibility(View.GONE);

                    } else {

                        // Empty parts are skipped and the street and landmark are trimmed. For
                        // example, plot "12", street " Main Rd ", city "Pune", pin "0" and an
                        // empty landmark give "12, Main Rd, Pune".
                        List<String> addressList = new ArrayList<>();

                        if (!TextUtils.isEmpty(plotNumber)) {
                            addressList.add(plotNumber);
                        }

                        if (!TextUtils.isEmpty(street)) {
                            addressList.add(street.trim());
                        }

                        if (!TextUtils.isEmpty(city)) {
                            addressList.add(city);
                        }
                        if (!TextUtils.isEmpty(pinCode)) {
                            // A pin that parses to zero is left out. A pin that Long.parseLong
                            // can't read throws, and the catch below shows the toast instead of
                            // the address.
                            if (0 != Long.parseLong(pinCode)) {
                                addressList.add(pinCode);
                            }
                        }
                        if (!TextUtils.isEmpty(landmark)) {
                            addressList.add(landmark.trim());
                        }
                        activity.plotAddressText.setText(TextUtils.join(", ", addressList));
                    }
                } catch (final Exception e) {
                    AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString
                            (R.string.common_no_internet_message), 3);
                }
            } else {
                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_no_internet_message), 3);
            }
        } catch (final Exception e) {
            // The outer catch only evaluates e.toString(), so errors that reach it produce no
            // message.
            e.toString();
        }
    }
}
