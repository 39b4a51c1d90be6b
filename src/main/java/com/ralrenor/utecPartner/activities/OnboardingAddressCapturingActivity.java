/*
 * Lets the partner search for an address with the Places web service and store the chosen place.
 * Each edit of the search field calls fetchPlacePredictions, which downloads autocomplete results,
 * turns them into LocationModal rows and hands them to the list through updateSearchResults. The
 * list adapter is given onLocationSelected as its callback; it downloads the place details, takes
 * out coordinates, district and postal code, saves them through SharedPreferencesHelper and
 * enables the update button. That button reads the saved address back and, when its pin has six
 * characters, opens OnboardingCurrentLocationActivity with it. Both downloads run synchronously on
 * the thread that calls them, which the permit-all thread policy set in onCreate allows.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.TopSearchLocationAdapter;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.SelectedLocationListener;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.models.LocationModal;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.getLocationDetails;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class OnboardingAddressCapturingActivity extends BaseActivity implements SelectedLocationListener {


    /**
     * These fields are static, so the key, chosen address, city and coordinates live longer than
     * this instance and are shared by every instance. initViews loads apiKey from resources again
     * each time.
     */
    public static String apiKey = "";
    public static SaveAddressDetails selectedAddressDetails;
    public static String city = "";
    public EditText searchEditText;
    public RecyclerView searchRecyclerView;
    public LinearLayout topAddressLayout;
    public ArrayList<LocationModal> predictions = new ArrayList<>();
    public ArrayList<getLocationDetails> recentAddresses = new ArrayList<>();
    public TopSearchLocationAdapter searchAdapter;
    public TextView currentLocationText;
    /**
     * Set at the end of onLocationSelected from the flag its caller passes. The update button
     * ignores clicks while this is false.
     */
    public Boolean locationSelected = false;

    public Button updateLocationButton;


    /**
     * Written by onLocationSelected and passed to saveNewSelectedAddress. If parsing them fails,
     * they keep the values from an earlier selection, or null before the first one.
     */
    public static Double latitude;
    public static Double longitude;
    public Address address;

    public OnboardingAddressCapturingActivity() {
        new Handler();
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_address_capturing);
        // Allows network access on the main thread. fetchPlacePredictions and onLocationSelected
        // open HTTP connections directly from UI callbacks, which the default policy rejects.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        initViews();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void initViews() {
        // apiKey is loaded before any search can run, because the text watcher is only added
        // further down.
        apiKey = getResources().getString(R.string.AUTOCOMPLETE_MAP_KEY);
        searchEditText = findViewById(R.id.search);
        searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_new, 0, 0, 0);
        currentLocationText = findViewById(R.id.current_location_text);
        searchRecyclerView = findViewById(R.id.top_search_recycler_view);
        topAddressLayout = findViewById(R.id.top_address_rl);
        updateLocationButton = findViewById(R.id.update_location_button);
        // The results panel and the update button start hidden. The text watcher shows the panel
        // and onLocationSelected shows the button.
        topAddressLayout.setVisibility(View.GONE);

        SharedPreferencesHelper.getInstance().getUserProfession();

        updateLocationButton.setVisibility(View.GONE);

        currentLocationText.setOnClickListener(v -> {
            Intent in = new Intent(OnboardingAddressCapturingActivity.this, OnboardingCurrentLocationActivity.class);
            in.putExtra("SR", "Onboarding_office");
            // Request code 1001 is also used when the update button launches the same screen.
            startActivityForResult(in, 1001);
        });
        updateLocationButton.setOnClickListener(v -> {
            if (locationSelected) {
                try {
                    // The address is read back from what onLocationSelected saved, not from the
                    // static fields. It therefore reflects the last selection that had a pin.
                    selectedAddressDetails = SharedPreferencesHelper.getInstance().getNewSelectedAddress();

                    address = new Address();
                    address.setLongitude(selectedAddressDetails.getLongitude());
                    address.setLatitude(selectedAddressDetails.getLatitude());
                    address.setStreetAddress(selectedAddressDetails.getStreetAddress());
                    address.setCity(selectedAddressDetails.getCity());
                    address.setPinCode(selectedAddressDetails.getPincode());

                    // A pin of exactly six characters passes: "560001" opens the next screen with
                    // the Address in the extras, while "5600" shows a toast. Any exception above,
                    // such as a null saved address, ends in the generic toast.
                    String pin = String.valueOf(selectedAddressDetails.getPincode());
                    if (pin.length() == 6) {
                        Intent in = new Intent(OnboardingAddressCapturingActivity.this, OnboardingCurrentLocationActivity.class);
                        Bundle bundle = new Bundle();
                        in.putExtra("SR", "Onboarding_office");
                        bundle.putSerializable("Address", address);
                        in.putExtras(bundle);
                        startActivityForResult(in, 1001);
                    } else {
                        Toast.makeText(OnboardingAddressCapturingActivity.this, "Pincode not valid", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(OnboardingAddressCapturingActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });


        searchEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before every change, including the one that empties the field.
                // onTextChanged then hides the panel again in that case.
                topAddressLayout.setVisibility(View.VISIBLE);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    searchEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // Each keystroke issues a blocking request and rebuilds the list from its
                    // reply.
                    fetchPlacePredictions(s.toString());
                    topAddressLayout.setVisibility(View.VISIBLE);
                } else {
                    // An empty string is still sent, and predictions is rebuilt from whatever that
                    // reply holds.
                    fetchPlacePredictions(s.toString());
                    searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_new, 0, 0, 0);
                    topAddressLayout.setVisibility(View.GONE);
                }
            }
        });


        // At start predictions is empty, so this creates no adapter. The first non-empty result
        // list does.
        updateSearchResults();
        System.out.println("recentAddress size...." + recentAddresses.size());
    }

    public void fetchPlacePredictions(String input) {
        ArrayList<LocationModal> locationModals = new ArrayList<>();
        HttpURLConnection connection = null;
        StringBuilder jsonResults = new StringBuilder();
        //connect to Places Autocomplete
        try {
            String apiStuff = "?key=" + apiKey;
            // URLEncoder uses form encoding, so "MG Road" is sent as "MG+Road".
            String apiInput = "&input=" + URLEncoder.encode(input, "utf8");
            URL url = new URL("https://maps.googleapis.com/maps/api/place/autocomplete/json" + apiStuff + apiInput);
            // The logged URL leaves out the key part.
            System.out.println("https://maps.googleapis.com/maps/api/place/autocomplete/json" + apiInput);
            connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
            InputStreamReader in = new InputStreamReader(connection.getInputStream());
            //Load the results into a StringBuilder

            char[] buff = new char[1024];
            int read;
            // Reads the body in chunks of up to 1024 chars until the end of the stream.
            while ((read = in.read(buff)) != -1) {
                jsonResults.append(buff, 0, read);
            }
        } catch (MalformedURLException e) {
            // the results stay empty
        } catch (IOException e) {
            // the results stay empty
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        //Parse the JSON results
        try {
            // When the download failed, jsonResults is empty and the constructor throws. The empty
            // list built above is then kept.
            JSONObject jsonObject = new JSONObject(jsonResults.toString());
            JSONArray resultArray = jsonObject.getJSONArray("predictions");
            // A missing secondary_text becomes empty. If an entry lacks another field, the
            // JSONException ends the loop but keeps the entries added before it. With five results
            // and a bad third one, the first two are shown.
            for (int i = 0; i < resultArray.length(); i++) {
                System.out.println(resultArray.getJSONObject(i));
                System.out.println(resultArray.getJSONObject(i).getString("description"));
                System.out.println(resultArray.getJSONObject(i).getString("place_id"));
                System.out.println("main_text: " + resultArray.getJSONObject(i).getJSONObject("structured_formatting").getString("main_text"));
                System.out.println("secondary_text: " + resultArray.getJSONObject(i).getJSONObject("structured_formatting").optString("secondary_text"));
                System.out.println("============================================================");

                String main_text = resultArray.getJSONObject(i).getJSONObject("structured_formatting").getString("main_text");
                String secondary_text = resultArray.getJSONObject(i).getJSONObject("structured_formatting").optString("secondary_text");
                String place_id = resultArray.getJSONObject(i).getString("place_id");


                LocationModal locationModal = new LocationModal();
                locationModal.setPlace_id(place_id);
                locationModal.setMaintitle(main_text);
                locationModal.setSubtitle(secondary_text);
                System.out.println(locationModal.toString());
                locationModals.add(locationModal);
            }
        } catch (JSONException e) {
        }
        // predictions is replaced even when the new list is empty.
        predictions = locationModals;
        // updateSearchResults makes a new adapter only for a non-empty list. For an empty list the
        // adapter already attached is kept and given the empty list below, which clears the rows
        // shown. Before any results exist, searchAdapter is null and nothing changes.
        updateSearchResults();
        if (searchAdapter != null) {
            searchAdapter.courseModalArrayList = predictions;
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLocationSelected(String placeId, String main_text, String secondary_text, Boolean loctionSelected) {
        // The button becomes visible before the download and keeps whatever enabled state it had.
        // The pin check below decides that state.
        updateLocationButton.setVisibility(View.VISIBLE);
        ArrayList<LocationModal> locationModals = new ArrayList<>();

        StringBuilder jsonResults = new StringBuilder();
        HttpURLConnection connection = null;
        //connect to Place Details
        try {
            String apiStuff = "?key=" + apiKey;
            String apiInput = "&placeid=" + URLEncoder.encode(placeId, "utf8");
            URL url = new URL("https://maps.googleapis.com/maps/api/place/details/json" + apiStuff + apiInput);
            System.out.println("https://maps.googleapis.com/maps/api/place/details/json" + apiInput);
            connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
            InputStreamReader in = new InputStreamReader(connection.getInputStream());
            // Load the results into a StringBuilder

            char[] buff = new char[1024];
            int read;
            while ((read = in.read(buff)) != -1) {
                jsonResults.append(buff, 0, read);
            }
        } catch (MalformedURLException e) {
            // On a malformed URL the flag is still recorded, but no new address is saved. The
            // button then reads whatever was saved before.
            locationSelected = loctionSelected;
            return;
        } catch (IOException e) {
            // A failed download clears the flag, so the button ignores clicks even though it stays
            // visible.
            locationSelected = false;
            return;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
//Parse the JSON results
        try {
            // Create a JSON object hierarchy from the results
            JSONObject jsonObject = new JSONObject(jsonResults.toString());
            JSONObject jsnObj = jsonObject.getJSONObject("result");

            JSONObject result = jsnObj.getJSONObject("geometry");
            System.out.println("geometry_location..lat... " + result.getJSONObject("location").getString("lat"));
            System.out.println("geometry_location..lng... " + result.getJSONObject("location").getString("lng"));
            // These reads are in the outer try. A reply without address_components or
            // formatted_address clears the flag before any pin is looked at.
            System.out.println("result ..... " + jsnObj.getString("address_components"));
            System.out.println("formatted_address..... " + jsnObj.getString("formatted_address"));
            String pin = "";
            // city is reset for each selection, while pin is local to it.
            city = "";
            try {
                // lat and lng are read as strings and then parsed. If this fails, the static
                // fields keep their earlier values and the address is saved with them.
                latitude = Double.valueOf(result.getJSONObject("location").getString("lat"));
                System.out.println("latitude..... null");
                longitude = Double.valueOf(result.getJSONObject("location").getString("lng"));
                System.out.println("longitude..... null");
                System.out.println("locality..... " + main_text);
                System.out.println("streetAddress..... " + secondary_text);


            } catch (Exception e) {

            }

            // A missing address_components array, or a component without types or long_name, ends
            // up in the empty catch below. The button is left unchanged and nothing is saved, but
            // the flag is still set at the end.
            try {
                JSONArray jsonArray = jsnObj.getJSONArray("address_components");

                for (int i = 0; i < jsonArray.length(); i++) {
                    // Only the first entry of each component's types is compared. ["postal_code"]
                    // sets pin and ["administrative_area_level_2","political"] sets city. A later
                    // match overwrites an earlier one.
                    JSONArray weatherArray = jsonArray.getJSONObject(i).getJSONArray("types");
                    String types = weatherArray.get(0).toString();
                    System.out.println("types..... " + types);
                    if (types.equals("administrative_area_level_2")) {
                        city = jsonArray.getJSONObject(i).getString("long_name");
                        System.out.println("city..... " + city);
                    }

                    if (types.equals("postal_code")) {
                        pin = jsonArray.getJSONObject(i).getString("long_name");
                        System.out.println("pin..... " + pin);
                    } else {
                        System.out.println("pin..... no");

                    }

                }

                // A pin is required both to enable the button and to save the address. The city
                // is empty when no district-level component was found.
                if (!TextUtils.isEmpty(pin)) {
                    updateLocationButton.setClickable(true);
                    updateLocationButton.setEnabled(true);

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard that the search field opened.
                    imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);


                    updateLocationButton.setBackground(getResources().getDrawable(R.drawable.rounded_orange_button));

                    // The update button later reads this back through getNewSelectedAddress.
                    SharedPreferencesHelper.getInstance().saveNewSelectedAddress(main_text, secondary_text, latitude, longitude, pin, city);
                } else {
                    updateLocationButton.setClickable(false);
                    updateLocationButton.setEnabled(false);
                    updateLocationButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));

                    AndroidDesignHelper.showStatusToast(OnboardingAddressCapturingActivity.this, "Pincode not found!. Try selecting another location.", 2);
                }
            } catch (JSONException e) {
            }

        } catch (JSONException e) {
            locationSelected = false;
            return;
        }
        // The flag comes from the caller, not from whether a pin was found, so it can be true
        // while the button is disabled.
        locationSelected = loctionSelected;
    }


    //=====================================to update the search results ==========================================
    public void updateSearchResults() {
        if ((predictions != null) && (predictions.size() > 0)) {
            // Builds a new adapter on each call, with onLocationSelected as the row callback.
            searchAdapter = new TopSearchLocationAdapter(predictions, this, this::onLocationSelected);
            //setting layout manager to our recyclerview
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // Tells the RecyclerView that its own size does not change with its contents.
            searchRecyclerView.setHasFixedSize(true);
            searchRecyclerView.setLayoutManager(layoutManager);
            searchRecyclerView.setAdapter(searchAdapter);
        }
    }

}
