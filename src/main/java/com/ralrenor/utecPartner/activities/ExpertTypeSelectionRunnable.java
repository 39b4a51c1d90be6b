/*
 * Switches ActiveExpertActivity to the query category of whichever expert-type button is checked,
 * testing architect, then engineer, then contractor. The first checked button wins. If none is
 * checked, the category stays unchanged.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;

public final class ExpertTypeSelectionRunnable implements Runnable {
    public final ActiveExpertActivity activity;

    public ExpertTypeSelectionRunnable(ActiveExpertActivity activeExpertActivity) {
        this.activity = activeExpertActivity;
    }

    @Override
    public final void run() {
        if (activity.architectButton.isChecked()) {
            activity.switchCategory(QueryCategory.architect);
        } else if (activity.engineerButton.isChecked()) {
            activity.switchCategory(QueryCategory.engineer);
        } else if (activity.contractorButton.isChecked()) {
            activity.switchCategory(QueryCategory.contractor);
        }
    }
}
