/*
 * Handles a tap on a place autocomplete suggestion. It hides the soft keyboard, reads the place id
 * and title at the tapped position from HomeStudio.placeLocations, and sends a Places details GET
 * request through Volley. PlaceDetailsListener, built with the title, receives the response, and
 * LocationErrorSilencer receives any error. The request queue is created on the first tap and
 * reused for later ones.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.core.util.Preconditions;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.landing_pages.api.location.LocationErrorSilencer;
import com.ralrenor.utecPartner.activities.landing_pages.api.location.PlaceDetailsListener;

import java.net.URLEncoder;

public final class PlaceSuggestionItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // "input_method" is the service name for the input method manager.
        InputMethodManager imm = (InputMethodManager) this.homeStudio.getSystemService("input_method");
        // When no view has focus, there is no window token to use, so the keyboard is left as it
        // is.
        if (this.homeStudio.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(this.homeStudio.getCurrentFocus().getApplicationWindowToken(), 0);
        }

        // The position indexes placeLocations directly, so the adapter must show that list in the
        // same order. An out-of-range position throws here, outside the try block.
        String placeId = this.homeStudio.placeLocations.get(position).getPlace_id();
        String mainTitle = this.homeStudio.placeLocations.get(position).getMaintitle();


        // Fetch the details of the selected place
        try {
            // The place id is URL-encoded as UTF-8. Any failure while building or queuing the
            // request is only printed, and the screen stays as it was.
            StringRequest detailsRequest = new StringRequest(Request.Method.GET,
                    "https://maps.googleapis.com/maps/api/place/details/json"
                            + "?key="
                            + this.homeStudio.getString(R.string.AUTOCOMPLETE_MAP_KEY)
                            + "&placeid="
                            + URLEncoder.encode(placeId,
                            "utf8"),
                    new PlaceDetailsListener(mainTitle),
                    LocationErrorSilencer.instance);
            // The queue is created lazily, once per listener instance, and every later tap adds to
            // the same queue.
            if (this.requestQueue == null) {
                this.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this.homeStudio);
            }
            this.requestQueue.add(detailsRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public PlaceSuggestionItemClickListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    public final HomeStudio homeStudio;

    /**
     * Holds the Volley queue. It is null until the first tap.
     */
    private com.android.volley.RequestQueue requestQueue;
}
