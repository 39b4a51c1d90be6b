package com.ralrenor.utecPartner.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Service name field of one ServicesOfferedAdapterNew row: the row's add button is enabled only
 * while the field holds more than blanks.
 */
public final class ServiceTextWatcher implements TextWatcher {
    public final ServicesOfferedAdapterNew adapter;
    public final ServicesOfferedAdapterNew.ViewHolder holder;

    public ServiceTextWatcher(ServicesOfferedAdapterNew adapter, ServicesOfferedAdapterNew.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        holder.addServiceManuallyText.setEnabled(!TextUtils.isEmpty(editable.toString().trim()));
    }
}
