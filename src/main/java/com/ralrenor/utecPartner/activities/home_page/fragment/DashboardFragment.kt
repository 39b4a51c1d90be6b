/*
 * Runs the home dashboard. It inflates the view binding and fills the profile, banner, video,
 * article, event, solution-bundle, utility and style-quiz sections from network requests. It also
 * routes taps and pending service selections to other screens. Responses come back through
 * listener objects built with this fragment, and through EventBus subscribers that fire only
 * between onStart and onStop. Pending navigation is stored in SharedPreferencesHelper
 * (serviceName, referral flags, datacollectionId); onResume reads it, opens the matching screen
 * and clears the key. solutionServices, the profile fields and analyticsResult are shared state
 * that the routing methods read, and binding and preferencesHelper are lateinit until onCreateView
 * and onViewCreated respectively.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.FacebookSdk
import com.iprogrammer.analytics_unified.AnalyticsUnified
import com.iprogrammer.analytics_unified.CustomProcessListener
import com.iprogrammer.analytics_unified.ReferralUser
import com.iprogrammer.analytics_unified.exception.AnalyticsMetadataNotFoundException
import com.iprogrammer.analytics_unified.exception.AnalyticsPermissionsNotSatisfied
import com.iprogrammer.analytics_unified.models.AnalyticsError
import com.iprogrammer.analytics_unified.models.AnalyticsResult
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.AllStyleActivity
import com.ralrenor.utecPartner.activities.BudgetingCarousalActivity
import com.ralrenor.utecPartner.activities.ContentSearchActivity
import com.ralrenor.utecPartner.activities.CreditNotesActivity
import com.ralrenor.utecPartner.activities.DashboardActivity
import com.ralrenor.utecPartner.activities.EmiCalculatorActivity
import com.ralrenor.utecPartner.activities.EventActivity
import com.ralrenor.utecPartner.activities.EventsMainActivity
import com.ralrenor.utecPartner.activities.ExpertsLandingActivity
import com.ralrenor.utecPartner.activities.LearnTopicRootActivity
import com.ralrenor.utecPartner.activities.MaterialLandingPageActivity
import com.ralrenor.utecPartner.activities.NotificationUIActivity
import com.ralrenor.utecPartner.activities.PermissionActivity
import com.ralrenor.utecPartner.activities.PlansLandingPageActivity
import com.ralrenor.utecPartner.activities.QrScannerActivity
import com.ralrenor.utecPartner.activities.QuizSummaryActivity
import com.ralrenor.utecPartner.activities.RefernewActivity
import com.ralrenor.utecPartner.activities.ReferralNewLandingActivity
import com.ralrenor.utecPartner.activities.ReferralPointsDetailsActivity
import com.ralrenor.utecPartner.activities.SelectProfessionActivity
import com.ralrenor.utecPartner.activities.SolarServiceCalculatorActivity
import com.ralrenor.utecPartner.activities.StylesQuizIntroActivity
import com.ralrenor.utecPartner.activities.UTCLCornerMainActivity
import com.ralrenor.utecPartner.activities.UserReferralActivity
import com.ralrenor.utecPartner.activities.VaastuCompassActivity
import com.ralrenor.utecPartner.activities.VaastuLandingPageActivity
import com.ralrenor.utecPartner.activities.VaastuScoreCheckActivity
import com.ralrenor.utecPartner.activities.VideoArticleViewPagerActivity
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity
import com.ralrenor.utecPartner.activities.home_page.adapter.HomePageArticleAdapter
import com.ralrenor.utecPartner.activities.home_page.adapter.HomePageVideoAdapter
import com.ralrenor.utecPartner.activities.home_page.adapter.HomeUtilitiesAdapter
import com.ralrenor.utecPartner.activities.home_page.models_helper.HomePageHelper
import com.ralrenor.utecPartner.activities.home_page.notify_callback.GetArticle
import com.ralrenor.utecPartner.activities.home_page.notify_callback.GetError
import com.ralrenor.utecPartner.activities.home_page.notify_callback.GetVideo
import com.ralrenor.utecPartner.activities.landing_pages.HomeStudio
import com.ralrenor.utecPartner.activities.landing_pages.LandingActivity
import com.ralrenor.utecPartner.activities.partner_profile.modals.GetProfileCompletionStatusRequest
import com.ralrenor.utecPartner.application.BaseApplication
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator
import com.ralrenor.utecPartner.bundling.communicator.model.home.request.HomeBundleRequest
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomePageCategoryList
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomePageSolutionServices
import com.ralrenor.utecPartner.bundling.home.adapter.HomeBundleListingAdapter
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator
import com.ralrenor.utecPartner.communicators.StyleQuizCommunicator
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator
import com.ralrenor.utecPartner.databinding.FragmentDashboardNewBinding
import com.ralrenor.utecPartner.events.NetworkChangeEvent
import com.ralrenor.utecPartner.exceptions.AuthTokenExpiryException
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.managers.NetworkManager
import com.ralrenor.utecPartner.models.Article
import com.ralrenor.utecPartner.models.VideoAssistData
import com.ralrenor.utecPartner.restObjects.exceptions.RestError
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequestNew
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.DataCollectionRequest
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.Event
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.Events
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetBasicProfileDetailsRequest
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject.GetIsStyleQuizTaken
import com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.requestObjects.BannerDetailsRequest
import com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.responseObjects.BannerDetailsResponse
import com.ralrenor.utecPartner.threed.network.communicators.ThreeDCommunicators
import com.ralrenor.utecPartner.threed.network.model.samplePostRequestThreeD.SimplePostRequestThreeD
import com.ralrenor.utecPartner.utils.AppPreferences
import com.ralrenor.utecPartner.utils.Converters
import com.ralrenor.utecPartner.utils.Decode
import com.ralrenor.utecPartner.utils.FacebookUtils
import com.ralrenor.utecPartner.utils.LearnUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList

class DashboardFragment : Fragment(), View.OnClickListener, HomeBundleListingAdapter.OnBundleItemClickListener {
    val moduleTag = " DashboardFragment"
    /**
     * Number of error screens opened so far. afterGettingError puts the current value into the
     * intent before incrementing, so the first error carries 0, the second 1, and so on.
     */
    var retryCount = 0
    /**
     * Guard that stops registerReferralProfile from starting a second createReferralProfile call
     * while one is pending. Both library callbacks reset it to false before loading the referral
     * details.
     */
    var isAnalyticsRunning = false
    /**
     * Set when fetchResidentialAddress throws a RestError. On later resumes a non-dealer user then
     * skips the address request and goes straight to registerReferralProfile.
     */
    var addressFetchFailed = false
    /**
     * Dealer counterpart of addressFetchFailed. It is set when the inline store-address request in
     * onResume throws, and after that onResume registers the referral profile without asking for
     * the address again.
     */
    var residentialAddressFailed = false

    /**
     * Landing-screen parameters written by the branches of handleServiceSelection and
     * handleServiceRedirect. openServiceLanding reads designStatus, moduleType and planType from
     * these fields rather than from arguments. So a branch that sets only designStatus (Rain
     * Water, Pest Control, solar panel) sends whatever moduleType and planType an earlier branch
     * left, initially empty strings.
     */
    var designStatus: String? = null
    var designType: String? = null
    var moduleType = ""
    var planType = ""

    /**
     * Assigned in onCreateView. Every method that touches views goes through it, so calling any of
     * them before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDashboardNewBinding

    /**
     * Referral result carrying share_link and share_link_partner. openReferral and the referral
     * view-all click check isInitialized first. The companion helpers openUserReferral and
     * shareReferral read it directly, so they need it to be assigned already.
     */
    lateinit var analyticsResult: AnalyticsResult
    /**
     * Profile fields checked before gated screens open. openReferral, Vaastu and the referral
     * view-all click show the complete-profile dialog if any one of userProfileId, userPincode or
     * profession is missing. The 2D, 3D and VR branches show it only when all three are missing.
     * The dealer reward click also requires userEmail.
     */
    var userProfileId: String? = null
    var userEmail: String? = null
    var userPincode: String? = null
    /**
     * Read by navigateToService to choose between the quiz summary and the quiz intro. Inside
     * onViewCreated's style-quiz block, a local request object with the same name hides this
     * field.
     */
    @JvmField var isStyleQuizTaken = false
    @JvmField var request3DRaised: String = ""
    /**
     * Service catalogue that handleServiceSelection and handleServiceRedirect search by
     * service_request_id. onViewCreated swaps in a new empty list before requesting bundles. A
     * selection handled before the list is filled therefore opens nothing, and the isNotEmpty
     * branches are skipped entirely.
     */
    @JvmField var solutionServices: ArrayList<HomePageSolutionServices> = ArrayList()
    @JvmField var categoryList: ArrayList<HomePageCategoryList> = ArrayList()
    var pendingCount: Int? = null

    /**
     * Cleared in onDestroy. loadReferralAnalytics checks it so a success that arrives after
     * destruction does not post UI updates.
     */
    @JvmField var isActive: Boolean = true

    var pendingIntent: Intent? = null

    /* ====================== Profile completion ======================= */
    @JvmField var isProfileApproved = false
    /**
     * Dealer profile state parsed by loadProfileFromPrefs from the cached user JSON. Status
     * "approved" or "Listed" sets isProfileApproved, "submitted" sets isProfileSubmitted, and any
     * other non-empty status clears both. profileCompletionPercent keeps the JSON value as text,
     * so a total of 80 is stored as "80".
     */
    @JvmField var isProfileSubmitted = false
    @JvmField var isProfileComplete = false
    @JvmField var profileCompletionPercent: String = "0"
    var profilePictureUrl: String? = null
    var profession: String = ""

    var events: List<Events> = ArrayList()
    var eventList: ArrayList<Event>? = ArrayList()
    /**
     * videos and articles are replaced in onActivityResult with the list the viewer returns for
     * request 2006. The home adapters are built from the EventBus payloads, not from these fields.
     */
    var videos: MutableList<VideoAssistData> = ArrayList()

    var articles: MutableList<Article> = ArrayList()

    var userJson: String? = null

    /**
     * Assigned in onViewCreated before any of its readers run. loadProfileFromPrefs, fetchBanners,
     * buildSearchRequest and the mpFlow check in onResume all depend on that assignment.
     * registerReferralProfile uses a local helper of the same name instead.
     */
    lateinit var preferencesHelper: SharedPreferencesHelper
    /**
     * Copied as-is into ReferralUser.source when registerReferralProfile builds the referral user,
     * so a null value is passed through unchanged.
     */
    var userSource: String? = null

    /**
     * Built in onViewCreated from HomePageHelper.getUtilitiesData with UtilitiesItemClickListener.
     * Because it is lateinit, any code reading it must run after onViewCreated.
     */
    lateinit var utilitiesAdapter: HomeUtilitiesAdapter

    // Opens the screen for a service that was picked elsewhere and stored in the preferences
    fun handleServiceSelection() {
        // Each branch matches the stored string exactly, and a null or unmatched value falls
        // through the when without effect. The 2D, 3D and VR branches search solutionServices for
        // ids 18, 19 and 3 and launch a landing screen for every matching entry.
        // startLandingActivity clears serviceName after each launch.
        val serviceType: String? = SharedPreferencesHelper.getInstance().serviceName
        when {
            serviceType == "2D" -> {
                designStatus = "Get Layout Plan"
                designType = "2D_DESIGN"
                moduleType = "ideato2d"
                planType = "Customized Floorplans"
                // The dialog appears only when userProfileId is null and both pincode and
                // profession are empty. If any one of them is present, the service search
                // proceeds.
                if (userProfileId == null && TextUtils.isEmpty(userPincode) && TextUtils.isEmpty(profession)) {
                    showCompleteProfileDialog()
                } else {
                    val searchList = ArrayList<HomePageSolutionServices>()
                    for (findSearch in solutionServices) {
                        if (findSearch.service_request_id == 18) {
                            searchList.add(findSearch)
                            // designType is passed as the name argument, so for this branch the
                            // analytics ServiceName and both name extras are "2D_DESIGN". Only
                            // service_name_translated comes from the matched service entry.
                            startLandingActivity(
                                designStatus,
                                designType,
                                moduleType,
                                planType,
                                18,
                                findSearch.service_translated_name
                            )
                        }
                    }
                }
            }
            serviceType == "3D" -> {
                designStatus = "Get 3D Plan"
                designType = "3D_DESIGN"
                moduleType = "2dto3d"
                planType = "GET 3D Elevations"
                if (userProfileId == null && TextUtils.isEmpty(userPincode) && TextUtils.isEmpty(profession)) {
                    showCompleteProfileDialog()
                } else {
                    val searchList = ArrayList<HomePageSolutionServices>()
                    for (findSearch in solutionServices) {
                        if (findSearch.service_request_id == 19) {
                            searchList.add(findSearch)
                            startLandingActivity(
                                designStatus,
                                designType,
                                moduleType,
                                planType,
                                19,
                                findSearch.service_translated_name
                            )
                        }
                    }
                }
            }
            serviceType == "VR" -> {
                designStatus = "Book a VR Experience"
                designType = "VR_VISIT"
                moduleType = "vr"
                planType = "Get VR walkthrough"
                if (userProfileId == null && TextUtils.isEmpty(userPincode) && TextUtils.isEmpty(profession)) {
                    showCompleteProfileDialog()
                } else {
                    val searchList = ArrayList<HomePageSolutionServices>()
                    for (findSearch in solutionServices) {
                        if (findSearch.service_request_id == 3) {
                            searchList.add(findSearch)
                            startLandingActivity(
                                designStatus,
                                designType,
                                moduleType,
                                planType,
                                3,
                                findSearch.service_translated_name
                            )
                        }
                    }
                }
            }
            // Estimation uses id 17. serviceName is cleared only inside a match, so if the list
            // lacks id 17 the selection stays stored and is tried again on the next onResume.
            // Dealers go to the budgeting carousel without analytics; everyone else logs the visit
            // and opens LandingActivity with Detailed_Estimate as status, module and origin.
            serviceType == "Estimation" -> {
                val searchList = ArrayList<HomePageSolutionServices>()
                for (findSearch in solutionServices) {
                    if (findSearch.service_request_id == 17) {
                        searchList.add(findSearch)
                        val service_name = findSearch.service_request_name
                        val service_name_translated = findSearch.service_translated_name
                        if (profession == "dealerRetailer") {
                            startActivity(Intent(context, BudgetingCarousalActivity::class.java))
                        } else {
                            val params = hashMapOf("ServiceName" to "Estimation")
                            val propertyMap = hashMapOf("ServiceName" to "Estimation")
                            BaseApplication.cleverTapApi.pushEvent(
                                "Service Details Visited",
                                propertyMap
                            )
                            FacebookUtils.logEvent(
                                "Service Details Visited",
                                params,
                                context
                            )
                            val intent = Intent(activity, LandingActivity::class.java)
                            intent.putExtra("serviceID", 17)
                            intent.putExtra("service_name", service_name)
                            intent.putExtra("service_name_translated", service_name_translated)
                            intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Detailed_Estimate")
                            intent.putExtra("module_type", "Detailed_Estimate")
                            intent.putExtra("FROM_WHERE", "Detailed_Estimate")
                            startActivity(intent)
                        }
                        if (!TextUtils.isEmpty(
                                SharedPreferencesHelper.getInstance().serviceName
                            )
                        ) {
                            SharedPreferencesHelper.getInstance().serviceName = ""
                        }
                    }
                }
            }
            // Concept Design opens id 20 through openPremiumBundle, which clears serviceName
            // itself before launching.
            serviceType == "Concept Design" -> {
                val searchList = ArrayList<HomePageSolutionServices>()
                for (findSearch in solutionServices) {
                    if (findSearch.service_request_id == 20) {
                        searchList.add(findSearch)
                        openPremiumBundle(
                            20,
                            findSearch.service_request_name,
                            findSearch.service_translated_name
                        )
                    }
                }
            }
            // Any one missing profile field shows the dialog here, and serviceName is cleared on
            // both paths. The Vaastu landing screen receives the fixed serviceID 13.
            serviceType == "Vaastu" -> {
                if (userProfileId != null && !TextUtils.isEmpty(userPincode) && !TextUtils.isEmpty(profession)) {
                    val intent = Intent(context, VaastuLandingPageActivity::class.java)
                    intent.putExtra("serviceID", 13)
                    startActivity(intent)
                } else {
                    showCompleteProfileDialog()
                }
                SharedPreferencesHelper.getInstance().serviceName = ""
            }
            // findLast picks the last entry with id 14 when several match. With an empty list
            // nothing opens and serviceName stays set, so the next onResume tries again.
            serviceType == "Rain Water" -> {
                if (solutionServices.isNotEmpty()) {
                    val findSearch = solutionServices.findLast { it.service_request_id == 14 }!!
                    val serviceRequestName = findSearch.service_request_name
                    val serviceTranslatedName = findSearch.service_translated_name
                    designStatus = "rainHarvest"
                    openServiceLanding(14, serviceRequestName, serviceTranslatedName)
                    SharedPreferencesHelper.getInstance().serviceName = ""
                }
            }
            // Pest Control is handled like Rain Water with id 15, except that serviceName is
            // cleared even when the list is empty.
            serviceType == "Pest Control" -> {
                if (solutionServices.isNotEmpty()) {
                    val findSearch = solutionServices.findLast { it.service_request_id == 15 }!!
                    val serviceRequestName = findSearch.service_request_name
                    val serviceTranslatedName = findSearch.service_translated_name
                    designStatus = "Anti-Termite Treatment"
                    openServiceLanding(15, serviceRequestName, serviceTranslatedName)
                }
                SharedPreferencesHelper.getInstance().serviceName = ""
            }
            // ReferEarn loads referral details but does not clear serviceName in this branch. Each
            // later onResume therefore sees a non-empty serviceName and repeats the load.
            serviceType == "ReferEarn" -> loadReferralAnalytics()
        }
    }

    /**
     * Handles the stored keys that handleServiceSelection does not match. onResume calls it right
     * after that method, so a key already consumed and cleared there reads as empty here. For
     * solarPanelService, every service with id 1 opens and serviceName is cleared inside the loop;
     * it is cleared once the list has any entry and left set when the list is empty.
     */
    fun handleServiceRedirect() {
        if (SharedPreferencesHelper.getInstance().serviceName == "solarPanelService") {
            for (service in solutionServices) {
                if (service.service_request_id == 1) {
                    designStatus = "solarPanel"
                    openServiceLanding(1, service.service_request_name, service.service_translated_name)
                }
                SharedPreferencesHelper.getInstance().serviceName = ""
            }
        } else if (SharedPreferencesHelper.getInstance().serviceName == "Advanced Concept") {
            // Advanced Concept (id 21) and Virtual Package (id 22) open through openPremiumBundle
            // when services are loaded. serviceName is cleared afterwards even when the list was
            // empty.
            if (solutionServices.isNotEmpty()) {
                val service = solutionServices.findLast { it.service_request_id == 21 }!!
                openPremiumBundle(21, service.service_request_name, service.service_translated_name)
            }
            SharedPreferencesHelper.getInstance().serviceName = ""
        } else if (SharedPreferencesHelper.getInstance().serviceName == "Virtual Package") {
            if (solutionServices.isNotEmpty()) {
                val service = solutionServices.findLast { it.service_request_id == 22 }!!
                openPremiumBundle(22, service.service_request_name, service.service_translated_name)
            }
            SharedPreferencesHelper.getInstance().serviceName = ""
        }
    }

    fun getHomeCategoryList(): ArrayList<HomePageCategoryList> {
        return categoryList
    }

    fun getHomePageSolutionServices(): ArrayList<HomePageSolutionServices> {
        return solutionServices
    }

    fun set3DRequestRaised(value: String) {
        request3DRaised = value
    }

    /**
     * Both setters replace the list reference outright rather than copying. handleServiceSelection
     * and handleServiceRedirect then search whichever list was set last.
     */
    fun setHomeCategoryList(list: ArrayList<HomePageCategoryList>) {
        categoryList = list
    }

    fun setHomePageSolutionServices(list: ArrayList<HomePageSolutionServices>) {
        solutionServices = list
    }

    /**
     * Posts the loader dismissal to the UI thread, so callers on any thread, such as the
     * AnalyticsUnified listeners, can use it. With no attached activity nothing is posted, and an
     * exception thrown while posting is ignored.
     */
    fun dismissLoaderOnUi() {
        activity?.let {
            try {
                it.runOnUiThread(DismissLoaderRunnable(this, it))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Requests the active banner campaigns for the stored persona and hands the response to
     * DashboardBannerResponseListener together with flag. onViewCreated passes "false"; onResume
     * passes "true" when myHomeFlag is "homereferral". The loader shown here is dismissed in this
     * method only when building the request throws a RestError.
     */
    fun fetchBanners(flag: String) {
        if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true)) {
            val request = BannerDetailsRequest()
            try {
                request.persona = preferencesHelper.userProfession
                request.appId = null
                binding.utecLoaderView.showUtecLoader(activity)
                val communicator =
                    SearchServiceCommunicator.create(activity)
                val mHandler = DashboardBannerResponseListener(this, flag)
                NetworkManager.getOrCreateInstance(communicator.context)
                    .executeRequest(
                        1,
                        "https://api.partner-app.example/v1/fetch-active-campaigns",
                        request,
                        BannerDetailsResponse::class.java,
                        false,
                        true,
                        BannerDetailsResponse::class.java.simpleName,
                        true,
                        mHandler
                    )
            } catch (error: RestError) {
                binding.utecLoaderView.dismissUtecLoader(requireActivity())
                AndroidDesignHelper.showStatusToast(
                    requireActivity(),
                    resources.getString(R.string.common_default_error_message),
                    3
                )
            }
        } else {
            // Without a network the method only shows the no-internet status toast; no request is
            // queued for later.
            AndroidDesignHelper.showStatusToast(
                requireActivity(),
                resources.getString(R.string.common_no_internet_message),
                3
            )
        }
    }

    /**
     * Requests the basic partner profile, which ProfileResponseListener receives. onViewCreated,
     * onResume (when a view exists) and setUserVisibleHint (when the fragment becomes visible) all
     * call it, so it can run several times per visit and show the loader each time.
     */
    fun fetchProfile() {
        if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true)) {
            val request = GetBasicProfileDetailsRequest()
            try {
                binding.utecLoaderView.showUtecLoader(requireActivity())
                val communicator = PartnerProfileServiceCommunicator.initialize(activity)
                communicator.getBasicProfile(request, ProfileResponseListener(this))
            } catch (error: RestError) {
                binding.utecLoaderView.dismissUtecLoader(requireActivity())
                AndroidDesignHelper.showLongToast(
                    requireActivity(),
                    this.resources.getString(R.string.common_default_error_message)
                )
            }
        } else {
            AndroidDesignHelper.showStatusToast(
                activity,
                this.resources.getString(R.string.common_no_internet_message),
                3
            )
        }
    }

    /**
     * Requests the profile completion status for non-dealer users; loadProfileFromPrefs calls it
     * when the profession is not dealerRetailer. The loader is shown before the request. A
     * RestError only hides the loader, with no toast, and a missing network shows a dismissible
     * error toast instead.
     */
    fun fetchProfileCompletion() {
        if (NetworkHelper.getOrCreateInstance(requireActivity())
                .isNetworkAvailable(true)
        ) {
            binding.utecLoaderView.showUtecLoader(requireActivity())
            val request = GetProfileCompletionStatusRequest()
            request.appId = null
            request.queryParams = null
            try {
                val communicator =
                    PartnerProfileServiceCommunicator.initialize(requireActivity())
                val handler = ProfileStatusListener(this)
                communicator.getProfileCompletionStatus(request, handler)
            } catch (error: RestError) {
                binding.utecLoaderView.dismissUtecLoader(requireActivity())
            }
        } else {
            AndroidDesignHelper.showDismissibleErrorToast(
                requireActivity(),
                requireActivity().resources
                    .getString(R.string.common_no_internet_message)
            )
        }
    }

    /**
     * Collapses the solutions area: the shimmer animation stops, and both the shimmer and the
     * solutions list are set to GONE.
     */
    fun hideBundleShimmer() {
        binding.includeViewBinding.solutionsShimmerLayout.visibility = View.GONE
        binding.includeViewBinding.solutionsShimmerLayout.visibility = View.GONE
        binding.includeViewBinding.solutionsList.visibility = View.GONE
        binding.includeViewBinding.solutionsShimmerLayout.stopShimmer()
    }

    /**
     * EventBus delivers GetArticle on the main thread, but only while the fragment is registered
     * between onStart and onStop; a post outside that window is not received here. The handler
     * swaps the article shimmer for a horizontal list and stores a new adapter in the companion
     * field, replacing any earlier one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun afterGettingArticle(article: GetArticle) {
        binding.includeViewBinding.articleShimmerLayout.stopShimmer()
        binding.includeViewBinding.articleShimmerLayout.visibility = View.GONE
        binding.includeViewBinding.articlesList.visibility = View.VISIBLE
        val articleList = article.articles
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.includeViewBinding.articlesList.layoutManager = layoutManager
        // The four lambdas handle like, favourite toggle, item open and view-all, in that order.
        // The toggle decides from item.isFavourite, so a null flag counts as not favourite and
        // marks the article as favourite.
        homePageArticleAdapter = HomePageArticleAdapter(
            articleList,
            { item: Article -> HomePageHelper.onClickLikeArticle(item, requireActivity()) },
            { item: Article ->
                if (item.isFavourite == true) {
                    HomePageHelper.markArticleAsUnFavourite(requireActivity(), item)
                } else {
                    HomePageHelper.markArticleAsFavourite(requireActivity(), item)
                }
            },
            { _: Article, position: Int ->
                val list: List<LearnTopic> =
                    Converters.articlesToLearnTopics(HomePageHelper.articles)
                // The tapped position indexes HomePageHelper.articles converted to LearnTopic, not
                // the event's list, so both lists must keep the same order. Request code 2006 ties
                // the viewer's result to onActivityResult, which reads the updated list back.
                val intent = Intent(context, VideoArticleViewPagerActivity::class.java)
                intent.putExtra("resourcePath", LearnUtils.getTopicResourcePath(position, list))
                val bundle = Bundle()
                bundle.putSerializable("list_video_article", list as Serializable)
                bundle.putInt("position_video_article", position)
                intent.putExtra("data_video_article", bundle)
                startActivityForResult(intent, 2006)
            },
            {
                // The view-all lambda opens the same learn-topic root as the view_all_articles
                // click in onClick, with typeViewAll set to "article".
                val intent = Intent(context, LearnTopicRootActivity::class.java)
                intent.putExtra("typeViewAll", "article")
                startActivity(intent)
            }
        )
        binding.includeViewBinding.articlesList.adapter = homePageArticleAdapter
    }

    /**
     * Adds retry and fault details to the error-screen intent carried by GetError, then starts it.
     * The fault code is found by substring tests run in order, so when several match the last one
     * wins. For example, "HTTP_504" gives 504, while "500-404" first gives 500 and then 404. The
     * raw code is always added as exceptionErrorCode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun afterGettingError(error: GetError) {
        error.intent.putExtra("errorRetryCount", retryCount)
        retryCount++
        error.intent.putExtra("faultModuleName", moduleTag)
        // Each link of exception, error and code is checked for null, so a response without an
        // error code still opens the screen, just without faultCode or exceptionErrorCode.
        if (error.restResponse.exception != null && error.restResponse.exception.error != null
            && error.restResponse.exception.error.code != null
        ) {
            val errorCode = error.restResponse.exception.error.code
            if (errorCode.contains("500")) {
                error.intent.putExtra("faultCode", 500)
            }
            if (errorCode.contains("400")) {
                error.intent.putExtra("faultCode", 400)
            }
            if (errorCode.contains("404")) {
                error.intent.putExtra("faultCode", 404)
            }
            if (errorCode.contains("503")) {
                error.intent.putExtra("faultCode", 503)
            }
            if (errorCode.contains("504")) {
                error.intent.putExtra("faultCode", 504)
            }
            error.intent.putExtra("exceptionErrorCode", errorCode)
        }
        startActivity(error.intent)
    }

    /**
     * Video counterpart of afterGettingArticle: it does the same shimmer swap, horizontal list and
     * companion-field adapter replacement. The viewer position indexes HomePageHelper.videos
     * converted to LearnTopic, and the result comes back under request 2006.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun afterGettingVideo(video: GetVideo) {
        binding.includeViewBinding.videoShimmerLayout.stopShimmer()
        binding.includeViewBinding.videoShimmerLayout.visibility = View.GONE
        binding.includeViewBinding.videosList.visibility = View.VISIBLE
        val videoList = video.videos
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.includeViewBinding.videosList.layoutManager = layoutManager
        homePageVideoAdapter = HomePageVideoAdapter(
            videoList,
            { item: VideoAssistData -> HomePageHelper.onClickLikeVideo(item, requireActivity()) },
            { item: VideoAssistData ->
                if (item.isFavourite == true) {
                    HomePageHelper.markVideosAsUnFavourite(item, requireActivity())
                } else {
                    HomePageHelper.markVideosAsFavourite(item, requireActivity())
                }
            },
            { _: VideoAssistData, position: Int ->
                val list: List<LearnTopic> =
                    Converters.videoAssistsToLearnTopics(HomePageHelper.videos)
                val intent = Intent(context, VideoArticleViewPagerActivity::class.java)
                intent.putExtra("resourcePath", LearnUtils.getTopicResourcePath(position, list))
                val bundle = Bundle()
                bundle.putSerializable("list_video_article", list as Serializable)
                bundle.putInt("position_video_article", position)
                intent.putExtra("data_video_article", bundle)
                startActivityForResult(intent, 2006)
            },
            {
                val intent = Intent(context, LearnTopicRootActivity::class.java)
                intent.putExtra("typeViewAll", "video")
                startActivity(intent)
            }
        )
        binding.includeViewBinding.videosList.adapter = homePageVideoAdapter
    }

    /**
     * Forwards a bundle tap to the host by casting activity to MainActivity and asking it to
     * switch to the solutions view for that id. The cast throws when the fragment is detached or
     * hosted by any other activity.
     */
    override fun onItemClick(id: Int) {
        val activityInstance = activity as MainActivity
        activityInstance.navigateToPosition(1, id, "Solutions")
    }

    /**
     * Logs "Service Details Visited" to both the cleverTapApi tracker and FacebookUtils with name
     * as ServiceName, then opens LandingActivity. name fills both serviceName and service_name,
     * and FROM_WHERE is always empty. serviceName is cleared after every launch, so when several
     * services match, each launch still happens and the key ends up empty.
     */
    fun startLandingActivity(
        status: String?,
        name: String?,
        module: String?,
        plan: String?,
        id: Int,
        name_translated: String?
    ) {
        val params = hashMapOf("ServiceName" to name)
        val propertyMap = hashMapOf("ServiceName" to name)
        BaseApplication.cleverTapApi.pushEvent(
            "Service Details Visited",
            propertyMap
        )
        FacebookUtils.logEvent("Service Details Visited", params, context)
        val intent = Intent(activity, LandingActivity::class.java)
        intent.putExtra("plan_type", plan)
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", status)
        intent.putExtra("serviceName", name)
        intent.putExtra("module_type", module)
        intent.putExtra("serviceID", id)
        intent.putExtra("service_name", name)
        intent.putExtra("service_name_translated", name_translated)
        intent.putExtra("FROM_WHERE", "")
        startActivity(intent)
        SharedPreferencesHelper.getInstance().serviceName = ""
    }

    /**
     * Works like startLandingActivity, but status, module and plan come from the designStatus,
     * moduleType and planType fields. This method does not clear serviceName, so its callers clear
     * it themselves.
     */
    fun openServiceLanding(id: Int, name: String?, name_translated: String?) {
        val params = hashMapOf("ServiceName" to name)
        val propertyMap = hashMapOf("ServiceName" to name)
        BaseApplication.cleverTapApi.pushEvent(
            "Service Details Visited",
            propertyMap
        )
        FacebookUtils.logEvent("Service Details Visited", params, context)
        val intent = Intent(context, LandingActivity::class.java)
        intent.putExtra("plan_type", planType)
        intent.putExtra("serviceName", name)
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", designStatus)
        intent.putExtra("module_type", moduleType)
        intent.putExtra("FROM_WHERE", "")
        intent.putExtra("serviceID", id)
        intent.putExtra("service_name", name)
        try {
            intent.putExtra("service_name_translated", name_translated)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startActivity(intent)
    }

    /**
     * Posts a simple 3D request for the given service id; DraftReturnListener receives the id and
     * type along with the response. With no network the method returns without any message. Any
     * exception while building or posting hides the loader and shows a dismissible error toast.
     */
    fun submitThreeDRequest(id: Long, type: String?) {
        if (NetworkHelper.getOrCreateInstance(requireContext())
                .isNetworkAvailable(true)
        ) {
            binding.utecLoaderView.showUtecLoader(requireContext())
            try {
                val post3DRequest = SimplePostRequestThreeD()
                post3DRequest.serviceReqId = id
                post3DRequest.appId = null
                ThreeDCommunicators.getInstance(requireActivity())
                    .postSimpleRequest(post3DRequest, DraftReturnListener(this, id, type))
            } catch (e: Exception) {
                binding.utecLoaderView.dismissUtecLoader(requireContext())
                AndroidDesignHelper.showDismissibleErrorToast(
                    requireContext(),
                    requireContext().getString(R.string.common_default_error_message)
                )
            }
        }
    }

    /**
     * Dialog offering the style quiz. The confirm text is share_style_quiz_report when isRetake is
     * true and take_style otherwise. The later setCancelable(true) lets Back dismiss it, while
     * setCanceledOnTouchOutside(false) keeps outside touches from closing it. The three views
     * delegate their taps to listener objects that receive the dialog and this fragment.
     */
    fun showStyleQuizConfirmation(isRetake: Boolean) {
        val ownerDialog = Dialog(
            requireContext()
        )
        ownerDialog.setCancelable(false)
        ownerDialog.setCanceledOnTouchOutside(false)
        ownerDialog.setContentView(R.layout.take_style_quiz_confirmation)
        ownerDialog.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ownerDialog.window!!.setGravity(Gravity.CENTER)
        ownerDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvConfirm = ownerDialog.findViewById<TextView>(R.id.track_request_btn)
        val ivClose = ownerDialog.findViewById<ImageView>(R.id.image_close)
        val remindmeBtn = ownerDialog.findViewById<TextView>(R.id.remindme_btn)
        if (isRetake) {
            tvConfirm.text = resources.getString(R.string.share_style_quiz_report)
        } else {
            tvConfirm.text = resources.getString(R.string.take_style)
        }
        ownerDialog.setCancelable(true)
        ownerDialog.show()

        // if decline button is clicked, close the custom dialog
        remindmeBtn.setOnClickListener(DismissAndClearListener(ownerDialog, this))
        tvConfirm.setOnClickListener(ConfirmRefreshClickListener(ownerDialog, this, isRetake))
        ivClose.setOnClickListener(ClearPrefsDismissListener(this, ownerDialog))
    }

    /**
     * Returns without showing anything when the fragment has no context, where requireContext
     * would throw. Otherwise it applies the same centered, transparent, Back-dismissable setup as
     * the confirmation dialog. The take-quiz button and close icon are handled by listeners given
     * the dialog and this fragment.
     */
    fun showStyleQuizPopup(isRetake: Boolean) {
        if (context == null) {
            return
        }
        val ownerDialog = Dialog(
            requireContext()
        )
        ownerDialog.setCancelable(false)
        ownerDialog.setCanceledOnTouchOutside(false)
        ownerDialog.setContentView(R.layout.take_style_quiz_popup)
        ownerDialog.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ownerDialog.window!!.setGravity(Gravity.CENTER)
        ownerDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvConfirm = ownerDialog.findViewById<TextView>(R.id.take_quiz_btn)
        val ivClose = ownerDialog.findViewById<ImageView>(R.id.image_close)
        ownerDialog.setCancelable(true)
        ownerDialog.show()
        tvConfirm.setOnClickListener(DismissRefreshClickListener(ownerDialog, this, isRetake))
        ivClose.setOnClickListener(ClearPreferenceDialogListener(ownerDialog, this))
    }

    /**
     * Fetches service request details for a deep-linked id. It uses the application context from
     * FacebookSdk for the network check, the communicator and the toasts. onResume calls it when
     * the stored datacollectionId is non-zero. Without a network nothing happens; a RestError
     * hides the loader and toasts, and any other exception only toasts.
     */
    fun fetchDataCollection(serviceId: Long) {
        if (NetworkHelper.getOrCreateInstance(
                FacebookSdk.getApplicationContext()
            ).isNetworkAvailable(true)
        ) {
            val request = DataCollectionRequest()
            request.serviceRequestId = serviceId
            request.appId = null
            try {
                binding.utecLoaderView.showUtecLoader(requireActivity())
                UserProfileServiceCommunicator.initInstance(
                    FacebookSdk.getApplicationContext()
                ).fetchSrDetailsForDeeplink(request, DataCollectionResponseListener(this, serviceId))
            } catch (error: RestError) {
                binding.utecLoaderView.dismissUtecLoader(requireActivity())
                AndroidDesignHelper.showStatusToast(
                    FacebookSdk.getApplicationContext(),
                    resources.getString(R.string.common_default_error_message),
                    3
                )
            } catch (error: Exception) {
                AndroidDesignHelper.showStatusToast(
                    FacebookSdk.getApplicationContext(),
                    resources.getString(R.string.common_default_error_message),
                    3
                )
            }
        }
    }

    /**
     * A retake opens the quiz summary with flag "1"; otherwise the quiz intro opens.
     * navigateToService makes the same choice from the isStyleQuizTaken field.
     */
    fun openStyleQuiz(isRetake: Boolean) {
        if (isRetake) {
            val styleIntent = Intent(context, QuizSummaryActivity::class.java)
            styleIntent.putExtra("flag", "1")
            startActivity(styleIntent)
        } else {
            startActivity(Intent(context, StylesQuizIntroActivity::class.java))
        }
    }

    /**
     * Clears any stored serviceName first, so a pending selection is consumed before the launch.
     * The landing screen always receives "Premium Package Bundle" as status and an empty
     * module_type. The launch goes through context?.startActivity, so a detached fragment launches
     * nothing even though the analytics events are still logged.
     */
    fun openPremiumBundle(id: Int, name: String?, name_translated: String?) {
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().serviceName)) {
            SharedPreferencesHelper.getInstance().serviceName = ""
        }
        val params = hashMapOf("ServiceName" to name)
        val propertyMap = hashMapOf("ServiceName" to name)
        BaseApplication.cleverTapApi.pushEvent(
            "Service Details Visited",
            propertyMap
        )
        FacebookUtils.logEvent("Service Details Visited", params, context)
        val conceptIntent = Intent(context, LandingActivity::class.java)
        conceptIntent.putExtra("serviceName", name)
        conceptIntent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Premium Package Bundle")
        conceptIntent.putExtra("module_type", "")
        conceptIntent.putExtra("FROM_WHERE", "")
        conceptIntent.putExtra("serviceID", id)
        conceptIntent.putExtra("service_name", name)
        try {
            conceptIntent.putExtra("service_name_translated", name_translated)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        context?.startActivity(conceptIntent)
    }

    /**
     * Only request 2006, started by the article and video click handlers, is handled. The bundle's
     * type chooses the target field: "video" replaces videos and "article" replaces articles. A
     * missing or other type, or a bundle without the list key, changes nothing. The casts are
     * unchecked, so a list with the wrong element type fails only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2006) {
            if (data != null && data.hasExtra("data_video_article")) {
                val videoArticleBundle = data.getBundleExtra("data_video_article")
                var type: String? = null
                if (videoArticleBundle!!.containsKey("type")) {
                    type = videoArticleBundle.getString("type")
                }
                if (type != null) {
                    if (videoArticleBundle.containsKey("list_video_article")) {
                        if (type == "video") {
                            videos = videoArticleBundle
                                .getSerializable("list_video_article") as MutableList<VideoAssistData>
                        } else if (type == "article") {
                            articles = videoArticleBundle
                                .getSerializable("list_video_article") as MutableList<Article>
                        }
                    }
                }
            }
        }
    }

    /**
     * analyticsResult is lateinit, so this does nothing until a
     * referral result has been assigned. Here any one missing profile field shows the dialog. The
     * referral flag is cleared even when the dialog is shown instead.
     */
    fun openReferral(referralType: String) {
        if (!::analyticsResult.isInitialized) return
        val intent = Intent(requireActivity(), ReferralNewLandingActivity::class.java)
        // IHB attaches share_link and clears a referralFlag of "ihb"; Partner attaches
        // share_link_partner and clears "partner". Any other referralType sends no link extra,
        // only the result and role.
        if (referralType == "IHB") {
            intent.putExtra("link", analyticsResult.share_link)
            if (SharedPreferencesHelper.getInstance().referralFlag == "ihb") {
                SharedPreferencesHelper.getInstance().referralFlag = ""
            }
        } else if (referralType == "Partner") {
            intent.putExtra("link", analyticsResult.share_link_partner)
            if (SharedPreferencesHelper.getInstance().referralFlag == "partner") {
                SharedPreferencesHelper.getInstance().referralFlag = ""
            }
        }
        intent.putExtra("result", analyticsResult)
        intent.putExtra("role", referralType)
        if (userProfileId == null || TextUtils.isEmpty(userPincode) ||
            TextUtils.isEmpty(profession)
        ) {
            showCompleteProfileDialog()
        } else {
            startActivity(intent)
        }
    }

    /**
     * Places the call directly with ACTION_CALL, which needs the CALL_PHONE permission. The
     * contact branch of onClick checks that permission on API 23 and above before calling this.
     */
    fun callCustomerCare() {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        callIntent.data = Uri.parse("tel:18005550100")
        startActivity(callIntent)
    }

    /**
     * Shows a cancelable popup whose button reads okay. DismissAndOpenMainListener, given the
     * dialog and this fragment, handles the tap.
     */
    fun showApprovalPopup() {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.popup_submit_approval)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.show()
        val actionButton = dialog.findViewById<Button>(R.id.action_button)
        actionButton.text = resources.getString(R.string.okay)
        actionButton.setOnClickListener(DismissAndOpenMainListener(dialog, this))
    }

    /**
     * Reads the cached "User Json" preference. For dealers it parses result.profile:
     * percentageCompilation.total becomes profileCompletionPercent, isComplete becomes
     * isProfileComplete, and status sets the approval flags and setProfileStatus. Other
     * professions call fetchProfileCompletion instead. With no cached JSON, fetchProfile is called
     * only when shouldFetchIfMissing is true.
     */
    fun loadProfileFromPrefs(shouldFetchIfMissing: Boolean) {
        userJson = SharedPreferencesHelper.getInstance().preferences
            .getString("User Json", null)
        if (!TextUtils.isEmpty(userJson)) {
            try {
                val jsonObject = JSONObject(userJson!!)
                if (preferencesHelper.userProfession.equals(
                        "dealerRetailer", ignoreCase = true
                    )
                ) {
                    profileCompletionPercent = jsonObject.getJSONObject("result")
                        .getJSONObject("profile").getJSONObject("percentageCompilation")["total"].toString()
                    isProfileComplete = jsonObject.getJSONObject("result")
                        .getJSONObject("profile")["isComplete"].toString().toBoolean()
                    val status =
                        jsonObject.getJSONObject("result").getJSONObject("profile")["status"].toString()
                    if (!TextUtils.isEmpty(status)) {
                        // Only exact, case-sensitive strings match. For example, "submitted" gives
                        // isProfileSubmitted true, isProfileApproved false and
                        // setProfileStatus(false). "approved" or "Listed" leaves
                        // isProfileSubmitted unchanged, and an empty status skips all three
                        // branches and keeps the previous flags.
                        if (status == "approved" || status == "Listed") {
                            isProfileApproved = true
                            preferencesHelper.setProfileStatus(true)
                        } else if (status == "submitted") {
                            isProfileSubmitted = true
                            isProfileApproved = false
                            preferencesHelper.setProfileStatus(false)
                        } else {
                            isProfileApproved = false
                            isProfileSubmitted = false
                            preferencesHelper.setProfileStatus(false)
                        }
                    }
                } else {
                    fetchProfileCompletion()
                }
                // Reached only when parsing succeeded. A missing JSON key throws JSONException,
                // which the empty catch swallows, so profilePictureUrl and profession are not
                // refreshed and fields already set keep their new values.
                profilePictureUrl = SharedPreferencesHelper.getInstance().preferences
                    .getString("profilePicture", null)
                profession = SharedPreferencesHelper.getOrCreateInstance(context)
                    .userProfession
                val dvStatus = preferencesHelper.digitallyVerified ?: ""
                if (dvStatus == "Digitally Verified" || dvStatus == "Listed") {
                }
            } catch (e: JSONException) {
            }
        } else if (shouldFetchIfMissing) {
            fetchProfile()
        }
    }

    /**
     * Shows a centered, wrap-content dialog with a transparent background that asks the user to
     * complete the profile. Back closes it but an outside touch does not. The second
     * setOnClickListener call replaces the first, so ProfileDialogClickListener, given the dialog
     * and this fragment, handles the button.
     */
    fun showCompleteProfileDialog() {
        val ownerDialog = Dialog(
            requireContext()
        )
        ownerDialog.setCancelable(false)
        ownerDialog.setCanceledOnTouchOutside(false)
        ownerDialog.setContentView(R.layout.custom_dialog_approve_profile)
        ownerDialog.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ownerDialog.window!!.setGravity(Gravity.CENTER)
        ownerDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btn = ownerDialog.findViewById<TextView>(R.id.btn_complete_profile_now)
        ownerDialog.setCancelable(true)
        ownerDialog.show()
        btn.setOnClickListener(this)
        btn.setOnClickListener(ProfileDialogClickListener(ownerDialog, this))
    }

    /**
     * Requests the office address for architects, engineers and contractors, passing the stored
     * "profession" preference; OfficeAddressListener receives the result. On a RestError it sets
     * addressFetchFailed, so later resumes skip straight to registration, and it also registers
     * the referral profile immediately.
     */
    fun fetchResidentialAddress() {
        if (NetworkHelper.getOrCreateInstance(
                requireContext().applicationContext
            )
                .isNetworkAvailable(true)
        ) {
            val request = GetResidentialAddressRequestNew()
            try {
                binding.utecLoaderView.showUtecLoader(requireActivity())
                val communicator =
                    PartnerProfileServiceCommunicator.initialize(
                        requireContext().applicationContext
                    )
                communicator.getOfficeAddress(
                    request, OfficeAddressListener(this),
                    SharedPreferencesHelper.getInstance().preferences.getString("profession", null)
                )
            } catch (error: RestError) {
                addressFetchFailed = true
                registerReferralProfile()
                error.message
            }
        } else {
            AndroidDesignHelper.showLongToast(
                requireContext().applicationContext,
                resources.getString(R.string.common_no_internet_message)
            )
        }
    }

    /**
     * Dealer counterpart of fetchResidentialAddress: it requests the store address with
     * CachedAddressListener. A RestError hides the loader and shows a status toast; this path sets
     * no failure flag and does not register the referral profile.
     */
    fun fetchDealerAddress() {
        if (NetworkHelper.getOrCreateInstance(
                requireContext().applicationContext
            )
                .isNetworkAvailable(true)
        ) {
            val request = GetResidentialAddressRequestNew()
            try {
                binding.utecLoaderView.showUtecLoader(requireActivity())
                val communicator =
                    PartnerProfileServiceCommunicator.initialize(
                        requireContext().applicationContext
                    )
                communicator.getStoreAddress(request, CachedAddressListener(this))
            } catch (error: RestError) {
                binding.utecLoaderView.dismissUtecLoader(requireActivity())
                AndroidDesignHelper.showStatusToast(
                    activity,
                    resources.getString(R.string.common_default_error_message),
                    3
                )
            }
        } else {
            AndroidDesignHelper.showStatusToast(
                activity,
                resources.getString(R.string.common_no_internet_message),
                3
            )
        }
    }

    // Creates the referral profile for the user and then loads the referral details
    fun registerReferralProfile() {
        // Uses a helper obtained for the current activity rather than the preferencesHelper field.
        // When no mobile number is stored, the method does nothing at all.
        val preferencesHelper =
            SharedPreferencesHelper.getOrCreateInstance(activity)
        if (!TextUtils.isEmpty(preferencesHelper.mobileNumber)) {
            val mobileNumber: String? = preferencesHelper.mobileNumber
            val builder = ReferralUser()
            builder.mobileNumber = mobileNumber
            builder.persona = preferencesHelper.userProfession
            builder.source = userSource
            try {
                // The referral code is chosen by priority: the one AnalyticsUnified already holds,
                // else selectedReferralCode from preferences, else an empty string. For example,
                // an empty library code and a stored "ABC" give "ABC".
                var referralCode =
                    AnalyticsUnified.getInstance(requireActivity()).getReferralCode()
                val prefRefCode = SharedPreferencesHelper.getInstance().selectedReferralCode
                if (TextUtils.isEmpty(referralCode)) {
                    referralCode = if (TextUtils.isEmpty(prefRefCode)) {
                        ""
                    } else {
                        prefRefCode
                    }
                }
                builder.referralCode = referralCode
                val jsonObject = JSONObject()
                jsonObject.put("email", preferencesHelper.userEmail)
                // user_id is the userId claim of the decoded JWT payload from the auth token,
                // parsed as a Long, so "12345" becomes 12345. builder.metadata is assigned only
                // after every step succeeds. Any failure is printed, and the builder continues
                // without metadata but keeps its mobile number, persona, source and any referral
                // code already set.
                val accountManagerHelper =
                    AccountManagerHelper.getOrCreateInstance(requireActivity().applicationContext)
                val authToken =
                    accountManagerHelper.getAuthToken(true)
                val payloadString: String = Decode.decodeJwtPayload(authToken)
                val payloadJSONObject = JSONObject(payloadString)
                val userId = payloadJSONObject.getString("userId")
                jsonObject.put("user_id", java.lang.Long.parseLong(userId))
                builder.metadata = jsonObject
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: AuthTokenExpiryException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                activity?.let {
                    it.runOnUiThread(ShowLoaderRunnable(this, it))
                }

                // The profile is created only while the host activity is not destroyed and no
                // earlier call is still pending. requireActivity throws when the fragment is
                // detached, and that exception is caught by the generic handler below.
                if (Lifecycle.State.DESTROYED != requireActivity().lifecycle.currentState
                    && !isAnalyticsRunning
                ) {
                    isAnalyticsRunning = true
                    AnalyticsUnified.getInstance(activity)
                        .createReferralProfile(
                            activity,
                            builder,
                            object : CustomProcessListener<AnalyticsResult> {
                                // Both outcomes record isReferralProfileCreated as "yes", clear
                                // the running flag and load referral details. From then on
                                // onResume takes the loadReferralAnalytics path instead of
                                // registering again.
                                override fun onError(error: AnalyticsError) {
                                    dismissLoaderOnUi()
                                    isAnalyticsRunning = false
                                    loadReferralAnalytics()
                                    preferencesHelper.preferences.edit()
                                        .putString("isReferralProfileCreated", "yes").apply()
                                }

                                override fun onSuccess(analyticsResult: AnalyticsResult) {
                                    dismissLoaderOnUi()
                                    preferencesHelper.preferences.edit()
                                        .putString("isReferralProfileCreated", "yes").apply()
                                    isAnalyticsRunning = false
                                    loadReferralAnalytics()
                                }
                            }
                        )
                }
            } catch (e: AnalyticsMetadataNotFoundException) {
                e.printStackTrace()
            } catch (e: AnalyticsPermissionsNotSatisfied) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the loader, then asks AnalyticsUnified for the referral details. Errors are posted to
     * the UI thread through ReferEarnTextUpdater. A success dismisses the loader and, only while
     * isActive is true, posts ReferralLinkUpdater with the result. Missing metadata or unsatisfied
     * permissions thrown by the call also dismiss the loader; other exceptions reach the caller,
     * and onResume wraps its call in a catch.
     */
    fun loadReferralAnalytics() {
        try {
            activity?.let {
                it.runOnUiThread(ShowLoaderRunnable(this, it))
            }
            AnalyticsUnified.getInstance(requireContext())
                .getReferralDetails(context, object : CustomProcessListener<AnalyticsResult> {
                    override fun onError(error: AnalyticsError) {
                        activity?.let {
                            it.runOnUiThread(ReferEarnTextUpdater(this@DashboardFragment, error))
                        }
                    }

                    override fun onSuccess(analyticsResult: AnalyticsResult) {
                        dismissLoaderOnUi()
                        if (isActive) {
                            activity?.let {
                                it.runOnUiThread(
                                    ReferralLinkUpdater(this@DashboardFragment, analyticsResult, it)
                                )
                            }
                        }
                    }
                })
        } catch (e: AnalyticsMetadataNotFoundException) {
            dismissLoaderOnUi()
            e.printStackTrace()
            e.message
        } catch (e: AnalyticsPermissionsNotSatisfied) {
            dismissLoaderOnUi()
            e.printStackTrace()
            e.message
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater without attaching to the container, and
     * returns the binding root. binding is ready for every other method from here on.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardNewBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Wires the dashboard in a fixed order: click listeners, preferencesHelper, profile, banners,
     * videos, address, articles, events, solution bundles, utilities, reward tile and style-quiz
     * check. Each network section shows its own shimmer or loader and fills in when its listener
     * or EventBus subscriber receives the response.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The home studio subtitle is stored as HTML in resources and rendered in compact mode, so
        // tags in the string appear as formatting.
        binding.includeViewBinding.homeStudioSubtitleText.text =
            HtmlCompat.fromHtml(
                requireActivity().getString(R.string.home_studio_tile_desc),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        // Builds the contact title from three colored font runs, with the customer_care part bold.
        // API 24 and above use FROM_HTML_MODE_LEGACY, and older versions use the single-argument
        // fromHtml; the markup is the same in both.
        val text: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = "<font " +
                    "color=#1C1C1C>" + requireContext()
                .getString(R.string.let_us_help_you_build_an_ideal_home_contact_our) +
                    "</font>" + "<font " +
                    "color=#6A4CBD>" + "<b> " + requireContext().getString(R.string.customer_care) + " </b>" +
                    "</font>" + "<font color=#1C1C1C>" +
                    requireContext().getString(R.string.str_today) +
                    "</font>"
            binding.includeViewBinding.contactCenterTitleText.text = Html.fromHtml(
                text,
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            text = "<font " +
                    "color=#1C1C1C>" + requireContext()
                .getString(R.string.let_us_help_you_build_an_ideal_home_contact_our) +
                    "</font>" + "<font " +
                    "color=#6A4CBD>" + "<b> " + requireContext().getString(R.string.customer_care) + " </b>" +
                    "</font>" + "<font color=#1C1C1C>" +
                    requireContext().getString(R.string.str_today) +
                    "</font>"
            binding.includeViewBinding.contactCenterTitleText.text = Html.fromHtml(text)
        }
        // All these views report to this fragment's onClick, which dispatches by view id. The
        // submit-profile button instead gets its own SubmitProfileClickListener.
        binding.scannerIconImage.setOnClickListener(this)
        binding.root.findViewById<View>(R.id.notification_icon).setOnClickListener(this)
        binding.searchImage.setOnClickListener(this)
        binding.includeViewBinding.viewAllVideosText.setOnClickListener(this)
        binding.includeViewBinding.viewAllArticlesText.setOnClickListener(this)
        binding.includeViewBinding.stageIdentificationLayout.setOnClickListener(this)
        binding.includeViewBinding.viewAllEventsText.setOnClickListener(this)
        binding.includeViewBinding.referHomeBuilderCard.setOnClickListener(this)
        binding.includeViewBinding.referPartnerCard.setOnClickListener(this)
        binding.includeViewBinding.homeStudioButton.setOnClickListener(this)
        binding.includeViewBinding.homeStudioCard.setOnClickListener(this)
        binding.includeViewBinding.contactUsButton.setOnClickListener(this)
        binding.includeViewBinding.contactCenterCard.setOnClickListener(this)
        binding.includeViewBinding.referralViewAllText.setOnClickListener(this)
        binding.includeViewBinding.rewardLoyaltyLayout.setOnClickListener(this)
        binding.profileImage.setOnClickListener(this)
        binding.includeViewBinding.submitProfileBtn.setOnClickListener(SubmitProfileClickListener(this))

        // preferencesHelper must be assigned at this point, because loadProfileFromPrefs,
        // fetchBanners and buildSearchRequest below read it.
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(activity)
        fetchProfile()
        loadProfileFromPrefs(true)
        binding.includeViewBinding.supportSection.visibility = View.GONE
        binding.includeViewBinding.stageIdentificationLayout.visibility = View.GONE
        profession = SharedPreferencesHelper.getOrCreateInstance(context).userProfession
        // An empty profession opens the profession picker, but the rest of this setup still runs
        // with the empty value.
        if (profession.isEmpty()) {
            startActivity(Intent(context, SelectProfessionActivity::class.java))
        }

        var roleName = preferencesHelper.profileStatus ?: ""
        if (roleName == "true") {
        }

        roleName = preferencesHelper.digitallyVerified ?: ""
        if (roleName == "Digitally Verified" || roleName == "Listed") {
        }

        fetchBanners("false")
        // A single Rect instance is created here and handed to ScrollVisibilityListener along with
        // this fragment.
        val scrollBounds = Rect()
        binding.nestedScrollView.setOnScrollChangeListener(
            ScrollVisibilityListener(
                this,
                scrollBounds
            )
        )
        /**
         * now load videos
         */
        binding.includeViewBinding.videoShimmerLayout.startShimmer()
        binding.includeViewBinding.videosList.visibility = View.GONE
        HomePageHelper.getTargetVideos(requireActivity())
        // Architect, Engineer and Contractor fetch the office address, and dealerRetailer fetches
        // the store address. Any other profession, including an empty one, fetches no address
        // here.
        when (profession) {
            "Architect" -> fetchResidentialAddress()
            "Engineer" -> fetchResidentialAddress()
            "Contractor" -> fetchResidentialAddress()
            "dealerRetailer" -> fetchDealerAddress()
        }
        binding.includeViewBinding.articleShimmerLayout.startShimmer()
        binding.includeViewBinding.articlesList.visibility = View.GONE
        HomePageHelper.getTargetArticle(requireActivity())
        // The two ifs pair with the two elses below. With a stored pincode and a network, up to
        // five events near that pincode are searched through buildSearchRequest. With a pincode
        // but no network, the events header, view-all link and swipe hint are hidden and a toast
        // is shown. With no pincode, they are hidden silently.
        if (!TextUtils.isEmpty(
                SharedPreferencesHelper.getOrCreateInstance(context)
                    .cacheAddressPincode
            )
        ) if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            try {
                binding.utecLoaderView.showUtecLoader(requireActivity())
                val request: GetSearchRequest = buildSearchRequest()
                val eventsCommunicator =
                    SearchServiceCommunicator.create(context)
                val handler =
                    EventsResponseListener(this)
                eventsCommunicator.searchEvents(request, handler)
            } catch (error: RestError) {
                binding.includeViewBinding.eventsText.visibility = View.GONE
                binding.includeViewBinding.viewAllEventsText.visibility = View.GONE
                binding.includeViewBinding.eventSwipeMessage.visibility = View.GONE
                AndroidDesignHelper.showStatusToast(
                    context,
                    this.resources.getString(R.string.common_default_error_message),
                    3
                )
            }
        } else {
            binding.includeViewBinding.eventsText.visibility = View.GONE
            binding.includeViewBinding.viewAllEventsText.visibility = View.GONE
            binding.includeViewBinding.eventSwipeMessage.visibility = View.GONE
            AndroidDesignHelper.showStatusToast(
                context,
                this.resources.getString(R.string.common_default_error_message),
                3
            )
        } else {
            binding.includeViewBinding.eventsText.visibility = View.GONE
            binding.includeViewBinding.viewAllEventsText.visibility = View.GONE
            binding.includeViewBinding.eventSwipeMessage.visibility = View.GONE
        }
        // Both lists are replaced with new empty ones before the bundle request. Selections
        // handled before CategoryListListener receives the response therefore find no services.
        categoryList = ArrayList()
        solutionServices = ArrayList()
        // Without a network the solutions section is left as laid out, with no shimmer and no
        // toast.
        if (NetworkHelper.getOrCreateInstance(requireActivity())
                .isNetworkAvailable(true)
        ) {
            try {
                binding.utecLoaderView.showUtecLoader(activity)
                binding.includeViewBinding.solutionsShimmerLayout.visibility = View.VISIBLE
                binding.includeViewBinding.solutionsShimmerLayout.visibility = View.VISIBLE
                binding.includeViewBinding.solutionsList.visibility = View.GONE
                binding.includeViewBinding.solutionsShimmerLayout.startShimmer()
                val preferencesHelper =
                    SharedPreferencesHelper.getOrCreateInstance(requireActivity())
                val request = HomeBundleRequest()
                request.appId = null
                // The request carries the stored persona and the language name that AppPreferences
                // maps from the selected language code.
                request.persona = preferencesHelper.userProfession
                request.language =
                    AppPreferences.getLanguageName(preferencesHelper.selectedLanguageCode)
                val communicator =
                    BundleServicesCommunicator.initInstance(requireActivity())
                val handler =
                    CategoryListListener(this)
                communicator.listServiceBundles(request, handler)
            } catch (e: Exception) {
                // Any exception while preparing or sending the request hides the loader, stops the
                // shimmer, hides both shimmer and list, and shows a dismissible error.
                binding.utecLoaderView.dismissUtecLoader(requireActivity())
                binding.includeViewBinding.solutionsShimmerLayout.visibility = View.GONE
                binding.includeViewBinding.solutionsShimmerLayout.visibility = View.GONE
                binding.includeViewBinding.solutionsList.visibility = View.GONE
                binding.includeViewBinding.solutionsShimmerLayout.stopShimmer()
                AndroidDesignHelper.showDismissibleErrorToast(
                    activity,
                    this.requireActivity().getString(R.string.common_default_error_message)
                )
            }
        }

        val linearLayoutManager2 =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.includeViewBinding.materialExpertList.layoutManager = linearLayoutManager2
        // The material and expert search row uses the same adapter type as the utilities row, with
        // items from HomePageHelper and MaterialExpertItemClickListener for taps.
        val helpSearchAdapter =
            HomeUtilitiesAdapter(
                HomePageHelper.getMaterialAndExpertSearchItem(requireActivity()),
                MaterialExpertItemClickListener(this)
            )
        binding.includeViewBinding.materialExpertList.adapter = helpSearchAdapter
        binding.includeViewBinding.utilitiesShimmerLayout.startShimmer()

        // ShowContentRunnable runs on the main looper 3000 ms later, while the utilities shimmer
        // started above is running. Until then the Handler holds the runnable and, through it,
        // this fragment.
        Handler(
            Looper.getMainLooper()
        ).postDelayed(ShowContentRunnable(this), 3000)

        //Used to Display the HomePage Utilities
        val linearLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.includeViewBinding.utilitiesList.layoutManager = linearLayoutManager
        utilitiesAdapter =
            HomeUtilitiesAdapter(
                HomePageHelper.getUtilitiesData(requireActivity()),
                UtilitiesItemClickListener(this)
            )
        binding.includeViewBinding.utilitiesList.adapter = utilitiesAdapter

        // Dealers see payouts and credit notes with the _mp reward logo, and everyone else sees
        // reward points with the standard logo. onClick's reward branch uses the same
        // case-insensitive profession test.
        if (profession.equals("dealerRetailer", ignoreCase = true)) {
            binding.includeViewBinding.rewardAndLoyaltyText.text =
                resources.getString(R.string.payouts_and_credit_notes)
            binding.includeViewBinding.rewardLogoImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.utec_reward_logo_mp
                )
            )
        } else {
            binding.includeViewBinding.rewardAndLoyaltyText.text =
                resources.getString(R.string.reward_point)
            binding.includeViewBinding.rewardLogoImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.utec_reward_logo
                )
            )
        }
        // Asks whether the style quiz was taken; StyleQuizResponseListener receives the answer.
        // Inside this block isStyleQuizTaken is the request object, not the field.
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            val isStyleQuizTaken = GetIsStyleQuizTaken()
            isStyleQuizTaken.appId = null
            try {
                binding.utecLoaderView.showUtecLoader(requireActivity())
                val communicator =
                    StyleQuizCommunicator.initialize(context)
                communicator.getIsStyleQuizTaken(
                    isStyleQuizTaken,
                    StyleQuizResponseListener(this)
                )
            } catch (restError: RestError) {
                binding.utecLoaderView.dismissUtecLoader(requireActivity())
                AndroidDesignHelper.showLongToast(
                    context,
                    resources.getString(R.string.common_default_error_message)
                )
            }
        } else {
            AndroidDesignHelper.showLongToast(
                context,
                resources.getString(R.string.common_no_internet_message)
            )
        }
    }

    /**
     * Runs on every return to the screen. In order, it handles pending service selections,
     * referral setup or banner refresh, scroll restore with profile refresh, and the deep-linked
     * data collection.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(
                SharedPreferencesHelper.getInstance().serviceName
            )
        ) {
            // Order matters: handleServiceSelection clears the keys it consumes, so
            // handleServiceRedirect then sees them as empty and acts only on its own keys.
            handleServiceSelection()
            handleServiceRedirect()
        }
        val persona: String? = null
        if (persona != "Architect" && persona != "Engineer" && persona != "Contractor") {
            if (persona == "dealerRetailer") {
                fetchDealerAddress()
            }
        } else {
            fetchResidentialAddress()
        }
        // A "homereferral" flag only refreshes the banners with flag "true". All the referral,
        // scroll and profile work in the else branch is skipped on that path.
        if (SharedPreferencesHelper.getInstance()
                .myHomeFlag == "homereferral"
        ) {
            fetchBanners("true")
        } else {
            val helper =
                SharedPreferencesHelper.getOrCreateInstance(requireContext().applicationContext)
            val isReferralProfileCreated = helper.preferences
                .getString("isReferralProfileCreated", null)
            // A null, empty or "no" value means the referral profile still has to be created. The
            // address is fetched first (store address for dealers, office address for others)
            // unless that fetch failed earlier, in which case registration starts directly. Any
            // other value, such as "yes", loads the referral details instead.
            if (isReferralProfileCreated == null || isReferralProfileCreated == "" || isReferralProfileCreated == "no") {
                if (helper.userProfession == "dealerRetailer") {
                    if (!residentialAddressFailed) {
                        if (NetworkHelper.getOrCreateInstance(requireContext().applicationContext)
                                .isNetworkAvailable(true)
                        ) {
                            // Dealer store-address request made inline with
                            // ResidentialAddressListener. A RestError hides the loader, marks
                            // residentialAddressFailed, registers right away and toasts.
                            val request = GetResidentialAddressRequestNew()
                            try {
                                binding.utecLoaderView.showUtecLoader(requireActivity())
                                val communicator =
                                    PartnerProfileServiceCommunicator.initialize(
                                        requireContext().applicationContext
                                    )
                                communicator.getStoreAddress(
                                    request,
                                    ResidentialAddressListener(this)
                                )
                            } catch (error: RestError) {
                                binding.utecLoaderView.dismissUtecLoader(requireActivity())
                                residentialAddressFailed = true
                                registerReferralProfile()
                                AndroidDesignHelper.showLongToast(
                                    requireContext().applicationContext,
                                    resources.getString(R.string.common_default_error_message)
                                )
                            }
                        } else {
                            AndroidDesignHelper.showLongToast(
                                requireContext().applicationContext,
                                resources.getString(R.string.common_no_internet_message)
                            )
                        }
                    } else {
                        registerReferralProfile()
                    }
                } else if (!addressFetchFailed) {
                    fetchResidentialAddress()
                } else {
                    registerReferralProfile()
                }
            } else {
                try {
                    loadReferralAnalytics()
                } catch (ignored: Exception) {
                }
            }
            // Runs only with a live view. An mpFlow of "C", in any case, scrolls the inner scroll
            // view once to y = 2300 pixels and clears the flag; the flag is also cleared if
            // scrolling throws. The profile is then fetched again.
            if (view != null) {
                try {
                    if (preferencesHelper.mpFlow.equals("C", ignoreCase = true)) {
                        binding.includeViewBinding.scrollView.scrollTo(0, 2300)
                        preferencesHelper.mpFlow = ""
                    }
                } catch (e: Exception) {
                    preferencesHelper.mpFlow = ""
                }
                fetchProfile()
            }
        }
        // A stored non-zero datacollectionId such as "42" triggers fetchDataCollection(42) and is
        // reset to "0", so it runs once; "0" is skipped. A value that does not parse as a Long
        // throws NumberFormatException, which the empty catch ignores, so that value stays stored.
        try {
            if (SharedPreferencesHelper.getInstance()
                    .datacollectionId.toLong() != 0L
            ) {
                fetchDataCollection(
                    SharedPreferencesHelper.getInstance().datacollectionId.toLong()
                )
                SharedPreferencesHelper.getInstance().datacollectionId = "0"
            }
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * isActive is cleared after the superclass call. loadReferralAnalytics checks it before
     * posting UI updates from a late success.
     */
    override fun onDestroy() {
        super.onDestroy()
        isActive = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe
    fun onEvent(networkChangeEvent: NetworkChangeEvent?) {
        NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true)
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && view != null) {
            fetchProfile()
        }
    }

    /**
     * Dispatches by view id, and ids without a case are ignored. Several branches cast activity or
     * call requireActivity, which throw when the fragment is detached.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cardContactCenter,
            R.id.contactUsBtn
            -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CALL_PHONE
                    )
                    !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    if (null != activity) {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.CALL_PHONE),
                            3
                        )
                    }
                } else {
                    callCustomerCare()
                }
            } else {
                callCustomerCare()
            }
            R.id.cardHomeStudio, R.id.home_studio_cta -> startActivity(
                Intent(
                    requireActivity(),
                    HomeStudio::class.java
                )
            )
            R.id.card_refer_home_builder -> openReferral("IHB")
            R.id.card_refer_partner -> openReferral("Partner")
            // Opens the left drawer through MainActivity's static mainBinding, then asks the host
            // to post the share link. The cast requires a MainActivity host.
            R.id.ivProfile -> {
                val mainActivityInstance = activity as MainActivity
                MainActivity.mainBinding.drawerLayout.openDrawer(Gravity.LEFT)
                mainActivityInstance.postShareLink()
            }
            R.id.ivSearch -> startActivity(Intent(activity, ContentSearchActivity::class.java))
            // Dealers need userProfileId, email, pincode and profession all present to open credit
            // notes, otherwise the complete-profile dialog appears. Other professions open the
            // loyalty corner without any check.
            R.id.layout_reward_loyalty -> {
                if (profession.equals("dealerRetailer", ignoreCase = true)) {
                    if (userProfileId == null || TextUtils.isEmpty(
                            userEmail
                        ) || TextUtils.isEmpty(userPincode) ||
                        TextUtils.isEmpty(profession)
                    ) {
                        showCompleteProfileDialog()
                    } else {
                        startActivity(Intent(context, CreditNotesActivity::class.java))
                    }
                } else {
                    startActivity(Intent(context, UTCLCornerMainActivity::class.java))
                }
            }
            R.id.notification_icon -> startActivity(
                Intent(
                    activity, NotificationUIActivity::class.java
                )
            )
            R.id.scanner_icon -> {
                // Clears the whole "bpd_sf" preferences file before every scan.
                requireContext().getSharedPreferences("bpd_sf", Context.MODE_PRIVATE).edit().clear().apply()
                startActivity(
                    Intent(
                        activity,
                        QrScannerActivity::class.java
                    )
                )
            }
            R.id.stage_identification_card -> {
                startActivity(Intent(activity, DashboardActivity::class.java))
            }
            R.id.tvReferralViewAll -> {
                // With an incomplete profile the dialog is shown. With a complete profile but no
                // referral result yet, the tap does nothing.
                if (userProfileId == null || TextUtils.isEmpty(userPincode) ||
                    TextUtils.isEmpty(profession)
                ) {
                    showCompleteProfileDialog()
                } else if (::analyticsResult.isInitialized) {
                    val intent = Intent(
                        requireActivity(),
                        ReferralPointsDetailsActivity::class.java
                    )
                    intent.putExtra("result", analyticsResult)
                    // Reached only once analyticsResult has been initialised.
                    startActivity(intent)
                }
            }
            R.id.view_all_articles -> {
                val intent = Intent(context, LearnTopicRootActivity::class.java)
                intent.putExtra("typeViewAll", "article")
                startActivity(intent)
            }
            R.id.view_all_events -> startActivity(Intent(activity, EventActivity::class.java))
            R.id.view_all_videos -> {
                val intent = Intent(context, LearnTopicRootActivity::class.java)
                intent.putExtra("typeViewAll", "video")
                startActivity(intent)
            }
        }
    }

    /**
     * Builds one pincode query from the cached address pincode, with offset 0 and limit 5, so the
     * first five matches are returned. An empty pincode still sends the pincode query with an
     * empty value list, though onViewCreated calls this only when the pincode is set.
     */
    fun buildSearchRequest(): GetSearchRequest {
        val request = GetSearchRequest()
        val queryParam: MutableList<QueryObject> = ArrayList()
        val queryObject = QueryObject()
        val value = ArrayList<String>()
        if (!TextUtils.isEmpty(
                preferencesHelper.cacheAddressPincode
            )
        ) {
            value.add(preferencesHelper.cacheAddressPincode)
        }
        queryObject.type = "pincode"
        queryObject.value = value
        queryParam.add(queryObject)
        request.query = queryParam
        request.offset = 0L
        request.limit = 5L
        return request
    }

    /**
     * The adapters are static and lateinit, assigned by afterGettingArticle and afterGettingVideo.
     * Reading one before its first event throws, and each new event replaces the previous adapter.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var homePageArticleAdapter: HomePageArticleAdapter

        @SuppressLint("StaticFieldLeak")
        lateinit var homePageVideoAdapter: HomePageVideoAdapter

        /**
         * Maps a utility key to its screen. Keys match exactly, so an unknown key or different
         * casing opens nothing. "Style Quiz" uses the fragment's isStyleQuizTaken to choose the
         * summary (flag "1") or the intro, like openStyleQuiz.
         */
        fun navigateToService(fragment: DashboardFragment, serviceType: String) {
            when (serviceType) {
                "vaastu_compass" -> {
                    val intent =
                        Intent(fragment.activity, VaastuCompassActivity::class.java)
                    fragment.startActivity(intent)
                }
                "solar_savings_calculator" -> {
                    val intent =
                        Intent(
                            fragment.activity,
                            SolarServiceCalculatorActivity::class.java
                        )
                    fragment.startActivity(intent)
                }
                "events" -> fragment.startActivity(
                    Intent(
                        fragment.activity,
                        EventsMainActivity::class.java
                    )
                )
                "expert_search" -> fragment.startActivity(
                    Intent(
                        fragment.activity,
                        ExpertsLandingActivity::class.java
                    )
                )
                "styles" -> {
                    val intent =
                        Intent(fragment.activity, AllStyleActivity::class.java)
                    fragment.startActivity(intent)
                }
                "emi_calculator" -> fragment.startActivity(
                    Intent(
                        fragment.activity,
                        EmiCalculatorActivity::class.java
                    )
                )
                "material_search" -> fragment.startActivity(
                    Intent(
                        fragment.activity,
                        MaterialLandingPageActivity::class.java
                    )
                )
                "permission" -> fragment.startActivity(
                    Intent(
                        fragment.activity,
                        PermissionActivity::class.java
                    )
                )
                "Budgeting" -> fragment.startActivity(
                    Intent(
                        fragment.activity,
                        BudgetingCarousalActivity::class.java
                    )
                )
                "vaastu_report" -> fragment.startActivity(
                    Intent(
                        fragment.activity,
                        VaastuScoreCheckActivity::class.java
                    )
                )
                "design_gallery" ->
                    fragment.startActivity(
                        Intent(
                            fragment.activity,
                            PlansLandingPageActivity::class.java
                        )
                    )
                "Style Quiz" -> if (fragment.isStyleQuizTaken) {
                    val styleIntent =
                        Intent(fragment.activity, QuizSummaryActivity::class.java)
                    styleIntent.putExtra("flag", "1")
                    fragment.startActivity(styleIntent)
                } else {
                    fragment.startActivity(
                        Intent(
                            fragment.activity,
                            StylesQuizIntroActivity::class.java
                        )
                    )
                }
            }
        }

        /**
         * Opens UserReferralActivity with the role's link, the whole result and the role. IHB and
         * Partner also clear a matching userFlag. analyticsResult is read without an isInitialized
         * check, so it must already be assigned.
         */
        fun openUserReferral(fragment: DashboardFragment, role: String) {
            val intent =
                Intent(fragment.requireActivity(), UserReferralActivity::class.java)
            if (role == "IHB") {
                intent.putExtra("link", fragment.analyticsResult.share_link)
                if (SharedPreferencesHelper.getInstance()
                        .userFlag == "ihb"
                ) {
                    SharedPreferencesHelper.getInstance().userFlag = ""
                }
            } else if (role == "Partner") {
                intent.putExtra("link", fragment.analyticsResult.share_link_partner)
                if (SharedPreferencesHelper.getInstance()
                        .userFlag == "partner"
                ) {
                    SharedPreferencesHelper.getInstance().userFlag = ""
                }
            }
            intent.putExtra("result", fragment.analyticsResult)
            intent.putExtra("role", role)
            fragment.startActivity(intent)
        }

        /**
         * Same shape as openUserReferral, but it opens RefernewActivity and clears the serviceFlag
         * preference instead of userFlag. Any other role sends no link extra.
         */
        fun shareReferral(fragment: DashboardFragment, role: String) {
            val intent =
                Intent(fragment.activity, RefernewActivity::class.java)
            if (role == "IHB") {
                intent.putExtra("link", fragment.analyticsResult.share_link)
                if (SharedPreferencesHelper.getInstance()
                        .serviceFlag == "ihb"
                ) {
                    SharedPreferencesHelper.getInstance().serviceFlag = ""
                }
            } else if (role == "Partner") {
                intent.putExtra("link", fragment.analyticsResult.share_link_partner)
                if (SharedPreferencesHelper.getInstance()
                        .serviceFlag == "partner"
                ) {
                    SharedPreferencesHelper.getInstance().serviceFlag = ""
                }
            }
            intent.putExtra("result", fragment.analyticsResult)
            intent.putExtra("role", role)
            fragment.startActivity(intent)
        }
    }
}
