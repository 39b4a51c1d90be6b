/*
 * Expands or collapses one FAQ row on click. It flips the Faq's expanded flag and asks the adapter
 * to rebind only that row.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.Faq;

public final class FaqClickListener implements View.OnClickListener {
    public final FaqAdapter adapter;
    public final Faq faq;
    public final int position;

    public FaqClickListener(FaqAdapter adapter, Faq faq, int position) {

        this.adapter = adapter;
        this.faq = faq;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        faq.getQuestion();
        faq.setExpanded(!faq.getExpanded());
        // The position is fixed at construction, so it must still be the row of this Faq when the
        // click happens.
        adapter.notifyItemChanged(position);
    }
}
