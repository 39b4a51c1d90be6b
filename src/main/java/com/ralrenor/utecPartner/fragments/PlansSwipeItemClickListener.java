/*
 * Receives taps from the plans swipe details list and passes them on to the fragment without using
 * the view or position. Bookmark taps are dropped.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

public final class PlansSwipeItemClickListener implements RecyclerViewClickListener
{
    public final PlansSwipeDetailsFragment fragment;

    public PlansSwipeItemClickListener(final PlansSwipeDetailsFragment plansSwipeDetailsFragment)
    {
        fragment = plansSwipeDetailsFragment;
    }


    @Override
    public final void onRecyclerItemClick(final View view, final int position, final int callerSwitch)
    {
        // Every click code except BOOKMARK_CLICKED is handled by the fragment
        switch (callerSwitch)
        {
            case ClickAction.BOOKMARK_CLICKED:
            {
                break;
            }
            default:
            {
                fragment.placeholder();
                break;
            }
        }
    }
}
