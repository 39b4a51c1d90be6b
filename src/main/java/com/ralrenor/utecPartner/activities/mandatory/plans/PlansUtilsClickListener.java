/*
 * On click, passes the MandatoryPlans instance stored at construction to
 * CommonUtils.checkCallPermissionAndDial. The clicked view is ignored, and nothing else on the
 * screen is touched.
 */
package com.ralrenor.utecPartner.activities.mandatory.plans;

import android.view.View;

import com.ralrenor.utecPartner.threed.utils.CommonUtils;

public final class PlansUtilsClickListener implements View.OnClickListener {


    public final MandatoryPlans plans;

    public PlansUtilsClickListener(MandatoryPlans plans) {
        this.plans = plans;
    }


    @Override
    public final void onClick(View view) {
        CommonUtils.checkCallPermissionAndDial(plans);
    }
}
