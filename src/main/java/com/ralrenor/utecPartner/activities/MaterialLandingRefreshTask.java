/*
 * Runnable whose only effect is to dismiss the MaterialLandingPageActivity loader, so the
 * dismissal can be posted or scheduled as a task.
 */
package com.ralrenor.utecPartner.activities;

public final class MaterialLandingRefreshTask
    implements Runnable
{

    public final MaterialLandingPageActivity activity;

    public MaterialLandingRefreshTask(MaterialLandingPageActivity materiallandingpageactivity)
    {
        activity = materiallandingpageactivity;
    }

    @Override
    public final void run()
    {
        activity.loaderView.dismissUtecLoader(activity);
    }
}
