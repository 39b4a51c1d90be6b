/*
 * Click listener that finishes the given MyProjectBundleSRActivity, closing that screen whenever
 * the view it is attached to is tapped.
 */
package com.ralrenor.utecPartner.activities.my_project.activity;

import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {

    public final MyProjectBundleSRActivity activity;

    public FinishActivityClickListener(MyProjectBundleSRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
