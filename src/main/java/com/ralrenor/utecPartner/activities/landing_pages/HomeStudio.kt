/*
 * Shows nearby centers on a map with a horizontal carousel and in a vertical list, starting from
 * the device location and optionally from a searched place. Once the map is ready, onMapReady asks
 * for a location, and a fix reaches onLocationFound, which draws the user marker and sends a
 * center request. The reply arrives in onHomeStudioCentersFetched, which refills the shared
 * centers list, redraws the markers and selects the first center. Both adapters read that same
 * list, so each change to it is followed by notifyDataSetChanged on both. Typing in the search box
 * sends place autocomplete requests, and EventBus events, received only between onStart and
 * onStop, either update the suggestions or restart the search at a chosen place. currentLocation,
 * radius and mode are shared state read by marker drawing, camera moves and loader handling.
 */
package com.ralrenor.utecPartner.activities.landing_pages

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.util.Preconditions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import androidx.recyclerview.widget.LinearSnapHelper

import com.android.volley.toolbox.StringRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.tracing.TraceMachine
import com.ralrenor.utec.activities.landing_pages.adapter.PlacesAdapter
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.landing_pages.adapter.DotIndicatorPager2Adapter
import com.ralrenor.utecPartner.activities.landing_pages.adapter.HomeStudioAdapter
import com.ralrenor.utecPartner.activities.landing_pages.api.location.LocationErrorIgnorer
import com.ralrenor.utecPartner.activities.landing_pages.api.location.PredictionListener
import com.ralrenor.utecPartner.activities.landing_pages.api.models.HomeCentres
import com.ralrenor.utecPartner.activities.landing_pages.api.models.HomeStudioCenterRequest
import com.ralrenor.utecPartner.activities.landing_pages.api.models.HomeStudioCentersResponse
import com.ralrenor.utecPartner.activities.landing_pages.api.models.PlaceLocation
import com.ralrenor.utecPartner.activities.landing_pages.notify.GetPlaces
import com.ralrenor.utecPartner.activities.landing_pages.notify.GetPlacesDetails
import com.ralrenor.utecPartner.api.ServiceCommunicator
import com.ralrenor.utecPartner.databinding.ActivityHomeStudioBinding
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.ImageHelper
import com.ralrenor.utecPartner.threed.utils.CommonUtils
import com.ralrenor.utecPartner.views.InfilineScrolLL

import java.io.IOException
import java.net.URLEncoder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeStudio : AppCompatActivity(), ServiceCommunicator.GetHomeStudioCenters, OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener {
    lateinit var binding: ActivityHomeStudioBinding
    var verticalLayoutManager: LinearLayoutManager? = null
    /**
     * The single backing list for the carousel adapter, the vertical list adapter, marker drawing
     * and marker clicks. Being a val, it is only cleared and refilled in place, so the adapters
     * keep seeing the same list.
     */
    @JvmField val centers = ArrayList<HomeCentres>()
    /**
     * Set only in onMapReady. Every drawing method and the empty-text branch of the search watcher
     * use it, so they must not run before the map is ready.
     */
    lateinit var map: GoogleMap
    /**
     * Compared with "Map" and "List" to decide which loader and which list are shown or hidden.
     * Any other value changes neither.
     */
    lateinit var mode: String
    lateinit var placesAdapter: PlacesAdapter
    /**
     * Backs the search suggestions. afterGettingPlaces replaces its contents in place.
     */
    @JvmField val placeLocations = ArrayList<PlaceLocation>()
    /**
     * Radius from the latest non-empty center reply, used for circle size and zoom once a center
     * is selected. It stays 0.0 until such a reply arrives.
     */
    var radius = 0.0
    @JvmField var selectedIndex = HomeStudio.Companion.initialIndex
    /**
     * Reference point for the user marker and for directions. It is set from a location fix or
     * from a chosen place, and selectCenter, onHomeStudioCentersFetched and handleCenterAction all
     * need it set before they run.
     */
    lateinit var currentLocation: Location
    lateinit var locationClient: FusedLocationProviderClient
    lateinit var scrollLayoutManager: InfilineScrolLL
    lateinit var snapHelper: LinearSnapHelper
    /**
     * Keeps the first empty center reply silent. It is set on that first empty reply, on any
     * non-empty reply and whenever search text is typed, and only an empty reply that arrives
     * while it is set shows the popup.
     */
    var emptyWarningShown = false
    /**
     * Created on the first non-empty search text, reused for later keystrokes and stopped in
     * onDestroy.
     */
    private var placesQueue: com.android.volley.RequestQueue? = null

    /**
     * When the carousel comes to rest, the card snapped into place decides the selected center.
     * snap is false so that selectCenter does not scroll the carousel again from inside its own
     * scroll callback.
     */
    val scrollListener: OnScrollListener = object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val snapView =
                    snapHelper.findSnapView(scrollLayoutManager)
                if (snapView != null) {
                    val centerPosition =
                        scrollLayoutManager.getPosition(snapView)
                    selectCenter(centers, centerPosition, false)
                }
            }
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {

        // Tracing starts before any other work and is closed by exitMethod at the end of onCreate.
        TraceMachine.startTracing("HomeStudio")
        TraceMachine.enterMethod(null, "HomeStudio#onCreate", null)

        super.onCreate(savedInstanceState)
        binding = ActivityHomeStudioBinding.inflate(layoutInflater)
        binding.toolbar.titleText.text = this.getString(R.string.utec_home_studio)

        val imageUrls = ArrayList<String>()

        val preferences = SharedPreferencesHelper.getOrCreateInstance(this)
        // The stored language code must have at least two characters, because substring throws
        // otherwise; for example "EN-us" becomes "en" in the banner paths.
        val lang2Char = preferences.selectedLanguageCode.substring(0, 2).lowercase()

        imageUrls.add("https://cdn.example/banner-images/home-studio/partner/${lang2Char}/1.png")
        imageUrls.add("https://cdn.example/banner-images/home-studio/partner/${lang2Char}/2.png")
        imageUrls.add("https://cdn.example/banner-images/home-studio/partner/${lang2Char}/3.png")
        imageUrls.add("https://cdn.example/banner-images/home-studio/partner/${lang2Char}/4.png")

        val adapter = DotIndicatorPager2Adapter(this, imageUrls)
        binding.banner.bannerPager.adapter = adapter
        binding.banner.dotsIndicator.setViewPager(binding.banner.bannerPager)

        binding.banner.bannerPager.clipToPadding = false
        binding.banner.bannerPager.pageMargin = 32
        // Keeping as many pages offscreen as there are images (four) means no banner page is torn
        // down while auto-scrolling.
        binding.banner.bannerPager.offscreenPageLimit = imageUrls.count()

        // The runnable first fires after three seconds and then reposts itself on this main-thread
        // handler every three seconds.
        val handler = Handler(Looper.getMainLooper())
        val runnable = SetUpUIRunnable(imageUrls, this, handler)
        val delayMillis: Long = 3000
        handler.postDelayed(runnable, delayMillis)
        mode = "Map"
        emptyWarningShown = false
        // Only the bottom margin changes, to 15 px, because setViewMargins fills the other sides
        // from their current values.
        setViewMargins(binding.marginView, bottom = 15)
        selectedIndex = HomeStudio.Companion.initialIndex
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        // The MapView must be handed the lifecycle calls itself: onCreate and onResume are
        // forwarded here, and later ones through onResume, onPause and onDestroy. getMapAsync
        // leads to onMapReady, which starts the location flow.
        binding.mapLayout.mapView.onCreate(savedInstanceState)
        binding.mapLayout.mapView.onResume()
        binding.mapLayout.mapView.getMapAsync(this)
        // The snap helper keeps one card centered in the horizontal carousel, and scrollListener
        // reads that card to select a center.
        snapHelper = LinearSnapHelper()
        scrollLayoutManager =
            InfilineScrolLL(this, RecyclerView.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(binding.mapLayout.centersCarousel)
        binding.mapLayout.centersCarousel.setHasFixedSize(true)
        // Both lists get adapters over the same centers list, but each has its own item click
        // listener.
        binding.mapLayout.centersCarousel.adapter = HomeStudioAdapter(
            this@HomeStudio, centers,
            MarkerItemClickListener(this@HomeStudio)
        )
        binding.mapLayout.centersCarousel.layoutManager = scrollLayoutManager
        binding.mapLayout.centersCarousel.overScrollMode = View.OVER_SCROLL_NEVER
        setScrollListenerEnabled(true)

        verticalLayoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        binding.centersList.adapter = HomeStudioAdapter(
            this@HomeStudio, centers,
            HomeStudioItemClickListener(this@HomeStudio)
        )
        binding.centersList.layoutManager = verticalLayoutManager
        binding.mapLayout.myLocationButton.setOnClickListener(MyLocationClickListener(this@HomeStudio))

        // Places suggestions
        placesAdapter = PlacesAdapter(
            this@HomeStudio,
            placeLocations,
            ArrayList()
        )

        // Suggestions shown under the search field come from placeLocations, which
        // afterGettingPlaces refills.
        binding.search.searchInput.setAdapter(placesAdapter)

        binding.search.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each change that leaves non-empty text sends one autocomplete GET (Volley method 0)
            // with the text URL-encoded. The reply is handed to PredictionListener and errors go
            // to LocationErrorIgnorer.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    emptyWarningShown = true
                    val placeResults = ArrayList<PlaceLocation>()
                    try {
                        val keyParam = "?key=" + getString(R.string.AUTOCOMPLETE_MAP_KEY)
                        val encodedInput = URLEncoder.encode(s.toString(), "utf8")
                        (placesQueue ?: com.android.volley.toolbox.Volley.newRequestQueue(this@HomeStudio).also { placesQueue = it }).add(
                            StringRequest(
                                0,
                                "https://maps.googleapis.com/maps/api/place/autocomplete/json" + keyParam + "&input=" + encodedInput,
                                PredictionListener(placeResults),
                                LocationErrorIgnorer.instance
                            )
                        )
                    } catch (e: IOException) {
                        // The search text could not be encoded, so no request is made
                    }
                } else {
                    // Emptying the field removes every marker and circle, including the user
                    // marker, without fetching anything.
                    map.clear()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.search.searchInput.onItemClickListener =
            PlaceSuggestionItemClickListener(this@HomeStudio)

        binding.listButton.setOnClickListener(ShowListViewClickListener(this@HomeStudio))
        binding.mapButton.setOnClickListener(ShowMapClickListener(this@HomeStudio))
        binding.toolbar.backButton.setOnClickListener(FinishActivityClickListener(this@HomeStudio))
        binding.search.searchInputLayout.setEndIconOnClickListener(ClearSearchClickListener(this@HomeStudio))

        // The binding root becomes the content view only after all views are configured.
        setContentView(binding.root)
        TraceMachine.exitMethod()
    }

    /**
     * Each side defaults to the view's current margin, or 0 when its params carry no margins, so
     * callers pass only the sides they change. Values are pixels. The body casts without a
     * fallback, so a view whose layout params are not MarginLayoutParams throws
     * ClassCastException.
     */
    fun setViewMargins(
        view: View,
        left: Int = ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
            ?: 0),
        top: Int = ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
        right: Int = ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
            ?: 0),
        bottom: Int = ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
            ?: 0)
    ) {
        val hashMatrix = view.layoutParams as ViewGroup.MarginLayoutParams
        hashMatrix.setMargins(left, top, right, bottom)
        view.layoutParams = hashMatrix
    }

    /**
     * Runs once the map requested by getMapAsync is ready. After setting gestures (scroll, zoom
     * and rotate on, tilt off) it clears the map and hides the carousel behind the loader. It then
     * asks for the device location with radius 0.0 and source "mySelf", the pair that
     * onLocationFound treats as the initial search.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        //Set map settings
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isScrollGesturesEnabled = true
        map.uiSettings.isZoomGesturesEnabled = true
        map.uiSettings.isTiltGesturesEnabled = false
        map.uiSettings.isRotateGesturesEnabled = true
        map.setOnMarkerClickListener(this)
        map.clear()
        //Hide the centers list and show the loader until centers are fetched
        binding.mapLayout.centersCarousel.visibility = View.GONE
        binding.mapLayout.mapLoader.visibility = View.VISIBLE
        binding.mapLayout.mapLoader.showUtecLoader(this)
        //Check for current location
        requestLocation(0.0, "mySelf")
    }

    /**
     * Adding and removing the same scrollListener instance lets selectCenter detach selection
     * callbacks while it scrolls the carousel itself.
     */
    fun setScrollListenerEnabled(enable: Boolean) {
        if (enable) {
            binding.mapLayout.centersCarousel.addOnScrollListener(
                scrollListener
            )
        } else {
            binding.mapLayout.centersCarousel.removeOnScrollListener(
                scrollListener
            )
        }
    }

    /**
     * Needs both coarse and fine location permission. Without them a dialog is shown whose
     * positive button is handled by OpenLocationSettingsNewTaskListener and whose negative button
     * passes radius and source to RetryLocationDialogListener. With permission and GPS or network
     * enabled, it reads the last known location, with the completion listener tied to this
     * activity. With neither provider enabled, it offers OpenLocationSettingsListener or, on No,
     * CachedLocationDialogListener with the same arguments.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation(radius: Double, source: String) {
        //Verify permissions
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //Ask the user to enable the location permission
            AlertDialog.Builder(this).setMessage(R.string.ga_enable_location_permission)
                .setPositiveButton(
                    R.string.h_settings,
                    OpenLocationSettingsNewTaskListener(this)
                )
                .setNegativeButton(
                    R.string.cancel,
                    RetryLocationDialogListener(
                        this,
                        radius,
                        source
                    )
                )
                .show()
        } else {
            //Permission granted
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            //Verify location providers
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                //Location provider is found
                locationClient.lastLocation
                    .addOnCompleteListener(
                        this,
                        LastLocationCompleteListener(
                            this,
                            radius,
                            source
                        )
                    )
            } else {
                //Location provider is not available
                AlertDialog.Builder(this).setMessage(R.string.ra_gps_disabled_error)
                    .setPositiveButton(R.string.h_yes, OpenLocationSettingsListener(this))
                    .setNegativeButton(
                        R.string.h_no,
                        CachedLocationDialogListener(
                            this,
                            radius,
                            source
                        )
                    )
                    .show()
            }
        }
    }

    /**
     * Always draws the user marker. Only the pair source "mySelf" with radius 0.0, as sent from
     * onMapReady, also requests centers around the fix, so other calls only redraw the marker.
     * Exceptions from sending the request are printed, and the loader is left as it is.
     */
    fun onLocationFound(radius: Double, source: String, location: Location) {
        addTooltipMarker(
            LatLng(
                location.latitude,
                location.longitude
            ), R.layout.map_tool_tip, radius, source
        )
        //Get stores if source is current location
        if (source == "mySelf" && radius == 0.0) {
            //Initiate request
            val requestObject =
                HomeStudioCenterRequest(
                    location.latitude,
                    location.longitude
                )
            requestObject.appId = null
            try {
                ServiceCommunicator.sendRequest(this, requestObject, binding.progressView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Inflates the tooltip layout, sets its your-location text and turns it into a marker. For any
     * source other than "mySelf" it also draws a circle of (0.7 + radius) × 1200 meters, so radius
     * 2.0 gives 3240 m. For "mySelf" it moves the camera instead. Any exception, such as map not
     * yet being set, is printed and null is returned.
     */
    fun addTooltipMarker(
        latLng: LatLng,
        layoutId: Int,
        radius: Double,
        source: String
    ): Marker? {

        //Inflate view
        return try {
            val view = this.layoutInflater.inflate(layoutId, null)
            view.findViewById<TextView>(R.id.locationText).text =
                this.getString(R.string.ra_your_location)
            //Add circle if source is a store
            if (source != "mySelf") {
                //Add circle on radius distance as per google api
                map.addCircle(
                    CircleOptions()
                        .center(latLng)
                        .radius((0.7 + radius) * 1200)
                        .strokeColor(resources.getColor(R.color.transparent))
                        .fillColor(resources.getColor(R.color.circle_map))
                )
            }
            //Show location on map
            if (source == "mySelf") {
                moveCameraTo(latLng, radius)
            }
            addMarker(latLng, view)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Renders the given view to a bitmap with ImageHelper and uses that bitmap as the icon of a
     * marker at latLng. It returns whatever map.addMarker returns.
     */
    fun addMarker(latLng: LatLng, view: View): Marker? {
        //Get google map marker options
        val bitmap = ImageHelper.getBitmapFromView(view)
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        //Add markers
        return map.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptor)
        )
    }

    /**
     * Zoom is 16 minus log2((radius + 0.7) × 2.6), truncated to a whole level. Radius 0.0 gives 16
     * − log2(1.82) ≈ 15.14, so 15; radius 2.0 gives 16 − log2(7.02) ≈ 13.19, so 13. The camera
     * jumps to the point and then animates the zoom.
     */
    fun moveCameraTo(latLng: LatLng, radius: Double) {
        val scale = radius + 0.7
        //Calculate zoom level
        val zoomLevel = 16 - Math.log(scale * 2.6) / Math.log(2.0)
        val cameraUpdate =
            CameraUpdateFactory.newLatLng(latLng)
        val zoomUpdate =
            CameraUpdateFactory.zoomTo(zoomLevel.toInt().toFloat())
        map.moveCamera(cameraUpdate)
        map.animateCamera(zoomUpdate)
    }

    /**
     * Finds centers whose coordinates, converted to Double, exactly equal the marker position, and
     * selects each one with snap true so the carousel scrolls to it. Returning true consumes the
     * click, so the map skips its default marker handling.
     */
    override fun onMarkerClick(marker: Marker): Boolean {

        for (center in centers) {
            if (center.latitude.toDouble() == marker.position.latitude) {
                if (center.longitude.toDouble() == marker.position.longitude) {
                    selectCenter(centers, centers.indexOf(center), true)
                }
            }
        }
        return true
    }

    //Highlights the selected center on the map and moves the camera to it
    fun selectCenter(centers: ArrayList<HomeCentres>, index: Int, snap: Boolean) {
        // An index at or past the end is ignored. With snap true, the scroll listener is removed
        // while smoothScrollToPosition is started and then added back.
        if (index < centers.size) {
            if (snap) {
                setScrollListenerEnabled(false)
                binding.mapLayout.centersCarousel.smoothScrollToPosition(index)
                setScrollListenerEnabled(true)
            }
            // The whole map is redrawn. The user marker goes first with source "Centers", which
            // draws the radius circle without moving the camera. Then one marker is drawn per
            // center, and finally the camera moves to the selected center.
            map.clear()
            addTooltipMarker(
                LatLng(
                    currentLocation.latitude,
                    currentLocation.longitude
                ), R.layout.map_tool_tip, radius, "Centers"
            )
            val selectedCenter = centers[index]
            var color: Int
            for (itr in centers.indices) {
                // The comparison uses ==, that is equals, so any item equal to the selected center
                // also gets the purple layout.
                color = if (centers[index] == centers[itr]) {
                    //Selected marker
                    R.layout.map_marker_purple
                } else {
                    //Non Selected marker
                    R.layout.map_marker
                }
                // Inflate view
                val view = layoutInflater.inflate(color, null)
                addMarker(
                    LatLng(
                        centers[itr].latitude.toDouble(),
                        centers[itr].longitude.toDouble()
                    ), view
                )
            }
            moveCameraTo(
                LatLng(
                    selectedCenter.latitude.toDouble(),
                    selectedCenter.longitude.toDouble()
                ), radius
            )
        }
    }

    /**
     * Handles the center reply both for the initial device fix and for a searched place.
     */
    override fun onHomeStudioCentersFetched(requestObject: HomeStudioCentersResponse) {
        val fetchedCenters = requestObject.payload.centers
        if (fetchedCenters.isEmpty()) {
            //Warn only if an empty result was already seen
            if (emptyWarningShown) {
                //Show warning
                CommonUtils.showHomeCenterPopUp(this, true)
            } else {
                //Mark that an empty result was seen
                emptyWarningShown = true
            }
            //Clear centers and hide the loaders
            centers.clear()
            // Both adapters share centers, so both are notified after it is cleared.
            binding.mapLayout.centersCarousel.adapter?.notifyDataSetChanged()
            binding.centersList.adapter?.notifyDataSetChanged()
            // Map mode hides the loader and the carousel, while List mode only hides the list
            // loader.
            if (mode == "Map") {
                binding.mapLayout.mapLoader.visibility = View.GONE
                binding.mapLayout.mapLoader.dismissUtecLoader(this)
                binding.mapLayout.centersCarousel.visibility = View.GONE
            } else if (mode == "List") {
                binding.listLoader.visibility = View.GONE
                binding.listLoader.dismissUtecLoader(this)
            }
        } else {
            // Any non-empty reply arms the empty-result warning for later replies.
            emptyWarningShown = true
            //Assign radius value
            radius = requestObject.payload.radius
            //Clear existing centers and display list
            centers.clear()
            centers.addAll(fetchedCenters)
            map.clear()
            // Drawing the user marker with source "mySelf" moves the camera to the user and draws
            // no circle.
            addTooltipMarker(
                LatLng(
                    currentLocation.latitude,
                    currentLocation.longitude
                ), R.layout.map_tool_tip, radius, "mySelf"
            )
            // Inflate view
            val view =
                layoutInflater.inflate(R.layout.map_marker, null)
            // All centers share the one inflated plain marker view. selectCenter then clears and
            // redraws everything with index 0 highlighted.
            for (itr in centers.indices) {
                addMarker(
                    LatLng(
                        centers[itr].latitude.toDouble(),
                        centers[itr].longitude.toDouble()
                    ), view
                )
            }
            //Select first center to show
            selectCenter(centers, centers.indexOf(centers[HomeStudio.Companion.initialIndex]), false)
            //Show map
            if (mode == "Map") {
                // In Map mode the loader stays one more second before the carousel appears. List
                // mode hides the map content at once and shows the vertical list after the same
                // delay.
                Handler(Looper.getMainLooper()).postDelayed({
                    //Display horizontal list
                    binding.mapLayout.mapLoader.visibility = View.GONE
                    binding.mapLayout.mapLoader.dismissUtecLoader(this)
                    binding.mapLayout.centersCarousel.visibility = View.VISIBLE
                }, 1000)
            } else if (mode == "List") {
                binding.mapContent.visibility = View.GONE
                Handler(Looper.getMainLooper()).postDelayed({
                    //Display vertical list view
                    binding.listLoader.visibility = View.GONE
                    binding.listLoader.dismissUtecLoader(this)
                    binding.centersList.visibility = View.VISIBLE
                }, 1000)
            }
            //Update list
            binding.mapLayout.centersCarousel.adapter?.notifyDataSetChanged()
            binding.centersList.adapter?.notifyDataSetChanged()
        }

    }

    //Handles the call and directions actions of a center
    fun handleCenterAction(centers: ArrayList<HomeCentres>, index: Int, type: Int) {

        // Type 100 calls the center's mobile number and type 101 opens directions; any other type
        // does nothing. index must be within centers.
        when (type) {
            100 -> {
                val phoneNumber = centers[index].mobile
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // From API 23 CALL_PHONE is a runtime permission. Without it, the permission
                    // is requested with request code 3 and nothing is dialed in this call. With
                    // it, or below API 23 where the install-time grant applies, the number is
                    // dialed.
                    if (ActivityCompat.checkSelfPermission(
                            this, Manifest.permission.CALL_PHONE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this, arrayOf(Manifest.permission.CALL_PHONE), 3
                        )
                    } else {
                        dialPhone(phoneNumber)
                    }
                } else {
                    dialPhone(phoneNumber)
                }
            }
            101 -> {
                //Open google map app
                val lat = centers[index].latitude
                val lng = centers[index].longitude
                // Directions run from currentLocation to the center, and the intent is limited to
                // the Maps app package. If that app is absent, the ActivityNotFoundException is
                // caught and printed, so nothing opens.
                val uri = Uri.parse(
                    "http://maps.google.com/maps?saddr="
                            //Source address
                            + currentLocation.latitude + "," + currentLocation.longitude
                            //Destination address
                            + "&daddr=" + lat + "," + lng
                )
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = uri
                intent.setPackage("com.google.android.apps.maps")
                try {
                    startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, which is why
     * handleCenterAction checks CALL_PHONE first.
     */
    fun dialPhone(phone: String) {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        callIntent.data = Uri.parse("tel:$phone")
        startActivity(callIntent)
    }

    override fun onStart() {
        ApplicationStateMonitor.getInstance().activityStarted()
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        ApplicationStateMonitor.getInstance().activityStopped()
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        // Stops the autocomplete queue, if one was created, before the map view is destroyed.
        placesQueue?.stop()
        binding.mapLayout.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.mapLayout.mapView.onResume()
    }

    override fun onPause() {
        binding.mapLayout.mapView.onPause()
        super.onPause()
    }

    /**
     * Runs on the main thread, replaces the suggestions in place and then notifies the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun afterGettingPlaces(placesListObject: GetPlaces) {
        // Update the search suggestions
        placeLocations.clear()
        placeLocations.addAll(placesListObject.placeLocation)
        placesAdapter.notifyDataSetChanged()
    }

    /**
     * Starts a new search around a chosen place. It shows the loader for the current mode and
     * redraws only the place marker with radius 2.0, which zooms to level 13 by moveCameraTo's
     * formula. The place becomes the new currentLocation, with its title as provider, and centers
     * are requested there. The reply goes through onHomeStudioCentersFetched, and unlike
     * onLocationFound, exceptions from sendRequest are not caught here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun afterPlaceDetails(placesDetailsObject: GetPlacesDetails) {
        if (mode == "Map") {
            binding.mapLayout.centersCarousel.visibility = View.GONE
            binding.mapLayout.mapLoader.visibility = View.VISIBLE
            binding.mapLayout.mapLoader.showUtecLoader(this)
        } else if (mode == "List") {
            binding.centersList.visibility = View.GONE
            binding.listLoader.visibility = View.VISIBLE
            binding.listLoader.showUtecLoader(this)
        }
        map.clear()
        addTooltipMarker(
            LatLng(
                placesDetailsObject.latitude,
                placesDetailsObject.longitude
            ), R.layout.map_tool_tip, 2.0, "mySelf"
        )
        //Set current location as slected location
        currentLocation = Location("Demo App")
        currentLocation.latitude = placesDetailsObject.latitude
        currentLocation.longitude = placesDetailsObject.longitude
        currentLocation.provider = placesDetailsObject.mainTitle

        //Initiate request to locate centers
        val requestObject = HomeStudioCenterRequest(
            placesDetailsObject.latitude,
            placesDetailsObject.longitude
        )
        requestObject.appId = null
        ServiceCommunicator.sendRequest(
            this@HomeStudio,
            requestObject,
            binding.progressView
        )
    }

    companion object {
        /**
         * The center highlighted first after each reply, and the starting selectedIndex.
         */
        const val initialIndex = 0
    }
}
