/*
 * Watches a text field on the all-plans screen and keeps the total cost in step with the plot area
 * field. A non-empty area asks the screen to update its calculate button, and an empty one resets
 * the shown total to the doller_sign string followed by 0.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrenor.utecPartner.R;

public class AllPlansAmountWatcher implements TextWatcher {

    public final AllPlansIntroActivity allPlansIntroActivity;

    public AllPlansAmountWatcher(AllPlansIntroActivity allPlansIntroActivity) {
        this.allPlansIntroActivity = allPlansIntroActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (allPlansIntroActivity.plotAreaEdit.length() > 0) {

            allPlansIntroActivity.updateCalculateButton();
        } else {
            String string = allPlansIntroActivity.getResources().getString(R.string.doller_sign) + "0";
            allPlansIntroActivity.totalCostText.setText(string);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before,
                                  int count) {
    }
}
