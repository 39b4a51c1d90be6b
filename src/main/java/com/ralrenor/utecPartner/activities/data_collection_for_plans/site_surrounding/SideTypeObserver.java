/*
 * Observes side type changes and refreshes the screen to match. It first sets the Next button
 * state according to whether all sides are selected. It then redraws the images for sides two,
 * three and four from their stored types. An emitted value of "iAmOld" is ignored completely.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import androidx.lifecycle.Observer;

import com.ralrenor.utecPartner.databinding.ActivitySiteSurroundingBinding;

import java.util.Objects;

public final class SideTypeObserver implements Observer {
    public final SideSurroundingActivity activity;

    public SideTypeObserver(SideSurroundingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Every value is cast to String, so a non-string emission throws ClassCastException and a
        // null one fails at equals.
        String it = (String) value;

        if (!it.equals("iAmOld")) {
            if (activity.allSidesSelected()) {
                ActivitySiteSurroundingBinding binding = activity.binding;
                Objects.requireNonNull(binding);

                // The code is 13 when all sides are selected and 15 otherwise; what each code
                // means is decided inside setButtonState.
                activity.setButtonState(13, binding.nextButton);
            } else {
                ActivitySiteSurroundingBinding binding = activity.binding;
                Objects.requireNonNull(binding);

                activity.setButtonState(15, binding.nextButton);
            }

            // Side one is not redrawn here; only sides two to four go through applySideView.
            SideSurroundingActivity.Companion companion = SideSurroundingActivity.Companion;
            String sideTwoType = companion.getSideDataTwo().getSideType();
            ActivitySiteSurroundingBinding binding3 = activity.binding;
            Objects.requireNonNull(binding3);

            activity.applySideView(sideTwoType, binding3.sideTwoImage, Side.SIDE_TWO);
            String sideThreeType = companion.getSideDataThree().getSideType();
            ActivitySiteSurroundingBinding binding4 = activity.binding;
            Objects.requireNonNull(binding4);

            activity.applySideView(sideThreeType, binding4.sideThreeImage, Side.SIDE_THREE);
            String sideFourType = companion.getSideDataFour().getSideType();
            ActivitySiteSurroundingBinding binding5 = activity.binding;
            Objects.requireNonNull(binding5);

            activity.applySideView(sideFourType, binding5.sideFourImage, Side.SIDE_FOUR);
        }
    }
}
