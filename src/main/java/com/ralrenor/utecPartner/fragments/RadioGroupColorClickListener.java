/*
 * Styles three radio buttons so that the first looks selected: white text on the active
 * background. The second and third get grey text on the grey background. The clicked view is
 * ignored, so the outcome is the same whichever view the listener is attached to.
 */
package com.ralrenor.utecPartner.fragments;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;

import com.ralrenor.utecPartner.R;

public final class RadioGroupColorClickListener implements View.OnClickListener {
    public final RadioButton firstButton;
    public final RadioButton secondButton;
    public final RadioButton thirdButton;

    public RadioGroupColorClickListener(RadioButton firstButton, RadioButton secondButton, RadioButton thirdButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override
    public final void onClick(View view) {
        firstButton.setTextColor(Color.parseColor("#ffffff"));
        secondButton.setTextColor(Color.parseColor("#67677d"));
        thirdButton.setTextColor(Color.parseColor("#67677d"));
        firstButton.setBackgroundResource(R.drawable.radio_group_active);
        secondButton.setBackgroundResource(R.drawable.buttonclickgrey);
        thirdButton.setBackgroundResource(R.drawable.buttonclickgrey);
    }
}
