/*
 * Keeps each advisory package's selected flag in step with its checkbox. The adapter gives each
 * row its own listener holding that row's position. Every check or uncheck writes the flag into
 * the adapter's service list and then refreshes the read-more button.
 */
package com.ralrenor.utecPartner.adapters;

import android.widget.CompoundButton;

public final class AdvisoryPackageCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AdvisoryPackageServiceAdapter adapter;
    public final int position;

    public AdvisoryPackageCheckedChangeListener(AdvisoryPackageServiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            adapter.services.get(position).setSelectstatus(true);
            adapter.updateReadMoreButton();
        } else {
            adapter.services.get(position).setSelectstatus(false);
            adapter.updateReadMoreButton();
        }
    }
}
