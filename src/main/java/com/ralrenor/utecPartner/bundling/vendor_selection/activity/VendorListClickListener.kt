/*
 * Reacts to taps inside the vendor list by click id: 102 opens the vendor's profile, 5 opens map
 * directions from the plot to the vendor, and any other id toggles the tapped vendor as the single
 * selection. Selection writes vendorId and ratio on the activity, which SubmitClickListener later
 * reads, and fills or hides the selected-vendor panel.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.ViewPartnerProfileActivity
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener

class VendorListClickListener(private val activity: VendorSelectionActivity): RecyclerViewClickListener{
    override fun onRecyclerItemClick(view: View?, position: Int, clickId: Int) {
        when (clickId) {
            // open the vendor's profile
            102 -> {
                // The profile screen gets the vendor's userId as a string, together with the
                // expert view type.
                val intentToProfile = Intent(activity, ViewPartnerProfileActivity::class.java)
                intentToProfile.putExtra(
                    "PARTNER_VIEW_TYPE",
                    "EXPERT-VIEW"
                )
                intentToProfile.putExtra(
                    "USER_ID",
                    activity.vendorDetailModelList[position].userId.toString()
                )
                activity.startActivity(intentToProfile)
            }
            // directions from the plot to the vendor
            5 -> {

                val selectedVendorByUser = activity.vendorDetailModelList[position]

                // Both start empty, so a plot with no geoCoordinates produces a saddr with no
                // coordinates around the comma.
                var currentUserLatitude: String? = ""
                var currentUserLongitude: String? = ""
                // geoCoordinates must contain a comma, since index 1 is read without a size check.
                activity.serviceData.plotDetails.geoCoordinates?.let { ownerLatLong ->
                    val ownerCoordinates: List<String> = ownerLatLong.split(",")
                    // geoCoordinates is read as "latitude,longitude", so index 0 is the latitude
                    // and index 1 the longitude. For example, "28.6, 77.2" gives latitude "28.6"
                    // and longitude "77.2". A part that reads "null" becomes null.
                    currentUserLatitude = if (ownerCoordinates[0] != "null") {
                        ownerCoordinates[0].trim()
                    } else {
                        null
                    }

                    currentUserLongitude = if (ownerCoordinates[1] != "null") {
                        ownerCoordinates[1].trim()
                    } else {
                        null
                    }
                }


                // A null part is written into the URL as the text null. The destination is the
                // vendor's location latitude and longitude.
                val currentUserLocation =
                    "http://maps.google.com/maps?saddr=$currentUserLatitude,$currentUserLongitude&daddr=${selectedVendorByUser.location.latitude},${selectedVendorByUser.location.longitude}"

                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(currentUserLocation)
                // The intent is limited to the Google Maps app. If that app is not installed, the
                // ActivityNotFoundException is caught and only printed, so nothing opens.
                intent.setPackage("com.google.android.apps.maps")
                try {
                    activity.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()
                }
            }

            else -> {

                // Tapping the selected vendor only clears its flag; vendorId and ratio keep their
                // values.
                if (activity.vendorDetailModelList[position].isSelected) {
                    activity.vendorDetailModelList[position].isSelected = false
                } else {
                    // All flags are cleared first, so at most one vendor is selected.
                    for (i in activity.vendorDetailModelList) {
                        i.isSelected = false
                    }
                    activity.vendorDetailModelList[position].isSelected = true
                    activity.vendorId = activity.vendorDetailModelList[position].vendorId
                    // ratio takes the vendor's netAmount, or 0.0 when the vendor has none.
                    if (activity.vendorDetailModelList[position].netAmount != null) {
                        try {
                            activity.ratio = activity.vendorDetailModelList[position].netAmount
                                        } catch (exception: java.lang.Exception) {
                            exception.printStackTrace()
                        }
                    } else {
                        activity.ratio = 0.0
                    }
                }
                // The panel follows the tapped vendor's flag after the toggle. It shows the
                // vendor's name, its picture (a default drawable when the URL is null or empty)
                // and its netAmount, or 0.0, after the currency sign.
                if (activity.vendorDetailModelList[position].isSelected) {
                    activity.binding.layoutSelectedVendor.visibility = View.VISIBLE
                    activity.binding.tvVendorName.text = activity.vendorDetailModelList[position].vendorName
                    Glide.with(activity).load(if (activity.vendorDetailModelList[position].profilePicture.isNullOrEmpty()){
                        R.drawable.user_profile_img
                    } else {
                        activity.vendorDetailModelList[position].profilePicture
                    } )
                        .placeholder(R.drawable.ic_person_with_cap).into(activity.binding.ivVendorProfile)
                    activity.binding.tvVendorPrice.text=activity.resources.getString(R.string.doller_sign)+" "+HelperDataBundle.formatNumberWithLocale(activity.vendorDetailModelList[position].netAmount ?: 0.0)
                } else {
                    activity.binding.layoutSelectedVendor.visibility = View.GONE
                }
                // The whole list is refreshed because both the old and the new selection rows may
                // change.
                activity.adapter!!.notifyDataSetChanged()
            }
        }
    }
}
