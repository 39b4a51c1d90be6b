/*
 * Handles a tap on one sub-solution service tile from HomePageSubSolutionsAdapter. If the stored
 * profile has a first name, pin and profession, it routes by the service's name first and its id
 * second to the matching screen, logging analytics on some routes. Otherwise it shows a dialog
 * asking the user to complete the profile. The listener holds the adapter and a fixed list
 * position, and reads the service at that position only when clicked.
 */
package com.ralrenor.utecPartner.activities.home_page.adapter

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.AllStyleActivity
import com.ralrenor.utecPartner.activities.BudgetingCarousalActivity
import com.ralrenor.utecPartner.activities.ConstructionAdvisoryActivity
import com.ralrenor.utecPartner.activities.CreditNotesActivity
import com.ralrenor.utecPartner.activities.EventsMainActivity
import com.ralrenor.utecPartner.activities.ExpertsLandingActivity
import com.ralrenor.utecPartner.activities.FinancialServicesActivity
import com.ralrenor.utecPartner.activities.MaterialLandingPageActivity
import com.ralrenor.utecPartner.activities.PermissionActivity
import com.ralrenor.utecPartner.activities.PlansLandingPageActivity
import com.ralrenor.utecPartner.activities.VaastuLandingPageActivity
import com.ralrenor.utecPartner.activities.home_page.notify_callback.ServiceNavigator
import com.ralrenor.utecPartner.activities.landing_pages.LandingActivity
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.mandatory.helper.ServiceList
import com.ralrenor.utecPartner.application.BaseApplication
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.utils.FacebookUtils
import java.util.HashMap

/**
* OnClickListener for a sub-solution service item.
*
* @param adapter Adapter holding the services.
* @param position Position of the data.
*/
class ServiceItemClickListener(
    adapter: HomePageSubSolutionsAdapter,
    position: Int
) : View.OnClickListener {
    /**
     * Kept for its context and services list; set once in init.
     */
    private var adapter: HomePageSubSolutionsAdapter
    /**
     * Index into adapter.services; the 0 default is replaced in init.
     */
    private var position = 0
    override fun onClick(view: View) {
        // Every screen is started from the adapter's context, which is also the context used for
        // the dialog below.
        val context = adapter.context
        // TextUtils.isEmpty treats null and an empty string alike, so all three stored values must
        // be present and non-empty for any routing to happen.
        if (!TextUtils.isEmpty(
                SharedPreferencesHelper.getOrCreateInstance(adapter.context).firstName
            ) && !TextUtils.isEmpty(
                SharedPreferencesHelper.getOrCreateInstance(adapter.context).pin
            ) && !TextUtils.isEmpty(
                SharedPreferencesHelper.getOrCreateInstance(adapter.context).userProfession
            )
        ) {
            // The position is fixed when the listener is created, so this reads whatever the list
            // holds at that index at click time; an index past the list's end throws.
            val info = adapter.services[position]
            // Read once here; only the detailed-estimation route uses it.
            val usertype =
                SharedPreferencesHelper.getOrCreateInstance(adapter.context).userProfession
            // Both flags are cleared on every click that passes the profile check, before any
            // route is chosen or any screen is started.
            HelperDataBundle.bundleSR = false
            HelperDataBundle.twoDServiceStatus = false

                // All routes, including the id-based ones, sit inside this check, so a service
                // with a null name does nothing.
                if (info.service_request_name != null) {
                    // Name matches are case-insensitive substring tests tried in this order, and
                    // the first hit wins: "Get construction advisory now" opens
                    // ConstructionAdvisoryActivity, and a name such as "Materials for Solar" opens
                    // MaterialLandingPageActivity even when the id is SOLAR_SERVICE.
                    if (info.service_request_name!!.lowercase()
                            .contains("Construction Advisory".lowercase())
                    ) {
                        // Screens reached by name get no extras; each is started from the context
                        // alone.
                        context.startActivity(
                            Intent(context, ConstructionAdvisoryActivity::class.java)
                        )
                    }else if (info.service_request_name!!.lowercase()
                            .contains("Readymade 2D Layout".lowercase())
                    ) {
                        context.startActivity(
                            Intent(context, PlansLandingPageActivity::class.java)
                        )
                    } else if (info.service_request_name!!.lowercase()
                            .contains("Styles".lowercase())
                    ) {
                        context.startActivity(
                            Intent(context, AllStyleActivity::class.java)
                        )
                    } else if (info.service_request_name!!.lowercase()
                            .contains("Experts".lowercase())
                    ) {
                        context.startActivity(
                            Intent(context, ExpertsLandingActivity::class.java)
                        )
                    } else if (info.service_request_name!!.lowercase()
                            .contains("Permissions".lowercase())
                    ) {
                        context.startActivity(
                            Intent(context, PermissionActivity::class.java)
                        )
                    } else if (info.service_request_name!!.lowercase()
                            .contains("Materials".lowercase())
                    ) {
                        context.startActivity(
                            Intent(context, MaterialLandingPageActivity::class.java)
                        )
                    } else if (info.service_request_name!!.lowercase()
                            .contains("Events Near me".lowercase())
                    ) {
                        context.startActivity(
                            Intent(context, EventsMainActivity::class.java)
                        )

                    } else if (info.service_request_name!!.lowercase()
                            .contains("Credit Note".lowercase())
                    ) {
                        context.startActivity(
                            Intent(context, CreditNotesActivity::class.java)
                        )
                    } else if (info.service_request_name!!.lowercase()
                            .contains("Rough Estimate".lowercase())
                    ) {
                        // The same screen that dealerRetailer users reach through the
                        // detailed-estimation route.
                        context.startActivity(
                            Intent(context, BudgetingCarousalActivity::class.java)
                        )
                    } else if (info.service_request_id == ServiceList.SOLAR_SERVICE.value) {
                        // The id comparisons are reached only when no name keyword above matched;
                        // openServiceDetails is shared by the solar, rainwater and anti-termite
                        // routes, which differ only in the last string argument.
                        ServiceNavigator.openServiceDetails(
                            context,
                            info.service_request_id,
                            info.service_request_name,
                            info.service_translated_name,
                            "solarPanel"
                        )
                    } else if (info.service_request_id == ServiceList.TWO_D.value) {
                        val serviceID = info.service_request_id
                        val requestName: String? =
                            info.service_request_name
                        // The 2D, 3D and VR routes all call startPlansTutorial with the service id
                        // and the translated name, differing only in the four literal strings
                        // passed before them.
                        ServiceNavigator.startPlansTutorial(
                            context,
                            "Get Layout Plan",
                            "2D_DESIGN",
                            "ideato2d",
                            "Customized Floorplans",
                            serviceID,
                            info.service_translated_name
                        )
                    } else if (info.service_request_id == ServiceList.THREE_D.value) {
                        val serviceID = info.service_request_id
                        val requestName: String? =
                            info.service_request_name
                        ServiceNavigator.startPlansTutorial(
                            context,
                            "Get 3D Plan",
                            "3D_DESIGN",
                            "2dto3d",
                            "GET 3D Elevations",
                            serviceID,
                            info.service_translated_name
                        )
                    } else if (info.service_request_id == ServiceList.INDEPENDENT_VR.value) {
                        val serviceID = info.service_request_id
                        val requestName: String? =
                            info.service_request_name
                        ServiceNavigator.startPlansTutorial(
                            context,
                            "Book a VR Experience",
                            "VR_VISIT", "vr", "Get VR walkthrough", serviceID,
                            info.service_translated_name
                        )
                    } else if (info.service_request_id == ServiceList.FINANCIAL_SERVICE.value) {
                        val serviceID = info.service_request_id
                        val intent =
                            Intent(context, FinancialServicesActivity::class.java)
                        // This route passes the id through preferences instead of an intent extra,
                        // and writes it before the screen is started.
                        SharedPreferencesHelper.getInstance().setServiceRequestId(serviceID)
                        context.startActivity(intent)
                    } else if (info.service_request_id == ServiceList.DETAILED_ESTIMATION.value) {
                        val serviceID = info.service_request_id
                        val service_name = info.service_request_name
                        val serviceNameTranslated =
                            info.service_translated_name

                            // This is an exact, case-sensitive match on the stored profession;
                            // dealerRetailer users skip the analytics below and go straight to
                            // BudgetingCarousalActivity.
                            if (usertype == "dealerRetailer") {
                                context.startActivity(
                                    Intent(context, BudgetingCarousalActivity::class.java)
                                )

                            } else {
                                val flashMap =
                                    HashMap<String, String?>()
                                flashMap["ServiceName"] = "Estimation"
                                val props =
                                    HashMap<String, Any?>()
                                props["ServiceName"] = "Estimation"
                                // The same event name and ServiceName go to both CleverTap and
                                // FacebookUtils, so the two counts stay comparable.
                                BaseApplication.cleverTapApi.pushEvent(
                                    "Service Details Visited",
                                    props
                                )
                                FacebookUtils.logEvent(
                                    "Service Details Visited",
                                    flashMap,
                                    context
                                )
                                // The extras mark this launch as Detailed_Estimate under three
                                // keys, alongside the id, the name and the translated name.
                                val intent = Intent(
                                    context,
                                    LandingActivity::class.java
                                )
                                intent.putExtra("serviceID", serviceID)
                                intent.putExtra("service_name", service_name)
                                intent.putExtra(
                                    "service_name_translated",
                                    serviceNameTranslated
                                )
                                intent.putExtra(
                                    "CURRENT_DESIGN_LIBRARY_STATUS",
                                    "Detailed_Estimate"
                                )
                                var from = "Detailed_Estimate"
                                intent.putExtra(
                                    "module_type",
                                    from
                                )
                                intent.putExtra("FROM_WHERE", "Detailed_Estimate")

                                context.startActivity(intent)
                            }

                    } else if (info.service_request_id == ServiceList.VAASTU_SERVICE.value) {
                        val serviceID = info.service_request_id
                        val intent =
                            Intent(context, VaastuLandingPageActivity::class.java)
                        // Vaastu is the only screen started directly here that also gets the id as
                        // the serviceID extra.
                        intent.putExtra("serviceID", serviceID)
                        context.startActivity(intent)
                    } else if (info.service_request_id == ServiceList.RAINWATER_HARVESTING.value) {
                        ServiceNavigator.openServiceDetails(
                            context,
                            info.service_request_id,
                            info.service_request_name,
                            info.service_translated_name,
                            "rainHarvest"
                        )
                    } else if (info.service_request_id == ServiceList.ANTI_TERMITE_TREATMENT.value) {
                        ServiceNavigator.openServiceDetails(
                            context,
                            info.service_request_id,
                            info.service_request_name,
                            info.service_translated_name,
                            "Anti-Termite Treatment"
                        )
                    } else {
                        // The comparison is case-insensitive; a service that matched nothing above
                        // and isn't a Bundle opens nothing and shows nothing.
                        if (info.sku_type.equals("Bundle", ignoreCase = true)) {

                            val flashMap =
                                HashMap<String, String?>()
                            flashMap["ServiceName"] = info.service_request_name
                            val props =
                                HashMap<String, Any?>()
                            props["ServiceName"] = info.service_request_name
                            // Logs the same event as the estimation route, but with the service's
                            // own name instead of the fixed "Estimation" label.
                            BaseApplication.cleverTapApi.pushEvent("Service Details Visited", props)
                            FacebookUtils.logEvent("Service Details Visited", flashMap, context)
                            val intent = Intent(context, LandingActivity::class.java)
                            // The name goes out twice, as serviceName and service_name;
                            // module_type and FROM_WHERE are empty strings here, unlike on the
                            // estimation route.
                            intent.putExtra("serviceName", info.service_request_name)
                            intent.putExtra(
                                "CURRENT_DESIGN_LIBRARY_STATUS",
                                "Premium Package Bundle"
                            )
                            intent.putExtra(
                                "module_type",
                                ""
                            )
                            intent.putExtra("FROM_WHERE", "")
                            intent.putExtra("serviceID", info.service_request_id)
                            intent.putExtra("service_name", info.service_request_name)
                            try {
                                intent.putExtra(
                                    "service_name_translated",
                                    info.service_translated_name
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Started after all extras are set; a failure while adding the
                            // translated name is printed and the launch still goes ahead.
                            context.startActivity(intent)
                        }
                    }
                }

        } else {
            // Profile is incomplete: ask the user to complete it first.
            val tutorialDialog =
                Dialog(adapter.context)
            // The dialog ends up cancelable with back, because setCancelable(true) runs later,
            // while touches outside it still don't close it.
            tutorialDialog.setCancelable(false)
            tutorialDialog.setCanceledOnTouchOutside(false)
            tutorialDialog.setContentView(R.layout.custom_dialog_approve_profile)
            // The window is sized to its content and centered.
            tutorialDialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            tutorialDialog.window?.setGravity(Gravity.CENTER)
            // A transparent background, so only the layout's own background shows.
            tutorialDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Must follow setContentView, since the lookup searches the dialog's content view.
            val completeProfileNowButton =
                tutorialDialog.findViewById<TextView>(R.id.btn_complete_profile_now)
            tutorialDialog.setCancelable(true)
            tutorialDialog.show()
            completeProfileNowButton.setOnClickListener { }
            // A view keeps only one click listener, so this one replaces the empty one set just
            // above; it receives the dialog and the adapter.
            completeProfileNowButton.setOnClickListener(
                SubSolutionsDismissClickListener(
                    tutorialDialog,
                    adapter
                )
            )
        }
    }

    /**
     * Initialize the OnClickListener.
     *
     * @param adapter Adapter holding the services.
     * @param position Position of the data.
     */
    init {
        // Runs at construction, so both fields are set before any click can arrive.
        this.adapter = adapter
        this.position = position
    }
}
