/*
 * Records which profession row was tapped and turns the next button on, making it enabled and
 * clickable with the orange background.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class SelectContractorProfessionClickListener implements RecyclerViewClickListener{

    public final SelectContractorProfessionActivity activity;

    public SelectContractorProfessionClickListener(SelectContractorProfessionActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View v, int position, int viewId) {
        // Only clicks that report view id 310 count; others leave the selection and the button
        // untouched, and a second tap just overwrites the index.
        if (viewId == 310) {
            activity.selectedIndex = position;
            activity.nextButton.setEnabled(true);
            activity.nextButton.setBackgroundResource(R.drawable.orange_button);
            activity.nextButton.setClickable(true);
        }
    }
}
