/*
 * When the low price checkbox becomes checked, records "low" in the activity's selectedLocation,
 * unchecks the high and medium price boxes, and refreshes the submit button.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.widget.CompoundButton;

public final class LowPriceCheckedListener implements CompoundButton.OnCheckedChangeListener
{
	final public ServiceRequestPartnerActivity activity;

    public LowPriceCheckedListener(ServiceRequestPartnerActivity activity)
    {
	    this.activity = activity;
    }

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isSelected)
	{
		// Only a check acts; an uncheck keeps the previous selectedLocation.
		if (isSelected)
		{
			activity.selectedLocation = "low";
			activity.binding.highPriceCheckBox.setChecked(false);
			activity.binding.mediumPriceCheckBox.setChecked(false);
			activity.updateSubmitButton();
		}
	}
}
