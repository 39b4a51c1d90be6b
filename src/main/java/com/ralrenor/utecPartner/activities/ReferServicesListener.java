/*
 * Builds the value-added services section of the refer screen from the services reply. On success
 * with data, the full service list is stored on the activity, and each new English name is added
 * to valueAddedServiceKeys in the order first seen. One checkbox row is inflated per key: it gets
 * a checked-change listener, is recorded in valueAddedCheckBoxes and has its coming-soon label set
 * through checkServiceAvailability. With no keys, the list and its arrow are hidden.
 */
package com.ralrenor.utecPartner.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ServiceInfo;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects.GetValueServicesResponse;

public final class ReferServicesListener implements NetworkManagerListener {
    public final ReferActivity referActivity;

    public ReferServicesListener(ReferActivity referActivity)
    {
        this.referActivity = referActivity;
    }

    @Override
    public void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            GetValueServicesResponse servicesResponse = (GetValueServicesResponse) response;
            if (servicesResponse.getResult() != null && servicesResponse.getResult().getData() != null) {
                // Collect the distinct service names
                for (ServiceInfo info : referActivity.serviceInfos = servicesResponse.getResult().getData()) {
                    // The key list is not cleared here, so several services with the same English
                    // name produce one row, and names already present are skipped.
                    if (!referActivity.valueAddedServiceKeys.contains(info.getEngName())) {
                        referActivity.valueAddedServiceKeys.add(info.getEngName());
                    }
                }
                // Views are only hidden here; nothing in this listener makes them visible again.
                if (referActivity.valueAddedServiceKeys.size() == 0) {
                    referActivity.binding.valueAddedServicesList.setVisibility(View.GONE);
                    referActivity.binding.valueAddedServicesDown.setVisibility(View.GONE);
                }
                // One checkbox row per service
                for (String serviceName : referActivity.valueAddedServiceKeys) {
                    // The row is inflated with no parent and not attached; it joins the container
                    // through addView at the end of the loop.
                    View view = LayoutInflater.from(referActivity).inflate(R.layout.services_item, null, false);
                    CheckBox checkBox = (CheckBox) view.findViewById(R.id.service_checkbox);
                    checkBox.setText(serviceName);
                    checkBox.setOnCheckedChangeListener(new ServiceCheckedChangeListener(referActivity));
                    referActivity.valueAddedCheckBoxes.add(checkBox);
                    // Each row's own coming_soon_text view is passed in, so availability is shown
                    // per service.
                    referActivity.checkServiceAvailability(serviceName, (TextView) view.findViewById(R.id.coming_soon_text));
                    referActivity.binding.valueAddedServicesList.addView(view);
                }
            }
        }
    }
}
