/*
 * Runnable that asks the loader view in the activity's binding to dismiss itself, passing the
 * activity as its argument.
 */
package com.ralrenor.utecPartner.threed.layout_plan;

public final class DismissLoaderRunnable implements Runnable {
    public final LayoutPlanActivity3D activity;

    public DismissLoaderRunnable(LayoutPlanActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
    }
}
