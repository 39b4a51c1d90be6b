/*
 * Click listener that dismisses the detail activity's about dialog; it reads aboutDialog at click
 * time, so that field must be set before any click.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class DesignElementDismissClickListener implements View.OnClickListener
{
    public final DesignElementDetailActivity activity;

    public DesignElementDismissClickListener(DesignElementDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.aboutDialog.dismiss();
    }
}
