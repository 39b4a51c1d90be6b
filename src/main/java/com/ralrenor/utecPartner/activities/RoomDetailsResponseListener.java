/*
 * Fills the room details screen from the room details response. There are three direction lists:
 * favourable, neutral and unfavourable. Each one present in the payload is appended to its own
 * activity list and shown in its own recycler as wrapping row tags, each with its own adapter. The
 * about text is taken from the response when non-empty; otherwise a built-in description string is
 * picked by matching the activity's roomName. Status is matched ignoring case, and a non-success
 * status, a missing payload or missing data leaves the screen untouched.
 */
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

public final class RoomDetailsResponseListener implements NetworkManagerListener {
    public final VaastuRoomDetailsActivity activity;

    public RoomDetailsResponseListener(VaastuRoomDetailsActivity vaastuRoomDetailsActivity) {
        this.activity = vaastuRoomDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            // The cast assumes a success status carries a GetRoomDetailsResponse; another type
            // throws ClassCastException, which this method does not catch.
            GetRoomDetailsResponse getRoomDetailsResponse = (GetRoomDetailsResponse) restResponse;
            if (getRoomDetailsResponse.getPayload() != null && getRoomDetailsResponse.getPayload().getData() != null) {
                if (getRoomDetailsResponse.getPayload().getData().getFavourableDirections() != null) {
                    // addAll appends to roomListA, so a repeated response shows each tag again.
                    activity.roomListA.addAll(getRoomDetailsResponse.getPayload().getData().getFavourableDirections());
                    List<String> favourableDirections = activity.roomListA;
                    RecyclerView favourableRecycler = activity.firstRecycler;
                    // A new layout manager is made for each recycler because a RecyclerView layout
                    // manager may be attached to only one RecyclerView at a time.
                    FlexboxLayoutManager favourableLayoutManager = new FlexboxLayoutManager(activity);
                    // The tags are laid out horizontally, in a row.
                    favourableLayoutManager.setFlexDirection(FlexDirection.ROW);
                    favourableRecycler.setLayoutManager(favourableLayoutManager);
                    favourableRecycler.setAdapter(new TagFavourableAdapter(activity, favourableDirections));
                }
                // Same steps as the favourable list, using roomListB, secondRecycler and the
                // neutral adapter; each list is checked on its own, so one missing list does not
                // block the others.
                if (getRoomDetailsResponse.getPayload().getData().getNeutralDirections() != null) {
                    activity.roomListB.addAll(getRoomDetailsResponse.getPayload().getData().getNeutralDirections());
                    List<String> neutralDirections = activity.roomListB;
                    RecyclerView neutralRecycler = activity.secondRecycler;
                    FlexboxLayoutManager neutralLayoutManager = new FlexboxLayoutManager(activity);
                    neutralLayoutManager.setFlexDirection(FlexDirection.ROW);
                    neutralRecycler.setLayoutManager(neutralLayoutManager);
                    neutralRecycler.setAdapter(new TagNeutralAdapter(activity, neutralDirections));
                }
                // Unfavourable directions go to roomListC and thirdRecycler, again with their own
                // layout manager.
                if (getRoomDetailsResponse.getPayload().getData().getUnfavourableDirections() != null) {
                    activity.roomListC.addAll(getRoomDetailsResponse.getPayload().getData().getUnfavourableDirections());
                    List<String> unfavourableDirections = activity.roomListC;
                    RecyclerView unfavourableRecycler = activity.thirdRecycler;
                    FlexboxLayoutManager unfavourableLayoutManager = new FlexboxLayoutManager(activity);
                    unfavourableLayoutManager.setFlexDirection(FlexDirection.ROW);
                    unfavourableRecycler.setLayoutManager(unfavourableLayoutManager);
                    unfavourableRecycler.setAdapter(new TagUnFavourableAdapter(activity, unfavourableDirections));
                }
                // TextUtils.isEmpty treats null and "" alike, so either falls through to the
                // room-name lookup, while whitespace-only text is still shown as is.
                if (!TextUtils.isEmpty(getRoomDetailsResponse.getPayload().getData().getAboutDescription())) {
                    activity.aboutRoomText.setText(getRoomDetailsResponse.getPayload().getData().getAboutDescription());
                } else if (activity.roomName.equalsIgnoreCase("Master Bedroom")) {
                    // Every branch passes the same activity and aboutRoomText to the helper and
                    // differs only in the string resource.
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.master_bedroom_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Children Bedroom")) {
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.children_bedroom_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Bathroom") || activity.roomName.equalsIgnoreCase("Toilet") || activity.roomName.equalsIgnoreCase("Bathroom + Toilet") || activity.roomName.equalsIgnoreCase("Washroom + Toilet")) {
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.bathroom_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Dining Room")) {
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.dining_room_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Living Room")) {
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.living_room_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Kitchen")) {
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.kitchen_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Store Room")) {
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.store_room_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Pooja Room")) {
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.pooja_room_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Balcony")) {
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.balcony_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Drawing Room")) {
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.drawing_room_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Guest Bedroom")) {
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.guest_room_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Main Entrance of home")) {
                    // Labels must match in full, so "Main Entrance" alone or a name with extra
                    // spaces matches nothing.
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.main_entrance_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Open Space")) {
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.open_space_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Parking")) {
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.parking_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Porch")) {
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.porch_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Staircase")) {
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.staircase_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Underground Tank")) {
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.underground_tank_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Utility Room")) {
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.utility_description, activity.aboutRoomText);
                } else if (activity.roomName.equalsIgnoreCase("Verandah")) {
                    // Verandah is the last label; a name matching none of them leaves
                    // aboutRoomText with whatever text it already had.
                    AppHelpers.setVaastuRoomTextFromResource(activity, R.string.verandah_description, activity.aboutRoomText);
                }
            }
        }
    }
}
