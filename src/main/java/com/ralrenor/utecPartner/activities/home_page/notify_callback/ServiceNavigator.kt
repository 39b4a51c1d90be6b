/*
 * Two static helpers that start screens tied to a service: one opens the plans tutorial, the other
 * opens the landing screen. Each packs the service's name, id, translated name and design status
 * into Intent extras. openServiceDetails first logs a "Service Details Visited" event to CleverTap
 * and to Facebook. Both launch through the given Context without adding FLAG_ACTIVITY_NEW_TASK, so
 * an Activity context is needed.
 */
package com.ralrenor.utecPartner.activities.home_page.notify_callback

import android.content.Context
import android.content.Intent

import com.android.tools.r8.AppHelpers
import com.ralrenor.utecPartner.activities.PlansTutorialPageActivity
import com.ralrenor.utecPartner.activities.landing_pages.LandingActivity
import com.ralrenor.utecPartner.application.BaseApplication
import com.ralrenor.utecPartner.utils.FacebookUtils

class ServiceNavigator {
    companion object {
        @JvmStatic
        fun startPlansTutorial(
            context: Context,
            currentSelectedDesignItem: String,
            serviceName: String,
            moduleType: String,
            planType: String,
            serviceId: Int?,
            serviceNameTranslated: String?,
        ) {
            val intent = Intent(context, PlansTutorialPageActivity::class.java)
            intent.putExtra("plan_type", planType)
            // The name goes under both "serviceName" and "service_name", so screens reading either
            // key get it.
            intent.putExtra("serviceName", serviceName)
            intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", currentSelectedDesignItem)
            intent.putExtra("module_type", moduleType)
            intent.putExtra("serviceID", serviceId)
            intent.putExtra("service_name", serviceName)
            intent.putExtra("service_name_translated", serviceNameTranslated)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openServiceDetails(
            context: Context,
            serviceId: Int?,
            serviceName: String?,
            serviceNameTranslated: String?,
            currentDesignItem: String,
        ) {
            // Two separate one-entry maps with the same content, one for each analytics library.
            val map = AppHelpers.singleEntryMap("ServiceName",
                serviceName)
            val serviceDetailsEventEntries = AppHelpers.singleEntryMap("ServiceName",
                serviceName)
            BaseApplication.cleverTapApi.pushEvent("Service Details Visited",
                serviceDetailsEventEntries as Map<String, Any?>)
            FacebookUtils.logEvent("Service Details Visited", map as Map<String, String>, context)
            val intent = Intent(context, LandingActivity::class.java)
            intent.putExtra("serviceName", serviceName)
            intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", currentDesignItem)
            // FROM_WHERE is set to an empty string rather than left out.
            intent.putExtra("FROM_WHERE", "")
            intent.putExtra("serviceID", serviceId)
            intent.putExtra("service_name", serviceName)
            // module_type gets the same design item value as CURRENT_DESIGN_LIBRARY_STATUS.
            intent.putExtra("module_type", currentDesignItem)
            try {
                intent.putExtra("service_name_translated", serviceNameTranslated)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            context.startActivity(intent)
        }
    }
}
