/*
 * Lets the user pick which side the main road is on from eight toggle buttons that act as one
 * radio group, restores a saved choice from the draft and saves it back. onCreate wires the
 * toggles, whose order must match DIRECTIONS because both are indexed by selectedDirection, and
 * then asks for the draft. The draft response checks the saved toggle, which runs the same change
 * listener a tap would. saveDirection sends the choice, and the save response either returns to
 * the summary or goes on to the next step, depending on the refresh extra and the plot shape.
 */
package com.ralrenor.utecPartner.threed.plot_entrance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utecPartner.databinding.ActivityThreeDplotEntranceDirectionBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.MainRoadDirection;
import com.ralrenor.utecPartner.threed.floors.FloorSelectionActivity3D;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;

/**
 * The plot entrance step of a 3D request: the side of the main road, one of eight directions,
 * saved in the draft under the "plot_entrance_direction" tab as a name and a degree clockwise
 * from North.
 */
public class PlotEntranceDirectionActivity3D extends BaseActivity implements CompoundButton.OnCheckedChangeListener, CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {

    /**
     * The index of a name here is also its toggle's index, and the saved degree is that index
     * times 45.
     */
    public static final String[] DIRECTIONS = {"North", "North East", "East", "South East", "South", "South West", "West", "North West"};

    public ActivityThreeDplotEntranceDirectionBinding binding;
    public ToggleButton[] toggles;
    /** Index into DIRECTIONS, or -1 while none is chosen. */
    public int selectedDirection = -1;
    /** 1 when opened from the summary to edit this step. */
    public int refreshMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_three_dplot_entrance_direction);
        // Without the extra the mode is 0, the normal forward flow.
        refreshMode = getIntent().getIntExtra("refresh", 0);
        toggles = new ToggleButton[]{binding.toggleNorth, binding.toggleNorthEast, binding.toggleEast, binding.toggleSouthEast,
                binding.toggleSouth, binding.toggleSouthWest, binding.toggleWest, binding.toggleNorthWest};
        for (ToggleButton toggle : toggles) {
            toggle.setOnCheckedChangeListener(this);
        }
        binding.appBar.titleText.setText(getString(R.string.str_plot_entrance));
        binding.appBar.backButton.setOnClickListener(v -> onBackPressed());
        binding.appBar.callButton.setOnClickListener(v -> CommonUtils.checkCallPermissionAndDial(this));
        binding.leftArrow.setOnClickListener(v -> onBackPressed());
        binding.rightArrow.setOnClickListener(v -> saveDirection());
        // Asked for last, after every listener is set, so the restored toggle updates
        // selectedDirection and the arrow.
        CommonApiClass.getDraft(this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()), binding.utecLoaderView);
    }

    /**
     * Only one direction stays checked; the road arrow turns to it.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            // Unchecking clears the choice only when it is the chosen toggle. Moving from East (2)
            // to South West (5), the loop below unchecks East before it reaches index 5, and this
            // branch resets the choice to -1. Moving from 5 to 2, the loop sets 2 first, and the
            // later uncheck of toggle 5 must not wipe it.
            if (selectedDirection >= 0 && toggles[selectedDirection] == button) {
                selectedDirection = -1;
            }
            return;
        }
        for (int i = 0; i < toggles.length; i++) {
            if (toggles[i] == button) {
                selectedDirection = i;
            } else if (toggles[i].isChecked()) {
                toggles[i].setChecked(false);
            }
        }
        // Java's % keeps the sign, so 360 is added first: North (0) gives 270, East (2) gives 180,
        // and North West (7) gives 315 instead of -45.
        binding.rotationImage.setRotation((270 - selectedDirection * 45 + 360) % 360);
    }

    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD restResponse) {
        if (restResponse.getPayload().getSrInfo() == null || restResponse.getPayload().getSrInfo().getMainRoadDirection() == null) {
            return;
        }
        String value = restResponse.getPayload().getSrInfo().getMainRoadDirection().getValue();
        for (int i = 0; i < DIRECTIONS.length; i++) {
            // A value that names no direction checks nothing, leaving selectedDirection at -1 so
            // saving asks for a choice.
            if (DIRECTIONS[i].equals(value)) {
                toggles[i].setChecked(true);
            }
        }
    }

    public final void saveDirection() {
        // Also reached when the user taps the chosen toggle again, which unchecks it and resets
        // the index.
        if (selectedDirection < 0) {
            AndroidDesignHelper.showDismissibleErrorToast(this, getString(R.string.str_please_select_direction));
            return;
        }
        MainRoadDirection mainRoadDirection = new MainRoadDirection();
        mainRoadDirection.setValue(DIRECTIONS[selectedDirection]);
        // South East, index 3, is saved as 135.
        mainRoadDirection.setDegree((float) (selectedDirection * 45));
        SaveDraftRequestThreeD request = new SaveDraftRequestThreeD();
        request.setMainRoadDirection(mainRoadDirection);
        request.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
        request.setServiceTab("plot_entrance_direction");
        request.setAppId(null);
        CommonApiClass.saveDraft(this, request, binding.utecLoaderView);
    }

    /**
     * A rectangular plot goes on to its surroundings, any other shape to the floors.
     */
    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        // In edit mode the intent that opened the screen goes back with RESULT_OK, and no next
        // step is started.
        if (refreshMode == 1) {
            setResult(RESULT_OK, getIntent());
            finish();
        } else if ("rectangular".equals(ThreedDataSingleton.getInstance().getPlotShape())) {
            Intent intent = new Intent(this, SideSurroundingActivity.class);
            // Passes the chosen name, for example "South West", to the surroundings screen.
            intent.putExtra("directionValue", DIRECTIONS[selectedDirection]);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, FloorSelectionActivity3D.class));
        }
    }
}
