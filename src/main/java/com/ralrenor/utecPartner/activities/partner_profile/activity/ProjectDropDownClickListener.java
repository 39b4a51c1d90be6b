package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utecPartner.activities.partner_profile.api.model.AutoCompleteDropDownModel;
import com.ralrenor.utecPartner.utils.UiUtil;

/**
 * Keeps exactly one project type selected and records its value.
 */
public final class ProjectDropDownClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final PartnerProfileAddProjectActivity activity;

    public ProjectDropDownClickListener(PartnerProfileAddProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        UiUtil.hideKeyboard(this.activity);
        // Every flag is cleared first, so only item i stays selected. i indexes numberOfFloors,
        // so the dropdown must list items in the same order.
        for (AutoCompleteDropDownModel layoutType : this.activity.numberOfFloors) {
            layoutType.setSelected(false);
        }
        this.activity.numberOfFloors.get(i).setSelected(true);
        this.activity.floorCount = this.activity.numberOfFloors.get(i).getValue();
    }
}
