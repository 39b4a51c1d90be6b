/*
 * Forwards a chip tap to its view holder, which toggles the chip whose index is stored as an
 * Integer in the tapped view's tag.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class ChipClickListener2 implements View.OnClickListener {
    public final ChipsAdapter.ChipViewHolder listener;

    public ChipClickListener2(ChipsAdapter.ChipViewHolder listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        listener.toggleSelection((Integer) v.getTag());
    }
}
