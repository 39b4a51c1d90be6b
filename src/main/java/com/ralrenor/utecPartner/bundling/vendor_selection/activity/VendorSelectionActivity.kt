/*
 * Shows the vendors that can take a service request and reloads them as filters change. onCreate
 * reads the request from the "data" extra, turns its selected add-ons into addonFilters, builds
 * the language and experience choices, and wires the listeners. It then calls loadVendors(true),
 * which sends page currentPage of a vendor query built from serviceData, filterModel and
 * addonFilters to BundleServicesCommunicator. A filter result arriving in onActivityResult is
 * normalized and passed to refreshFilterState, which restyles the filter button, returns to page 1
 * and reloads. The listener classes receive this activity and share its state through the public
 * @JvmField fields.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.BaseActivity
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.api.ServiceCommunicator
import com.ralrenor.utecPartner.bundling.addon.request_models.AddOnServices
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateServiceRequestResponse
import com.ralrenor.utecPartner.bundling.model.data.ShippingDetails
import com.ralrenor.utecPartner.bundling.vendor_selection.adapters.BottomSheetAddOnListAdapter
import com.ralrenor.utecPartner.bundling.vendor_selection.adapters.VendorListItemAdapter
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.AddonServiceFilter
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.GetEmpaneledVendorRequest
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.GetVendorListRequest
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.LanguageAndExperienceFilterModel
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorFilterModel
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorLocationModel
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorPlotDetailModel
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorPriceDistanceModel
import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.GetEmpaneledVendorData
import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.PriceRange
import com.ralrenor.utecPartner.databinding.ActivityVendorSelectionBinding
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener
import com.ralrenor.utecPartner.payment.OrderDetailsCommunicator
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data.Pagination
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass
import java.util.Locale

class VendorSelectionActivity : BaseActivity(),
    ServiceCommunicator.CreateServiceInterface,
    OrderDetailsCommunicator.SaveOrderDetailsInterface {
    private val logTag = VendorSelectionActivity::class.java.simpleName
    /**
     * Stays 0 unless a non-zero "vendor_id" extra arrives in onCreate.
     */
    @JvmField var vendorId: Long = 0L
    @JvmField var ratio: Double = 0.0
    @JvmField var createServiceRequest: CreateServiceRequest? = null

    var selectedVendor: Long = 0L

    lateinit var binding: ActivityVendorSelectionBinding

    //bottom sheet for shipping address
    @JvmField var addressBottomSheetDialog: BottomSheetDialog? = null

    @JvmField var shippingDetails = ShippingDetails()
    @JvmField var hasChanges = false


    /**
     * Backing list handed to VendorListItemAdapter in onCreate; refreshFilterState clears it in
     * place before reloading.
     */
    @JvmField var vendorDetailModelList: MutableList<GetEmpaneledVendorData> = mutableListOf()
    /**
     * Built during construction with this activity, and passed to the adapter in onCreate.
     */
    val vendorClickListener: RecyclerViewClickListener = VendorListClickListener(this@VendorSelectionActivity)

    /**
     * 1-based page number sent as the Pagination page with a limit of pageSize; refreshFilterState
     * sets it back to 1.
     */
    @JvmField var currentPage: Int = 1
    @JvmField val pageSize = 10
    /**
     * Filled in onCreate; onActivityResult sets each experience entry's isSelected from
     * filterModel.experience.
     */
    @JvmField var experienceOptions = ArrayList<LanguageAndExperienceFilterModel>()
    @JvmField var languageOptions = ArrayList<LanguageAndExperienceFilterModel>()
    @JvmField var pageCount: Int = 0
    /**
     * True after refreshFilterState finds an experience, distance or price filter. While it is
     * false, onActivityResult restores the plain filter button for any result other than an OK
     * from request 10.
     */
    @JvmField var filtersActive: Boolean = false
    @JvmField var layoutManager: LinearLayoutManager = LinearLayoutManager(this)
    @JvmField var vendorsRequested = false
    /**
     * Read from the "type" extra through toString(), so a missing extra becomes the text "null".
     * It is passed to HelperDataBundle.openPaymentSuccessful.
     */
    @JvmField var type = ""
    /**
     * Read from the "user_type" extra, or empty when the extra is absent.
     */
    @JvmField var userType = ""

    @JvmField var adapter: VendorListItemAdapter? = null

    /**
     * Full price and distance ranges. A filter whose bounds equal min and max after rounding to
     * two decimals is dropped and treated as no filter.
     */
    @JvmField var priceRange: PriceRange? = null
    @JvmField var distanceRange: PriceRange? = null

    companion object{
        const val INITIAL_VALUE = 0

        /**
         * Lets a click listener outside the instance route the back button through onBackPressed.
         */
        fun onBackButtonClick(thisActivity: VendorSelectionActivity, view: View?) {
            thisActivity.onBackPressed()
        }
    }

    //Add-On Bottom Sheet

    @JvmField var addOnBottomSheetDialog: BottomSheetDialog? = null
    @JvmField var adapterAddOn: BottomSheetAddOnListAdapter? = null
    /**
     * Add-on services carried in serviceData, or empty; their selections become addonFilters.
     */
    @JvmField var addOnServices: ArrayList<AddOnServices> = ArrayList()
    lateinit var recyclerAddOns: RecyclerView

    /**
     * Holds one entry per add-on service that has a serviceId and a non-empty addons list, with
     * the ids of its selectedAddOns. It is sent with every vendor query.
     */
    @JvmField var addonFilters: MutableList<AddonServiceFilter> = ArrayList()

    /**
     * Current vendor filter; a null experience, price or distance means that filter is off.
     */
    @JvmField var filterModel: VendorFilterModel? = null

    /**
     * Assigned at the start of onCreate, before any read, and replaced by the "data" extra when
     * that extra is present.
     */
    lateinit var serviceData: CreateServiceDataModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        addOnServices = ArrayList()
        serviceData = CreateServiceDataModel()
        vendorDetailModelList = ArrayList()
        addonFilters = ArrayList()
        priceRange = PriceRange()
        distanceRange = PriceRange()
        filterModel = VendorFilterModel()

        // Each language entry is a key, a label in that language's own script, unselected, and
        // without an icon.
        languageOptions = ArrayList()
        languageOptions.add(
            LanguageAndExperienceFilterModel("english", "English", false, null)
        )
        languageOptions.add(
            LanguageAndExperienceFilterModel("hindi", "हिंदी", false, null)
        )
        languageOptions.add(
            LanguageAndExperienceFilterModel("gujarati", "ગુજરાતી", false, null)
        )
        languageOptions.add(
            LanguageAndExperienceFilterModel("marathi", "मराठी", false, null)
        )
        languageOptions.add(
            LanguageAndExperienceFilterModel("kannada", "ಕನ್ನಡ", false, null)
        )
        languageOptions.add(
            LanguageAndExperienceFilterModel("oriya", "ଓଡ଼ିଆ", false, null)
        )
        languageOptions.add(
            LanguageAndExperienceFilterModel("telgu", "తెలుగు", false, null)
        )
        languageOptions.add(
            LanguageAndExperienceFilterModel("tamil", "தமிழ்", false, null)
        )
        languageOptions.add(
            LanguageAndExperienceFilterModel("bengali", "বাংলা", false, null)
        )
        languageOptions.add(
            LanguageAndExperienceFilterModel("malayalam", "മലയാളം", false, null)
        )

        // Experience values are year ranges as text, and the last one ends at 99.
        // filterModel.experience holds these values and is matched against them.
        experienceOptions = ArrayList()
        experienceOptions.add(
            LanguageAndExperienceFilterModel("0-5",
            resources.getString(R.string.str_0_to_5_years), false, R.drawable.ic_experience_0_to_5_years)
        )
        experienceOptions.add(
            LanguageAndExperienceFilterModel("5-10",
                resources.getString(R.string.str_5_to_10_years), false, R.drawable.ic_experience_5_to_10_years)
        )
        experienceOptions.add(
            LanguageAndExperienceFilterModel("10-15",
                resources.getString(R.string.str_10_to_15_years), false, R.drawable.ic_experience_10_to_15_years)
        )
        experienceOptions.add(
            LanguageAndExperienceFilterModel("15-99",
                resources.getString(R.string.str_15_plus_years), false, R.drawable.ic_experience_15_plus_years)
        )

        val intent = intent
        // A missing extra keeps the empty serviceData set above. Reads below go through safe calls, except the
        // two success callbacks. An extra of another type throws ClassCastException here.
        intent.getSerializableExtra("data")?.let { serviceData = it as CreateServiceDataModel }
        intent.getIntExtra("refresh", 0)
        type = intent.getStringExtra("type").toString()
        userType = intent.getStringExtra("user_type") ?: ""
        addOnServices = serviceData?.addOnServices ?: ArrayList()
        // Example: service A has serviceId 7, addons present and selectedAddOns with ids 3 and 5;
        // service B has a null serviceId. They give one filter {id 7, addonId [3, 5]} and a label
        // ending in "(2)". A service whose addons are present but none selected still gets a
        // filter, with an empty id list, and adds 0 to the count.
        if(addOnServices.size > 0){
            binding.txtAddOns.visibility = View.VISIBLE
            addonFilters?.clear()
            var count = 0
            for (service in addOnServices) {
                val serviceIds = ArrayList<Long>()
                if (service.serviceId != null) {
                    if (!service.addons.isNullOrEmpty()) {
                        count += service.selectedAddOns.size
                        for (addon in service.selectedAddOns) {
                            serviceIds.add(addon.id)
                        }
                        val addonFilter = AddonServiceFilter()
                        addonFilter.id = service.serviceId
                        addonFilter.addonId = serviceIds
                        addonFilters?.add(addonFilter)
                    }
                }
            }
            binding.txtAddOns.text = if (count > 0)
                "${resources.getString(R.string.add_ons)} ($count)"
            else
                resources.getString(R.string.add_ons)
        }
        else{
            binding.txtAddOns.visibility = View.GONE
        }

        when {
            // Only a non-zero extra overrides vendorId; a missing extra reads as 0 and leaves
            // vendorId unchanged.
            intent.getLongExtra("vendor_id", 0L) != 0L -> vendorId = intent.getLongExtra("vendor_id", 0L)
        }


        binding.C.ivBackButton.setOnClickListener { view ->
            onBackButtonClick(this@VendorSelectionActivity, view)
        }

        binding.btnFilter.setOnClickListener(OpenVendorFilterClickListener(this@VendorSelectionActivity))
        binding.G.setOnClickListener(SubmitClickListener(this@VendorSelectionActivity))
        binding.txtAddOns.setOnClickListener(AddOnsClickListener(this@VendorSelectionActivity))
        binding.Q.setOnClickListener(ResetFilterClickListener(this@VendorSelectionActivity))

        binding.I.setOnClickListener(ServiceRequestOpenListener(this@VendorSelectionActivity))

        layoutManager = LinearLayoutManager(this)
        binding.rvVendors.layoutManager = layoutManager
        adapter = VendorListItemAdapter(vendorDetailModelList, vendorClickListener, "")
        binding.rvVendors.adapter = adapter
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            binding.nestedScrollView.setOnScrollChangeListener(
                VendorListScrollListener(this@VendorSelectionActivity)
            )

        // The add-on lookup needs a service request id. The vendor query below runs either way, so
        // both calls can be in flight together.
        if (serviceData?.serviceId != null) {
            fetchVendorList()
        }

        loadVendors(true)

        binding.C.tvTitle.text = resources.getString(R.string.select_partner)
        // The help string is parsed as HTML, so markup in the resource renders as styling.
        binding.helpText.text =
            HtmlCompat.fromHtml(resources.getString(R.string.str_help_to_find_partner), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.S.text =
            resources.getString(R.string.looking_for_a_partner)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Branches are tried in order. An OK result from request 10 applies the filters and
            // reloads. Any other result only resets the button look, and only when no filter is
            // active.
            RESULT_OK == resultCode && 10 == requestCode -> {
                val fromWhere = data?.getStringExtra("from_where")
                // Only a "from_where" starting with "filter" replaces filterModel. Other OK
                // results from request 10 still reload through refreshFilterState with the current
                // filters.
                if(fromWhere?.startsWith("filter") == true){
                    // A missing "filters" extra leaves filterModel null, which refreshFilterState
                    // treats as no filter and replaces with an empty model.
                    filterModel = data?.getParcelableExtra<VendorFilterModel>("filters")
                    filterModel?.price?.let {
                        if(String.format(Locale.US, "%.2f", filterModel?.price?.from).toDouble() == String.format(Locale.US, "%.2f", priceRange?.min).toDouble()
                            && String.format(Locale.US, "%.2f", filterModel?.price?.to).toDouble() == String.format(Locale.US, "%.2f", priceRange?.max).toDouble()) {
                            filterModel?.price = null
                        }
                        else
                            filterModel?.price = VendorPriceDistanceModel(
                                String.format(Locale.US, "%.2f", filterModel?.price?.from).toDouble(),
                                String.format(Locale.US,"%.2f", filterModel?.price?.to).toDouble()
                            )
                    }


                    // Distance follows the same rounding and full-range rule as price.
                    filterModel?.distance?.let {
                        if(String.format(Locale.US, "%.2f", filterModel?.distance?.from).toDouble() == String.format(Locale.US, "%.2f", distanceRange?.min).toDouble()
                            && String.format(Locale.US, "%.2f", filterModel?.distance?.to).toDouble() == String.format(Locale.US, "%.2f", distanceRange?.max).toDouble()) {
                            filterModel?.distance = null
                        }
                        else {
                            filterModel?.distance = VendorPriceDistanceModel(
                                String.format(Locale.US, "%.2f", filterModel?.distance?.from).toDouble(),
                                String.format(Locale.US, "%.2f", filterModel?.distance?.to).toDouble()
                            )
                        }
                    }

                    // An empty experience list is stored as null, so refreshFilterState sees no
                    // experience filter. Otherwise each option's isSelected mirrors whether its
                    // value is in the list.
                    if (filterModel?.experience != null && (filterModel?.experience!!.isNotEmpty()) == true) {
                        experienceOptions.forEach {
                            it.isSelected = filterModel?.experience!!.contains(it.value)
                        }
                    } else {
                        filterModel?.experience = null
                        experienceOptions.forEach {
                            it.isSelected = false
                        }
                    }
                }

                refreshFilterState()
            }

            !filtersActive -> {
                binding.btnFilter.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.border_grey
                )
                binding.btnFilter.setTextColor(ContextCompat.getColor(this, R.color.gray))
                binding.btnFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_bundle, 0)
            }
        }
    }

    /**
     * Decides filter state from filterModel alone: any experience entry, or a non-null distance or
     * price, counts as active.
     */
    fun refreshFilterState() {
        if (!filterModel?.experience.isNullOrEmpty() || filterModel?.distance != null || filterModel?.price != null) {
            binding.btnFilter.background = ContextCompat.getDrawable(
                this,
                R.drawable.bundling_cta_violet_background
            )
            binding.btnFilter.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.btnFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_bundle_white, 0)
            filtersActive = true
        } else {
            binding.btnFilter.background = ContextCompat.getDrawable(
                this,
                R.drawable.border_grey
            )
            binding.btnFilter.setTextColor(ContextCompat.getColor(this, R.color.gray))
            binding.btnFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_bundle, 0)

            experienceOptions.forEach { it.isSelected = false }
            filterModel?.distance = VendorPriceDistanceModel(
                distanceRange?.min, distanceRange?.max
            )
            filterModel?.price = VendorPriceDistanceModel(
                priceRange?.min, priceRange?.max
            )
            // This new empty model is what the next vendor query sends as its filter.
            filterModel = VendorFilterModel()
            filtersActive = false
        }
        // Every refresh, with filters active or not, starts over: page 1, an empty list, the
        // no-vendors view hidden, then a full load.
        currentPage = 1
        vendorDetailModelList?.clear()
        binding.layoutNoVendors.visibility = View.GONE
        adapter?.notifyDataSetChanged()
        loadVendors(true)
    }

    /**
     * Asks for the add-ons already selected on the service request; the reply goes to
     * SelectedAddOnsResponseListener.
     */
    fun fetchVendorList() {
        binding.U.showUtecLoader(this)
        val req = GetVendorListRequest()
        req.appId = null
        req.serviceRequestId = serviceData?.serviceId

        BundleServicesCommunicator
            .initInstance(this)
            .getSelectedAddOns(req, SelectedAddOnsResponseListener(this))
    }


    /**
     * When loadMore is true, the list is hidden behind loadingView; when false, showUtecLoader is
     * called on binding.U instead. The flag is also handed to VendorsLoadedListener along with the
     * reply. Both onCreate and refreshFilterState pass true.
     */
    fun loadVendors(loadMore: Boolean) {
        vendorsRequested = true
        if (loadMore) {
            binding.loadingView.setVisibility(View.VISIBLE)
            binding.rvVendors.setVisibility(View.GONE)
            binding.loadingView.show()
        } else {
            binding.U.showUtecLoader(this)
        }
        // The selected language name is sent with its first letter upper case and the rest lower
        // case, so "HINDI" becomes "Hindi". An empty name would make substring(0, 1) throw.
        val prefs = SharedPreferencesHelper.getOrCreateInstance(this)
        val selectedlang = HelperDataBundle.getLanguageName(prefs.getSelectedLanguageCode())
        val language = (selectedlang.substring(0, 1).uppercase(Locale.ENGLISH)
                + HelperDataBundle.getLanguageName(prefs.getSelectedLanguageCode()).substring(1).lowercase(
            Locale.ENGLISH))
        var row: List<String>

        val vendorLocationModel = VendorLocationModel()
        // A null pincode is sent as the text "null", because toString on a null value gives that.
        vendorLocationModel.pincode = serviceData?.pincode.toString()
        val plotDetails = serviceData?.plotDetails
        if (plotDetails?.geoCoordinates != null) {
            // geoCoordinates are read as "latitude,longitude": index 0 is latitude and index 1 is
            // longitude. The literal text "null" in either part becomes null. At least two
            // comma-separated parts are needed.
            row = plotDetails.geoCoordinates!!.split(",")
            vendorLocationModel.latitude = if (row[0] == "null") null else row[0]
            vendorLocationModel.longitude = if (row[1] == "null") null else row[1]
        }

        val vendorPlotDetailModel = VendorPlotDetailModel()
        if (plotDetails?.plotArea != null) {
            // square metres are converted to square feet
            val plotSizeInSqFt = when {
                plotDetails.plotArea.toString().contains("sq.m") || plotDetails.plotArea.toString().contains(
                    "Sq.m"
                ) -> {

                    String.format(
                        Locale.US,
                        "%.2f",
                        HelperDataBundle.stripNonNumeric(plotDetails.plotArea.toString()).toDouble() * 10.7639
                    )
                }

                else -> {
                    HelperDataBundle.stripNonNumeric(plotDetails.plotArea.toString())
                }
            }

            vendorPlotDetailModel.plotArea = plotSizeInSqFt
        }

        // A floor count of "0" is sent as "Ground floor", and other values go unchanged. A null
        // count leaves numberOfFloors unset.
        if (serviceData?.houseDetails?.floorCount != null) {

            val floorCount =
                if (serviceData?.houseDetails?.floorCount == "0") {
                    "Ground floor"
                } else {
                    serviceData?.houseDetails?.floorCount
                }

            vendorPlotDetailModel.numberOfFloors = floorCount
        }

        // The query combines language, service type, location, plot details, filterModel and
        // addonFilters with the user's profession and the requestedFor id. The recommended flag is
        // 0.
        val empaneledVendorRequest = GetEmpaneledVendorRequest()
        empaneledVendorRequest.appId = null
        empaneledVendorRequest.setLanguage(language)
        empaneledVendorRequest.setServiceTypeId(serviceData?.serviceTypeId)
        empaneledVendorRequest.setLocation(vendorLocationModel)
        empaneledVendorRequest.setPlotDetails(vendorPlotDetailModel)
        empaneledVendorRequest.setFilter(filterModel)
        empaneledVendorRequest.setAddOns(addonFilters)
        empaneledVendorRequest.setIsRecomendedFlag(0)
        empaneledVendorRequest.setUserPersona(SharedPreferencesHelper.getOrCreateInstance(this).getUserProfession())
        empaneledVendorRequest.setUserId(serviceData?.requestedFor)

        // At most pageSize (10) vendors are asked for per page.
        val pagination = Pagination()
        pagination.setLimit(pageSize)
        pagination.setPage(currentPage)
        empaneledVendorRequest.setPagination(pagination)

        // The reply is handled by VendorsLoadedListener, which receives the same loadMore flag.
        BundleServicesCommunicator.initInstance(this)
            .listEmpaneledVendors(empaneledVendorRequest, VendorsLoadedListener(this, loadMore))
    }


    /**
     * A null payload does nothing. Otherwise the new id is written to serviceData and to both
     * singletons, and then the payment success screen opens with that id and type.
     */
    override fun onCreateServiceSuccess(response: CreateServiceRequestResponse) {
        if (response.payload != null) {
            serviceData?.serviceId = response.payload.serviceId
            PlansRoomSingletonClass.getInstance().serviceRequestId = response.payload.serviceId
            ThreedDataSingleton.getInstance().serviceRequestId = response.payload.serviceId
            HelperDataBundle.openPaymentSuccessful(this@VendorSelectionActivity, serviceData!!.serviceId!!.toLong(), type)
        }
    }


    /**
     * The response is not read. The id must already be in serviceData, either from the "data"
     * extra or from onCreateServiceSuccess.
     */
    override fun onOrderDetailsSaved(response: SaveOrderDetailsResponse) {
        HelperDataBundle.openPaymentSuccessful(this@VendorSelectionActivity, serviceData!!.serviceId!!.toLong(), type)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
