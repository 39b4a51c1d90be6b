/*
 * Reports an insertion to the activity's adapter that runs from pos to the current end of the
 * styles list.
 */
package com.ralrenor.utecPartner.activities;

public final class AllStyleInsertRunnable implements Runnable
{
    public final AllStyleActivity activity;
    public final int pos;

    public AllStyleInsertRunnable(AllStyleActivity activity, int pos)
    {
        this.activity = activity;
        this.pos = pos;
    }

    /**
     * For example, pos 10 with 15 styles reports 5 inserted items starting at index 10.
     */
    @Override
    public final void run()
    {
        // Notify the adapter of the items appended after pos
        activity.adapter.notifyItemRangeInserted(pos, activity.styles.size() - pos);
    }
}
