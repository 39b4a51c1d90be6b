package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Toggle listener in the plans intro page. Constructor takes the activity and a view.
 *
 * <p>Behaviour: toggle ON ⇒ {@code activity.areaEnteredManually=false} and
 * {@code activity.clearAreaFields(view)}. Toggle OFF ⇒ no-op.</p>
 */
public final class AllPlansIntroToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final AllPlansIntroActivity activity;
    public final View view;

    public AllPlansIntroToggleListener(AllPlansIntroActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the on state acts. Turning the toggle off leaves areaEnteredManually and the area
        // fields unchanged.
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }
}
