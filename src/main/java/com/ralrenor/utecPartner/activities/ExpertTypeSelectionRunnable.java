package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;

public final class ExpertTypeSelectionRunnable implements Runnable {
    public final ActiveExpertActivity activity;

    public ExpertTypeSelectionRunnable(ActiveExpertActivity activeExpertActivity) {
        this.activity = activeExpertActivity;
    }

    @Override
    public final void run() {
        ActiveExpertActivity activeExpertActivity = this.activity;
        // Buttons are checked in order architect, engineer, contractor; the first checked one
        // wins, and with none checked switchCategory is not called.
        if (activeExpertActivity.architectButton.isChecked()) {
            activeExpertActivity.switchCategory(QueryCategory.architect);
        } else if (activeExpertActivity.engineerButton.isChecked()) {
            activeExpertActivity.switchCategory(QueryCategory.engineer);
        } else if (activeExpertActivity.contractorButton.isChecked()) {
            activeExpertActivity.switchCategory(QueryCategory.contractor);
        }
    }
}
