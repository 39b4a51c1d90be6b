/*
 * Opens PlansImageCarousalDetailsActivity with the activity's designLibraryDetail as the
 * "designDetailResponse" extra; any tapped page opens the same screen, since the position is not
 * read.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.ralrenor.utecPartner.views.ClickableViewPager;

import java.util.Objects;

public final class DesignDetailItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final DesignDetailActivity activity;

    public DesignDetailItemClickListener(DesignDetailActivity designDetailActivity) {
        this.activity = designDetailActivity;
    }

    @Override
    public final void onItemClick(int position) {
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, PlansImageCarousalDetailsActivity.class);
        intent.putExtra("designDetailResponse", activity.designLibraryDetail);
        activity.startActivity(intent);
    }
}
