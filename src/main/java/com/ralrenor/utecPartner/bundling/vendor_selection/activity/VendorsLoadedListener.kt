/*
 * Handles a page of empanelled vendors from the server. On success it appends the page to the
 * activity's vendor list, updates pageCount and the price and distance ranges, restores the
 * previously chosen vendor as selected, and attaches or notifies the list adapter. isFirstPage
 * decides which loader is dismissed, whether a new adapter is built and whether an empty page
 * shows the no-vendors layout. A failed status hides the loaders and shows a dismissible error
 * toast.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.bundling.vendor_selection.adapters.VendorListItemAdapter
import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.GetEmpaneledVendorResponse
import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.PriceRange
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse

class VendorsLoadedListener(private val activity: VendorSelectionActivity, private val isFirstPage: Boolean): NetworkManagerListener<String> {
    override fun onResponse(r: RestResponse) {
        if (r.status.equals("success", ignoreCase = true)) {
            // The first page uses the full-screen loadingView, while later pages use the loader
            // from binding.U.
            if (isFirstPage) {
                activity.binding.loadingView.visibility = View.GONE
                activity.binding.rvVendors.visibility = View.VISIBLE
                activity.binding.loadingView.hide()
            } else activity.binding.U.dismissUtecLoader(activity)
            // On a success status the response is expected to be a GetEmpaneledVendorResponse; the
            // cast throws ClassCastException otherwise.
            val getEmpaneledVendorResponse = r as GetEmpaneledVendorResponse
            if (!getEmpaneledVendorResponse.payload.data.isNullOrEmpty()) {
                activity.binding.layoutNoVendors.visibility = View.GONE
                // pageCount is overwritten with the payload's totalCount on every non-empty page.
                activity.pageCount = getEmpaneledVendorResponse.payload.totalCount
                // insertStart is taken before addAll, so with 10 rows loaded and 5 arriving, rows
                // 10 to 14 are announced below.
                val insertStart = activity.vendorDetailModelList.size
                activity.vendorDetailModelList.addAll(getEmpaneledVendorResponse.payload.data)
                // A range whose min equals its max gets min 0.0, so a price range of 500 to 500
                // becomes 0 to 500. The same applies to distance.
                if (getEmpaneledVendorResponse.payload.filtersData.price.min == getEmpaneledVendorResponse.payload.filtersData.price.max) {
                    getEmpaneledVendorResponse.payload.filtersData.price.min = 0.0
                }
                if (getEmpaneledVendorResponse.payload.filtersData.distance.min == getEmpaneledVendorResponse.payload.filtersData.distance.max) {
                    getEmpaneledVendorResponse.payload.filtersData.distance.min = 0.0
                }
                activity.priceRange = PriceRange(
                    getEmpaneledVendorResponse.payload.filtersData.price.min,
                    getEmpaneledVendorResponse.payload.filtersData.price.max
                )
                activity.distanceRange = PriceRange(
                    getEmpaneledVendorResponse.payload.filtersData.distance.min,
                    getEmpaneledVendorResponse.payload.filtersData.distance.max
                )
                // Filter and sort controls are hidden only when no filter is active and exactly
                // one vendor is loaded in total.
                if (!activity.filtersActive && activity.vendorDetailModelList.size == 1) {
                    activity.binding.layoutFilters.visibility = View.GONE
                    activity.binding.btnFilter.visibility = View.GONE
                    activity.binding.btnSort.visibility = View.GONE
                } else {
                    activity.binding.layoutFilters.visibility = View.VISIBLE
                    activity.binding.btnFilter.visibility = View.VISIBLE
                    activity.binding.btnSort.visibility = View.VISIBLE
                }
                // The vendor matching selectedVendorId is marked selected and its netAmount (0.0 when
                // it has none) becomes ratio. The scan covers every page loaded so far.
                for (vendor in activity.vendorDetailModelList) {
                    if (vendor.vendorId == activity.vendorId) {
                        vendor.isSelected = true
                        activity.vendorId = vendor.vendorId
                        activity.ratio = vendor.netAmount ?: 0.0
                        activity.binding.layoutSelectedVendor.visibility = View.VISIBLE
                        activity.binding.tvVendorName.text = vendor.vendorName


                        Glide.with(activity).load(if (vendor.profilePicture.isNullOrEmpty()){
                            R.drawable.user_profile_img
                        } else {
                            vendor.profilePicture
                        } )
                            .placeholder(R.drawable.ic_person_with_cap).into(activity.binding.ivVendorProfile)
                        activity.binding.tvVendorPrice.text=activity.resources.getString(R.string.doller_sign)+" "+HelperDataBundle.formatNumberWithLocale(vendor.netAmount ?: 0.0)
                    }
                }
                // A new layout manager and adapter are created for the first page; later pages
                // are announced to the existing adapter as inserted rows.
                val existingAdapter = activity.binding.rvVendors.adapter
                // A missing adapter is also rebuilt, so a later page that arrives with no adapter
                // set still gets a working list.
                if (isFirstPage || existingAdapter == null) {
                    activity.layoutManager = LinearLayoutManager(activity)
                    activity.binding.rvVendors.layoutManager = activity.layoutManager
                    activity.adapter = VendorListItemAdapter(
                        activity.vendorDetailModelList, activity.vendorClickListener,
                        getEmpaneledVendorResponse.payload.baseS3Url
                    )
                }

                // vendorsRequested is cleared only here, on a non-empty successful page; empty or
                // failed responses leave it as it was.
                activity.vendorsRequested = false
                if (isFirstPage || existingAdapter == null) {
                    activity.binding.rvVendors.adapter = activity.adapter
                } else {
                    // Only the new rows are announced, so the rows already bound stay as they are.
                    existingAdapter.notifyItemRangeInserted(insertStart, getEmpaneledVendorResponse.payload.data.size)
                }
            } else {
                // An empty later page changes nothing on screen apart from dismissing the loader
                // above.
                if (isFirstPage) {
                    activity.binding.layoutNoVendors.visibility = View.VISIBLE
                    activity.binding.rvVendors.visibility = View.GONE
                }
            }
        } else {
            // On failure, the binding.U loader is dismissed for later pages, loadingView is hidden
            // in every case, and the vendor list is left as it was.
            if (!isFirstPage) activity.binding.U.dismissUtecLoader(activity)
            activity.binding.loadingView.hide()
            activity.binding.loadingView.visibility = View.GONE
            AndroidDesignHelper.showDismissibleErrorToast(
                activity,
                activity.resources.getString(R.string.common_default_error_message)
            )
        }
    }
}
