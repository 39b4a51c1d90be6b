/*
 * Shows the plot holder's info dialog on any click.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.view.View;

public final class PlotClickListener implements View.OnClickListener {
    public final PlotViewHolder holder;

    public PlotClickListener(PlotViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.showInfoDialog();
    }
}
