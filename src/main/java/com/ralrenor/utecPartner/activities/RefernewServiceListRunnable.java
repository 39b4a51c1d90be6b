package com.ralrenor.utecPartner.activities;

// Class that:
// - Updates Service Listing
public final class RefernewServiceListRunnable implements Runnable
{
    public final RefernewActivity activity;

    public RefernewServiceListRunnable(RefernewActivity activity)
    {
        this.activity = activity;
    }

    /**
     * When collapsed, serviceList needs at least 9 entries, or subList(0, 9) throws
     * IndexOutOfBoundsException.
     */
    @Override
    public final void run()
    {
        // Show the full list when expanded, otherwise only the first items
        activity.serviceAdapter.setServiceList(activity.isExpanded ? activity.serviceList : activity.serviceList.subList(0, 9));
        activity.serviceRecyclerView.setAdapter(activity.serviceAdapter);
        activity.serviceAdapter.notifyDataSetChanged();
    }
}
