/*
 * Flips the selected flag of one language chip on the filter screen when its row is tapped, then
 * redraws the whole language list so the chip shows its new state.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.filter_options;

import android.view.View;

import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.LanguageAndExperienceFilterModel;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * A tap on a language chip turns its selection on or off.
 */
public final class LanguageItemClickListener implements RecyclerViewClickListener {
    public final VendorFilterActivity activity;

    public LanguageItemClickListener(VendorFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int type) {
        // The view and type arguments are unused; only the position picks the chip.
        LanguageAndExperienceFilterModel chip = activity.languageList.get(position);
        chip.setSelected(!chip.isSelected());
        activity.languageAdapter.notifyDataSetChanged();
    }
}
