/*
 * Makes a tap anywhere on a language row act like a tap on its checkbox, so the same
 * checked-change handling runs for both.
 */
package com.ralrenor.utecPartner.activities.partner_profile.adapter;

import android.view.View;

public final class LanguageSpinnerClickListener implements View.OnClickListener {
    public final CustomLanguageSelectionSpinnerAdapter adapter;
    public final int position;
    public final CustomLanguageSelectionSpinnerAdapter.LanguageRowHolder holder;

    @Override
    public final void onClick(View it) {
        // Row clicks toggle the checkbox, except for the first row and already added languages
        if (!this.adapter.items.get(position).isAlreadyAdded() && position > 0) {
            // performClick toggles the checked state, which fires the checkbox's
            // OnCheckedChangeListener just as a direct tap on the box would.
            this.holder.checkBox.performClick();
        }

    }

    public LanguageSpinnerClickListener(CustomLanguageSelectionSpinnerAdapter adapter, int position, CustomLanguageSelectionSpinnerAdapter.LanguageRowHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
