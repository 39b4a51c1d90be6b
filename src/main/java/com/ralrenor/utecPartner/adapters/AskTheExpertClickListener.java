/*
 * Forwards a tap anywhere on an ask-the-expert category row to that row's radio button, so the tap
 * acts as a click on the button and fires its listeners.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class AskTheExpertClickListener implements View.OnClickListener {
    public final AskTheExpertCategoryAdapter.CategoryViewHolder holder;

    public AskTheExpertClickListener(AskTheExpertCategoryAdapter.CategoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.radioButton.performClick();
    }
}
