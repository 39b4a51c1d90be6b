/*
 * Mirrors the width field into the activity's width value and into the left and right sketch
 * labels, using the same input rules as the length watcher.
 */
package com.ralrenor.utecPartner.threed.plot_dimensions;

import android.text.Editable;
import android.text.TextWatcher;

public class WidthTextWatcher implements TextWatcher {
    public final PlotDimensions3D activity;

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            // Empty text clears the labels but leaves width unchanged. A lone "." changes nothing.
            // "NaN" resets width to 0.0 and clears the labels.
            if (!charSequence.toString().equals("")) {
                if (charSequence.toString().length() != 0 && !charSequence.toString().equals(".")
                        && !charSequence.toString().equals("NaN")) {
                    // A parse failure here falls to the outer catch and is ignored, so width keeps
                    // its last value. For example, "8" sets 8.0 and the labels show 8.0 followed
                    // by the unit string.
                    this.activity.width = Double.parseDouble(charSequence.toString());
                    activity.showWidthValues("" + activity.width);
                } else if (charSequence.toString().equals("NaN")) {
                    activity.width = 0.0;
                    activity.showWidthValues("");
                }
            } else {
                activity.showWidthValues("");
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

    public WidthTextWatcher(final PlotDimensions3D activity) {
        this.activity = activity;
    }
}
