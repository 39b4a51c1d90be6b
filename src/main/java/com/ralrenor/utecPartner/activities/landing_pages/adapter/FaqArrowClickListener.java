package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.view.View;

/**
 * The arrow of an FAQ row opens or closes its answer; the arrow points up while it is open.
 */
public final class FaqArrowClickListener implements View.OnClickListener {

    public final FaqListAdapter.ViewHolder holder;

    public FaqArrowClickListener(FaqListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        boolean open = holder.getAnswer().getVisibility() == View.VISIBLE;
        holder.getAnswer().setVisibility(open ? View.GONE : View.VISIBLE);
        holder.getArrow().setRotation(open ? 0f : 180f);
    }
}
