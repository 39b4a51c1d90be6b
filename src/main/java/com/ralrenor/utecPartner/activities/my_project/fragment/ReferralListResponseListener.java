/*
 * Handles one page of the referrals list. It clears the fragment's loading flag, dismisses the
 * loader, and on success appends the returned items to customers, increments page and redraws the
 * recycler. It then sets isLastPage and shows or hides the empty state. Any null or non-success
 * reply shows an error toast and leaves the list and paging state untouched.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResponse;
import com.ralrenor.utecPartner.databinding.FragmentMyCustomerBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class ReferralListResponseListener implements NetworkManagerListener {
    public final MyReferralsListFragment fragment;

    @Override
    public final void onResponse(RestResponse response) {
        // The flag is cleared before anything else, so a later scroll can request again even after
        // an error reply.
        fragment.isLoading = false;
        FragmentMyCustomerBinding binding = fragment.binding;
        Objects.requireNonNull(binding);
        // The loader is dismissed with the hosting activity as context, not mContext as in the
        // filter listeners.
        binding.utecLoaderView.dismissUtecLoader(this.fragment.getActivity());
        Context context;
        if (response != null && StringsKt.equals("success", response.getStatus(), true)) {
            ServiceRequestListResponse customerListResponse = (ServiceRequestListResponse) response;
            // The payload is read without a null check, so a success reply with no payload throws
            // a NullPointerException out of this method.
            if (customerListResponse.getPayload().getResult() != null) {
                fragment.customers.addAll(customerListResponse.getPayload().getResult());
                // The counter moves only after a result list arrives. For example, a successful
                // reply to page 3 sets page to 4 for the next request.
                ++fragment.page;
                RecyclerView.Adapter customerAdapter = fragment.customerAdapter;
                Objects.requireNonNull(customerAdapter);
                customerAdapter.notifyDataSetChanged();
                // Paging continues only if callAgain is true and this page brought at least one
                // item. For example, callAgain true with an empty result marks the last page.
                fragment.isLastPage = customerListResponse.getPayload().getCallAgain() && (customerListResponse.getPayload() != null && !customerListResponse.getPayload().getResult().isEmpty()) ? false : true;
                // The accumulated list decides the empty state. Once any page has added an item,
                // later empty pages keep the list visible.
                if (fragment.customers.isEmpty()) {
                    binding = fragment.binding;
                    Objects.requireNonNull(binding);
                    binding.relativeEmpty.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    Objects.requireNonNull(binding);
                    TextView emptyText = binding.noRemovedCustomers;
                    context = fragment.mContext;
                    Objects.requireNonNull(context);
                    emptyText.setText(context.getString(R.string.cu_no_customers_added));
                } else {
                    binding = fragment.binding;
                    Objects.requireNonNull(binding);
                    binding.relativeEmpty.setVisibility(View.GONE);
                }
            } else {
                // A null result list stops further paging but keeps whatever is already shown.
                fragment.isLastPage = true;
            }
        } else {
            context = this.fragment.mContext;
            Objects.requireNonNull(context);
            AndroidDesignHelper.showDismissibleErrorToast(context, context.getString(R.string.common_default_error_message));
        }

    }

    public ReferralListResponseListener(MyReferralsListFragment fragment) {

        this.fragment = fragment;
    }
}
