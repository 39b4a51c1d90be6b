/*
 * When the partner-name option becomes checked, it records "partnerName" as the static delivery
 * signature choice and enables and recolors the name input. It also disables the firm name and
 * logo inputs, sets optionCheck and refreshes check data. Unchecking runs none of this.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.graphics.Color;
import android.widget.CompoundButton;

public final class PartnerNameToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final LogoViewHolder logoHolder;

   public PartnerNameToggleListener(LogoViewHolder logoHolder) {
      this.logoHolder = logoHolder;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      if (isChecked) {
         LogoViewHolder.deliverySignatureChoice = "partnerName";
         logoHolder.binding.edtUseYourName.setEnabled(true);
         logoHolder.binding.labelUseUrName.setTextColor(Color.parseColor("#716d74"));
         logoHolder.binding.edtUseYourName.setTextColor(Color.parseColor("#716d74"));
         logoHolder.disableFirmNameInput();
         logoHolder.disableLogoInput();
         LogoViewHolder.optionCheck = true;
         logoHolder.updateCheckData("partnerName");
         // The disabled-logo placeholder is left clickable while the logo input is disabled.
         logoHolder.binding.logoDisabledPlaceholder.setClickable(true);
      }

   }
}
