package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Objects;

public final class AllPlansIntroCheckedListener3 implements CompoundButton.OnCheckedChangeListener {

    public final AllPlansIntroActivity allPlansIntroActivity;
    public final View view;

    public AllPlansIntroCheckedListener3(AllPlansIntroActivity allPlansIntroActivity, View view) {
        this.allPlansIntroActivity = allPlansIntroActivity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Runs before the checked test, so a null allPlansIntroActivity throws on uncheck as well.
        Objects.requireNonNull(allPlansIntroActivity);
        // Unchecking does nothing; areaEnteredManually is reset first, so it is already false while
        // clearAreaFields runs.
        if (checked) {
            allPlansIntroActivity.areaEnteredManually = false;
            allPlansIntroActivity.clearAreaFields(view);
        }
    }
}
