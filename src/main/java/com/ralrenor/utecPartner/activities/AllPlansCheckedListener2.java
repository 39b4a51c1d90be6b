/*
 * When a toggle on the all-plans screen becomes checked, marks the area as not entered manually
 * and asks the screen to clear its area fields for the stored view; unchecking does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Objects;

public final class AllPlansCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
  public final AllPlansIntroActivity allPlansIntroActivity;
  public final View toggleView;

  public AllPlansCheckedListener2(AllPlansIntroActivity allPlansIntroActivity, View toggleView) {
    this.allPlansIntroActivity  = allPlansIntroActivity;
    this.toggleView   = toggleView;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // Throws NullPointerException if the listener was built with a null screen.
    Objects.requireNonNull(allPlansIntroActivity);
    if (isChecked) {
      allPlansIntroActivity.areaEnteredManually = false;
      allPlansIntroActivity.clearAreaFields(toggleView);
    }
  }
}
