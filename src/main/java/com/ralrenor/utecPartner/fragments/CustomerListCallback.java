/*
 * Handles one page of the regular-customer search reply for MyCustomerFragment. It appends
 * customers to the fragment's list, toggles the card, empty view and loader, and tracks paging
 * through pageNumber, isRequesting and isLastPage. The isRequesting flag also steers the catch
 * block: if it is true when an exception occurs the views are left alone, and if it is false the
 * empty view is shown and the card hidden. Whatever the outcome, the loader is dismissed and
 * isRequesting ends false.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects.MyCustomerSearchFilterResponse;

public final class CustomerListCallback implements NetworkManagerListener {

    public final MyCustomerFragment customerFragment;

    @Override
    public final void onResponse(RestResponse restResponse) {

        MyCustomerSearchFilterResponse myCustomerSearchFilterResponse;
        // Set true first so that an exception before any other branch runs, such as a null
        // restResponse failing on toString, leaves the views untouched in the catch.
        customerFragment.isRequesting = true;
        try {
            restResponse.toString();
            if ("success".equals(restResponse.getStatus())) {
                customerFragment.isRequesting = false;
                myCustomerSearchFilterResponse = (MyCustomerSearchFilterResponse) restResponse;
                customerFragment.cardView.setVisibility(View.VISIBLE);

                if (myCustomerSearchFilterResponse.getResult() != null) {
                    if (myCustomerSearchFilterResponse.getResult().getCustomers().getReguralUser() == null) {
                        // With no regular-user list the shown list is emptied. Because
                        // isRequesting is false at this point, the catch then shows the empty view
                        // and hides the card.
                        customerFragment.customerList.clear();
                        // Jumps to the catch block below
                        throw null;
                    }
                    customerFragment.isRequesting = false;
                    customerFragment.customerList.addAll(myCustomerSearchFilterResponse.getResult().getCustomers().getReguralUser());
                    if (customerFragment.customerList.isEmpty()) {
                        customerFragment.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        customerFragment.emptyView.setVisibility(View.GONE);
                    }
                    // Advances paging by one page, so pageNumber 0 with pageSize 20 becomes 20.
                    // isRequesting is then set true so the catch leaves the newly shown views
                    // alone.
                    customerFragment.pageNumber += customerFragment.pageSize;
                    customerFragment.isRequesting = true;
                    // Jumps to the catch block below
                    throw null;
                }
                // A success with no result ends paging and shows the incomplete-profile message.
                customerFragment.isRequesting = true;
                customerFragment.isLastPage = true;
                AndroidDesignHelper.showMessage(customerFragment.getActivity(), customerFragment.getResources().getString(R.string.h_Profile_is_incomplete), 2);

            } else {
                customerFragment.isRequesting = false;
                if (!customerFragment.isRequesting) {
                    FragmentActivity activity = customerFragment.getActivity();
                    customerFragment.emptyView.setVisibility(View.VISIBLE);

                    customerFragment.cardView.setVisibility(View.GONE);
                    if (activity != null && customerFragment.isAdded()) {
                        AndroidDesignHelper.showLongToast(activity, customerFragment.getResources().getString(R.string.common_default_error_message));
                    }
                }
            }
        } catch (Exception unused) {
            if (!customerFragment.isRequesting) {
                customerFragment.emptyView.setVisibility(View.VISIBLE);
                customerFragment.cardView.setVisibility(View.GONE);
            }
        }
        customerFragment.loaderView.dismissUtecLoader(customerFragment.getActivity());
        customerFragment.isRequesting = false;
    }

    public CustomerListCallback(MyCustomerFragment myCustomerFragment) {
        this.customerFragment = myCustomerFragment;
    }
}
