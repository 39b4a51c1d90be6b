/*
 * Forwards a tap on a card to the adapter's listener, passing the holder's card view, the position
 * fixed at construction and the constant 10 as the third argument.
 */
package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.view.View;

public final class WhatIncludeClickListener implements View.OnClickListener {

    public final WhatIncludeAdapter adapter;
    public final WhatIncludeAdapter.ViewHolder viewHolder;
    public final int position;

    @Override
    public final void onClick(View view) {
        int i = this.position;
        adapter.listener.onItemClick(viewHolder.getCardView(), i, 10);
    }
    
    
    public WhatIncludeClickListener(WhatIncludeAdapter adapter, WhatIncludeAdapter.ViewHolder viewHolder, int position) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }
}
