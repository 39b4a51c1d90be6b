/*
 * Appends one page of service requests from a list reply to the fragment's list and updates the
 * paging state. It first clears the fragment's isLoading flag and dismisses the loader. On success
 * it increments pageCount, prefixes each icon with the reply's base path, adds the results and
 * decides hasNoMoreResults from callAgain and whether the page was empty. It then shows or hides
 * the no-result layout depending on whether the whole list is empty. A missing or non-success
 * reply, or an exception inside the try, shows the default error toast.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResponse;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utecPartner.databinding.FragmentsMyProjectServiceRequestBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class ServiceRequestListListener implements NetworkManagerListener<String> {
    public final MyWorkServiceRequestFragment fragment;

    @Override
    public final void onResponse(RestResponse response) {
        // This runs before any check that can fail, so isLoading is reset on every reply, failed
        // ones included.
        fragment.isLoading = false;
        FragmentsMyProjectServiceRequestBinding fragmentsMyProjectServiceRequestBinding = fragment.binding;
        Objects.requireNonNull(fragmentsMyProjectServiceRequestBinding);
        UtecLoaderView utecLoaderView = fragmentsMyProjectServiceRequestBinding.utecLoaderView;
        Context context = fragment.mContext;
        Objects.requireNonNull(context);
        utecLoaderView.dismissUtecLoader(context);
        try {
            FragmentsMyProjectServiceRequestBinding currentBinding = fragment.binding;
            Objects.requireNonNull(currentBinding);
            UtecLoaderView currentLoaderView = currentBinding.utecLoaderView;
            Context currentContext = fragment.mContext;
            Objects.requireNonNull(currentContext);
            currentLoaderView.dismissUtecLoader(currentContext);
            if (response == null || !StringsKt.equals("success", response.getStatus(), true)) {
                Context toastContext = fragment.mContext;
                Objects.requireNonNull(toastContext);
                AndroidDesignHelper.showDismissibleErrorToast(toastContext, toastContext.getString(R.string.common_default_error_message));
            } else {
                ServiceRequestListResponse serviceRequestListResponse = (ServiceRequestListResponse) response;
                // A null result list sets hasNoMoreResults and returns early, leaving pageCount,
                // the list and the no-result layout unchanged.
                if (serviceRequestListResponse.getPayload().getResult() != null) {
                    fragment.pageCount++;
                    // The current last entry is removed before the new page is appended: with 10
                    // entries, 9 remain and the new results follow them.
                    if (fragment.serviceRequests.size() != 0) {
                        ArrayList<ServiceRequestListResult> arrayList = fragment.serviceRequests;
                        arrayList.remove(arrayList.size() - 1);
                    }
                    // The base path is stored on the fragment even when empty.
                    fragment.s3BasePath = serviceRequestListResponse.getPayload().getS3BasePath();
                    if (!TextUtils.isEmpty(serviceRequestListResponse.getPayload().getS3BasePath())) {
                        for (ServiceRequestListResult result : serviceRequestListResponse.getPayload().getResult()) {
                            // Icons become base + "/" + icon, e.g. base "b" with icon "x.png"
                            // gives "b/x.png"; when the base path is empty the icon names are left
                            // as received.
                            result.setServiceIcon(serviceRequestListResponse.getPayload().getS3BasePath() + "/"
                                    + result.getServiceIcon());
                        }
                    }
                    fragment.serviceRequests.addAll(serviceRequestListResponse.getPayload().getResult());
                    RecyclerView.Adapter adapter = fragment.adapter;
                    Objects.requireNonNull(adapter);
                    adapter.notifyDataSetChanged();
                    // The flag is false only when callAgain is true and this page has results;
                    // callAgain true with 0 results gives true, and so does callAgain false with
                    // 20 results.
                    fragment.hasNoMoreResults = !(((ServiceRequestListResponse) response).getPayload().getCallAgain() && (serviceRequestListResponse.getPayload() == null || !serviceRequestListResponse.getPayload().getResult().isEmpty()));
                } else {
                    fragment.hasNoMoreResults = true;
                    return;
                }
                // This checks the whole list after appending, not just this page, so earlier
                // results keep the no-result layout hidden.
                if (fragment.serviceRequests.isEmpty()) {
                    FragmentsMyProjectServiceRequestBinding noResultBinding = fragment.binding;
                    Objects.requireNonNull(noResultBinding);
                    noResultBinding.noResultLayout.setVisibility(View.VISIBLE);
                    FragmentsMyProjectServiceRequestBinding noResultTextBinding = fragment.binding;
                    Objects.requireNonNull(noResultTextBinding);
                    TextView textView = noResultTextBinding.noResultText;
                    Context textContext = fragment.mContext;
                    Objects.requireNonNull(textContext);
                    textView.setText(textContext.getString(R.string.sr_no_result_found));
                    return;
                }
                FragmentsMyProjectServiceRequestBinding resultsBinding = fragment.binding;
                Objects.requireNonNull(resultsBinding);
                resultsBinding.noResultLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure after the loader is dismissed shows the default error toast.
            e.printStackTrace();
            Context toastContext = fragment.mContext;
            if (toastContext != null) {
                AndroidDesignHelper.showDismissibleErrorToast(toastContext, toastContext.getString(R.string.common_default_error_message));
            }
        }
    }

    public ServiceRequestListListener(MyWorkServiceRequestFragment myWorkServiceRequestFragment) {
        this.fragment = myWorkServiceRequestFragment;
    }
}
