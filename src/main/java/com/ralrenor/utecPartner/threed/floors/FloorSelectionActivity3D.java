/*
 * Drives the floors step of a service request: it loads the saved draft, parses its floor-count
 * text into a type index (0 ground, 1 stilt) and a count, and shows the matching options and house
 * image. The listeners in this package read and write two pairs of fields, the selected pair and
 * the saved pair, and a difference between them triggers a confirm dialog before saving. The
 * spinner listeners are attached only once the draft has arrived. The answer to saveDraft leads on
 * to the layout plan screen.
 */
package com.ralrenor.utecPartner.threed.floors;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.databinding.ActivityFloorSelectionActivity3DBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.threed.layout_plan.LayoutPlanActivity3D;
import com.ralrenor.utecPartner.threed.mandatory_details.model.InputFieldsDataModel;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.threed.other_requirements.OtherRequirements3D;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class FloorSelectionActivity3D extends BaseActivity implements CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {
    /**
     * Entries of the floor type spinner, rebuilt by updateSpinnerItems; position 0 is ground and
     * position 1 is stilt.
     */
    public final ArrayList<CommonUtils.SpinnerObj> typeSpinnerItems = new ArrayList<>();
    /**
     * Options behind the floor count text, rebuilt by updateFloorSelection and indexed by
     * selectedFloorCount.
     */
    public final ArrayList<CommonUtils.SpinnerObj> floorCountItems = new ArrayList<>();
    public InputFieldsDataModel inputFields;
    public ActivityFloorSelectionActivity3DBinding binding;
    /**
     * Current type and count on screen; savedType and savedFloorCount hold the last confirmed
     * values, and SaveAndNextClickListener compares the two pairs to decide whether to ask before
     * saving.
     */
    public int selectedType = 0;
    public int selectedFloorCount = 0;
    public int savedType = 0;
    public int savedFloorCount = 0;
    /**
     * Copied from the "refresh" intent extra in onCreate; the value 1 sends Next to the
     * other-requirements screen instead of saving, and turns the toolbar back into an ordinary
     * back.
     */
    public int refreshFlag = 0;

    /**
     * Set in onCreate and cleared in onDestroy, so getInstance() returns null while no instance is
     * alive.
     */
    public static FloorSelectionActivity3D instance;
    /**
     * Raw floor-count text from the draft, for example "Stilt + 2 floors", which
     * setSelectionBasedOnFloorCount parses.
     */
    public String floorCount;
    /**
     * Built anew by SaveAndNextClickListener on each Next click and kept here so that
     * ProfileUpdateConfirmListener can send the same request after confirmation.
     */
    public SaveDraftRequestThreeD draftRequest;
    /**
     * Sent as the "floors_key" extra; it is set to 1 only when a changed selection is confirmed in
     * refresh mode.
     */
    public int pendingFloorsKey = 0;
    /**
     * True only when the draft is marked atypical with a reason mentioning the number of floors;
     * it adds the 4- and 5-floor stilt options and is passed to getFloorOptions for the ground
     * list.
     */
    public Boolean isNumberOfFloorsAtypical = false;

    public static FloorSelectionActivity3D getInstance() {
        return instance;
    }

    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD restResponse) {
        // A null response shows an error toast, and the spinner listeners are then never attached,
        // so spinner choices have no effect.
        if (restResponse != null) {
            floorCount = restResponse.getPayload().getSrInfo().getHouseDetails().getFloorCount();

            // Without the atypical mark, the flag keeps its default of false.
            if (restResponse.getPayload().getSrInfo().getIsAtypical()) {
                isNumberOfFloorsAtypical = restResponse.getPayload().getSrInfo().getReasonForAtypical().contains("Number of floors");
            }

            // The adapter must exist before setSelectionBasedOnFloorCount selects a position, and
            // the atypical flag must already be known because updateFloorSelection reads it.
            updateSpinnerItems();

            setSelectionBasedOnFloorCount(floorCount);
            // Setting listeners
            binding.spinnerFloorType.setOnItemSelectedListener(new FloorItemSelectedListener(this));

            // Setting the onSpinnerEventsListener for spinner
            SpinnerEventsListener spinnerEventsListener = new SpinnerEventsListener(this);
            // The open/close listener swaps the arrow icon; like the selection listener, it is
            // attached only after the draft has been applied.
            binding.spinnerFloorType.setSpinnerEventsListener(spinnerEventsListener);

        } else {
            AndroidDesignHelper.showDismissibleErrorToast(this, getString(R.string.common_default_error_message));
        }
    }

    // Helping methods
    private void updateSpinnerItems() {
        // Clearing first keeps exactly the two type entries, however many times the draft arrives.
        typeSpinnerItems.clear();
        ArrayList<CommonUtils.SpinnerObj> typeItems = new ArrayList<>();
        typeItems.add(new CommonUtils.SpinnerObj(getString(R.string.hd_ground), "Ground floor"));
        typeItems.add(new CommonUtils.SpinnerObj(getString(R.string.stilt_floor), "Stilt floor"));
        typeSpinnerItems.addAll(typeItems);
        CommonUtils.CustomThreeDSpinnerAdapter adapterFloorType = new CommonUtils.CustomThreeDSpinnerAdapter(this, typeSpinnerItems);
        binding.spinnerFloorType.setAdapter(adapterFloorType);

        // Position 0 is only a starting value; setSelectionBasedOnFloorCount then picks the type
        // from the draft.
        binding.spinnerFloorType.setSelection(0);
    }

    /**
     * Parses the draft text by substring. "Ground" or "Stilt" picks the type, with ground used
     * when neither appears, and the first of the digits 1 to 5 found picks the count, or 0 when
     * none is present. For example, "Stilt + 2 floors" gives type 1 and count 2, and "Ground
     * floor" gives type 0 and count 0. Both the selected and saved values are set, so an unchanged
     * selection saves without a prompt.
     */
    private void setSelectionBasedOnFloorCount(String floorCount) {
        // Set the type selection

        if (floorCount.contains("Ground")) {
            binding.spinnerFloorType.setSelection(0);
            selectedType = 0;
            savedType = 0;
        } else if (floorCount.contains("Stilt")) {
            binding.spinnerFloorType.setSelection(1);
            selectedType = 1;
            savedType = 1;
        } else {
            // Default to Ground selected
            binding.spinnerFloorType.setSelection(0);
            selectedType = 0;
            savedType = 0;
        }

        // Set the floor count selection
        if (floorCount.contains("1")) {
            selectedFloorCount = 1;
            savedFloorCount = 1;
            updateFloorSelection(selectedType);
        } else if (floorCount.contains("2")) {
            selectedFloorCount = 2;
            savedFloorCount = 2;
            updateFloorSelection(selectedType);
        } else if (floorCount.contains("3")) {
            selectedFloorCount = 3;
            savedFloorCount = 3;
            updateFloorSelection(selectedType);
        } else if (floorCount.contains("4")) {
            selectedFloorCount = 4;
            savedFloorCount = 4;
            updateFloorSelection(selectedType);
        } else if (floorCount.contains("5")) {
            selectedFloorCount = 5;
            savedFloorCount = 5;
            updateFloorSelection(selectedType);
        } else {
            selectedFloorCount = 0;
            savedFloorCount = 0;
            updateFloorSelection(selectedType);
        }
    }

    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        // A non-null answer opens the layout plan screen; this activity is not finished, so it
        // stays behind it on the back stack.
        if (restResponse != null) {
            Intent intent = new Intent(this, LayoutPlanActivity3D.class);
            startActivity(intent);
        } else {
            AndroidDesignHelper.showDismissibleErrorToast(this, getString(R.string.common_default_error_message));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance registered when an older one is destroyed
        // after it.
        if (instance == this) {
            instance = null;
        }
    }

    // On back pressed
    @Override
    public void onBackPressed() {
        // The transition is overridden right after the back is handled, which replaces the default
        // exit animation.
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFloorSelectionActivity3DBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both analytics calls send the same event name on every creation of the screen; one map
        // carries the SRID as a long and the other as a string.
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, Object> propertyValue = new HashMap<String, Object>();
        propertyValue.put("ServiceName", "3D Elevation");
        propertyValue.put("ScreenName", "Floors");
        params.put("ServiceName","3D Elevation");
        params.put("SRID",Long.toString(ThreedDataSingleton.getInstance().getServiceRequestId()));
        propertyValue.put("SRID", ThreedDataSingleton.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted",propertyValue);

        FacebookUtils.logEvent("Service Details Submitted", params,FloorSelectionActivity3D.this);
        // Registered before the draft request goes out, so getInstance() already returns this
        // screen while that request is pending.
        instance = this;

        // A missing extra reads as 0, which is the normal save route.
        refreshFlag = getIntent().getIntExtra("refresh", 0);

        // Filled by SaveAndNextClickListener and handed to the other-requirements screen by
        // openOtherRequirements.
        inputFields = new InputFieldsDataModel();

        // UI initialization
        binding.toolbar.tvTitle.setText(R.string.str_floors);
        binding.toolbar.ivBack.setOnClickListener(new BackClickListener(this));
        binding.toolbar.ivCall.setOnClickListener(new InfoClickListener(this));

        // Previous calls BaseActivity's back directly, skipping this class's override, so it
        // applies the same fade transition itself.
        binding.btnPrevious.setOnClickListener(v -> {
            super.onBackPressed();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        });

        binding.btnNext.setOnClickListener(new SaveAndNextClickListener(this));

        // Fills the toolbar header; it runs independently of the draft load that follows.
        CommonApiClass.loadPlansSummary(this, ThreedDataSingleton.getInstance().getServiceRequestId(), binding.toolbar.headerDetails);

        // Always calling this api
        CommonApiClass.getDraft(this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()), binding.loader);
    }

    /**
     * Opens the other-requirements screen with the input fields, refresh set to 1 and the pending
     * floors key; this activity is not finished.
     */
    public final void openOtherRequirements() {
        Intent intent = new Intent(this, OtherRequirements3D.class);
        intent.putExtra("3D_DESIGN", inputFields);
        intent.putExtra("refresh", 1);
        intent.putExtra("floors_key", pendingFloorsKey);
        startActivity(intent);
    }

    /**
     * Rebuilds floorCountItems for typeIndex, then shows the entry at selectedFloorCount together
     * with its house image. Ground, and any index other than 0 or 1, use the shared
     * getFloorOptions list; stilt gets four built-in entries, or six when the floor count is
     * atypical. selectedFloorCount must be below the list size or get throws; for example, count 5
     * needs the six-entry stilt list.
     */
    public final void updateFloorSelection(int typeIndex) {
        floorCountItems.clear();
        if (typeIndex == 0) {
            // Call the method to add hardcoded data for ground floor
            floorCountItems.addAll(CommonUtils.getFloorOptions(this, isNumberOfFloorsAtypical));
        } else if (typeIndex == 1) {
            // Hardcoded data for stilt floor
            ArrayList<CommonUtils.SpinnerObj> stiltItems = new ArrayList<>();
            stiltItems.add(new CommonUtils.SpinnerObj(getString(R.string.str_stilt), "Stilt"));
            stiltItems.add(new CommonUtils.SpinnerObj(getString(R.string.stilt_one_floor), "Stilt + 1 floor"));
            stiltItems.add(new CommonUtils.SpinnerObj(getString(R.string.stilt_two_floors), "Stilt + 2 floors"));
            stiltItems.add(new CommonUtils.SpinnerObj(getString(R.string.stilt_three_floors), "Stilt + 3 floors"));
            if(isNumberOfFloorsAtypical) {
                stiltItems.add(new CommonUtils.SpinnerObj(getString(R.string.stilt_four_floors), "Stilt + 4 floors"));
                stiltItems.add(new CommonUtils.SpinnerObj(getString(R.string.stilt_five_floors), "Stilt + 5 floors"));
            }
            floorCountItems.addAll(stiltItems);
        } else {
            floorCountItems.addAll(CommonUtils.getFloorOptions(this, isNumberOfFloorsAtypical));
        }

        // Set the initial text for floor count selection
        binding.tvFloorCount.setText(floorCountItems.get(selectedFloorCount).getName());

        // Counts 0 to 5 map one-to-one onto images, and any other count falls back to the plain
        // ground or stilt image; a type other than 0 or 1 uses the ground images.
        if (selectedType == 0) { // Ground
            if (selectedFloorCount == 0) { // Only Ground
                setImageFromResourceFloor(this,R.drawable.ic_ground_floor, binding.ivFloor);
            } else if (selectedFloorCount == 1) { // Ground + 1 floor
                setImageFromResourceFloor(this,R.drawable.ic_ground_1_floor, binding.ivFloor);
            } else if (selectedFloorCount == 2) { // Ground + 2 floors
                setImageFromResourceFloor(this,R.drawable.ic_ground_2_floor, binding.ivFloor);
            } else if (selectedFloorCount == 3) { // Ground + 3 floors
                setImageFromResourceFloor(this,R.drawable.ic_ground_3_floor, binding.ivFloor);
            } else if (selectedFloorCount == 4) { // Ground + 4 floors
                setImageFromResourceFloor(this,R.drawable.ic_ground_4_floor, binding.ivFloor);
            } else if (selectedFloorCount == 5) { // Ground + 5 floors
                setImageFromResourceFloor(this,R.drawable.ic_ground_5_floor, binding.ivFloor);
            } else { // Fallback in case of any invalid selection
                setImageFromResourceFloor(this,R.drawable.ic_ground_floor, binding.ivFloor);
            }

        } else if (selectedType == 1) { // Stilt
            if (selectedFloorCount == 0) { // Only Stilt
                setImageFromResourceFloor(this,R.drawable.ic_stilt_floor, binding.ivFloor);
            } else if (selectedFloorCount == 1) { // Stilt + 1 floor
                setImageFromResourceFloor(this,R.drawable.ic_stilt_1_floor, binding.ivFloor);
            } else if (selectedFloorCount == 2) { // Stilt + 2 floor
                setImageFromResourceFloor(this,R.drawable.ic_stilt_2_floor, binding.ivFloor);
            } else if (selectedFloorCount == 3) { // Stilt + 3 floor
                setImageFromResourceFloor(this,R.drawable.ic_stilt_3_floor, binding.ivFloor);
            } else if (selectedFloorCount == 4) { // Stilt + 4 floor
                setImageFromResourceFloor(this,R.drawable.ic_stilt_4_floor, binding.ivFloor);
            } else if (selectedFloorCount == 5) { // Stilt + 5 floor
                setImageFromResourceFloor(this,R.drawable.ic_stilt_5_floor, binding.ivFloor);
            } else { // Fallback in case of any invalid selection
                setImageFromResourceFloor(this,R.drawable.ic_stilt_floor, binding.ivFloor);
            }

        } else {
            if (selectedFloorCount == 0) { // Only Ground
                setImageFromResourceFloor(this,R.drawable.ic_ground_floor, binding.ivFloor);
            } else if (selectedFloorCount == 1) { // Ground + 1 floor
                setImageFromResourceFloor(this,R.drawable.ic_ground_1_floor, binding.ivFloor);
            } else if (selectedFloorCount == 2) { // Ground + 2 floors
                setImageFromResourceFloor(this,R.drawable.ic_ground_2_floor, binding.ivFloor);
            } else if (selectedFloorCount == 3) { // Ground + 3 floors
                setImageFromResourceFloor(this,R.drawable.ic_ground_3_floor, binding.ivFloor);
            } else if (selectedFloorCount == 4) { // Ground + 4 floors
                setImageFromResourceFloor(this,R.drawable.ic_ground_4_floor, binding.ivFloor);
            } else if (selectedFloorCount == 5) { // Ground + 5 floors
                setImageFromResourceFloor(this,R.drawable.ic_ground_5_floor, binding.ivFloor);
            } else { // Fallback in case of any invalid selection
                setImageFromResourceFloor(this,R.drawable.ic_ground_floor, binding.ivFloor);
            }
        }
    }

    /**
     * Loads the drawable through the context's resources and places it in the view, replacing any
     * earlier image.
     */
    private static void setImageFromResourceFloor(Context context, int drawableRes, ImageView imageView) {
        imageView.setImageDrawable(context.getResources().getDrawable(drawableRes));
    }

    /**
     * Maps a count index to the text sent in the draft, for example 2 gives "Ground + 2 floors";
     * anything outside 0 to 5 gives "Ground floor". SaveAndNextClickListener compares against
     * these exact strings.
     */
    public final String getGroundFloorLabel(int position) {
        switch (position) {
            case 0: return "Ground floor";
            case 1: return "Ground + 1 floor";
            case 2: return "Ground + 2 floors";
            case 3: return "Ground + 3 floors";
            case 4: return "Ground + 4 floors";
            case 5: return "Ground + 5 floors";
            default: return "Ground floor";
        }
    }

    /**
     * Stilt counterpart of getGroundFloorLabel, with the same 0 to 5 range and "Stilt floor" as
     * the fallback.
     */
    public final String getStiltFloorLabel(int position) {
        switch (position) {
            case 0: return "Stilt floor";
            case 1: return "Stilt + 1 floor";
            case 2: return "Stilt + 2 floors";
            case 3: return "Stilt + 3 floors";
            case 4: return "Stilt + 4 floors";
            case 5: return "Stilt + 5 floors";
            default: return "Stilt floor";
        }
    }
}
