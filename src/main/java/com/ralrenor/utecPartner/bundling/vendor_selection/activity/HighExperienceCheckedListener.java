/*
 * Makes the high experience checkbox one of three exclusive choices: when it becomes checked it
 * records "high" in the activity's selectedPartner, unchecks the low and medium experience boxes,
 * and refreshes the submit button.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.widget.CompoundButton;

public final class HighExperienceCheckedListener implements CompoundButton.OnCheckedChangeListener
{
	final public ServiceRequestPartnerActivity activity;

    public HighExperienceCheckedListener(ServiceRequestPartnerActivity activity)
    {
	    this.activity = activity;
    }

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isSelected)
	{
		// Unchecking does nothing here, so clearing this box leaves the last recorded value in
		// selectedPartner.
		if (isSelected)
        {
            activity.selectedPartner = "high";
            activity.binding.lowExperienceCheckBox.setChecked(false);
            activity.binding.mediumExperienceCheckBox.setChecked(false);
            activity.updateSubmitButton();
        }
	}
}
