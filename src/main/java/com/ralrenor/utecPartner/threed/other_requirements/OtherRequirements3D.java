/*
 * Keeps the screen's parking state in four fields, a count and a type for cars and for bikes,
 * which the parking sheet edits, showParking draws and saveRequirements sends. onCreate wires the
 * buttons, draws the empty state at once and asks for the draft. When onGetDraftResponse arrives,
 * it overwrites the fields and the specification text with the saved values and redraws. The Next
 * arrow builds one save request from the current state, and onSaveDraftResponse then decides where
 * to go. Both back controls call onBackPressed without saving.
 */
package com.ralrenor.utecPartner.threed.other_requirements;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.databinding.ActivityOtherRequirements3DBinding;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ServiceRequestInfo;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.VehicleParkingData;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;

import java.util.ArrayList;
import java.util.List;

/**
 * The other requirements of a 3D request: car and bike parking (a count and a type, open, covered
 * or garage) and additional specifications, saved with the draft as the "other_requirements"
 * step. The saved values are shown again from the draft. Started with "refresh" 1 (from the
 * summary or a floors change) the screen closes after saving; otherwise it returns to the list of
 * steps.
 */
public class OtherRequirements3D extends BaseActivity implements CommonApiClass.ReturnSaveDraftInterface, CommonApiClass.ReturnGetDraftInterface {
    public ActivityOtherRequirements3DBinding binding;
    /**
     * Read from the "refresh" extra and 0 when absent; only the value 1 changes what happens after
     * a save.
     */
    public int refreshMode;
    /**
     * A count of 0 means no parking of that kind: the add button shows and the type is sent as
     * null.
     */
    public int carCount;
    public int bikeCount;
    /**
     * Starts as "Open"; the sheet sets "Open", "Covered" or "Garage", while a draft may bring any
     * text.
     */
    public String carParkingType = "Open";
    public String bikeParkingType = "Open";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_requirements3_d);
        refreshMode = getIntent().getIntExtra("refresh", 0);
        binding.appBar.backButton.setOnClickListener(v -> onBackPressed());
        binding.appBar.callButton.setOnClickListener(v -> CommonUtils.checkCallPermissionAndDial(this));
        binding.btnAddCarParking.setOnClickListener(v -> showParkingDialog(true));
        binding.editCars.setOnClickListener(v -> showParkingDialog(true));
        binding.btnAddBikeParking.setOnClickListener(v -> showParkingDialog(false));
        binding.editBikes.setOnClickListener(v -> showParkingDialog(false));
        // Delete only zeroes the count. The type is kept, so the sheet reopens with it selected,
        // and nothing is sent until Next.
        binding.deleteCars.setOnClickListener(v -> {
            carCount = 0;
            showParking();
        });
        binding.deleteBikes.setOnClickListener(v -> {
            bikeCount = 0;
            showParking();
        });
        binding.bottomLayout.prevArrowIv.setOnClickListener(v -> onBackPressed());
        binding.bottomLayout.nextArrowIv.setOnClickListener(v -> saveRequirements());
        // Draws the defaults, with both add buttons showing, while the draft is loading.
        showParking();
        // The id is passed as text; the saved values come back through onGetDraftResponse.
        CommonApiClass.getDraft(this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()), binding.utecLoaderView);
    }

    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD restResponse) {
        ServiceRequestInfo info = restResponse.getPayload().getSrInfo();
        // A draft without request info keeps the current values and skips the redraw.
        if (info == null) {
            return;
        }
        // A count is taken only when present, and a missing type keeps the current one. A draft
        // with type "Covered" and 2 cars gives carCount 2 and the covered label.
        if (info.getCarParking() != null && info.getCarParking().getNumberOfCars() != null) {
            carCount = info.getCarParking().getNumberOfCars();
            carParkingType = info.getCarParking().getType() != null ? info.getCarParking().getType() : carParkingType;
        }
        if (info.getBikeParking() != null && info.getBikeParking().getNumberOfBikes() != null) {
            bikeCount = info.getBikeParking().getNumberOfBikes();
            bikeParkingType = info.getBikeParking().getType() != null ? info.getBikeParking().getType() : bikeParkingType;
        }
        // The saved list is joined with ", ", so ["A", "B"] shows as "A, B". Since saving sends
        // the whole text as one entry, the next load returns ["A, B"].
        if (info.getPlotDetails() != null && info.getPlotDetails().getSpecialRequirements() != null
                && !info.getPlotDetails().getSpecialRequirements().isEmpty()) {
            binding.additionalSpecsVal.setText(TextUtils.join(", ", info.getPlotDetails().getSpecialRequirements()));
        }
        showParking();
    }

    /** A vehicle kind with a count shows its row with edit and delete; without one, its add button. */
    public final void showParking() {
        // Each row and its edit/delete group are visible only for a count above 0, and the add
        // button only for 0; the texts are set even while hidden.
        binding.layoutForCarParking.setVisibility(carCount > 0 ? View.VISIBLE : View.GONE);
        binding.layoutEditDeleteCarParking.setVisibility(carCount > 0 ? View.VISIBLE : View.GONE);
        binding.btnAddCarParking.setVisibility(carCount > 0 ? View.GONE : View.VISIBLE);
        binding.parkingForCar.setText(parkingLabel(carParkingType));
        // For 3 cars the text is "3 " followed by the cars string.
        binding.noOfCars.setText(carCount + " " + getString(R.string.str_cars));
        binding.layoutForBikeParking.setVisibility(bikeCount > 0 ? View.VISIBLE : View.GONE);
        binding.layoutEditDeleteBikeParking.setVisibility(bikeCount > 0 ? View.VISIBLE : View.GONE);
        binding.btnAddBikeParking.setVisibility(bikeCount > 0 ? View.GONE : View.VISIBLE);
        binding.parkingForBike.setText(parkingLabel(bikeParkingType));
        binding.noOfBikes.setText(bikeCount + " " + getString(R.string.str_bikes));
    }

    public final String parkingLabel(String type) {
        // Matching is exact and case-sensitive, so "covered" or any unknown type gets the open
        // label.
        if ("Covered".equals(type)) {
            return getString(R.string.str_covered_parking_for);
        } else if ("Garage".equals(type)) {
            // The garage label is built from two strings joined by a space.
            return getString(R.string.str_garage) + " " + getString(R.string.str_parking_for);
        }
        return getString(R.string.str_open_parking_for);
    }

    /**
     * The parking sheet shared with the 2D requirements: a type and a count of at least one, taken
     * over only on Continue.
     */
    public final void showParkingDialog(boolean cars) {
        // One-element arrays let the listeners below change the values they capture. The count
        // starts at 1 or more: a kind with 0 opens at 1, and one with 3 opens at 3.
        int[] count = {Math.max(1, cars ? carCount : bikeCount)};
        // Edits stay in these copies; the fields change only on Continue.
        String[] type = {cars ? carParkingType : bikeParkingType};
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.car_parking_bottom_sheet);
        dialog.show();
        TextView counterText = dialog.findViewById(R.id.text);
        ((TextView) dialog.findViewById(R.id.text_heading)).setText(cars ? R.string.car_parking : R.string.bike_parking);
        ((TextView) dialog.findViewById(R.id.text_no_of_cars)).setText(cars ? R.string.str_select_no_of_cars : R.string.str_select_no_of_bikes);
        counterText.setText(String.valueOf(count[0]));
        RadioButton open = dialog.findViewById(R.id.rb_open);
        RadioButton covered = dialog.findViewById(R.id.rb_covered);
        RadioButton garage = dialog.findViewById(R.id.rb_garage);
        // A type from the draft other than the three names leaves no button checked, and Continue
        // without a click keeps that type.
        open.setChecked("Open".equals(type[0]));
        covered.setChecked("Covered".equals(type[0]));
        garage.setChecked("Garage".equals(type[0]));
        // Each click clears the other two buttons by hand, so one stays checked.
        open.setOnClickListener(v -> { type[0] = "Open"; covered.setChecked(false); garage.setChecked(false); });
        covered.setOnClickListener(v -> { type[0] = "Covered"; open.setChecked(false); garage.setChecked(false); });
        garage.setOnClickListener(v -> { type[0] = "Garage"; open.setChecked(false); covered.setChecked(false); });
        ((ImageButton) dialog.findViewById(R.id.plus_button)).setOnClickListener(v -> counterText.setText(String.valueOf(++count[0])));
        ((ImageButton) dialog.findViewById(R.id.minus_button)).setOnClickListener(v -> {
            // Minus stops at 1, so a kind taken over through Continue always has a count above 0;
            // plus has no upper limit.
            if (count[0] > 1) {
                counterText.setText(String.valueOf(--count[0]));
            }
        });
        ((ImageButton) dialog.findViewById(R.id.cross_button)).setOnClickListener(v -> dialog.dismiss());
        ((Button) dialog.findViewById(R.id.continue_button)).setOnClickListener(v -> {
            // Continue copies the sheet's count and type into the fields of the chosen kind, then
            // redraws.
            if (cars) {
                carCount = count[0];
                carParkingType = type[0];
            } else {
                bikeCount = count[0];
                bikeParkingType = type[0];
            }
            showParking();
            dialog.dismiss();
        });
    }

    /** Saves the parking and the additional specifications as the "other_requirements" step. */
    public final void saveRequirements() {
        // Only the id, the step name, both parking objects and the special requirements are set;
        // every other field stays null.
        SaveDraftRequestThreeD request = new SaveDraftRequestThreeD();
        request.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
        request.setServiceTab("other_requirements");
        VehicleParkingData carParking = new VehicleParkingData();
        // The count is sent even when 0, with a null type, so after a delete cars go as type null
        // and count 0.
        carParking.setType(carCount > 0 ? carParkingType : null);
        carParking.setNumberOfCars(carCount);
        request.setCarParking(carParking);
        VehicleParkingData bikeParking = new VehicleParkingData();
        bikeParking.setType(bikeCount > 0 ? bikeParkingType : null);
        bikeParking.setNumberOfBikes(bikeCount);
        request.setBikeParking(bikeParking);
        // Holds at most one entry, the whole trimmed text; blank text sends an empty list.
        List<String> specialRequirements = new ArrayList<>();
        String specification = binding.additionalSpecsVal.getText().toString().trim();
        if (!specification.isEmpty()) {
            specialRequirements.add(specification);
        }
        request.setSpecialRequirements(specialRequirements);
        CommonApiClass.saveDraft(this, request, binding.utecLoaderView);
    }

    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        // Opened with refresh 1, the screen returns RESULT_OK with its own starting intent and
        // closes.
        if (refreshMode == 1) {
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            Intent intent = new Intent(this, RequirementsScreen3D.class);
            // With CLEAR_TOP, if the steps screen is already in the back stack, the activities
            // above it are cleared rather than a new copy being stacked on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
