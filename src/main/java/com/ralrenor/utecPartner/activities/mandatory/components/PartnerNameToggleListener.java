package com.ralrenor.utecPartner.activities.mandatory.components;

import android.graphics.Color;
import android.widget.CompoundButton;

/**
 * Makes the partner name the delivery signature when checked. Unchecking changes nothing here.
 */
public final class PartnerNameToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final LogoViewHolder logoHolder;

   public PartnerNameToggleListener(LogoViewHolder logoHolder) {
      this.logoHolder = logoHolder;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      LogoViewHolder holder = this.logoHolder;
      if (isChecked) {
         LogoViewHolder.deliverySignatureChoice = "partnerName";
         holder.binding.edtUseYourName.setEnabled(true);
         holder.binding.labelUseUrName.setTextColor(Color.parseColor("#716d74"));
         holder.binding.edtUseYourName.setTextColor(Color.parseColor("#716d74"));
         // The firm name input is disabled and any logo selection is cleared, so only the partner
         // name option stays active.
         holder.disableFirmNameInput();
         holder.disableLogoInput();
         LogoViewHolder.optionCheck = true;
         holder.updateCheckData("partnerName");
         holder.binding.logoDisabledPlaceholder.setClickable(true);
      }

   }
}
