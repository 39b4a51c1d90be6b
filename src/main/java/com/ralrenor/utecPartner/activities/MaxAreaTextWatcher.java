package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the maximum area field of AllPlansIntroActivity's plot area filter dialog. Typing an area
 * marks it as entered by hand and clears the preset area toggles of that dialog.
 */
public final class MaxAreaTextWatcher implements TextWatcher {
    public final AllPlansIntroActivity activity;
    public final View dialogView;

    public MaxAreaTextWatcher(AllPlansIntroActivity activity, View dialogView) {
        this.activity = activity;
        this.dialogView = dialogView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable)) {
            activity.areaEnteredManually = true;
            AllPlansIntroActivity.resetPriceToggles(activity, dialogView);
        }
    }
}
