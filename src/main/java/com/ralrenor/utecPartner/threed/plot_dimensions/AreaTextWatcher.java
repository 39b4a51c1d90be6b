/*
 * Keeps the activity's area value and the top and bottom sketch labels in step with the length
 * field as the user types. The area value holds a length in feet, which validateAndUpload and the
 * confirm listener later multiply by the width.
 */
package com.ralrenor.utecPartner.threed.plot_dimensions;

import android.text.Editable;
import android.text.TextWatcher;

public class AreaTextWatcher  implements TextWatcher {
    public final PlotDimensions3D activity;

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Empty text clears the labels but leaves area unchanged. A lone "." changes nothing.
        // "NaN" resets area to 0.0 and clears the labels. Any other text is parsed, so "12.5" sets
        // area to 12.5 and the labels show 12.5 followed by the unit string.
        try {
            if (!charSequence.toString().equals("")) {
                if (charSequence.toString().length() != 0 && !charSequence.toString().equals(".")
                        && !charSequence.toString().equals("NaN")) {
                    try {
                        this.activity.area = Double.parseDouble(charSequence.toString());
                        activity.showAreaValues("" + activity.area);
                    } catch (Exception e) {
                        // A parse failure is only printed, so area keeps its last value.
                        e.printStackTrace();
                    }
                } else if (charSequence.toString().equals("NaN")) {
                    activity.area = 0.0;
                    activity.showAreaValues("");
                }
            } else {
                activity.showAreaValues("");
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public AreaTextWatcher( final PlotDimensions3D activity) {
        this.activity = activity;
    }
}
