/*
 * Shows one customer's service requests to a partner user and sends each tapped request to the
 * screen that fits it: a detail view, vendor selection, add-on selection or the initial payment
 * flow. onCreate reads the customer id and status filter from the intent, asks for the first page
 * of requests, and wires the list adapter and a scroll listener that asks for further pages. It
 * also asks for the customer's team. Network calls go through communicator singletons with
 * listener objects that are handed this activity, so results come back through its public fields
 * and methods such as onAddOnsListReceived. isLoading stops list requests from overlapping, and
 * HelperDataBundle plus the 2D and 3D design singletons carry shared state into the next screen.
 */
package com.ralrenor.utecPartner.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.construction_advisory.activity.ConstructionAdvisoryDetailActivity
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.my_project.activity.MyProjectBundleSRActivity
import com.ralrenor.utecPartner.activities.my_project.activity.SolarPanelServiceDetailActivity
import com.ralrenor.utecPartner.activities.my_project.adapter.ServiceRequestListAdapter
import com.ralrenor.utecPartner.activities.my_project.model.request.ServiceRequestListRequest
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.PriceDetails
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult
import com.ralrenor.utecPartner.bundling.addon.SelectAddOn
import com.ralrenor.utecPartner.bundling.addon.request_models.AddOnServices
import com.ralrenor.utecPartner.bundling.addon.response_model.AddOnsListingResponse
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreeDHouseDetails
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreedDesignPlotDetails
import com.ralrenor.utecPartner.bundling.vendor_selection.activity.VendorSelectionActivity
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.GetVendorListRequest
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorLocationModel
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorPlotDetailModel
import com.ralrenor.utecPartner.communicators.TeamsCommunicator
import com.ralrenor.utecPartner.helpers.CallMaskingHelper
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest
import com.ralrenor.utecPartner.restObjects.exceptions.RestError
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.JoinTeamRequest
import com.ralrenor.utecPartner.threed.network.communicators.ThreeDCommunicators
import com.ralrenor.utecPartner.threed.network.model.samplePostRequestThreeD.SimplePostRequestThreeD
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton
import com.ralrenor.utecPartner.utils.AppPreferences
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass
import com.ralrenor.utecPartner.views.UtecLoaderView
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale

class MyCustomerModuleActivity : BaseActivity(), View.OnClickListener {
    /**
     * The scroll listener rewrites visibleItemCount, totalItemCount and firstVisiblePosition on
     * every downward scroll, and they are used only for its end-of-list test.
     */
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Sent as the limit of every list request, both the first one in onCreate and each one the
     * scroll listener makes.
     */
    val pageLimit = 10
    var serviceStatus: String? = null
    var teamLayoutCardView: CardView? = null
    /**
     * teamId, teamName and isTeamMember decide what a tap on the team card does in onClick. They
     * start as 0, an empty name and false. MyCustomerTeamInfoListener is handed this activity
     * along with the team lookup made in onCreate.
     */
    var teamId = 0
    var teamName = ""
    @JvmField var dialog: Dialog? = null
    /**
     * Built while the activity itself is being constructed, so the helper holds this activity
     * instance before onCreate has run.
     */
    val callMaskingHelper = CallMaskingHelper(this@MyCustomerModuleActivity)
    var layoutPlanLinear: LinearLayout? = null

    /**
     * Assigned in onCreate. openVendorSelection and fetchThreeDDesign show it before making their
     * calls, so neither may run before onCreate.
     */
    lateinit var loaderView: UtecLoaderView

    /**
     * Every list request carries the current value of page. This class reads it but never changes
     * it.
     */
    var page: Int = 1
    /**
     * The adapter gets this same list instance, and its click callbacks index into it. The list
     * must therefore stay in step with the rows the adapter shows.
     */
    var serviceRequests: ArrayList<ServiceRequestListResult> = ArrayList()
    var s3BasePath: String = ""
    lateinit var adapter: ServiceRequestListAdapter
    var recyclerView: RecyclerView? = null
    var userNameText: TextView? = null
    var customerNameText: TextView? = null
    @JvmField var helpText: TextView? = null
    var isTeamMember: Boolean = false

    var menuFrame: FrameLayout? = null
    var removeCustomerDialog: Dialog? = null
    /**
     * Read from the intent in onCreate with a default of 0, so it is non-null afterwards. The !!
     * uses in the list and scroll code rely on that.
     */
    var customerId: Long? = null
    var emptyLayout: RelativeLayout? = null

    /**
     * fetchServiceRequests sets isLoading to true when it sends a request, and only its catch
     * block clears it here. While it is true, neither a direct call nor the scroll listener starts
     * another request. isEndReached also blocks scroll-triggered requests.
     */
    var isLoading = false
    var isEndReached: Boolean = false
    var firstVisiblePosition = 0
    val tag = MyCustomerModuleActivity::class.java.simpleName

    /**
     * Turns a service request plus the add-on listing from the vendor call into a
     * CreateServiceDataModel and opens the next step. The model gets the service and user ids,
     * plot area with its unit, coordinates, floor count, pincode and service type, and is marked
     * as paid. The user type and whether the first listed service has add-ons decide the target
     * screen.
     */
    fun onAddOnsListReceived(response: AddOnsListingResponse, serviceRequestListResult: ServiceRequestListResult) {
        val createServiceDataModel = CreateServiceDataModel()
        createServiceDataModel.serviceId = serviceRequestListResult.serviceId
        createServiceDataModel.requestedFor = serviceRequestListResult.userId
        val plotDetails = ThreedDesignPlotDetails()
        // Value and unit are joined with a space, for example plotArea "1200" and plotAreaUnit
        // "sq.ft" give "1200 sq.ft".
        plotDetails.plotArea = serviceRequestListResult.priceDetails.plotArea + " " +
                serviceRequestListResult.priceDetails.plotAreaUnit
        plotDetails.geoCoordinates = serviceRequestListResult.geoCoordinates
        createServiceDataModel.plotDetails = plotDetails
        val houseDetails = ThreeDHouseDetails()
        houseDetails.floorCount = serviceRequestListResult.priceDetails.floors
        createServiceDataModel.houseDetails = houseDetails
        createServiceDataModel.pincode = serviceRequestListResult.priceDetails.pincode
        // A null serviceTypeId throws here, before any singleton is updated or any screen is
        // opened.
        createServiceDataModel.serviceTypeId = serviceRequestListResult.serviceTypeId!!.toLong()
        createServiceDataModel.isPaidService = true
        // The service type id is mapped to a name. For a 2D or 3D design, the matching singleton
        // is given the request id and the atypical flag, where 1 means true, so the design screens
        // opened later can read them.
        val serviceType = AppPreferences.getServiceTypeName(serviceRequestListResult.serviceTypeId)
        if (serviceType == "2D_DESIGN") {
            PlansRoomSingletonClass.getInstance().setServiceRequestId(serviceRequestListResult.serviceId)
            PlansRoomSingletonClass.getInstance().setAtypical(serviceRequestListResult.isAtypical == 1)
        } else if (serviceType == "3D_DESIGN") {
            ThreedDataSingleton.getInstance().serviceRequestId = serviceRequestListResult.serviceId
            ThreedDataSingleton.getInstance().isAtypical = serviceRequestListResult.isAtypical == 1
        }
        // When the payload has no user type, the method ends without opening any screen.
        val userType = response.payload.userType
        if (userType != null) {
            // Add-on selection comes first when the first service offers any add-ons
            if (userType.equals("empaneled", ignoreCase = true)) {
                // An empaneled user goes to SelectAddOn when the first service has add-ons, and
                // otherwise straight to VendorSelectionActivity. Each intent carries the model,
                // refresh 1 and the type name.
                if (response.payload.totalServices.services.size > 0 &&
                    (response.payload.totalServices.services.iterator().next() as AddOnServices).addons.size > 0
                ) {
                    val intent = Intent(this, SelectAddOn::class.java)
                    intent.putExtra("data", createServiceDataModel)
                    intent.putExtra("refresh", 1)
                    intent.putExtra("type", serviceType)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, VendorSelectionActivity::class.java)
                    intent.putExtra("data", createServiceDataModel)
                    intent.putExtra("refresh", 1)
                    intent.putExtra("type", serviceType)
                    startActivity(intent)
                }
            } else if (response.payload.userType.equals("utec", ignoreCase = true)) {
                // The other named user type also goes to SelectAddOn when there are add-ons.
                // Without add-ons it skips vendor selection and goes to the initial payment flow.
                if (response.payload.totalServices.services.size > 0 &&
                    (response.payload.totalServices.services.iterator().next() as AddOnServices).addons.size > 0
                ) {
                    val intent = Intent(this, SelectAddOn::class.java)
                    intent.putExtra("data", createServiceDataModel)
                    intent.putExtra("refresh", 1)
                    intent.putExtra("type", serviceType)
                    startActivity(intent)
                } else {
                    HelperDataBundle.openInitialPayment(
                        this,
                        createServiceDataModel,
                        createServiceDataModel.requestedFor!!.toLong(),
                        1L,
                        serviceType,
                        true
                    )
                }
            } else {
                // Any other non-null user type goes straight to the initial payment flow, with
                // requestedFor as the user id.
                HelperDataBundle.openInitialPayment(
                    this,
                    createServiceDataModel,
                    createServiceDataModel.requestedFor!!.toLong(),
                    1L,
                    serviceType,
                    true
                )
            }
        }
    }

    /**
     * Binds the views, reads the customer id, status filter and name from the intent, and sends
     * the first page request. It then attaches the adapter and the paging scroll listener and asks
     * for the customer's team.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_customer_module)
        val header = findViewById<Toolbar>(R.id.header)

        userNameText = findViewById(R.id.user_name_text)
        val imageProfileUser = findViewById<CircleImageView>(R.id.profile_pic_user)
        val dateText = findViewById<TextView>(R.id.date_text)
        val callImage = findViewById<ImageView>(R.id.call_image)
        val backImage = findViewById<ImageView>(R.id.back_image)
        recyclerView = findViewById(R.id.recycler_view)
        menuFrame = findViewById(R.id.frame_menu)
        val removeCustomer = findViewById<TextView>(R.id.remove_customer)
        val optionLinear = findViewById<LinearLayout>(R.id.option_linear)
        val relativeLayout = findViewById<RelativeLayout>(R.id.root_relative)
        emptyLayout = findViewById(R.id.relative_empty)
        customerNameText = findViewById(R.id.customer_name_text)
        helpText = findViewById(R.id.help_text)
        teamLayoutCardView = findViewById(R.id.team_layout_cardview)
        layoutPlanLinear = findViewById(R.id.layout_plan_linear)
        loaderView = findViewById(R.id.utec_loader_view)

        // The options menu starts hidden. The option row opens it, and taps on the header or root
        // layout close it again, all through onClick.
        menuFrame?.visibility = View.GONE
        header.setOnClickListener(this@MyCustomerModuleActivity)
        removeCustomer.setOnClickListener(this@MyCustomerModuleActivity)
        optionLinear.setOnClickListener(this@MyCustomerModuleActivity)
        callImage.setOnClickListener(this@MyCustomerModuleActivity)
        backImage.setOnClickListener(this@MyCustomerModuleActivity)
        relativeLayout.setOnClickListener(this@MyCustomerModuleActivity)
        teamLayoutCardView?.setOnClickListener(this@MyCustomerModuleActivity)
        layoutPlanLinear?.setOnClickListener(this@MyCustomerModuleActivity)

        // The removal dialog is created once and cannot be dismissed by back or outside touches.
        // Its content is set again on each tap of remove_customer, so only its cancel button
        // closes it.
        removeCustomerDialog = Dialog(this)
        removeCustomerDialog?.setCancelable(false)
        removeCustomerDialog?.setCanceledOnTouchOutside(false)
        customerId = intent.getLongExtra("customerId", 0)
        serviceStatus = intent.getStringExtra("Status")

        val customerName = intent.getStringExtra("CUSTOMER_NAME")
        userNameText?.text = customerName
        // The first request asks for page 1 with pageLimit rows, isReferred set to defaultValue,
        // the intent's customer id and the raw status string, which fetchServiceRequests may
        // rewrite.
        val serviceRequestListRequest = ServiceRequestListRequest()
        serviceRequestListRequest.limit = pageLimit
        serviceRequestListRequest.page = page
        serviceRequestListRequest.isReferred = defaultValue
        serviceRequestListRequest.userId = customerId!!
        serviceRequestListRequest.serviceStatus = serviceStatus
        fetchServiceRequests(serviceRequestListRequest)
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView!!.layoutManager = linearLayoutManager


        // The first lambda handles a row tap by its index into serviceRequests, and the second
        // handles a tap on a row's rating.
        adapter = ServiceRequestListAdapter(serviceRequests, { index: Int ->
            val isPaymentComplete = serviceRequests[index].isPaymentComplete
            // A null or non-zero isPaymentComplete counts as paid and opens the detail screen.
            // Only 0 leads into the unpaid branches below.
            if (isPaymentComplete == null || isPaymentComplete != 0) {
                openServiceDetail(serviceRequests[index])
            } else {
                // An unpaid cancelled request whose isRequestAccepted is 2 shows the elevation
                // confirmation popup. Any other unpaid cancelled request opens the detail screen.
                if (serviceRequests[index].serviceStatusEn.equals(
                        "Cancelled",
                        ignoreCase = true
                    )
                ) {
                    if (serviceRequests[index].isRequestAccepted == 2) {
                        HelperDataBundle.showElevationConfirmPopup(this, serviceRequests[index])
                    } else openServiceDetail(serviceRequests[index])

                } else if (serviceRequests[index].isAtypical == 1) {
                    // An unpaid atypical request goes to vendor selection only once
                    // isRequestAccepted is 1. Until then the elevation confirmation popup is
                    // shown.
                    if (serviceRequests[index].isRequestAccepted == 1) {
                        openVendorSelection(index)
                    } else {
                        HelperDataBundle.showElevationConfirmPopup(this, serviceRequests[index])
                    }
                } else {
                    // An unpaid request that is neither cancelled nor atypical goes straight to
                    // vendor selection.
                    openVendorSelection(index)
                }
            }
        }) { i, ratingStar ->
            val intent = Intent(
                this@MyCustomerModuleActivity,
                FeedBackRatingDetailsActivity::class.java
            )
            // Opens the feedback details with the tapped star value and the row's service id and
            // name.
            intent.putExtra("ratingStar", ratingStar)
            intent.putExtra("serviceRequestId", serviceRequests[i].serviceId)
            intent.putExtra("serviceRequestName", serviceRequests[i].serviceName)
            startActivity(intent)
        }
        recyclerView!!.adapter = adapter

        // Only downward scrolls are checked. When the last loaded row is on screen, a request with
        // the same fields as the first one is sent for the current page, unless a load is in
        // progress or the end has been reached.
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = recyclerView.childCount
                    totalItemCount = linearLayoutManager.itemCount
                    firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
                    // The end-of-list test, for example: with the first visible position at 5 and
                    // 5 rows attached, 5 + 5 equals an item count of 10, so a request is sent. The
                    // test compares attached child views against the total.
                    if (firstVisiblePosition + visibleItemCount == totalItemCount) {
                        if (!isLoading && !isEndReached) {
                            val serviceRequestListRequest = ServiceRequestListRequest()
                            serviceRequestListRequest.limit = pageLimit
                            serviceRequestListRequest.page = page
                            serviceRequestListRequest.isReferred = defaultValue
                            serviceRequestListRequest.userId = customerId!!
                            serviceRequestListRequest.serviceStatus = serviceStatus
                            fetchServiceRequests(serviceRequestListRequest)
                        }
                    }
                }
            }
        })
        // Asks for the customer's team with customerId and a limit of 10 as query parameters. The
        // result arrives through MyCustomerTeamInfoListener, and a thrown exception becomes the
        // default error toast.
        val requestObject = SimpleGetRequest()
        requestObject.queryParams["customerId"] = customerId
        requestObject.queryParams["limit"] = 10L
        if (NetworkHelper.getOrCreateInstance(applicationContext).isNetworkAvailable(false)) {
            try {
                TeamsCommunicator.getOrCreate(applicationContext)
                    .getCustomerTeam(requestObject, MyCustomerTeamInfoListener(this))
            } catch (ex: Exception) {
                AndroidDesignHelper.showDismissibleErrorToast(
                    this@MyCustomerModuleActivity,
                    getString(R.string.common_default_error_message)
                )
            }
        } else {
            // Without network the team lookup is skipped and only the no-internet status toast is
            // shown.
            AndroidDesignHelper.showStatusToast(
                applicationContext,
                resources.getString(R.string.common_no_internet_message),
                3
            )
        }
    }

    /**
     * Sends a list request through BundleServicesCommunicator only when no load is running and
     * both network helper instances report a connection. The ServiceRequestListListener created
     * here is handed this activity.
     */
    fun fetchServiceRequests(serviceRequestListRequest: ServiceRequestListRequest?) {
        if (!isLoading && NetworkHelper.getInstance()
                .isNetworkAvailable(true) && NetworkHelper.getOrCreateInstance(this@MyCustomerModuleActivity).isNetworkAvailable(true)
        ) {
            isLoading = true
            try {
                // A status of "All" is sent as null. A null status makes the !! throw inside the
                // try, so the catch resets isLoading, shows the default error toast and sends
                // nothing.
                if (serviceRequestListRequest!!.serviceStatus!! == "All") {
                    serviceRequestListRequest.serviceStatus = null
                }
                // A category id of "0" is likewise sent as null.
                if (serviceRequestListRequest?.serviceCategoryId == "0") {
                    serviceRequestListRequest?.serviceCategoryId = null
                }

                BundleServicesCommunicator.initInstance(this@MyCustomerModuleActivity)
                    .listCustomerServices(
                        serviceRequestListRequest,
                        ServiceRequestListListener(this@MyCustomerModuleActivity)
                    )
            } catch (e: Exception) {
                // Clearing isLoading here lets a later scroll or call try again after a failed
                // send.
                isLoading = false
                AndroidDesignHelper.showDismissibleErrorToast(
                    this@MyCustomerModuleActivity,
                    getString(R.string.common_default_error_message)
                )
            }
        }
    }

    /**
     * Opens the screen that matches the request's service type id. A null id matches no case and
     * falls to the else branch; for example, id 7 opens ConstructionAdvisoryDetailActivity.
     */
    fun openServiceDetail(serviceRequestListResult: ServiceRequestListResult) {
        // bundleSR is reset first, so it stays true only when the else branch below sets it for a
        // bundled request.
        HelperDataBundle.bundleSR = false
        when (serviceRequestListResult.serviceTypeId) {
            1 -> {
                val ir = Intent(this, SolarPanelServiceDetailActivity::class.java)
                val br = Bundle()
                br.putLong("serviceRequestId", serviceRequestListResult.serviceId)
                ir.putExtras(br)
                startActivity(ir)
            }
            2 -> {
                val intent = Intent(this, AskExpertDetailActivity::class.java)
                val b = Bundle()
                b.putLong("serviceRequestId", serviceRequestListResult.serviceId)
                b.putString("requestType", serviceRequestListResult.serviceName)
                intent.putExtras(b)
                startActivity(intent)
            }
            3 -> {
                val ft = Intent(this, MyDesignDetailActivityNew::class.java)
                val b = Bundle()
                b.putLong("serviceRequestId", serviceRequestListResult.serviceId)
                b.putString("SR", serviceRequestListResult.serviceName)
                ft.putExtras(b)
                startActivity(ft)
            }
            // Types 13 and 14 read pincode and plotArea from priceDetails directly, so a null
            // priceDetails throws here.
            13, 14 -> {
                val valued = Intent(this, ValueAddedServiceDetailActivity::class.java)
                val b = Bundle()
                b.putLong("serviceRequestId", serviceRequestListResult.serviceId)
                b.putString("plan_name", serviceRequestListResult.serviceName)
                b.putString("pincode", serviceRequestListResult.priceDetails.pincode.toString())
                b.putString("plotArea", serviceRequestListResult.priceDetails.plotArea)
                valued.putExtras(b)
                startActivity(valued)
            }
            // Type 15 opens the same screen as 13 and 14 but reads priceDetails through safe
            // calls. A null priceDetails gives the string "null" as pincode and a null plotArea.
            15 -> {
                val valued = Intent(this, ValueAddedServiceDetailActivity::class.java)
                val b = Bundle()
                b.putLong("serviceRequestId", serviceRequestListResult.serviceId)
                b.putString("plan_name", serviceRequestListResult.serviceName)
                val priceDetails: PriceDetails? = serviceRequestListResult.priceDetails
                b.putString("pincode", priceDetails?.pincode.toString())
                val plotDetails: PriceDetails? = serviceRequestListResult.priceDetails
                b.putString("plotArea", plotDetails?.plotArea)
                valued.putExtras(b)
                startActivity(valued)
            }
            16 -> {
                val i = Intent(this, FinanceDetailsActivity::class.java)
                val b = Bundle()
                b.putLong("serviceRequestId", serviceRequestListResult.serviceId)
                b.putString("requestFor", serviceRequestListResult.userId.toString())
                i.putExtras(b)
                startActivity(i)
            }
            // Type 17 has no target screen, so tapping it does nothing.
            17 -> {}
            // Types 18 and 19 follow the same cancelled-request rule as the adapter:
            // isRequestAccepted 2 shows the popup, and any other value opens the design detail.
            18, 19 -> {
                if (serviceRequestListResult.serviceStatusEn.equals(
                        "Cancelled",
                        ignoreCase = true
                    )
                ) {
                    if (serviceRequestListResult.isRequestAccepted == 2) {
                        HelperDataBundle.showElevationConfirmPopup(this, serviceRequestListResult)
                    } else {
                        val intent = Intent(this, MyDesignDetailActivityNew::class.java)
                        val bundle = Bundle()
                        bundle.putLong("serviceRequestId", serviceRequestListResult.serviceId)
                        bundle.putString("SR", serviceRequestListResult.serviceName)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                } else {
                    // A live request that has not been submitted (isSrSubmitted other than 1)
                    // first loads its 3D design. A submitted one opens the design detail with
                    // isSRSubmitted set to true.
                    if (serviceRequestListResult.isSrSubmitted != 1) {
                        fetchThreeDDesign(serviceRequestListResult.serviceId, serviceRequestListResult.modeChosen)
                    } else {
                        val intent = Intent(this, MyDesignDetailActivityNew::class.java)
                        val bundle = Bundle()
                        bundle.putLong("serviceRequestId", serviceRequestListResult.serviceId)
                        bundle.putString("SR", serviceRequestListResult.serviceName)
                        intent.putExtras(bundle)
                        intent.putExtra("isSRSubmitted", true)
                        startActivity(intent)
                    }
                }
            }
            4, 5, 6, 7, 8, 9, 10, 11 -> {
                val intent = Intent(this, ConstructionAdvisoryDetailActivity::class.java)
                val b = Bundle()
                b.putLong("serviceRequestId", serviceRequestListResult.serviceId)
                b.putString("requestType", serviceRequestListResult.serviceName)
                intent.putExtras(b)
                startActivity(intent)
            }
            else -> {
                // For any other type, a cancelled request either shows the elevation popup
                // (isRequestAccepted 2) or a toast asking the user to raise a new request.
                if (serviceRequestListResult.serviceStatusEn.equals("Cancelled", ignoreCase = true)) {
                    if (serviceRequestListResult.isRequestAccepted == 2) {
                        HelperDataBundle.showElevationConfirmPopup(this, serviceRequestListResult)
                    } else {
                        AndroidDesignHelper.showDismissibleErrorToast(
                            this,
                            this.getString(R.string.this_request_is_cancelled_please_raise_a_new_request)
                        )
                    }
                } else {
                    // Before opening the bundled request screen, its service id and type id are
                    // stored in HelperDataBundle and bundleSR is set to true.
                    HelperDataBundle.bundleServiceId = serviceRequestListResult.serviceId
                    HelperDataBundle.bundleServiceConfigId = serviceRequestListResult.serviceTypeId?.toLong()
                    HelperDataBundle.bundleSR = true
                    // The bundle screen needs the request's services list. Without it only the
                    // generic error toast appears, though the HelperDataBundle values set above
                    // stay in place.
                    if (serviceRequestListResult.services != null) {
                        val i = Intent(this, MyProjectBundleSRActivity::class.java)
                        val bundle = Bundle()
                        bundle.putLong("serviceRequestId", serviceRequestListResult.serviceId)
                        bundle.putString("requestType", serviceRequestListResult.serviceName)
                        bundle.putString("s3BasePath", s3BasePath)
                        bundle.putSerializable("service_details", serviceRequestListResult.services)
                        bundle.putSerializable("order_details", serviceRequestListResult.paymentDetails)
                        i.putExtras(bundle)
                        startActivity(i)
                    } else {
                        AndroidDesignHelper.showDismissibleErrorToast(
                            this,
                            this.getString(R.string.f_something_went_wrong)
                        )
                    }
                }
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * One click handler serves the team card and plan row, menu toggling, back, calling and the
     * removal dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // The team card and plan row share one action: a member opens TeamActivity with teamId
            // and teamName, and anyone else sends a join request.
            R.id.team_layout_cardview, R.id.layout_plan_linear -> {
                if (NetworkHelper.getOrCreateInstance(applicationContext)
                        .isNetworkAvailable(true)
                ) {
                    if (isTeamMember) {
                        val i = Intent(this, TeamActivity::class.java)
                        i.putExtra("teamId", teamId)
                        i.putExtra("teamName", teamName)
                        startActivity(i)
                    } else {
                        // The join request uses teamId as last set on this activity. Its reply
                        // goes to JoinTeamResponseListener, and a thrown exception becomes the
                        // default error toast.
                        val request = JoinTeamRequest(teamId)
                        if (NetworkHelper.getOrCreateInstance(applicationContext)
                                .isNetworkAvailable(false)
                        ) {
                            try {
                                TeamsCommunicator.getOrCreate(applicationContext)
                                    .joinTeam(request, JoinTeamResponseListener(this))
                            } catch (ex: Exception) {
                                AndroidDesignHelper.showDismissibleErrorToast(
                                    this,
                                    getString(R.string.common_default_error_message)
                                )
                            }
                        } else {
                            AndroidDesignHelper.showStatusToast(
                                applicationContext,
                                resources.getString(R.string.common_no_internet_message),
                                3
                            )
                        }
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(
                        applicationContext,
                        resources.getString(R.string.common_no_internet_message),
                        3
                    )
                }
            }
            R.id.header -> menuFrame!!.visibility = View.GONE
            R.id.back_image -> super.onBackPressed()
            R.id.option_linear -> menuFrame!!.visibility = View.VISIBLE
            // On API 23 and above the call permission is checked at runtime. If it is not granted,
            // a permission request is made and no call is started from this tap.
            R.id.call_image -> {
                run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(
                                applicationContext,
                                Manifest.permission.CALL_PHONE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.CALL_PHONE),
                                3
                            )
                        } else {
                            startCallMasking()
                        }
                    } else {
                        startCallMasking()
                    }
                }
            }
            R.id.cancel_button -> removeCustomerDialog?.dismiss()
            R.id.remove_customer -> {
                menuFrame!!.visibility = View.GONE
                // The dialog is sized to wrap its content, centred, and given a transparent window
                // background so the layout's own shape shows.
                removeCustomerDialog!!.setContentView(R.layout.custom_dialog_customer_remove)
                val window: Window? = removeCustomerDialog!!.window
                window?.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window?.setGravity(Gravity.CENTER)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The message is the first removal string, a line break, the name currently shown
                // in userNameText, a space and the second removal string.
                val customerName = "${userNameText?.text}"
                (removeCustomerDialog?.findViewById<TextView>(R.id.text))?.text = resources.getString(
                    R.string.cu_first_remove_text
                ) + "\n" + customerName + " " + resources.getString(R.string.cu_second_remove_text)
                val cancelButton: Button? = removeCustomerDialog?.findViewById(R.id.cancel_button)
                val confirmButton: Button? = removeCustomerDialog?.findViewById(R.id.confirm_button)
                removeCustomerDialog?.show()
                // Both buttons route back into onClick, where the cancel_button case dismisses the
                // dialog.
                cancelButton?.setOnClickListener(this)
                confirmButton?.setOnClickListener(this)
            }
            R.id.root_relative -> menuFrame!!.visibility = View.GONE
            else -> {}
        }
    }

    /**
     * Builds a vendor list request for one row and sends it, with the loader shown. The reply goes
     * to AddOnsResponseListener, which is given the activity and the row.
     */
    fun openVendorSelection(index: Int) {
        // Nothing happens unless the row's mandatory details are filled (non-zero), and nothing
        // happens while offline.
        if (serviceRequests[index].isMandatoryDetailsFilled != 0) {
            val serviceRequestListResult = serviceRequests[index]
            if (NetworkHelper.getInstance().isNetworkAvailable(true)) {

                val vendorLocationModel = VendorLocationModel()
                loaderView.showUtecLoader(this)

                if (serviceRequestListResult.priceDetails != null) {
                    vendorLocationModel.pincode = serviceRequestListResult.priceDetails.pincode.toString()
                }
                val vendorPlotDetailModel = VendorPlotDetailModel()

                if (serviceRequestListResult.priceDetails != null && serviceRequestListResult.priceDetails.plotArea != null) {
                    val t = serviceRequestListResult.priceDetails.plotArea + " " +
                            serviceRequestListResult.priceDetails.plotAreaUnit

                    // Square metres are converted to square feet
                    if (t.contains("sq.m") || t.contains("Sq.m")) {
                        // Square-metre areas are stripped to their number, scaled by 10.7639 and
                        // formatted to two decimals: "100 sq.m" becomes 100 × 10.7639 = "1076.39".
                        // Any other unit keeps the stripped number unchanged.
                        val value = String.format(
                            "%.2f",
                            HelperDataBundle.stripNonNumeric(
                                serviceRequestListResult.priceDetails.plotArea
                            ).toDouble() * 10.7639
                        )
                        vendorPlotDetailModel.plotArea = value
                    } else {
                        vendorPlotDetailModel.plotArea =
                            HelperDataBundle.stripNonNumeric(serviceRequestListResult.priceDetails.plotArea)
                    }
                }

                if (!TextUtils.isEmpty(serviceRequestListResult.geoCoordinates)) {
                    // geoCoordinates is read as "latitude,longitude". The string must contain a
                    // comma, or loc[1] throws.
                    val loc = serviceRequestListResult.geoCoordinates!!.split(",")
                    vendorLocationModel.longitude = loc[1].trim()
                    vendorLocationModel.latitude = loc[0].trim()
                }
                // A floors value of "0" or null is sent as "Ground floor", and "2" is sent as "2".
                // In the null case the row's own priceDetails.floors is also overwritten, as long
                // as priceDetails exists.
                if (serviceRequestListResult.priceDetails != null && serviceRequestListResult.priceDetails.floors != null) {
                    vendorPlotDetailModel.numberOfFloors =
                        if (serviceRequestListResult.priceDetails.floors != "0") serviceRequestListResult.priceDetails.floors else "Ground floor"
                } else {
                    vendorPlotDetailModel.numberOfFloors = "Ground floor"
                    serviceRequestListResult.priceDetails?.floors = "Ground floor"
                }
                val vendorSelectionRequest = GetVendorListRequest()

                vendorSelectionRequest.appId = null
                vendorSelectionRequest.isAddOnList = 1
                // The language name is sent with its first letter in upper case and the rest in
                // lower case, so "eNGLISH" becomes "English".
                vendorSelectionRequest.language = HelperDataBundle.getLanguageName(
                    SharedPreferencesHelper.getInstance()
                        .selectedLanguageCode
                )
                    .substring(
                        0, 1
                    ).uppercase(Locale.ENGLISH) + HelperDataBundle.getLanguageName(
                    SharedPreferencesHelper.getInstance()
                        .selectedLanguageCode
                )
                    .substring(1).lowercase(
                        Locale.ENGLISH
                    )

                vendorSelectionRequest.serviceTypeId = serviceRequestListResult.serviceTypeId!!.toLong()
                vendorSelectionRequest.location = vendorLocationModel
                vendorSelectionRequest.plotDetails = vendorPlotDetailModel
                vendorSelectionRequest.userPersona = SharedPreferencesHelper.getOrCreateInstance(this).userProfession
                // The vendor request carries this activity's customer id, not the row's userId,
                // and asks for the add-on list through isAddOnList 1.
                vendorSelectionRequest.userId = customerId

                try {
                    // Only a RestError is caught, which hides the loader and shows the default
                    // error status toast. Otherwise the loader stays visible until the listener
                    // handles the reply.
                    BundleServicesCommunicator.initInstance(this).listVendors(vendorSelectionRequest, AddOnsResponseListener(this, serviceRequestListResult))
                } catch (re: RestError) {
                    loaderView.dismissUtecLoader(this)
                    AndroidDesignHelper.showStatusToast(
                        this,
                        resources.getString(R.string.common_default_error_message),
                        3
                    )
                }
            }
        }
    }

    /**
     * Checks connectivity first, and shows the no-internet status toast when offline.
     */
    fun startCallMasking() {
        if (NetworkHelper.getOrCreateInstance(applicationContext)
                .isNetworkAvailable(true)
        ) {
            if (!TextUtils.isEmpty(null)) {
                callMaskingHelper.startAnonymousCall(null)
            }
        } else {
            AndroidDesignHelper.showStatusToast(
                applicationContext,
                resources.getString(R.string.common_no_internet_message),
                3
            )
        }
    }

    /**
     * Requests the 3D design data for a service request while showing the loader, and does nothing
     * when offline. MyCustomerResponseListener gets the request id and chosen mode so it can
     * continue once the reply arrives.
     */
    fun fetchThreeDDesign(serviceRequestId: Long, serviceMode: String?) {
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this)
            val request = SimplePostRequestThreeD()
            try {
                request.serviceReqId = serviceRequestId
                request.appId = null
                ThreeDCommunicators.getInstance(
                    this
                ).postSimpleRequest(
                    request,
                    MyCustomerResponseListener(this, serviceRequestId, serviceMode)
                )
            } catch (e: Exception) {
                // A failure while building or sending the request hides the loader again and shows
                // the default error toast.
                loaderView.dismissUtecLoader(this)
                AndroidDesignHelper.showDismissibleErrorToast(
                    this,
                    getString(R.string.common_default_error_message)
                )
            }
        }
    }

    companion object {
        /**
         * Sent as isReferred in every service request list request this activity builds.
         */
        const val defaultValue = 0
    }
}
