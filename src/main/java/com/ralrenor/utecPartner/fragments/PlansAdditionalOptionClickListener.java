package com.ralrenor.utecPartner.fragments;

import android.view.View;
import android.widget.RadioButton;

/**
 * Makes one of three radio buttons the choice for an option type and records that choice in the
 * fragment.
 */
public final class PlansAdditionalOptionClickListener implements View.OnClickListener {
    public final PlansAdditionalFragment fragment;
    public final String type;
    public final RadioButton chosenRadio;
    public final RadioButton siblingRadioOne;
    public final RadioButton siblingRadioTwo;

    public PlansAdditionalOptionClickListener(PlansAdditionalFragment plansAdditionalFragment, String str, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3) {
        fragment = plansAdditionalFragment;
        type = str;
        chosenRadio = radioButton;
        siblingRadioOne = radioButton2;
        siblingRadioTwo = radioButton3;
    }

    @Override
    public final void onClick(View view) {
        PlansAdditionalFragment plansAdditionalFragment = fragment;
        String str = type;
        RadioButton radioButton = chosenRadio;
        RadioButton radioButton2 = siblingRadioOne;
        RadioButton radioButton3 = siblingRadioTwo;
        // The fragment is told first. The buttons are then set by hand so exactly one of the three
        // stays checked.
        plansAdditionalFragment.setParkingType(str, radioButton);
        radioButton.setChecked(true);
        radioButton2.setChecked(false);
        radioButton3.setChecked(false);
    }
}
