package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.view.View;

/**
 * A tap on the question row does what a tap on its arrow does.
 */
public final class FaqBackgroundClickListener implements View.OnClickListener {

    public final FaqListAdapter.ViewHolder holder;

    public FaqBackgroundClickListener(FaqListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        new FaqArrowClickListener(holder).onClick(view);
    }
}
