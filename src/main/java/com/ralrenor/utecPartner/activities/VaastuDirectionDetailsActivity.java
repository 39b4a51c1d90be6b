/*
 * Shows Vaastu guidance for one direction. onCreate turns the localized direction label from the
 * intent into an English name, displays it and, when network is available, requests that
 * direction's details from the Vaastu service through DirectionDetailsResponseListener. Three
 * RecyclerViews, for favourable, neutral and unfavourable rooms, start with empty lists and
 * one-column adapters. bindDirectionDetails fills in the description and appends server room
 * lists, then rebuilds the adapters so the new items appear. The direction field holds the
 * normalized English name, which both the request and the fallback description selection depend
 * on.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.VaastuDirectionDetailsAdapter;
import com.ralrenor.utecPartner.communicators.VaastuServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.data.DirectionDetailsData;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.requestObjects.DirectionDetailsRequest;

import java.util.ArrayList;

public class VaastuDirectionDetailsActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = VaastuDirectionDetailsActivity.class.getSimpleName();
    public RecyclerView favourableRoomsRecycler, neutralRoomsRecycler, unfavourableRoomsRecycler;
    public ImageView backButton;
    public TextView directionName, aboutText;
    public ArrayList<String> favourableRooms = new ArrayList<>();
    public ArrayList<String> neutralRooms = new ArrayList<>();
    public ArrayList<String> unfavourableRooms = new ArrayList<>();
    public VaastuDirectionDetailsAdapter favourableAdapter;
    public VaastuDirectionDetailsAdapter neutralAdapter;
    public VaastuDirectionDetailsAdapter unfavourableAdapter;
    /**
     * Empty until onCreate normalizes the intent's direction; it stays empty when the label
     * matches no known direction.
     */
    public String direction ="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaastu_direction_details);

        favourableRoomsRecycler = findViewById(R.id.fav_rooms_recyclerView);
        neutralRoomsRecycler = findViewById(R.id.neutral_rooms_recyclerView);
        unfavourableRoomsRecycler = findViewById(R.id.unfavourable_rooms_recyclerView);
        backButton = findViewById(R.id.back_button);
        directionName  = findViewById(R.id.direction_name);
        aboutText = findViewById(R.id.about_text_vaastuDirection);

        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this);

        if(getIntent() != null){

            // The title shows the English name rather than the label passed in, and shows empty
            // text when no direction matches.
            directionName.setText(normalizeDirection(getIntent().getStringExtra("direction")));
            direction = normalizeDirection(getIntent().getStringExtra("direction"));
        }

        // No loader is used here. Without network no request is made and the room lists stay
        // empty; a RestError only produces a toast.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            DirectionDetailsRequest directionDetailsRequest = new DirectionDetailsRequest();
            directionDetailsRequest.setDirection(direction);

            try {
                VaastuServiceCommunicator.getOrCreateInstance(getApplicationContext()).getDirectionDetails( directionDetailsRequest, new DirectionDetailsResponseListener(this));
            } catch (RestError e) {

                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
        // These calls attach adapters over the still-empty lists; bindDirectionDetails calls them
        // again after adding data.
        setupFavourableList();
        setupNeutralList();
        setupUnfavourableList();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so every click closes the screen.
        finish();
    }

    // Maps the localized direction label to its English name
    public final String normalizeDirection(String direction){
        // Null or empty input returns "". Otherwise the input is compared, ignoring case, against
        // each direction's string resource in turn, and the first match decides. For example, text
        // equal to the north_east resource in any case returns "North East".
        if(!TextUtils.isEmpty(direction)){
            if (direction.equalsIgnoreCase(getResources().getString(R.string.north_west))) {
                return "North West";
            }
            else if (direction.equalsIgnoreCase(getResources().getString(R.string.north))) {
                return "North";
            }
            else if (direction.equalsIgnoreCase(getResources().getString(R.string.north_east))) {
                return "North East";
            }
            else if (direction.equalsIgnoreCase(getResources().getString(R.string.west))) {
                return "West";
            }
            else if (direction.equalsIgnoreCase(getResources().getString(R.string.centre_of_the_home))) {
                return "Centre";
            }
            else if (direction.equalsIgnoreCase(getResources().getString(R.string.east))) {
                return "East";
            }
            else if (direction.equalsIgnoreCase(getResources().getString(R.string.south_west))) {
                return "South West";
            }
            else if ((direction.equalsIgnoreCase(getResources().getString(R.string.south)))) {
                return "South";
            }
            else  if (direction.equalsIgnoreCase(getResources().getString(R.string.south_east))) {
                return "South East";
            }
        }
        // Reached for null, empty or unrecognized labels, and leaves the request's direction
        // empty.
        return "";
    }

    public final void setupFavourableList() {
        // A span count of 1 lays the rooms out one per row.
        GridLayoutManager favouratbleLayoutManager = new GridLayoutManager(this, 1);
        favourableRoomsRecycler.setLayoutManager(favouratbleLayoutManager);
        // A new adapter is built on every call over the same list, which is how items appended
        // later become visible.
        favourableAdapter = new VaastuDirectionDetailsAdapter(this, favourableRooms);
        favourableRoomsRecycler.setAdapter(favourableAdapter);
    }

    public final void setupNeutralList() {
        GridLayoutManager neutralLayoutManager = new GridLayoutManager(this, 1);
        neutralRoomsRecycler.setLayoutManager(neutralLayoutManager);
        neutralAdapter = new VaastuDirectionDetailsAdapter(this, neutralRooms);
        neutralRoomsRecycler.setAdapter(neutralAdapter);
    }

    public final void setupUnfavourableList() {
        GridLayoutManager unfovourableLayoutManager = new GridLayoutManager(this, 1);
        unfavourableRoomsRecycler.setLayoutManager(unfovourableLayoutManager);
        unfavourableAdapter = new VaastuDirectionDetailsAdapter(this, unfavourableRooms);
        unfavourableRoomsRecycler.setAdapter(unfavourableAdapter);
    }

    /**
     * Does nothing when passed null, and expects getData() to be present whenever the argument is
     * non-null.
     */
    public final void bindDirectionDetails(DirectionDetailsData directionDetailsData){
        if(directionDetailsData != null){

            // A non-empty server description wins. Otherwise a bundled description is chosen by
            // the normalized direction, and an empty direction matches none of them, leaving the
            // text unchanged.
            if(!TextUtils.isEmpty(directionDetailsData.getData().getAboutDescription())){
                aboutText.setText(directionDetailsData.getData().getAboutDescription());
            }
            else {
                if(direction.equalsIgnoreCase("North West")){
                    aboutText.setText(getResources().getString(R.string.north_west_description));
                }
               else  if(direction.equalsIgnoreCase("North")){
                    aboutText.setText(getResources().getString(R.string.north_description));
                }
               else  if(direction.equalsIgnoreCase("North East")){
                    aboutText.setText(getResources().getString(R.string.north_east_description));
                }
               else  if(direction.equalsIgnoreCase("West")){
                    aboutText.setText(getResources().getString(R.string.west_description));
                }
               else  if(direction.equalsIgnoreCase("Centre")){
                    aboutText.setText(getResources().getString(R.string.center_description));
                }
               else  if(direction.equalsIgnoreCase("East")){
                    aboutText.setText(getResources().getString(R.string.east_description));
                }
               else  if(direction.equalsIgnoreCase("South West")){
                    aboutText.setText(getResources().getString(R.string.south_west_description));
                }
               else  if(direction.equalsIgnoreCase("South")){
                    aboutText.setText(getResources().getString(R.string.south_description));
                }
                else  if(direction.equalsIgnoreCase("South East")){
                    aboutText.setText(getResources().getString(R.string.south_east_description));
                }
            }

            // Each list is appended to rather than replaced, and a null list from the server
            // leaves that section as it was.
            if(directionDetailsData.getData().getFavourableDirections() != null){
                favourableRooms.addAll(directionDetailsData.getData().getFavourableDirections());
                setupFavourableList();
            }
            if(directionDetailsData.getData().getNeutralDirections() != null){
                neutralRooms.addAll(directionDetailsData.getData().getNeutralDirections());
                setupNeutralList();
            }
            if(directionDetailsData.getData().getUnfavourableDirections() != null){
                unfavourableRooms.addAll(directionDetailsData.getData().getUnfavourableDirections());
                setupUnfavourableList();
            }

        }
    }
}
