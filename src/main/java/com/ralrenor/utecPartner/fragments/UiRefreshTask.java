package com.ralrenor.utecPartner.fragments;

/**
 * Shows the given state on floor four's "same as floor three" box. Setting the state it already
 * has does not fire the box's listener again.
 */
public final class UiRefreshTask implements Runnable {
    public final PlansFloorFourFragment fragment;
    public final boolean state;

    public UiRefreshTask(PlansFloorFourFragment fragment, boolean state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final void run() {
        this.fragment.similarCheckBox.setChecked(this.state);
    }
}
