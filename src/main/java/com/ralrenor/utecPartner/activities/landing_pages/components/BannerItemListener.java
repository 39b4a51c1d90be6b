package com.ralrenor.utecPartner.activities.landing_pages.components;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.landing_pages.SampleDeliveryActivity;
import com.ralrenor.utecPartner.activities.landing_pages.modals.BannerData;
import com.ralrenor.utecPartner.listeners.ClickListener;

/**
 * A tapped banner opens its image alone in SampleDeliveryActivity; the path is the base URL and
 * the banner file joined with a slash.
 */
public final class BannerItemListener implements ClickListener {
    public final BannerViewHolder holder;
    public final BannerData item;

    public BannerItemListener(BannerViewHolder holder, BannerData item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onItemClick(View view, int position, int type) {
        Intent intent = new Intent(this.holder.context, SampleDeliveryActivity.class);
        intent.putExtra("ResourcePath", this.item.getBaseImageUrl() + "/" + this.item.getBannerFile().get(position));
        this.holder.context.startActivity(intent);
    }
}
