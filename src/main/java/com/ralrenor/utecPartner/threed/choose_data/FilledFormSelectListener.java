/*
 * Click handler that selects the filled-form option on the data-sharing screen by passing the
 * activity's filledFormTag to selectMethod.
 */
package com.ralrenor.utecPartner.threed.choose_data;

import android.view.View;

public final class FilledFormSelectListener implements View.OnClickListener {

    public final ChooseDataSharingMethod3D activity;

    public FilledFormSelectListener(ChooseDataSharingMethod3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectMethod(activity.filledFormTag);
    }
}
