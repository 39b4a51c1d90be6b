package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class PersonalDetailsTextWatcher implements TextWatcher {
    public final PartnerPersonalDetailsActivity activity;

    public PersonalDetailsTextWatcher(final PartnerPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Removed and added back in the same call. The two calls must stay paired, or the watcher
        // ends up detached or registered twice; a watcher removed in beforeTextChanged would get
        // neither onTextChanged nor this call, and would stay detached.
        activity.nameEditText.removeTextChangedListener(this);
        activity.nameEditText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        PartnerPersonalDetailsActivity.onFieldTextChanged(activity);
    }
}
