package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utecPartner.activities.partner_profile.api.model.AutoCompleteDropDownModel;
import com.ralrenor.utecPartner.utils.UiUtil;

/**
 * Keeps exactly one rooms option selected and records its value in selectedRooms.
 */
public final class RoomsDropDownClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final PartnerProfileAddProjectActivity activity;

    public RoomsDropDownClickListener(PartnerProfileAddProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        StringBuilder builder = new StringBuilder("rooms Drop down: ");
        builder.append(this.activity.numberOfRooms.get(i));
        builder.toString();
        UiUtil.hideKeyboard(this.activity);
        // Every flag is cleared before the tapped one is set. i must index numberOfRooms in the order
        // the dropdown shows it, or the wrong item is chosen.
        for (AutoCompleteDropDownModel layoutType : this.activity.numberOfRooms) {
            layoutType.setSelected(false);
        }
        this.activity.numberOfRooms.get(i).setSelected(true);
        this.activity.roomCount = this.activity.numberOfRooms.get(i).getValue();
    }
}
