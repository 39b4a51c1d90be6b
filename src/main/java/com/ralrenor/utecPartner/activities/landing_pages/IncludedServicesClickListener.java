/*
 * Handles taps on the landing screen's two lists and picks the next screen from the action type
 * and the tapped row of the shared Payload. For action type 10, the tapped included service is
 * routed first by its numeric id and then, in a separate step, by its service name. For 11, the
 * tapped recommended package is written into the screen's own launching intent, which is sent
 * again after the current screen finishes. The position must index the list that the action type
 * names, because each get(position) here is unchecked.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.AllStyleActivity;
import com.ralrenor.utecPartner.activities.BudgetingCarousalActivity;
import com.ralrenor.utecPartner.activities.ConstructionAdvisoryActivity;
import com.ralrenor.utecPartner.activities.EventsMainActivity;
import com.ralrenor.utecPartner.activities.ExpertsLandingActivity;
import com.ralrenor.utecPartner.activities.FinancialServicesActivity;
import com.ralrenor.utecPartner.activities.MaterialLandingPageActivity;
import com.ralrenor.utecPartner.activities.PermissionActivity;
import com.ralrenor.utecPartner.activities.PlansLandingPageActivity;
import com.ralrenor.utecPartner.activities.VaastuLandingPageActivity;
import com.ralrenor.utecPartner.activities.landing_pages.api.models.IncludedServices;
import com.ralrenor.utecPartner.activities.landing_pages.api.models.Payload;
import com.ralrenor.utecPartner.activities.landing_pages.api.models.RecommendedPackage;
import com.ralrenor.utecPartner.listeners.ClickListener;

import java.util.List;

public final class IncludedServicesClickListener implements ClickListener {
    public final LandingActivity activity;

    /**
     * Both lists are read from this Payload at click time, so it must already hold the list for
     * whichever action type fires.
     */
    public final Payload payload;

    public IncludedServicesClickListener(LandingActivity activity, Payload payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onItemClick(View view, int position, int actionType) {
        // This is the intent that opened this activity, not a new one. The id branch and action 11
        // write their extras onto this same object and start it again.
        Intent intent = activity.getIntent();

        // 10: an included service was tapped
        if (actionType == 10) {
            List<IncludedServices> includedServices = payload.getIncludedServices();
            Integer serviceId = includedServices.get(position).getServiceId();

            // A null id fails every id test and leaves routing to the name switch below. Ids 16
            // and 13 are passed to the helper with a fixed target class and the FROM_WHERE /
            // WHAT_IS_INCLUDE pair.
            if ((serviceId != null && serviceId.intValue() == 16) ) {
                com.android.tools.r8.AppHelpers.startLandingActivityWithExtra(activity, FinancialServicesActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");
            } else if(serviceId != null && serviceId.intValue() == 13) {
                com.android.tools.r8.AppHelpers.startLandingActivityWithExtra(activity, VaastuLandingPageActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");

            } else if( (serviceId != null && serviceId.intValue() == 18) || (serviceId != null && serviceId.intValue() == 19) || (serviceId != null && serviceId.intValue() == 14) || (serviceId != null && serviceId.intValue() == 15) || (serviceId != null && serviceId.intValue() == 17) || (serviceId != null && serviceId.intValue() == 3)) {

                // For ids 18, 19, 14, 15, 17 and 3, the launching intent is resent with this
                // service's id and names in place of the current ones. For example, tapping id 14
                // overwrites serviceID with 14. Any id outside 3 and 13 to 19 starts nothing in
                // this chain.
                intent.putExtra("serviceID", payload.getIncludedServices().get(position).getServiceId());
                intent.putExtra("service_name", payload.getIncludedServices().get(position).getServiceName());
                intent.putExtra("service_name_translated", payload.getIncludedServices().get(position).getTranslatedServiceName());
                intent.putExtra("FROM_WHERE", "WHAT_IS_INCLUDE");

                // The zero transition and the no-animation flag both suppress the transition
                // animation for this relaunch.
                activity.overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                activity.overridePendingTransition(0, 0);
                activity.startActivity(intent);

            }

            // This runs whichever id branch was taken, so each row is also routed by name. Names
            // match exactly and case-sensitively; any other name, or null, opens nothing here.
            String serviceName = includedServices.get(position).getServiceName();
            if (serviceName != null) {
                switch (serviceName) {
                    case "Experts":
                        // Experts is the one entry started with a plain intent, without the
                        // FROM_WHERE extra.
                        Intent expertsIntent = new Intent(activity, ExpertsLandingActivity.class);
                        activity.startActivity(expertsIntent);
                        break;
                    case "Permissions":
                        com.android.tools.r8.AppHelpers.startLandingActivityWithExtra(activity, PermissionActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");
                        break;
                    case "Budgeting":
                        com.android.tools.r8.AppHelpers.startLandingActivityWithExtra(activity, BudgetingCarousalActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");
                        break;
                    case "Readymade 2D Layout":
                        com.android.tools.r8.AppHelpers.startLandingActivityWithExtra(activity, PlansLandingPageActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");
                        break;
                    case "Construction Advisory":
                        com.android.tools.r8.AppHelpers.startLandingActivityWithExtra(activity, ConstructionAdvisoryActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");
                        break;
                    case "Styles":
                        com.android.tools.r8.AppHelpers.startLandingActivityWithExtra(activity, AllStyleActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");
                        break;
                    case "Events Near me":
                        com.android.tools.r8.AppHelpers.startLandingActivityWithExtra(activity, EventsMainActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");
                        break;
                    case "Materials":
                        com.android.tools.r8.AppHelpers.startLandingActivityWithExtra(activity, MaterialLandingPageActivity.class, "FROM_WHERE", "WHAT_IS_INCLUDE");
                        break;
                }
            }
        // 11: a recommended package was tapped; this screen is restarted for it
        } else if (actionType == 11) {
            List<RecommendedPackage> recommendedPackages = payload.getRecommendedPackages();
            // This uses the same extra keys as the included-service path but carries the package
            // id and names, with RECOMMENDED_PACKAGE as the origin.
            intent.putExtra("serviceID", (recommendedPackages != null ? recommendedPackages.get(position) : null).getPackageId());
            intent.putExtra("service_name", payload.getRecommendedPackages().get(position).getPackageName());
            intent.putExtra("service_name_translated", payload.getRecommendedPackages().get(position).getTranslatedPackageName());
            intent.putExtra("FROM_WHERE", "RECOMMENDED_PACKAGE");

            activity.overridePendingTransition(0, 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // finish is called before startActivity so the old package screen leaves the back
            // stack and Back does not return to it.
            activity.finish();

            activity.overridePendingTransition(0, 0);
            activity.startActivity(intent);
        }
    }
}
