/*
 * Like the other plot click listeners, each tap of the bound view calls showInfoDialog on the plot
 * holder.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.view.View;

public final class PlotNextClickListener implements View.OnClickListener {
   public final PlotViewHolder plotHolder;

   public PlotNextClickListener(PlotViewHolder plotHolder) {
      this.plotHolder = plotHolder;
   }

   @Override
   public final void onClick(View view) {
      plotHolder.showInfoDialog();
   }
}
