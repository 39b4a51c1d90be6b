package com.ralrenor.utecPartner.threed.floors;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.utils.AdjustUtils;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Next button. It builds the floors draft request and input fields, then either asks for
 * confirmation, opens OtherRequirements3D, or saves.
 */
public final class SaveAndNextClickListener implements View.OnClickListener {
    public final FloorSelectionActivity3D activity;

    public SaveAndNextClickListener(FloorSelectionActivity3D floorSelectionActivity3D) {
        this.activity = floorSelectionActivity3D;
    }

    @Override
    public final void onClick(View view) {
        FloorSelectionActivity3D floorSelectionActivity3D = this.activity;
        Objects.requireNonNull(floorSelectionActivity3D);
        // A fresh request is built on each tap. The confirmation listener later sends this same
        // object.
        floorSelectionActivity3D.draftRequest = new SaveDraftRequestThreeD();
        floorSelectionActivity3D.draftRequest.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
        floorSelectionActivity3D.draftRequest.setServiceTab("floors");
        SaveDraftRequestThreeD saveDraftRequestThreeD = floorSelectionActivity3D.draftRequest;
        // numberOfFloors is cumulative, from the base up to the chosen level. For example, "Ground
        // + 2 floors" gives ["Ground floor", "Ground + 1 floor", "Ground + 2 floors"].
        ArrayList<String> arrayList = new ArrayList<>();
        if (floorSelectionActivity3D.selectedType == 0) {
            if (floorSelectionActivity3D.getGroundFloorLabel(floorSelectionActivity3D.selectedFloorCount).equals("Ground floor")) {
                arrayList.add("Ground floor");
            } else if (floorSelectionActivity3D.getGroundFloorLabel(floorSelectionActivity3D.selectedFloorCount).equals("Ground + 1 floor")) {
                arrayList.add("Ground floor");
                arrayList.add("Ground + 1 floor");
            } else if (floorSelectionActivity3D.getGroundFloorLabel(floorSelectionActivity3D.selectedFloorCount).equals("Ground + 2 floors")) {
                arrayList.add("Ground floor");
                arrayList.add("Ground + 1 floor");
                arrayList.add("Ground + 2 floors");
            } else if (floorSelectionActivity3D.getGroundFloorLabel(floorSelectionActivity3D.selectedFloorCount).equals("Ground + 3 floors")) {
                arrayList.add("Ground floor");
                arrayList.add("Ground + 1 floor");
                arrayList.add("Ground + 2 floors");
                arrayList.add("Ground + 3 floors");
            } else if (floorSelectionActivity3D.getGroundFloorLabel(floorSelectionActivity3D.selectedFloorCount).equals("Ground + 4 floors")) {
                arrayList.add("Ground floor");
                arrayList.add("Ground + 1 floor");
                arrayList.add("Ground + 2 floors");
                arrayList.add("Ground + 3 floors");
                arrayList.add("Ground + 4 floors");
            } else if (floorSelectionActivity3D.getGroundFloorLabel(floorSelectionActivity3D.selectedFloorCount).equals("Ground + 5 floors")) {
                arrayList.add("Ground floor");
                arrayList.add("Ground + 1 floor");
                arrayList.add("Ground + 2 floors");
                arrayList.add("Ground + 3 floors");
                arrayList.add("Ground + 4 floors");
                arrayList.add("Ground + 5 floors");
            }
        } else if (floorSelectionActivity3D.getStiltFloorLabel(floorSelectionActivity3D.selectedFloorCount).equals("Stilt floor")) {
            arrayList.add("Stilt floor");
        } else if (floorSelectionActivity3D.getStiltFloorLabel(floorSelectionActivity3D.selectedFloorCount).equals("Stilt + 1 floor")) {
            arrayList.add("Stilt floor");
            arrayList.add("Stilt + 1 floor");
        } else if (floorSelectionActivity3D.getStiltFloorLabel(floorSelectionActivity3D.selectedFloorCount).equals("Stilt + 2 floors")) {
            arrayList.add("Stilt floor");
            arrayList.add("Stilt + 1 floor");
            arrayList.add("Stilt + 2 floors");
        } else if (floorSelectionActivity3D.getStiltFloorLabel(floorSelectionActivity3D.selectedFloorCount).equals("Stilt + 3 floors")) {
            arrayList.add("Stilt floor");
            arrayList.add("Stilt + 1 floor");
            arrayList.add("Stilt + 2 floors");
            arrayList.add("Stilt + 3 floors");
        } else if (floorSelectionActivity3D.getStiltFloorLabel(floorSelectionActivity3D.selectedFloorCount).equals("Stilt + 4 floors")) {
            arrayList.add("Stilt floor");
            arrayList.add("Stilt + 1 floor");
            arrayList.add("Stilt + 2 floors");
            arrayList.add("Stilt + 3 floors");
            arrayList.add("Stilt + 4 floors");
        } else if (floorSelectionActivity3D.getStiltFloorLabel(floorSelectionActivity3D.selectedFloorCount).equals("Stilt + 5 floors")) {
            arrayList.add("Stilt floor");
            arrayList.add("Stilt + 1 floor");
            arrayList.add("Stilt + 2 floors");
            arrayList.add("Stilt + 3 floors");
            arrayList.add("Stilt + 4 floors");
            arrayList.add("Stilt + 5 floors");
        }
        saveDraftRequestThreeD.setNumberOfFloors(arrayList);
        if (floorSelectionActivity3D.selectedType == 0) {
            // floorCount holds only the top label, which is the value parsed back on the next
            // load.
            floorSelectionActivity3D.draftRequest.setFloorCount(floorSelectionActivity3D.getGroundFloorLabel(floorSelectionActivity3D.selectedFloorCount));
        } else {
            floorSelectionActivity3D.draftRequest.setFloorCount(floorSelectionActivity3D.getStiltFloorLabel(floorSelectionActivity3D.selectedFloorCount));
        }
        floorSelectionActivity3D.inputFields.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
        // OtherRequirements3D receives the same cumulative list through inputFields.
        floorSelectionActivity3D.inputFields.setNumberOfFloors(floorSelectionActivity3D.draftRequest.getNumberOfFloors());
        // A changed selection must be confirmed before it replaces the saved one
        if (floorSelectionActivity3D.selectedType != floorSelectionActivity3D.savedType || floorSelectionActivity3D.selectedFloorCount != floorSelectionActivity3D.savedFloorCount) {
            AlertDialog.Builder builder = new AlertDialog.Builder(floorSelectionActivity3D);
            View inflate = ((LayoutInflater) floorSelectionActivity3D.getSystemService("layout_inflater")).inflate(R.layout.custom_update_dialog, null);
            TextView updateButton = (TextView) inflate.findViewById(R.id.btUpdate);
            TextView notUpdateButton = (TextView) inflate.findViewById(R.id.btNotUpdate);
            notUpdateButton.setText(floorSelectionActivity3D.getString(R.string.dont_update_profile));
            builder.setView(inflate);
            // Touching outside does not close the dialog. The transparent window lets the layout's
            // own background show.
            AlertDialog show = builder.show();
            show.setCanceledOnTouchOutside(false);
            if (show.getWindow() != null) {
                show.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            updateButton.setOnClickListener(new ProfileUpdateConfirmListener(floorSelectionActivity3D, show));
            notUpdateButton.setOnClickListener(new DialogDismissListener(show));
        } else if (floorSelectionActivity3D.refreshFlag == 1) {
            floorSelectionActivity3D.openOtherRequirements();
        } else {
            CommonApiClass.saveDraft(floorSelectionActivity3D, floorSelectionActivity3D.draftRequest, floorSelectionActivity3D.binding.loader);
            // The Adjust event is sent only on this direct-save path, not after a save confirmed
            // through the dialog.
            AdjustEvent adjustEvent = new AdjustEvent("te04s1");
            adjustEvent.addCallbackParameter("Mobile_Number", AdjustUtils.getMobileNumber(floorSelectionActivity3D));
            adjustEvent.addCallbackParameter("Location", AdjustUtils.getLocation(floorSelectionActivity3D));
            adjustEvent.addCallbackParameter("Request_Type", "Floors");
            Adjust.trackEvent(adjustEvent);
        }
    }
}
