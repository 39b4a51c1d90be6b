/*
 * Makes one of three parking-type radio buttons the only choice. It passes the type and the chosen
 * button to the fragment, then checks the chosen button and unchecks its two siblings.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;
import android.widget.RadioButton;

public final class PlansAdditionalOptionClickListener implements View.OnClickListener {
    public final PlansAdditionalFragment fragment;
    public final String type;
    public final RadioButton chosenRadio;
    public final RadioButton siblingRadioOne;
    public final RadioButton siblingRadioTwo;

    public PlansAdditionalOptionClickListener(PlansAdditionalFragment plansAdditionalFragment, String parkingType, RadioButton chosenRadioButton, RadioButton firstSiblingRadioButton, RadioButton secondSiblingRadioButton) {
        fragment = plansAdditionalFragment;
        type = parkingType;
        chosenRadio = chosenRadioButton;
        siblingRadioOne = firstSiblingRadioButton;
        siblingRadioTwo = secondSiblingRadioButton;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is told first, while the buttons still show the earlier choice.
        fragment.setParkingType(type, chosenRadio);
        chosenRadio.setChecked(true);
        // The siblings are cleared by hand because the three buttons are managed here, not by this
        // call alone.
        siblingRadioOne.setChecked(false);
        siblingRadioTwo.setChecked(false);
    }
}
