/*
 * Runs the bottom-sheet dialog where the user picks a location in one of four ways: typing a
 * search backed by HTTP place lookups, picking a recent search, tapping the saved home or customer
 * card, or opening the current-location screen. showLocationDialog creates and sizes the sheet,
 * then openSearchLocationDetails binds its views and wires the listeners, so every selection
 * callback must run after that binding because they touch those views. Each selection writes the
 * address into SharedPreferencesHelper's new-selected-address slot. The update button later reads
 * that slot back and either saves it as a recent search or hands it to the
 * SetSelectedLocationListener. The shared flags addressSelected and forCustomer decide which of
 * these paths and which own-or-customer views and lists are used.
 */
package com.ralrenor.utecPartner.utils;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.CurrentLocationActivity;
import com.ralrenor.utecPartner.activities.ExpertPersonalDetailsActivity;
import com.ralrenor.utecPartner.activities.HouseDetailsActivity;
import com.ralrenor.utecPartner.activities.PersonalDetailsActivity;
import com.ralrenor.utecPartner.adapters.RecentSearchLocationAdapter;
import com.ralrenor.utecPartner.adapters.TopSearchLocationAdapter;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.listeners.SelectedLocationListener;
import com.ralrenor.utecPartner.listeners.SelectedRecentLocationListener;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.models.LocationModal;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.getLocationDetails;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.requestObjects.SaveRecentSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects.GetRecentLocationResponse;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Implements both selection listener interfaces so the top-search and recent-search adapters can
 * call straight back into this object.
 */
public class BottomLocationChanged implements SelectedLocationListener, SelectedRecentLocationListener {

    public static Double cachedLatitude = null;
    public static Double cachedLongitude = null;
    public Context context;
    public Activity activity;
    /**
     * Stored with the office address when the home card is chosen in applySelectedCard; nothing
     * shown here assigns them, so they are 0.0 until set from outside.
     */
    public double selectedLatitude, selectedLongitude;
    public BottomSheetDialog bottomSheetDialog;
    public EditText searchEditText;
    public TextView currentLocationText, homeAddress, customerHomeAddress;
    public LinearLayout savedAddressLayout, seeMoreLayout, topAddressLayout, recentAddressLayout, customerSavedAddressLayout;
    public RecyclerView recentLocationRecyclerView, topSearchRecyclerView;
    /**
     * Source list for setupTopSearchList; it stays empty unless filled from outside, in which case
     * the top-search list is never built.
     */
    public ArrayList<LocationModal> topSearchLocations = new ArrayList<>();
    /**
     * recentLocations serves the user's own searches and customerRecentLocations serves customer
     * searches; forCustomer picks which one applySelectedCard, the see-more click and
     * setRecentLocationData read.
     */
    public ArrayList<getLocationDetails> recentLocations = new ArrayList<>(), customerRecentLocations = new ArrayList<>();
    public TopSearchLocationAdapter topSearchAdapter;
    public SetSelectedLocationListener locationSelectedListener;
    /**
     * Static, so the latest address read by saveSelectedAddress or the update button is shared by
     * every instance.
     */
    public static SaveAddressDetails selectedAddressDetails;
    public RecentSearchLocationAdapter recentSearchAdapter;
    public ImageView closeIcon;
    /**
     * Starts empty; onTextChanged shows the saved-address card only when this string contains the
     * typed text, or, once the box is cleared, when it is non-empty, so with "" the card stays
     * hidden while typing.
     */
    public String searchResults = "";
    public Button updateLocationButton;
    public Address selectedAddress;
    public SharedPreferencesHelper preferencesHelper;
    public GetRecentLocationResponse recentLocationResponse;
    /**
     * addressSelected routes the update button: true saves the stored address as a recent search,
     * false reports it directly via notifySelectedAddress. homeCardSelected is set by a card tap
     * and cleared by applySelectedCard. pinCodeValid turns true once a six-digit pin code is seen.
     */
    public Boolean addressSelected = false, homeCardSelected = false, pinCodeValid = false;
    public RelativeLayout homeCard, customerHomeCard;
    public View separatorSave, separatorRecent, customerSeparatorSave;
    /**
     * Chooses the customer card, layouts and list over the user's own everywhere a branch exists.
     */
    public boolean forCustomer;
    public String selectedCustomerName = "";
    public static String lastSearchText = "";
    /**
     * Created lazily on the first lookup and then reused by both the autocomplete and
     * place-details requests.
     */
    private com.android.volley.RequestQueue placesQueue;

    /**
     * Only stores collaborators and binds no views, so showLocationDialog must run before any UI
     * callback; the dialog passed in is replaced there.
     */
    public BottomLocationChanged(Context context, Activity activity, SetSelectedLocationListener setHomeDashboard, BottomSheetDialog bottomSheetDialog
            , boolean forCustomer, String selectedCustomerName) {
        this.context = context;
        this.activity = activity;
        this.locationSelectedListener = setHomeDashboard;
        this.bottomSheetDialog = bottomSheetDialog;
        this.forCustomer = forCustomer;
        this.selectedCustomerName = selectedCustomerName;

    }

    /**
     * Called when a recent location is picked from the list.
     */

    @Override
    public void onRecentLocationSelected(Long pincode, String city, String streetAddress, Boolean isExpertDashboard, String name, double latitude, double longitude) {

        // Writes the choice into the preference slot that saveSelectedAddress and
        // notifySelectedAddress later read through getNewSelectedAddress.
        SharedPreferencesHelper.getInstance().setEventAddressLocality(name);
        SharedPreferencesHelper.getInstance().saveNewSelectedAddress(name, streetAddress, latitude, longitude, String.valueOf(pincode), city);

        // Compares exact runtime class names, so a subclass of ExpertPersonalDetailsActivity would
        // not match; on that screen a recent pick always takes the save path, elsewhere the
        // adapter's flag decides.
        if (activity.getClass().getName().equals(ExpertPersonalDetailsActivity.class.getName())) {
            addressSelected = true;
        } else addressSelected = isExpertDashboard;
        // Makes the button usable, hides the keyboard and shows the active style, while the home
        // card is painted unselected so only the recent pick looks chosen.
        updateLocationButton.setClickable(true);
        updateLocationButton.setEnabled(true);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        updateLocationButton.setBackground(context.getResources().getDrawable(R.drawable.rounded_orange_button));
        if (!forCustomer) {
            homeCard.setBackgroundColor(context.getResources().getColor(R.color.unselected_card));
        } else {
            customerHomeCard.setBackgroundColor(context.getResources().getColor(R.color.unselected_card));
        }
    }

    /**
     * Sends the stored address as a recent-search save when the network check passes, with the
     * result going to RecentLocationSaveListener; offline it does nothing, and a RestError while
     * sending shows the default error toast.
     */
    public void saveSelectedAddress() {
        if (NetworkHelper.getInstance(context).isNetworkAvailable(false)) {

            SaveRecentSearchRequest saveRecentSearchRequest = new SaveRecentSearchRequest();
            selectedAddressDetails = SharedPreferencesHelper.getInstance().getNewSelectedAddress();
            saveRecentSearchRequest.setAddress(selectedAddressDetails);
            // TextUtils.isEmpty treats null as empty, so a null customer name is sent as "".
            if (TextUtils.isEmpty(selectedCustomerName)) {
                saveRecentSearchRequest.setCustomerName("");
            } else {
                saveRecentSearchRequest.setCustomerName(selectedCustomerName);
            }
            saveRecentSearchRequest.setForCustomer(forCustomer);
            try {
                UserProfileServiceCommunicator.initInstance(context).saveSearchLocation(saveRecentSearchRequest, new RecentLocationSaveListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showLongToast(context, context.getResources().getString(R.string.common_default_error_message));
            }

        }

    }

    /**
     * Builds a GET to the Places autocomplete endpoint from the key resource plus the URL-encoded
     * input, for example "New Delhi" becomes input=New+Delhi. The reply goes asynchronously to
     * PlacePredictionListener with a fresh builder and list for each call. onTextChanged calls
     * this on every edit, including when the text becomes empty.
     */
    public void fetchPlaceSuggestions(final String input) {
        final ArrayList resultList = new ArrayList<>();
        StringBuilder jsonResults = new StringBuilder();
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(context.getResources().getString(R.string.AUTOCOMPLETE_MAP_KEY));
            String URLkey = "?key=".concat(sb.toString());
            String encodedAddress = URLEncoder.encode(input, "utf8");

            // One queue serves every keystroke, so worker threads do not pile up per character.
            if (placesQueue == null) {
                placesQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
            }
            placesQueue.add(new StringRequest(Request.Method.GET, "https://maps.googleapis.com/maps/api/place/autocomplete/json" + URLkey + "&" + "input" + "=" + encodedAddress, new PlacePredictionListener(this, jsonResults, resultList), new PlaceErrorListener(this)));

        } catch (IOException e) {

        }
    }

    /**
     * Asks for recent searches first so the response can fill the lists while the sheet is built;
     * a new BottomSheetDialog replaces any earlier one on each call.
     */
    public void showLocationDialog() {
        getRecentSearchDetails();

        bottomSheetDialog = new BottomSheetDialog(activity, R.style.mydialog);
        View bottomSheetDialogView = LayoutInflater.from(activity).inflate(R.layout.layout_location_details, null);
        bottomSheetDialog.setContentView(bottomSheetDialogView);
        bottomSheetDialog.show();
        try {
            AppCompatDialog dialog = bottomSheetDialog;
            FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int windowHeight = displayMetrics.heightPixels;
            if (layoutParams != null) {
                // Makes the sheet the screen height minus 310 pixels, for example 2340 becomes
                // 2030. Forcing STATE_EXPANDED opens it at full height rather than collapsed.
                layoutParams.height = windowHeight - 310;
            }
            bottomSheet.setLayoutParams(layoutParams);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } catch (Exception exception) {

        }
        // Views are bound only after the sheet is shown and sized, and the cancel listener is
        // attached after binding.
        openSearchLocationDetails(bottomSheetDialogView);
        bottomSheetDialog.setOnCancelListener(new DialogCancelListener(this));
        bottomSheetDialog.setCanceledOnTouchOutside(true);

    }

    /**
     * Acts only after a card click has set homeCardSelected. It clears both flags, reveals at most
     * two recent entries with see-more shown when there are more (5 entries show 2 plus see-more,
     * 2 entries show both without it), stores the office address under an empty name, and then
     * reports it immediately through notifySelectedAddress.
     */
    public void applySelectedCard() {
        // Fetched here because the office fields read in the save call below come from this
        // instance.
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);
        if (homeCardSelected) {
            updateLocationButton.setClickable(true);
            updateLocationButton.setEnabled(true);
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
            updateLocationButton.setBackground(context.getResources().getDrawable(R.drawable.rounded_orange_button));
            addressSelected = false;
            homeCardSelected = false;
            if (!forCustomer) {
                homeCard.setBackgroundColor(context.getResources().getColor(R.color.selected_card1));
                if (recentLocations.size() > 0) {
                    recentAddressLayout.setVisibility(View.VISIBLE);
                    separatorRecent.setVisibility(VISIBLE);
                    if (recentLocations.size() <= 2) {
                        seeMoreLayout.setVisibility(GONE);
                        setRecentLocationData(recentLocations.size());
                    } else {
                        seeMoreLayout.setVisibility(VISIBLE);
                        setRecentLocationData(2);
                    }
                } else {
                    seeMoreLayout.setVisibility(GONE);
                }
            } else {
                customerHomeCard.setBackgroundColor(context.getResources().getColor(R.color.selected_card1));
                if (customerRecentLocations.size() > 0) {
                    recentAddressLayout.setVisibility(View.VISIBLE);
                    separatorRecent.setVisibility(VISIBLE);
                    if (customerRecentLocations.size() <= 2) {
                        seeMoreLayout.setVisibility(GONE);
                        setRecentLocationData(customerRecentLocations.size());
                    } else {
                        seeMoreLayout.setVisibility(VISIBLE);
                        setRecentLocationData(2);
                    }
                } else {
                    seeMoreLayout.setVisibility(GONE);
                }
            }

            SharedPreferencesHelper.getInstance().saveNewSelectedAddress("", preferencesHelper.getOfficeAddressHouse(), selectedLatitude, selectedLongitude, String.valueOf(preferencesHelper.getOfficeAddressPincode()), preferencesHelper.getOfficeAddressCity());
            notifySelectedAddress();

        }

    }

    /**
     * Cancels the sheet first, which also fires the dialog's cancel listener. It then copies the
     * stored address into an Address, sets it as the plot address on RegulatoryInfoHelper, and
     * passes the pin code and stored details to the listener. If nothing has been stored yet,
     * nothing is reported.
     */
    public void notifySelectedAddress() {

        if (bottomSheetDialog != null) {
            bottomSheetDialog.cancel();
        }
        SaveAddressDetails newSelectedAddress = SharedPreferencesHelper.getInstance().getNewSelectedAddress();
        if (newSelectedAddress != null) {
            selectedAddress = new Address();
            selectedAddress.setLongitude(newSelectedAddress.getLongitude());
            selectedAddress.setLatitude(newSelectedAddress.getLatitude());
            selectedAddress.setStreetAddress(newSelectedAddress.getStreetAddress());
            selectedAddress.setCity(newSelectedAddress.getCity());
            selectedAddress.setPinCode(newSelectedAddress.getPincode());
            RegulatoryInfoHelper.getOrCreateInstance(context).setPlotAddress(selectedAddress);
            long cpincode = newSelectedAddress.getPincode();
            locationSelectedListener.onSavedAddressSelected(cpincode, newSelectedAddress);
        }
    }


    /**
     * Builds the top-search list only when there are entries; taps on rows come back through
     * onLocationSelected.
     */
    public void setupTopSearchList() {
        if (topSearchLocations != null && topSearchLocations.size() > 0) {
            topSearchAdapter = new TopSearchLocationAdapter(topSearchLocations, context, this::onLocationSelected);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            topSearchRecyclerView.setHasFixedSize(true);
            topSearchRecyclerView.setLayoutManager(layoutManager);
            topSearchRecyclerView.setAdapter(topSearchAdapter);
        }
    }

    /**
     * Requests the recent searches when the network check passes, with the reply handled by
     * RecentLocationResponseListener; a RestError shows the default error toast.
     */
    public void getRecentSearchDetails() {
        if (NetworkHelper.getInstance(context).isNetworkAvailable(true)) {
            try {
                UserProfileServiceCommunicator.initInstance(context).getRecentLocations(new RecentLocationResponseListener(this));
            } catch (RestError restError) {

                AndroidDesignHelper.showLongToast(context, context.getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Requests place details for the chosen id and hands the description and vicinity to
     * GeocodeResponseListener. The flags and card colour below are set right away, before that
     * asynchronous reply arrives.
     */
    @Override
    public void onLocationSelected(String placeId, String placeDescription, String placeVicinity, Boolean isExpertDashboard) {
        StringBuilder jsonResults = new StringBuilder();
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(context.getResources().getString(R.string.AUTOCOMPLETE_MAP_KEY));
            String URLkey = "?key=".concat(sb.toString());
            String placeIdValue = "&placeid=".concat(URLEncoder.encode(placeId, "utf8"));

            if (placesQueue == null) {
                placesQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
            }
            placesQueue.add(new StringRequest(Request.Method.GET, "https://maps.googleapis.com/maps/api/place/details/json" + URLkey + placeIdValue, new GeocodeResponseListener(this, jsonResults, placeDescription, placeVicinity), new GeocodeErrorListener(this)));
        } catch (Exception e) {

        }
        // On HouseDetailsActivity or PersonalDetailsActivity a search pick always takes the save
        // path; on other screens the adapter's flag decides.
        if (activity.getClass().getName().equals(HouseDetailsActivity.class.getName())) {
            addressSelected = true;
        } else if (activity.getClass().getName().equals(PersonalDetailsActivity.class.getName())) {
            addressSelected = true;
        } else {
            addressSelected = isExpertDashboard;
        }

        if (!forCustomer) {
            homeCard.setBackgroundColor(context.getResources().getColor(R.color.unselected_card));
        } else {
            customerHomeCard.setBackgroundColor(context.getResources().getColor(R.color.unselected_card));
        }
    }

    /**
     * Binds every view from the inflated sheet and hides the recent and top sections until data or
     * typing reveals them, then attaches all click and text listeners.
     */
    @SuppressLint("MissingPermission")
    public void openSearchLocationDetails(View bottomSheetDialogView) {
        closeIcon = bottomSheetDialogView.findViewById(R.id.close_icon);
        homeCard = bottomSheetDialogView.findViewById(R.id.home_card);
        customerHomeAddress = bottomSheetDialogView.findViewById(R.id.customer_home_address);
        customerSeparatorSave = bottomSheetDialogView.findViewById(R.id.customer_seperator_save);
        customerSavedAddressLayout = bottomSheetDialogView.findViewById(R.id.custmoer_saved_address_rl);
        customerHomeCard = bottomSheetDialogView.findViewById(R.id.customer_home_card);
        searchEditText = bottomSheetDialogView.findViewById(R.id.search);
        searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_new, 0, 0, 0);
        currentLocationText = bottomSheetDialogView.findViewById(R.id.current_location_text);
        homeAddress = bottomSheetDialogView.findViewById(R.id.home_address);
        savedAddressLayout = bottomSheetDialogView.findViewById(R.id.saved_address_rl);
        recentLocationRecyclerView = bottomSheetDialogView.findViewById(R.id.recent_location_recycler_view);
        topSearchRecyclerView = bottomSheetDialogView.findViewById(R.id.top_search_recycler_view);
        seeMoreLayout = bottomSheetDialogView.findViewById(R.id.see_more_layout);
        topAddressLayout = bottomSheetDialogView.findViewById(R.id.top_address_rl);
        recentAddressLayout = bottomSheetDialogView.findViewById(R.id.recent_address_rl);
        updateLocationButton = bottomSheetDialogView.findViewById(R.id.update_location_button);
        separatorSave = bottomSheetDialogView.findViewById(R.id.seperator_save);
        separatorRecent = bottomSheetDialogView.findViewById(R.id.seperator_recent);
        recentAddressLayout.setVisibility(GONE);
        topAddressLayout.setVisibility(GONE);
        getRecentSearchDetails();

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.cancel();
                }
            }
        });


        // Both branches open CurrentLocationActivity under request code 1001, so the result
        // returns to the hosting activity; only the "SR" extra differs, "office" on
        // ExpertPersonalDetailsActivity and "SR" elsewhere.
        currentLocationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activity.getClass().getName().equals(ExpertPersonalDetailsActivity.class.getName())) {
                    Intent intent = new Intent(context, CurrentLocationActivity.class);
                    intent.putExtra("SR", "office");
                    activity.startActivityForResult(intent, 1001);
                } else {
                    Intent intent = new Intent(context, CurrentLocationActivity.class);
                    intent.putExtra("SR", "SR");
                    activity.startActivityForResult(intent, 1001);
                }

            }
        });
        // With addressSelected set, ExpertPersonalDetailsActivity first opens
        // CurrentLocationActivity carrying the stored Address. Every screen on this branch then
        // calls saveSelectedAddress, while without a selection the stored address is reported
        // directly.
        updateLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addressSelected) {
                    if (activity.getClass().getName().equals(ExpertPersonalDetailsActivity.class.getName())) {
                        selectedAddressDetails = SharedPreferencesHelper.getInstance().getNewSelectedAddress();
                        if (selectedAddressDetails != null) {
                            selectedAddress = new Address();
                            selectedAddress.setLongitude(selectedAddressDetails.getLongitude());
                            selectedAddress.setLatitude(selectedAddressDetails.getLatitude());
                            selectedAddress.setStreetAddress(selectedAddressDetails.getStreetAddress());
                            selectedAddress.setCity(selectedAddressDetails.getCity());
                            selectedAddress.setPinCode(selectedAddressDetails.getPincode());
                            Intent intent = new Intent(context, CurrentLocationActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("SR", "office");
                            bundle.putSerializable("Address", selectedAddress);
                            intent.putExtras(bundle);
                            activity.startActivityForResult(intent, 1001);

                            // Checks the digit count of the pin code as text: 560001 gives
                            // "560001" with length 6, so the flag becomes true, while 0 gives "0"
                            // and leaves it false.
                            if (((String.valueOf(selectedAddress.getPinCode())).length() == 6)) {
                                pinCodeValid = true;
                            }
                            System.out.println(new StringBuilder("dfdsf...........updateDataResidentialAddress").append(pinCodeValid).toString());
                        }
                    }
                    saveSelectedAddress();
                } else {
                    notifySelectedAddress();
                }

            }
        });
        // Hides itself and widens the list to at most ten entries, for example 14 entries show 10
        // and 7 show all 7.
        seeMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seeMoreLayout.setVisibility(GONE);
                if (!forCustomer) {
                    if (recentLocations.size() > 10) {
                        setRecentLocationData(10);
                    } else {
                        setRecentLocationData(recentLocations.size());
                    }
                } else {
                    if (customerRecentLocations.size() > 10) {
                        setRecentLocationData(10);
                    } else {
                        setRecentLocationData(customerRecentLocations.size());
                    }
                }

            }
        });
        // The home and customer cards share one path; the flag must be set before
        // applySelectedCard, which ignores calls without it.
        homeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeCardSelected = true;
                applySelectedCard();
            }
        });
        customerHomeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeCardSelected = true;
                applySelectedCard();
            }
        });

        // beforeTextChanged runs before every edit and switches from the saved and recent sections
        // to the top-results section.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                savedAddressLayout.setVisibility(GONE);
                recentAddressLayout.setVisibility(GONE);
                topAddressLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When there is text, the search icon is removed, suggestions are requested and
                // the saved card shows only if searchResults contains the text, for example
                // searchResults "Park Street" with "Park" typed shows it but "Lake" hides it. When
                // the box is cleared, the icon and the recent section return and the top section
                // hides.
                if (s.length() != 0) {
                    searchEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    fetchPlaceSuggestions(s.toString());
                    System.out.println(new StringBuilder("check .... ").append(searchResults).toString());
                    System.out.println(new StringBuilder("check .... ").append(s.toString()).append("........").append(searchResults.contains(s.toString())).toString());
                    if (!forCustomer) {
                        if (searchResults.contains(s.toString())) {
                            homeCard.setVisibility(View.VISIBLE);
                            savedAddressLayout.setVisibility(View.VISIBLE);
                            separatorSave.setVisibility(VISIBLE);
                        } else {
                            homeCard.setVisibility(GONE);
                            savedAddressLayout.setVisibility(GONE);
                            separatorSave.setVisibility(GONE);
                        }
                    } else {
                        if (searchResults.contains(s.toString())) {
                            customerSavedAddressLayout.setVisibility(VISIBLE);
                            customerSeparatorSave.setVisibility(VISIBLE);
                            customerHomeCard.setVisibility(VISIBLE);

                        } else {
                            customerHomeCard.setVisibility(GONE);
                            customerSavedAddressLayout.setVisibility(GONE);
                            customerSeparatorSave.setVisibility(GONE);
                        }
                    }
                } else {
                    searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_new, 0, 0, 0);
                    fetchPlaceSuggestions(s.toString());
                    recentAddressLayout.setVisibility(View.VISIBLE);
                    topAddressLayout.setVisibility(GONE);
                    if (!forCustomer) {
                        if (!TextUtils.isEmpty(searchResults)) {
                            homeCard.setVisibility(View.VISIBLE);
                            savedAddressLayout.setVisibility(View.VISIBLE);
                            separatorSave.setVisibility(VISIBLE);
                        } else {
                            homeCard.setVisibility(GONE);
                            savedAddressLayout.setVisibility(GONE);
                            separatorSave.setVisibility(GONE);
                        }
                    } else {
                        if (!TextUtils.isEmpty(searchResults)) {
                            customerSavedAddressLayout.setVisibility(VISIBLE);
                            customerSeparatorSave.setVisibility(VISIBLE);
                            customerHomeCard.setVisibility(VISIBLE);

                        } else {
                            customerHomeCard.setVisibility(GONE);
                            customerSavedAddressLayout.setVisibility(GONE);
                            customerSeparatorSave.setVisibility(GONE);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });


        // Runs after binding so topSearchRecyclerView exists; with an empty list it does nothing.
        setupTopSearchList();
        System.out.println(new StringBuilder("recentAddress size....").append(recentLocations.size()).toString());

    }

    /**
     * Rebuilds the adapter on every call and passes it the whole list together with size, which
     * callers cap at 2 or 10. A null or empty list leaves the view unchanged.
     */
    public void setRecentLocationData(int size) {
        if (!forCustomer) {
            if (recentLocations != null && recentLocations.size() > 0) {
                recentSearchAdapter = new RecentSearchLocationAdapter(recentLocations, context, this::onRecentLocationSelected, size, forCustomer);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                recentLocationRecyclerView.setHasFixedSize(true);
                recentLocationRecyclerView.setLayoutManager(layoutManager);
                recentLocationRecyclerView.setAdapter(recentSearchAdapter);
            }
        } else {
            if (customerRecentLocations != null && customerRecentLocations.size() > 0) {
                recentSearchAdapter = new RecentSearchLocationAdapter(customerRecentLocations, context, this::onRecentLocationSelected, size, forCustomer);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                recentLocationRecyclerView.setHasFixedSize(true);
                recentLocationRecyclerView.setLayoutManager(layoutManager);
                recentLocationRecyclerView.setAdapter(recentSearchAdapter);
            }
        }
    }

}
