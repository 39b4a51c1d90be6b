/*
 * Runs the bundle's mandatory page as a chain of network steps whose order matters. onCreate reads
 * the service from the intent and asks for professional details, onSignatureDataReady fetches the
 * office address, and the callbacks lead to proceedWithUserDetails, which sets userDetails and
 * plotData and builds the adapter rows. A chosen saved address feeds updatePinCode, whose
 * availability reply shows or hides the form. On proceed, submitMandatoryData builds the
 * create-service request from finalBundleData; its success asks for the add-on listing, and that
 * reply hands off to HelperDataBundle.routeToNextScreen.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.adapter.MandatoryAdapter
import com.ralrenor.utecPartner.activities.mandatory.api.MandatoryPageRequest
import com.ralrenor.utecPartner.activities.mandatory.api.MandatoryPageResponse
import com.ralrenor.utecPartner.activities.mandatory.api.UserDetailsResponse
import com.ralrenor.utecPartner.activities.mandatory.api.model.Borewell
import com.ralrenor.utecPartner.activities.mandatory.api.model.DeliveryEmail
import com.ralrenor.utecPartner.activities.mandatory.api.model.DetailsData
import com.ralrenor.utecPartner.activities.mandatory.api.model.Floor
import com.ralrenor.utecPartner.activities.mandatory.api.model.PlotData
import com.ralrenor.utecPartner.activities.mandatory.api.model.Questions
import com.ralrenor.utecPartner.activities.mandatory.api.model.SignatureData
import com.ralrenor.utecPartner.activities.mandatory.api.model.UserDetails
import com.ralrenor.utecPartner.activities.mandatory.components.DeliveryEmailViewHolder
import com.ralrenor.utecPartner.activities.mandatory.components.StageViewHolder
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.mandatory.helper.MandatoryData
import com.ralrenor.utecPartner.api.ServiceCommunicator
import com.ralrenor.utecPartner.api.modal.ServiceRequest
import com.ralrenor.utecPartner.api.modal.ServiceResponse
import com.ralrenor.utecPartner.bundling.addon.response_model.AddOnsListingResponse
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreeDHouseDetails
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreedDesignPlotDetails
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateServiceRequestResponse
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.GetVendorListRequest
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorLocationModel
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator
import com.ralrenor.utecPartner.databinding.ActivityMandatoryPageBinding
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequestNew
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ResidentialAddress
import com.ralrenor.utecPartner.serviceObjects.firmSignatureObjects.PartnerFirmDetails
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetProfessionalDetailsRequestNew
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProfessionalDetailsResponse
import com.ralrenor.utecPartner.utils.BottomLocationChanged

/**
 * Mandatory details of a bundle service request ("Premium Package Bundle"). The partner's saved
 * address, the bundle's field list and the user's saved details are fetched in turn
 * (ResidentialAddressCallback, MandatoryPageDataCallback, MandatoryUserDetailsCallback), the form
 * rows are shown through MandatoryAdapter, and proceed creates the service request and routes on
 * to add-ons or payment.
 */
class MandatoryPageActivity : AppCompatActivity(), ServiceCommunicator.CheckServiceAvailable,
    ServiceCommunicator.CreateServiceInterface, ServiceCommunicator.AddonsLintInterface {
    lateinit var binding: ActivityMandatoryPageBinding
    /**
     * Set in proceedWithUserDetails from the user-details reply; reading it earlier throws
     * UninitializedPropertyAccessException, which is why onSavedAddressSelected tests
     * isInitialized first.
     */
    lateinit var userDetails: UserDetails
    lateinit var plotData: PlotData
    /**
     * Filled by the proceed listener and by updateFinalBundleData, then read as a whole by
     * submitMandatoryData.
     */
    var finalBundleData = MandatoryBundleData()
    /**
     * Copied into finalBundleData by updateFinalBundleData; submitMandatoryData sends it only when
     * the profession check matches Architect or Engineer.
     */
    var partnerFirmDetails = PartnerFirmDetails()
    /**
     * The LOGO row is handed this same object, so any change the row makes to its fields is
     * visible here.
     */
    var signatureData = SignatureData()
    var professionalDetailsResponse: GetProfessionalDetailsResponse? = null
    /**
     * Last pincode passed to updatePinCode; stays empty until an address supplies one.
     */
    var pin: String? = ""
    /**
     * Plot coordinates as text. They start from the saved plot, are overwritten by a chosen
     * address that has both values, and are sent with the add-on listing request.
     */
    var latitude: String = ""
    var longitude: String = ""
    /**
     * Comes from the serviceID extra, or from HelperDataBundle.serviceId when the extra is absent.
     */
    var serviceId: Int = 0
    var serviceName: String? = null
    var serviceSkuType: String? = null
    /**
     * Passed on to routeToNextScreen; it is an empty string when the extra is missing.
     */
    var serviceTypeKey: String = ""
    var customerName: String? = null
    lateinit var createServiceModel: CreateServiceDataModel

    /**
     * Static state that outlives each activity instance. onCreate reassigns forLogo, forCustomer,
     * isUserIdMode and userId every time, while fromWhereUpload and the three result fields change
     * only in onActivityResult.
     */
    companion object {
        var forCustomer: Boolean = false
        /** The user-details lookup runs by this user id instead of the logged-in mobile. */
        var isUserIdMode: Boolean = false
        var userId: String? = null
        var fromWhereUpload: String = ""
        var forLogo: Int = 1
        /**
         * Last non-stage activity result, kept so the logo row can read it after
         * imageCheckAddedOrNotLogo changes; cleared at the start of every onActivityResult.
         */
        var requestCodeNew: Int = 0
        var resultCodeNew: Int = 0
        var dataNew: Intent? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forLogo = 1
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_mandatory_page, null, false)
        setContentView(binding.root)
        HelperDataBundle.setVioletButtonState(15, binding.continueButton)
        // The flag is reset before observing, so StatusChangeObserver starts from false and not
        // from a value left by an earlier screen.
        HelperDataBundle.checkForDataInput.setValue(false)
        HelperDataBundle.checkForDataInput.observe(this, StatusChangeObserver(this))

        serviceId = intent.getIntExtra("serviceID", HelperDataBundle.serviceId)
        serviceName = intent.getStringExtra("serviceName")
        serviceSkuType = intent.getStringExtra("service_sku_type")
        serviceTypeKey = intent.getStringExtra("CURRENT_DESIGN_LIBRARY_STATUS") ?: ""
        customerName = intent.getStringExtra("CUSTOMER_NAME")
        // A customer name marks a request made for a customer, and user-id mode also needs the
        // customer's number; for example, a name with no number gives forCustomer true and
        // isUserIdMode false.
        forCustomer = !customerName.isNullOrEmpty()
        val customerNumber = intent.getStringExtra("CUSTOMER_NUMBER")
        isUserIdMode = forCustomer && !customerNumber.isNullOrEmpty()
        // userId holds the customer number, or null, whatever the mode.
        MandatoryPageActivity.userId = customerNumber

        with(binding.toolBar) {
            toolbarTitle.text = serviceName
            backButton.setOnClickListener(CloseClickListener(this@MandatoryPageActivity))
            callButton.setOnClickListener(UtilityClickListener(this@MandatoryPageActivity))
            updateLocationLayout.setOnClickListener(PageNextClickListener(this@MandatoryPageActivity))
            addressText.setOnClickListener(PageRefreshClickListener(this@MandatoryPageActivity))
        }
        binding.updateLocationLayout.setOnClickListener(PageReloadClickListener(this))
        binding.updateLocationText.setOnClickListener(PageSubmitClickListener(this))
        binding.continueButton.setOnClickListener(ProceedButtonClickListener(this))

        // Firm signature data comes first; onSignatureDataReady then loads the address.
        if (NetworkHelper.getOrCreateInstance(applicationContext).isNetworkAvailable(true)) {
            try {
                PartnerProfileServiceCommunicator.initialize(applicationContext).getProfessionalDetails(
                    GetProfessionalDetailsRequestNew(), ProfessionalDetailsCallback(this),
                    SharedPreferencesHelper.getInstance().preferences.getString("profession", null)
                )
            } catch (e: Exception) {
                // A failure in the profile call still moves on to the address step, so the form
                // can load without firm data.
                onSignatureDataReady()
            }
        } else {
            // Offline at start: no request is sent, and onSignatureDataReady is not called from
            // here.
            AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_no_internet_message), 3)
        }
    }

    fun onSignatureDataReady() {
        if (NetworkHelper.getOrCreateInstance(applicationContext).isNetworkAvailable(true)) {
            // This loader is dismissed by proceedWithUserDetails, or by the catch below.
            binding.utecLoaderView.showUtecLoader(this)
            try {
                // The field-list request is built here from serviceId and serviceSkuType and
                // handed to the address callback, which runs the next steps with it.
                PartnerProfileServiceCommunicator.initialize(applicationContext).getOfficeAddress(
                    GetResidentialAddressRequestNew(),
                    ResidentialAddressCallback(this, MandatoryPageRequest(serviceId.toLong(), serviceSkuType)),
                    SharedPreferencesHelper.getInstance().preferences.getString("profession", null)
                )
            } catch (e: Exception) {
                binding.utecLoaderView.dismissUtecLoader(this)
                AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_default_error_message), 3)
            }
        }
    }

    /** Every location control of the page opens the saved-address picker. */
    fun onPageAction() {
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            BottomLocationChanged(applicationContext, this, LocationSelectionListener(this), null, forCustomer, customerName).showLocationDialog()
        } else {
            AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_no_internet_message), 3)
        }
    }

    fun onSavedAddressSelected(addressId: Long, details: SaveAddressDetails) {
        // Blank parts are dropped before joining; for example, pincode 123456, city null and
        // street "Main Road" show "123456, Main Road".
        val parts = listOf(details.pincode.toString(), details.city, details.streetAddress).filter { !it.isNullOrEmpty() }
        binding.toolBar.addressText.text = parts.joinToString(", ")
        // Coordinates change only when both are present, so an address without them keeps the
        // previous pair.
        if (details.latitude != null && details.longitude != null) {
            latitude = details.latitude.toString()
            longitude = details.longitude.toString()
        }
        // Only city and street go into userDetails; the pincode goes through updatePinCode
        // instead.
        if (::userDetails.isInitialized) {
            userDetails.city = details.city
            userDetails.streetAddress = details.streetAddress
        }
        updatePinCode(details.pincode.toString())
    }

    /** Keeps the pincode and asks whether the bundle is offered there. */
    fun updatePinCode(pin: String) {
        this.pin = pin
        // An empty pin is stored but sends no availability check; a non-numeric pin makes toLong
        // throw NumberFormatException.
        if (pin.isEmpty()) return
        val request = ServiceRequest()
        request.pincode = pin.toLong()
        request.appId = null
        // Availability is asked for this one service, and the reply arrives in onServiceAvailable.
        request.serviceId = listOf(serviceId.toLong())
        ServiceCommunicator.sendRequest(this, request, binding.utecLoaderView)
    }

    override fun onServiceAvailable(serviceResponse: ServiceResponse) {
        // Only the first payload entry counts, and only isAvailable == 1 means available; a null
        // or empty payload hides the form and shows the update-location prompt.
        val available = serviceResponse.payload?.firstOrNull()?.isAvailable == 1
        binding.mainRecyclerView.visibility = if (available) View.VISIBLE else View.GONE
        binding.continueButton.visibility = if (available) View.VISIBLE else View.GONE
        binding.updateLocationLayout.visibility = if (available) View.GONE else View.VISIBLE
    }

    /** Builds the form rows named by the bundle's field list, prefilled from the user's details. */
    fun proceedWithUserDetails(response: MandatoryPageResponse, userDetailsResponse: UserDetailsResponse, address: ResidentialAddress) {
        binding.utecLoaderView.dismissUtecLoader(this)
        // payload.userDetails is read without a null check, so the reply must carry it.
        userDetails = userDetailsResponse.payload.userDetails
        userDetails.plotLatitude?.let { latitude = it.toString() }
        userDetails.plotLongitude?.let { longitude = it.toString() }
        // The office address fills only the city and street that the saved details leave null.
        if (userDetails.city == null) userDetails.city = address.city
        if (userDetails.streetAddress == null) userDetails.streetAddress = address.streetAddress
        val fields = response.payload ?: emptyList()
        // Roof and plinth get no rows of their own: their names only switch on the matching
        // questions inside the plot row. plotData is built before the loop so those flags are set,
        // but it is shown only if PLOT is also listed.
        val roof = fields.contains("ROOF_AREA")
        val plinth = fields.contains("PLINTH_AREA")
        plotData = PlotData(false, false, false, false, false, roof, roof, plinth, plinth, "", "", "", "", binding.continueButton)
        val rows = ArrayList<Any>()
        // Rows follow the MandatoryData declaration order, not the server's order; unknown names
        // are ignored, and a name listed twice still adds one row.
        for (data in MandatoryData.values()) {
            if (!fields.contains(data.name)) continue
            when (data) {
                // With no saved project name, the logged-in user name plus "'s Project" is used;
                // for example, userName "Partner" gives "Partner's Project".
                MandatoryData.DETAILS -> rows.add(DetailsData(
                    if (userDetails.projectName.isNullOrEmpty()) SharedPreferencesHelper.getInstance().userName + "'s Project" else userDetails.projectName,
                    binding.continueButton))
                MandatoryData.PLOT -> {
                    plotData.setPlotShape(true)
                    plotData.setPlotArea(true)
                    plotData.setPlotAreaMandatory(true)
                    plotData.setPlotWidth(true)
                    plotData.setPlotWidthMandatory(true)
                    if (!userDetails.plotArea.isNullOrEmpty()) plotData.plotArea = userDetails.plotArea
                    if (!userDetails.plotWidth.isNullOrEmpty()) plotData.plotWidth = userDetails.plotWidth
                    rows.add(plotData)
                }
                // A missing saved floor count becomes 1000, the value Floor uses for none chosen.
                MandatoryData.FLOOR -> rows.add(Floor(userDetails.floorCount ?: 1000, true))
                // Rows that carry no data of their own are marked by a plain string tag.
                MandatoryData.UPLOAD_MODALS -> rows.add("Model")
                MandatoryData.UPLOAD_IMAGES -> rows.add("Image")
                MandatoryData.QUESTIONS -> rows.add(Questions(true, true, false, false))
                MandatoryData.BOREWELL -> rows.add(Borewell(true, true, true, true))
                MandatoryData.PURPOSE -> rows.add("Purpose")
                MandatoryData.STAGE -> rows.add("Stage")
                MandatoryData.DATE -> rows.add("Date")
                // The logo row appears only when the profession check matches Architect or
                // Engineer; other users skip it even when LOGO is listed.
                MandatoryData.LOGO -> if (com.android.tools.r8.AppHelpers.containsProfessionWithIgnoreCase("Architect", true)
                    || com.android.tools.r8.AppHelpers.containsProfessionWithIgnoreCase("Engineer", true)) rows.add(signatureData)
                // The email is prefilled from the saved details, or left empty, and is not
                // required.
                MandatoryData.DELIVERY_EMAIL -> rows.add(DeliveryEmail(userDetails.email ?: "", false))
                else -> {}
            }
        }
        binding.mainRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Each call replaces the whole adapter with the new row list.
        binding.mainRecyclerView.adapter = MandatoryAdapter(rows, this)
    }

    /** Copies what the proceed listener does not: the stage id, delivery email and firm details. */
    fun updateFinalBundleData() {
        // These values come from view-holder statics, so they hold whatever the stage and email
        // rows last stored.
        finalBundleData.stageId = StageViewHolder.stageId
        finalBundleData.deliveryEmail = DeliveryEmailViewHolder.email
        finalBundleData.partnerFirmDetails = partnerFirmDetails
    }

    /** The answer of the update-profile dialog: true also updates the saved profile. */
    fun setMandatoryState(updateProfile: Boolean) {
        submitMandatoryData(updateProfile)
    }

    fun submitMandatoryData(updateProfile: Boolean) {
        val data = finalBundleData
        // Without a pincode nothing is sent, and a toast asks for one.
        if (data.pin.isNullOrEmpty()) {
            AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.ri_error_message_no_pincode), 2)
            return
        }
        val plotDetails = ThreedDesignPlotDetails()
        plotDetails.plotAddress = data.plotAddress
        plotDetails.city = data.city
        // Joined as "lat,long"; a missing side shows up as the text null, for example "12.9,null".
        plotDetails.geoCoordinates = data.plotLatitude + "," + data.plotLongitude
        // The value and its unit are joined with a space; for example, plotArea "40" with
        // dimensArea "ft" gives "40 ft", and both missing give a single space.
        plotDetails.plotArea = (data.plotArea ?: "") + " " + (data.dimensArea ?: "")
        plotDetails.plotWidth = (data.plotWidth ?: "") + " " + (data.dimensWidth ?: "")
        plotDetails.plotShape = data.plotShape
        // Roof and plinth stay null when no value was entered; a value without a unit gets " null"
        // appended.
        plotDetails.roof = data.roofArea?.let { it + " " + data.roofAreaUnit }
        plotDetails.plinth = data.plinthArea?.let { it + " " + data.plinthAreaUnit }
        val houseDetails = ThreeDHouseDetails()
        // With no floor answer, the request sends "Ground floor".
        houseDetails.floorCount = data.floors ?: "Ground floor"

        val request = CreateServiceRequest()
        request.serviceTypeId = serviceId.toLong()
        // The SKU falls back to "Basic" when no SKU extra came in.
        request.skuType = serviceSkuType ?: "Basic"
        // pin was checked non-empty above; a non-numeric pin still throws from toLong.
        request.pincode = data.pin!!.toLong()
        request.planName = data.planName
        request.planDeliveryEmail = data.deliveryEmail
        request.plotDetails = plotDetails
        request.houseDetails = houseDetails
        request.stageOfConstruction = data.stageId
        request.purposeOfHomeBuilding = data.purposeOfHomeBuilding
        request.isFreshConstruction = data.freshConstruction
        request.typeOfRequest = "Normal"
        request.platformId = 2
        request.isPaid = 1
        request.shouldUpdateProfile = if (updateProfile) 1 else 0
        if (com.android.tools.r8.AppHelpers.containsProfessionWithIgnoreCase("Architect", true)
            || com.android.tools.r8.AppHelpers.containsProfessionWithIgnoreCase("Engineer", true)) {
            request.partnerFirmDetails = data.partnerFirmDetails
        }
        // A customer request goes to the customer's user id with the partner recorded. Without
        // that id it becomes a self request for the logged-in user.
        if (forCustomer && userDetails.userId != null) {
            request.requestedFor = userDetails.userId
            request.partnerId = SharedPreferencesHelper.getInstance().userId
            request.sourceOfRequest = "other"
        } else {
            request.requestedFor = SharedPreferencesHelper.getInstance().userId
            request.sourceOfRequest = "self"
        }

        // This copy of the request is kept for the later steps: the create reply adds its
        // serviceId, and the listing and routing read pincode, serviceTypeId and requestedFor from
        // it.
        createServiceModel = CreateServiceDataModel()
        createServiceModel.serviceTypeId = request.serviceTypeId
        createServiceModel.skuType = request.skuType
        createServiceModel.requestedFor = request.requestedFor
        createServiceModel.stageOfConstruction = request.stageOfConstruction
        createServiceModel.isFreshConstruction = request.isFreshConstruction
        createServiceModel.pincode = request.pincode
        createServiceModel.planName = request.planName
        createServiceModel.planDeliveryEmail = request.planDeliveryEmail
        createServiceModel.purposeOfHomeBuilding = request.purposeOfHomeBuilding
        createServiceModel.typeOfRequest = request.typeOfRequest
        createServiceModel.sourceOfRequest = request.sourceOfRequest
        createServiceModel.platformId = 2
        createServiceModel.plotDetails = plotDetails
        createServiceModel.houseDetails = houseDetails
        createServiceModel.isPaidService = true
        // The reply arrives in onCreateServiceSuccess.
        ServiceCommunicator.sendRequest(this, request, binding.utecLoaderView)
    }

    override fun onCreateServiceSuccess(createServiceRequestResponse: CreateServiceRequestResponse) {
        // A reply without a payload ends the flow here, with no listing request and no message.
        if (createServiceRequestResponse.payload == null) return
        createServiceModel.serviceId = createServiceRequestResponse.payload.serviceId
        // The add-on listing decides the next screen (add-ons, vendors or payment).
        val location = VendorLocationModel()
        location.pincode = createServiceModel.pincode.toString()
        // These are the page's current coordinates, which are still empty strings if neither the
        // saved plot nor a chosen address supplied any.
        location.latitude = latitude
        location.longitude = longitude
        val request = GetVendorListRequest()
        request.appId = null
        request.isAddOnList = 1
        request.serviceTypeId = createServiceModel.serviceTypeId
        request.location = location
        request.userPersona = SharedPreferencesHelper.getInstance().userProfession
        request.userId = createServiceModel.requestedFor
        ServiceCommunicator.sendRequest(this, request, binding.utecLoaderView)
    }

    override fun onAddOnsListed(serviceResponse: AddOnsListingResponse) {
        // createServiceModel must already hold the serviceId set in onCreateServiceSuccess, since
        // this is the last step of the chain.
        HelperDataBundle.routeToNextScreen(this, serviceResponse, true, createServiceModel.requestedFor, 1L, serviceTypeKey, true, createServiceModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The upload fields are cleared first, so a stale result never survives the next one.
        dataNew = null
        requestCodeNew = 0
        resultCodeNew = 0
        // Request code 401 with RESULT_OK is handled as the stage picker; its result carries the
        // stage list under "map" and the title under "selectedStage".
        if (RESULT_OK == resultCode && 401 == requestCode) {
            // Stage selection: the chosen stage list and title.
            @Suppress("UNCHECKED_CAST")
            HelperDataBundle.stageValuesUpdated = data!!.extras!!.getSerializable("map") as ArrayList<com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.EpicStageData>
            // The extras are force-unwrapped, so a 401 OK result without them throws.
            HelperDataBundle.selectedStage.setValue(data.extras!!.getString("selectedStage"))
        } else if (data != null) {
            // An upload result is handed to the logo row through imageCheckAddedOrNotLogo.
            dataNew = data
            requestCodeNew = requestCode
            resultCodeNew = resultCode
            // Only an upload started from the logo row raises the signal; other results are stored
            // in the fields but signal nothing.
            if (fromWhereUpload == "LOGO") HelperDataBundle.imageCheckAddedOrNotLogo.setValue("New")
        } else {
            // A result with no data, other than the stage picker's, clears the upload source.
            fromWhereUpload = ""
        }
    }
}
