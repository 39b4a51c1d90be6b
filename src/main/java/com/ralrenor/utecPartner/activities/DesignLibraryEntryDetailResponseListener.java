/*
 * Handles the house-details reply for DesignLibraryEntryDetailActivity. It closes the activity's
 * loading dialog and stores the returned house data on the activity. It then copies the budget,
 * floor count and room count into the seek bar, the four floor toggles and the room label. After
 * that it fills the activity's update summary from the activity's floorSelection and houseBudget
 * fields and from the room label's text. A non-success status, or any exception along the way,
 * ends in a "Something went wrong!" toast.
 */
package com.ralrenor.utecPartner.activities;

import android.app.ProgressDialog;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetHouseDetailsResponse;

public final class DesignLibraryEntryDetailResponseListener implements NetworkManagerListener {
    public final DesignLibraryEntryDetailActivity activity;

    public DesignLibraryEntryDetailResponseListener(DesignLibraryEntryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        try {
            // The dialog is dismissed before the status check, so it also closes on failure
            // replies.
            ProgressDialog dialog = activity.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            if ("success".equals(response.getStatus())) {
                // The cast expects a success reply to this request to be a
                // GetHouseDetailsResponse; any other type throws ClassCastException, which the
                // outer catch turns into a long toast.
                activity.houseData = ((GetHouseDetailsResponse) response).getResult();
                String houseBudget = activity.houseData.getHouseBudget();
                String floorCount = activity.houseData.getFloorCount();
                String roomsCount = activity.houseData.getRoomsCount();
                if (houseBudget != null) {
                    // The budget string is used directly as the progress value, so "25" gives
                    // progress 25; non-numeric text throws and is reported by the catch below.
                    activity.budgetSeekBar.setProgress(Integer.parseInt(houseBudget));
                }
                if (floorCount != null) {
                    // Only "0" to "3" check a toggle: "0" checks groundToggle and "2" checks
                    // ground2Toggle. Any other value, such as "4", clears all four.
                    if (floorCount.equals("0")) {
                        activity.groundToggle.setChecked(true);
                    } else if (floorCount.equals("1")) {
                        activity.ground1Toggle.setChecked(true);
                    } else if (floorCount.equals("2")) {
                        activity.ground2Toggle.setChecked(true);
                    } else if (floorCount.equals("3")) {
                        activity.ground3Toggle.setChecked(true);
                    } else {
                        activity.groundToggle.setChecked(false);
                        activity.ground1Toggle.setChecked(false);
                        activity.ground2Toggle.setChecked(false);
                        activity.ground3Toggle.setChecked(false);
                    }
                } else {
                    activity.groundToggle.setChecked(false);
                    activity.ground1Toggle.setChecked(false);
                    activity.ground2Toggle.setChecked(false);
                    activity.ground3Toggle.setChecked(false);
                }
                if (roomsCount != null) {
                    // Exactly "1" uses the singular string resource; otherwise the count goes in
                    // front of the plural label, so "3" shows "3 " plus hd_rooms and sets
                    // roomCount to 3.
                    if (roomsCount.equals("1")) {
                        activity.roomValueView.setText(activity.getResources().getString(R.string.hd_room_1));
                        activity.roomCount = 1;
                    } else {
                        activity.roomValueView.setText(roomsCount + " " + activity.getResources().getString(R.string.hd_rooms));
                        activity.roomCount = Integer.parseInt(roomsCount);
                    }
                }
                // These read the activity's floorSelection and houseBudget fields, not the values
                // parsed above. The rooms text comes from the label, so it reflects this reply
                // only when roomsCount was non-null.
                activity.summaryDetailsForUpdate.setFloors(activity.getString(R.string.ground_plus) + " + " + activity.floorSelection);
                activity.summaryDetailsForUpdate.setHouseBudget(activity.houseBudget + " " + activity.getString(R.string.lakhs));
                activity.summaryDetailsForUpdate.setRooms(activity.roomValueView.getText().toString());
            } else {
                AndroidDesignHelper.showToast(activity.getApplicationContext(), "Something went wrong!", 3);
            }
        } catch (Exception e) {
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), "Something went wrong!");
        }
    }
}
