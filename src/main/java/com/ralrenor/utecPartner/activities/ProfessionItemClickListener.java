/*
 * Enables the profession screen's next button when an item is clicked with action id 310, and
 * stores the clicked position in professionIndex. Clicks with other action ids are ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class ProfessionItemClickListener implements RecyclerViewClickListener {
    public final SelectProfessionActivity selectProfessionActivity;

    public ProfessionItemClickListener(SelectProfessionActivity selectProfessionActivity) { this.selectProfessionActivity = selectProfessionActivity; }

    @Override
    public final void onRecyclerItemClick(View view, int position, int actionId) {
        java.util.Objects.requireNonNull(selectProfessionActivity);
        if (actionId == 310) {
            // Nothing here disables the button again, so after the first such click it stays
            // enabled, with the orange background, for later selections.
            selectProfessionActivity.professionIndex = position;
            selectProfessionActivity.nextButton.setEnabled(true);
            selectProfessionActivity.nextButton.setBackgroundResource(R.drawable.orange_button);
            selectProfessionActivity.nextButton.setClickable(true);
        }
    }
}
