/*
 * When the high price checkbox becomes checked, stores "high" in the activity's selectedLocation,
 * clears the low and medium price boxes so only one price choice stays checked, and refreshes the
 * submit button.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.widget.CompoundButton;

public final class HighPriceCheckedListener implements CompoundButton.OnCheckedChangeListener
{
	final public ServiceRequestPartnerActivity activity;

    public HighPriceCheckedListener(ServiceRequestPartnerActivity activity)
    {
	    this.activity = activity;
    }

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isSelected)
	{
		if (isSelected)
        {
            // The price choice lives in selectedLocation, which SearchVendorsClickListener sends
            // as the "price" extra.
            activity.selectedLocation = "high";
            activity.binding.lowPriceCheckBox.setChecked(false);
            activity.binding.mediumPriceCheckBox.setChecked(false);
            activity.updateSubmitButton();
        }
	}
}
