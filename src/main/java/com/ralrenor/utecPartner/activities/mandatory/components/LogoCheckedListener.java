/*
 * When the logo option becomes checked, records "logo" as the shared signature choice, clears the
 * placeholder background and adjusts the disabled overlays. It then turns off the firm name and
 * partner name inputs and passes "logo" to the holder's check update. Unchecking does nothing
 * here; the firm name listener turns the logo input off when that option is chosen.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.ralrenor.utecPartner.R;

public final class LogoCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final LogoViewHolder holder;

    public LogoCheckedListener(LogoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            LogoViewHolder.deliverySignatureChoice = "logo";
            holder.binding.imgPlaceholder.setBackgroundResource(0);
            // findViewById searches the recycler and its children and returns the first match, or
            // null when no row has that id.
            ImageView imageView = (ImageView) holder.binding.mRecyclerView.findViewById(R.id.logo_disabled_view);
            ImageView disabledPlaceholder = holder.binding.logoDisabledPlaceholder;
            // The disabled overlay may be missing from the container.
            if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
                imageView.setVisibility(View.GONE);
            }
            // Three cases: with the logo radio checked, the placeholder is clickable and the
            // disabled overlay is hidden. With the radio unchecked but the placeholder visible,
            // the overlay is shown. Otherwise the overlay is only hidden.
            if (holder.binding.radioUseLogo.isChecked()) {
                holder.binding.imgPlaceholder.setClickable(true);
                if (disabledPlaceholder.getVisibility() == View.VISIBLE) {
                    disabledPlaceholder.setVisibility(View.GONE);
                }
            } else if (holder.binding.imgPlaceholder.getVisibility() == View.VISIBLE) {
                holder.binding.imgPlaceholder.setClickable(true);
                if (disabledPlaceholder.getVisibility() == View.GONE) {
                    disabledPlaceholder.setVisibility(View.VISIBLE);
                }
            } else if (disabledPlaceholder.getVisibility() == View.VISIBLE) {
                disabledPlaceholder.setVisibility(View.GONE);
            }
            // The other two choices are disabled after the overlays are settled, so the logo
            // option is left as the only active input.
            holder.disableFirmNameInput();
            holder.disablePartnerNameInput();
            holder.updateCheckData("logo");
            holder.binding.logoDisabledPlaceholder.setClickable(true);
        }
    }
}
