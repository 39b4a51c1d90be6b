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
        activity.nameEditText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Removed here and added back in afterTextChanged. The two calls must stay paired, or the
        // watcher ends up detached or registered twice.
        activity.nameEditText.removeTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        PartnerPersonalDetailsActivity.onFieldTextChanged(activity);
    }
}
