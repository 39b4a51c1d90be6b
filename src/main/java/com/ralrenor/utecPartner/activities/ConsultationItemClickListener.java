package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Consultation / enquiry card click listener for {@link ConstructionAdvisoryAskTheExpertActivity}.
 */
public final class ConsultationItemClickListener implements RecyclerViewClickListener {

    public final ConstructionAdvisoryAskTheExpertActivity activity;

    public ConsultationItemClickListener(ConstructionAdvisoryAskTheExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int zoneId) {
        // ITEM_ADDED passes true and ITEM_DELETED passes false to updateSelectedLanguage; any other
        // zoneId is ignored.
        switch (zoneId) {
            case ClickAction.ITEM_ADDED:
                activity.updateSelectedLanguage(position, true);
                break;
            case ClickAction.ITEM_DELETED:
                activity.updateSelectedLanguage(position, false);
                break;
        }
    }
}
