/*
 * Sets up the form in onCreate and then, when the network is up, shows the loader and requests
 * both the office address and the building stages. Picking a location (handleSelectionClick, then
 * onPincodeSelected) checks whether the service is offered at that pincode. onServiceAvailable
 * then shows or hides the form and asks for service statistics, and onServiceStatisticsReceived
 * sets isPaid from the answer. Once a service is created, onCreateServiceSuccess and
 * onAddOnsListed read isPaid, serviceDataModel and serviceRequest to choose the next screen or
 * send the request at once. A chosen stage comes back through onActivityResult.
 */
package com.ralrenor.utecPartner.activities.mandatory.solar_service

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.api.ServiceCommunicator
import com.ralrenor.utecPartner.api.modal.ServiceRequest
import com.ralrenor.utecPartner.api.modal.ServiceResponse
import com.ralrenor.utecPartner.bundling.addon.SelectAddOn
import com.ralrenor.utecPartner.bundling.addon.response_model.AddOnsListingResponse
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateServiceRequestResponse
import com.ralrenor.utecPartner.bundling.vendor_selection.activity.VendorSelectionActivity
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.GetVendorListRequest
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorLocationModel
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator
import com.ralrenor.utecPartner.databinding.ActivitySolarServiceMandatoryPageBinding
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.payment.OrderDetailsCommunicator
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequestNew
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.GetUserServiceStatisticsRequest
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.EpicStageData
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.StageRequestForCustomer
import com.ralrenor.utecPartner.utils.BottomLocationChanged
import com.squareup.picasso.Picasso

/**
 * Mandatory details of a solar panel service request: roof area and unit, monthly consumption,
 * terrace ownership and the construction stage, at the partner's (or customer's) address. Submit
 * (SubmitButtonClickListener) creates the request when the service is paid, or goes on to add-ons
 * and vendors when it is not.
 */
class SolarServiceMandatoryActivity : AppCompatActivity(), ServiceCommunicator.CheckServiceAvailable,
    OrderDetailsCommunicator.GetServiceStatisticsInterface, ServiceCommunicator.CreateServiceInterface,
    ServiceCommunicator.AddonsLintInterface {
    /**
     * Set in onCreate. The methods that use it dereference it with !!, so none of them may run
     * before onCreate.
     */
    @JvmField
    var binding: ActivitySolarServiceMandatoryPageBinding? = null
    var epicDesc: TextView? = null
    var stageImage: ImageView? = null
    /**
     * Last checked pincode as text. checkServiceAvailability writes it and onServiceAvailable
     * parses it back to a number for the statistics request.
     */
    var pincode: String = ""
    /**
     * Takes selectedCity on each pincode pick, if a city is set.
     */
    var defaultText: String = ""
    /**
     * Coordinates as "lat,long" text, taken from selectedLatLong. They are used only when
     * splitting on the comma gives exactly two parts, e.g. "12.9, 77.6" gives 12.9 and 77.6.
     */
    var geoCoordinates: String = ""
    @JvmField
    var selectedCity: String? = null
    @JvmField
    var selectedLatLong: String? = null
    /**
     * Starts at the first spinner entry; the spinner callback overwrites it on each selection.
     */
    var areaUnit: String = "sq.ft"
    /**
     * Null until a terrace radio button is checked; while it is null, refreshFormState keeps
     * Continue disabled.
     */
    @JvmField
    var terraceOwned: Int? = null
    @JvmField
    var stageList: ArrayList<EpicStageData> = ArrayList()
    var stageImageUrl: String = ""
    /**
     * Stays 0 until a stage is picked.
     */
    var epicId: Int = 0
    var serviceId: Int = 0
    /**
     * False until statistics arrive. A null response, a null cost type or any cost type other than
     * "paid" (in any letter case) leaves it false.
     */
    var isPaid: Boolean = false
    /**
     * Set in onCreate. It switches the stage request and the location dialog to customer mode.
     */
    var hasCustomerName: Boolean = false
    var customerName: String? = null
    var isReferred: Boolean = false
    var serviceRequestId: Long = 0
    /**
     * Used with !! in onAddOnsListed when neither add-ons nor vendors apply, so it must be set
     * before that listing arrives.
     */
    var serviceRequest: CreateServiceRequest? = null
    /**
     * Both create-service and add-on callbacks use it with !!, so it must be non-null before
     * either answer arrives.
     */
    var serviceDataModel: CreateServiceDataModel? = null
    /**
     * Holds the last add-on listing. On the unpaid path, onCreateServiceSuccess routes onward only
     * if a listing has already arrived.
     */
    var addOnsListing: AddOnsListingResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_solar_service_mandatory_page)
        // Local non-null alias, so the rest of onCreate can skip the !! checks.
        val binding = binding!!
        epicDesc = findViewById(R.id.epic_desc)
        stageImage = findViewById(R.id.stage_image)
        // Each missing extra falls back to its default: 0, null or false.
        serviceId = intent.getIntExtra("serviceID", 0)
        customerName = intent.getStringExtra("CUSTOMER_NAME")
        // True only for a non-null, non-empty name.
        hasCustomerName = !customerName.isNullOrEmpty()
        isReferred = intent.getBooleanExtra("is_referred", false)
        serviceRequestId = intent.getLongExtra("serviceRequestId", 0)

        binding.toolBar.toolbarTitle.text = getString(R.string.str_solar_panel_calculator_title)
        binding.toolBar.backButton.setOnClickListener(SolarServiceCloseActivityClickListener(this))
        binding.toolBar.callButton.setOnClickListener(SolarServiceCommonUtilsClickListener(this))
        binding.toolBar.updateLocationLayout.setOnClickListener(SolarServiceNextClickListener(this))
        binding.toolBar.addressText.setOnClickListener(SolarServiceBackClickListener(this))
        binding.updateLocation.setOnClickListener(SolarServiceContinueClickListener(this))
        binding.updateLocationText.setOnClickListener(SolarServiceProceedClickListener(this))
        binding.buildingStageLinear.setOnClickListener(SolarServiceOpenStagesClickListener(this))
        binding.terraceRadioGroup.setOnCheckedChangeListener(SolarServiceTerraceOwnershipListener(this))
        binding.continueButton.setOnClickListener(SubmitButtonClickListener(this))
        // Any edit to roof area or consumption re-checks whether Continue may be enabled.
        val formWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = refreshFormState()
        }
        binding.roofArea.addTextChangedListener(formWatcher)
        binding.unitConsumed.addTextChangedListener(formWatcher)

        // Array indexes match spinner positions, so position 1 gives "sq.m".
        val units = arrayOf("sq.ft", "sq.m")
        binding.spinnerRoofArea.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, units)
        binding.spinnerRoofArea.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                areaUnit = units[position]
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }
        // Runs once before any edit, so the button matches the starting field contents.
        refreshFormState()

        // The address and stage requests are sent only when online. The loader is shown before
        // either request goes out.
        if (NetworkHelper.getOrCreateInstance(applicationContext).isNetworkAvailable(true)) {
            binding.utecLoaderView.showUtecLoader(this)
            // Only exceptions thrown while sending the requests land here: the loader is dismissed
            // and a generic error toast shows. Failures reported later through the listeners do
            // not pass through here.
            try {
                PartnerProfileServiceCommunicator.initialize(applicationContext).getOfficeAddress(
                    GetResidentialAddressRequestNew(), AddressResponseListener(this),
                    SharedPreferencesHelper.getInstance().preferences.getString("profession", null)
                )
                val stageRequest = StageRequestForCustomer()
                // In customer mode, the stage request is marked for the customer and carries the
                // stored customer mobile number.
                if (hasCustomerName) {
                    stageRequest.forCustomer = "true"
                    stageRequest.mobile = SharedPreferencesHelper.getInstance().customerMobileNo.toString()
                }
                UserProfileServiceCommunicator.initInstance(this).getHomeBuildingStage(stageRequest, StageResponseListener(this))
            } catch (e: Exception) {
                binding.utecLoaderView.dismissUtecLoader(this)
                AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_default_error_message), 3)
            }
        } else {
            AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_no_internet_message), 3)
        }
    }

    /** Every location control of the page opens the saved-address picker. */
    fun handleSelectionClick() {
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            BottomLocationChanged(applicationContext, this, SolarServiceSelectedLocationListener(this), null, hasCustomerName, customerName).showLocationDialog()
        } else {
            AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_no_internet_message), 3)
        }
    }

    /**
     * Copies the selected city and coordinates only when they are non-null; otherwise the earlier
     * values stay. The availability check runs afterwards.
     */
    fun onPincodeSelected(pin: String) {
        selectedCity?.let { defaultText = it }
        selectedLatLong?.let { geoCoordinates = it }
        checkServiceAvailability(pin)
    }

    /** Asks whether solar panels are offered at the pincode; the answer arrives in onServiceAvailable. */
    fun checkServiceAvailability(pincode: String) {
        // An empty pincode does nothing. Any other value must parse as a Long, or toLong throws.
        if (TextUtils.isEmpty(pincode)) return
        val request = ServiceRequest()
        request.pincode = pincode.toLong()
        request.appId = null
        request.serviceId = listOf(serviceId.toLong())
        // Stored after the numeric round trip, so leading zeros are dropped, e.g. "056001" is kept
        // as "56001".
        this.pincode = request.pincode.toString()
        ServiceCommunicator.sendRequest(this, request, binding!!.utecLoaderView)
    }

    override fun onServiceAvailable(serviceResponse: ServiceResponse) {
        // Available only when the first payload entry has isAvailable == 1. A null or empty
        // payload counts as unavailable.
        val available = serviceResponse.payload?.firstOrNull()?.isAvailable == 1
        binding!!.scrollview.visibility = if (available) View.VISIBLE else View.GONE
        binding!!.continueButton.visibility = if (available) View.VISIBLE else View.GONE
        // The update-location prompt shows exactly when the form and Continue are hidden.
        binding!!.updateLocation.visibility = if (available) View.GONE else View.VISIBLE
        if (available) {
            // Whether the service is paid decides the submit path.
            val request = GetUserServiceStatisticsRequest()
            request.serviceTypeId = serviceId.toLong()
            request.pincode = pincode.toLong()
            request.userPersona = SharedPreferencesHelper.getOrCreateInstance(this).userProfession
            request.userId = SharedPreferencesHelper.getOrCreateInstance(this).userId
            // A part that does not parse as a number leaves that coordinate null.
            val latLong = geoCoordinates.split(",")
            if (latLong.size == 2) {
                request.latitude = latLong[0].trim().toDoubleOrNull()
                request.longitude = latLong[1].trim().toDoubleOrNull()
            }
            OrderDetailsCommunicator.getUserServiceStatistics(this, request, binding!!.utecLoaderView)
        }
    }

    override fun onServiceStatisticsReceived(response: GetUserServiceStatisticsResponse?) {
        // The loader is dismissed before the cost type is read, whatever the response holds.
        binding!!.utecLoaderView.dismissUtecLoader(this)
        isPaid = response?.payload?.serviceCostType.equals("paid", ignoreCase = true)
    }

    /** Continue is enabled once roof area, consumption and terrace ownership are given. */
    fun refreshFormState() {
        val binding = binding!!
        // Both fields must be non-empty and terraceOwned must be set. A terrace answer alone is
        // not enough.
        val complete = binding.roofArea.text.isNotEmpty() && binding.unitConsumed.text.isNotEmpty() && terraceOwned != null
        HelperDataBundle.setVioletButtonState(if (complete) 13 else 15, binding.continueButton)
        binding.continueButton.isEnabled = complete
    }

    /** Asks for the add-on listing of the service; the answer arrives in onAddOnsListed. */
    fun fetchVendorList() {
        val model = serviceDataModel!!
        val location = VendorLocationModel()
        location.pincode = model.pincode.toString()
        val latLong = geoCoordinates.split(",")
        if (latLong.size == 2) {
            location.latitude = latLong[0].trim()
            location.longitude = latLong[1].trim()
        }
        val request = GetVendorListRequest()
        request.appId = null
        // Marks the request as an add-on listing; the answer comes back in onAddOnsListed.
        request.isAddOnList = 1
        request.serviceTypeId = model.serviceTypeId
        request.location = location
        request.userPersona = SharedPreferencesHelper.getInstance().userProfession
        // The listing is requested for the user the service is requested for, not the logged-in
        // user.
        request.userId = model.requestedFor
        ServiceCommunicator.sendRequest(this, request, binding!!.utecLoaderView)
    }

    override fun onCreateServiceSuccess(serviceResponse: CreateServiceRequestResponse) {
        // A null payload stops here with no next step.
        if (serviceResponse.payload == null) return
        // Copies the new service id onto the model before the model is passed on to the next
        // screen or request.
        serviceDataModel!!.serviceId = serviceResponse.payload.serviceId
        if (isPaid) {
            fetchVendorList()
        } else if (addOnsListing != null) {
            HelperDataBundle.routeToNextScreen(this, addOnsListing!!, false, serviceDataModel!!.requestedFor, 1L, "solarPanel", true, serviceDataModel!!)
        }
    }

    /**
     * Keeps the listing so that onCreateServiceSuccess can route with it later.
     */
    override fun onAddOnsListed(serviceResponse: AddOnsListingResponse) {
        addOnsListing = serviceResponse
        val model = serviceDataModel!!
        // Paid services route straight on with this listing and skip the add-on and vendor checks.
        if (isPaid) {
            HelperDataBundle.routeToNextScreen(this, serviceResponse, true, model.requestedFor, 1L, "solarPanel", true, model)
            return
        }
        val services = serviceResponse.payload.totalServices?.services
        // Only the first service's add-ons are checked.
        val hasAddOns = services != null && services.size > 0 && services.iterator().next().addons.size > 0
        // If there are add-ons, SelectAddOn opens; an "Empaneled" user type (any letter case)
        // without add-ons opens VendorSelectionActivity. Both receive the model, refresh 1 and
        // type "solarPanel".
        if (hasAddOns || serviceResponse.payload.userType.equals("Empaneled", ignoreCase = true)) {
            val intent = Intent(this, if (hasAddOns) SelectAddOn::class.java else VendorSelectionActivity::class.java)
            intent.putExtra("data", model)
            intent.putExtra("refresh", 1)
            intent.putExtra("type", "solarPanel")
            startActivity(intent)
        } else {
            // Without add-ons and vendors the request goes to the default vendor.
            serviceRequest!!.vendorId = 1L
            ServiceCommunicator.sendRequest(this, serviceRequest!!, binding!!.utecLoaderView)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Stage selection: the stage list comes back with the chosen one marked by name.
        if (RESULT_OK == resultCode && 401 == requestCode && data?.extras != null) {
            @Suppress("UNCHECKED_CAST")
            val stages = data.extras!!.getSerializable("map") as? ArrayList<EpicStageData> ?: return
            val selected = data.extras!!.getString("selectedStage")
            stageList = stages
            for (stage in stageList) {
                // A stage is selected only when its name exactly equals the returned name, so a
                // null name leaves every stage unselected.
                stage.isSelected = if (stage.stageName == selected) 1 else 0
                if (stage.isSelected == 1) {
                    epicDesc?.text = stage.stageNameTranslated
                    epicId = stage.epicId
                    // A stage with no image gives an empty URL, and no load is started.
                    stageImageUrl = stage.stageImage ?: ""
                    if (stageImageUrl.isNotEmpty() && stageImage != null) {
                        // A URL that does not start with "http" gets the https scheme prepended
                        // before loading.
                        Picasso.get().load(if (stageImageUrl.startsWith("http")) stageImageUrl else "https://$stageImageUrl")
                            .placeholder(R.drawable.no_image_placeholder).into(stageImage!!, null)
                    }
                }
            }
        }
    }
}
