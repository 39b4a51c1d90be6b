/*
 * Confirms a parking count picked in a bottom sheet and writes it back to the plans fragment. The
 * vehicle type decides whether the count goes to carCount or bikeCount. For a count of one or
 * more, the matching parking section is shown with its count and parking-type label, and its add
 * button is hidden. The dialog is dismissed in each case.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;

import java.util.concurrent.atomic.AtomicInteger;

public final class ParkingCountClickListener implements View.OnClickListener {
    public final PlansAdditionalFragment fragment;
    /**
     * Compared with the localized cars string; any other value is treated as bikes.
     */
    public final String type;
    /**
     * Holds the number picked in the sheet; only its value at tap time is read.
     */
    public final AtomicInteger count;
    public final BottomSheetDialog dialog;

    public ParkingCountClickListener(PlansAdditionalFragment plansAdditionalFragment, String vehicleType, AtomicInteger atomicInteger, BottomSheetDialog bottomSheetDialog) {
        fragment = plansAdditionalFragment;
        type = vehicleType;
        count = atomicInteger;
        dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        AtomicInteger atomicInteger = count;
        AppCompatDialog appCompatDialog = dialog;
        if (type.equals(fragment.getString(R.string.str_cars))) {
            // A count of zero is still stored, but then the section below is left as it was.
            fragment.carCount = atomicInteger.get();
        } else {
            fragment.bikeCount = atomicInteger.get();
        }
        if (type.equals(fragment.getString(R.string.str_cars))) {
            if (fragment.carCount >= 1) {
                fragment.binding.layoutForCarParking.setVisibility(View.VISIBLE);
                fragment.binding.layoutEditDeleteCarParking.setVisibility(View.VISIBLE);
                fragment.binding.addCarParkingButton.setVisibility(View.GONE);
                // Example: a carCount of 2 gives "2 " followed by the cars string.
                fragment.binding.noOfCarsText.setText(com.android.tools.r8.AppHelpers.createStringBuilder("").append(fragment.carCount).append(" ").append(fragment.getString(R.string.str_cars)).toString());
                // Parking types other than Open, Covered or Garage leave the label text unchanged.
                if (fragment.carParkingType.equals("Open")) {
                    fragment.binding.parkingForCarText.setText(fragment.getString(R.string.str_open_parking_for));
                } else if (fragment.carParkingType.equals("Covered")) {
                    fragment.binding.parkingForCarText.setText(fragment.getString(R.string.str_covered_parking_for));
                } else if (fragment.carParkingType.equals("Garage")) {
                    // For Garage the label joins the garage and parking-for strings with a space.
                    fragment.binding.parkingForCarText.setText(fragment.getString(R.string.str_garage) + " " + fragment.getString(R.string.str_parking_for));
                }
            }
        } else if (fragment.bikeCount >= 1) {
            fragment.binding.layoutForBikeParking.setVisibility(View.VISIBLE);
            fragment.binding.layoutEditDeleteBikeParking.setVisibility(View.VISIBLE);
            fragment.binding.addBikeParkingButton.setVisibility(View.GONE);
            // Built the same way as the car text, using the bikes string.
            fragment.binding.noOfBikesText.setText(com.android.tools.r8.AppHelpers.createStringBuilder("").append(fragment.bikeCount).append(" ").append(fragment.getString(R.string.str_bikes)).toString());
            if (fragment.bikeParkingType.equals("Open")) {
                fragment.binding.parkingForBikeText.setText(fragment.getString(R.string.str_open_parking_for));
            } else if (fragment.bikeParkingType.equals("Covered")) {
                fragment.binding.parkingForBikeText.setText(fragment.getString(R.string.str_covered_parking_for));
            } else if (fragment.bikeParkingType.equals("Garage")) {
                fragment.binding.parkingForBikeText.setText(fragment.getString(R.string.str_garage) + " " + fragment.getString(R.string.str_parking_for));
            }
        }
        appCompatDialog.dismiss();
    }
}
