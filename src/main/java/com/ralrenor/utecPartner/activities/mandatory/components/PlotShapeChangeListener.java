/*
 * Stores the chosen plot shape in the static PlotViewHolder.plotShape. Matching the checked id
 * against the two radio buttons gives "rectangular" or "non-rectangular".
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.widget.RadioGroup;

public final class PlotShapeChangeListener implements RadioGroup.OnCheckedChangeListener {
   public final PlotViewHolder plotHolder;

   public PlotShapeChangeListener(PlotViewHolder plotHolder) {
      this.plotHolder = plotHolder;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      if (checkedId == plotHolder.binding.rectangularRadio.getId()) {
         PlotViewHolder.plotShape = "rectangular";
      } else if (checkedId == plotHolder.binding.nonRectangularRadio.getId()) {
         PlotViewHolder.plotShape = "non-rectangular";
      }

   }
}
