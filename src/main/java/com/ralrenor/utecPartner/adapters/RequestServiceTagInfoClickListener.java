/*
 * Opens the advisory service tag detail screen when tapped, passing the adapter's request details
 * through a bundle. The bundle carries the whole advisory service details object and, under its
 * own key, the requested services list cast to Serializable. Nothing happens while the request
 * details are still null.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.activities.AdvisoryServiceTagInfoDetailActivity;

import java.io.Serializable;

public final class RequestServiceTagInfoClickListener implements View.OnClickListener {
    public final RequestServiceTagAdapter adapter;

    public RequestServiceTagInfoClickListener(RequestServiceTagAdapter requestServiceTagAdapter) {
        this.adapter = requestServiceTagAdapter;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.requestDetails != null) {
            Intent intent = new Intent(adapter.context, AdvisoryServiceTagInfoDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("all_service_detail_info", adapter.requestDetails.getMetadata().getAdvisoryServiceDetails());
            bundle.putSerializable("service_detail_list", (Serializable) adapter.requestDetails.getMetadata().getAdvisoryServiceDetails().getServicesRequested());
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        }
    }
}
