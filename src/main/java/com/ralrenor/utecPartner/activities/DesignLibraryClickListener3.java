package com.ralrenor.utecPartner.activities;

import android.content.Intent;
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
        // The budgeting card opens the budgeting screen; the clicked view is not inspected.
        activity.startActivity(new Intent(activity, BudgetingCarousalActivity.class));
    }
}
