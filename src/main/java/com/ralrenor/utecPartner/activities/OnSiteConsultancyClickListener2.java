/*
 * Click handler that sends the user from the on-site consultancy info screen to My Projects
 * through the activity's navigateToMyProjects.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class OnSiteConsultancyClickListener2
    implements View.OnClickListener
{

    public final OnSiteConsultancyCollectInfoActivityNew activity;

    public OnSiteConsultancyClickListener2(OnSiteConsultancyCollectInfoActivityNew onsiteconsultancycollectinfoactivitynew)
    {
        activity = onsiteconsultancycollectinfoactivitynew;
    }

    @Override
    public final void onClick(View view)
    {
        activity.navigateToMyProjects();
    }
}
