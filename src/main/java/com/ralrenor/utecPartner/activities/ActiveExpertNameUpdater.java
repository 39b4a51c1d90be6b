/*
 * Copies the given expert's name into the referrer name text of the activity's binding each time
 * it runs; both references are fixed at construction.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.models.Expert;

public final class ActiveExpertNameUpdater implements Runnable
{
    public final ActiveExpertActivity activity;
    public final Expert expert;

    public ActiveExpertNameUpdater(ActiveExpertActivity activity, Expert expert)
    {
        this.activity = activity;
        this.expert = expert;
    }

    @Override
    public final void run()
    {
        activity.binding.referrerName.setText(expert.getName());
    }
}
