package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class DesignLibraryClickListener3 implements View.OnClickListener
{
    public final DesignLibraryActivity activity;

    public DesignLibraryClickListener3(DesignLibraryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Every click is forwarded to onActionClick; the clicked view is not inspected.
        activity.onActionClick();
    }
}
