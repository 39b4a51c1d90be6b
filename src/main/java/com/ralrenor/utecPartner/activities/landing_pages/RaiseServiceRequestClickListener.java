/*
 * Opens a service-request screen for the service the landing activity currently shows, reading its
 * id, names, status and module fields at click time. The id picks both the target screen and the
 * extras. Ids 18 and 19, every unmatched id and a null id go to the plan request screen; 1, 14,
 * 15, 17 and 3 go to the general request screen with fixed labels. Each requireNonNull throws
 * before anything is started if the field it checks is null.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.PlanRaiseServiceRequestLandingActivity;
import com.ralrenor.utecPartner.activities.RaiseServiceRequestLandingActivity;

import java.util.Objects;

public final class RaiseServiceRequestClickListener implements View.OnClickListener {
    public final LandingActivity activity;

    public RaiseServiceRequestClickListener(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Integer serviceId = activity.serviceId;
        // Ids 18 and 19 pass the activity's own design-library status, where the final fallback
        // branch uses the fixed Premium Package Bundle status. Apart from that, the two branches
        // send the same keys.
        if ( (serviceId != null && serviceId.intValue() == 18) || (serviceId != null && serviceId.intValue() == 19) ) {
            Intent intent = new Intent(activity, PlanRaiseServiceRequestLandingActivity.class);
            String serviceName = activity.serviceName;
            Objects.requireNonNull(serviceName);
            intent.putExtra("serviceName", serviceName);
            String currentDesignLibraryStatus = activity.currentDesignLibraryStatus;
            Objects.requireNonNull(currentDesignLibraryStatus);
            intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", currentDesignLibraryStatus);
            String moduleType = activity.moduleType;
            Objects.requireNonNull(moduleType);
            intent.putExtra("module_type", moduleType);
            intent.putExtra("serviceID", activity.serviceId);
            // serviceSkuType is passed without a null check, unlike the string fields around it.
            intent.putExtra("service_sku_type", activity.serviceSkuType);
            String serviceNameTranslated = activity.serviceNameTranslated;
            Objects.requireNonNull(serviceNameTranslated);
            intent.putExtra("service_name_translated", serviceNameTranslated);
            activity.startActivity(intent);
        }
         else  if (serviceId != null && serviceId.intValue() == 1) {
            Intent intent = new Intent(activity, RaiseServiceRequestLandingActivity.class);
            intent.putExtra("serviceID", activity.serviceId);
            // Ids 1, 14 and 15 differ only in the label used for both ActivityName and
            // serviceName: solarPanel, rainHarvest and pestControl. For example, id 14 sends
            // rainHarvest under both keys.
            intent.putExtra("ActivityName", "solarPanel");
            intent.putExtra("serviceName", "solarPanel");
            activity.startActivity(intent);
        } else if (serviceId != null && serviceId.intValue() == 14) {
            Intent intent = new Intent(activity, RaiseServiceRequestLandingActivity.class);
            intent.putExtra("serviceID", activity.serviceId);
            intent.putExtra("ActivityName", "rainHarvest");
            intent.putExtra("serviceName", "rainHarvest");
            activity.startActivity(intent);
        } else if (serviceId != null && serviceId.intValue() == 15) {
            Intent intent = new Intent(activity, RaiseServiceRequestLandingActivity.class);
            intent.putExtra("serviceID", activity.serviceId);
            intent.putExtra("ActivityName", "pestControl");
            intent.putExtra("serviceName", "pestControl");
            activity.startActivity(intent);
        }
         else if (serviceId != null && serviceId.intValue() == 17) {
            Intent intent = new Intent(activity, RaiseServiceRequestLandingActivity.class);
            // Id 17 sends only the DetailedEstimate status and the id, with no name extras.
            intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "DetailedEstimate");
            intent.putExtra("serviceID", activity.serviceId);
            activity.startActivity(intent);
        }
          else if (serviceId != null && serviceId.intValue() == 3) {
            Intent intent = new Intent(activity, RaiseServiceRequestLandingActivity.class);
            intent.putExtra("serviceID", activity.serviceId);
            // Id 3 puts its fixed Independent Vr label under three keys and also sends the
            // activity's own names under service_name and service_name_translated.
            intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Independent Vr");
            intent.putExtra("ActivityName", "Independent Vr");
            intent.putExtra("serviceName", "Independent Vr");
            String serviceName = activity.serviceName;
            Objects.requireNonNull(serviceName);
            intent.putExtra("service_name", serviceName);
            String serviceNameTranslated = activity.serviceNameTranslated;
            Objects.requireNonNull(serviceNameTranslated);
            intent.putExtra("service_name_translated", serviceNameTranslated);
            activity.startActivity(intent);
        } else {
            // Reached for any id not matched above and for a null id, since every earlier test
            // checks for null first.
            Intent intent = new Intent(activity, PlanRaiseServiceRequestLandingActivity.class);
            String serviceName = activity.serviceName;
            Objects.requireNonNull(serviceName);
            intent.putExtra("serviceName", serviceName);
            intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Premium Package Bundle");
            String moduleType = activity.moduleType;
            Objects.requireNonNull(moduleType);
            intent.putExtra("module_type", moduleType);
            intent.putExtra("serviceID", activity.serviceId);
            intent.putExtra("service_sku_type", activity.serviceSkuType);
            String serviceNameTranslated = activity.serviceNameTranslated;
            Objects.requireNonNull(serviceNameTranslated);
            intent.putExtra("service_name_translated", serviceNameTranslated);
            activity.startActivity(intent);
        }
    }
}
