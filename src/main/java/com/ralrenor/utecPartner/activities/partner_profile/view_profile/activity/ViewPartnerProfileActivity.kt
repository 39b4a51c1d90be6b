/*
 * onCreate reads the intent, wires the back, download and directions buttons, and sends one
 * profile request. onPartnerProfileLoaded then fills the header, binds the call button, keeps the
 * office address and builds the tab pager. The directions path runs through requestLocation, the
 * permission callback and the location listeners, which share officeAddress and lastLocation.
 * Failures of the profile or PDF calls arrive as EventBus ApiFail events, and this activity
 * receives them only between onStart and onStop.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.adapter.PartnerDetailsAdapter
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.PartnerProfileCommunicator
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.DownloadPdfResponse
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.OfficeAddress
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.PartnerProfileRequest
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model.PartnerProfileResponse
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.notify.ApiFail
import com.ralrenor.utecPartner.api.ServiceCommunicator
import com.ralrenor.utecPartner.databinding.ActivityPartnerProfileBinding
import com.ralrenor.utecPartner.helpers.CallMaskingHelper
import com.ralrenor.utecPartner.models.Expert

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A partner's public profile: photo, name and persona over four tabs (about, services, projects,
 * awards). PARTNER_VIEW_TYPE is "SELF-VIEW" for the partner's own profile and "EXPERT-VIEW" when
 * another user looks at it; USER_ID names the partner, or EXPERT gives the expert found in a
 * search. Call dials the partner through call masking, Directions opens the maps app from the
 * device's location to the office, Download asks for the profile as a PDF.
 */
class ViewPartnerProfileActivity : AppCompatActivity(), PartnerProfileCommunicator.PartnerProfileInterface,
    PartnerProfileCommunicator.PartnerPdfDownloadInterface {
    lateinit var binding: ActivityPartnerProfileBinding
    lateinit var callMaskingHelper: CallMaskingHelper
    lateinit var locationClient: FusedLocationProviderClient
    @JvmField
    var viewType: String = ""
    /**
     * Starts as an empty OfficeAddress whose coordinates are null, and is replaced only when a
     * loaded profile carries an office address.
     */
    @JvmField
    var officeAddress: OfficeAddress = OfficeAddress()
    /**
     * Stays null until PartnerLocationCallback stores a fresh fix in it.
     */
    @JvmField
    var lastLocation: Location? = null
    var userId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_profile)
        val expert = intent.getSerializableExtra("EXPERT") as? Expert
        // An explicit PARTNER_VIEW_TYPE extra always wins. Without one, an EXPERT extra gives
        // "EXPERT-VIEW" and no extra at all gives "". For example, EXPERT alone yields
        // "EXPERT-VIEW".
        viewType = intent.getStringExtra("PARTNER_VIEW_TYPE") ?: if (expert != null) "EXPERT-VIEW" else ""
        // The expert's id comes first. Otherwise USER_ID is read untyped and turned to text, so an
        // id stored as a number or as text both end up as a string such as "42".
        userId = expert?.userId?.toString() ?: intent.extras?.get("USER_ID")?.toString() ?: ""
        callMaskingHelper = CallMaskingHelper(this)
        locationClient = LocationServices.getFusedLocationProviderClient(this)

        binding.backButton.setOnClickListener(ExitClickListener(this))
        binding.downloadButton.setOnClickListener(PdfDownloadClickListener(this))
        binding.directionButton.setOnClickListener(RequestLocationClickListener(this))

        // toLongOrNull turns "42" into 42, while an empty or non-numeric id gives null and the
        // request goes out without a user id.
        val request = PartnerProfileRequest(userId.toLongOrNull())
        request.appId = null
        PartnerProfileCommunicator.sendRequest(this, request, "PARTNER_PROFILE", binding.loaderView)
    }

    override fun onStart() {
        // Registering here and unregistering in onStop means onApiFail only runs while the
        // activity is visible.
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onPartnerProfileLoaded(response: PartnerProfileResponse) {
        val result = response.payload.result
        binding.partnerName.text = result.name
        binding.partnerPersona.text = result.persona
        // The photo path is appended to baseImageUrl as it is. The placeholder shows while the
        // image loads and the no-image drawable shows if the load fails.
        Glide.with(this).load(result.baseImageUrl + result.profilePhoto)
            .placeholder(R.drawable.progress_animation_small)
            .error(R.drawable.no_image_placeholder)
            .into(binding.profileImage)
        binding.profileImage.setOnClickListener(ProfileImageClickListener(this, response))
        // The call button gets its listener only here, so it does nothing until the profile has
        // loaded.
        binding.callButton.setOnClickListener(CallClickListener(result.mobile, this, result.name, userId))
        // A missing about section or office address keeps the previous value, so directions would
        // then target null coordinates.
        result.about?.officeAddress?.let { officeAddress = it }

        // A new adapter is built on each load and gets the whole payload plus viewType.
        binding.viewPager.adapter = PartnerDetailsAdapter(supportFragmentManager, lifecycle, response.payload, viewType)
        // The four titles are listed in page order, about first and awards last, and attach()
        // links the tabs to the pager.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager,
            PartnerTabConfigurator(
                arrayOf(
                    getString(R.string.h_about), getString(R.string.services_offered),
                    getString(R.string.projects), getString(R.string.awards_and_certificates)
                )
            )
        ).attach()
    }

    override fun onPdfDownloaded(response: DownloadPdfResponse) {
        val url = response.result?.url
        // A null or empty URL is ignored without any message.
        if (!url.isNullOrEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * Directions start from the device's last known location; with the location providers off
     * the user is offered the location settings (result 10001) instead.
     */
    fun requestLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // The request uses code 2, which onRequestPermissionsResult matches so it can call
            // this method again once access is granted.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 2)
            return
        }
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Either GPS or the network provider being on is enough to try the last known location.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
            // Binding the listener to this activity means Play Services drops it when the activity
            // stops.
            locationClient.lastLocation.addOnCompleteListener(this, LocationCompleteListener(this))
        } else {
            AlertDialog.Builder(this)
                .setMessage(R.string.common_default_error_message)
                .setPositiveButton(android.R.string.ok, LocationSettingsClickListener(this))
                .show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty when the request is interrupted. A denial ends the directions
        // flow silently.
        if (requestCode == 2 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocation()
        }
    }

    /**
     * MAIN delivery is needed because the handler hides the loader and shows an error on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApiFail(fail: ApiFail) {
        // Failures of other APIs are ignored here. An empty failMessage falls back to the default
        // error text.
        if (fail.apiConstant == "PARTNER_PROFILE" || fail.apiConstant == "DOWNLOAD_PDF") {
            binding.loaderView.visibility = View.GONE
            ServiceCommunicator.showError(
                this,
                fail.failMessage.ifEmpty { getString(R.string.common_default_error_message) }
            )
        }
    }
}
