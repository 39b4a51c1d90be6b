/*
 * Reacts to a pick in the income-source spinner of ApplyHomeLoanMainActivity. It writes the chosen
 * option's display text, selection flags and position back into that activity's fields and views.
 * A "Salary" value shows the employer and office address rows, "Self-Employed" hides them, and any
 * other value leaves them as they are. The method always ends with updateApplyButtonState, so the
 * apply button matches the new income state.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.SpinnerObject;

import java.util.List;

public class ApplyHomeLoanSpinnerListener implements AdapterView.OnItemSelectedListener {
    
    /**
     * Activity whose public fields this listener reads and overwrites directly: incomeOptions,
     * incomeAdapter, incomeModeValue, modeIncomeIndex and the income views.
     */
    public final ApplyHomeLoanMainActivity activity;

    public ApplyHomeLoanSpinnerListener(final ApplyHomeLoanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        Drawable myIcon = this.activity.getResources().getDrawable( R.drawable.ic_keyboard_arrow_down_violet_24dp );
        this.activity.incomeArrow.setBackground (myIcon);
        List<SpinnerObject> spinnerObjectList = this.activity.incomeOptions;
        if (spinnerObjectList != null && !spinnerObjectList.isEmpty()) {
            // Walks every option: the one at spinner position i has its selection flag toggled,
            // and all others are cleared. With options [A, B, C] and i = 1, A and C become
            // unselected and B flips.
            for (int m = 0; m < this.activity.incomeOptions.size(); m++) {
                if (m == i) {
                    // The option's name is the default display text; the Salary and Self-Employed
                    // branches below replace it with a string resource.
                    this.activity.incomeModeValue = this.activity.incomeOptions.get(m).getName();
                    String componentId = this.activity.incomeOptions.get(m).getValue();
                    // A null or blank value keeps the name set above and leaves the employer and
                    // office rows unchanged.
                    if (componentId != null && componentId.trim().length() > 0) {
                        if (componentId.equals("Salary")) {
                            this.activity.incomeModeValue = this.activity.getResources().getString(R.string.fs_salary);
                            Drawable incomeArrowIcon = this.activity.getResources().getDrawable( R.drawable.ic_keyboard_arrow_down_violet_24dp );
                            this.activity.incomeArrow.setBackground (incomeArrowIcon);
                            this.activity.employerLabel.setVisibility (View.VISIBLE);
                            this.activity.employerField.setVisibility (View.VISIBLE);
                            this.activity.officeAddressField.setVisibility (View.VISIBLE);
                            this.activity.officeAddressLabel.setVisibility (View.VISIBLE);
                            this.activity.updateApplyButtonState();
                        } else if (componentId.equals("Self-Employed")) {
                            this.activity.incomeModeValue = this.activity.getResources().getString(R.string.fs_self);
                            Drawable incomeArrowIcon = this.activity.getResources().getDrawable( R.drawable.ic_keyboard_arrow_down_violet_24dp );
                            this.activity.incomeArrow.setBackground (incomeArrowIcon);
                            this.activity.employerLabel.setVisibility (View.GONE);
                            this.activity.employerField.setVisibility (View.GONE);
                            this.activity.officeAddressField.setVisibility (View.GONE);
                            this.activity.officeAddressLabel.setVisibility (View.GONE);
                            this.activity.updateApplyButtonState();
                        }
                    }
                    this.activity.incomeOptions.get(m).setSelected(!this.activity.incomeOptions.get(m).isSelected());
                } else {
                    this.activity.incomeOptions.get(m).setSelected(false);
                }
            }
        }
        // Runs even when incomeOptions is null or empty, so the adapter redraws the cleared or
        // toggled flags.
        this.activity.incomeAdapter.notifyDataSetChanged();
        // Position 0 is drawn in the hint colour and any other position in the normal text colour.
        if (i == 0) {
            this.activity.incomeSourceField.setTextColor(ContextCompat.getColor( this.activity , R.color.faded_hint_color));
        } else {
            this.activity.incomeSourceField.setTextColor(ContextCompat.getColor( this.activity , R.color.primary_text_color));
        }

        // Only a null or blank incomeModeValue clears the field; when the option list is empty,
        // the value from an earlier selection is still shown.
        if (this.activity.incomeModeValue != null && this.activity.incomeModeValue.trim().length() > 0) {
            this.activity.incomeSourceField.setText( this.activity.incomeModeValue);
        } else {
            this.activity.incomeSourceField.setText("");
        }
        // The raw spinner position is stored before the final button-state refresh.
        this.activity.modeIncomeIndex = i;
        this.activity.updateApplyButtonState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
