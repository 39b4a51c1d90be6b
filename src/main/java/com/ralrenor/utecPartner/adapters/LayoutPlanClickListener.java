/*
 * Passes clicks on to a new SelectLayoutPlanClickListener built with the same adapter and
 * position, with the clicked view unchanged.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class LayoutPlanClickListener implements View.OnClickListener {
    public final SelectLayoutPlanAdapter adapter;
    public final int position;

    public LayoutPlanClickListener(SelectLayoutPlanAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        new SelectLayoutPlanClickListener(adapter, position).onClick(v);
    }
}
