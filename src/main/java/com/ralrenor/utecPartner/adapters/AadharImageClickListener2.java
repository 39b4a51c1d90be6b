/*
 * Forwards a tap on an image row to the adapter's listener, with the tapped view, the row position
 * fixed at construction and the constant 6.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public class AadharImageClickListener2 implements View.OnClickListener {

    public final int position;
    public final AadharImagesAdapter adapter;

    public AadharImageClickListener2(AadharImagesAdapter aadharImagesAdapter, int pos) {
        this.adapter = aadharImagesAdapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position, 6);
    }
}
