package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * Recycler view click listener for {@link ExpertProjectServiceOfferedActivity} that does nothing.
 */
public final class EmptyRecyclerClickListener2 implements RecyclerViewClickListener{
    /**
     * One shared stateless instance; item clicks are ignored, so a single object serves every
     * caller.
     */
    public static final EmptyRecyclerClickListener2 instance = new EmptyRecyclerClickListener2();

    @Override
    public final void onRecyclerItemClick(View v, int position, int clickType) {

    }
}
