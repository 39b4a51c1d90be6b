/*
 * Adds "Plumbing" to the ServiceOfferedFragment's listener when the check box is checked and
 * removes it when unchecked.
 */
package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

public final class PlumbingCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final ServiceOfferedFragment serviceOfferedFragment;

    public PlumbingCheckListener(final ServiceOfferedFragment serviceOfferedFragment)
    {
        this.serviceOfferedFragment = serviceOfferedFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (isChecked)
        {
            // Both branches use the same literal, so unchecking removes exactly the entry that
            // checking added.
            serviceOfferedFragment.listener.setServiceOfferedType("Plumbing");
        }
        else
        {
            serviceOfferedFragment.listener.removeServiceOfferedType("Plumbing");
        }
    }
}
