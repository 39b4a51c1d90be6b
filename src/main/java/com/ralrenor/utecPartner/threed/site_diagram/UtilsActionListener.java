package com.ralrenor.utecPartner.threed.site_diagram;

import android.view.View;

import com.ralrenor.utecPartner.threed.utils.CommonUtils;

/**
 * Click action handler that passes the activity on to CommonUtils.
 */
public final class UtilsActionListener implements View.OnClickListener {

    public final SiteDiagramActivity3D activity;// activity

    /**
     * Constructor
     *
     * @param activity activity
     */
    public UtilsActionListener(SiteDiagramActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any permission check and dialing are done inside CommonUtils with this activity.
        CommonUtils.checkCallPermissionAndDial(activity);
    }
}
