/*
 * Handles the reply to a service-request call for MyWorkServiceRequestFragment. It always
 * dismisses the loader first. On a success status it casts the reply to AddOnsListingResponse and
 * passes it, with the ServiceRequestListResult given at construction, to the fragment's
 * onServiceRequestsLoaded. Other statuses show an error status toast.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment;

import android.content.Context;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utecPartner.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utecPartner.databinding.FragmentsMyProjectServiceRequestBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class ServiceRequestResponseListener implements NetworkManagerListener {
    public final MyWorkServiceRequestFragment fragment;
    /**
     * Set at construction and passed back to the fragment unchanged together with the reply.
     */
    public final ServiceRequestListResult result;

    @Override
    public final void onResponse(RestResponse response) {

        FragmentsMyProjectServiceRequestBinding binding = this.fragment.binding;
        Objects.requireNonNull(binding);
        Context loaderContext = this.fragment.mContext;
        Objects.requireNonNull(loaderContext);
        binding.utecLoaderView.dismissUtecLoader(loaderContext);

        try {
            // The reply's status is the receiver of equals here, and the comparison ignores case.
            // A null reply throws a NullPointerException inside the try, which is printed with no
            // toast. A reply of another type fails the cast and is handled the same way.
            if (StringsKt.equals(response.getStatus(), "success", true)) {
                this.fragment.onServiceRequestsLoaded((AddOnsListingResponse) response, this.result);
            } else {
                Context context = this.fragment.mContext;
                Objects.requireNonNull(context);
                AndroidDesignHelper.showStatusToast(context, context.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public ServiceRequestResponseListener(MyWorkServiceRequestFragment fragment, ServiceRequestListResult result) {

        this.fragment = fragment;
        this.result = result;
    }
}
