/*
 * Shows a bottom sheet whose continue button closes the sheet and opens
 * PlanRaiseServiceRequestLandingActivity, with type_of_plan set to VR demo.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.PlanRaiseServiceRequestLandingActivity;

public class VRDemoBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    public Button continueButton;

    @Override
    public void onClick(View view) {
        // The id check means only taps on continue_button act, even though onClick is a public
        // listener method that any view could be wired to.
        if (view.getId() == R.id.continue_button) {
            dismiss();
            Intent intent = new Intent(getActivity(), PlanRaiseServiceRequestLandingActivity.class);
            intent.putExtra("type_of_plan", "VR demo");
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the dialog fragment adds the returned view to
        // its own container.
        View contentView = inflater.inflate(R.layout.vr_demo_bottom_dialog, container, false);
        continueButton = contentView.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(this);
        return contentView;
    }
}
