/*
 * Timer task that, on each run, posts a PreferredDesignsAutoScroller for the given image URLs and
 * holder onto the holder's image container.
 */
package com.ralrenor.utecPartner.adapters;

import java.util.ArrayList;
import java.util.TimerTask;

public class PreferredDesignsImageTask extends TimerTask {

    public final PreferredDesignsAdapter.PreferredDesignsViewHolder holder;
    public final ArrayList imageUrls;

    public PreferredDesignsImageTask(
            final PreferredDesignsAdapter adapter,
            final PreferredDesignsAdapter.PreferredDesignsViewHolder holder,
            final ArrayList imageUrls
    ) {
        this.holder = holder;
        this.imageUrls = imageUrls;
    }

    @Override
    public void run() {
        // TimerTask.run executes on the timer's background thread, and posting to the view hands
        // the scroller to the UI thread, where views may be changed.
        holder.imageContainer.post(new PreferredDesignsAutoScroller(this.imageUrls,
                this.holder));

    }

}
