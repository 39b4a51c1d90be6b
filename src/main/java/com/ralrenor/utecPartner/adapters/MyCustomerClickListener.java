/*
 * Forwards a tap on a customer row to the adapter's onItemClick callback with the row position
 * captured when the listener was created.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class MyCustomerClickListener implements View.OnClickListener {

    public MyCustomerClickListener(final MyCustomerAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        adapter.onItemClick.invoke(position);
    }


    public final MyCustomerAdapter adapter;
    public final int position;
}
