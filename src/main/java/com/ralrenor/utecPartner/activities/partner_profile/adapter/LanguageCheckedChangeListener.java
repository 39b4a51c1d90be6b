/*
 * Reacts to a language row's checkbox changing: the adapter first restyles the row through
 * applyCheckedState, then its clickListener hears ITEM_ADDED for a check or ITEM_DELETED for an
 * uncheck, with the row index captured at construction.
 */
package com.ralrenor.utecPartner.activities.partner_profile.adapter;

import android.widget.CompoundButton;

import com.ralrenor.utecPartner.values.ClickAction;

public final class LanguageCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomLanguageSelectionSpinnerAdapter adapter;
    public final CustomLanguageSelectionSpinnerAdapter.LanguageRowHolder holder;
    public final int position;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        this.adapter.applyCheckedState(this.holder, checked);
        if (checked) {
            // The view argument is null here, so receivers must rely on the position and action
            // alone.
            this.adapter.clickListener.onRecyclerItemClick(null, this.position, ClickAction.ITEM_ADDED);
        } else {
            this.adapter.clickListener.onRecyclerItemClick(null, this.position, ClickAction.ITEM_DELETED);
        }

    }

    public LanguageCheckedChangeListener(CustomLanguageSelectionSpinnerAdapter adapter, CustomLanguageSelectionSpinnerAdapter.LanguageRowHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
