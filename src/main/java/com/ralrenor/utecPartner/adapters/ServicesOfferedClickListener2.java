/*
 * Forwards a tap on a service row to the adapter's clickListener as a CHECKBOX action, with the
 * tapped view itself and the position stored when the listener was created.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;
import com.ralrenor.utecPartner.values.ClickAction;

public final class ServicesOfferedClickListener2 implements View.OnClickListener {

    public ServicesOfferedClickListener2(final ServicesOfferedAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        adapter.clickListener.onRecyclerItemClick(v, position, ClickAction.CHECKBOX);
    }


    public final ServicesOfferedAdapter adapter;
    public final int position;
}
