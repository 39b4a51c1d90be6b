/*
 * Handles one page of the referred-customer search reply for MyCustomerReferralsFragment,
 * appending referred users to its customer list and switching between the card and the empty view.
 * Paging state lives on the fragment: pageNumber advances by pageSize after each delivered list,
 * and isLastPage is set whenever no list comes back or the request fails. Any exception, such as
 * one from a null reply or an unexpected response type, shows the empty view and hides the card.
 * In every case the loader is dismissed and isRequesting is reset so the next page can be fetched.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects.MyCustomerSearchFilterResponse;

import java.util.Objects;

public final class MyCustomerReferralsListener implements NetworkManagerListener {

    public final MyCustomerReferralsFragment fragment;

    @Override
    public final void onResponse(RestResponse restResponse) {

        MyCustomerSearchFilterResponse myCustomerSearchFilterResponse;
        MyCustomerReferralsFragment myCustomerReferralsFragment = this.fragment;
        Objects.requireNonNull(myCustomerReferralsFragment);
        try {
            restResponse.toString();
            if ("success".equals(restResponse.getStatus())) {
                myCustomerSearchFilterResponse = (MyCustomerSearchFilterResponse) restResponse;
                myCustomerReferralsFragment.cardView.setVisibility(View.VISIBLE);

                if (myCustomerSearchFilterResponse.getResult() != null) {
                    if (myCustomerSearchFilterResponse.getResult().getCustomers().getReferredUser() != null) {
                        myCustomerReferralsFragment.customerList.addAll(myCustomerSearchFilterResponse.getResult().getCustomers().getReferredUser());
                        // The emptiness check is on the whole accumulated list, so an empty page
                        // after earlier pages keeps the empty view hidden.
                        if (myCustomerReferralsFragment.customerList.isEmpty()) {
                            myCustomerReferralsFragment.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            myCustomerReferralsFragment.emptyView.setVisibility(View.GONE);
                        }
                        // Paging advances even for an empty page: pageNumber 10 with pageSize 10
                        // gives 20. Only a null list sets isLastPage.
                        myCustomerReferralsFragment.pageNumber += myCustomerReferralsFragment.pageSize;
                    } else {
                        myCustomerReferralsFragment.isLastPage = true;
                    }
                } else {
                    myCustomerReferralsFragment.isLastPage = true;
                    AndroidDesignHelper.showMessage(myCustomerReferralsFragment.getActivity(), myCustomerReferralsFragment.getResources().getString(R.string.h_Profile_is_incomplete), 2);
                }
            } else {
                // On failure paging stops and the empty view replaces the card. The error message
                // is shown only while the fragment is attached to an activity.
                myCustomerReferralsFragment.isLastPage = true;
                FragmentActivity activity = myCustomerReferralsFragment.getActivity();
                myCustomerReferralsFragment.emptyView.setVisibility(View.VISIBLE);
                myCustomerReferralsFragment.cardView.setVisibility(View.GONE);
                if (activity != null && myCustomerReferralsFragment.isAdded()) {
                    AndroidDesignHelper.showMessage(activity, myCustomerReferralsFragment.getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        } catch (Exception unused) {
            myCustomerReferralsFragment.emptyView.setVisibility(View.VISIBLE);
            myCustomerReferralsFragment.cardView.setVisibility(View.GONE);
        }
        myCustomerReferralsFragment.loaderView.dismissUtecLoader(myCustomerReferralsFragment.getActivity());
        myCustomerReferralsFragment.isRequesting = false;
    }

    public MyCustomerReferralsListener(MyCustomerReferralsFragment myCustomerReferralsFragment) {
        this.fragment = myCustomerReferralsFragment;
    }
}
