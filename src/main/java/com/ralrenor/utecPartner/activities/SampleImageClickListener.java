/*
 * Each click passes the activity and only the sample-image title string to HelperDataBundle's
 * add-on details popup, with the other three text arguments empty and the flag true; the listener
 * keeps no state besides the activity.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

/**Click listener that shows the sample image on the expert professional details page*/
public final class SampleImageClickListener implements View.OnClickListener {
    public final ExpertProfessionalDetailsActivity activity;
    public SampleImageClickListener(ExpertProfessionalDetailsActivity activity){
        this.activity=activity;
    }
    @Override
    public final void onClick(View v) {
        HelperDataBundle.Companion.showAddOnDetailsPopup(activity, "", "", activity.getResources().getString(R.string.str_sample_image), "", true);
    }
}
