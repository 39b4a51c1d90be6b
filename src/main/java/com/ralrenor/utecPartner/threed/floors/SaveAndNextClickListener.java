/*
 * Handles Next on the floors screen by building a new "floors" draft request from the current
 * selection and copying its floor list into the activity's input fields. A selection that differs
 * from the saved one opens a confirm dialog, whose buttons hand off to
 * ProfileUpdateConfirmListener or DialogDismissListener. An unchanged selection goes straight to
 * the other-requirements screen in refresh mode. Otherwise it is saved through the draft API,
 * along with a tracking event.
 */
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

public final class SaveAndNextClickListener implements View.OnClickListener {
    public final FloorSelectionActivity3D activity;

    public SaveAndNextClickListener(FloorSelectionActivity3D floorSelectionActivity3D) {
        this.activity = floorSelectionActivity3D;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // A fresh request is made on every click and stored on the activity, because the confirm
        // listener sends this same object later.
        activity.draftRequest = new SaveDraftRequestThreeD();
        activity.draftRequest.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
        activity.draftRequest.setServiceTab("floors");
        SaveDraftRequestThreeD saveDraftRequestThreeD = activity.draftRequest;
        // The floor list is cumulative, holding every level from the base up to the chosen label.
        // For type 0 and count 2 it is "Ground floor", "Ground + 1 floor", "Ground + 2 floors"; an
        // out-of-range count maps to the base label and yields just that one entry.
        ArrayList<String> arrayList = new ArrayList<>();
        if (activity.selectedType == 0) {
            if (activity.getGroundFloorLabel(activity.selectedFloorCount).equals("Ground floor")) {
                arrayList.add("Ground floor");
            } else if (activity.getGroundFloorLabel(activity.selectedFloorCount).equals("Ground + 1 floor")) {
                arrayList.add("Ground floor");
                arrayList.add("Ground + 1 floor");
            } else if (activity.getGroundFloorLabel(activity.selectedFloorCount).equals("Ground + 2 floors")) {
                arrayList.add("Ground floor");
                arrayList.add("Ground + 1 floor");
                arrayList.add("Ground + 2 floors");
            } else if (activity.getGroundFloorLabel(activity.selectedFloorCount).equals("Ground + 3 floors")) {
                arrayList.add("Ground floor");
                arrayList.add("Ground + 1 floor");
                arrayList.add("Ground + 2 floors");
                arrayList.add("Ground + 3 floors");
            } else if (activity.getGroundFloorLabel(activity.selectedFloorCount).equals("Ground + 4 floors")) {
                arrayList.add("Ground floor");
                arrayList.add("Ground + 1 floor");
                arrayList.add("Ground + 2 floors");
                arrayList.add("Ground + 3 floors");
                arrayList.add("Ground + 4 floors");
            } else if (activity.getGroundFloorLabel(activity.selectedFloorCount).equals("Ground + 5 floors")) {
                arrayList.add("Ground floor");
                arrayList.add("Ground + 1 floor");
                arrayList.add("Ground + 2 floors");
                arrayList.add("Ground + 3 floors");
                arrayList.add("Ground + 4 floors");
                arrayList.add("Ground + 5 floors");
            }
        } else if (activity.getStiltFloorLabel(activity.selectedFloorCount).equals("Stilt floor")) {
            arrayList.add("Stilt floor");
        } else if (activity.getStiltFloorLabel(activity.selectedFloorCount).equals("Stilt + 1 floor")) {
            arrayList.add("Stilt floor");
            arrayList.add("Stilt + 1 floor");
        } else if (activity.getStiltFloorLabel(activity.selectedFloorCount).equals("Stilt + 2 floors")) {
            arrayList.add("Stilt floor");
            arrayList.add("Stilt + 1 floor");
            arrayList.add("Stilt + 2 floors");
        } else if (activity.getStiltFloorLabel(activity.selectedFloorCount).equals("Stilt + 3 floors")) {
            arrayList.add("Stilt floor");
            arrayList.add("Stilt + 1 floor");
            arrayList.add("Stilt + 2 floors");
            arrayList.add("Stilt + 3 floors");
        } else if (activity.getStiltFloorLabel(activity.selectedFloorCount).equals("Stilt + 4 floors")) {
            arrayList.add("Stilt floor");
            arrayList.add("Stilt + 1 floor");
            arrayList.add("Stilt + 2 floors");
            arrayList.add("Stilt + 3 floors");
            arrayList.add("Stilt + 4 floors");
        } else if (activity.getStiltFloorLabel(activity.selectedFloorCount).equals("Stilt + 5 floors")) {
            arrayList.add("Stilt floor");
            arrayList.add("Stilt + 1 floor");
            arrayList.add("Stilt + 2 floors");
            arrayList.add("Stilt + 3 floors");
            arrayList.add("Stilt + 4 floors");
            arrayList.add("Stilt + 5 floors");
        }
        saveDraftRequestThreeD.setNumberOfFloors(arrayList);
        // floorCount holds only the top label, for example "Stilt + 3 floors", which is the same
        // text setSelectionBasedOnFloorCount parses when the draft is reloaded.
        if (activity.selectedType == 0) {
            activity.draftRequest.setFloorCount(activity.getGroundFloorLabel(activity.selectedFloorCount));
        } else {
            activity.draftRequest.setFloorCount(activity.getStiltFloorLabel(activity.selectedFloorCount));
        }
        // The input fields are filled before any route is chosen, so openOtherRequirements carries
        // the floors from this click on every route.
        activity.inputFields.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
        activity.inputFields.setNumberOfFloors(activity.draftRequest.getNumberOfFloors());
        // A changed selection must be confirmed before it replaces the saved one
        if (activity.selectedType != activity.savedType || activity.selectedFloorCount != activity.savedFloorCount) {
            // The dialog is shown before its buttons get listeners, because each listener needs
            // the shown AlertDialog in order to dismiss it.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View inflate = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.custom_update_dialog, null);
            TextView updateButton = (TextView) inflate.findViewById(R.id.btUpdate);
            TextView notUpdateButton = (TextView) inflate.findViewById(R.id.btNotUpdate);
            notUpdateButton.setText(activity.getString(R.string.dont_update_profile));
            builder.setView(inflate);
            AlertDialog show = builder.show();
            // Touching outside does not close the dialog, so the user has to answer with one of
            // its buttons or leave with back.
            show.setCanceledOnTouchOutside(false);
            if (show.getWindow() != null) {
                // A transparent window background leaves only the inflated layout's own background
                // visible.
                show.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            updateButton.setOnClickListener(new ProfileUpdateConfirmListener(activity, show));
            notUpdateButton.setOnClickListener(new DialogDismissListener(show));
        } else if (activity.refreshFlag == 1) {
            activity.openOtherRequirements();
        } else {
            // An unchanged selection on the normal route: the save answer arrives in
            // onSaveDraftResponse, which opens the layout plan screen. The tracking event is sent
            // only on this route, not after a confirmed change.
            CommonApiClass.saveDraft(activity, activity.draftRequest, activity.binding.loader);
            AdjustEvent adjustEvent = new AdjustEvent("te04s1");
            adjustEvent.addCallbackParameter("Mobile_Number", AdjustUtils.getMobileNumber(activity));
            adjustEvent.addCallbackParameter("Location", AdjustUtils.getLocation(activity));
            adjustEvent.addCallbackParameter("Request_Type", "Floors");
            Adjust.trackEvent(adjustEvent);
        }
    }
}
