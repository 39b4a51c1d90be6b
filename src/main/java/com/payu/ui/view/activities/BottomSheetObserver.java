/*
 * Each emitted layout resource id opens a new BottomSheetFragment, passing the id as the
 * "layoutId" argument. It also stores the fragment and a showing flag on the activity so it can be
 * closed later.
 */
package com.payu.ui.view.activities;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.payu.ui.model.widgets.BottomSheetFragment;

public final class BottomSheetObserver implements Observer {
    public final CheckoutActivity activity;

    public BottomSheetObserver(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        Integer layoutId = (Integer) value;
        // The flag is set before show(), so it is already true while the fragment transaction is
        // still pending.
        activity.isBottomSheetShowing = true;
        int layoutIdValue = layoutId.intValue();
        BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("layoutId", layoutIdValue);
        bottomSheetFragment.setArguments(bundle);
        activity.bottomSheetFragment = bottomSheetFragment;
        bottomSheetFragment.show(activity.getSupportFragmentManager(), "bottomSheetFragment");
    }
}
