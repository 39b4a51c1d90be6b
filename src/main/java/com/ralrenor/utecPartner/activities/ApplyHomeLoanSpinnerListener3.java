/*
 * Handles a selection in the loan-type spinner of ApplyHomeLoanMainActivity by writing the chosen
 * option's label into the activity's shared fields and refreshing what the screen shows. It marks
 * the picked entry in loanTypeOptions and clears the rest, swaps the label for a localized string
 * when the option value is one of five known loan types, and resets the arrow icon. It then
 * redraws through loanTypeAdapter, colors and fills loanTypeField, and finally asks the activity
 * to re-check its apply button. The listener keeps no state of its own; everything it reads and
 * writes lives on the activity.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

public class ApplyHomeLoanSpinnerListener3 implements AdapterView.OnItemSelectedListener {

    public final ApplyHomeLoanMainActivity applyHomeLoanActivity;

    public ApplyHomeLoanSpinnerListener3(final ApplyHomeLoanMainActivity activity) {
        applyHomeLoanActivity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The arrow is reset first, so it shows the violet down arrow even when the option list is
        // null or empty and the loop is skipped.
        Drawable myDrawable = applyHomeLoanActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        applyHomeLoanActivity.loanTypeArrow.setBackground(myDrawable);
        // With a null or empty list, loanTypeValue is left as it was, so the field below shows
        // whatever label an earlier selection stored.
        if (applyHomeLoanActivity.loanTypeOptions != null && !applyHomeLoanActivity.loanTypeOptions.isEmpty()) {
            // Every option is visited so the other positions are cleared in the same pass. For pos
            // 2 in a four-item list, entries 0, 1 and 3 get false and entry 2 is toggled.
            for (int i = 0; i < applyHomeLoanActivity.loanTypeOptions.size(); i++) {
                if (i == pos) {
                    // The display name is the default label and is replaced only when the option's
                    // value matches a case below.
                    applyHomeLoanActivity.loanTypeValue = applyHomeLoanActivity.loanTypeOptions.get(
                        i).getName();
                    String loanType = applyHomeLoanActivity.loanTypeOptions.get(i).getValue();
                    // A null or blank value skips the switch, so the name stays as the label.
                    if (loanType != null && loanType.trim().length() > 0) {
                        // Matching is exact and case-sensitive on the raw value; an unlisted value
                        // falls to default and keeps the name.
                        switch (loanType) {
                            case "Home Loan":
                                applyHomeLoanActivity.loanTypeValue = applyHomeLoanActivity.getResources().
                                    getString(R.string.fs_home_loan);
                                Drawable homeLoanArrow = applyHomeLoanActivity.
                                    getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                applyHomeLoanActivity.loanTypeArrow.setBackground(homeLoanArrow);
                                break;
                            case "Loan against property":
                                applyHomeLoanActivity.loanTypeValue = applyHomeLoanActivity.getResources().
                                    getString(R.string.fs_against_property);
                                Drawable propertyLoanArrow = applyHomeLoanActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                applyHomeLoanActivity.loanTypeArrow.setBackground(propertyLoanArrow);
                                break;
                            case "Gold Loans":
                                applyHomeLoanActivity.loanTypeValue = applyHomeLoanActivity.getResources().getString(R.string.fs_gold_loan);
                                Drawable goldLoanArrow = applyHomeLoanActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                applyHomeLoanActivity.loanTypeArrow.setBackground(goldLoanArrow);
                                break;
                            case "Personal Loan":
                                applyHomeLoanActivity.loanTypeValue = applyHomeLoanActivity.getResources().getString(R.string.fs_personal_loan);
                                Drawable personalLoanArrow = applyHomeLoanActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                applyHomeLoanActivity.loanTypeArrow.setBackground(personalLoanArrow);
                                break;
                            case "Business Loan":
                                applyHomeLoanActivity.loanTypeValue = applyHomeLoanActivity.getResources().getString(R.string.fs_business_spinner);
                                Drawable businessLoanArrow = applyHomeLoanActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                applyHomeLoanActivity.loanTypeArrow.setBackground(businessLoanArrow);
                                break;
                            default:
                                break;
                        }
                    }
                    // This toggles rather than sets, so the chosen entry's flag flips each time
                    // this position is reported.
                    applyHomeLoanActivity.loanTypeOptions.get(i).setSelected(
                        !applyHomeLoanActivity.loanTypeOptions.get(i).isSelected());
                } else {
                    applyHomeLoanActivity.loanTypeOptions.get(i).setSelected(false);
                }
            }
        }
        applyHomeLoanActivity.loanTypeAdapter.notifyDataSetChanged();
        // Position 0 gets the faded hint color; every other position gets the primary text color.
        if (pos == 0) {
            applyHomeLoanActivity.loanTypeField.setTextColor(
                ContextCompat.getColor(applyHomeLoanActivity, R.color.faded_hint_color));
        } else {
            applyHomeLoanActivity.loanTypeField.setTextColor(
                ContextCompat.getColor(applyHomeLoanActivity, R.color.primary_text_color));
        }
        // A null or whitespace-only label empties the field instead of showing blanks.
        if (applyHomeLoanActivity.loanTypeValue != null &&
            applyHomeLoanActivity.loanTypeValue.trim().length() > 0) {
            applyHomeLoanActivity.loanTypeField.setText(applyHomeLoanActivity.loanTypeValue);
        } else {
            applyHomeLoanActivity.loanTypeField.setText("");
        }
        // This runs last so the button check sees the new loanTypeValue and field text.
        applyHomeLoanActivity.updateApplyButtonState();
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
