/*
 * Calls the plot holder's showInfoDialog on each tap. It does not itself send or check any plot
 * data.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.view.View;

public final class PlotSubmitClickListener implements View.OnClickListener {
   public final PlotViewHolder plotHolder;

   public PlotSubmitClickListener(PlotViewHolder plotHolder) {
      this.plotHolder = plotHolder;
   }

   @Override
   public final void onClick(View view) {
      plotHolder.showInfoDialog();
   }
}
