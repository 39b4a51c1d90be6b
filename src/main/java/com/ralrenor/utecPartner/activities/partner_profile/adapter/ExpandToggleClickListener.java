/*
 * Toggles a ViewHolderMain row's expandable section on each click, keeping the arrow's rotation in
 * step with the section's visibility.
 */
package com.ralrenor.utecPartner.activities.partner_profile.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ExpandToggleClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The cast throws ClassCastException if this listener was built with any other holder
        // type.
        PartnerServiceOfferedAdapter.ViewHolderMain mainHolder = (PartnerServiceOfferedAdapter.ViewHolderMain) this.holder;
        // Collapses or expands the section and turns the arrow accordingly
        if (mainHolder.getBinding().expandableLayout.getVisibility() == View.VISIBLE) {
            mainHolder.getBinding().expandableLayout.setVisibility(View.GONE);
            mainHolder.getBinding().expandArrow.setRotation(0.0F);
        } else {
            // Any state other than VISIBLE, including INVISIBLE, opens the section, and 180
            // degrees flips the arrow from its collapsed 0.
            mainHolder.getBinding().expandableLayout.setVisibility(View.VISIBLE);
            mainHolder.getBinding().expandArrow.setRotation(180.0F);
        }

    }

    public ExpandToggleClickListener(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }
}
