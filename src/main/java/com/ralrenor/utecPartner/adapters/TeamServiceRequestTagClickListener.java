/*
 * Opens AdvisoryServiceTagInfoDetailActivity with the adapter's advisory service details and their
 * list of requested services, put in a Bundle as Serializable extras; when adapter.data is null
 * the tap does nothing.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.activities.AdvisoryServiceTagInfoDetailActivity;

import java.io.Serializable;

public final class TeamServiceRequestTagClickListener implements View.OnClickListener {

    public TeamServiceRequestTagClickListener(final TeamServiceRequestTagAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        if (adapter.data != null) {
            final Intent i = new Intent(adapter.context, AdvisoryServiceTagInfoDetailActivity.class);
            final Bundle args = new Bundle();
            args.putSerializable("all_service_detail_info", adapter.data.getMetadata().getAdvisoryServiceDetails());
            // Only data is null-checked, so getMetadata() and getAdvisoryServiceDetails() must
            // return non-null values here, and the list's runtime type must be Serializable or the
            // cast throws.
            args.putSerializable("service_detail_list", (Serializable) adapter.data.getMetadata().getAdvisoryServiceDetails().getServicesRequested());
            i.putExtras(args);
            adapter.context.startActivity(i);
        }
    }


    public final TeamServiceRequestTagAdapter adapter;
}
