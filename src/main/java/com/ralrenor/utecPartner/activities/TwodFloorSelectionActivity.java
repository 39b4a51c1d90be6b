/*
 * Screen where the user picks the bottom floor (ground or stilt) and the number of floors for the
 * 2D service request held in PlansRoomSingletonClass. Setup waits for the saved draft: onCreate
 * and onResume only request it, and onGetDraftResponse then wires the listeners, reads the shared
 * TwodObjectMain, builds the spinner and fills the floor count display. Picking a bottom floor
 * writes it into TwodObjectMain and the singleton, reloads the floor count options and preselects
 * a count from the singleton's stored floor count. Continuing checks the fields and saves a draft.
 * The save response either opens the family details screen or, in refresh mode, returns a result
 * and finishes.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomSelectColorSpinnerAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.databinding.ActivityTwodFloorSelectionBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.models.TwodObjectMain;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.views.CustomSpinner;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TwodFloorSelectionActivity extends BaseActivity implements View.OnClickListener,
        CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {
    /**
     * Current bottom floor value; updateFloorCountDisplay, updateFloorImage and
     * buildFloorCountOptions compare it against "Ground floor" and "Stilt floor".
     */
    public String bottomFloor = "Ground Floor";
    /**
     * Selected floor count value, taken from floorOptions; saveData rejects an empty value.
     */
    public String numberOfFloors = "";
    /**
     * Read from the "refresh" intent extra. When it is 1, onResume does not reload the draft,
     * saveData opens the floor detail screen for a result, and a save response finishes this
     * screen with a result instead of moving forward.
     */
    public int refreshMode = 0;
    /**
     * Shared with the singleton; each selection is written into it and then stored back with
     * setTwodObjectMain.
     */
    public TwodObjectMain twodObjectMain;
    public static final String TAG = TwodFloorSelectionActivity.class.getSimpleName();

    public ActivityTwodFloorSelectionBinding binding;

    /**
     * Bottom floor choices: index 0 is the prompt entry, 1 is ground and 2 is stilt, matching the
     * positions passed to setSelection.
     */
    public List<SpinnerObject> spinnerItems;
    public CustomSelectColorSpinnerAdapter spinnerAdapter;
    /**
     * Set to true only while the ground (or prompt) options are loaded, so the spinner listener
     * preselects a floor count only in that case.
     */
    public boolean autoSelectFloors = false;
    /**
     * Floor count choices for the current bottom floor; the code reads positions 1 to 6 for counts
     * from zero to five upper floors.
     */
    public List<SpinnerObject> floorOptions;

    public String selectedFloorName;
    /**
     * Floor count set by the last updateFloorCountDisplay run, compared in saveData with the
     * current count.
     */
    public String savedNumberOfFloors = "";

    /**
     * Bottom floor from the first spinner selection after each resume, used with
     * savedNumberOfFloors as the starting point for comparison.
     */
    public String initialBottomFloor = "";
    /**
     * Reset in onResume so that the next selection event records initialBottomFloor again.
     */
    public boolean isFirstSelection = true;
    /**
     * Destination held between saveDraftAndNavigate and the asynchronous save response, which
     * starts it.
     */
    public Intent pendingIntent = new Intent();

    /**
     * Set from the draft when the request is atypical because of its number of floors; passed to
     * the option loaders to choose which floor list to offer.
     */
    public Boolean isAtypicalFloors = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets English as the process-wide default locale before any view or string work.
        java.util.Locale locale = new java.util.Locale("en");
        java.util.Locale.setDefault(locale);
        LayoutInflater layoutInflater = getLayoutInflater();
        binding = ActivityTwodFloorSelectionBinding.inflate(layoutInflater);
        setContentView(binding.getRoot());

        // Two parameter maps for two analytics calls: the String map carries the request id as
        // text, while the Object map keeps it as a long.
        HashMap<String, String> screenParam = new HashMap<>();
        screenParam.put("ServiceName", "2D");
        screenParam.put("ScreenName", "Floors");

        Map<String, Object> cleverTapScreenParam = new HashMap<>();
        cleverTapScreenParam.put("ServiceName", "2D");
        cleverTapScreenParam.put("ScreenName", "Floors");

        screenParam.put("SRID", Long.toString(PlansRoomSingletonClass.getInstance().getServiceRequestId()));
        cleverTapScreenParam.put("SRID", PlansRoomSingletonClass.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", cleverTapScreenParam);

        FacebookUtils.logEvent("Service Details Submitted", screenParam, this);

        // Only the draft fetch happens here; the rest of the screen is wired in onGetDraftResponse
        // when the draft arrives, so the spinner and button listeners are not set until then.
        CommonApiClass.getDraft(this, String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), binding.loaderView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the first spinner selection after returning to this screen record a new
        // initialBottomFloor.
        isFirstSelection = true;
        // In refresh mode the draft is not fetched again on resume.
        if (refreshMode != 1) {
            CommonApiClass.getDraft(this, String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), binding.loaderView);
        }
    }

    public final void loadFromIntent() {
        if (getIntent() != null) {

            // Any failure while reading the shared object, such as a missing TwodObjectMain, falls
            // back to the default bottom floor text.
            try {
                twodObjectMain = PlansRoomSingletonClass.getInstance().getTwodObjectMain();
                bottomFloor = twodObjectMain.getBottomFloor();
            } catch (Exception e) {
                bottomFloor = "Ground Floor";
            }

            getIntent().getBooleanExtra("isChecked", false);
            // A missing extra gives 0, the normal forward flow.
            refreshMode = getIntent().getIntExtra("refresh", 0);
        }
    }

    public final void setClickListeners() {
        binding.leftArrow.setOnClickListener(new TwodFloorBackClickListener(this));
        binding.appBar.ivClose.setOnClickListener(new TwodFloorBackClickListener2(this));
        binding.appBar.ivRight.setOnClickListener(new PlanShareClickListener(this));
        // The forward arrow goes through saveData's field check before saving.
        binding.rightArrow.setOnClickListener(v -> {
            saveData();
        });

        binding.appBar.backButton.setOnClickListener(v -> {
            // The incoming intent is reused as the result, so its extras travel back with
            // "roomRequirement" set to "no".
            Intent intent = getIntent();
            intent.putExtra("roomRequirement", "no");
            setResult(SubscriptionPlansActivity.ADD_PLANS_ACTIVITY_ROOM_REQ_SUCCESS, intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        });

        // Saves and goes to family details directly, without saveData's empty-field check;
        // saveDraftAndNavigate still refuses a null or unmatched floor count.
        binding.getRoot().findViewById(R.id.autoSave).setOnClickListener(v -> {
            Intent intent = new Intent(this, PlansFamilyDetailActivity.class);
            saveDraftAndNavigate(intent);
        });

        binding.getRoot().findViewById(R.id.btnAddFloor).setOnClickListener(v -> {
            // Returns a separate result code with "isFloorAdded" set to "yes", so the caller can
            // tell an added floor apart from a plain back press.
            Intent intent = getIntent();
            intent.putExtra("isFloorAdded", "yes");
            setResult(SubscriptionPlansActivity.ADD_PLANS_ACTIVITY_ROOM_REQ_AND_FLOOR_ADDED_SUCCESS, intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        });
    }

    /**
     * Builds the cumulative list of floor labels from the base floor up to the selected count. For
     * example, "Ground + 2 floors" gives "Ground floor", "Ground + 1 floor" and "Ground + 2
     * floors". Any bottom floor other than "Stilt floor" uses the ground labels, and a count that
     * matches no case gives an empty list. A null count would throw in the string switch, so
     * callers check for it first.
     */
    public final List<String> buildFloorCountOptions() {
        List<String> floorCount = new ArrayList<>();
        if (twodObjectMain.getBottomFloor().equals("Stilt floor")) {
            switch (twodObjectMain.getNumberOfFloors()) {
                case "Stilt + 5 floors":
                    floorCount.add("Stilt floor");

                    floorCount.add("Stilt + 1 floor");
                    floorCount.add("Stilt + 2 floors");
                    floorCount.add("Stilt + 3 floors");
                    floorCount.add("Stilt + 4 floors");
                    floorCount.add("Stilt + 5 floors");
                    break;
                case "Stilt + 4 floors":
                    floorCount.add("Stilt floor");

                    floorCount.add("Stilt + 1 floor");
                    floorCount.add("Stilt + 2 floors");
                    floorCount.add("Stilt + 3 floors");
                    floorCount.add("Stilt + 4 floors");
                    break;
                case "Stilt + 3 floors":
                    floorCount.add("Stilt floor");
                    floorCount.add("Stilt + 1 floor");
                    floorCount.add("Stilt + 2 floors");
                    floorCount.add("Stilt + 3 floors");
                    break;
                case "Stilt + 2 floors":
                    floorCount.add("Stilt floor");
                    floorCount.add("Stilt + 1 floor");
                    floorCount.add("Stilt + 2 floors");
                    break;
                case "Stilt + 1 floor":
                    floorCount.add("Stilt floor");
                    floorCount.add("Stilt + 1 floor");
                    break;
                case "Stilt floor":
                    floorCount.add("Stilt floor");
                    break;
            }
        } else {
            switch (twodObjectMain.getNumberOfFloors()) {
                case "Ground + 5 floors":
                    floorCount.add("Ground floor");

                    floorCount.add("Ground + 1 floor");
                    floorCount.add("Ground + 2 floors");
                    floorCount.add("Ground + 3 floors");
                    floorCount.add("Ground + 4 floors");
                    floorCount.add("Ground + 5 floors");
                    break;
                case "Ground + 4 floors":
                    floorCount.add("Ground floor");

                    floorCount.add("Ground + 1 floor");
                    floorCount.add("Ground + 2 floors");
                    floorCount.add("Ground + 3 floors");
                    floorCount.add("Ground + 4 floors");
                    break;
                case "Ground + 3 floors":
                    floorCount.add("Ground floor");
                    floorCount.add("Ground + 1 floor");
                    floorCount.add("Ground + 2 floors");
                    floorCount.add("Ground + 3 floors");
                    break;
                case "Ground + 2 floors":
                    floorCount.add("Ground floor");
                    floorCount.add("Ground + 1 floor");
                    floorCount.add("Ground + 2 floors");
                    break;
                case "Ground + 1 floor":
                    floorCount.add("Ground floor");
                    floorCount.add("Ground + 1 floor");
                    break;
                case "Ground floor":
                    floorCount.add("Ground floor");
                    break;
            }
        }
        return floorCount;
    }

    public final void setupBottomFloorSpinner() {
        ArrayList<SpinnerObject> spinnerMainItems = new ArrayList<>();
        spinnerMainItems.add(new SpinnerObject(getResources().getString(R.string.hd_ground),
                "Ground floor", false));
        spinnerMainItems.add(new SpinnerObject(getResources().getString(R.string.stilt_floor),
                "Stilt floor", false));
        // The prompt is inserted at position 0 after the two real choices, which moves ground to 1
        // and stilt to 2.
        spinnerMainItems.add(0, new SpinnerObject(getResources().getString(R.string.select_bottom_floor),
                "Select Bottom Floor", false));

        spinnerItems =  spinnerMainItems;

        spinnerAdapter = new CustomSelectColorSpinnerAdapter(this, spinnerItems, false);
        binding.bottomFloorSpinner.setAdapter(spinnerAdapter);

        binding.bottomFloorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                Drawable ic_down =
                        getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                binding.arrowBottomFloor.setBackground(ic_down);
                // Toggles the flag on the chosen entry and clears every other entry, so the
                // adapter can colour the selection.
                if (spinnerItems != null && !spinnerItems.isEmpty()) {
                    for (int i = 0; i < spinnerItems.size(); i++) {
                        if (i == position) {
                            selectedFloorName = spinnerItems.get(i).getName();
                            bottomFloor = spinnerItems.get(i).getValue();
                            spinnerItems.get(i).setSelected(!spinnerItems.get(i).isSelected());
                            // The chosen value goes straight into the shared object, so later
                            // screens see it even before a save.
                            twodObjectMain.setBottomFloor(bottomFloor);
                            PlansRoomSingletonClass.getInstance().setTwodObjectMain(twodObjectMain);
                            if(isFirstSelection) {
                                initialBottomFloor = twodObjectMain.getBottomFloor();
                                isFirstSelection = false;
                            }
                        } else {
                            spinnerItems.get(i).setSelected(false);
                        }
                    }
                }

                // Reloads floorOptions for the new bottom floor and sets autoSelectFloors, which
                // the preselection below depends on.
                updateFloorCountDisplay();

                spinnerAdapter.notifyDataSetChanged();

                // Position 0 is the prompt and is shown in the faded hint colour.
                if (position == 0) {
                    binding.bottomFloorEdit.setTextColor(ContextCompat.getColor(TwodFloorSelectionActivity.this, R.color.faded_hint_color));
                } else {
                    binding.bottomFloorEdit.setTextColor(ContextCompat.getColor(TwodFloorSelectionActivity.this, R.color.primary_text_color));
                }
                if (selectedFloorName != null && selectedFloorName.trim().length() > 0) {
                    binding.bottomFloorEdit.setText(selectedFloorName);
                }else {
                    binding.bottomFloorEdit.setText("");
                }

                // Preselect the number of floors from the stored floor count
                if (autoSelectFloors && !selectedFloorName.equals("Select Bottom Floor") && PlansRoomSingletonClass.getInstance().getFloorCount() != null) {
                    // Maps the stored count by the first digit found, checking 1 upward. "0" or a
                    // bare "Stilt floor" or "Ground floor" gives option 1. "Ground + 3 floors" has
                    // no 1 or 2 but has a 3, so it gives option 4. A count matching none of these
                    // leaves the number of floors as it was.
                    String firstChar = PlansRoomSingletonClass.getInstance().getFloorCount();
                    if (firstChar.equals("0") || firstChar.equals("Stilt floor") || firstChar.equals("Ground floor")) {
                        numberOfFloors = floorOptions.get(1).getValue();
                        twodObjectMain.setNumberOfFloors(numberOfFloors);
                        binding.numFloorEdit.setText(floorOptions.get(1).getName());
                    } else if (firstChar.contains("1")) {
                        numberOfFloors = floorOptions.get(2).getValue();
                        twodObjectMain.setNumberOfFloors(numberOfFloors);
                        binding.numFloorEdit.setText(floorOptions.get(2).getName());
                    } else if (firstChar.contains("2")) {
                        numberOfFloors = floorOptions.get(3).getValue();
                        twodObjectMain.setNumberOfFloors(numberOfFloors);
                        binding.numFloorEdit.setText(floorOptions.get(3).getName());
                    } else if (firstChar.contains("3")) {
                        numberOfFloors = floorOptions.get(4).getValue();
                        twodObjectMain.setNumberOfFloors(numberOfFloors);
                        binding.numFloorEdit.setText(floorOptions.get(4).getName());
                    } else if (firstChar.contains("4")) {
                        numberOfFloors = floorOptions.get(5).getValue();
                        twodObjectMain.setNumberOfFloors(numberOfFloors);
                        binding.numFloorEdit.setText(floorOptions.get(5).getName());
                    } else if (firstChar.contains("5")) {
                        numberOfFloors = floorOptions.get(6).getValue();
                        twodObjectMain.setNumberOfFloors(numberOfFloors);
                        binding.numFloorEdit.setText(floorOptions.get(6).getName());
                    }
                    PlansRoomSingletonClass.getInstance().setTwodObjectMain(twodObjectMain);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // Swaps the arrow icon to point up while the dropdown is open and back down when it
        // closes.
        CustomSpinner.OnSpinnerEventsListener onSpinnerEventsListener = new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(AppCompatSpinner spinner) {
                Drawable ic_up =
                        getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp);
                binding.arrowBottomFloor.setBackground(ic_up);
            }

            @Override
            public void onSpinnerClosed(AppCompatSpinner spinner) {
                Drawable ic_down =
                        getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                binding.arrowBottomFloor.setBackground(ic_down);
            }
        };
        binding.bottomFloorSpinner.setSpinnerEventsListener(onSpinnerEventsListener);

        // With a stored count, restores the bottom floor: a count containing "Ground" selects
        // position 1, and any other count selects stilt at position 2. A changed selection then
        // runs the listener above.
        if (PlansRoomSingletonClass.getInstance().getFloorCount() != null){
            if (PlansRoomSingletonClass.getInstance().getFloorCount().contains("Ground")){
                binding.bottomFloorSpinner.setSelection(1);
            }else {
                binding.bottomFloorSpinner.setSelection(2);
            }
        }
    }

    /**
     * Loads the floor count options for bottomFloor and shows the count derived from the
     * singleton's stored floor count. It then records that count as numberOfFloors and
     * savedNumberOfFloors and refreshes the picture. A bottom floor that is neither ground, the
     * prompt nor stilt keeps the previous options. Any exception, such as a missing or too short
     * option list, is printed and the remaining steps are skipped.
     */
    public final void updateFloorCountDisplay() {
        try {
            if(bottomFloor.equals("Ground floor") || bottomFloor.equals("Select Bottom Floor")){
                floorOptions = AppPreferences.getFloorCountOptions(this, isAtypicalFloors);
                autoSelectFloors = true;
            }else if(bottomFloor.equals("Stilt floor")){
                floorOptions = AppPreferences.getStiltFloorOptions(TwodFloorSelectionActivity.this, isAtypicalFloors);
                autoSelectFloors = false;
            }

            // Uses the same first-digit mapping as the spinner listener, but any other count, "0"
            // included, falls to option 1; with no stored count, numberOfFloors keeps its current
            // value.
            if (PlansRoomSingletonClass.getInstance().getFloorCount() != null) {
                if (PlansRoomSingletonClass.getInstance().getFloorCount().contains("1")) {
                    binding.numFloorEdit.setText(floorOptions.get(2).getName());
                    numberOfFloors = floorOptions.get(2).getValue();
                } else if (PlansRoomSingletonClass.getInstance().getFloorCount().contains("2")) {
                    binding.numFloorEdit.setText(floorOptions.get(3).getName());
                    numberOfFloors = floorOptions.get(3).getValue();
                } else if (PlansRoomSingletonClass.getInstance().getFloorCount().contains("3")) {
                    binding.numFloorEdit.setText(floorOptions.get(4).getName());
                    numberOfFloors = floorOptions.get(4).getValue();
                } else if (PlansRoomSingletonClass.getInstance().getFloorCount().contains("4")) {
                    binding.numFloorEdit.setText(floorOptions.get(5).getName());
                    numberOfFloors = floorOptions.get(5).getValue();
                } else if (PlansRoomSingletonClass.getInstance().getFloorCount().contains("5")) {
                    binding.numFloorEdit.setText(floorOptions.get(6).getName());
                    numberOfFloors = floorOptions.get(6).getValue();
                } else {
                    binding.numFloorEdit.setText(floorOptions.get(1).getName());
                    numberOfFloors = floorOptions.get(1).getValue();
                }
            }

            twodObjectMain.setNumberOfFloors(numberOfFloors);
            savedNumberOfFloors = numberOfFloors;

            updateFloorImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the building picture from bottomFloor and numberOfFloors. An unmatched count shows the
     * plain ground or stilt picture, and any other bottom floor leaves the image unchanged.
     */
    public final void updateFloorImage() {
        if (bottomFloor.equals("Ground floor")) {
            switch (numberOfFloors) {
                case "Ground + 1 floor":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ground_1_floor));
                    break;
                case "Ground + 2 floors":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ground_2_floor));
                    break;
                case "Ground + 3 floors":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ground_3_floor));
                    break;
                case "Ground + 4 floors":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ground_4_floor));
                    break;
                case "Ground + 5 floors":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ground_5_floor));
                    break;
                default:
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ground_floor));
                    break;
            }
        } else if (bottomFloor.equals("Stilt floor")) {
            switch (numberOfFloors) {
                case "Stilt + 1 floor":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_stilt_1_floor));
                    break;
                case "Stilt + 2 floors":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_stilt_2_floor));
                    break;
                case "Stilt + 3 floors":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_stilt_3_floor));
                    break;
                case "Stilt + 4 floors":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_stilt_4_floor));
                    break;
                case "Stilt + 5 floors":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_stilt_5_floor));
                    break;
                default:
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_stilt_floor));
                    break;
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
    }

    public void onNumFloorsClick(View view) {
    }

    public void onBottomFloorsClick(View view) {
        // Opens the bottom floor dropdown as if the spinner itself had been tapped.
        binding.bottomFloorSpinner.performClick();
    }

    public final void saveData() {
        // Both values must be non-empty; otherwise only an error toast is shown and nothing is
        // saved.
        if (TextUtils.isEmpty(bottomFloor) || TextUtils.isEmpty(numberOfFloors)) {
            AndroidDesignHelper.showDismissibleErrorToast(this,
                    getResources().getString(R.string.please_fill_fields));
        } else {
            Intent intent = null;

            // Stores the current object before leaving, so the next screen reads the same choices.
            PlansRoomSingletonClass.getInstance().setTwodObjectMain(twodObjectMain);

            intent = new Intent(this, PlansFamilyDetailActivity.class);
            intent.putExtra("two_d_main_object", twodObjectMain);

            // In refresh mode the floor detail screen opens for request 292 with the floor count,
            // and no draft is saved here; onActivityResult handles its answer.
            if (refreshMode == 1) {
                intent = new Intent(this, PlansRoomFloorDetailActivity.class);
                intent.putExtra("two_d_main_object", twodObjectMain);
                intent.putExtra("refresh", 1);
                intent.putExtra("floorCount", twodObjectMain.getNumberOfFloors());
                startActivityForResult(intent, 292);

            } else {

                if (initialBottomFloor.equals(twodObjectMain.getBottomFloor()) && savedNumberOfFloors.equals(twodObjectMain.getNumberOfFloors())) {

                    saveDraftAndNavigate(intent);
                } else {
                    saveDraftAndNavigate(intent);
                }


            }
        }
    }

    public final void saveDraftAndNavigate(Intent intent) {
        // Nothing happens here when no network is available.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            // Stored before the check below, so the destination is kept even when the save is
            // refused.
            pendingIntent = intent;
            // The null check must come first, because buildFloorCountOptions switches on the count
            // and would throw on null.
            if (twodObjectMain.getNumberOfFloors() == null || buildFloorCountOptions().isEmpty()) {
                AndroidDesignHelper.showDismissibleErrorToast(this,
                        getResources().getString(R.string.please_fill_fields));
                return;
            }
            SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
            // The request carries the cumulative label list from buildFloorCountOptions, the
            // service request id and the "floors" tab marker.
            saveDraftRequestThreeD.setNumberOfFloors(buildFloorCountOptions());
            List<String> floorCountOptions = buildFloorCountOptions();
            int lastIndex = buildFloorCountOptions().size() - 1;

            // The floor count sent is the last entry of the cumulative list, which is the selected
            // count itself. For example, "Stilt + 3 floors" sends "Stilt + 3 floors". If the count
            // matches no case, the list is empty and only a toast is shown.
            saveDraftRequestThreeD.setFloorCount(floorCountOptions.get(lastIndex));
            saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
            saveDraftRequestThreeD.setServiceTab("floors");
            // The save runs asynchronously; navigation happens in onSaveDraftResponse, not here.
            CommonApiClass.saveDraft(this, saveDraftRequestThreeD, binding.loaderView);
            // Analytics event for the floors step, tagged with mobile number, location and request
            // type.
            AdjustEvent event = new AdjustEvent("ADJUST_FLOORS_EVENT_TOKEN");
            String mobilNum = AppHelpers.addPartnerParamsAndReturnMobile(event, "Mobile_Number", "Location", "Request_Type", "Floors");
            AppHelpers.addAdjustCallbackParameters(event, "Mobile_Number", mobilNum, "Location");
            event.addCallbackParameter("Request_Type", "Floors");
            Adjust.trackEvent(event);
        }
    }

    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD restResponse) {

        // The draft is handed to AppPreferences before the screen is built from it below.
        AppPreferences.restoreDraftData(restResponse, "familyDetails", PlansRoomSingletonClass.getInstance().getServiceRequestId());
        // Only an atypical request whose reason mentions "Number of floors" switches to the
        // atypical floor lists; in any other case the flag keeps its value.
        if (restResponse.getPayload().getSrInfo().getIsAtypical()){
            isAtypicalFloors = restResponse.getPayload().getSrInfo().getReasonForAtypical().contains("Number of floors");
        }
        // The order matters: loadFromIntent sets twodObjectMain and bottomFloor, which the spinner
        // setup and updateFloorCountDisplay read. Any exception stops the remaining steps and is
        // only printed.
        try {
            binding.appBar.titleText.setText(R.string.floors_new);
            setClickListeners();
            loadFromIntent();
            setupBottomFloorSpinner();
            updateFloorCountDisplay();
            AppPreferences.loadPlansSummary(this, binding.appBar.tvSummary);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        // In refresh mode the screen returns OK through the incoming intent with "roomRequirement"
        // set to "yes". Otherwise the destination kept by saveDraftAndNavigate is started, and
        // this screen stays on the back stack.
        if (refreshMode == 1) {
            Intent returnIntent = getIntent();
            returnIntent.putExtra("roomRequirement", "yes");
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);

        } else {
            startActivity(pendingIntent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent responseIntent) {
        super.onActivityResult(requestCode, resultCode, responseIntent);
        // When the floor detail screen opened with request 292 returns OK with data, this screen
        // passes "roomRequirement" "yes" back to its own caller and closes as well; other results
        // are ignored.
        if (Activity.RESULT_OK == resultCode) {
            if (292 == requestCode) {
                if (responseIntent != null) {
                    Intent returnIntent = getIntent();
                    returnIntent.putExtra("roomRequirement", "yes");
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);

                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
