package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

/**
 * Keeps the construction documentation entry of the offered services in step with its checkbox.
 */
public final class ConstructionDocsCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final ServiceOfferedFragment serviceOfferedFragment;

    public ConstructionDocsCheckListener(final ServiceOfferedFragment serviceOfferedFragment)
    {
        this.serviceOfferedFragment = serviceOfferedFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        ServiceOfferedFragment fragment = this.serviceOfferedFragment;
        if (isChecked)
        {
            // The same exact text is added and removed, so both calls must use an identical
            // string.
            fragment.listener.setServiceOfferedType("Construction Documentation Service (for Licenses, Approvals etc.)");
        }
        else
        {
            fragment.listener.removeServiceOfferedType("Construction Documentation Service (for Licenses, Approvals etc.)");
        }
    }
}
