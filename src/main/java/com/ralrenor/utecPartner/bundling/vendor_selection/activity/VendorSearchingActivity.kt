/*
 * Shows an animated search screen while it asks the server for recommended empanelled vendors,
 * then passes the answer to FetchRecommendedPartnerActivity. onCreate reads the service model,
 * price, experience and type from the launching intent. It then starts a coroutine that raises the
 * shared progressStatusCounter by 2 every 300 ms. When the bar reaches 76, that coroutine builds a
 * GetEmpaneledVendorRequest and sends it through BundleServicesCommunicator. startProgressBarAgain
 * carries the same counter on to 100 in 100 ms steps and forwards the response and the intent
 * values to the next screen, while coroutineScope points at whichever loop is running so it can be
 * stopped.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.BaseActivity
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.AddonServiceFilter
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.GetEmpaneledVendorRequest
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorFilterModel
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorLocationModel
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorPlotDetailModel
import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.GetEmpaneledVendorResponse
import com.ralrenor.utecPartner.databinding.ActivityVendorSearchingBinding
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data.Pagination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Locale

class VendorSearchingActivity : BaseActivity(), View.OnClickListener {
    /**
     * Shared by both progress loops. The first loop stops with the counter at 76, and
     * startProgressBarAgain continues from that value, so the bar never jumps back.
     */
    var progressStatusCounter = DEFAULT_PROGRESS
    lateinit var binding : ActivityVendorSearchingBinding
    private var createServiceData: CreateServiceDataModel? = null

    /**
     * Reassigned on every loop pass to the coroutine that is currently running, so cancel() here
     * stops that loop at its next suspension point, such as the delay.
     */
    lateinit var coroutineScope: CoroutineScope
    private var price: String? =""
    private var experience: String? =""
    private var type=""
    override fun onBackPressed() {
        // Stops the running loop so that a pending request or screen change does not fire after
        // the user leaves.
        coroutineScope.cancel()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The scope is only set once a loop has run its first pass, so this check avoids touching
        // a property that is still unset.
        if (::coroutineScope.isInitialized) coroutineScope.cancel()
        super.onDestroy()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBackButton -> {
                onBackPressed()
            }
            else->{

            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorSearchingBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.toolbarLayout.tvTitle.text = resources.getString(R.string.searching_partner)
        binding.toolbarLayout.ivBackButton.setOnClickListener(this)

        createServiceData = CreateServiceDataModel()
        // Replaces the empty model just created. If the extra is absent, this is null and the
        // later !! accesses inside the loop throw.
        createServiceData = intent.getSerializableExtra("data") as CreateServiceDataModel?
        price = intent.getStringExtra("price")
        experience = intent.getStringExtra("experience")
        // A missing extra becomes the text "null" here, because toString is called on a nullable
        // String.
        type= intent.getStringExtra("type").toString()


        Glide.with(this@VendorSearchingActivity).load(R.drawable.searching_partner_without_bg).into(binding.ivSearchingPartner)

        // The counter goes 2, 4 … 76, which takes 38 steps of 300 ms or about 11.4 s. Because it
        // starts at 0 and steps by 2, it hits 76 exactly, and that value triggers the request
        // branch.
        GlobalScope.launch {
            while (progressStatusCounter <= 76) {
                progressStatusCounter += 2
                coroutineScope = this
                withContext(Dispatchers.Main) {
                    binding.progressBar.progress = progressStatusCounter
                    if (binding.progressBar.progress == 76) {

                        val sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this@VendorSearchingActivity)
                        // Capitalises the language name by upper-casing the first character and
                        // lower-casing the rest, so "ENGLISH" becomes "English".
                        var languageName = HelperDataBundle.getLanguageName(
                            sharedPreferencesHelper.getSelectedLanguageCode()).substring(0,1).uppercase(Locale.ENGLISH) + HelperDataBundle.getLanguageName(
                            sharedPreferencesHelper.getSelectedLanguageCode()).substring(1).lowercase(Locale.ENGLISH)

                        val vendorLocationModel = VendorLocationModel()
                        vendorLocationModel.pincode = createServiceData!!.pincode.toString()

                        val geoCoordinates = createServiceData!!.plotDetails.geoCoordinates

                        if (geoCoordinates != null) {
                            // The stored text is "latitude,longitude", so index 0 is latitude. The
                            // literal text "null" in either part is sent as a real null.
                            val geoCoord = geoCoordinates.split(",")
                            vendorLocationModel.latitude = if (geoCoord[0] =="null")null else geoCoord[0]
                            vendorLocationModel.longitude = if(geoCoord[1]=="null")null else geoCoord[1]
                        }
                        //For Addons
                        val listOfAddOns: MutableList<AddonServiceFilter> = ArrayList<AddonServiceFilter>()
                        val addOnDetails: List<AddonServiceFilter>? = createServiceData!!.addOnId
                        // Each add-on keeps its id. Its addonId values are copied into a new list
                        // only when that id is set; otherwise the add-on is sent with an empty
                        // list.
                        if (addOnDetails != null && addOnDetails.isNotEmpty() && addOnDetails.size > 0) {
                            for (addOnDetailsData in addOnDetails) {
                                val serviceId: MutableList<Long> = ArrayList<Long>()
                                if (addOnDetailsData.id != null) {
                                    for (serviceIdData in addOnDetailsData.addonId) {
                                        serviceId.add(serviceIdData)
                                    }
                                }
                                val addOnServiceFilter = AddonServiceFilter()
                                addOnServiceFilter.id = addOnDetailsData.id
                                addOnServiceFilter.addonId =serviceId
                                listOfAddOns.add(addOnServiceFilter)
                            }
                        }


                        val vendorPlotDetailModel = VendorPlotDetailModel()
                        var plotArea = createServiceData!!.plotDetails?.plotArea
                        if(plotArea!=null) {
                            // Areas marked in square metres, in either capitalisation, are
                            // converted to square feet. For example, a numeric part of 100 gives
                            // 100 × 10.7639 = 1076.39, formatted to two decimals with an English
                            // locale so the decimal separator is a dot.
                            if (plotArea.contains("sq.m") || createServiceData!!.plotDetails.plotArea.contains(
                                    "Sq.m"
                                )
                            ) {
                                val sqmToSqft = 10.7639
                                val sqft = HelperDataBundle.stripNonNumeric(plotArea).toDouble() * sqmToSqft

                                val formattedSqft = String.format(Locale.ENGLISH, "%.2f", sqft)

                                vendorPlotDetailModel.plotArea = formattedSqft

                            }
                            else
                            {
                                // Areas in any other unit are sent as only what stripNonNumeric
                                // leaves, with no conversion.
                                vendorPlotDetailModel.plotArea = HelperDataBundle.stripNonNumeric(plotArea)
                            }
                        }
                        if(createServiceData!!.houseDetails!=null) {
                            if (createServiceData!!.houseDetails.floorCount != null) {
                                // A floor count of "0" is sent as the text "Ground floor"; any
                                // other value passes through unchanged.
                                vendorPlotDetailModel.numberOfFloors = if (createServiceData!!.houseDetails.floorCount == "0"
                                ) "Ground floor" else {
                                    createServiceData!!.houseDetails.floorCount
                                }
                            }
                        }
                        val getEmpaneledVendorRequest = GetEmpaneledVendorRequest()
                        getEmpaneledVendorRequest.appId = null
                        getEmpaneledVendorRequest.setLanguage(languageName)
                        getEmpaneledVendorRequest.setServiceTypeId(createServiceData!!.serviceTypeId)
                        getEmpaneledVendorRequest.setLocation(vendorLocationModel)
                        getEmpaneledVendorRequest.setPlotDetails(vendorPlotDetailModel)
                        getEmpaneledVendorRequest.setFilter(VendorFilterModel())
                        getEmpaneledVendorRequest.setAddOns(listOfAddOns)
                        // Asks for recommended vendors (flag 1) and passes on the price and
                        // experience from the intent.
                        getEmpaneledVendorRequest.setIsRecomendedFlag(1)
                        getEmpaneledVendorRequest.setUserPersona(
                            SharedPreferencesHelper.getOrCreateInstance(this@VendorSearchingActivity).getUserProfession()
                        )
                        getEmpaneledVendorRequest.setUserId(createServiceData!!.requestedFor)

                        getEmpaneledVendorRequest.setRecommenedExp(experience)
                        getEmpaneledVendorRequest.setRecommenedPrice(price)

                        val pagination = Pagination()
                        // Requests only the first page, with at most ten vendors.
                        pagination.setLimit(10)
                        pagination.setPage(1)

                        getEmpaneledVendorRequest.setPagination(pagination)

                        // The reply goes to a VendorSearchingResponseListener built with this
                        // activity. The bar waits at 76 until startProgressBarAgain moves it on.
                        BundleServicesCommunicator.initInstance(this@VendorSearchingActivity).listEmpaneledVendors(getEmpaneledVendorRequest, VendorSearchingResponseListener(this@VendorSearchingActivity))
                        // Cancels this loop so it stops at its next suspension, leaving the
                        // counter at 76.
                        coroutineScope.cancel()
                    }
                }
                delay(300)
            }
        }

    }

    /**
     * Finishes the progress from where the first loop left it, running 78, 80 … 100 in twelve
     * steps of 100 ms, and then opens FetchRecommendedPartnerActivity. restResponse must be a
     * GetEmpaneledVendorResponse, or the cast made at 100 throws.
     */
    fun startProgressBarAgain(restResponse: RestResponse?) {

        GlobalScope.launch {
            while (progressStatusCounter <= 100) {
                progressStatusCounter += 2
                coroutineScope = this

                withContext(Dispatchers.Main) {
                    binding.progressBar.progress = progressStatusCounter

                    if (binding.progressBar.progress == 100) {

                        val fetchRecommendedPartnerResponse = restResponse as GetEmpaneledVendorResponse
                        val intent = Intent(this@VendorSearchingActivity, FetchRecommendedPartnerActivity::class.java)
                        intent.putExtra("data", createServiceData)
                        intent.putExtra("price", price)
                        intent.putExtra("experience", experience)
                        intent.putExtra("type", type)
                        intent.putExtra(
                            "PREFERRED_VENDOR",
                            Gson().toJson(fetchRecommendedPartnerResponse)
                        )
                        startActivity(intent)
                        // finish removes this screen from the back stack, so pressing back on the
                        // next screen does not return to the search animation.
                        finish()
                        coroutineScope.cancel()
                    }
                }
                delay(100)
            }
        }
    }
    companion object {
        /**
         * Starting value for the counter. An even start keeps both the 76 and the 100 equality
         * checks reachable with steps of 2.
         */
        const val DEFAULT_PROGRESS = 0
    }
}
