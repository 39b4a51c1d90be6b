/*
 * Shows material search results either as a vertical list or as a map with a snapping horizontal
 * carousel, both bound to the list returned by materialHelper.getMaterialsForActivity(). On create
 * it copies the office address into the cached address and calls checkServiceAvailability, which
 * sends an availability request for the cached pincode. Scrolling to the end of the vertical list
 * pages in more results through fetchMaterials and dataFetchListener, which rebinds both adapters
 * and redraws the map. Map markers, carousel snapping and marker taps all go through
 * selectMaterial, which moves a single blue highlight marker. Changing the address through the
 * location sheet or a returning activity ends in reloadForAddress, which repeats the availability
 * check.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.MaterialFilterHorizontalAdapter;
import com.ralrenor.utecPartner.adapters.NewPartnerMaterialAdapter;
import com.ralrenor.utecPartner.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.CallMaskingHelper;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.ImageHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.models.MaterialFilter;
import com.ralrenor.utecPartner.models.Product;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.requestObjects.ServiceAvailabilityRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.values.ErrorTypes;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class MaterialSearchListMapsActivity extends BaseActivity implements
        OnMapReadyCallback, View.OnClickListener,
        SetSelectedLocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnMarkerClickListener,
        CompoundButton.OnCheckedChangeListener{

    /**
     * Stays null until onMapReady delivers the map; refreshMap does nothing while it is null, and
     * onMapReady calls refreshMap so results loaded earlier are still drawn.
     */
    public GoogleMap googleMap = null;
    public MaterialHelper materialHelper;
    public ExpertHelper expertHelper;
    public TextView changeTextView, plotAddressView;
    public GoogleApiClient apiClient;
    public final Handler handler = new Handler();
    public RecyclerView carouselRecyclerView, verticalRecyclerView, filtersRecyclerView;
    public LinearLayoutManager carouselLayoutManager;
    public SnapHelper snapHelper;
    /**
     * Layout state of the vertical list, rewritten on each downward scroll to decide whether its
     * last item is on screen.
     */
    public int visibleItemCount, totalItemCount = 0;
    public int firstVisiblePosition, pageOffset = 0;
    public boolean isLoadingMore = false;
    /**
     * Both adapters are built over the same getMaterialsForActivity() result, so any change to the
     * materials needs notifyDataSetChanged on each of them.
     */
    public NewPartnerMaterialAdapter verticalAdapter, carouselAdapter;
    public static final String logTag = MaterialSearchListMapsActivity.class.getSimpleName();
    public RelativeLayout mapWrapper;
    /**
     * The one highlighted marker; selectMaterial removes it before adding the next, so at most one
     * blue marker is tracked at a time.
     */
    public Marker selectedMarker;
    public SharedPreferencesHelper preferencesHelper;
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);
    public UtecLoaderView loaderView;
    /**
     * Static, so these fields outlive the activity instance; onDestroy clears them only when they
     * belong to that instance.
     */
    public static ShimmerFrameLayout shimmerLayout, shimmerLayoutHorizontal;
    public MaterialFilterHorizontalAdapter filterAdapter;
    public RelativeLayout filterContainerView;
    public RelativeLayout emptyView;
    public RelativeLayout addLocationView;
    public RelativeLayout dataView;
    /**
     * Passed unchanged to each location sheet opened from onClick.
     */
    public String placeholderText="";
    public BottomLocationChanged locationChangedSheet;
    /**
     * Built by onSavedAddressSelected; when none of its branches match it keeps its previous
     * value, and that value is still written to the cache.
     */
    public String selectedAddress="";

    /**
     * On a successful fetch it rebinds the views and map and then picks the empty or data layout;
     * on a reported failure it only dismisses the loader.
     */
    public final DataFetchListener dataFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            try {
                if (dataFetch) {
                    // verticalAdapter is set only in setupVerticalList, which also builds the
                    // carousel, so a non-null adapter means both lists are ready for refreshViews.
                    if (verticalAdapter != null) {
                        refreshViews();
                    }
                    updateEmptyState(MaterialSearchListMapsActivity.this);
                } else {
                    loaderView.dismissUtecLoader(MaterialSearchListMapsActivity.this);
                }
                isLoadingMore = false;
            } catch (Exception e) {
                isLoadingMore = false;
                loaderView.dismissUtecLoader(MaterialSearchListMapsActivity.this);
            }
        }
    };

    /**
     * Shared by the vertical adapter, the carousel adapter and the filter adapter.
     */
    public final RecyclerViewClickListener itemClickListener = new MaterialSearchItemClickListener3(this);

    /**
     * Always dismisses the loader, then shows either the empty view alone or the data view with
     * the filter bar, depending on whether any materials are loaded; the add-location view is not
     * touched here.
     */
    public static void updateEmptyState(MaterialSearchListMapsActivity context) {
        context.loaderView.dismissUtecLoader(context);
        if (context.materialHelper.getMaterialsForActivity().isEmpty()) {
            context.filterContainerView.setVisibility(View.GONE);
            context.filtersRecyclerView.setVisibility(View.GONE);
            context.dataView.setVisibility(View.GONE);
            context.emptyView.setVisibility(View.VISIBLE);
        }else{
            context.emptyView.setVisibility(View.GONE);
            context.dataView.setVisibility(View.VISIBLE);
            context.filterContainerView.setVisibility(View.VISIBLE);
            context.filtersRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Position indexes into getMaterialsForActivity() and must be in range, since get is called on
     * it directly; a null entry at that position sends nothing. The result is handled by
     * MaterialFavouriteResponseListener2, which receives the same position.
     */
    public final void toggleFavourite(int position) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(false)) {
            PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
            if (materialHelper.getMaterialsForActivity().get(position) != null) {
                postFavouriteRequest.setFavouriteType(QueryCategory.material.toString());
                postFavouriteRequest.setFavouriteResourcePath(materialHelper.getMaterialsForActivity().get(position).getResourcePath());

                try {
                    UserProfileServiceCommunicator.initInstance(getApplicationContext())
                            .addFavourite(postFavouriteRequest,
                                    new MaterialFavouriteResponseListener2(this,
                                            position));
                } catch (RestError restError) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), 3);
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.NO_INTERNET), 3);
        }
    }

    /**
     * When the carousel comes to rest, the material under the snapped card is highlighted on the
     * map; centerSelected is false so selectMaterial does not scroll the carousel it was called
     * from.
     */
    public final RecyclerView.OnScrollListener carouselScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // findSnapView can return null, for example when the carousel has no items, and
                // then nothing is selected.
                View snappedView = snapHelper.findSnapView(carouselLayoutManager);
                if (snappedView != null) {
                    int snappedPosition = carouselLayoutManager.getPosition(snappedView);
                    selectMaterial(snappedPosition, false);
                }
            }
        }
    };

    /**
     * Sets carousel visibility, rebinds both adapters and redraws the map, in that order.
     */
    public final void refreshViews() {
        if (materialHelper != null && carouselRecyclerView != null) {
            // The carousel is shown only in map mode with at least one material; in list mode
            // mapWrapper is GONE, so the carousel is hidden even with results.
            if (!materialHelper.getMaterialsForActivity().isEmpty() && mapWrapper.getVisibility() == View.VISIBLE) {
                carouselRecyclerView.setVisibility(View.VISIBLE);
            } else {
                carouselRecyclerView.setVisibility(View.GONE);
            }
        }

        if (verticalAdapter != null && materialHelper != null) {
            verticalAdapter.notifyDataSetChanged();
        }

        if (carouselAdapter != null) {
            carouselAdapter.notifyDataSetChanged();
        }

        verticalRecyclerView.getVisibility();
        carouselRecyclerView.getVisibility();

        refreshMap();
    }

    /**
     * Empties the helper's material lists, expert counts and filter before finishing, and rebinds
     * both adapters so they reflect the cleared data.
     */
    public final void resetAndExit() {
        materialHelper.materials.clear();
        materialHelper.materialSearchResult.clear();
        materialHelper.materialFilter = new MaterialFilter();
        materialHelper.expertCount.clear();
        if (carouselAdapter != null) {
            carouselAdapter.notifyDataSetChanged();
        }
        if (verticalAdapter != null) {
            verticalAdapter.notifyDataSetChanged();
        }
        finish();
    }

    /**
     * Builds the vertical list and the carousel over the same materials, attaches the carousel
     * snap listener, and adds the paging listener that fetches the next results.
     */
    public final void setupVerticalList() {
        try {
            verticalRecyclerView.setHasFixedSize(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            verticalRecyclerView.setLayoutManager(layoutManager);

            verticalAdapter = new NewPartnerMaterialAdapter(getApplicationContext(), materialHelper.getMaterialsForActivity(), Boolean.FALSE, itemClickListener, expertHelper);
            verticalRecyclerView.setAdapter(verticalAdapter);

            setupCarousel();

            setCarouselScrollEnabled(true);
            verticalRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only downward scrolls can trigger a fetch; scrolling up or a layout pass
                    // with dy of 0 never does.
                    if (dy > 0) {
                        visibleItemCount = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                        // For example, with the first visible item at 12, 8 children laid out and
                        // 20 items in total, 12 + 8 >= 20 counts as reaching the end.
                        if (firstVisiblePosition + visibleItemCount >= totalItemCount) {
                            // isLoadingMore blocks a second fetch while one is in flight.
                            // dataFetchListener clears it once a fetch completes, whether it
                            // succeeds, fails or throws.
                            if (!isLoadingMore) {
                                NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                                if (networkHelper.isNetworkAvailable(true)) {
                                    isLoadingMore = true;
                                    materialHelper.fetchMaterials(dataFetchListener);
                                } else {
                                    Context context = getApplicationContext();
                                    AndroidDesignHelper.showStatusToast(context, getString(R.string.common_default_error_message), 3);
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds the horizontal carousel over the same materials as the vertical list and makes it
     * snap one card at a time with a LinearSnapHelper.
     */
    public final void setupCarousel() {
        carouselRecyclerView.setHasFixedSize(false);
        carouselLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        carouselRecyclerView.setLayoutManager(carouselLayoutManager);

        carouselAdapter = new NewPartnerMaterialAdapter(getApplicationContext(), materialHelper.getMaterialsForActivity(), Boolean.TRUE, itemClickListener, expertHelper);
        carouselRecyclerView.setAdapter(carouselAdapter);
        snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();

        // attachToRecyclerView throws IllegalStateException if the RecyclerView already has an
        // OnFlingListener, so it is cleared first and setupCarousel can run again on the same
        // view.
        carouselRecyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(carouselRecyclerView);

        // refreshViews uses verticalRecyclerView, which onCreate has already looked up.
        refreshViews();
    }

    /**
     * True shows the vertical list; false shows the map and carousel. Map mode shows the carousel
     * even with no results, and refreshViews then hides it while the list is empty.
     */
    public final void switchListMapView(boolean value) {
        if (value) {

            verticalRecyclerView.setVisibility(View.VISIBLE);
            mapWrapper.setVisibility(View.GONE);
            carouselRecyclerView.setVisibility(View.GONE);
        } else {
            verticalRecyclerView.setVisibility(View.GONE);
            mapWrapper.setVisibility(View.VISIBLE);
            carouselRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one chip per fixed category label, with "All" first, and marks a chip selected when
     * the filter's product material types contain that exact localized label. The first call
     * creates the adapter; later calls, such as after the filter activity returns, replace its
     * chip list.
     */
    public final void setupFilters() {
        String[] mArr = new String[]{getString(R.string.all),getString(R.string.fm_cement),getString(R.string.fm_hardware),getString(R.string.fm_steel),getString(R.string.fm_sand),getString(R.string.fm_bricks),getString(R.string.fm_tiles),getString(R.string.fm_granites),getString(R.string.fm_paints),getString(R.string.fm_marble),getString(R.string.fm_m_sand),getString(R.string.fm_aggregates),getString(R.string.fm_sanitary_ware),getString(R.string.fm_construction_chemicals),getString(R.string.fm_roofing_sheets),getString(R.string.fm_white_cement),getString(R.string.fm_plumbing),getString(R.string.fm_other_hardware),getString(R.string.fm_electric_wires)};
        List<String> arr = materialHelper.getMaterialFilter().getProductMaterialTypes();
        ArrayList<Product> productsList = new ArrayList<>();
        for (String materialTitle : mArr) {
            Product product = new Product();
            product.setName(materialTitle);
            for (String materialFilter : arr) {
                if (materialFilter.equals(materialTitle)) {
                    product.setSelected(true);
                }
            }
            productsList.add(product);
        }
        if (filterAdapter != null) {
            boolean selected = false;
            // Starts at 1 to skip "All"; for example, with only Cement in the filter, Cement is
            // selected and "All" stays unselected, while an empty filter selects "All".
            for (int i = 1; i < productsList.size(); i++) {
                if (productsList.get(i).isSelected()) {
                    selected = true;
                    break;
                }
            }
            if (!selected) {
                productsList.get(0).setSelected(true);
            }
            filterAdapter.setProductsList(productsList);
            filterAdapter.notifyDataSetChanged();
            return;
        }
        productsList.get(0).setSelected(true);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        filtersRecyclerView.setLayoutManager(horizontalLayoutManager);
        filterAdapter = new MaterialFilterHorizontalAdapter(itemClickListener, materialHelper, productsList);
        filtersRecyclerView.setAdapter(filterAdapter);
    }

    /**
     * Clears every marker and shape, then redraws: a my-location marker and shaded circle at the
     * cached saved location, one yellow marker per material, and finally the highlight on the
     * first material.
     */
    public final void refreshMap() {
        if (googleMap != null) {
            googleMap.clear();
            Location savedLocation = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getCacheSavedLocation();
            if(savedLocation != null) {
                LatLng latlng = new LatLng(savedLocation.getLatitude(), savedLocation.getLongitude());
                addMarker(latlng, R.layout.marker_my_location);
                double largestDistance = 0.0;
                if (materialHelper.getMaterialsForActivity() != null && !materialHelper.getMaterialsForActivity().isEmpty()) {
                    int lastIndex = materialHelper.getMaterialsForActivity().size();
                    // Takes the distance of the last material in the list; for example a distance
                    // of 3.3 gives a circle radius of (3.3 + 0.7) × 1000 = 4000 metres, and no
                    // materials give 700 metres.
                    largestDistance = materialHelper.getDistance(materialHelper.getMaterialsForActivity().get(lastIndex - 1), null);
                }
                googleMap.addCircle(new CircleOptions().center(latlng)
                        .radius((largestDistance + 0.7) * 1000)
                        .strokeColor(getResources().getColor(R.color.transparent))
                        .fillColor(getResources().getColor(R.color.circle_map)));
            }
            if (!materialHelper.getMaterialsForActivity().isEmpty()) {
                materialHelper.getMaterialsForActivity().toString();
                for (Material material : materialHelper.getMaterialsForActivity()) {
                    // addMarker returns null for a material without coordinates, so only markers
                    // actually placed get the material id as their tag for handleMarkerClick.
                    Marker createdMarker = addMarker(toLatLng(material), R.layout.marker_yellow);
                    if (createdMarker != null) {
                        createdMarker.setTag(material.getId());
                    }
                }
                // Since addMarker moves the camera on each call, the camera ends on the marker
                // added last, which here is the highlight for the first material if it has
                // coordinates.
                selectMaterial(0, true);
            }
        }
    }

    /**
     * Adds or removes the carousel snap listener; selectMaterial removes it only for the duration
     * of its smoothScrollToPosition call.
     */
    public final void setCarouselScrollEnabled(boolean scrollable) {
        if (scrollable) {
            carouselRecyclerView.addOnScrollListener(carouselScrollListener);
        } else {
            carouselRecyclerView.removeOnScrollListener(carouselScrollListener);
        }
    }

    /**
     * Indexes outside the list, such as -1 from handleMarkerClick, are ignored. With
     * centerSelected the carousel is scrolled to the item first. The previous blue marker is
     * always removed; if the chosen material has no coordinates no new one is added and
     * selectedMarker becomes null.
     */
    public final void selectMaterial(int materialIndex, boolean centerSelected) {
        if (materialIndex >= 0 && materialIndex < materialHelper.getMaterialsForActivity().size()) {
            if (centerSelected) {
                setCarouselScrollEnabled(false);
                carouselRecyclerView.smoothScrollToPosition(materialIndex);
                setCarouselScrollEnabled(true);
            }
            Material selected = materialHelper.getMaterialsForActivity().get(materialIndex);
            LatLng latLng = toLatLng(selected);
            if (selectedMarker != null) {
                selectedMarker.remove();
            }
            selectedMarker = addMarker(latLng, R.layout.marker_blue);
        }
    }

    /**
     * Renders the given layout to a bitmap for the marker icon, and also moves the camera to the
     * marker and animates a zoom level derived from the last material's distance. Returns null for
     * a null position.
     */
    public final Marker addMarker(final LatLng position, int drawableSrc) {
        if (position == null) {
            return null;
        }
        View markerView = getLayoutInflater().inflate(drawableSrc, null);
        double distance = 0;
        int zoom=0;
        if (position != null) {
            if((materialHelper.getMaterialsForActivity() != null && materialHelper.getMaterialsForActivity().size() > 0) && (materialHelper.getMaterialsForActivity().get(materialHelper.getMaterialsForActivity().size() - 1)!=null)) {
                Double value = materialHelper.getDistance(materialHelper.getMaterialsForActivity().get(materialHelper.getMaterialsForActivity().size() - 1), null);
                distance = value != null ? value : 0;
            }
            double scale = distance + 0.7;
            // With scale = distance + 0.7, zoom is the integer part of 16 − log2(2 × scale); a
            // distance of 3.3 gives 16 − log2(8) = 13, and a distance of 0 gives 16 − log2(1.4) ≈
            // 15.5, truncated to 15.
            zoom = (int) (16 - Math.log(scale * 2) / Math.log(2));
            CameraUpdate location = CameraUpdateFactory.newLatLng(position);
            final CameraUpdate zoomF = CameraUpdateFactory.zoomTo(zoom);

            if (googleMap != null) {
                googleMap.moveCamera(location);
                googleMap.animateCamera(zoomF);
            }
        }
        Bitmap bitmap = ImageHelper.getBitmapFromView(markerView);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(position);
        markerOptions.icon(bitmapDescriptor);
        return googleMap.addMarker(markerOptions);
    }

    /**
     * Returns null when the material or either coordinate is missing, which callers pass on to
     * addMarker to skip the marker.
     */
    public final LatLng toLatLng(Material material) {
        return material != null && material.getLatitude() != null && material.getLongitude() != null
                ? new LatLng(material.getLatitude(), material.getLongitude())
                : null;
    }

    /**
     * Does nothing without a network, leaving the current results on screen; otherwise it clears
     * the materials, repeats the availability check for the cached address and updates the address
     * label.
     */
    public final void reloadForAddress() {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            materialHelper.materials.clear();
            checkServiceAvailability();
            String address = preferencesHelper.getCacheAddress();
            if (!TextUtils.isEmpty(address))
                plotAddressView.setText(address);
        }
    }

    /**
     * Joins street, city and pincode with commas and no spaces, dropping street or city when
     * empty, e.g. only city and pincode give "city,pincode". Everything is written to the cache
     * before reloadForAddress, because checkServiceAvailability reads the cached address and
     * pincode.
     */
    @Override
    public void onSavedAddressSelected(long pinCode, SaveAddressDetails addressData) {
        String pincode = String.valueOf(addressData.getPincode());
        String address = addressData.getStreetAddress();
        String city = addressData.getCity();

        if (!TextUtils.isEmpty(String.valueOf(addressData.getPincode())) && !TextUtils.isEmpty(addressData.getStreetAddress()) && !TextUtils.isEmpty(addressData.getCity())) {
            selectedAddress = addressData.getStreetAddress() + "," + addressData.getCity() + "," + addressData.getPincode();
        } else if (!TextUtils.isEmpty(String.valueOf(addressData.getPincode())) && !TextUtils.isEmpty(addressData.getCity())) {
            selectedAddress = addressData.getCity() + "," + addressData.getPincode();
        } else if (!TextUtils.isEmpty(String.valueOf(addressData.getPincode())) && !TextUtils.isEmpty(addressData.getStreetAddress())) {
            selectedAddress = addressData.getStreetAddress() + "," + addressData.getPincode();
        }
        preferencesHelper.setCacheAddressLatitude(addressData.getLatitude());
        preferencesHelper.setCacheAddressLongitude(addressData.getLongitude());
        preferencesHelper.setCacheAddressCity(city);
        preferencesHelper.setCacheAddressPincode(pincode);
        preferencesHelper.setCacheAddress(selectedAddress);
        reloadForAddress();
    }

    /**
     * Request 10 comes from the filter button in onClick and rebuilds the filter chips after
     * reloading; 104 rebinds the views and scrolls the carousel to a returned "POSITION" extra.
     * The switch runs for every result code, and only the 1001 branch also requires RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && 1001 == requestCode) {
            if (locationChangedSheet != null) {
                locationChangedSheet.saveSelectedAddress();
            }
            reloadForAddress();
        }
        switch (requestCode) {
            case 10:
                reloadForAddress();
                setupFilters();
                break;
            case 103:
                reloadForAddress();
                break;
            case 104:
                refreshViews();
                // A missing extra falls back to -1, which is skipped, as is any call while the
                // carousel is hidden.
                if (carouselRecyclerView.getVisibility() == View.VISIBLE && data != null && data.hasExtra("POSITION")) {
                    int position = data.getIntExtra("POSITION", -1);
                    if (position != -1) {
                        carouselRecyclerView.smoothScrollToPosition(position);
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        resetAndExit();
    }

    /**
     * The address label, change link, try-another-location link and update-address button all open
     * a new location sheet; the filter button starts the filter activity with request code 10,
     * handled in onActivityResult.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                resetAndExit();
                break;
            case R.id.search_button:
                startActivity(new Intent(this, MaterialSearchActivity.class));
                break;
            case R.id.plot_address:
            case R.id.change_text:
            case R.id.try_diff_location:
            case R.id.update_address_button:
                // Stored so that onActivityResult can ask this sheet to save its address when
                // request 1001 returns; a selected saved address comes back through
                // onSavedAddressSelected.
                locationChangedSheet = new BottomLocationChanged(getApplicationContext(), this, this::onSavedAddressSelected,null,false,placeholderText);
                locationChangedSheet.showLocationDialog();
                break;
            case R.id.filter_button:
                startActivityForResult(new Intent(this, MaterialFilterActivity.class), 10);
                break;
        }
    }

    /**
     * apiClient is built only when Play services are available, so onStart and onStop check it for
     * null. The MapView must get onCreate with the saved state before getMapAsync, and its
     * lifecycle is forwarded from onResume, onPause and onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_search_list_maps);
        materialHelper = MaterialHelper.getOrCreateInstance(getApplicationContext());
        expertHelper = ExpertHelper.getOrCreate(this);

        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getApplicationContext());
        boolean canInitGmaps = true;
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, 1000).show();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.rd_device_not_support), 2);
            }
            canInitGmaps = false;
        }

        if (canInitGmaps) {
            apiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }

        changeTextView = findViewById(R.id.change_text);
        changeTextView.setOnClickListener(this);

        MapView mapView = findViewById(R.id.expert_map_view);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        ImageView backButton = findViewById(R.id.back_button);
        ImageView searchButton = findViewById(R.id.search_button);
        plotAddressView = findViewById(R.id.plot_address);
        TextView filterButton = findViewById(R.id.filter_button);

        verticalRecyclerView = findViewById(R.id.material_vertical_recyclerview);

        filterButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        plotAddressView.setOnClickListener(this);

        carouselRecyclerView = findViewById(R.id.carousel_recycler_view);
        TextView titleTextView = findViewById(R.id.title);
        filtersRecyclerView = findViewById(R.id.rv_horizontal_filters);
        filterContainerView = findViewById(R.id.filter_container_view);
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);

        addLocationView = findViewById(R.id.add_location_view);
        addLocationView.setVisibility(View.GONE);

        dataView = findViewById(R.id.data_view);
        TextView addLocationBtn = findViewById(R.id.update_address_button);

        TextView textView = findViewById(R.id.try_diff_location);
        textView.setOnClickListener(this);

        addLocationBtn.setOnClickListener(this);

        titleTextView.setText(getString(R.string.materials));

        mapWrapper = findViewById(R.id.map_wrapper);

        RadioGroup listMapToggle = findViewById(R.id.switch_list_map_view);
        loaderView = findViewById(R.id.utec_loader_view);
        shimmerLayout = findViewById(R.id.shimmerLayout);
        shimmerLayoutHorizontal = findViewById(R.id.shimmerLayout_hor);

        shimmerLayout.startShimmer();
        shimmerLayoutHorizontal.startShimmer();
        // The screen opens in map mode.
        switchListMapView(false);

        listMapToggle.setOnCheckedChangeListener(new MapsListCheckListener(this));

        // Old results are cleared before the office address is copied into the cache; each office
        // field is copied only when present, so a missing office field leaves the earlier cached
        // value in place.
        materialHelper.materials.clear();
        // Seed the cached address from the office address
        if(SharedPreferencesHelper.getInstance().getOfficeAddressLatitude()!=null){
            SharedPreferencesHelper.getInstance().setCacheAddressLatitude(SharedPreferencesHelper.getInstance().getOfficeAddressLatitude());
        }
        if(SharedPreferencesHelper.getInstance().getOfficeAddressLongitude()!=null){
            SharedPreferencesHelper.getInstance().setCacheAddressLongitude(SharedPreferencesHelper.getInstance().getOfficeAddressLongitude());
        }
        if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getOfficeAddressCity())){
            SharedPreferencesHelper.getInstance().setCacheAddressCity(SharedPreferencesHelper.getInstance().getOfficeAddressCity());
        }
        if(SharedPreferencesHelper.getInstance().getOfficeAddressPincode()!=null && !TextUtils.isEmpty(String.valueOf(SharedPreferencesHelper.getInstance().getOfficeAddressPincode()))) {
            SharedPreferencesHelper.getInstance().setCacheAddressPincode(String.valueOf(SharedPreferencesHelper.getInstance().getOfficeAddressPincode()));
        }
        if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getOfficeAddress())){
            SharedPreferencesHelper.getInstance().setCacheAddress(SharedPreferencesHelper.getInstance().getOfficeAddress());
        }

        // Must follow the seeding above, since the availability check reads the cached address and
        // pincode.
        checkServiceAvailability();
        setupFilters();
        String address = preferencesHelper.getCacheAddress();
        if (!TextUtils.isEmpty(address))
            plotAddressView.setText(address);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
    }

    /**
     * The static shimmer fields are cleared only when they hold this instance's views, so views
     * set by another instance are kept.
     */
    @Override
    public void onDestroy() {
        MapView mapView = findViewById(R.id.expert_map_view);
        mapView.onDestroy();
        if (shimmerLayout != null && shimmerLayout.getContext() == this) {
            shimmerLayout = null;
            shimmerLayoutHorizontal = null;
        }
        super.onDestroy();
    }

    /**
     * With no cached address it shows the add-location prompt; with an address but no pincode it
     * shows the empty view; with both and a network it shows the loader and requests availability
     * for the pincode, category "material" and the user's profession. Without a network nothing
     * changes.
     */
    public final void checkServiceAvailability() {
        if (!TextUtils.isEmpty(preferencesHelper.getCacheAddress())) {
            if (!TextUtils.isEmpty(preferencesHelper.getCacheAddressPincode())) {
                String pinCode = preferencesHelper.getCacheAddressPincode();
                NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                if (networkHelper.isNetworkAvailable(true)) {
                    ServiceAvailabilityRequest serviceAvailabilityRequest = new ServiceAvailabilityRequest(pinCode, "material", preferencesHelper.getUserProfession());
                    loaderView.showUtecLoader(MaterialSearchListMapsActivity.this);
                    try {
                        PartnerDashboardServiceCommunicator.create(getApplicationContext())
                                .isServiceAvailable(
                                        serviceAvailabilityRequest,
                                        new ServiceAvailabilityResponseListener3(MaterialSearchListMapsActivity.this));
                    } catch (RestError restError) {
                        restError.getMessage();
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), 3);
                    }
                }
            } else {
                filterContainerView.setVisibility(View.GONE);
                mapWrapper.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                dataView.setVisibility(View.GONE);
                filtersRecyclerView.setVisibility(View.GONE);
                loaderView.dismissUtecLoader(MaterialSearchListMapsActivity.this);
            }
        } else {
            filterContainerView.setVisibility(View.GONE);
            filtersRecyclerView.setVisibility(View.GONE);
            dataView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            addLocationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Configures gestures and controls, routes marker taps to onMarkerClick, then draws any
     * results already loaded.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        UiSettings settings = googleMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setCompassEnabled(false);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        settings.setMyLocationButtonEnabled(false);
        settings.setMapToolbarEnabled(false);
        settings.setScrollGesturesEnabled(true);
        settings.setZoomGesturesEnabled(true);
        settings.setTiltGesturesEnabled(false);
        settings.setRotateGesturesEnabled(true);
        this.googleMap.setOnMarkerClickListener(this);
        refreshMap();
    }

    @Override
    public void onPause() {
        MapView mapView = findViewById(R.id.expert_map_view);
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MapView mapView = findViewById(R.id.expert_map_view);
        mapView.onResume();
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Connects the location client when it was built, and sets the expert helper's active category
     * on each start.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (apiClient != null) {
            apiClient.connect();
        }
        expertHelper.setActiveCategory(QueryCategory.expert);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (apiClient != null) {
            apiClient.disconnect();
        }
    }

    /**
     * Returning true consumes the tap, so the map's default marker behaviour does not run; markers
     * without a tag, such as my-location and the blue highlight, are ignored.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        if (marker.getTag() != null) {
            handleMarkerClick(marker);
        }
        return true;
    }

    /**
     * Finds the material whose id matches the marker's tag and highlights it with the carousel
     * scrolled to it; for example a match at index 2 calls selectMaterial(2, true), while no match
     * passes -1, which selectMaterial ignores.
     */
    private void handleMarkerClick(Marker marker) {
        String materialId = String.valueOf(marker.getTag());
        int index = -1;
        if (!TextUtils.isEmpty(materialId)) {
            List<Material> materials = materialHelper.getMaterialsForActivity();
            for (int i = 0; i < materials.size(); i++) {
                if (materialId.equals(materials.get(i).getId())) {
                    index = i;
                    break;
                }
            }
        }
        selectMaterial(index, true);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
