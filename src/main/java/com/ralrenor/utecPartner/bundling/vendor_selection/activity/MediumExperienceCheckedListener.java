/*
 * Makes the medium experience checkbox exclusive: once checked it records "medium" in
 * selectedPartner, unchecks the high and low experience boxes, and refreshes the submit button.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.widget.CompoundButton;

public final class MediumExperienceCheckedListener implements CompoundButton.OnCheckedChangeListener
{
	final public ServiceRequestPartnerActivity activity;

    public MediumExperienceCheckedListener(ServiceRequestPartnerActivity activity)
    {
	    this.activity = activity;
    }

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isSelected)
	{
		if (isSelected)
        {
            // selectedPartner is what SearchVendorsClickListener later sends as the "experience"
            // extra.
            activity.selectedPartner = "medium";
            activity.binding.highExperienceCheckBox.setChecked(false);
            activity.binding.lowExperienceCheckBox.setChecked(false);
            activity.updateSubmitButton();
        }
	}
}
