/*
 * Makes the cursor in the holder's rate field visible again when the row view is tapped.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class BudgetEstimateFocusClickListener implements View.OnClickListener {
    public final BudgetEstimateRecyclerViewAdapter.programmingViewHolder holder;

    public BudgetEstimateFocusClickListener(BudgetEstimateRecyclerViewAdapter.programmingViewHolder programmingviewholder) {
        this.holder = programmingviewholder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.rate.setCursorVisible(true);
    }
}
