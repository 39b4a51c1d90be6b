/*
 * Runs the screen where a partner fills in the required details for a 2D design, 3D design or
 * independent VR service request and then submits it. onCreate clears the form's class-level
 * view-holder flags and fetches professional details, and initFromIntent reads the service and
 * customer from the launching intent and requests the office address. onServiceAvailable reveals
 * the form and asks for service statistics, whose cost type sets isPaid, while
 * onUserDetailsFetched builds the form rows through setupMandatoryList. submitServiceRequest
 * copies the view holders' static values into createServiceRequest and createServiceModel and
 * starts routing the request, which onCreateServiceSuccess and onAddOnsListed continue; isPaid
 * must be known and createServiceModel built before those callbacks run.
 */
package com.ralrenor.utecPartner.activities.mandatory.plans

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.TraceMachine
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.TwodCallScheduleActivity
import com.ralrenor.utecPartner.activities.mandatory.adapter.MandatoryAdapter
import com.ralrenor.utecPartner.activities.mandatory.api.UserDetailsResponse
import com.ralrenor.utecPartner.activities.mandatory.api.model.DeliveryEmail
import com.ralrenor.utecPartner.activities.mandatory.api.model.DetailsData
import com.ralrenor.utecPartner.activities.mandatory.api.model.Floor
import com.ralrenor.utecPartner.activities.mandatory.api.model.PlotData
import com.ralrenor.utecPartner.activities.mandatory.api.model.Questions
import com.ralrenor.utecPartner.activities.mandatory.api.model.SignatureData
import com.ralrenor.utecPartner.activities.mandatory.api.model.UserDetails
import com.ralrenor.utecPartner.activities.mandatory.components.DateViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.DeliveryEmailViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.DetailsViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.FloorViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.ImageViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.LogoViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.ModelViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.PlotViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.PurposeViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.QuestionsViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.StageViewHolder
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.mandatory.helper.MandatoryData
import com.ralrenor.utecPartner.activities.mandatory.helper.ServiceList
import com.ralrenor.utecPartner.api.ServiceCommunicator
import com.ralrenor.utecPartner.api.modal.ServiceRequest
import com.ralrenor.utecPartner.api.modal.ServiceResponse
import com.ralrenor.utecPartner.bundling.addon.SelectAddOn
import com.ralrenor.utecPartner.bundling.addon.response_model.AddOnsListingResponse
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreeDHouseDetails
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreedDesignPlotDetails
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateServiceRequestResponse
import com.ralrenor.utecPartner.bundling.vendor_selection.activity.VendorSelectionActivity
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.GetVendorListRequest
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorLocationModel
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorPlotDetailModel
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator
import com.ralrenor.utecPartner.databinding.ActivityMandatoryPageBinding
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.payment.OrderDetailsCommunicator
import com.ralrenor.utecPartner.restObjects.exceptions.RestError
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataVastu
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequestNew
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateHouseDetailsRequestNew
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdatePlotAddressRequestNew
import com.ralrenor.utecPartner.serviceObjects.firmSignatureObjects.PartnerFirmDetails
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetProfessionalDetailsRequestNew
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostTypicalDataRequestNew
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProfessionalDetailsResponse
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostTypicalResponse
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.GetUserServiceStatisticsRequest
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.EpicStageData
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.PostUpdatedStageRequestNew
import com.ralrenor.utecPartner.threed.schedule_call.ScheduleCallActivity3D
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton
import com.ralrenor.utecPartner.utils.BottomLocationChanged
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass

import java.util.Locale

@Instrumented
class MandatoryPlans : AppCompatActivity(), ServiceCommunicator.UserDetailsInterface,
    OrderDetailsCommunicator.GetServiceStatisticsInterface, ServiceCommunicator.CreateServiceInterface,
    ServiceCommunicator.AddonsLintInterface, ServiceCommunicator.CheckServiceAvailable,
    ServiceCommunicator.UpdateDetailsForCustomer, TraceFieldInterface {
    /**
     * Starts as HelperDataBundle.serviceId in onCreate; initFromIntent overwrites it with the
     * "serviceID" extra, which is 0 when the key is missing. It picks every per-service branch and
     * is unwrapped with !! when requests are built, so it must be set before those calls.
     */
    var serviceId: Int? = null
    var serviceName: String? = null
    /**
     * Derived once in onCreate from HelperDataBundle.serviceId ("2D_DESIGN", "3D_DESIGN",
     * "Independent Vr" or empty), then passed as the "type" extra and to routeToNextScreen.
     */
    var serviceTypeKey: String? = null
    /**
     * Three states: null until onServiceStatisticsReceived parses the cost type, then true for
     * "paid" and false otherwise. While it is null, submitServiceRequest only shows an error toast
     * and both response callbacks skip their routing.
     */
    var isPaid: Boolean? = null
    /**
     * Non-empty only when launched for a customer; it decides forCustomer in initFromIntent and is
     * passed to the location picker.
     */
    var customerName: String? = null
    /**
     * Holds the pincode last checked by checkServiceAvailability, written as its Long value.
     * submitServiceRequest and onServiceAvailable convert it back with toLong(), so a check must
     * have run first, since the empty default throws NumberFormatException.
     */
    var pincode: String = ""
    @JvmField
    var latitude: String = ""
    /**
     * Same source and parsing as latitude, taken from plotLongitude.
     */
    @JvmField
    var longitude: String = ""

    /**
     * Created empty in onCreate and filled field by field in submitServiceRequest; onAddOnsListed
     * later sets vendorId on this same object and sends it again.
     */
    lateinit var createServiceRequest: CreateServiceRequest
    /**
     * Empty placeholder from onCreate until onAddOnsListed stores a reply; onCreateServiceSuccess
     * passes whatever is held here to routeToNextScreen.
     */
    lateinit var addOnsListing: AddOnsListingResponse
    /**
     * Fresh objects from onCreate. submitServiceRequest attaches these same instances to
     * createServiceRequest, so the unit conversion there writes into plotDetails through that
     * reference.
     */
    lateinit var houseDetails: ThreeDHouseDetails
    lateinit var plotDetails: ThreedDesignPlotDetails
    /**
     * Set from the argument of submitServiceRequest; onCreateServiceSuccess reads it to decide
     * whether typical plot data is posted for a customer.
     */
    var isTypical = false
    /**
     * From the "is_referred" extra; when true, submitServiceRequest reuses
     * referredServiceRequestId as the serviceId of both the request and the model.
     */
    var isReferred = false

    /**
     * Built by submitServiceRequest as the copy of createServiceRequest handed to later screens.
     * It is lateinit, so onAddOnsListed, onCreateServiceSuccess and fetchVendorList need
     * submitServiceRequest to have run first.
     */
    lateinit var createServiceModel: CreateServiceDataModel

    /**
     * From the "serviceRequestId" extra, 0 when absent.
     */
    var referredServiceRequestId: Long = 0

    //atypical creation
    var isAtypical = false

    /**
     * Assigned in setupMandatoryList only when the response carries user details. The customer
     * branches read it directly, while the floor checks guard it with ::userDetails.isInitialized.
     */
    lateinit var userDetails: UserDetails
    lateinit var updatePlotAddress: UpdatePlotAddressRequestNew
    lateinit var postUpdatedStage: PostUpdatedStageRequestNew
    lateinit var updateHouseDetails: UpdateHouseDetailsRequestNew
    /**
     * Created in onCreate with an empty name, firm name and logo; attached to 2D and 3D requests
     * when the profession check in submitServiceRequest passes.
     */
    lateinit var partnerFirmDetails: PartnerFirmDetails
    var professionalDetails: GetProfessionalDetailsResponse? = null
    /**
     * Placed into the logo row of the form for Architect or Engineer partners on 2D and 3D
     * services.
     */
    lateinit var signatureData: SignatureData
    lateinit var binding: ActivityMandatoryPageBinding
    val tag: String? = MandatoryPlans::class.java.simpleName

    /**
     * Class-level state kept in the companion, so it outlives a single instance and is reachable
     * without a reference to the activity. forCustomer and customerNumber come from
     * initFromIntent. requestCodeNew, resultCodeNew and dataNew record the last result handled in
     * onActivityResult, and fromWhereUpload is read there to pick the upload flag.
     */
    companion object {
        var forCustomer: Boolean = false
        var customerNumber: String? = null
        var fromWhereUpload: String = ""
        var forModel: Int = 1
        var forImage: Int = 1
        var forLogo: Int = 1
        var requestCodeNew: Int = 0
        var resultCodeNew: Int = 0

        var dataNew: Intent? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Starts a New Relic trace for the screen. enterMethod is retried in the NoSuchFieldError
        // handler, and exitMethod closes the trace at the end of onCreate.
        TraceMachine.startTracing("MandatoryPlans")
        try {
            TraceMachine.enterMethod(null, "MandatoryPlans#onCreate", null)
        } catch (e: NoSuchFieldError) {
            TraceMachine.enterMethod(null, "MandatoryPlans#onCreate", null)
        }
        super.onCreate(savedInstanceState)
        // Resets the companion counters to 1 so a new instance does not start from values left by
        // an earlier one.
        forModel = 1
        forImage = 1
        forLogo = 1
        // Here HelperDataBundle.serviceId picks the service. initFromIntent may replace
        // this.serviceId later, but the flag resets, serviceTypeKey and onCreateServiceSuccess
        // keep reading HelperDataBundle.serviceId.
        serviceId = HelperDataBundle.serviceId
        createServiceRequest = CreateServiceRequest()
        houseDetails = ThreeDHouseDetails()
        plotDetails = ThreedDesignPlotDetails()
        updatePlotAddress = UpdatePlotAddressRequestNew()
        postUpdatedStage = PostUpdatedStageRequestNew()
        updateHouseDetails = UpdateHouseDetailsRequestNew()
        addOnsListing = AddOnsListingResponse()
        signatureData = SignatureData()
        partnerFirmDetails = PartnerFirmDetails()
        partnerFirmDetails.partnerName = ""
        partnerFirmDetails.partnerFirmName = ""
        partnerFirmDetails.partnerLogo = ""
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_mandatory_page, null, false)
        HelperDataBundle.setVioletButtonState(15, binding.continueButton)

        // The view holders keep their validation flags at class level, so the flags for the chosen
        // service are cleared before the form is built. Any other service keeps the flags that
        // remain from before.
        when (HelperDataBundle.serviceId) {
            ServiceList.TWO_D.value, ServiceList.THREE_D.value -> {
                FloorViewHolder.checkData = false
                DetailsViewHolder.checkData = false
                PlotViewHolder.checkDataPlotArea = false
                PlotViewHolder.checkDataPlotWidth = false
                PlotViewHolder.checkDataRoofArea = false
                PlotViewHolder.checkDataPlinthArea = false
                PurposeViewHolder.checkData = false
                QuestionsViewHolder.checkDataOne = false
                QuestionsViewHolder.checkDataTwo = false

                LogoViewHolder.checkData = false
            }
            ServiceList.INDEPENDENT_VR.value -> {
                DateViewHolder.checkData = false
                FloorViewHolder.checkData = false
                PlotViewHolder.checkDataPlotArea = false
                PlotViewHolder.checkDataPlotWidth = false
                PlotViewHolder.checkDataRoofArea = false
                PlotViewHolder.checkDataPlinthArea = false
                ModelViewHolder.checkData = false
                ImageViewHolder.checkData = false
            }
        }
        // Cleared before the observer is attached so MandatoryPlansObserver starts from false
        // rather than from a value left by a previous screen.
        HelperDataBundle.checkForDataInputPlans.setValue(false)
        HelperDataBundle.checkForDataInputPlans.observe(this, MandatoryPlansObserver(this))

        // Requests the partner's professional details using the stored profession. A RestError
        // thrown while sending shows the default error toast, and offline no request is made.
        if(NetworkHelper.getOrCreateInstance(applicationContext).isNetworkAvailable(true)) {
            val getProfessionalDetailsRequest = GetProfessionalDetailsRequestNew()
            try {
                PartnerProfileServiceCommunicator.initialize(applicationContext)
                    .getProfessionalDetails(
                        getProfessionalDetailsRequest,
                        ProfessionalDetailsListener(this@MandatoryPlans),
                        SharedPreferencesHelper.getInstance().preferences.getString("profession", null)
                    )
            } catch (restError: RestError) {
                AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_default_error_message), 3)
            }
        }else
            AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_no_internet_message), 3)

        // The binding was inflated without a parent so flags and the button state could be set on
        // it first; its root becomes the screen's content here.
        setContentView(binding.root)

        binding.continueButton.setOnClickListener(PlanSubmitClickListener(this))

        // Maps the service to the key used in the "type" extra and in routeToNextScreen. Any other
        // service gives an empty key.
        serviceTypeKey = when (HelperDataBundle.serviceId) {
            ServiceList.TWO_D.value -> {
                "2D_DESIGN"
            }
            ServiceList.THREE_D.value -> {
                "3D_DESIGN"
            }
            ServiceList.INDEPENDENT_VR.value -> {
                "Independent Vr"
            }
            else -> {
                ""
            }
        }
        TraceMachine.exitMethod()
    }

    /**
     * Reports the activity start to New Relic's ApplicationStateMonitor; onStop sends the matching
     * stop.
     */
    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }

    /**
     * Sends a single-service availability check for the pincode, with the activity as receiver.
     * pincode.toLong() throws NumberFormatException on input that is not digits, and serviceId!!
     * needs a set serviceId. The stored this.pincode is the Long written back as text, for example
     * "560001".
     */
    fun checkServiceAvailability(pincode: String) {
        val serviceRequest = ServiceRequest()
        serviceRequest.pincode = pincode.toLong()
        serviceRequest.appId = null
        serviceRequest.serviceId = listOf(serviceId!!.toLong())
        this.pincode = serviceRequest.pincode.toString()
        ServiceCommunicator.sendRequest(this, serviceRequest, binding.utecLoaderView)
    }

    /**
     * Reads service, referral and customer data from the launching intent, wires the toolbar
     * buttons and the location layouts, and requests the office address. Nothing happens when the
     * intent has no extras.
     */
    fun initFromIntent() {
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                serviceId = extras.getInt("serviceID")
                serviceName = extras.getString("service_name_translated")

                referredServiceRequestId = intent.getLongExtra("serviceRequestId", 0)
                isReferred = intent.getBooleanExtra("is_referred", false)

                // Any exception while reading the customer extras clears both values, which makes
                // forCustomer false.
                try {
                    customerName = extras.getString("CUSTOMER_NAME")
                    customerNumber = extras.getString("CUSTOMER_NUMBER")
                }catch (e: Exception){
                    customerName = null
                    customerNumber = null
                }
                // True only for a non-null, non-empty customer name; for example, an empty
                // "CUSTOMER_NAME" extra gives false.
                forCustomer = !(customerName == null || customerName?.isEmpty()!!)

                with(binding.toolBar) {
                    callButton.setOnClickListener(PlansUtilsClickListener(this@MandatoryPlans))
                    backButton.setOnClickListener(PlansFinishClickListener(this@MandatoryPlans))
                    updateLocationLayout.setOnClickListener(PlansRefreshClickListener(this@MandatoryPlans))
                    addressText.setOnClickListener(PlansNextClickListener(this@MandatoryPlans))
                    toolbarTitle.text = serviceName
                }
                // This is the layout that updateVisibility shows when the service is unavailable.
                // It is separate from the toolbar's updateLocationLayout above.
                binding.updateLocationLayout.setOnClickListener(PlansSubmitClickListener(this@MandatoryPlans))
                if(NetworkHelper.getOrCreateInstance(applicationContext).isNetworkAvailable(true)) {
                    // The loader is shown before the office-address request goes out with
                    // ResidentialAddressListener. A RestError shows a long error toast instead.
                    binding.utecLoaderView.showUtecLoader(this)
                    val getResidentialAddressRequestNew = GetResidentialAddressRequestNew()
                    try {
                        PartnerProfileServiceCommunicator.initialize(applicationContext)
                            .getOfficeAddress(
                                getResidentialAddressRequestNew, ResidentialAddressListener(this),
                                SharedPreferencesHelper.getInstance().preferences.getString("profession", null)
                            )
                    } catch (restError: RestError) {
                        AndroidDesignHelper.showLongToast(applicationContext, resources.getString(R.string.common_default_error_message))
                    }
                }else
                    AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_no_internet_message), 3)
            }
        }
    }

    /**
     * Opens the location bottom sheet with PlansLocationListener and passes forCustomer and
     * customerName to it. Offline it only shows a toast.
     */
    fun openLocationPicker() {
        if(NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            val bottomLocationChanged =
                BottomLocationChanged(applicationContext, this, PlansLocationListener(this), null, forCustomer, customerName)
            bottomLocationChanged.showLocationDialog()
        }else
            AndroidDesignHelper.showStatusToast(applicationContext, "No internet connection!", 3)
    }

    /**
     * Copies the form into createServiceRequest and createServiceModel and routes the request. For
     * 2D and 3D it first decides isAtypical from the view holders. Once isPaid is known it fills
     * the request, adds data that depends on profession and service, and mirrors the request into
     * the model. Atypical requests then open a call-scheduling screen, paid ones are sent for
     * creation with an Adjust event, and unpaid ones go to fetchVendorList. With isPaid still null
     * it only shows an error toast.
     */
    fun submitServiceRequest(isTypical: Boolean) {
        this.isTypical = isTypical
        if (serviceId != ServiceList.INDEPENDENT_VR.value) {
            // StageViewHolder.typicalStage makes the request atypical but adds no reason below, so
            // a case flagged only by stage sends a null reasonForAtypical.
            this.isAtypical = PlotViewHolder.plotAreaRangeFlag || FloorViewHolder.otherCheck
                    || PurposeViewHolder.typicalHomeBuilding || QuestionsViewHolder.freshConstruction == "no" || StageViewHolder.typicalStage

            val plotArea = if (PlotViewHolder.plotAreaRangeFlag) "Plot area" else null
            val floorCount = if (FloorViewHolder.otherCheck) "Number of floors" else null
            val purpose = if (PurposeViewHolder.typicalHomeBuilding) "Purpose of home building" else null
            val freshConst = if (QuestionsViewHolder.freshConstruction == "no") "Fresh construction plot" else null


            // Reasons are collected in a fixed order and joined with ArrayList.toString(). For
            // example, plot area and fresh construction give "[Plot area, Fresh construction
            // plot]", which loses its brackets to become "Plot area, Fresh construction plot".
            // With no reasons the field is null.
            val reason = ArrayList<String>()
            if (plotArea != null) {reason.add(plotArea)}
            if (floorCount != null) {reason.add(floorCount)}
            if (purpose != null) {reason.add(purpose)}
            if (freshConst != null) {reason.add(freshConst)}


            var reasonForAtypical = ""

            if (reason.isNotEmpty()){
                reasonForAtypical = reason.toString()
                reasonForAtypical = reasonForAtypical.replace("[", "").replace("]", "")
            }
            this.createServiceRequest.reasonForAtypical = reasonForAtypical.ifEmpty { null }
        }

        // Chosen from isAtypical here. The block below, run once isPaid is known, sets
        // typeOfRequest to "Normal" again, and the model copies that later value.
        this.createServiceRequest.typeOfRequest = if (!isAtypical) "Normal" else "Atypical"

        if (isPaid != null) {
            // The scheduled date and time come from DateViewHolder only for INDEPENDENT_VR; 2D and
            // 3D send the project name instead.
            if (serviceId == ServiceList.INDEPENDENT_VR.value) {
                this.createServiceRequest.dateForScheduledCall = DateViewHolder.scheduleVisitDate
            }
            if (serviceId == ServiceList.INDEPENDENT_VR.value) {
                this.createServiceRequest.timeForScheduledCall = DateViewHolder.timeSlotForScheduledCall
            }
            if (serviceId != ServiceList.INDEPENDENT_VR.value) {
                this.createServiceRequest.planName = DetailsViewHolder.projectName
            }
            this.createServiceRequest.houseDetails = this.houseDetails
            // Needs a pincode stored by checkServiceAvailability.
            this.createServiceRequest.pincode = this.pincode.toLong()
            this.createServiceRequest.plotDetails = this.plotDetails
            if (PlotViewHolder.plotAreaUnit.contains("sq.m")) {
                // Converts square metres to square feet at 10.7639 per sq.m, so an entry of 100
                // sq.m is sent as "1076.39 sq.ft". The check uses the area unit only, and the
                // width below also checks its own unit.
                this.createServiceRequest.plotDetails.plotArea = String.format(Locale.ENGLISH, "%.2f", PlotViewHolder.plotArea.toDouble() * 10.7639) + " sq.ft"
                // Converts metres to feet at 3.28084 per metre, so a width of 10 becomes "32.81
                // ft". It is skipped when plotWidthUnit is already in feet.
                if (!PlotViewHolder.plotWidthUnit.contains("ft"))
                    this.createServiceRequest.plotDetails.plotWidth = String.format(Locale.ENGLISH, "%.2f", PlotViewHolder.plotWidth.toDouble() * 3.28084) + " ft"
            }
            // skuType and platformId are fixed values, and isPaid is sent as 1 for paid and 0 for
            // free.
            this.createServiceRequest.serviceTypeId = serviceId!!.toLong()
            this.createServiceRequest.skuType = "Basic"
            this.createServiceRequest.stageOfConstruction = StageViewHolder.stageId
            this.createServiceRequest.typeOfRequest = "Normal"
            this.createServiceRequest.platformId = 2
            this.createServiceRequest.isPaid = if (isPaid!!) 1 else 0

            // Delivery email, purpose and fresh-construction status are sent only for 2D and 3D,
            // and the last two only when PurposeViewHolder.mandatory or
            // QuestionsViewHolder.checkDataOne is set.
            if (serviceId != ServiceList.INDEPENDENT_VR.value) {
                this.createServiceRequest.planDeliveryEmail = DeliveryEmailViewHolder.email
            }
            if (serviceId != ServiceList.INDEPENDENT_VR.value) {
                if(PurposeViewHolder.mandatory)
                    this.createServiceRequest.purposeOfHomeBuilding = PurposeViewHolder.purposeHomeBuilding
            }
            if (serviceId != ServiceList.INDEPENDENT_VR.value) {
                if(QuestionsViewHolder.checkDataOne)
                    this.createServiceRequest.isFreshConstruction = QuestionsViewHolder.constructionStatus
            }

            // Both upload lists are built for every service from the uploaded files' paths and
            // names, and a null source gives an empty list. They are attached to the request only
            // for INDEPENDENT_VR, below.
            val modalList = ArrayList<S3DataVastu>()
            ModelViewHolder.convertedDocsS3DataUpload?.forEach {
                val s3DataVastu = S3DataVastu()
                s3DataVastu.path = it.filePath
                s3DataVastu.fileName = it.fileName
                modalList.add(s3DataVastu)
            }
            val imageList = ArrayList<S3DataVastu>()
            ImageViewHolder.convertedImageUpload?.forEach {
                val s3DataVastu = S3DataVastu()
                s3DataVastu.path = it.filePath
                s3DataVastu.fileName = it.fileName
                imageList.add(s3DataVastu)
            }

            // For Architect or Engineer partners on 2D or 3D, the firm details are added and
            // shouldUpdateProfile is set to 1.
            if(com.android.tools.r8.AppHelpers.containsProfessionWithIgnoreCase("Architect", true) || com.android.tools.r8.AppHelpers.containsProfessionWithIgnoreCase("Engineer", true)) {
                if (serviceId != ServiceList.INDEPENDENT_VR.value) {
                    when (serviceId) {
                        ServiceList.TWO_D.value, ServiceList.THREE_D.value -> {
                            this.createServiceRequest.partnerFirmDetails = partnerFirmDetails
                        }
                    }
                    if (serviceId == ServiceList.TWO_D.value) {
                        this.createServiceRequest.shouldUpdateProfile = 1
                    } else if (serviceId == ServiceList.THREE_D.value) this.createServiceRequest.shouldUpdateProfile = 1
                }
            }

            if(serviceId == ServiceList.INDEPENDENT_VR.value) this.createServiceRequest.modelFiles = modalList
            if(serviceId == ServiceList.INDEPENDENT_VR.value) this.createServiceRequest.referenceImages = imageList
            // For a customer the request is made for the customer's userId, with the partner
            // recorded as partnerId and the source "other". Otherwise the partner requests for
            // themself with the source "self". The customer branch needs userDetails to be
            // assigned by setupMandatoryList.
            if (forCustomer) {
                this.createServiceRequest.requestedFor = userDetails.userId.toLong()
                this.createServiceRequest.partnerId = SharedPreferencesHelper.getInstance().userId
                this.createServiceRequest.sourceOfRequest = "other"
            } else {
                this.createServiceRequest.requestedFor = SharedPreferencesHelper.getInstance().userId
                this.createServiceRequest.sourceOfRequest = "self"
            }

            // The model mirrors the request field by field for later screens. platformId is set to
            // 2 directly, houseDetails is the activity's object, and plotDetails is the request's
            // object with any unit conversion applied.
            this.createServiceModel = CreateServiceDataModel()
            this.createServiceModel.serviceTypeId = this.createServiceRequest.serviceTypeId
            this.createServiceModel.skuType = this.createServiceRequest.skuType
            this.createServiceModel.requestedFor = this.createServiceRequest.requestedFor
            this.createServiceModel.stageOfConstruction = this.createServiceRequest.stageOfConstruction
            this.createServiceModel.isFreshConstruction = this.createServiceRequest.isFreshConstruction
            this.createServiceModel.pincode = this.createServiceRequest.pincode
            this.createServiceModel.planName = this.createServiceRequest.planName
            this.createServiceModel.platformId = 2
            this.createServiceModel.typeOfRequest = this.createServiceRequest.typeOfRequest
            this.createServiceModel.modelFiles = this.createServiceRequest.modelFiles
            this.createServiceModel.referenceImages = this.createServiceRequest.referenceImages
            this.createServiceModel.sourceOfRequest = this.createServiceRequest.sourceOfRequest
            this.createServiceModel.planDeliveryEmail = this.createServiceRequest.planDeliveryEmail
            this.createServiceModel.purposeOfHomeBuilding = this.createServiceRequest.purposeOfHomeBuilding

            this.createServiceModel.houseDetails = this.houseDetails
            this.createServiceModel.plotDetails = this.createServiceRequest.plotDetails
            this.createServiceModel.isPaidService = this.isPaid
            this.createServiceModel.isReferred = this.isReferred
            // A referred request reuses the intent's serviceRequestId as its serviceId in both
            // objects.
            if (this.isReferred) {
                this.createServiceRequest.serviceId = this.referredServiceRequestId
                this.createServiceModel.serviceId = this.referredServiceRequestId
            }

            // Atypical requests are not created here. The model goes to TwodCallScheduleActivity
            // for 2D or ScheduleCallActivity3D for 3D. isAtypical is assigned only in the 2D and
            // 3D branch above, so INDEPENDENT_VR keeps its initial false.
            if (isAtypical) {
                createServiceModel.reasonForAtypical = createServiceRequest.reasonForAtypical

                when (serviceId) {
                    ServiceList.TWO_D.value -> {
                        val intent = Intent(this, TwodCallScheduleActivity::class.java)
                        intent.putExtra("from_where", "atypicalTwoD")
                        intent.putExtra("2D_DESIGN", this.createServiceModel)
                        intent.putExtra("forCustomer", forCustomer)
                        startActivity(intent)
                    }
                    ServiceList.THREE_D.value -> {
                        val intent = Intent(this, ScheduleCallActivity3D::class.java)
                        intent.putExtra("from_where", true)
                        intent.putExtra("3D_DESIGN", this.createServiceModel)
                        intent.putExtra("forCustomer", forCustomer)
                        startActivity(intent)
                    }
                }
            } else if (isPaid != null) {
                if (isPaid!!) {
                    // Paid requests are sent for creation at once. An Adjust event then records
                    // the mobile number, location and service name, each as both a partner and a
                    // callback parameter.
                    ServiceCommunicator.sendRequest(this, createServiceRequest, binding.utecLoaderView)
                    val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
                    adjustEvent.addPartnerParameter("Mobile_Number", SharedPreferencesHelper.getInstance().mobileNumber)
                    adjustEvent.addPartnerParameter("Location", SharedPreferencesHelper.getInstance().locationDepot)
                    adjustEvent.addPartnerParameter("Request_Type", this.serviceName)

                    adjustEvent.addCallbackParameter("Mobile_Number", SharedPreferencesHelper.getInstance().mobileNumber)
                    adjustEvent.addCallbackParameter("Location", SharedPreferencesHelper.getInstance().locationDepot)
                    adjustEvent.addCallbackParameter("Request_Type", this.serviceName)
                    Adjust.trackEvent(adjustEvent)
                } else {
                    // Unpaid requests skip creation here and ask for the vendor and add-on listing
                    // first.
                    fetchVendorList()
                }
            }
        } else AndroidDesignHelper.showDismissibleErrorToast(this, resources.getString(R.string.common_default_error_message))
    }

    /**
     * Stores the listing and routes it by payment. Paid requests go to routeToNextScreen. Unpaid
     * ones open SelectAddOn when the first listed service has add-ons. Without add-ons, the
     * "Empaneled" user type opens VendorSelectionActivity, and any other or empty user type sends
     * the request with vendorId 1. It reads createServiceModel, so submitServiceRequest must have
     * run.
     */
    override fun onAddOnsListed(addOnsListing: AddOnsListingResponse) {
        this.addOnsListing = addOnsListing
        if (isPaid != null) {
            if (isPaid?:false) HelperDataBundle.routeToNextScreen(this, this.addOnsListing, true, this.createServiceModel.requestedFor, 1L, serviceTypeKey ?: "", true, this.createServiceModel) else if (!TextUtils.isEmpty(addOnsListing.payload.userType)) {
                if (addOnsListing.payload.userType.equals("Empaneled", ignoreCase = true)) {
                    // Only the first service's add-ons are checked, and an empty services list
                    // counts as having no add-ons.
                    if (addOnsListing.payload.totalServices.services.size > 0 && addOnsListing.payload.totalServices.services.iterator().next().addons.size > 0) {
                        val intent = Intent(this, SelectAddOn::class.java)
                        intent.putExtra("data", this.createServiceModel)
                        intent.putExtra("refresh", 1)
                        intent.putExtra("type", serviceTypeKey)
                        startActivity(intent)
                    } else {
                        val vendorSelectionListingIntent = Intent(this, VendorSelectionActivity::class.java)
                        vendorSelectionListingIntent.putExtra("data", this.createServiceModel)
                        vendorSelectionListingIntent.putExtra("refresh", 1)
                        vendorSelectionListingIntent.putExtra("type", serviceTypeKey)
                        startActivity(vendorSelectionListingIntent)
                    }
                } else {
                    if (addOnsListing.payload.totalServices.services.size > 0 && addOnsListing.payload.totalServices.services.iterator().next().addons.size > 0) {
                        val intent = Intent(this, SelectAddOn::class.java)
                        intent.putExtra("data", this.createServiceModel)
                        intent.putExtra("refresh", 1)
                        intent.putExtra("type", serviceTypeKey)
                        startActivity(intent)
                    } else {
                        // The shared createServiceRequest built in submitServiceRequest is sent as
                        // it stands, with only vendorId set to 1.
                        this.createServiceRequest.vendorId = 1L
                        ServiceCommunicator.sendRequest(this, this.createServiceRequest, binding.utecLoaderView)
                    }
                }
            } else {
                if (addOnsListing.payload.totalServices.services.size > 0 && addOnsListing.payload.totalServices.services.iterator().next().addons.size > 0) {
                    val intent = Intent(this, SelectAddOn::class.java)
                    intent.putExtra("data", this.createServiceModel)
                    intent.putExtra("refresh", 1)
                    intent.putExtra("type", serviceTypeKey)
                    startActivity(intent)
                } else {
                    this.createServiceRequest.vendorId = 1L
                    ServiceCommunicator.sendRequest(this, this.createServiceRequest, binding.utecLoaderView)
                }
            }
        }
    }

    /**
     * The loader is dismissed first in every case. isPaid becomes true only for the cost type
     * "paid" in any letter case and false for any other value. A null response or payload throws
     * inside the try, shows the error toast and leaves isPaid unchanged.
     */
    override fun onServiceStatisticsReceived(getUserServiceStatisticsResponse: GetUserServiceStatisticsResponse?) {
        binding.utecLoaderView.dismissUtecLoader(this)
        try {
            isPaid = getUserServiceStatisticsResponse!!.payload.serviceCostType.equals("paid", ignoreCase = true)
        } catch (e: Exception) {
            e.printStackTrace()
            AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.common_default_error_message), 3)
        }
    }

    override fun onServiceAvailable(serviceResponse: ServiceResponse) {
        if (!serviceResponse.payload.isNullOrEmpty()) {
            val name = serviceResponse.payload!!.iterator().next().isAvailable
            if (name != null && name == 1) {
                updateVisibility(true)
                val getUserServiceStatisticsRequest = GetUserServiceStatisticsRequest()
                getUserServiceStatisticsRequest.serviceTypeId = serviceId!!.toLong()
                getUserServiceStatisticsRequest.pincode = pincode.toLong()
                getUserServiceStatisticsRequest.userPersona = SharedPreferencesHelper.getOrCreateInstance(this).userProfession
                getUserServiceStatisticsRequest.userId = SharedPreferencesHelper.getOrCreateInstance(this).userId
                getUserServiceStatisticsRequest.latitude = latitude.toDouble()
                getUserServiceStatisticsRequest.longitude = longitude.toDouble()
                OrderDetailsCommunicator.getUserServiceStatistics(this, getUserServiceStatisticsRequest, binding.utecLoaderView)
            } else {
                updateVisibility(false)
            }
        } else {
            updateVisibility(false)
        }
    }

    /**
     * Stores the plot coordinates as strings, then builds the form from the same response.
     */
    override fun onUserDetailsFetched(userDetailsResponse: UserDetailsResponse) {
        this.latitude = userDetailsResponse.payload?.userDetails?.plotLatitude.toString()
        this.longitude = userDetailsResponse.payload?.userDetails?.plotLongitude.toString()

        setupMandatoryList(userDetailsResponse)
    }

    /**
     * Builds the vendor-list request from createServiceModel: pincode, plot coordinates, plot
     * area, floor count, language, service, persona and the requested-for user. It is sent with
     * the activity as receiver.
     */
    fun fetchVendorList() {
        val sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this)
        val vendorLocationModal = VendorLocationModel()
        vendorLocationModal.pincode = createServiceModel.pincode.toString()

        if (!TextUtils.isEmpty(createServiceModel.plotDetails.geoCoordinates)) {
            // geoCoordinates is read as "latitude,longitude": "12.97, 77.59" gives latitude
            // "12.97" and longitude "77.59". A value without a comma throws
            // ArrayIndexOutOfBoundsException.
            val latlng = createServiceModel.plotDetails.geoCoordinates.split(",").toTypedArray()
            vendorLocationModal.longitude = latlng[1].trim()
            vendorLocationModal.latitude = latlng[0].trim()
        }

        val plotDetailModel = VendorPlotDetailModel()
        plotDetailModel.plotArea = HelperDataBundle.stripNonNumeric(createServiceModel.plotDetails.plotArea)
        // The replacement is case-sensitive and only changes "Floor", so "2 Floor" becomes "2
        // floor".
        plotDetailModel.numberOfFloors = createServiceModel.houseDetails.floorCount.replace("Floor", "floor", false)

        val getVendorListRequest = GetVendorListRequest()

        getVendorListRequest.appId = null
        getVendorListRequest.isAddOnList = 1
        // The language name is re-cased with an upper-case first letter and the rest lower case,
        // so "hINDI" becomes "Hindi". getLanguageName is called once for each half.
        getVendorListRequest.language = HelperDataBundle.getLanguageName(sharedPreferencesHelper.selectedLanguageCode).substring(0, 1).uppercase(
            Locale.ENGLISH) + HelperDataBundle.getLanguageName(sharedPreferencesHelper.selectedLanguageCode).substring(1).lowercase(Locale.ENGLISH)
        getVendorListRequest.serviceTypeId = createServiceModel.serviceTypeId
        getVendorListRequest.location = vendorLocationModal
        getVendorListRequest.plotDetails = plotDetailModel
        getVendorListRequest.userPersona = SharedPreferencesHelper.getInstance().userProfession
        getVendorListRequest.userId = createServiceModel.requestedFor

        ServiceCommunicator.sendRequest(this, getVendorListRequest, binding.utecLoaderView)
    }

    /**
     * When a payload is present, the new serviceId goes into createServiceModel and, for 2D or 3D,
     * into the matching singleton chosen by HelperDataBundle.serviceId. Paid requests then fetch
     * the vendor list, and unpaid ones route on with the stored add-on listing. A null payload
     * does nothing.
     */
    override fun onCreateServiceSuccess(createServiceRequestResponse: CreateServiceRequestResponse) {
        if (createServiceRequestResponse.payload != null) {
            createServiceModel.serviceId = createServiceRequestResponse.payload.serviceId
            if (HelperDataBundle.serviceId == ServiceList.TWO_D.value) {
                PlansRoomSingletonClass.getInstance().serviceRequestId = createServiceRequestResponse.payload.serviceId
            } else if (HelperDataBundle.serviceId == ServiceList.THREE_D.value) {
                ThreedDataSingleton.getInstance().serviceRequestId = createServiceRequestResponse.payload.serviceId
            }
            if (isPaid != null) {
                if (isPaid?:false) {
                    fetchVendorList()
                } else {
                    HelperDataBundle.routeToNextScreen(this, addOnsListing, false, createServiceModel.requestedFor, 1L, serviceTypeKey ?: "", true, createServiceModel)
                }
            }

            // Separately, a typical request made for a customer posts its plot data. Area and
            // width are the raw entries with their units, for example "100 sq.m", not the
            // converted values sent at creation. floorCount falls back to 1 when the floor row is
            // not mandatory.
            if (isTypical && forCustomer) {
                val postTypicalDataRequestNew = PostTypicalDataRequestNew()
                postTypicalDataRequestNew.floorCount = if (FloorViewHolder.mandatory)  FloorViewHolder.groundFloorCountInt else 1
                postTypicalDataRequestNew.platformId = 2
                postTypicalDataRequestNew.plotArea = PlotViewHolder.plotArea + " " + PlotViewHolder.plotAreaUnit
                postTypicalDataRequestNew.plotWidth = PlotViewHolder.plotWidth + " " + PlotViewHolder.plotWidthUnit
                postTypicalDataRequestNew.ihbMobile = customerNumber
                postTypicalDataRequestNew.designRequestId = 0
                postTypicalDataRequestNew.homeStages = HashMap()
                postTypicalDataRequestNew.serviceRequestId = createServiceRequestResponse.payload.serviceId
                postTypicalDataRequestNew.stageOfConstruction = StageViewHolder.subStageTitle
                ServiceCommunicator.sendRequest(this, postTypicalDataRequestNew, binding.utecLoaderView)
            }
        }
    }

    override fun onTypicalDataPosted(postTypicalResponse: PostTypicalResponse) {}

    /**
     * Builds the RecyclerView rows. The list starts with the values of the first 13 MandatoryData
     * constants, so the enum needs at least 13. Each row is then replaced, by index
     * MandatoryData.X.value, with the data its view holder needs, and rows that are not replaced
     * keep the plain value. Which rows are filled depends on the service and, for customers, on
     * the fetched details.
     */
    fun setupMandatoryList(userDetailsResponse: UserDetailsResponse) {
        val mandatoryList: ArrayList<Any> = ArrayList<Any>()
        val mandatorys = MandatoryData.values()
        val list: MutableList<MandatoryData?> = ArrayList(mandatorys.size)
        for (i in 0..12)
            list.add(mandatorys[i])

        for (d in list)
            mandatoryList.add(d!!.value)
        // For Architect or Engineer partners on 2D or 3D, the LOGO constant itself is appended as
        // a fourteenth entry at index 13. It is later replaced by signatureData at
        // MandatoryData.LOGO.value, so the two must match.
        if(com.android.tools.r8.AppHelpers.containsProfessionWithIgnoreCase("Architect", true) || com.android.tools.r8.AppHelpers.containsProfessionWithIgnoreCase("Engineer", true)) {
            if (serviceId != ServiceList.INDEPENDENT_VR.value) {
                mandatoryList.add(MandatoryData.LOGO);
                LogoViewHolder.mandatory = true
            }
        }

        // Every question and plot switch starts off, with empty plot values and the continue
        // button passed in. The branches below turn on the rows each service needs.
        val questions = Questions(false, false, false, false)
        val plotData = PlotData(
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            "",
            "",
            "",
            "",
            binding.continueButton
        )

        // payload!! requires a payload. userDetails is assigned only when the payload carries user
        // details, and for a customer any non-empty plot area and width in them prefill plotData.
        val fetchedDetails = userDetailsResponse.payload!!.userDetails
        if (fetchedDetails != null) {
            userDetails = fetchedDetails

            if (forCustomer) {
                if (!userDetails.plotArea.isNullOrEmpty())
                    plotData.plotArea = userDetails.plotArea
                if (!userDetails.plotWidth.isNullOrEmpty())
                    plotData.plotWidth = userDetails.plotWidth
            }
        }

        // For 2D and 3D, a customer's project name and delivery email come from userDetails, so
        // userDetails must be assigned above. For the partner's own request the defaults are
        // "<userName>'s Project" and an empty email.
        if (serviceId == ServiceList.TWO_D.value || serviceId == ServiceList.THREE_D.value) {
            if (forCustomer) {
                val s = if (userDetails.projectName.isEmpty()) "" else userDetails.projectName
                mandatoryList[MandatoryData.DETAILS.value] = DetailsData(s, binding.continueButton)
                mandatoryList[MandatoryData.DELIVERY_EMAIL.value] = DeliveryEmail(if (userDetails.email.isNullOrEmpty()) "" else userDetails.email, false)
            } else {
                mandatoryList[MandatoryData.DETAILS.value] = DetailsData(SharedPreferencesHelper.getInstance().userName + "'s Project", binding.continueButton)
                mandatoryList[MandatoryData.DELIVERY_EMAIL.value] = DeliveryEmail("", false)
            }

            plotData.setPlotShape(true)
            plotData.setPlotArea(true)
            plotData.setPlotAreaMandatory(true)
            plotData.setPlotWidth(true)
            plotData.setPlotWidthMandatory(true)

            // Uses the fetched floor count when present, otherwise Floor(1000, true).
            if (::userDetails.isInitialized && userDetails.floorCount != null) {
                mandatoryList[MandatoryData.FLOOR.value] = Floor(userDetails.floorCount, true)
            } else {
                mandatoryList[MandatoryData.FLOOR.value] = Floor(1000, true)
            }
            if(com.android.tools.r8.AppHelpers.containsProfessionWithIgnoreCase("Architect", true) || com.android.tools.r8.AppHelpers.containsProfessionWithIgnoreCase("Engineer", true)) {
                if (serviceId != ServiceList.INDEPENDENT_VR.value) {
                    mandatoryList[MandatoryData.LOGO.value] = signatureData;
                    LogoViewHolder.optionCheck = false
                }
            }
            questions.setFresh(true)
            questions.setFreshMandatory(true)

            mandatoryList.set(MandatoryData.PURPOSE.value, "Purpose")
            mandatoryList.set(MandatoryData.STAGE.value, "Stage")
            mandatoryList.set(MandatoryData.PLOT.value, plotData)
            mandatoryList.set(MandatoryData.QUESTIONS.value, questions)
        } else if (serviceId == ServiceList.INDEPENDENT_VR.value) {
            plotData.setPlotArea(true)
            plotData.setPlotAreaMandatory(true)
            plotData.setPlotWidth(true)
            plotData.setPlotWidthMandatory(true)

            mandatoryList.set(MandatoryData.PLOT.value, plotData)
            if (::userDetails.isInitialized && userDetails.floorCount != null) {
                mandatoryList[MandatoryData.FLOOR.value] = Floor(userDetails.floorCount, true)
            } else {
                mandatoryList[MandatoryData.FLOOR.value] = Floor(1000, true)
            }

            mandatoryList.set(MandatoryData.UPLOAD_MODALS.value, "Model")
            mandatoryList.set(MandatoryData.UPLOAD_IMAGES.value, "Image")
            mandatoryList.set(MandatoryData.STAGE.value, "Stage")
            mandatoryList.set(MandatoryData.DATE.value, "Date")
        }

        // The adapter receives the activity as well as the rows. setHasFixedSize tells the
        // RecyclerView that adapter changes do not alter its own size.
        val adapterManda = MandatoryAdapter(mandatoryList,this@MandatoryPlans)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)


        binding.mainRecyclerView.adapter = adapterManda

        binding.mainRecyclerView.layoutManager = linearLayoutManager
        binding.mainRecyclerView.setHasFixedSize(true)

        binding.mainRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    /**
     * true shows the form and the continue button and hides the update-location layout; false does
     * the reverse. The retry listener is set on updateLocationText on every call.
     */
    fun updateVisibility(isVisible: Boolean) {
        val visibleIsTrue = if (!isVisible) View.GONE else View.VISIBLE
        val visibleIsFalse = if (!isVisible) View.VISIBLE else View.GONE
        binding.mainRecyclerView.visibility = visibleIsTrue
        binding.continueButton.visibility = visibleIsTrue
        binding.updateLocationLayout.visibility = visibleIsFalse

        binding.updateLocationText.setOnClickListener(PlansRetryClickListener(this))
    }

    /**
     * For a customer, shows the update-profile popup, whose proceed and cancel buttons get the
     * dialog and the activity. The popup closes with Back but not with a touch outside it. For the
     * partner's own request it submits directly with isTypical false.
     */
    fun showUpdateProfileDialog() {
        if (forCustomer) {
            val updateProfileDialog = Dialog(this)
            updateProfileDialog.setContentView(R.layout.elevation_update_profile_popup)
            updateProfileDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val tvProceedButton = updateProfileDialog.findViewById<TextView>(R.id.proceed_button)
            val title = updateProfileDialog.findViewById<TextView>(R.id.desc_text)
            val cancelButton = updateProfileDialog.findViewById<Button>(R.id.cancel_button)
            updateProfileDialog.setCancelable(true)
            updateProfileDialog.setCanceledOnTouchOutside(false)
            title.visibility = View.GONE
            updateProfileDialog.show()

            tvProceedButton.setOnClickListener(PlansConfirmClickListener(updateProfileDialog, this))
            cancelButton.setOnClickListener(PlansCancelConfirmClickListener(updateProfileDialog, this))
        } else {
            submitServiceRequest(false)
        }
    }

    /**
     * Clears the companion result fields, then handles the result by request code. 401 carries the
     * selected stages, and 1003 and 1005 record upload results. Any other result that carries data
     * is recorded and raises the flag that matches fromWhereUpload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dataNew = null
        requestCodeNew = 0
        resultCodeNew = 0

        // stage selection result
        if (RESULT_OK == resultCode && 401 == requestCode) {
            // Expects "map" to hold an ArrayList of EpicStageData and "selectedStage" a title. A
            // missing intent or extras throws at !!. The title is published through
            // HelperDataBundle.selectedStage.
            val stageValues = data!!.extras!!.getSerializable("map") as ArrayList<EpicStageData>
            val stageTitles = data.extras!!.getString("selectedStage")

            HelperDataBundle.stageValuesUpdated = stageValues
            HelperDataBundle.selectedStage.setValue(stageTitles)
        } else if (RESULT_OK == resultCode && 1003 == requestCode) {
            // For 1003 only the codes are recorded and dataNew stays null. For a logo upload
            // imageCheckAddedOrNotLogo is flagged.
            dataNew = null
            requestCodeNew = requestCode
            resultCodeNew = resultCode
            if (!fromWhereUpload.isEmpty()) {
                if (fromWhereUpload == "LOGO") {
                    HelperDataBundle.imageCheckAddedOrNotLogo.setValue("New")
                }
            } else {
                fromWhereUpload = ""
            }
        } else if (RESULT_OK == resultCode && 1005 == requestCode) {
            // For 1005 the returned intent is kept in dataNew along with the codes, and a logo
            // upload raises imageCheckAddedOrNotLogo.
            if (data != null) {
                dataNew = data
            } else {
                dataNew = null
            }
            requestCodeNew = requestCode
            resultCodeNew = resultCode
            if (!fromWhereUpload.isEmpty()) {
                if (fromWhereUpload == "LOGO") {
                    HelperDataBundle.imageCheckAddedOrNotLogo.setValue("New")
                }
            } else {
                fromWhereUpload = ""
            }
        } else if (data != null) {
            // Any other result with data is recorded whatever its result code, and fromWhereUpload
            // picks whether the model, image or logo flag is set to "New".
            dataNew = data
            requestCodeNew = requestCode
            resultCodeNew = resultCode
            if (!fromWhereUpload.isEmpty()) {
                when (fromWhereUpload) {
                    "MODEL" -> {
                        HelperDataBundle.imageCheckAddedOrNotModel.setValue("New")
                    }
                    "IMAGE" -> {
                        HelperDataBundle.imageCheckAddedOrNotImage.setValue("New")
                    }
                    "LOGO" -> {
                        HelperDataBundle.imageCheckAddedOrNotLogo.setValue("New")
                    }
                }
            }
        } else {
            // A result with no data and no matching request code clears fromWhereUpload.
            fromWhereUpload = ""
        }
    }
}
