/*
 * Handles the detailed-estimate network reply by writing its content onto the held activity, which
 * owns all the fields, views and the adapter used here. A null or non-success reply produces an
 * error toast. A valid reply fills the total amount, address, title, formatted date and phase
 * list. The phase list is then handed to the activity's phases adapter, which redraws. The
 * activity's views and adapter must already exist when the reply arrives.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.widget.TextView;

import com.ralrenor.utecPartner.adapters.DetailedEstimatePhasesAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data.DetailedEstimateResponseData;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.responseObjects.DetailedEstimateResponse;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.responseObjects.DetailedEstimateResponseResult;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DetailedEstimateResponseListener implements NetworkManagerListener {
    public final DetailedEstimateActivity activity;

    public DetailedEstimateResponseListener(DetailedEstimateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is closed first so it disappears on every path, including each early return
        // below.
        activity.loaderView.dismissUtecLoader(activity);
        String debugMessage = String.valueOf(response);
        // The status match is exact and case-sensitive, so a status of "Success" is treated as a
        // failure.
        if (response == null ||
                !"success".equals(response.getStatus())) {
            AndroidDesignHelper.showStatusToast(activity,
                    "Something went wrong!",
                    3);
            return;
        }
        // The reply is cast and stored on the activity before its content is checked; a reply of
        // another class throws ClassCastException here.
        activity.estimateResponse = ((DetailedEstimateResponse) response);
        // A null result returns silently, without the toast that the next check shows.
        if (activity.estimateResponse.getResult() == null) {
            return;
        }

        DetailedEstimateResponseResult result = activity.estimateResponse.getResult();
        // Data and its phase list are both required; if either is missing, the error toast is
        // shown and no view is changed.
        if (result == null || result.getData() == null || result.getData().getPhase() == null) {
            AndroidDesignHelper.showStatusToast(activity,
                    "Something went wrong!",
                    3);
            return;
        }

        DetailedEstimatePhasesAdapter adapter;

        if (activity.estimateResponse == null ||
                activity.estimateResponse.getResult() == null) {
            return;
        }
        DetailedEstimateResponseData data =
                activity.estimateResponse.getResult().getData();

        if (data == null)
            return;

        // totalAmount keeps its previous value when the reply has no amount.
        if (data.getEstimateAmount() != null) {
            activity.totalAmount = data.getEstimateAmount();
        }

        activity.addressText.setText(data.getPlotAddress());

        if (data.getArea() != null) {
            // The title joins the name, the area as rendered by amountFormat, and the unit; a null
            // unit leaves a trailing space. The title is left unchanged when the area is null.
            activity.titleText.setText(String.format("%s | %s %s",
                    data.getEstimateName(),
                    activity.amountFormat.format(data.getArea()),
                    data.getAreaUnit() != null ? data.getAreaUnit() : ""));
        }

        if (data.getEstimateAmount() != null) {
            // Shows the rupee sign followed by amountFormat's rendering of the amount; Locale.US
            // only affects the surrounding format call.
            activity.totalAmountText.setText(String.format(Locale.US, "₹%s",
                    activity.amountFormat.format(data.getEstimateAmount())));
        }

        // Convert the estimate date from yyyy-MM-dd to dd MMM yyyy
        TextView dateText = activity.dateText;
        String estimateDate = data.getEstimateDate();
        String formattedDate = "";
        // Both formats use a fixed English locale, so month abbreviations stay English whatever
        // the device language is.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        try {
            if (!TextUtils.isEmpty(estimateDate)) {
                // An empty or unparseable date leaves formattedDate empty, so the view is cleared
                // instead of keeping an older date.
                formattedDate = outputFormat.format(inputFormat.parse(estimateDate));
            }
        } catch (Exception e) {
            e.getMessage();
        }
        dateText.setText(formattedDate);

        // If the reply has no phases, the activity keeps its previous list.
        if (data.getPhase() != null) {
            activity.phases = data.getPhase();
        }

        // The adapter's list is replaced by reference with the activity's list, and a full redraw
        // is requested.
        adapter = activity.phasesAdapter;
        adapter.phases = activity.phases;
        adapter.notifyDataSetChanged();
    }
}
