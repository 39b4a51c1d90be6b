package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.TagFavourableAdapter;
import com.ralrenor.utecPartner.adapters.TagNeutralAdapter;
import com.ralrenor.utecPartner.adapters.TagUnFavourableAdapter;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomDetailsResponse;

import java.util.List;
import java.util.Objects;

/**
 * Fills the Vaastu room screen with three tag lists, for favourable, neutral and unfavourable
 * directions, and with the room description.
 */
public final class RoomDetailsResponseListener implements NetworkManagerListener {
    public final VaastuRoomDetailsActivity activity;

    public RoomDetailsResponseListener(VaastuRoomDetailsActivity vaastuRoomDetailsActivity) {
        this.activity = vaastuRoomDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        VaastuRoomDetailsActivity vaastuRoomDetailsActivity = this.activity;
        Objects.requireNonNull(vaastuRoomDetailsActivity);
        // The status match ignores case. Any other status leaves the screen untouched and shows no
        // error.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            GetRoomDetailsResponse getRoomDetailsResponse = (GetRoomDetailsResponse) restResponse;
            // A missing payload or data skips everything, including the description.
            if (getRoomDetailsResponse.getPayload() != null && getRoomDetailsResponse.getPayload().getData() != null) {
                if (getRoomDetailsResponse.getPayload().getData().getFavourableDirections() != null) {
                    // addAll appends to roomListA, so a repeated response adds its tags after the
                    // earlier ones instead of replacing them.
                    vaastuRoomDetailsActivity.roomListA.addAll(getRoomDetailsResponse.getPayload().getData().getFavourableDirections());
                    List<String> favourableDirections = vaastuRoomDetailsActivity.roomListA;
                    RecyclerView favourableRecycler = vaastuRoomDetailsActivity.firstRecycler;
                    FlexboxLayoutManager favourableLayoutManager = new FlexboxLayoutManager(vaastuRoomDetailsActivity);
                    // The tags are laid out horizontally, in a row.
                    favourableLayoutManager.setFlexDirection(FlexDirection.ROW);
                    favourableRecycler.setLayoutManager(favourableLayoutManager);
                    // Each recycler gets its own layout manager, because RecyclerView rejects a
                    // layout manager already attached to another one.
                    favourableRecycler.setAdapter(new TagFavourableAdapter(vaastuRoomDetailsActivity, favourableDirections));
                }
                // The three direction groups are independent. A null group leaves its recycler
                // without a new adapter, and the other groups still load.
                if (getRoomDetailsResponse.getPayload().getData().getNeutralDirections() != null) {
                    vaastuRoomDetailsActivity.roomListB.addAll(getRoomDetailsResponse.getPayload().getData().getNeutralDirections());
                    List<String> neutralDirections = vaastuRoomDetailsActivity.roomListB;
                    RecyclerView neutralRecycler = vaastuRoomDetailsActivity.secondRecycler;
                    FlexboxLayoutManager neutralLayoutManager = new FlexboxLayoutManager(vaastuRoomDetailsActivity);
                    neutralLayoutManager.setFlexDirection(FlexDirection.ROW);
                    neutralRecycler.setLayoutManager(neutralLayoutManager);
                    neutralRecycler.setAdapter(new TagNeutralAdapter(vaastuRoomDetailsActivity, neutralDirections));
                }
                if (getRoomDetailsResponse.getPayload().getData().getUnfavourableDirections() != null) {
                    vaastuRoomDetailsActivity.roomListC.addAll(getRoomDetailsResponse.getPayload().getData().getUnfavourableDirections());
                    List<String> unfavourableDirections = vaastuRoomDetailsActivity.roomListC;
                    RecyclerView unfavourableRecycler = vaastuRoomDetailsActivity.thirdRecycler;
                    FlexboxLayoutManager unfavourableLayoutManager = new FlexboxLayoutManager(vaastuRoomDetailsActivity);
                    unfavourableLayoutManager.setFlexDirection(FlexDirection.ROW);
                    unfavourableRecycler.setLayoutManager(unfavourableLayoutManager);
                    unfavourableRecycler.setAdapter(new TagUnFavourableAdapter(vaastuRoomDetailsActivity, unfavourableDirections));
                }
                // Non-empty server text is used first. Otherwise a local string resource is chosen
                // by roomName and passed along with aboutRoomText.
                if (!TextUtils.isEmpty(getRoomDetailsResponse.getPayload().getData().getAboutDescription())) {
                    vaastuRoomDetailsActivity.aboutRoomText.setText(getRoomDetailsResponse.getPayload().getData().getAboutDescription());
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Master Bedroom")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.master_bedroom_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Children Bedroom")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.children_bedroom_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Bathroom") || vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Toilet") || vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Bathroom + Toilet") || vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Washroom + Toilet")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.bathroom_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Dining Room")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.dining_room_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Living Room")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.living_room_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Kitchen")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.kitchen_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Store Room")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.store_room_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Pooja Room")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.pooja_room_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Balcony")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.balcony_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Drawing Room")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.drawing_room_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Guest Bedroom")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.guest_room_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Main Entrance of home")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.main_entrance_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Open Space")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.open_space_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Parking")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.parking_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Porch")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.porch_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Staircase")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.staircase_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Underground Tank")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.underground_tank_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Utility Room")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.utility_description, vaastuRoomDetailsActivity.aboutRoomText);
                } else if (vaastuRoomDetailsActivity.roomName.equalsIgnoreCase("Verandah")) {
                    AppHelpers.setVaastuRoomTextFromResource(vaastuRoomDetailsActivity, R.string.verandah_description, vaastuRoomDetailsActivity.aboutRoomText);
                }
            }
        }
    }
}
