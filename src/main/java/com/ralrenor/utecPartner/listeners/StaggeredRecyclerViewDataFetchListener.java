package com.ralrenor.utecPartner.listeners;

/**
 * Called after a load; check count before touching the adapter's items.
 */
public interface StaggeredRecyclerViewDataFetchListener {
    /*@param count number of items in the adapter*/
    void onItemsLoaded(int count);
}
