/*
 * Handles the reply to the status-filter request for the customer list. It always dismisses the
 * fragment's loader first. On a success status it fills the fragment's statusItems with an "All"
 * entry followed by one entry per returned status, then refreshes spinnerAdapter so the dropdown
 * shows them. A null or non-success reply shows a generic error toast instead.
 * MyCustomerListFragment$setUpUI$1 later reads these same statusItems by spinner position to
 * choose the service-status filter.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.model.MyProjectSpinnerObject;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_filter.ServiceFilterListResponse;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_filter.Status;
import com.ralrenor.utecPartner.databinding.FragmentMyCustomerBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class CustomerFilterResponseListener implements NetworkManagerListener {
    public final MyCustomerListFragment fragment;

    @Override
    public final void onResponse(RestResponse response) {
        FragmentMyCustomerBinding binding = this.fragment.binding;
        // Binding and context are required before the try. A null here throws out of onResponse
        // instead of being caught below.
        Objects.requireNonNull(binding);
        Context context = this.fragment.mContext;
        Objects.requireNonNull(context);
        binding.utecLoaderView.dismissUtecLoader(context);
        try {

            // The status comparison ignores case, so "SUCCESS" and "Success" both pass.
            if (response != null && StringsKt.equals("success", response.getStatus(), true)) {

                ServiceFilterListResponse filterCategoryResponse = (ServiceFilterListResponse) response;

                if (filterCategoryResponse.getPayload() != null) {
                    // The "All" entry is added first and marked selected, so it sits at index 0
                    // with the value "All" and acts as the default filter. Items are appended
                    // without clearing, so each handled reply adds another full set.
                    MyProjectSpinnerObject defObject = new MyProjectSpinnerObject(0, this.fragment.getString(R.string.all), "All", true);
                    fragment.statusItems.add(defObject);
                    if (filterCategoryResponse.getPayload().getStatus() != null) {
                        for (Status item : filterCategoryResponse.getPayload().getStatus()) {
                            MyProjectSpinnerObject newItem = new MyProjectSpinnerObject(0, item.getTranslatedName(), item.getRequestStatus(), false);
                            fragment.statusItems.add(newItem);
                        }

                        // The adapter is notified only inside the status-not-null branch. If the
                        // payload has no status list, "All" is added but the spinner is not
                        // refreshed here.
                        ArrayAdapter sadapter = fragment.spinnerAdapter;
                        Objects.requireNonNull(sadapter);
                        sadapter.notifyDataSetChanged();
                    }
                }
            } else {
                context = this.fragment.mContext;
                Objects.requireNonNull(context);
                AndroidDesignHelper.showDismissibleErrorToast(context, context.getString(R.string.common_default_error_message));

            }
        }catch (Exception ex){
            ex.getMessage();
        }
    }

    public CustomerFilterResponseListener(MyCustomerListFragment fragment) {

        this.fragment = fragment;
    }
}
