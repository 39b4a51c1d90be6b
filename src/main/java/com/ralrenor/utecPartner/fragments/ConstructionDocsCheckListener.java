/*
 * Adds or removes the construction documentation service on the ServiceOfferedFragment's listener
 * as a check box toggles.
 */
package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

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
        if (isChecked)
        {
            // Both branches use the same literal, so an uncheck removes exactly what a check
            // added; changing one string alone would break removal.
            serviceOfferedFragment.listener.setServiceOfferedType("Construction Documentation Service (for Licenses, Approvals etc.)");
        }
        else
        {
            serviceOfferedFragment.listener.removeServiceOfferedType("Construction Documentation Service (for Licenses, Approvals etc.)");
        }
    }
}
