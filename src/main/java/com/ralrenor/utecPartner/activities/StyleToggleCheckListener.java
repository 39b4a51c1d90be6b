package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.ralrenor.utecPartner.R;

import java.util.Objects;

/**
 * Makes the style toggles act as a single choice and reloads styles for the chosen one. When a
 * toggle is checked, the button whose child index equals the view's tag is checked and disabled,
 * and every other button is unchecked and enabled. Then page resets to 1, styles is cleared and
 * loadStyles is called with a request built for that style name.
 */
public final class StyleToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int styleIndex;
    public final AllStyleActivity activity;
    public final View toggleView;
    public StyleToggleCheckListener(AllStyleActivity allStyleActivity, int styleIndex, View view) {
        this.activity = allStyleActivity;
        this.styleIndex = styleIndex;
        this.toggleView = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int styleIndex = this.styleIndex;
        Objects.requireNonNull(activity);
        // Unchecked events do nothing, so the loop's setChecked(false) calls cause no reload from
        // this listener.
        if (isChecked) {
            String styleName = activity.styleNames[styleIndex];
            for (int index = 0; index < activity.toggleContainer.getChildCount(); index++) {
                View childAt = activity.toggleContainer.getChildAt(index);
                ToggleButton toggleButton = (ToggleButton) childAt.findViewById(R.id.toggle_button);
                // The tag must be an Integer equal to the child index. Disabling the chosen button
                // stops it from being unchecked by tapping it again.
                if (toggleView.getTag().equals(Integer.valueOf(index))) {
                    toggleButton.setChecked(true);
                    toggleButton.setEnabled(false);
                } else {
                    toggleButton.setChecked(false);
                    toggleButton.setEnabled(true);
                }
            }
            activity.page = 1;
            // Tag 0 builds the request with an empty style name instead of styleNames[0].
            if (toggleView.getTag().equals(0)) {
                activity.styles.clear();
                activity.loadStyles(activity.buildStylesRequest(""));
                return;
            }
            activity.unusedFlag = activity.styleNames[((Integer) toggleView.getTag()).intValue()];
            activity.styles.clear();
            activity.loadStyles(activity.buildStylesRequest(activity.styleNames[((Integer) toggleView.getTag()).intValue()]));
        }
    }
}
