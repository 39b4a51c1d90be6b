/*
 * A bottom sheet lets the user choose compound or shared wall for a house. onCreateView inflates
 * the layout, wires the continue button and radio group, and preselects a radio from wallType,
 * which callers set before the view is created. Pressing continue reports the choice as position 0
 * (compound) or 1 (shared) to the ClickListener given through setFragmentCallBacks and then
 * dismisses the sheet.
 */
package com.ralrenor.utecPartner.activities.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.ClickListener;

public class HouseWallTypeBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Stays null until setFragmentCallBacks is called; pressing continue before that would throw
     * NullPointerException.
     */
    public ClickListener clickListener;
    public RadioButton compoundWallRadio, sharedWallRadio;
    public Button continueButton;
    public RadioGroup radioGroup;
    public String wallType = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.continuebutton:
                // Only two choices exist, so anything other than compound checked is reported as
                // shared; the third argument is always 0, and the callback runs before dismiss.
                clickListener.onItemClick(continueButton, compoundWallRadio.isChecked() ? 0 : 1, 0);
                dismiss();
                break;
            default:
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.house_wall_type_bottom_dialog, container, false);
        radioGroup = view.findViewById(R.id.radioGroup);
        compoundWallRadio = view.findViewById(R.id.rb_compound);
        sharedWallRadio = view.findViewById(R.id.rb_shared);
        continueButton = view.findViewById(R.id.continuebutton);
        continueButton.setOnClickListener(this);
        // The listener is attached before the preset below, so setting the initial radio also
        // passes through it.
        radioGroup.setOnCheckedChangeListener(new WallTypeCheckedChangeListener(this));
        // An empty wallType or "Compound Wall - House" (any case) preselects compound; every other
        // value preselects shared.
        if ("".equals(wallType)) {
            compoundWallRadio.setChecked(true);
        } else if (wallType.equalsIgnoreCase("Compound Wall - House")) {
            compoundWallRadio.setChecked(true);
        } else {
            sharedWallRadio.setChecked(true);
        }
        return view;
    }

    public void setFragmentCallBacks(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
