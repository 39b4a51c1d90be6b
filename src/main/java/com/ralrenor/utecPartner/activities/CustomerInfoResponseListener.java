/*
 * Processes a customer-info reply for the customer screen. On a success status with a result, it
 * appends the returned service requests to the activity's list, toggles the empty view, advances
 * the page offset and refreshes the adapter. It then fills in the customer's name, avatar, phone
 * and an associated month and year. Whatever the status, the loader is dismissed and isLoading is
 * cleared at the end.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects.CustomerInfoResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Customer-info completion listener for {@link CustomerModuleActivity}.
 */
public final class CustomerInfoResponseListener implements NetworkManagerListener {

    public final CustomerModuleActivity activity;

    public CustomerInfoResponseListener(CustomerModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            CustomerInfoResponse customerInfoResponse = (CustomerInfoResponse) response;
            if (customerInfoResponse.getResult() != null) {
                // A reply without service details leaves requests, pageOffset and hasMore
                // unchanged and moves on to the customer details.
                if (customerInfoResponse.getResult().getServiceDetails() != null) {
                    if (customerInfoResponse.getResult().getServiceDetails() != null) {
                        // Pages accumulate: each reply's details are added to the existing
                        // requests, so the empty view shows only when the list held nothing and
                        // this reply added nothing.
                        activity.requests.addAll(customerInfoResponse.getResult().getServiceDetails());
                        if (activity.requests.isEmpty()) {
                            activity.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            activity.emptyView.setVisibility(View.GONE);
                        }
                        activity.pageOffset = AppHelpers.addIntegers(activity.pageSize, activity.pageOffset);
                        activity.adapter.notifyDataSetChanged();
                        // hasMore is set false after any page that had details, and set true only
                        // when the result itself is null.
                        activity.hasMore = false;
                    } else {
                        activity.hasMore = true;
                    }
                }

                // These fields are read from getCustomerDetails() without checking it, so a
                // non-null result must carry customer details.
                if (!TextUtils.isEmpty(customerInfoResponse.getResult().getCustomerDetails().getName())) {
                    activity.userNameText.setText(customerInfoResponse.getResult().getCustomerDetails().getName());
                    customerInfoResponse.getResult().getCustomerDetails().getName();
                }
                if (!TextUtils.isEmpty(customerInfoResponse.getResult().getCustomerDetails().getAvatar())) {
                    // Picasso loads the avatar URL into profileImage and shows the group drawable
                    // both while loading and if loading fails.
                    RequestCreator pb = Picasso.get().load(customerInfoResponse.getResult().getCustomerDetails().getAvatar());
                    pb.placeholder(R.drawable.group);
                    pb.error(R.drawable.group);
                    pb.into(activity.profileImage, null);
                }

                if (!TextUtils.isEmpty(customerInfoResponse.getResult().getCustomerDetails().getMobileNumber())) {
                    // An empty mobile number keeps the previous customerPhone value.
                    activity.customerPhone = customerInfoResponse.getResult().getCustomerDetails().getMobileNumber();
                }
                if (!TextUtils.isEmpty(customerInfoResponse.getResult().getCustomerDetails().getCreationDate())) {
                    final TextView textView = activity.dateText;
                    final String formatted = customerInfoResponse.getResult().getCustomerDetails().getCreationDate();
                    final String associatedLabel = activity.getResources().getString(R.string.customer_associated);
                    // Creation date is "yyyy-MM-dd'T'..."; shown as "<label> MMM yyyy"
                    String base = formatted.substring(0, formatted.indexOf('T'));
                    // The month number is the text between the first and last '-', so "03" gives
                    // 3; the year is the text before the first '-'.
                    int monthNo = Integer.parseInt(base.substring(base.indexOf('-') + 1, base.lastIndexOf('-')));
                    Calendar month = Calendar.getInstance();
                    // The day is set to 1 before the month so that a current day such as the 31st
                    // cannot roll the calendar into the next month when the target month is
                    // shorter.
                    month.set(Calendar.DAY_OF_MONTH, 1);
                    month.set(Calendar.MONTH, monthNo - 1);
                    // English short month names are used whatever the device locale, so month 3
                    // gives "Mar", and the text reads label, space, Mar, space, year.
                    String monthName = new SimpleDateFormat("MMM", Locale.ENGLISH).format(month.getTime());
                    StringBuilder builder = AppHelpers.createStringBuilder(AppHelpers.concatFourStrings(associatedLabel, " ", monthName, " "));
                    builder.append(base.substring(0, base.indexOf('-')));
                    textView.setText(builder.toString());
                }
            } else {
                activity.hasMore = true;
            }
        }
        // Runs for every status, including a non-success one, which otherwise changes nothing on
        // screen.
        activity.loaderView.dismissUtecLoader(activity);
        activity.isLoading = false;
    }
}
