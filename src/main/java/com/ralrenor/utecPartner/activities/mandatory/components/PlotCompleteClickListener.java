/*
 * Each tap of the bound view opens the plot holder's info dialog. The view argument is not used.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.view.View;

public final class PlotCompleteClickListener implements View.OnClickListener {
   public final PlotViewHolder plotHolder;

   public PlotCompleteClickListener(PlotViewHolder plotHolder) {
      this.plotHolder = plotHolder;
   }

   @Override
   public final void onClick(View view) {
      plotHolder.showInfoDialog();
   }
}
