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
     * When collapsed, at most the first 9 services show, as in RefernewActivity.bindServices.
     */
    @Override
    public final void run()
    {
        // Show the full list when expanded, otherwise only the first items
        activity.adapter.setServiceList(activity.getShowAllServices() ? activity.services : activity.services.subList(0, Math.min(9, activity.services.size())));
        activity.servicesRecyclerView.setAdapter(activity.adapter);
        activity.adapter.notifyDataSetChanged();
    }
}
