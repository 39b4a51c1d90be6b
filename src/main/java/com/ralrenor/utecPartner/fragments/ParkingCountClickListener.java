package com.ralrenor.utecPartner.fragments;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Confirm handler for the car or bike parking count sheet. It copies the sheet's counter into the
 * fragment, refreshes the matching summary row, then closes the sheet.
 */
public final class ParkingCountClickListener implements View.OnClickListener {
    public final PlansAdditionalFragment fragment;
    public final String type;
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
        PlansAdditionalFragment plansAdditionalFragment = fragment;
        String vehicleType = type;
        AtomicInteger atomicInteger = count;
        AppCompatDialog appCompatDialog = dialog;
        // The type is matched against the localized cars label. Any other value, including the
        // bike label, is stored as the bike count.
        if (vehicleType.equals(plansAdditionalFragment.getString(R.string.str_cars))) {
            plansAdditionalFragment.carCount = atomicInteger.get();
        } else {
            plansAdditionalFragment.bikeCount = atomicInteger.get();
        }
        // Summary views change only for a count of at least 1. At 0 they are left as they were.
        if (vehicleType.equals(plansAdditionalFragment.getString(R.string.str_cars))) {
            if (plansAdditionalFragment.carCount >= 1) {
                plansAdditionalFragment.binding.layoutForCarParking.setVisibility(View.VISIBLE);
                plansAdditionalFragment.binding.layoutEditDeleteCarParking.setVisibility(View.VISIBLE);
                plansAdditionalFragment.binding.addCarParkingButton.setVisibility(View.GONE);
                // The text is the count, a space, then the localized label, for example 2 followed
                // by the cars label.
                plansAdditionalFragment.binding.noOfCarsText.setText(com.android.tools.r8.AppHelpers.createStringBuilder("").append(plansAdditionalFragment.carCount).append(" ").append(plansAdditionalFragment.getString(R.string.str_cars)).toString());
                // Parking types are compared as fixed English values. An unmatched type leaves the
                // earlier type text in place.
                if (plansAdditionalFragment.carParkingType.equals("Open")) {
                    plansAdditionalFragment.binding.parkingForCarText.setText(plansAdditionalFragment.getString(R.string.str_open_parking_for));
                } else if (plansAdditionalFragment.carParkingType.equals("Covered")) {
                    plansAdditionalFragment.binding.parkingForCarText.setText(plansAdditionalFragment.getString(R.string.str_covered_parking_for));
                } else if (plansAdditionalFragment.carParkingType.equals("Garage")) {
                    plansAdditionalFragment.binding.parkingForCarText.setText(plansAdditionalFragment.getString(R.string.str_garage) + " " + plansAdditionalFragment.getString(R.string.str_parking_for));
                }
            }
        } else if (plansAdditionalFragment.bikeCount >= 1) {
            plansAdditionalFragment.binding.layoutForBikeParking.setVisibility(View.VISIBLE);
            plansAdditionalFragment.binding.layoutEditDeleteBikeParking.setVisibility(View.VISIBLE);
            plansAdditionalFragment.binding.addBikeParkingButton.setVisibility(View.GONE);
            plansAdditionalFragment.binding.noOfBikesText.setText(com.android.tools.r8.AppHelpers.createStringBuilder("").append(plansAdditionalFragment.bikeCount).append(" ").append(plansAdditionalFragment.getString(R.string.str_bikes)).toString());
            if (plansAdditionalFragment.bikeParkingType.equals("Open")) {
                plansAdditionalFragment.binding.parkingForBikeText.setText(plansAdditionalFragment.getString(R.string.str_open_parking_for));
            } else if (plansAdditionalFragment.bikeParkingType.equals("Covered")) {
                plansAdditionalFragment.binding.parkingForBikeText.setText(plansAdditionalFragment.getString(R.string.str_covered_parking_for));
            } else if (plansAdditionalFragment.bikeParkingType.equals("Garage")) {
                plansAdditionalFragment.binding.parkingForBikeText.setText(plansAdditionalFragment.getString(R.string.str_garage) + " " + plansAdditionalFragment.getString(R.string.str_parking_for));
            }
        }
        // Reached on every path, so confirming a zero count still closes the sheet.
        appCompatDialog.dismiss();
    }
}
