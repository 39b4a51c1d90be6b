/*
 * When the firm name option becomes checked, records it as the shared signature choice and enables
 * and recolours the firm name field. It also turns off the logo and partner name inputs and passes
 * "firmName" to the holder's check update.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.graphics.Color;
import android.widget.CompoundButton;

public final class FirmNameCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final LogoViewHolder holder;

    public FirmNameCheckedListener(LogoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, final boolean b) {
        // Unchecking does nothing here; the logo listener turns the firm name input off when it
        // takes over.
        if (b) {
            // The static field is shared by every LogoViewHolder, so the latest checked choice
            // wins across instances.
            LogoViewHolder.deliverySignatureChoice = "firmName";
            holder.binding.edtUseFirmName.setEnabled(true);
            holder.binding.labelUseFirmName.setTextColor(Color.parseColor("#716d74"));
            holder.binding.edtUseFirmName.setTextColor(Color.parseColor("#716d74"));
            holder.disableLogoInput();
            holder.disablePartnerNameInput();
            LogoViewHolder.optionCheck = true;
            holder.updateCheckData("firmName");
            holder.binding.logoDisabledPlaceholder.setClickable(true);
        }
    }
}
