/*
 * When a toggle on the plans landing screen becomes checked, marks the area as not entered
 * manually and asks the screen to clear its area inputs for the stored view; unchecking does
 * nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Objects;

public final class PlansLandingCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final PlansLandingPageActivity plansLandingPageActivity;
  public final View toggleView;

  public PlansLandingCheckedListener(PlansLandingPageActivity plansLandingPageActivity, View toggleView) {
    this.plansLandingPageActivity  = plansLandingPageActivity;
    this.toggleView   = toggleView;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // Throws NullPointerException if the listener was built with a null screen.
    Objects.requireNonNull(plansLandingPageActivity);
    if (isChecked) {
      plansLandingPageActivity.areaEnteredManually = false;
      plansLandingPageActivity.clearAreaInputs(toggleView);
    }
  }
}
