/*
 * Header check box of the delivery list on MyDesignDetailActivityNew. It writes the selection
 * flags of each entry in activity.deliveryDetails, refreshes addOnsAdapter and switches the
 * download button. The unchecking path also depends on the static spanCount.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.CompoundButton;

public class SelectAllCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MyDesignDetailActivityNew activity;

    public SelectAllCheckedChangeListener(final MyDesignDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        // Checking selects every delivery and enables download. Unchecking clears all selections,
        // including latestDelivery, only when spanCount is 10. In any other status, unchecking
        // changes nothing.
        if (b) {
            // The adapter is refreshed inside the loop, so an empty list is never refreshed here,
            // yet download is still enabled below.
            for (int i = 0; i < activity.deliveryDetails.size(); i++) {
                activity.deliveryDetails.get(i).setSelected(true);
                activity.deliveryDetails.get(i).isSelecteserviceName = true;
                activity.addOnsAdapter.notifyDataSetChanged();
            }
            activity.enableDownloadButton();
        } else if (MyDesignDetailActivityNew.spanCount == 10) {
            for (int i = 0; i < activity.deliveryDetails.size(); i++) {
                activity.deliveryDetails.get(i).setSelected(false);
                activity.deliveryDetails.get(i).isSelecteserviceName = false;
                // Unchecking also clears latestDelivery, which checking does not set back.
                activity.deliveryDetails.get(i).latestDelivery = false;
            }
            activity.disableDownloadButton();
            activity.addOnsAdapter.notifyDataSetChanged();
        }
    }
}
