package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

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
        // zoneId 205 passes true and 206 passes false to updateSelectedLanguage; any other zoneId
        // is ignored.
        switch (zoneId) {
            case 205:
                activity.updateSelectedLanguage(position, true);
                break;
            case 206:
                activity.updateSelectedLanguage(position, false);
                break;
        }
    }
}
